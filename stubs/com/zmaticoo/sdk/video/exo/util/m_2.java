// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.util.m_2 (not available here).
package com.zmaticoo.sdk.video.exo.util;

public interface m_2 {
    void a(Object listener);
}
