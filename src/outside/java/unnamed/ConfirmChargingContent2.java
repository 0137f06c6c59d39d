/*
 * Captures a charger id, a session label, a vehicle plate and a confirm callback so that a later
 * call with a Composer can render ChargingAreaInfoRow. The same four values go out on every
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.confirm.ChargingWithoutParkingOptionContentKt;

public final class ConfirmChargingContent2 implements Function2 {
   public final Long chargerId;
   public final String sessionLabel;
   public final String vehiclePlate;
   public final Function0 onConfirm;

   public ConfirmChargingContent2(Long chargerId, String sessionLabel, String vehiclePlate, Function0 onConfirm, int changed) {
      this.chargerId = chargerId;
      this.sessionLabel = sessionLabel;
      this.vehiclePlate = vehiclePlate;
      this.onConfirm = onConfirm;
   }

   /**
    * The caller's changed value is unboxed but unused. updateChangedFlags(1) supplies the
    * forwarded flags each time.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      byte forcedFlags = 1;
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
      ChargingWithoutParkingOptionContentKt.ChargingAreaInfoRow(this.chargerId, this.sessionLabel, this.vehiclePlate, this.onConfirm, composer, changed);
      // Unit.INSTANCE fills Function2's Object return because the composable returns nothing.
      Object result = Unit.INSTANCE;
      return (Object)result;
   }
}
