// Stand-in for the Play In-App Review library's ReviewManager implementation as R8 renamed it (com.google.android.play.core.review.b_2).
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    public final s6.c_2 a;

    public b_2(s6.c_2 a) {
        this.a = a;
    }

    // No Play Store here: the review flow reports shown and closed at once.
    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
