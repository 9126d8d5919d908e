// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.analytics.a_2 (not available here).
package com.zmaticoo.sdk.video.exo.analytics;

public class a_2 {}
