/*
 * Kotlin no-argument function returning pm6.b(source) for kind 0 and pm6.a(source) for any other
 * kind. Nothing is cached, so each invoke calls through again.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

import yads.pm6;

public final class LazySupplier implements Function0 {
    public final int kind;
    public final pm6 source;

    public LazySupplier(pm6 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return pm6.b(this.source);
            }
        }
        return pm6.a(source);
    }
}
