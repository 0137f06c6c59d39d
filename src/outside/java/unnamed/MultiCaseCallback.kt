/*
 * Runs one of six actions chosen by caseIndex, casting target to the type that action needs, so a
 * mismatched target throws ClassCastException. Cases 0 and 1 return the results of Braze library
 * calls. Cases 2 to 4 change state or navigate and return Unit, and any other index falls through
 * to a Braze trigger manager call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.models.cards.Card
import net.quarotro.android.mfv.VerifyLPNViewModel
import androidx.compose.runtime.MutableState

class MultiCaseCallback(
    val target: Any,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return BrazeActivityLifecycleCallbackListener.j(target as Activity)
            }
            1 -> {
                return ContentCardsListKt.f(target as Card)
            }
            2 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            3 -> {
                val context = target as Context
                // Opens the system location settings screen through an intent action.
                context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                return Unit
            }
            4 -> {
                (target as VerifyLPNViewModel).submitAction(VerifyLpnAction.Dismiss)
                return Unit
            }

        }
        // Reached for every index outside 0 to 4, including negative ones.
        return com.braze.triggers.managers.f.g(target as com.braze.triggers.actions.a)
    }
}
