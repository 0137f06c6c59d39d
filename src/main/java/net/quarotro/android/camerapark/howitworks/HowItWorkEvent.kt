/*
 * One-shot outcomes the view model emits for the screen to act on.
 */
package net.quarotro.android.camerapark.howitworks

sealed class HowItWorkEvent {
    data object OnProceedToNextStep: HowItWorkEvent()
    data object OnUnsupportedPaymentMethods : HowItWorkEvent()
}
