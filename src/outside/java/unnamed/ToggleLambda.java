package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-runs IconButtonLayout.IconButtonContent with the captured dismiss
 * action, modifier, enabled flag and content, the given composer and the stored flags.
 */
public final class ToggleLambda implements Function2 {

   public final ComposableLambdaImpl $content;

   public final boolean $enabled;

   public final int $flags;

   public final Function0 $onDismiss;

   public final androidx.compose.ui.Modifier $modifier;


   public ToggleLambda(Function0 $onDismiss, androidx.compose.ui.Modifier $modifier, boolean $enabled, ComposableLambdaImpl $content, int $changed, int $flags) {
      this.$onDismiss = $onDismiss;
      this.$modifier = $modifier;
      this.$enabled = $enabled;
      this.$content = $content;
      this.$flags = $flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      // The changed value passed here comes from a constant run through updateChangedFlags, not
      // from any field. $flags goes last unchanged.
      IconButtonLayout.IconButtonContent(this.$onDismiss, this.$modifier, this.$enabled, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577), this.$flags);
      return Unit.INSTANCE;
   }
}
