/*
 * Lambda whose behaviour is chosen by kind. Kind 0 wraps the cached lambda entry held in data in
 * an ObserverDisposable. Any other kind treats data as an activity holder and switches its screen
 * to the verified state.
 */
package unnamed

import android.view.View
import net.quarotro.android.epclient.web.data.AutoLoginToken

public class SwitchLambda2(val data: Any, val kind: Int) : Function1<Any?, Any> {
      override fun invoke(p1: Any?): Any {
            return when(kind) {
              0 -> {
                  with (p1 as BackEvent2) {
                    ObserverDisposable(data as ComposableLambdaCache.CachedLambdaEntry)
                  }
              }
              else -> {
                  val holder = data as SmsVerifiedActivityHolder
                  p1 as AutoLoginToken
                  val activity = holder.activity
                  // The token is only cast, never read. The verified layout, the confirm-number
                  // layout and the enabled continue button are shown, while the phone, code,
                  // progress and error views are hidden.
                  activity.window.setBackgroundDrawable(null)
                  activity.bindings.verifiedLayout.visibility = View.VISIBLE
                  activity.bindings.phoneNumberLayout.visibility = View.GONE
                  activity.bindings.smsCodeLayout.visibility = View.GONE
                  activity.confirmNumberFragment?.linearLayout?.visibility = View.VISIBLE
                  activity.codeFragment?.lineLayout?.visibility = View.GONE
                  activity.bindings.continueButton.visibility = View.VISIBLE
                  activity.bindings.continueButton.isEnabled = true
                  activity.bindings.progressBar.visibility = View.GONE
                  activity.bindings.errorText.visibility = View.GONE
                  Unit
              }
            }
      }
}
