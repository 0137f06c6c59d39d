/*
 * Receives either a result made of four strings or an error message.
 */
package unnamed

interface CallbackSink {
    fun onResult(key: String, event: String, latencyInMillis: String, source: String)
    fun onError(err: String)
}
