package net.quarotro.android.usmap.viewmodel.features.requester

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox
import unnamed.CrashlyticsLogger
import unnamed.MapFeature
import unnamed.ResponseParser
import unnamed.SuspendAction
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Queries rendered map features and groups them by feature class, returning an empty map on any
 * failure instead of throwing.
 */
internal class USQueryRenderedFeaturesImpl(
    requester: RequesterByScreenBox,
    private val errorRecorder: CrashlyticsLogger,
    private val responseParser: ResponseParser
) {
    private val renderedFeatureSource: SuspendAction = requester

    suspend fun run(): Map<KClass<*>, List<MapFeature>> {
        return try {
            val expected = renderedFeatureSource()
            if (expected.isValue) {
                // Parsing runs off the calling dispatcher so large responses do not block it.
                withContext(Dispatchers.Default) {
                    responseParser.parseResponse(expected)
                }
            } else {
                errorRecorder.logExceptionWithMessage(
                    "USQueryRenderedFeaturesImpl failed",
                    IllegalStateException("USQueryRenderedFeaturesImpl failed with: ${expected.error}")
                )
                // An error result is logged and yields an empty map, so callers never see a failed
                // query.
                mapOf()
            }
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("USQueryRenderedFeaturesImpl failed", e)
            mapOf()
        }
    }
}
