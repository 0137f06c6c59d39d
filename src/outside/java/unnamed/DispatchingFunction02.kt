/*
 * A single Function0 that dispatches on which to one of four actions using target. A value of 0
 * builds an event from a form holder delegate, and 1 reports whether a State's numeric value is
 * above zero. A value of 2 calls UriUtils.c on an object reference, and any other value calls
 * ChallengeResultCancelled.v with an Application.
 */
package unnamed

import android.app.Application
import atd.j.ChallengeResultCancelled
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.FormHolderDelegateImpl2
import androidx.compose.runtime.State

class DispatchingFunction02(val target: Any?, val which: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (which) {
            0 -> (target as FormHolderDelegateImpl2).buildEvent()
            // A value of 0.5 gives true, while 0 or a negative value gives false.
            1 -> ((target as State).value as Number).toFloat() > 0.0f
            2 -> UriUtils.c(target as Ref.ObjectRef<*>)
            else -> ChallengeResultCancelled.v(target as Application)
        }
    }
}
