// Stand-in for the Maticoo SDK's banner view com.maticoo.sdk.ad.banner.BannerAd (not available here).
package com.maticoo.sdk.ad.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;
import java.util.Map;

public class BannerAd extends FrameLayout {
    public final BannerAdOptions options;
    public Map<String, ?> localExtra;
    public String placementId;
    public boolean destroyed;
    private BannerAdListener listener;

    public BannerAd(Context context, BannerAdOptions options) {
        super(context);
        this.options = options;
    }

    public void setLocalExtra(Map<String, ?> extra) { localExtra = extra; }

    public void setAdListener(BannerAdListener listener) { this.listener = listener; }

    public void loadAd(String placementId) {
        this.placementId = placementId;
        loadAd();
    }

    public void loadAd() {
        MaticooIds ids = new MaticooIds(options.unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) listener.onBannerAdFailed(ids, error);
        else listener.onBannerAdReady(ids, this);
    }

    public void destroy() { destroyed = true; }
}
