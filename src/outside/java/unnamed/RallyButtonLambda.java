/*
 * Recomposition callback that re-runs CorporateInvoiceDeliveryScreenKt.ContinueButton with the
 * captured state, modifier and click action and the given composer. The second invoke argument is
 * not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;
import net.quarotro.rally.components.RallyButtonState;

public final class RallyButtonLambda implements Function2 {

   public final Function0 $onClick;

   public final int $$changed;

   public final androidx.compose.ui.Modifier $modifier;

   public final RallyButtonState $state;


   public RallyButtonLambda(RallyButtonState $state2, androidx.compose.ui.Modifier $modifier2, Function0 $onClick2, int $changed) {
      this.$state = $state2;
      this.$modifier = $modifier2;
      this.$onClick = $onClick2;
      this.$$changed = $changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      // The lowest bit of the captured changed value is set before updateChangedFlags; for
      // example, 0 becomes 1.
      int changed = this.$$changed | 1;
      CorporateInvoiceDeliveryScreenKt.ContinueButton(this.$state, this.$modifier, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
      return Unit.INSTANCE;
   }
}
