// Stand-in for the Maticoo SDK's activity com.zmaticoo.sdk.flow.components.AdActivity (not available here).
package com.zmaticoo.sdk.flow.components;

public class AdActivity extends android.app.Activity {
}
