// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.i (not available here).
package com.zmaticoo.sdk.flow;

import com.zmaticoo.sdk.flow.model.ComponentError;

public class i {
    public void a(String id, ComponentError error) {}
}
