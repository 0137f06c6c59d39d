/*
 * extends the progress-bar tint helper so that an AppCompatSeekBar can show a tick-mark drawable.
 * loadFromAttributes reads the thumb, tick mark and tick tint from the styleable. applyTickTint
 * puts any given tint or mode on a mutated copy of the tick, and drawTickMarks paints one tick per
 * step across the padded track
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.ViewCompat;

public final class TickMarkSeekBarHelper extends ProgressBarTintHelper {
    /**
     * the current tick drawable. A replaced drawable has its callback cleared, so it no longer
     * invalidates the seek bar
     */
    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * these flags record whether a tint or mode was given, so applyTickTint leaves the drawable's
     * own tint alone when neither was
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;
    public final AppCompatSeekBar seekBar;

    public TickMarkSeekBarHelper(AppCompatSeekBar appCompatSeekBar) {
        super(appCompatSeekBar);
        this.seekBar = appCompatSeekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        Context context = appCompatSeekBar.getContext();
        int[] iArr = AppCompatStyleable.AppCompatSeekBar;
        TintedAttributes attributes = TintedAttributes.obtain(context, attributeSet, iArr, i);
        TypedArray typedArray = attributes.typedArray;
        // saves the attribute data on the view for inspection tools
        ViewCompat.saveAttributeDataForStyleable(appCompatSeekBar, appCompatSeekBar.getContext(), iArr, attributeSet, attributes.typedArray, i, 0);
        Drawable thumb = attributes.getDrawableIfKnown(AppCompatStyleable.AppCompatSeekBar_android_thumb);
        // a thumb is set only when the attribute supplies one, so otherwise the existing thumb
        // stays
        if (thumb != null) {
            appCompatSeekBar.setThumb(thumb);
        }
        Drawable tick = attributes.getDrawable(AppCompatStyleable.AppCompatSeekBar_tickMark);
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.tickMark = tick;
        // the new tick takes on the seek bar's callback, layout direction and current drawable
        // state, so it redraws and mirrors along with the bar
        if (tick != null) {
            tick.setCallback(appCompatSeekBar);
            tick.setLayoutDirection(appCompatSeekBar.getLayoutDirection());
            if (tick.isStateful()) {
                tick.setState(appCompatSeekBar.getDrawableState());
            }
            applyTickTint();
        }
        appCompatSeekBar.invalidate();
        int i3 = AppCompatStyleable.AppCompatSeekBar_tickMarkTintMode;
        if (typedArray.hasValue(i3)) {
            this.tickTintMode = TintModes.parseTintMode(typedArray.getInt(i3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        int i4 = AppCompatStyleable.AppCompatSeekBar_tickMarkTint;
        if (typedArray.hasValue(i4)) {
            this.tickTintList = attributes.getColorStateList(i4);
            this.hasTickTint = true;
        }
        attributes.recycle();
        // the first applyTickTint call ran before the tint attributes were read, so this second
        // call is the one that applies them
        applyTickTint();
    }

    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTickTint || this.hasTickTintMode)) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same resource
            Drawable mutate = drawable.mutate();
            this.tickMark = mutate;
            if (this.hasTickTint) {
                mutate.setTintList(this.tickTintList);
            }
            if (this.hasTickTintMode) {
                this.tickMark.setTintMode(this.tickTintMode);
            }
            // the tint can depend on state, so the seek bar's current state is applied again
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int i;
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            AppCompatSeekBar appCompatSeekBar = this.seekBar;
            int max = appCompatSeekBar.getMax();
            // with max at 0 or 1, no ticks are drawn
            if (max > 1) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int i2 = 1;
                // a negative intrinsic size means the drawable has none, so the half size falls
                // back to 1 pixel. For example, a 10 by 6 drawable gets bounds from (-5,-3) to
                // (5,3)
                if (intrinsicWidth >= 0) {
                    i = intrinsicWidth / 2;
                } else {
                    i = 1;
                }
                if (intrinsicHeight >= 0) {
                    i2 = intrinsicHeight / 2;
                }
                drawable.setBounds(-i, -i2, i, i2);
                // the tick spacing is the padded track width divided by max. For example, width
                // 220 with 10 padding on each side and max 4 gives 50
                float width = ((float) ((appCompatSeekBar.getWidth() - appCompatSeekBar.getPaddingLeft()) - appCompatSeekBar.getPaddingRight())) / ((float) max);
                int save = canvas.save();
                // moves the origin to the start of the track at its vertical centre. The loop
                // draws max+1 ticks, so both ends get one
                canvas.translate((float) appCompatSeekBar.getPaddingLeft(), (float) (appCompatSeekBar.getHeight() / 2));
                for (int i3 = 0; i3 <= max; i3++) {
                    drawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // restoreToCount undoes all the translations, leaving the canvas as the caller
                // passed it
                canvas.restoreToCount(save);
            }
        }
    }
}
