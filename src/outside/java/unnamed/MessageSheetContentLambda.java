/*
 * Compose restart lambda that captures the arguments of one MessageSheet call. When the runtime
 * invokes it with a composer, it calls MessageSheet again with the same arguments and the captured
 * changed mask. The integer passed as the second argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.ui.MessageHeaderIcon;

public final class MessageSheetContentLambda implements Function2 {
   /**
    * Changed mask from the original call. OR-ing 1 sets its lowest bit before updateChangedFlags
    * adjusts it for the new call.
    */
   public final int $changed;
   public final ComposableLambdaImpl $content;
   public final Function0 $onClick;
   public final String $subtitle;
   public final Modifier $this_MessageSheet;
   public final MessageHeaderIcon $titleIcon;
   public final String $titleText;
   public final int $variant;

   public MessageSheetContentLambda(String titleText, Modifier modifier, String subtitle, Function0 onClick, MessageHeaderIcon titleIcon, int variant, ComposableLambdaImpl content, int changed) {
      this.$titleText = titleText;
      this.$this_MessageSheet = modifier;
      this.$subtitle = subtitle;
      this.$onClick = onClick;
      this.$titleIcon = titleIcon;
      this.$variant = variant;
      this.$content = content;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The composer supplied by this invocation is used, not one captured earlier.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      String titleText = this.$titleText;
      Modifier modifier = this.$this_MessageSheet;
      String subtitle = this.$subtitle;
      Function0 onClick = this.$onClick;
      MessageHeaderIcon titleIcon = this.$titleIcon;
      int variant = this.$variant;
      MessageSheetComposables.MessageSheet(titleText, modifier, subtitle, onClick, titleIcon, variant, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
