/*
 * Measures a string with a shared anti-aliased TextPaint and caches its width and ascent. The
 * dirty flag marks when the cache must be recomputed. applyStyle pushes a TextAppearance into the
 * paint. The anonymous callback and applyStyle both set dirty and call invalidate on the weakly
 * held listener, so the next getTextWidth measures again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class TextMeasurer {

    /**
     * Starts true, so the first getTextWidth always measures.
     */
    public boolean dirty = true;
    public final TextPaint textPaint;

    public float textWidth, textAscent;
    public TextAppearance textStyle;
    /**
     * Held weakly, so the listener can be garbage collected; every use reads it again and skips it
     * when null.
     */
    public WeakReference<TextStateListener> listener = new WeakReference<>(null);

    /**
     * The two callbacks differ: encodeTypedInt always marks the cache dirty, while encodeTypeface
     * does so only when z is false.
     */
    public final AbstractBinaryEncoder callback = new AbstractBinaryEncoder() {
        @Override
        public final void encodeTypedInt(int i) {
            dirty = true;
            TextStateListener b = listener.get();
            if (b != null) {
                b.invalidate();
            }
        }

        @Override
        public final void encodeTypeface(@NonNull Typeface typeface, boolean z) {
            if (!z) {
                dirty = true;
                TextStateListener b = listener.get();
                if (b != null) {
                    b.invalidate();
                }
            }
        }
    };

    public interface TextStateListener {
        void invalidate();
        @NonNull
        int[] getState();
        boolean onStateChange(int[] iArr);
    }

    {
        // The instance initializer runs before the constructor body, so the paint exists before
        // any style is applied.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public TextMeasurer(TextStateListener TextStateListener) {
        listener = new WeakReference<>(TextStateListener);
    }

    /**
     * The cache is not keyed on str: while clean, the width from the last measured string is
     * returned even when a different string is passed.
     */
    public final float getTextWidth(String str) {
        if (!dirty) {
            return textWidth;
        }
        measure(str);
        return textWidth;
    }

    public final void measure(String str) {
        // A null string gives width 0 and ascent 0.
        textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        // FontMetrics.ascent is negative (above the baseline), so abs stores it as a positive
        // height.
        textAscent = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
        dirty = false;
    }

    /**
     * The comparison is by identity: passing the same instance again does nothing. Passing null
     * forgets the style but leaves the paint as it was, and the listener is still notified.
     */
    public final void applyStyle(TextAppearance textAppearance, Context context) {
        if (textStyle != textAppearance) {
            textStyle = textAppearance;
            if (textAppearance != null) {
                // The listener's drawable state is copied into the paint between the two
                // TextAppearance calls, so applyTextPaint sees the current state.
                textAppearance.updateDrawState(context, textPaint, callback);
                TextMeasurer.TextStateListener b = listener.get();
                if (b != null) {
                    textPaint.drawableState = b.getState();
                }
                textAppearance.applyTextPaint(context, textPaint, callback);
                dirty = true;
            }

            TextMeasurer.TextStateListener b = listener.get();
            if (b != null) {
                b.invalidate();
                // The listener gets its own state back through onStateChange after invalidate, and
                // the return value is ignored.
                b.onStateChange(b.getState());
            }
        }
    }
}
