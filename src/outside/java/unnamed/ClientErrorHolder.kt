/*
 * Pairs an API client with a crash logger in one holder.
 */
package unnamed

class ClientErrorHolder(
    val client: ApiClient2,
    val errorRecorder: CrashlyticsLogger
)
