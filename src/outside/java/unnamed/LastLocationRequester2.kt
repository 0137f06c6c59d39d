/*
 * Holds a helper that shifts a pointer's MotionEvent around a callback and restores it afterwards.
 * Also holds a ThrowingBiConsumer that asks a location client for its last location.
 */
package unnamed

import android.os.RemoteException
import android.view.MotionEvent
import com.google.android.gms.location.LastLocationRequest

object LastLocationRequester2 : ThrowingBiConsumer {
    fun PointerInputEvent.offsetPointerEvent(
        offset: Long,
        block: (MotionEvent) -> Unit,
        cancel: Boolean
    ) {
        val motionEvent = toMotionEvent()
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")

        val wasDown = motionEvent.action
        if (cancel) motionEvent.action = MotionEvent.ACTION_CANCEL
        // Offset packs the x float bits in the high 32 bits and y in the low 32. The event is
        // moved by minus offset; after block it is moved back and its action restored.
        motionEvent.offsetLocation(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits(offset.toInt()))
        block(motionEvent)
        motionEvent.offsetLocation(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
        motionEvent.action = wasDown
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, completion: Any?) {
        val taskSource = completion as PaymentTaskSource
        (client as LocationClientProxy).getLastLocation(LastLocationRequest(Long.MAX_VALUE, 0, false, null), taskSource)
    }
}
