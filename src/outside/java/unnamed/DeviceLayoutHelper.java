/*
 * Derives layout values from a context. One method gives a coarse screen size bucket from the dp
 * dimensions. The other gives the action bar height from the theme, capped when tabs are not
 * embedded. create must supply the context before either method runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class DeviceLayoutHelper {
   public Context context;

   public static DeviceLayoutHelper create(Context context) {
      DeviceLayoutHelper helper = new DeviceLayoutHelper();
      helper.context = context;
      return helper;
   }

   // Maps the screen size in dp to a bucket from 2 (smallest) to 5 (largest).
   public final int screenSizeBucket() {
      Configuration configuration = this.context.getResources().getConfiguration();
      int widthDp = configuration.screenWidthDp;
      int heightDp = configuration.screenHeightDp;
      // Example: a 411x891 dp phone with smallest width 411 passes this test and the inner one,
      // and 411 >= 360 gives 3. Any smallest width above 600 gives 5.
      if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
         if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
            return widthDp >= 360 ? 3 : 2;
         } else {
            return 4;
         }
      } else {
         return 5;
      }
   }

   public final int actionBarHeight() {
      Context context = this.context;
      // getLayoutDimension returns 0 if the style defines no height. The array is recycled only
      // after every read.
      TypedArray array = context.obtainStyledAttributes(null, StyleableIds.ActionBar, AttrIds.actionBarStyle, 0);
      int height = array.getLayoutDimension(StyleableIds.ActionBar_height, 0);
      Resources resources = context.getResources();
      int result = height;
      if (!context.getResources().getBoolean(BoolIds.abc_action_bar_embed_tabs)) {
         result = Math.min(height, resources.getDimensionPixelSize(DimenIds.abc_action_bar_stacked_max_height));
      }

      array.recycle();
      return result;
   }
}
