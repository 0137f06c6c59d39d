/*
 * Each object is one user intent from either the terms screen or the French right-of-withdrawal
 * screen. The view model's handleAction matches on this sealed class and turns each intent into
 * analytics tracking, removal of stored keys, or a navigation effect.
 */
package net.quarotro.android.termsandconditions.mvi.ui

sealed class TermsAndConditionsAction {
    data object TermsScreenSeen : TermsAndConditionsAction()
    data object TermsBackOSTapped : TermsAndConditionsAction()
    data object TermsBackUITapped : TermsAndConditionsAction()
    data object TermsDisagreeTapped : TermsAndConditionsAction()
    data object TermsAgreeTapped : TermsAndConditionsAction()
    data object PrivacyLinkTapped : TermsAndConditionsAction()
    data object TermsLinkTapped : TermsAndConditionsAction()

    data object FrenchWithdrawalAgreeTapped : TermsAndConditionsAction()
    data object FrenchWithdrawalDisagreeTapped : TermsAndConditionsAction()
    data object FrenchWithdrawalOSBackTapped : TermsAndConditionsAction()
    data object FrenchWithdrawalScreenBackTapped : TermsAndConditionsAction()
}
