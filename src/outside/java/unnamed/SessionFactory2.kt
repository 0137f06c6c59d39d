/*
 * Declares a factory that builds a StreamSpecQueryResult from a sensor index, a camera use-case
 * configuration, several lists, a range and a flag.
 */
package unnamed

import android.util.Range

interface SessionFactory2 {
    fun create(sensorIndex: Int, cameraUseCaseConfig: CameraUseCaseConfig, configUseCaseDetailsList: ArrayList<*>, configureRequestsList: ArrayList<*>, useCaseDetailsList: androidx.camera.core.impl.g, videoConfig: Range<*>, suggestedResolution: Boolean): StreamSpecQueryResult
}
