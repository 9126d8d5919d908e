// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.decoder.h_2 (not available here).
package com.zmaticoo.sdk.video.exo.decoder;

public class h_2 {}
