/*
 * Defines what a camera backend offers: start with a quality and texture view, stop, and report an
 * open camera, sharing display and analyzer with subclasses.
 */
package io.mitavik.cameraanalyzer.sources

import android.util.Size
import android.view.Display
import android.view.TextureView
import io.mitavik.cameraanalyzer.analyzers.Analyzer
import io.mitavik.cameraanalyzer.utils.CameraQuality

abstract class CameraSource(
    protected val defaultDisplay: Display,
    protected val analyzer: Analyzer<*>?
) {

    abstract fun start(quality: CameraQuality, textureView: TextureView)
    abstract fun stop()

    /**
     * Set by a subclass while choosing a size; it is null until then or when no size fits.
     */
    protected var previewSize: Size? = null
    abstract fun hasCameraSession(): Boolean
}
