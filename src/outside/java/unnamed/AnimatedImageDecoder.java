/*
 * Decodes animated WebP, and on API 31 and later animated AVIF, into AnimatedImageDrawable
 * resources through the platform ImageDecoder. The outer object holds the header parsers and byte
 * pool that two nested decoders share: one reads a ByteBuffer directly, the other turns an
 * InputStream into a buffer first. Each decoder's handles check sniffs the image type with those
 * parsers. Both decode paths then funnel into decodeAnimatedDrawable, which wraps the drawable in
 * an AnimatedDrawableResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder {
   public final ArrayList imageHeaderParsers;
   public final ByteArrayPool arrayPool;

   public AnimatedImageDecoder(ArrayList parsers, ByteArrayPool arrayPool) {
      this.imageHeaderParsers = parsers;
      this.arrayPool = arrayPool;
   }

    /**
     * Holds one decoded drawable. clear stops the animation and removes its animation callbacks,
     * so none fire after the resource is released.
     */
    public static final class AnimatedDrawableResource implements DecodedResource {
      public final AnimatedImageDrawable drawable;

      public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
         this.drawable = drawable;
      }

      @Override
      public final void clear() {
         this.drawable.stop();
         this.drawable.clearAnimationCallbacks();
      }

      @Override
      @NonNull
      public final Class<Drawable> getResourceClass() {
         return Drawable.class;
      }

      @Override
      @NonNull
      public final Object get() {
         return this.drawable;
      }

      @Override
      public final int getSize() {
         // Estimates memory as two ARGB_8888 frames at the intrinsic size. For example, a 100 by
         // 50 drawable at 4 bytes per pixel gives 4 × 5000 × 2 = 40000.
         int intrinsicWidth = this.drawable.getIntrinsicWidth();
         int pixels = this.drawable.getIntrinsicHeight() * intrinsicWidth;
         return BitmapUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
      }
   }

   /**
    * Buffer variant: both methods cast the source, so it must be a ByteBuffer.
    */
   public static final class AnimatedWebpBufferDecoder implements ImageResourceDecoder {
      public final AnimatedImageDecoder decoder;

      @Override
      public final DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
         ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer)source);
         return AnimatedImageDecoder.decodeAnimatedDrawable(imageSource, width, height, options);
      }

      @Override
      public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
         ByteBuffer buffer = (ByteBuffer)source;
         // Only ANIMATED_WEBP, and ANIMATED_AVIF from API 31, return true. Any other detected
         // type, such as a plain WEBP, is declined so another decoder can take it.
         ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.c(this.decoder.imageHeaderParsers, buffer);
         return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                 || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
      }

      public AnimatedWebpBufferDecoder(AnimatedImageDecoder decoder) {
         this.decoder = decoder;
      }
   }

   /**
    * The listener carries the requested size and options into the platform decode. Any result
    * other than an AnimatedImageDrawable, such as the drawable of a still image, becomes an
    * IOException instead of a resource.
    */
   public static AnimatedDrawableResource decodeAnimatedDrawable(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
      DefaultHeaderDecodedListener listener = new DefaultHeaderDecodedListener(width, height, options);
       Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
      if (drawable instanceof AnimatedImageDrawable) {
         return new AnimatedDrawableResource((AnimatedImageDrawable)drawable);
      } else {
          throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
      }
   }

    /**
     * Stream variant: both methods cast the source, so it must be an InputStream.
     */
    public static final class AnimatedWebpStreamDecoder implements ImageResourceDecoder {
      public final AnimatedImageDecoder decoder;

      @Override
      public final DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
         InputStream stream = (InputStream)source;
         // The platform source here is built from a buffer, so the stream is converted to a
         // ByteBuffer before decoding.
         ByteBuffer input = ByteBufferUtils.fromStream(stream);
         ImageDecoder.Source imageSource = ImageDecoder.createSource(input);
         return AnimatedImageDecoder.decodeAnimatedDrawable(imageSource, width, height, options);
      }

      @Override
      public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
         InputStream stream = (InputStream)source;
         AnimatedImageDecoder decoder = this.decoder;
         // Unlike the buffer path, stream sniffing also passes the shared array pool to the parser
         // helper.
         ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.b(decoder.imageHeaderParsers, stream, decoder.arrayPool);
         return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                 || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
      }

      public AnimatedWebpStreamDecoder(AnimatedImageDecoder decoder) {
         this.decoder = decoder;
      }
   }
}
