/*
 * Adapts one stored owner, argument and flag to two callback shapes. The rm0 method forwards to an
 * um0 owner with an mm0 argument, while Function.apply forwards to the static b_2.x with a
 * MotionEvent argument. Each path casts owner and argument to different types, so the stored
 * objects must fit whichever path is called.
 */
package app.dispatch2;

import android.view.MotionEvent;

import com.applovin.impl.m5_2;

import java.util.List;

import java.util.function.Function;

import yads.f06;
import yads.mm0;
import yads.rm0;
import yads.um0;

public final class AdSelectionHandler implements rm0 , Function {
    public final Object owner;
    public final Object argument;
    public final boolean flag;

    public AdSelectionHandler(boolean flag , Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public List a(int index, f06 group, int[] values) {
        mm0 params = (mm0)this.argument;
        // The flag sits between the mm0 parameters and the caller's index, group and values, which
        // are passed on unchanged.
        return ((um0) owner).a(params, flag, index, group, values);
    }

    @Override
    public Object apply(Object value) {
        m5_2 result = (m5_2)value;
        return com.applovin.impl.sdk.ad.b_2.x((com.applovin.impl.sdk.ad.b_2)this.owner, (MotionEvent)this.argument, this.flag, result);
    }
}
