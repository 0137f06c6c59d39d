/*
 * Packs three unrelated actions into one function object. On invocation, caseId picks the action,
 * and target and capturedValue are cast to whatever that case needs.
 */
package unnamed

import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

class MultiCaseFunction3(
      val caseId: Int,
        val target: Any?,
        val capturedValue: Any?,
) : () -> Any {
    override fun invoke(): Any = when (caseId) { 
        0 -> {
            (target as ParkingSessionInfo)
            .let { 
                (capturedValue as DurationChooserCallbacks)
                // Case 0: a session without an end time first fires the missing-end-time callback,
                // then throws. Otherwise the case yields Unit.
                if (it.endTime == null) {
                        capturedValue.onMissingEndTime.invoke()
                    throw IllegalArgumentException(Unit.toString())
                }
            }
        }
        1 -> {
            ReflectionUtils.e(target as String, capturedValue as Ref.ObjectRef<*>)
        }
        else -> {
            // Any other caseId passes the area item to the target callback and returns Unit.
            @Suppress("UNCHECKED_CAST")
            (target as (SearchBoxState.ParkingAreaItem) -> Unit).invoke(capturedValue as SearchBoxState.ParkingAreaItem)
                Unit
        }
    }
}
