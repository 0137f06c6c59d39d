/*
 * Glide resource encoder that writes a bitmap to a file with Bitmap.compress. The format comes
 * from COMPRESSION_FORMAT, or, when that is unset, from whether the bitmap has alpha. The quality
 * comes from COMPRESSION_QUALITY. When an ArrayPool is present, the file stream is wrapped in a
 * pooled buffered stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapEncoder implements ResourceEncoder {
    /**
     * encode checks this for null; when it is absent, bytes go straight to the FileOutputStream.
     */
    public final ArrayPool arrayPool;

    public BitmapEncoder(@NonNull ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull OptionSet options) {
        // TRANSFORMED makes Glide write the bitmap after transformations have been applied.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull OptionSet options) {
        // The incoming resource is unwrapped with get() to reach the Bitmap.
        Bitmap bitmap = (Bitmap) ((TaskCallback) obj).get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) options.get(COMPRESSION_FORMAT);
        boolean success = false;
        if (compressFormat == null) {
            // Default format: a bitmap with alpha is written as PNG and an opaque one as JPEG. For
            // example, an opaque photo is written as JPEG at the configured quality.
            compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int timeBase = MathConstants2.INITIAL_VALUE;
        SystemClock.elapsedRealtimeNanos();
        // The quality is 90 unless the options override it; Bitmap.compress ignores quality for
        // PNG.
        int intValue = ((Integer) options.get(COMPRESSION_QUALITY)).intValue();
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                ArrayPool pool = this.arrayPool;
                if (pool != null) {
                    outputStream = new BufferedFileOutputStream(outputStream, pool);
                }
                bitmap.compress(compressFormat, intValue, outputStream);
                outputStream.close();
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                // success becomes true only after compress and close both finish without an
                // IOException. An IOException leaves it false, and the method returns false
                // instead of throwing.
                success = true;
            } catch (IOException e) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (Log.isLoggable("BitmapEncoder", 2)) {
                Objects.toString(compressFormat);
                BitmapUtils.getByteSize(bitmap);
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(options.get(COMPRESSION_FORMAT));
                bitmap.hasAlpha();
            }
            return success;
        } catch (Throwable throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw throwable;
        }
    }

    /**
     * Both options are looked up by these keys. Quality defaults to 90, and format defaults to
     * null, which selects the alpha-based choice.
     */
    public static final Option<Integer> COMPRESSION_QUALITY = Option.of(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT = new Option<>("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, Option.emptyUpdater);
}
