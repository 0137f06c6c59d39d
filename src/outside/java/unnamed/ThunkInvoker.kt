/*
 * A no-argument function that casts its target to the type its id expects and runs one fixed call,
 * so a mismatched target throws ClassCastException. Id 1 deactivates a UsMapScreenViewModel's
 * search route activation and returns Unit. Ids outside 0 to 4 fall through to the last branch.
 */
package unnamed

import android.app.Application
import atd.j.ChallengeResultCancelled
import com.braze.models.cards.Card
import com.braze.support.WebContentUtils
import kotlin.jvm.internal.Ref
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel

class ThunkInvoker(val target: Any?, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> Card.c(target as Card)
            1 -> {
                (target as UsMapScreenViewModel).setActivationState(SearchRouteActivationState.Deactivated)
                Unit
            }
            2 -> WebContentUtils.h(target as String)
            3 -> ChallengeResultCancelled.f1(target as Application)
            4 -> com.braze.managers.j.a(target as Ref.ObjectRef<*>)
            else -> com.braze.requests.v.a(target as com.braze.models.response.d)
        }
    }
}
