// Stand-in for the InMobi SDK's native image model com.inmobi.media.ads.network.inmobiJson.model.Image (not available here).
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
