/*
 * Captures three callbacks and a ChargingStatus so a later call with a Composer can render
 * ActiveChargingCardKt.ChargingActionButtons with the same arguments. Each call reuses the
 * captured values unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus;
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.ActiveChargingCardKt;

public final class ActiveSessionsContent5 implements Function2 {
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onCancel;
   public final ChargingStatus status;

   public ActiveSessionsContent5(Function0 onPrimary, Function0 onSecondary, Function0 onCancel, ChargingStatus status, int changed) {
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onCancel = onCancel;
      this.status = status;
   }

   /**
    * The incoming changed value is unboxed but not used. The flags forwarded always come from
    * updateChangedFlags(1), so every call passes the same flags whatever the caller supplied.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      byte forcedFlags = 1;
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
      ActiveChargingCardKt.ChargingActionButtons(this.onPrimary, this.onSecondary, this.onCancel, this.status, composer, changed);
      // Function2 must return an Object, so Unit.INSTANCE stands in for the composable's empty
      // result.
      Object result = Unit.INSTANCE;
      return (Object)result;
   }
}
