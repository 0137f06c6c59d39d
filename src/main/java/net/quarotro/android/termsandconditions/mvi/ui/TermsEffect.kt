/*
 * One-shot navigation effects read from the terms view model's effects flow, where each subclass
 * names a destination screen.
 */
package net.quarotro.android.termsandconditions.mvi.ui

import net.quarotro.android.termsandconditions.pdfviewer.PdfType

sealed class TermsEffect {
    /**
     * nextAction is a deep-link string that may be null and is forwarded unchanged to the screen
     * that handles it.
     */
    data class TermsNavigateToNextMFVAction(val nextAction: String?) : TermsEffect()
    data object TermsNavigateToNextRegisterAction : TermsEffect()
    data object TermsNavigateToWithdrawalScreen : TermsEffect()
    data class TermsNavigateToPdf(val pdfType: PdfType) : TermsEffect()
    data object TermsNavigateToLogin : TermsEffect()
    /**
     * The French withdrawal screen opens this deep link and then the value proposition screen as
     * well.
     */
    data class FrenchWithdrawalNavigateToNextMFVAction(val nextAction: String?) : TermsEffect()
    data object FrenchWithdrawalToPreviousScreen : TermsEffect()
    data object FrenchWithdrawalToNextScreen : TermsEffect()
}
