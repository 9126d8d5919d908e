/*
 * Kotlin one-argument function that hands its input, with the stored yi1, to ii1.a. Kind 0 treats
 * the input as a Bitmap and every other kind as a Drawable, which picks the matching overload.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import yads.ii1;
import yads.yi1;

public final class BitmapDrawableMapper implements Function1 {
    public final int kind;
    public final yi1 imageLoader;
    public BitmapDrawableMapper(yi1 imageLoader, int kind) {
        this.kind = kind;
        this.imageLoader = imageLoader;
    }
    @Override
    public final Object invoke(Object object) {
        // A kind that does not match the input type fails with ClassCastException; the input is
        // never converted.
        switch(this.kind) {
            case 0: {
                return ii1.a(imageLoader, (Bitmap)object);
            }
        }
        return ii1.a(imageLoader, (Drawable)object);
    }
}
