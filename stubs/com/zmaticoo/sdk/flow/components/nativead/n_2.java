// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.nativead.n_2 (not available here).
package com.zmaticoo.sdk.flow.components.nativead;

public class n_2 {}
