// Stand-in for the AppLovin MAX SDK's interface com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters (not available here).
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;
import java.util.Map;

public interface MaxAdapterResponseParameters {
    String getAdUnitId();

    String getThirdPartyAdPlacementId();

    Bundle getCustomParameters();

    Map<String, Object> getLocalExtraParameters();
}
