/*
 * A DataDecoder for inputs that are already Bitmaps. handles casts its input to Bitmap and reports
 * true. decode wraps that same Bitmap in a BitmapResource and ignores the requested width, height
 * and options.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapImageDecoder implements DataDecoder {

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        // A non-Bitmap input fails this cast with ClassCastException, so true comes back only for
        // Bitmaps.
        Bitmap bitmap = (Bitmap) obj;
        return true;
    }

    @Override
    public final TaskCallback decode(@NonNull Object obj, int outWidth, int outHeight, @NonNull DecodeOptions options) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        return new BitmapResource(bitmap);
    }

    /**
     * A resource that wraps a {@link Bitmap}.
     */
    public static final class BitmapResource implements TaskCallback {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return bitmap;
        }

        @Override
        public final int getSize() {
            return BitmapSizes.getByteSize(bitmap);
        }

        /**
         * clear neither recycles nor releases the wrapped bitmap; it stays usable through get
         * after clearing.
         */
        @Override
        public final void clear() {
            // Do nothing.
        }
    }
}
