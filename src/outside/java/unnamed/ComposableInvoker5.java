/*
 * Replays one composable call for the Compose runtime. The constructor captures every argument,
 * and invoke passes them unchanged, in the same order, to androidx.compose.material3.c.a along
 * with the composer and the two masks.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableInvoker5 implements Function2 {
   public final Function0 $onDismissRequest;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final Shape $shape;
   public final ButtonColors $colors;
   public final ButtonElevation $elevation;
   public final BorderStroke $border;
   public final PaddingValues $contentPadding;
   public final MutableInteractionSource $interactionSource;
   public final Function3 $content;
   /**
    * Changed mask captured at the original call. invoke forwards it with its lowest bit set.
    */
   public final int $$changed;
   /**
    * Defaults mask, forwarded unchanged on every replay.
    */
   public final int $$default;

   public ComposableInvoker5(Function0 onDismissRequest, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults) {
      this.$onDismissRequest = onDismissRequest;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$shape = shape;
      this.$colors = colors;
      this.$elevation = elevation;
      this.$border = border;
      this.$contentPadding = contentPadding;
      this.$interactionSource = interactionSource;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   public final Object invoke(Object $composer, Object changed) {
      ((Number)changed).intValue();
      Composer composer = (Composer)$composer;
      // Sets the value-1 bit of the captured mask, so 4 becomes 5, and lets updateChangedFlags
      // adjust the result before it is forwarded.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int defaults = this.$$default;
      androidx.compose.material3.c.a(this.$onDismissRequest, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
