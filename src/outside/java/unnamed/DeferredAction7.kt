/*
 * Deferred action whose kind picks the work done on target. Kind 0 hides a bottom sheet state and
 * returns Unit. Kind 1 returns the permissions whose status differs from JobStatus.StatusValues.
 * Other kinds call AFc1bSDK.b.
 */
package unnamed

import com.appsflyer.internal.AFc1bSDK
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class DeferredAction7(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as MutableState<RallyBottomSheetEvent?>).value = RallyBottomSheetEvent.HIDDEN
                Unit
            }
            1 -> (target as PermissionsState).permissions
                .filter { (it as StatusItem).status != JobStatus.StatusValues }
            else -> AFc1bSDK.b(target as AFc1bSDK)
        }
}
