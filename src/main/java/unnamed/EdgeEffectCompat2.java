/*
 * Wraps EdgeEffect calls so callers get the distance-based pull where the platform has it and a
 * plain pull elsewhere, choosing by SDK level on every call. The outer static methods check for
 * API 31 and route to Api31Impl, otherwise to Api21Impl or a fixed result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

@SuppressWarnings("deprecation")
public final class EdgeEffectCompat2 {

   /**
    * Below API 31 there is no distance to query, so 0 is reported.
    */
   public static float getDistance(EdgeEffect edgeEffect) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         return Api31Impl.getDistance(edgeEffect);
      }
      return 0f;
   }

   public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
      } else {
         // Older releases only get a plain pull, so the whole deltaDistance is reported as
         // consumed; for example, a pull of 0.2 returns 0.2.
         Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
         return deltaDistance;
      }
   }

   public static final class Api31Impl {

      /**
       * Tries the attribute-set constructor first and falls back to the context-only one if it
       * throws anything.
       */
      public static EdgeEffect create(Context context, AttributeSet attrs) {
         try {
            return new EdgeEffect(context, attrs);
         } catch (Throwable ignored) {
         }
         return new EdgeEffect(context);
      }

      public static float getDistance(EdgeEffect edgeEffect) {
         try {
            return edgeEffect.getDistance();
         } catch (Throwable ignored) {
         }
         return 0f;
      }

      public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
         try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
         } catch (Throwable ignored) {
         }
         // Fall back to a plain pull when the distance-based call fails.
         edgeEffect.onPull(deltaDistance, displacement);
         // 0 is reported even though the fallback pull has run.
         return 0f;
      }
   }

   public static final class Api21Impl {

      public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
         edgeEffect.onPull(deltaDistance, displacement);
      }
   }
}
