// Stand-in for the Maticoo SDK's base listener class com.maticoo.sdk.ad.AdListener (not available here).
package com.maticoo.sdk.ad;

public class AdListener {
}
