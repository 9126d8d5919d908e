// Stand-in for the InMobi SDK's internal class com.inmobi.media.Vf (not available here).
package com.inmobi.media;

public class Vf {
}
