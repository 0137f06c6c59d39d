/*
 * Defers one of six fixed calls behind a Function0, chosen by kind and applied to target cast to
 * the type that call needs.
 */
package unnamed

import android.app.Application
import atd.j.ChallengeResultCancelled
import com.braze.models.cards.Card
import com.braze.support.BrazeLogger
import com.braze.support.WebContentUtils
import kotlin.jvm.internal.Ref
import net.quarotro.debugmenu.ui.Grouping
import androidx.compose.runtime.MutableState

class DispatchingThunk3(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Every kind above 4 takes the last branch; a target of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeLogger.c(target as String)
        1 -> Card.d(target as Card)
        2 -> {
            (target as MutableState<Any?>).value = Grouping.DOMAIN
            Unit
        }
        3 -> WebContentUtils.b(target as Ref.ObjectRef<*>)
        4 -> ChallengeResultCancelled.V(target as Application)
        else -> com.braze.managers.i0.a(target as com.braze.models.push.a)
    }
}
