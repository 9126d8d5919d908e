/*
 * Like MultiTypeAdapter, one class implementing eight interfaces, with an int kind that selects
 * the behavior inside several methods. The Bundle factory, the Object and List predicates, the
 * ws2[] supplier and apply all branch on kind.
 */
package app.dispatch2;

import android.os.Bundle;

import java.util.List;

import yads.bt2;
import yads.c06;
import yads.cj0;
import yads.dd0;
import yads.jv;
import yads.kv;
import yads.l66;
import yads.st3;
import yads.ua4;
import yads.uq3;
import yads.v13;
import yads.vg2;
import yads.vu5;
import yads.vz2;
import yads.wa4;
import yads.wb;
import yads.wl2;
import yads.ws2;
import yads.x00;
import yads.x20;
import yads.x83;
import yads.x92;
import yads.xe1;
import yads.xi2;
import yads.xt4;
import yads.xu5;
import yads.yq3;

public final class TypedValueConverter
implements bt2,
l66,
st3,
jv,
v13,
wl2,
dd0,
vu5 {
    public final int kind;

    @Override
    public int a() {
        // Ignores kind and calls xu5.h() on every call.
        return xu5.h();
    }

    @Override
    public kv a(Bundle bundle) {
        // Kinds 15, 13 and 7 use x83.b, x20.a and vz2.a; every other kind reads the Bundle through
        // xt4.b.
        switch (this.kind) {
            case 15: {
                return x83.b(bundle);
            }
            case 13: {
                return x20.a(bundle);
            }
            case 7: {
                return vz2.a(bundle);
            }
        }
        return xt4.b(bundle);
    }

    @Override
    public boolean a(Object object) {
        // The input type depends on kind: String for 22, 23 and unlisted kinds, Double for 2, any
        // object for 1, and Long for the rest. Kinds 2 and 3 both call vg2.a, but with a double
        // and a long, so they reach different overloads. Kind 4 falls through to vg2.b. Unlisted
        // kinds such as 0 or 5 go to yq3.a.
        switch (this.kind) {
            default: {
                return yq3.a((String)object);
            }
            case 1: {
                return uq3.a(object);
            }
            case 2: {
                return vg2.a(((Double)object).doubleValue());
            }
            case 16: {
                return x92.e(((Long)object).longValue());
            }
            case 21: {
                return x92.d(((Long)object).longValue());
            }
            case 20: {
                return x92.c(((Long)object).longValue());
            }
            case 19: {
                return x92.b(((Long)object).longValue());
            }
            case 18: {
                return x92.a(((Long)object).longValue());
            }
            case 22: {
                return xe1.a((String)object);
            }
            case 23: {
                return xe1.b((String)object);
            }
            case 3: {
                return vg2.a(((Long)object).longValue());
            }
            case 17: {
                return x92.f((Long)object);
            }
            case 24: {
                return xi2.a((Long)object);
            }
            case 25: {
                return xi2.b((Long)object);
            }
            case 26: {
                return xi2.c((Long)object);
            }
            case 4: 
        }
        return vg2.b(((Long)object).longValue());
    }

    @Override
    public boolean a(List list) {
        // Only kind 5 uses vg2.a(list); every other kind uses vg2.b(list).
        switch (this.kind) {
            default: {
                return vg2.b(list);
            }
            case 5: 
        }
        return vg2.a(list);
    }

    @Override
    public ws2[] b() {
        // Kind 9 returns wa4.d's array and kind 0 falls through to ua4.a; every other kind returns
        // wb.a's.
        switch (this.kind) {
            default: {
                return wb.a();
            }
            case 9: {
                return wa4.d();
            }
            case 0: 
        }
        return ua4.a();
    }

    public TypedValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        // Only kind 8 converts a c06 through wa4.a; every other kind wraps its x00 input in a new
        // cj0.
        switch (this.kind) {
            default: {
                return new cj0((x00)object);
            }
            case 8: 
        }
        return wa4.a((c06)object);
    }

}
