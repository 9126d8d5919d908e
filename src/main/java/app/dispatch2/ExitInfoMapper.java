/*
 * Stateless Kotlin function that casts its input to ApplicationExitInfo and returns uh.a's result
 * for it.
 */
package app.dispatch2;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.uh;

public final class ExitInfoMapper implements Function1 {
    public ExitInfoMapper() {
    }

    @Override
    public final Object invoke(Object value) {
        return uh.a((ApplicationExitInfo) value);
    }
}
