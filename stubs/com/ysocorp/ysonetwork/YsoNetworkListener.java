// Stand-in for the YsoNetwork SDK's ad listener interface (not available here; its real name is unknown).
package com.ysocorp.ysonetwork;

import android.view.View;

public interface YsoNetworkListener {
    /** bannerView is null for full-screen ads. */
    void onLoad(View bannerView);

    void onLoadFailed(String message);

    void onDisplay();

    void onDisplayFailed(String message);

    void onClick();

    void onClose(boolean rewarded);
}
