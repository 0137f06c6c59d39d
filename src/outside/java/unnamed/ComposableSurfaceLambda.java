/*
 * Captures colors, content and flags so that each invoke re-calls androidx.compose.material3.r.a
 * with them and the given composer. The second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSurfaceLambda implements Function2 {

   public final androidx.compose.material3.e $colors;

   public final ComposableLambdaImpl $content;

   public final int $flags;


   public ComposableSurfaceLambda(androidx.compose.material3.e $colors2, ComposableLambdaImpl $content2, int $flags2) {
      this.$colors = $colors2;
      this.$content = $content2;
      this.$flags = $flags2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      // ORing 1 sets the lowest bit before updateChangedFlags adjusts the value. For example,
      // stored flags 4 enter as 5.
      androidx.compose.material3.r.a(this.$colors, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
      return Unit.INSTANCE;
   }
}
