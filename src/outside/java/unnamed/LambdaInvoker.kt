/*
 * A Function0 that dispatches on switchId: 0 calls onStopClicked on the payload, 1 invokes it as
 * an optional lambda, and other ids pass it to library helpers and return their result.
 */
package unnamed

import android.app.Application
import atd.j.ChallengeResultCancelled
import com.braze.support.ValidationUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class LambdaInvoker(
    val payload: Any?,
    val switchId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                (payload as ParkingStartCallbacksImpl).onStopClicked()
                Unit
            }
            1 -> {
                (payload as Function0<*>?)?.invoke()
                Unit
            }
            2 -> ValidationUtils.e(payload as Ref.ObjectRef<*>)
            3 -> ChallengeResultCancelled.F(payload as Application)
            else -> com.braze.managers.m.c(payload as com.braze.managers.m)
        }
    }

}
