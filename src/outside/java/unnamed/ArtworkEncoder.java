/*
 * Encodes a GIF drawable for Glide by writing its decoder's source bytes straight to a file, and
 * reports success as a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ArtworkEncoder implements ResourceEncoder {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Object o, @NonNull File file, @NonNull EncodeOptions options) {
        // The object must wrap a GifDrawable; a different type throws ClassCastException instead
        // of returning false.
        GifDrawable drawable = (GifDrawable) ((TaskCallback) o).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // decoder's buffer position unchanged.
            ByteBuffer buffer = drawable.state.frameLoader.decoder.data.asReadOnlyBuffer();
            ByteBufferUtils.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            // Only an IOException yields false; any other exception propagates.
            return false;
        }
    }
}
