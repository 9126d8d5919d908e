// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.guava.i (not available here).
package com.zmaticoo.sdk.video.guava;

public class i {}
