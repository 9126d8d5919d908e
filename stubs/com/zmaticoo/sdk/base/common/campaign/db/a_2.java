// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.common.campaign.db.a_2 (not available here).
package com.zmaticoo.sdk.base.common.campaign.db;

public class a_2 {}
