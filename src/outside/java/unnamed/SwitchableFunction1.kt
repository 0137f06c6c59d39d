/*
 * Runs one of two actions picked by kind, casting both captures inside each branch. Kind 0 mirrors
 * an anchor change: the expansion state becomes true only for EXPANDED, then the view model
 * receives the anchor. Any other kind registers a receiver for the SMS Retriever's retrieved
 * action that forwards to the string callback, and returns an SmsReceiverHandle holding the
 * context and receiver.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import net.quarotro.android.npal.styling.AnchorsNPAL

class SwitchableFunction1(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?): Any? {
        when (kind) {
            0 -> {
                val vm = firstCapture as ParkingStatisticsViewModel
                val isExpanded = secondCapture as ExpansionState<Boolean>
                val anchor = params as AnchorsNPAL
                isExpanded.setValue(anchor == AnchorsNPAL.EXPANDED)
                vm.setAnchors(anchor)
                return Unit
            }
            else -> {
                val ctx = firstCapture as Context
                val callback = secondCapture as (String) -> Unit
                params as BackEvent2

                val smsRetrieverFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                val smsRetrieverReceiver = IntentCallbackReceiver(callback)
                // From API 34 on, the registerReceiver overload that takes a flags argument is
                // used.
                if (Build.VERSION.SDK_INT >= 34) {
                    ctx.registerReceiver(smsRetrieverReceiver, smsRetrieverFilter, 2)
                } else {
                    ctx.registerReceiver(smsRetrieverReceiver, smsRetrieverFilter)
                }
                return SmsReceiverHandle(ctx, smsRetrieverReceiver)
            }
        }
    }
}
