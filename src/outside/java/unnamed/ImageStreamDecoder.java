/*
 * Adapts InputStream sources for the image pipeline. It converts each stream with
 * StreamBuffers.toBuffer, wraps the result as an ImageDecoder.Source, and leaves sizing and
 * options to SourceBitmapDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class ImageStreamDecoder implements ImageResourceDecoder {
    public final SourceBitmapDecoder bitmapDecoder = new SourceBitmapDecoder();

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // A source that is not an InputStream makes this cast throw. Otherwise the method always
        // answers true without reading the stream.
        InputStream stream = (InputStream) source;
        return true;
    }

    @Override
    public final DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamBuffers.toBuffer((InputStream) source));
        return this.bitmapDecoder.decode(imageSource, width, height, options);
    }
}
