/*
 * Captures an arrival time, a leave time and a view model so that a later call with a Composer can
 * render BeaconScanBluetoothPermissionBottomSheet with them. Every invocation forwards the same
 * captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BeaconScanBluetoothPermissionBottomSheetKt;

public final class BeaconPermissionContent2 implements Function2 {
   public final long arrivalDate;
   public final long leftDate;
   public final ValidatedAnalyticsViewModel state;

   public BeaconPermissionContent2(long arrivalDate, long leftDate, ValidatedAnalyticsViewModel state, int changed) {
      this.arrivalDate = arrivalDate;
      this.leftDate = leftDate;
      this.state = state;
   }

   /**
    * The changed argument passed in is unboxed and dropped. The flags handed on always come from
    * updateChangedFlags(1).
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      byte forcedFlags = 1;
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
      BeaconScanBluetoothPermissionBottomSheetKt.BeaconScanBluetoothPermissionBottomSheet(this.arrivalDate, this.leftDate, this.state, composer, changed);
      // Unit.INSTANCE satisfies Function2's Object return for a composable that produces nothing.
      Object result = Unit.INSTANCE;
      return (Object)result;
   }
}
