// Stand-in for the mediation SDK's full-screen ad listener ads.AdListener2 (not in the first commit).
package ads;

import com.velvovik.internal.content.c_2;

public interface AdListener2 {
    void onAdLoaded(c_2 ad);

    void onAdShown();

    void onClosed();

    void onAdFailed(String error);

    default void onShowError(Exception error) {
        onAdFailed(error.getMessage());
    }

    default void onRewarded() {
    }
}
