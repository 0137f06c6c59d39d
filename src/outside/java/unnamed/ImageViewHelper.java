/*
 * Helper bound to one ImageView that loads its drawable and tint from styled attributes, sets
 * images by resource id, and reapplies a stored tint. loadAttributes reads the view's attributes;
 * setResource swaps the drawable and then calls applyTint. applyTint tints only when both a
 * drawable and imageTint are present, so it does nothing while imageTint is null.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class ImageViewHelper {
    public int tintModeIndex = 0;

    @NonNull
    public final ImageView imageView;

    public TintConfig imageTint;

    public ImageViewHelper(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Reads the drawable currently on the view and tints it against the view's current drawable
     * state.
     */
    public final void applyTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintConfig tintConfig = this.imageTint;
            if (tintConfig != null) {
                ResourceTintManager.tintDrawable(drawable, tintConfig, imageView.getDrawableState());
            }
        }
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.imageView;
        // The styled-attribute wrapper must be recycled, and the finally block does so even if a
        // read throws.
        TintTypedArray f = TintTypedArray.obtainStyledAttributes(imageView.getContext(), attributeSet, AppCompatStyleable.AppCompatImageView, i);
        TypedArray typedArray = f.array;
        ViewCompat.c0(imageView, imageView.getContext(), AppCompatStyleable.AppCompatImageView, attributeSet, f.array, i, 0);
        try {
            int resourceId;
            Drawable drawable = imageView.getDrawable();
            // Falls back to srcCompat only when the view has no drawable yet. A resource id of -1
            // means the attribute is absent, and nothing is loaded.
            if (drawable == null && (resourceId = typedArray.getResourceId(AppCompatStyleable.AppCompatImageView_srcCompat, -1)) != -1 && (drawable = PriceFormatting.loadDrawable(imageView.getContext(), resourceId)) != null) {
                imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            // The tint is read only when the attribute is present, so a tint already on the view
            // is otherwise kept.
            if (typedArray.hasValue(AppCompatStyleable.AppCompatImageView_tint)) {
                imageView.setImageTintList(f.getColorStateList(AppCompatStyleable.AppCompatImageView_tint));
            }
            if (typedArray.hasValue(AppCompatStyleable.AppCompatImageView_tintMode)) {
                // The mode's int is read with -1 when missing, and parseTintMode is given null as
                // its fallback.
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(AppCompatStyleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            f.recycle();
        }
    }

    public final void setResource(int i) {
        ImageView imageView = this.imageView;
        // A resource id of 0 clears the image instead of loading a drawable.
        if (i != 0) {
            Drawable drawable = PriceFormatting.loadDrawable(imageView.getContext(), i);
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // applyTint runs in both cases, so a newly set drawable receives the stored tint.
        applyTint();
    }
}
