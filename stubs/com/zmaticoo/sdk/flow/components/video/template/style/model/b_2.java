// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.video.template.style.model.b_2 (not available here).
package com.zmaticoo.sdk.flow.components.video.template.style.model;

public class b_2 {}
