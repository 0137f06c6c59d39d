package unnamed

/**
 * Callbacks a button flow reports to; onResult carries the chosen bucket.
 */
interface ButtonCallbacks {

    fun onClose()

    fun onResult(result: ParkingBucket.Bucket)

    fun onRetry()

    fun onMessage(message: String)
}
