// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.context.a_2 (not available here).
package com.zmaticoo.sdk.flow.context;

public class a_2 {}
