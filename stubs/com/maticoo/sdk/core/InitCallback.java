// Stand-in for the Maticoo SDK's interface com.maticoo.sdk.core.InitCallback (not available here).
package com.maticoo.sdk.core;

import com.zmaticoo.sdk.flow.model.ComponentError;

public interface InitCallback {
    void onSuccess();

    void onError(ComponentError error);
}
