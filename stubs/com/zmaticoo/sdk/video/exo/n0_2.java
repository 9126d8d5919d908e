// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.n0_2 (not available here).
package com.zmaticoo.sdk.video.exo;

public class n0_2 {}
