/*
 * Lists the three user inputs the reset-account screen sends to its view model.
 */
package net.quarotro.android.mfv.ui.reset

internal sealed class ResetAccountAction {
    data object ResetButtonTapped : ResetAccountAction()
    data object CancelButtonTapped : ResetAccountAction()
    data object BackButtonTapped : ResetAccountAction()
}
