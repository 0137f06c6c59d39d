/*
 * Decodes a ByteBuffer through the platform ImageDecoder. decode wraps the buffer as an
 * ImageDecoder.Source and hands it, with both int arguments and the options, to a
 * BitmapImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override // unnamed.ResourceDecoder
    public final DecodedResource decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        // A non-ByteBuffer input fails this cast with ClassCastException.
        ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
        return this.decoder.decode(createSource, i, i2, options);
    }

    @Override // unnamed.ResourceDecoder
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        // Accepts every input, so the type check happens only in decode.
        return true;
    }
}
