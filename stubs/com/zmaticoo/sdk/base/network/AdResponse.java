// Stand-in for the Maticoo SDK's ad response com.zmaticoo.sdk.base.network.AdResponse (not available here).
package com.zmaticoo.sdk.base.network;

public class AdResponse {
}
