/*
 * Holds one-shot navigation results the reset-account view model sends to its screen.
 */
package net.quarotro.android.mfv.ui.reset

internal sealed class ResetAccountEffect {
    data object NavigateBack : ResetAccountEffect()
    data object NavigateToTerms : ResetAccountEffect()
}
