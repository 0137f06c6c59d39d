/*
 * Restart lambda for ContentSection. It holds the index, modifier, two backgrounds and the header,
 * body and footer content. On invoke it calls ContentSection with these, the runtime's composer
 * and a fixed changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
   public final ComposableLambdaImpl $body;
   public final ComposableLambdaImpl $footer;
   public final ComposableLambdaImpl $header;
   public final int $index;
   public final Modifier $modifier;
   /**
    * Both backgrounds are kept as raw long values and passed on unchanged.
    */
   public final long $secondaryBackground;
   public final long $topBackground;

   // The last argument is not kept; invoke passes fixed changed flags.
   public SectionContentLambda(int index, Modifier modifier, long topBackground, long secondaryBackground, ComposableLambdaImpl header, ComposableLambdaImpl body, ComposableLambdaImpl footer, int changed) {
      this.$index = index;
      this.$modifier = modifier;
      this.$topBackground = topBackground;
      this.$secondaryBackground = secondaryBackground;
      this.$header = header;
      this.$body = body;
      this.$footer = footer;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // 1797505 is a constant mask. Because no captured changed value is used, every restart
      // passes the same flags.
      ContentSectionKt.ContentSection(this.$index, this.$modifier, this.$topBackground, this.$secondaryBackground, this.$header, this.$body, this.$footer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1797505));
      return Unit.INSTANCE;
   }
}
