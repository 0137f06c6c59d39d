/*
 * Runs the requester's rendered-feature query, passes a successful Expected to the parser on the
 * Default dispatcher, and returns the parsed features grouped by class. A null query result gives
 * an empty map. An error Expected or an IOException is logged through errorRecorder and also gives
 * an empty map.
 */
package net.quarotro.android.usmap.viewmodel.features.requester

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import unnamed.CrashlyticsLogger
import unnamed.MapFeature
import unnamed.ExpectedResultHandler
import unnamed.SuspendAction
import java.io.IOException
import kotlin.reflect.KClass

internal class USQueryRenderedFeaturesImpl(
    requester: RequesterByScreenBox,
    private val errorRecorder: CrashlyticsLogger,
    private val responseParser: ExpectedResultHandler
) {
    /**
     * The requester is kept only as a SuspendAction, so run can do nothing with it but call
     * execute.
     */
    private val renderedFeatureSource: SuspendAction<Expected<String, List<QueriedRenderedFeature>>?> = requester

    suspend fun run(): Map<KClass<out MapFeature>, List<MapFeature>> {
        return try {
            // Without a map view to run the query there is nothing rendered.
            val expected = renderedFeatureSource.execute() ?: return mapOf()
            if (expected.isValue()) {
                // Parsing runs off the caller's dispatcher, so a long feature list is handled on
                // Default threads.
                withContext(Dispatchers.Default) {
                    // The handler returns keys typed as KClass<*>, so this cast to MapFeature keys
                    // is not checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    (responseParser.handleExpected(expected) as Map<KClass<out MapFeature>, List<MapFeature>>)
                }
            } else {
                errorRecorder.logExceptionWithMessage(
                    "USQueryRenderedFeaturesImpl failed",
                    IllegalStateException("USQueryRenderedFeaturesImpl failed with: ${expected.error}")
                )
                mapOf()
            }
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("USQueryRenderedFeaturesImpl failed", e)
            mapOf()
        }
    }
}
