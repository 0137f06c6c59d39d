/*
 * Picks and loads typefaces. findBestMatch scores candidate fonts against a requested style.
 * createFromResourceFile copies a font resource into a temporary file, loads a Typeface from its
 * path, and deletes the file afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class FontFamilyProvider {
   public FontFamilyProvider() {
      new ConcurrentHashMap();
   }

   public Typeface createFromFontInfo(Context context, FontRequest2[] families, int style) {
      throw null;
   }

   public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   /**
    * Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic. The score is
    * twice the weight gap plus 1 for an italic mismatch, so any weight difference outweighs slant.
    * For style 3, an upright 700 font scores 1 and an italic 600 scores 200. Ties keep the earlier
    * font, and an empty array returns null.
    */
   public FontRequest2 findBestMatch(FontRequest2[] fonts, int style) {
      int targetWeight = 400;
      FontVariantAccessor accessor = new FontVariantAccessorImpl();
      if ((style & 1) != 0) {
         targetWeight = 700;
      }

      boolean italic = (style & 2) != 0;
      int bestScore = Integer.MAX_VALUE;
      FontRequest2 best = null;
      int index = 0;

      for (int length = fonts.length; index < length; ++index) {
         FontRequest2 font = fonts[index];
         int score = Math.abs(accessor.getWeight(font) - targetWeight) * 2 + (accessor.isItalic(font) == italic ? 0 : 1);
         if (best == null || bestScore > score) {
            best = font;
            bestScore = score;
         }
      }

      return (best);
   }

   public Typeface createFromFontFamily(Context context, FontResourceParser.FontFamilyFilesEntry entry, Resources resources, int style) {
      throw null;
   }

   /**
    * Returns null when no temp file is available, when the copy reports failure, or when
    * createFromFile throws a RuntimeException. Once a file exists, the finally block deletes it on
    * every path.
    */
   public Typeface createFromResourceFile(Context context, Resources resources, int id, String cookie, int style) {
      Typeface typeface = null;
      File file = FontFileUtils.getTempFile(context);
      if (file == null) {
         return (typeface);
      } else {
         failed: {
            try {
               if (!FontFileUtils.copyToFile(file, resources, id)) {
                  break failed;
               }

               typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
               break failed;
            } finally {
               file.delete();
            }

            return (typeface);
         }

         typeface = null;
         return (typeface);
      }
   }

   /**
    * Lets findBestMatch read weight and slant from any font type.
    */
   public interface FontVariantAccessor<T> {
      boolean isItalic(T font);
      int getWeight(T font);
   }
}
