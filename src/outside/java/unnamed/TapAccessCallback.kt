/*
 * Packs several small UI callbacks into one no-argument function, where kind picks the action and
 * target is what the action works on. Each kind needs its matching target type. The actions set a
 * Boolean state, run a function, open a parking barrier with analytics, open location settings or
 * dismiss a view model. Any other kind passes an ArrayList target to a library call and returns
 * that call's result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import java.util.ArrayList
import net.quarotro.android.mfv.MfvViewModel
import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessParkingStateHandlerImpl
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState

public class TapAccessCallback(public val target: Any, public val kind: Int) : () -> Any? {
   override fun invoke(): Any? {
      // A target whose type does not match its kind throws ClassCastException. Kinds 0 to 4 always
      // return Unit.
      when (this.kind) {
         0 -> {
            @Suppress("UNCHECKED_CAST")
            (this.target as MutableState<Boolean>).value = true
            return Unit
         }
         1 -> {
            (this.target as Function0<*>).invoke()
            return Unit
         }
         2 -> {
            val viewModel: TapAccessParkingConfirmationViewModel = this.target as TapAccessParkingConfirmationViewModel
            val stateHandler: TapAccessParkingStateHandlerImpl = viewModel.stateHandler
            val recorder: FirebaseAnalyticsRecorder = stateHandler.analytics.recorder
            val state = stateHandler.state
            // The event is chosen before openBarrier runs, so it reflects the barrier state at the
            // moment of the tap. After a Failed attempt, the tap is logged as a retry.
            if ((state.value as TapAccessParkingState).barrierState is TapAccessParkingState.BarrierState.Failed) {
               recorder.record(TapAccessOpenBarrierRetryEvent((state.value as TapAccessParkingState).areaId.toString()))
            } else {
               recorder.record(TapAccessOpenBarrierEvent((state.value as TapAccessParkingState).areaId.toString()))
            }

            viewModel.stateHandler.openBarrier()
            return Unit
         }
         3 -> {
            val context = this.target as Context
            context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            return Unit
         }
         4 -> {
            (this.target as MfvViewModel).onAction(MfvAction.Dismiss)
            return Unit
         }
         else -> return com.braze.communication.f.a(this.target as ArrayList<*>)
      }
   }
}
