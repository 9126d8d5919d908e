// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.network.AdResponse (not available here).
package com.zmaticoo.sdk.base.network;

public class AdResponse {}
