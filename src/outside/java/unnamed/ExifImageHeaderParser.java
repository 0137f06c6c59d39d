/*
 * A Glide ImageHeaderParser that reads only the EXIF orientation: a streams the input through
 * ExifOrientationReader, and f wraps a ByteBuffer as a stream and reuses a. The image-type queries
 * always answer ImageType.UNKNOWN, and b and d always return false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderParser {
    @Override
    public final int a(@NonNull InputStream input, @NonNull BufferPool arrayPool) throws IOException {
        ExifOrientationReader orientationParser = new ExifOrientationReader(input);
        int orientation = orientationParser.readInt(1, "Orientation");
        // A reading of 0 becomes -1, anything else is returned as is: a reading of 6 gives 6, a
        // reading of 0 gives -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final boolean b(@NonNull InputStream stream, @NonNull BufferPool byteArrayPool) throws IOException {
        return false;
    }

    @Override
    @NonNull
    public final ImageType c(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final boolean d(@NonNull ByteBuffer byteBuffer, @NonNull BufferPool byteArrayPool) throws IOException {
        return false;
    }

    @Override
    @NonNull
    public final ImageType e(@NonNull InputStream byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int f(@NonNull ByteBuffer byteBuffer, @NonNull BufferPool byteArrayPool) throws IOException {
        AtomicReference<byte[]> ref = ByteBufferStreams.BUFFER_REF;
        // Because the buffer is wrapped and passed to a, both entry points apply the same
        // 0-to-minus-one mapping.
        return a(new ByteBufferStreams.BufferInputStream(byteBuffer), byteArrayPool);
    }
}
