/*
 * One class implementing nine interfaces, with an int kind that selects the behavior inside
 * several methods. The og6 factory, the Object and List predicates, the ws2[] supplier and the
 * Guava get branch on kind. The my2 forwarder, the first-frame notifier and the window-insets
 * listener ignore it.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.common.base.Supplier;

import yads.a93;
import yads.az1;
import yads.b02;
import yads.bc;
import yads.bt2;
import yads.bz3;
import yads.cc2;
import yads.cd1;
import yads.cj0;
import yads.co1;
import yads.cs0;
import yads.cy2;
import yads.d51;
import yads.dx1;
import yads.e91;
import yads.iw4;
import yads.l66;
import yads.my2;
import yads.og6;
import yads.pe;
import yads.qx3;
import yads.sm2;
import yads.st3;
import yads.tt3;
import yads.ut3;
import yads.ws2;
import yads.y83;
import yads.z83;

public final class MultiTypeAdapter
implements l66,
OnApplyWindowInsetsListener,
tt3,
bz3,
a93,
ut3,
Supplier,
bt2,
st3 {
    public final int kind;

    @Override
    public og6 a(ViewGroup viewGroup, z83 z83Var, y83 y83Var) {
        // Only kind 6 builds an sm2: its empty label falls out of the switch. Every other kind
        // builds a qx3.
        switch (this.kind) {
            default: {
                return new qx3(viewGroup, z83Var, y83Var);
            }
            case 6: 
        }
        return new sm2(viewGroup, z83Var, y83Var);
    }

    @Override
    public void a(Object object, my2 listener) {
        cj0.a((pe)object, listener);
    }

    @Override
    public boolean a(Object object) {
        // The expected input type depends on kind: kinds 1 and 25 need a Double, the rest a Long.
        // Kind 19 falls through to cs0.b, and unlisted kinds use e91.d. For example, kind 27 with
        // 5L calls e91.b(5).
        switch (this.kind) {
            default: {
                return e91.d((long)((Long)object));
            }
            case 22: {
                return d51.a((Long)object);
            }
            case 0: {
                return az1.a((long)((Long)object));
            }
            case 1: {
                return b02.a((double)((Double)object));
            }
            case 2: {
                return b02.a((long)((Long)object));
            }
            case 25: {
                return e91.a((double)((Double)object));
            }
            case 26: {
                return e91.a((long)((Long)object));
            }
            case 27: {
                return e91.b((long)((Long)object));
            }
            case 28: {
                return e91.c((long)((Long)object));
            }
            case 8: {
                return cc2.a((long)((Long)object));
            }
            case 10: {
                return cd1.b((Long)object);
            }
            case 11: {
                return cd1.c((Long)object);
            }
            case 9: {
                return cd1.a((long)((Long)object));
            }
            case 14: {
                return cd1.f((Long)object);
            }
            case 13: {
                return cd1.e((Long)object);
            }
            case 12: {
                return cd1.d((Long)object);
            }
            case 18: {
                return cs0.a((long)((Long)object));
            }
            case 19: 
        }
        return cs0.b((long)((Long)object));
    }

    @Override
    public boolean a(List list) {
        // Only kind 23 uses dx1.a; every other kind uses dx1.b.
        switch (this.kind) {
            default: {
                return dx1.b(list);
            }
            case 23: 
        }
        return dx1.a(list);
    }

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public ws2[] b() {
        // Only kind 20 returns cy2.a's array; all others return yads.d0_2.a's.
        switch (this.kind) {
            default: {
                return yads.d0_2.a();
            }
            case 20: 
        }
        return cy2.a();
    }

    @Override
    public Object get() {
        // Kind 16 gets co1.b and all others get co1.a. Each call goes through again with no
        // caching.
        switch (this.kind) {
            default: {
                return co1.a();
            }
            case 16: 
        }
        return co1.b();
    }

    @Override
    public void invoke(Object object) {
        ((iw4)object).onRenderedFirstFrame();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Insets handling is fully delegated to bc.a regardless of kind, and its result goes back
        // to the framework.
        return bc.a(view, insets);
    }
}
