/*
 * Runs a rendered-feature query and returns the features grouped by class, parsing a successful
 * result on a background dispatcher and logging failures before falling back to an empty map.
 */
package net.quarotro.android.map.viewmodel.features.requester

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import kotlin.reflect.KClass
import unnamed.CrashlyticsLogger
import unnamed.ExpectedResultHandler
import unnamed.MapFeature
import unnamed.SuspendAction

class QueryRenderedFeaturesImpl(
    private val requester: SuspendAction<Expected<String, List<QueriedRenderedFeature>>?>,
    private val errorRecorder: CrashlyticsLogger,
    private val responseParser: ExpectedResultHandler
) {
    /**
     * Returns an empty map when no map view runs the request, or it reports an error or throws IOException. Any other
     * exception reaches the caller.
     */
    suspend fun run(): Map<KClass<out MapFeature>, List<MapFeature>> {
        // Only IOException is caught, whether it comes from the request or from the parse.
        return try {
            requester.execute()
                ?.run {
                    if (this.isValue()) {
                        withContext(Dispatchers.Default) {
                            // The cast does not check the map's key or element types, so a
                            // mismatch shows up only when the entries are used.
                            @Suppress("UNCHECKED_CAST")
                            (responseParser.handleExpected(this@run) as Map<KClass<out MapFeature>, List<MapFeature>>)
                        }
                    } else {
                        // Here error is the Expected's own error value, read through the run
                        // receiver.
                        errorRecorder.logExceptionWithMessage(
                            "QueryRenderedFeaturesImpl failed",
                            IllegalStateException(
                                "QueryRenderedFeaturesImpl failed with: $error"
                            )
                        )
                        emptyMap()
                    }
                } ?: emptyMap()
        } catch (ex: IOException) {
            errorRecorder.logExceptionWithMessage("QueryRenderedFeaturesImpl failed", ex)
            emptyMap()
        }
    }
}
