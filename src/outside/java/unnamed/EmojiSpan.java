/*
 * Replacement span that sizes an emoji to the text around it. From the paint's font metrics and
 * the emoji's stored height and width, getSize works out a scale factor and a scaled width. Both
 * are cached in fields for later use. getSize also copies the paint's vertical metrics into the
 * caller's FontMetricsInt when one is given.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public abstract class EmojiSpan extends ReplacementSpan {
   @NonNull
   public final EmojiMetadata rasterizer;
   /**
    * Reused on every measurement so getSize does not allocate a new metrics object.
    */
   public final Paint.FontMetricsInt fontMetrics;
   /**
    * Scaled width from the last getSize call, or -1 before the first measurement.
    */
   public short width;
   /**
    * Ratio of font height to emoji height, which stays 1 until getSize runs.
    */
   public float scale;

   public EmojiSpan(@NonNull EmojiMetadata rasterizer) {
      super();
      this.fontMetrics = new Paint.FontMetricsInt();
      this.width = -1;
      this.scale = 1.0F;
      RxChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
      this.rasterizer = rasterizer;
   }

   @Override
   public final int getSize(@NonNull Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      paint.getFontMetricsInt(metrics);
      // Example: an ascent of -40 and a descent of 10 give a font height of 50.
      float fontHeight = (float)Math.abs(metrics.descent - metrics.ascent) * 1.0F;
      EmojiMetadata rasterizer = this.rasterizer;
      // metadata field 14 holds the emoji height, field 12 its width
      MetadataItem heightItem = rasterizer.getMetadataItem();
      int heightOffset = heightItem.fieldOffset(14);
      short zero = 0;
      // Continuing the example, an emoji height of 25 gives a scale of 2.0. The division is done
      // in float.
      this.scale = fontHeight / (heightOffset != 0 ? heightItem.buffer.getShort(heightOffset + heightItem.position) : (short) 0);
      MetadataItem heightItem2 = rasterizer.getMetadataItem();
      int heightOffset2 = heightItem2.fieldOffset(14);
      if (heightOffset2 != 0) {
         heightItem2.buffer.getShort(heightOffset2 + heightItem2.position);
      }
      MetadataItem widthItem = rasterizer.getMetadataItem();
      int widthOffset = widthItem.fieldOffset(12);
      // With a stored width of 30, 30 times 2.0 gives 60. The result is truncated toward zero,
      // narrowed to short, cached and returned.
      short width = this.width = (short)(int)((widthOffset != 0 ? widthItem.buffer.getShort(widthOffset + widthItem.position) : zero) * this.scale);
      // Caller metrics are overwritten only when the caller passes them, and the line then takes
      // the font's own ascent, descent, top and bottom.
      if(fontMetricsInt != null) {
         fontMetricsInt.ascent = metrics.ascent;
         fontMetricsInt.descent = metrics.descent;
         fontMetricsInt.top = metrics.top;
         fontMetricsInt.bottom = metrics.bottom;
      }

      return width;
   }
}
