/*
 * Recomposition callback that re-runs ComposeSurfaces.ContentSurface with the captured modifier,
 * rounding, color scheme, colors, border, content and padding value, plus the given composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {

   public final SurfaceBorder $border;

   public final androidx.compose.material3.d $colors;

   public final SurfaceColors $colorScheme;

   public final ComposableLambdaImpl $content;

   public final int $flags;

   public final int $padding;

   public final androidx.compose.ui.Modifier $modifier;

   public final OutlineFactory $rounding;


   /**
    * Arguments are stored by position, so callers must keep this order. Swapping the two trailing
    * ints would put the flags in the padding slot.
    */
   public ScreenContentLambda6(androidx.compose.ui.Modifier $modifier, OutlineFactory $rounding2, SurfaceColors $colorScheme2, androidx.compose.material3.d $colors2, SurfaceBorder $border2, ComposableLambdaImpl $content2, int $flags, int $padding2) {
      this.$modifier = $modifier;
      this.$rounding = $rounding2;
      this.$colorScheme = $colorScheme2;
      this.$colors = $colors2;
      this.$border = $border2;
      this.$content = $content2;
      this.$flags = $flags;
      this.$padding = $padding2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      // Only the flags get the lowest bit set and pass through updateChangedFlags, for example 2
      // becoming 3. $padding goes last unchanged.
      ComposeSurfaces.ContentSurface(this.$modifier, this.$rounding, this.$colorScheme, this.$colors, this.$border, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$padding);
      return Unit.INSTANCE;
   }
}
