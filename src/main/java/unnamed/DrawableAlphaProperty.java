/*
 * Exposes a Drawable's alpha as an Integer-typed android.util.Property, so animation APIs such as
 * ObjectAnimator.ofInt can drive it through one shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * Shared instance; the name string only labels the property.
     */
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Integer get(@NonNull Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override // android.util.Property
    public final void set(@NonNull Drawable drawable, @NonNull Integer num) {
        // Drawable alpha is expected in the range 0 (transparent) to 255 (opaque).
        drawable.setAlpha(num.intValue());
    }
}
