// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2 (not available here).
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d_2 {}
