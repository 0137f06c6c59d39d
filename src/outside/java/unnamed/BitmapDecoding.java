/*
 * Decodes streams into bitmaps, with special handling on API 34 for images that carry a gainmap
 * when a HARDWARE bitmap is requested. In that case decodeBitmap asks the reader whether the
 * stream has a gainmap. If it does, the stream is decoded as ARGB_8888 and copyToHardware copies
 * the result into a hardware bitmap. Before copying, copyToHardware rebuilds an ALPHA_8 gainmap as
 * an ARGB_8888 one with the same metadata. In every other case the stream is decoded directly with
 * the caller's options. The options object is changed temporarily and set back to HARDWARE before
 * returning or rethrowing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoding {

    /**
     * Nested holder class, so the filter is built only when first used, through Java's lazy class
     * initialization.
     */
    public static final class GrayscaleFilterHolder {
        public static final ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(new float[]{0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 255.0f});
    }

    public static final class SdkFlagHolder {
        /**
         * Lazily computed value from GainmapDecodeFlagSupplier; decodeBitmap casts its get()
         * result to Boolean.
         */
        public static final LazyValue instance;

        static {
            GainmapDecodeFlagSupplier flagSupplier = new GainmapDecodeFlagSupplier();
            instance = new LazyValue(flagSupplier);
        }
    }

    /**
     * Returns a new HARDWARE copy of the bitmap. When the gainmap is ALPHA_8, the converted
     * gainmap is set on the source bitmap itself before the copy is made.
     */
    public static Bitmap copyToHardware(Bitmap bitmap) {
        Gainmap gainmap = bitmap.getGainmap();
        // Only an ALPHA_8 gainmap is converted. With no gainmap, or any other config, the bitmap
        // is copied as it is.
        if (gainmap != null && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
            ColorMatrixColorFilter colorMatrixColorFilter = GrayscaleFilterHolder.grayscaleFilter;
            Bitmap gainmapContents = gainmap.getGainmapContents();
            if (gainmapContents.getConfig() == Bitmap.Config.ALPHA_8) {
                Preconditions.checkArgument("", gainmapContents.getConfig() == Bitmap.Config.ALPHA_8);
                // The new bitmap has the same size as the gainmap contents; for example, a 100x50
                // ALPHA_8 gainmap gives a 100x50 ARGB_8888 bitmap, drawn through the filter at the
                // origin.
                Bitmap createBitmap = Bitmap.createBitmap(gainmapContents.getWidth(), gainmapContents.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColorFilter(GrayscaleFilterHolder.grayscaleFilter);
                canvas.drawBitmap(gainmapContents, 0.0f, 0.0f, paint);
                // Detaches the canvas from the new bitmap once drawing is finished.
                canvas.setBitmap(null);
                Gainmap gainmap2 = new Gainmap(createBitmap);
                // Each three-channel ratio, gamma and epsilon value and both display ratios are
                // copied, so only the pixel format of the gainmap contents changes.
                float[] ratioMin = gainmap.getRatioMin();
                gainmap2.setRatioMin(ratioMin[0], ratioMin[1], ratioMin[2]);
                float[] ratioMax = gainmap.getRatioMax();
                gainmap2.setRatioMax(ratioMax[0], ratioMax[1], ratioMax[2]);
                float[] gamma = gainmap.getGamma();
                gainmap2.setGamma(gamma[0], gamma[1], gamma[2]);
                float[] epsilonSdr = gainmap.getEpsilonSdr();
                gainmap2.setEpsilonSdr(epsilonSdr[0], epsilonSdr[1], epsilonSdr[2]);
                float[] epsilonHdr = gainmap.getEpsilonHdr();
                gainmap2.setEpsilonHdr(epsilonHdr[0], epsilonHdr[1], epsilonHdr[2]);
                gainmap2.setDisplayRatioForFullHdr(gainmap.getDisplayRatioForFullHdr());
                gainmap2.setMinDisplayRatioForHdrTransition(gainmap.getMinDisplayRatioForHdrTransition());
                gainmap = gainmap2;
            }
            bitmap.setGainmap(gainmap);
        }
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }

    public static Bitmap decodeBitmap(InputStream inputStream, BitmapFactory.Options options, com.bumptech.glide.load.resource.bitmap.b reader) {
        // Three conditions must all hold: the device runs exactly API 34, the caller asks for
        // HARDWARE, and the lazy flag is true. Otherwise decoding falls through to the plain call
        // at the end.
        if (Build.VERSION.SDK_INT == 34 && options.inPreferredConfig == Bitmap.Config.HARDWARE && ((Boolean) SdkFlagHolder.instance.get()).booleanValue()) {
            boolean hasGainmap = false;
            try {
                // An IOException from the probe counts as no gainmap, and the stream is then
                // decoded directly.
                hasGainmap = reader.b();
            } catch (IOException ignored) {
            }
            if (hasGainmap) {
                Bitmap.Config config = options.inPreferredConfig;
                Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
                Preconditions.checkArgument("", config == hardwareConfig);
                // The stream is decoded into a software config first; the HARDWARE copy is made
                // from that bitmap afterwards.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = null;
                try {
                    Bitmap decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
                    if (decodeStream == null) {
                        if (decodeStream != null) {
                            decodeStream.recycle();
                        }
                    } else {
                        // Keep the decoded bitmap so it is recycled if the hardware copy fails.
                        bitmap = decodeStream;
                        // The hardware copy becomes the return value. The software decode is
                        // recycled because only the copy is handed back.
                        Bitmap hardwareCopy = copyToHardware(decodeStream);
                        bitmap = hardwareCopy;
                        decodeStream.recycle();
                    }
                    // Restores the caller's options, so later decodes with the same object still
                    // ask for HARDWARE.
                    options.inPreferredConfig = hardwareConfig;
                    return bitmap;
                } catch (Throwable throwable) {
                    // bitmap holds whichever was assigned last, the software decode or the
                    // hardware copy, and it is recycled before the exception is rethrown.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                    throw throwable;
                }
            }
            // Reached when the probe reports no gainmap or fails; the stream is decoded with the
            // options unchanged.
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
        return BitmapFactory.decodeStream(inputStream, null, options);
    }
}
