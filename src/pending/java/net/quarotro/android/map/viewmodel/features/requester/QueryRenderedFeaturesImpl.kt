package net.quarotro.android.map.viewmodel.features.requester

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ErrorRecorder
import unnamed.QueryRenderedFeaturesRequester
import unnamed.QueryRenderedFeaturesResponseParser

class QueryRenderedFeaturesImpl(
    private val requester: QueryRenderedFeaturesRequester,
    private val errorRecorder: ErrorRecorder,
    private val responseParser: QueryRenderedFeaturesResponseParser
) {
    /**
     * Returns an empty map when the request reports an error or throws IOException. Any other
     * exception reaches the caller.
     */
    suspend fun run(): Map<String, Any> {
        return try {
            requester.execute()
                .run {
                    if (this.isValue) {
                        // Parsing runs on Dispatchers.Default so the caller's thread stays free
                        // while the response is read.
                        withContext(Dispatchers.Default) {
                            responseParser.parseResponse(this@run)
                        }
                    } else {
                        // The error is wrapped in an exception so it is recorded with a stack
                        // trace, and then an empty map is returned.
                        errorRecorder.logExceptionWithMessage(
                            "QueryRenderedFeaturesImpl failed",
                            IllegalStateException(
                                "QueryRenderedFeaturesImpl failed with: $error"
                            )
                        )
                        emptyMap()
                    }
                }
        } catch (ex: IOException) {
            errorRecorder.logExceptionWithMessage("QueryRenderedFeaturesImpl failed", ex)
            emptyMap()
        }
    }
}
