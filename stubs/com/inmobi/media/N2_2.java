// Stand-in for the InMobi SDK's internal class com.inmobi.media.N2_2 (not available here).
package com.inmobi.media;

public class N2_2 {
}
