// Stand-in for the Yandex Mobile Ads SDK's internal class com.monetization.ads.mediation.appopenad.c_2 (not available here).
package com.monetization.ads.mediation.appopenad;

public class c_2 {
    public static void a(yads.dh owner, yads.m24 ad, yads.q74 value) {
    }
}
