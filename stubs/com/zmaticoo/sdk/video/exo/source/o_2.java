// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.source.o_2 (not available here).
package com.zmaticoo.sdk.video.exo.source;

public class o_2 {}
