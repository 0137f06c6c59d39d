/*
 * Receives close, retry, message and bucket-result events from buttons.
 */
package unnamed

interface ButtonCallbacks {

    fun onClose()

    fun onResult(result: ParkingRequest.Bucket)

    fun onRetry()

    fun onMessage(message: String)
}
