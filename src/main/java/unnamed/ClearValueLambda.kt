/*
 * Callback that ignores its throwable and resets the holder's destination requests to null.
 */
package unnamed

internal class ClearValueLambda(
    private val holder: DestinationRequester,
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        holder.destinationRequests.value = null
    }
}
