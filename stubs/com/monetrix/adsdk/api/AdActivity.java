// Stand-in for the Monetrix SDK's activity com.monetrix.adsdk.api.AdActivity (not available here).
package com.monetrix.adsdk.api;

public class AdActivity extends android.app.Activity {
}
