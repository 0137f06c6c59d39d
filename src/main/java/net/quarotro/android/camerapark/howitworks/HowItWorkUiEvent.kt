/*
 * User actions raised by the screen's controls, handled in HowDoesItWorkScreen's action lambda.
 */
package net.quarotro.android.camerapark.howitworks

sealed class HowItWorkUiEvent {
    data class OnStartActivation(val from: String) : HowItWorkUiEvent()
    data object OnClose : HowItWorkUiEvent()
    data object OnTrackStartActivationTapped : HowItWorkUiEvent()
}
