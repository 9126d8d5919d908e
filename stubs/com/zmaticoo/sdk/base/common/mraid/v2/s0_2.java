// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.common.mraid.v2.s0_2 (not available here).
package com.zmaticoo.sdk.base.common.mraid.v2;

public class s0_2 {
    public void b(String value) {}
}
