// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.common.executor.p_2 (not available here).
package com.zmaticoo.sdk.base.common.executor;

public class p_2 {
    public void a(Object value) {}
}
