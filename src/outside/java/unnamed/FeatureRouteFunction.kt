/*
 * Packs four small lambdas into one Function1 chosen by _i. Values 0 and 2 both set singleTop on
 * navigation options, 1 picks a fling spec from the current Compose Context, and any other value
 * returns the given ItemState unchanged. The argument is cast to the type each branch expects, so
 * a mismatched argument throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

public class FeatureRouteFunction(
	public val _i: Int,
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
      when (_i) {
         0 -> {
            return invoke0(p1 as NavigationOptions)
         }
         1 -> {
            return invoke1(p1 as ImmutableMapMarker)
         }
         2 -> {
            return invoke2(p1 as NavigationOptions)
         }
         else -> {
            return invoke3(p1 as ItemState)
         }
      }
   }

   private fun invoke0(options: NavigationOptions): Unit {
      options.singleTop = true
      return Unit
   }

   // TV (leanback) devices get a different value than the default one
   private fun invoke1(bindings: ImmutableMapMarker): Any? {
      val packageManager = (bindings.currentValueOf(LocalContext) as Context).getPackageManager()
      return if (!packageManager.hasSystemFeature("android.software.leanback")) FlingSpec.defaultSpec else MotionConfig.flingDecay
   }

   private fun invoke2(options: NavigationOptions): Unit {
      options.singleTop = true
      return Unit
   }

   private fun invoke3(state: ItemState): ItemState {
      return state
   }
}
