/*
 * Hands each received throwable to the holder's errorRecorder. A null argument throws at the !!
 * before anything is logged.
 */
package unnamed

class ThrowableLogger(val holder: ParkingViewModelHolder) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        holder.errorRecorder.logException(e!!)
    }
}
