// Stand-in for the mediation SDK's full-screen ad listener ads.AdListener2 (not available here).
package ads;

import com.velvovik.internal.content.AdStats;

public interface AdListener2 {
    void onAdLoaded(AdStats ad);

    void onAdShown();

    void onClosed();

    void onAdFailed(String error);

    default void onShowError(Exception error) {
        onAdFailed(error.getMessage());
    }

    default void onRewarded() {
    }
}
