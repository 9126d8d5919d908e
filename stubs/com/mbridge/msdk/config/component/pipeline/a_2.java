// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.config.component.pipeline.a_2 (not available here).
package com.mbridge.msdk.config.component.pipeline;

import com.mbridge.msdk.config.component.base.b_2;

public class a_2 {
    public static void c(a_2 owner, b_2 value) {}
}
