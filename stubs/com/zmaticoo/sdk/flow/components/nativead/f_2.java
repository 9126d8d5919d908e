// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.nativead.f_2 (not available here).
package com.zmaticoo.sdk.flow.components.nativead;

public class f_2 {
    public void a(com.zmaticoo.sdk.flow.context.a_2 context, n_2 view) {}
}
