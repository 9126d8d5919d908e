package app.dispatch2;

import android.app.ApplicationExitInfo;

import app.lambda.UnaryFunction;

import yads.uh;

public final class ExitInfoMapper implements UnaryFunction {
    public ExitInfoMapper() {
    }

    /**
     * ApplicationExitInfo exists only from API 30; a value of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        return uh.a((ApplicationExitInfo) value);
    }
}
