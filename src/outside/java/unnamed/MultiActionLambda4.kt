/*
 * One lambda class serves three call sites, chosen by kind. Kind 0 binds a calling origin into
 * route arguments, kind 1 stores padding values in a service holder, and any other kind reports a
 * post-verification error to the view model. captured and receiver must have the types the kind
 * expects, or the casts throw ClassCastException.
 */
package unnamed

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import androidx.compose.foundation.layout.PaddingValues

public class MultiActionLambda4(public val captured: Any?, public val kind: Int) : Function1<Any?, Unit> {
  public override fun invoke(receiver: Any?) {
    when (kind) {
      0 -> {
        val callingOrigin: String? = captured as String?
        val binder: ArgsBinder = receiver as ArgsBinder
        // A null origin binds nothing, so the argument is simply absent.
        if (callingOrigin != null) {
          binder.bindString(VerificationRouteArgs.callingOriginKey, callingOrigin)
        }
      }
      1 -> {
        val paddingValues: PaddingValues = captured as PaddingValues
        val holder: ServiceHolder3 = receiver as ServiceHolder3
        holder.service.put(paddingValues, "paddingValues")
      }
      else -> {
        val viewModel = captured as VerificationCodeViewModel
        val type: VerificationErrorType = receiver as VerificationErrorType
        viewModel.submitAction(ScreenEvent3.ErrorPostVerificationSuccess(type))
      }
    }
  }
}
