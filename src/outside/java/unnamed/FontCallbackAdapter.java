/*
 * Passes a typeface to a TypefaceConsumer. encodeTypedInt hands over the typeface stored at
 * construction, and encodeTypeface hands over the one it receives. Neither call forwards anything
 * while cancelled is true.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackAdapter extends AbstractBinaryEncoder {
    public final TypefaceConsumer listener;
    public final Typeface typeface;

    public FontCallbackAdapter(TypefaceConsumer fontCallback, Typeface typeface) {
        this.typeface = typeface;
        this.listener = fontCallback;
    }

    public boolean cancelled;

    @Override
    public final void encodeTypedInt(int reason) {
        if (!this.cancelled) {
            this.listener.accept(this.typeface);
        }
    }

    @Override
    public final void encodeTypeface(Typeface typeface, boolean fromMemoryCache) {
        if (!this.cancelled) {
            this.listener.accept(typeface);
        }
    }

    public interface TypefaceConsumer {
        void accept(Typeface typeface);
    }

}
