/*
 * Bitmap transformation that returns images that already fit the target size unchanged and hands
 * larger ones to BitmapUtils2.centerInside. It feeds a fixed identifier into disk cache keys. All
 * instances compare equal and share one fixed hash code, so caches treat any two of them as the
 * same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
   public static final byte[] ID_BYTES;

   static {
      // The identifier bytes are encoded with Key2.CHARSET, so the cache key stays the same from
      // one run to the next.
      ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key2.CHARSET);
   }

   @Override
   public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }

   @Override
   public final Bitmap transformBitmap(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      Paint paint = BitmapUtils2.PAINT;
      Bitmap result;
      // Example: with a 200x200 target, a 100x80 bitmap is returned as it is, while a 300x80
      // bitmap is too wide and gets resized. Both sides must fit for the original to be kept.
      if(toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
         result = toTransform;
      } else {
         result = BitmapUtils2.centerInside(pool, toTransform, outWidth, outHeight);
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof CenterInsideTransformation;
   }

   @Override
   public final int hashCode() {
      return -670243078;
   }
}
