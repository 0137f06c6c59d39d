package net.quarotro.android.usmap.viewmodel.style

import java.io.IOException

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2
import net.quarotro.android.usmap.layers.MapLayers
import net.quarotro.android.usmap.layers.USParkingLayerModifier
import net.quarotro.android.usmap.viewmodel.repository.USMapStyleUrlRepository

import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore
import unnamed.MapStyleProvider
import kotlinx.coroutines.launch

/**
 * This class is responsible for loading the correct map style for the US map depending on
 * if the LoadHardcodedUSMapUrlEnabled feature flag is enabled or disabled.
 * It also manages the Job Container for parking area selection listeners.
 *
 * If @param[configBehavior] has FeatureFlag LoadHardcodedUSMapUrlEnabled,
 * the @param[configuration] URL will be used.
 * Else,
 * the @param[usMapStyleUrlRepository] URL will be used.
 */
class USStyleLoader(
    private val scope: CoroutineScope,
    private val errorRecorder: CrashlyticsLogger,
    private val usMapStyleUrlRepository: USMapStyleUrlRepository,
    private val configBehavior: KeyValueStore,
    private val configuration: MapStyleProvider,
    private val parkingAreaLayerModifierFactory: USParkingLayerModifier.ParkingLayerModifierFactory,
    private val layersCacheFactory: MapLayers.MapLayersFactory,
    private val styleHandler: StyleLoader2,
) {

    /**
     * One container for the loader's lifetime; every loaded style starts its parking-area listener
     * through it with relaunchIn.
     */
    private val jobContainer: SerialJobContainer = SerialJobContainer()

    /**
     * Falls back to the configured URL when the flag is set, when the repository returns null or
     * empty, or on WebApiErrorException or IOException. Any other exception reaches the caller.
     */
    suspend fun fetchMapStyle(): String {
        val defaultStyle = configuration.getMainMapStyleUrl()
        if (configBehavior.hasFlag(CoreFeatureFlags.LoadHardcodedUSMapUrlEnabled)) {
            return defaultStyle
        }

        return try {
            val styleUrl = usMapStyleUrlRepository.getMapStyle()
            if (styleUrl.isNullOrEmpty()) {
                defaultStyle
            } else {
                styleUrl
            }
        } catch (error: WebApiErrorException) {
            // The failure is logged rather than thrown, so the map still gets the configured
            // style.
            errorRecorder.logExceptionWithMessage("USStyleLoader, process url fetching", error)
            defaultStyle
        } catch (error: IOException) {
            errorRecorder.logExceptionWithMessage("USStyleLoader, process url fetching", error)
            defaultStyle
        }
    }

    fun loadStyle(styleUrl: String) {
        // Runs asynchronously, so this returns before the style has loaded.
        scope.launch {
            // Null when no map view took the style: there are no layers to build then.
            val newStyle = styleHandler.loadStyle(styleUrl) ?: return@launch

            // Starts only after loadStyle finishes, because the layers are built from the loaded
            // style.
            jobContainer.relaunchIn(scope) {
                val mapLayerManager = layersCacheFactory.create(newStyle)
                // this is the relaunched coroutine, so the listener lives only as long as that
                // job.
                parkingAreaLayerModifierFactory
                    .create(mapLayerManager)
                    .listenForSelectedParkingAreas(this)
            }
        }
    }
}
