// Stand-in for the InMobi SDK's internal class com.inmobi.media.Fi (not available here).
package com.inmobi.media;

public class Fi {
}
