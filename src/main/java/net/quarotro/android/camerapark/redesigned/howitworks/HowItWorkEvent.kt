/*
 * One-shot events a view model sends for the how-it-works screen to act on.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

sealed class HowItWorkEvent {
    data object OnProceedToNextStep : HowItWorkEvent()
    data object OnUnsupportedPaymentMethods : HowItWorkEvent()
}
