// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.common.campaign.db.b_2 (not available here).
package com.zmaticoo.sdk.base.common.campaign.db;

import com.zmaticoo.sdk.base.network.AdResponse;

public class b_2 {
    public void a(String id, int limit, a_2 callback) {}
    public void b(AdResponse response, a_2 callback) {}
}
