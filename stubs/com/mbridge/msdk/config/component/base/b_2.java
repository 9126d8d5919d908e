// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.config.component.base.b_2 (not available here).
package com.mbridge.msdk.config.component.base;

public class b_2 {}
