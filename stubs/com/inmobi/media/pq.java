// Stand-in for the InMobi SDK's internal class com.inmobi.media.pq (not available here).
package com.inmobi.media;

public final class pq {
    public final Object c;

    public pq(Object c) {
        this.c = c;
    }
}
