// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.source.j (not available here).
package com.zmaticoo.sdk.video.exo.source;

public class j {}
