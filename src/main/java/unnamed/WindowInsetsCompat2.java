/*
 * Recomputes system window insets for a view from a plain Rect. The rect is wrapped as system
 * window insets and handed to the view's computeSystemWindowInsets. The result overwrites the same
 * rect, while the view fills outLocalInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public final class WindowInsetsCompat2 {

   public static boolean sIsInitialized;
   public static Method insetsMethod;
   public static final boolean isApiLevel27OrHigher;

   static {
      // Read once at class load; SDK_INT does not change while the process runs.
      isApiLevel27OrHigher = Build.VERSION.SDK_INT >= 27;
   }

   public static final class ComputeInsetsHelper {

      public static void computeInsets(@NonNull View view, @NonNull Rect rect, @NonNull Rect outLocalInsets) {
         // WindowInsets.Builder and Insets.of require API 29, so this path must only run on such
         // devices.
         WindowInsets insets = (new WindowInsets.Builder()).setSystemWindowInsets(Insets.of(rect)).build();
         Insets systemWindowInsets = view.computeSystemWindowInsets(insets, outLocalInsets).getSystemWindowInsets();
         rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right,
               systemWindowInsets.bottom);
      }
   }
}
