// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.source.s_2 (not available here).
package com.zmaticoo.sdk.video.exo.source;

public class s_2 {}
