/*
 * Drives a back-facing camera through the Camera2 API, feeding a TextureView preview and, when an
 * analyzer is supplied, a YUV ImageReader whose frames go to that analyzer. start picks the camera
 * and preview size, builds the output surfaces, then opens the device asynchronously. Once the
 * device is open, the state callback creates the capture session and a repeating preview request.
 * A one-permit semaphore is taken before opening and given back in onOpened, so closeCamera waits
 * for a pending open to finish. Device and image callbacks run on a background HandlerThread,
 * which stop shuts down after closing the camera.
 */
package io.mitavik.cameraanalyzer.sources

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.TextureView
import io.mitavik.cameraanalyzer.analyzers.Analyzer
import io.mitavik.cameraanalyzer.utils.CameraQuality
import io.mitavik.cameraanalyzer.utils.CompareSizesByArea
import io.mitavik.cameraanalyzer.views.AutoFitTextureView
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Concrete CameraSource for the Camera2 API; start must precede stop, and stop may be called again
 * to restart with a new quality or view.
 */
@Suppress("SameParameterValue")
class Camera2Source(
    private val cameraManager: CameraManager,
    defaultDisplay: Display,
    analyzer: Analyzer<*>?
) : CameraSource(defaultDisplay, analyzer) {

    /**
     * Created lazily by startBackgroundThread and cleared by stopBackgroundThread;
     * backgroundHandler is bound to its looper and is null whenever the thread is stopped.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private var camera: CameraDevice? = null
    /**
     * Saved by start so that onOpened, which runs later on the background thread, can hand the
     * same surfaces to createCaptureSession.
     */
    private var surfaces: List<Surface> = listOf()
    private var captureSession: CameraCaptureSession? = null

    /**
     * Runs on backgroundHandler for each new frame; a null image means no frame was queued.
     */
    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader: ImageReader ->
        val image = reader.acquireNextImage()
        image?.let {
            // A frame is passed on only while the analyzer is idle; otherwise it is closed at
            // once, because the reader holds at most two images and acquireNextImage fails once
            // both are held.
            if (analyzer != null && !analyzer.isRunning()) analyzer.startAnalysis(image, 0, defaultDisplay.rotation)
            else {
                // Skip this frame
                image.close()
            }
        }
    }

    /**
     * One permit: start takes it before openCamera, and onOpened or the disconnect path gives it
     * back, so opening and closing never overlap.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    private var imageReader: ImageReader? = null
    /**
     * Written by getOptimalSize before areDimensionsSwapped reads it, so that call order matters.
     */
    private var sensorOrientation = 0

    private val requestedFacing = CameraCharacteristics.LENS_FACING_BACK

    private val stateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            // This method is called when the camera is opened.  We start camera preview here.
            cameraOpenCloseLock.release()
            camera = cameraDevice
            createCaptureSession(surfaces)
        }

        // The device is closed here; stop() still releases the rest. Error goes through the same
        // path, so any failure leaves no open camera.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            // The permit is returned here only when the device never reached onOpened, which
            // already released it.
            if (camera == null) cameraOpenCloseLock.release()
            cameraDevice.close()
            camera = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            onDisconnected(cameraDevice)
        }

    }

    @SuppressLint("MissingPermission")
    override fun start(quality: CameraQuality, textureView: TextureView) {
        // The thread must exist first, because backgroundHandler is passed to the ImageReader and
        // to openCamera below.
        startBackgroundThread()
        // Set up the camera, specifying the quality and preview size.
        setUpCamera(quality, textureView)?.let { cameraId ->
            val previewSize = this.previewSize ?: return

            val texture = textureView.surfaceTexture.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }

            val previewSurface = Surface(texture)

            val surfaces = mutableListOf<Surface>().apply { add(previewSurface) }

            // The analysis reader uses the same size as the preview, so both outputs stream at one
            // resolution.
            analyzer?.let {
                imageReader = ImageReader.newInstance(
                    previewSize.width, previewSize.height, IMAGE_FORMAT, /* maxImages */ 2
                ).apply {
                    setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
                }
                val imageReceiverSurface = imageReader!!.surface
                surfaces.add(imageReceiverSurface)
            }

            this.surfaces = surfaces.toList()

            try {
                // A timeout throws a RuntimeException, which is not caught below and escapes
                // start.
                if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    throw RuntimeException("Time out waiting to lock camera opening.")
                }
                cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
            } catch (e: CameraAccessException) {
                cameraOpenCloseLock.release()
                Log.e(TAG, e.toString())
            } catch (e: InterruptedException) {
                cameraOpenCloseLock.release()
                throw RuntimeException("Interrupted while trying to lock camera opening.", e)
            }
        }
    }

    override fun stop() {
        closeCamera()
        stopBackgroundThread()
    }

    /**
     * True from onOpened until a close or disconnect, even before the capture session is
     * configured.
     */
    override fun hasCameraSession(): Boolean {
        return camera != null
    }

    private fun createCaptureSession(surfaces: List<Surface>) {
        try {
            // A null handler runs the session callbacks on the calling thread's looper rather than
            // on backgroundHandler.
            camera?.createCaptureSession(
                surfaces,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The device may have been closed by closeCamera or a disconnect between
                        // opening and configuration, so no request is built.
                        if (camera == null) {
                            return
                        }
                        val builder = camera!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

                        val autoFocusMode = selectBestAutoFocus()

                        builder.apply {
                            if (autoFocusMode != null)
                                set(CaptureRequest.CONTROL_AF_MODE, autoFocusMode)

                            for (surface in surfaces) {
                                addTarget(surface)
                            }
                        }
                        // It returns at once if the thread is alive; otherwise it recreates it so
                        // that backgroundHandler is non-null for the next call.
                        startBackgroundThread()

                        session.setRepeatingRequest(
                            builder.build(),
                            null, backgroundHandler!!
                        )
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        closeCamera()
                    }
                }, null
            )
        } catch (e: CameraAccessException) {
            closeCamera()
        }
    }

    private fun startBackgroundThread() {
        if (backgroundThread != null && backgroundThread!!.isAlive) {
            return
        }
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread!!.start()
        backgroundHandler = Handler(backgroundThread!!.looper)
    }

    /**
     * Returns the first camera whose LENS_FACING equals requestedFacing and stores its preview
     * size; it returns null if there is none or on CameraAccessException.
     */
    private fun setUpCamera(quality: CameraQuality, textureView: TextureView): String? {
        try {
            // Find the cameras facing the requested direction
            val possibleCameras = mutableListOf<String>()

            cameraManager.cameraIdList.forEach { cameraId ->
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                facing?.let {
                    if (it == requestedFacing) possibleCameras.add(cameraId)
                }
            }

            if (possibleCameras.isEmpty()) return null

            // Select the first available camera.
            val cameraId = possibleCameras.first()
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)

            previewSize = getOptimalSize(characteristics, textureView)
            previewSize?.let {
                // We fit the aspect ratio of TextureView to the size of the preview we picked.
                (textureView as? AutoFitTextureView)?.setAspectRatio(it.height, it.width)
            }

            return cameraId
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Finds the stream configuration map and returns null if it or its YUV sizes are missing;
     * otherwise it picks among the SurfaceTexture output sizes via chooseOptimalSize.
     */
    private fun getOptimalSize(
        cameraCharacteristics: CameraCharacteristics,
        textureView: TextureView
    ): Size? {
        val map = cameraCharacteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
        )

        map?.let {

            // Sizes the camera offers for the analysis image format
            val availableSizes = it.getOutputSizes(IMAGE_FORMAT).toList()

            // Ensure the camera provides sizes in the analysis image format
            if (availableSizes.isEmpty()) return null

            val display = defaultDisplay
            val rotation = defaultDisplay.rotation

            sensorOrientation =
                cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val swappedDimensions = areDimensionsSwapped(rotation)

            //This calculates some basic preview values
            val displaySize = Point()
            display.getSize(displaySize)

            var rotatedPreviewWidth = textureView.width
            var rotatedPreviewHeight = textureView.height
            var maxPreviewWidth = displaySize.x
            var maxPreviewHeight = displaySize.y

            // When swapped, width and height are exchanged. For example, a 1080x1920 portrait
            // view becomes a 1920x1080 target.
            if (swappedDimensions) {
                rotatedPreviewWidth = textureView.height
                rotatedPreviewHeight = textureView.width
                maxPreviewWidth = displaySize.y
                maxPreviewHeight = displaySize.x
            }
            // The bounds are capped at 1920x1080; for example, a swapped 3040x1440 display becomes
            // 1920x1080.
            if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                maxPreviewWidth = MAX_PREVIEW_WIDTH
            }
            if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                maxPreviewHeight = MAX_PREVIEW_HEIGHT
            }

            // Aspect ratio of the texture view
            val aspectRatio =
                rotatedPreviewWidth.toFloat() / rotatedPreviewHeight.toFloat() // e.g., 0.5625

            // A best aspect ratio must be chosen
            var bestFitAspectRatio = 0f
            val sizes = it.getOutputSizes(SurfaceTexture::class.java)

            // Loop through available camera sizes to find the closest aspect ratio not above the texture view's
            for (size in sizes) {
                var tempAspectRatio: Float =
                    if (sensorOrientation == 90 || sensorOrientation == 270)
                        size.width.toFloat() / size.height.toFloat()
                    else size.height.toFloat() / size.width.toFloat()

                if (tempAspectRatio == aspectRatio) {
                    // Found a perfect match, make the best ratio be perfection
                    bestFitAspectRatio = tempAspectRatio
                    break
                } else if (tempAspectRatio < aspectRatio && tempAspectRatio > bestFitAspectRatio) {
                    bestFitAspectRatio = tempAspectRatio
                }
            }

            // The largest output size by area serves as the ratio reference, so only sizes with
            // the full sensor aspect qualify.
            return chooseOptimalSize(sizes.toList(),
                rotatedPreviewWidth,
                rotatedPreviewHeight,
                maxPreviewWidth,
                maxPreviewHeight,
                Collections.max(sizes.asList(),
                    CompareSizesByArea()))
        }

        return null

    }

    /**
     * Returns true when the sensor axis and the display axis differ by a quarter turn: ROTATION_0
     * or 180 with sensor 90 or 270, or ROTATION_90 or 270 with sensor 0 or 180. An unknown
     * rotation is logged and treated as not swapped.
     */
    private fun areDimensionsSwapped(displayRotation: Int): Boolean {
        var swappedDimensions = false

        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true
                }
            }
            else -> {
                Log.e(TAG, "Display rotation is invalid: $displayRotation")
            }
        }

        return swappedDimensions
    }

    /**
     * Acquiring the permit blocks until any open in flight has reached onOpened. The session, the
     * device and the reader are then closed in that order before analysis is cancelled, and the
     * permit is released in finally even on failure.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            camera?.close()
            camera = null
            imageReader?.close()
            imageReader = null
            analyzer?.cancelAnalysis()
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun stopBackgroundThread() {
        // quitSafely lets messages already queued run before the looper ends, and join waits for
        // that. If join is interrupted, the fields stay set.
        backgroundThread?.quitSafely()

        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * Prefers continuous-picture autofocus, then auto, then off; it returns null only when no
     * device is open.
     */
    internal fun selectBestAutoFocus(): Int? {
        camera?.let {
            val characteristics = cameraManager.getCameraCharacteristics(it.id)
            // Auto focus should be continuous and controlled by the camera
            val availableAutoFocusModes =
                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)!!
            return when {
                availableAutoFocusModes.contains(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE) -> {
                    CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                }
                availableAutoFocusModes.contains(CameraCharacteristics.CONTROL_AF_MODE_AUTO) -> {
                    CameraCharacteristics.CONTROL_AF_MODE_AUTO
                }
                else -> {
                    CameraCharacteristics.CONTROL_AF_MODE_OFF
                }
            }
        }
        return null
    }

    companion object {
        const val IMAGE_FORMAT = ImageFormat.YUV_420_888
        const val MAX_PREVIEW_WIDTH = 1920
        const val MAX_PREVIEW_HEIGHT = 1080
        const val TAG = "Camera2Source"

        /**
         * Among choices no larger than maxWidth by maxHeight whose height equals width*h/w in
         * integer arithmetic, it returns the smallest one at least as large as the view. Failing
         * that, it returns the largest smaller one, and failing that, choices[0]. For example,
         * with a 4000x3000 reference, a 1920x1080 target and 1920x1080 caps, 1440x1080 matches the
         * ratio but is narrower than 1920, so it becomes the largest smaller choice.
         */
        @JvmStatic
        private fun chooseOptimalSize(choices: List<Size>, textureViewWidth: Int, textureViewHeight: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Size): Size {
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height

            for (option in choices) {
                if (option.width <= maxWidth && option.height <= maxHeight && option.height == option.width * h / w) {
                    if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }
            return when {
                bigEnough.size > 0 -> {
                    Collections.min(bigEnough, CompareSizesByArea())
                }
                notBigEnough.size > 0 -> {
                    Collections.max(notBigEnough, CompareSizesByArea())
                }
                else -> {
                    Log.e(TAG, "Couldn't find any suitable preview size")
                    choices[0]
                }
            }
        }
    }
}
