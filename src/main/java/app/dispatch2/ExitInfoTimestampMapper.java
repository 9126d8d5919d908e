/*
 * Kotlin one-argument function that pairs a fixed timestamp with each ApplicationExitInfo input,
 * calling uh.a for kind 0 and uh.b for any other kind.
 */
package app.dispatch2;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.uh;

public final class ExitInfoTimestampMapper implements Function1 {
    public final int kind;
    public final long timestamp;

    public ExitInfoTimestampMapper(long timestamp, int kind) {
        this.kind = kind;
        // Fixed at construction, so every invocation of one instance uses the same timestamp.
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                return uh.a(timestamp, ((ApplicationExitInfo)value));
            }
        }
        return uh.b(timestamp,((ApplicationExitInfo)value));
    }
}
