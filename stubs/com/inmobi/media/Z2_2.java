// Stand-in for the InMobi SDK's internal class com.inmobi.media.Z2_2 (not available here).
package com.inmobi.media;

public class Z2_2 {

}
