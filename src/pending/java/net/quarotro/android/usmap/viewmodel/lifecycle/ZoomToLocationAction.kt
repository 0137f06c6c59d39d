package net.quarotro.android.usmap.viewmodel.lifecycle

internal class ZoomToLocationAction(private val viewModel: MoveCameraState) {

    suspend operator fun invoke(value: UserLocationModel?) {
        // The zoom level is always 18.0; the received location is not used.
        viewModel.cameraController.zoomTo(18.0)
    }
}
