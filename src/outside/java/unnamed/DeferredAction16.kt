package unnamed

import android.net.Uri
import com.braze.images.DefaultBrazeImageLoader
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

/**
 * kind chooses the branch, and target must have the type that branch casts to, otherwise a
 * ClassCastException is thrown.
 */
internal class DeferredAction16(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BillogramDirectDebitViewModel).formHolder.current()
        1 -> DefaultBrazeImageLoader.g(target as Uri)
        2 -> {
            val state = target as MutableState
            run {
                // The assignment yields Unit, so this branch returns Unit.
                state.value = RallyBottomSheetEvent.HIDDEN
            }
        }

        else -> throw IllegalArgumentException("No kind $kind")
    }
}
