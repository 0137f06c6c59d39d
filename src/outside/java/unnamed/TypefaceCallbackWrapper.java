/*
 * Encoder wrapper that, when a typeface arrives, first updates the stored text paint through the
 * text-appearance helper and then forwards the typeface to the delegate. Typed ints go straight to
 * the delegate. The context and paint are fixed at construction, so every typeface updates the
 * same paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TypefaceCallbackWrapper extends AbstractBinaryEncoder {
    public final AbstractBinaryEncoder delegate;
    public final Context context;
    public final TextAppearanceHelper typefaceProvider;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearanceHelper textAppearanceHelper, Context context, TextPaint textPaint, AbstractBinaryEncoder abstractBinaryEncoder) {
        this.typefaceProvider = textAppearanceHelper;
        this.context = context;
        this.paint = textPaint;
        this.delegate = abstractBinaryEncoder;
    }

    @Override
    public final void encodeTypedInt(int i) {
        this.delegate.encodeTypedInt(i);
    }

    @Override
    public final void encodeTypeface(@NonNull Typeface typeface, boolean z) {
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // The paint update finishes before the delegate runs.
        this.typefaceProvider.updateTextPaint(context, textPaint, typeface);
        this.delegate.encodeTypeface(typeface, z);
    }
}
