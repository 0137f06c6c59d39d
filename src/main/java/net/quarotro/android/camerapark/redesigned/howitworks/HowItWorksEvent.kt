/*
 * Sealed set of How It Works page events; the view model acts only on starting activation and
 * tracking the tap.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

sealed class HowItWorksEvent {
    data object OnClose : HowItWorksEvent()
    data class OnStartActivation(val from: String) : HowItWorksEvent()
    data class OnTermsOfUse(val from: String) : HowItWorksEvent()
    data object OnTrackStartActivationTapped : HowItWorksEvent()
}
