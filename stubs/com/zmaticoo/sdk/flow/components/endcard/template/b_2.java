// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.endcard.template.b_2 (not available here).
package com.zmaticoo.sdk.flow.components.endcard.template;

public class b_2 {}
