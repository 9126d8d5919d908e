// Stand-in for the InMobi SDK's internal class com.inmobi.media.xi (not available here).
package com.inmobi.media;

public class xi {
}
