/*
 * Acts as a zero-argument function that picks its action by kind. It may restart the application
 * or fetch the InputMethodManager from a view's context. It may also submit a back-tap event or
 * build a cancelled challenge result. Any other kind delegates to a library call on the target.
 */
package unnamed

import android.app.Application
import android.view.inputmethod.InputMethodManager
import atd.j.ChallengeResultCancelled
import net.quarotro.android.marketingconsent.MarketingConsentEvent2
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3

class DispatchFunction0(val target: Any, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        AppRestarter.restartApp(target as Application)
        return Unit
      }

      1 -> {
        // "input_method" is the system service name for the input method manager, so the cast
        // matches what the service lookup returns.
        return (target as TextInputSelectionUpdater).view.context.getSystemService(
          "input_method"
        ) as InputMethodManager
      }

      2 -> {
        (target as MarketingConsentViewModel3).submitAction(MarketingConsentEvent2.BackTapped)
        return Unit
      }

      3 -> return ChallengeResultCancelled.C0(target as Application)
      else -> return com.braze.managers.y.a(target as com.braze.models.dust.d)
    }
  }
}
