// Stand-in for the AppLovin MAX interface com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener (not available here).
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;
import android.view.View;
import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxAdViewAdapterListener {
    void onAdViewAdLoaded(View view, Bundle extras);

    void onAdViewAdLoadFailed(MaxAdapterError error);
}
