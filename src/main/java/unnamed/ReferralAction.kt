/*
 * The closed set of referral actions. Only the text change carries data, and a when over them
 * needs no else.
 */
package unnamed

sealed class ReferralAction {
    data object ContinueButtonAction : ReferralAction()
    data class ChangedTextAction(val input : String) : ReferralAction()
    data object RefreshCountryAction : ReferralAction()
    data object SelectCountryButtonAction : ReferralAction()
    data object SetReferralFlow : ReferralAction()
}
