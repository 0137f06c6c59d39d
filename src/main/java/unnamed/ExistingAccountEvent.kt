package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * One-shot events of the existing account's first step (written from its callers: the first step's view model and
 * its event handler): nothing pending, the registration's next step with the form as typed, or the join request to
 * share.
 */
sealed class ExistingAccountEvent {
    data object NoOpEvent : ExistingAccountEvent()

    data class RegistrationNavEvent(
        val navigationSource: String,
        val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) : ExistingAccountEvent()

    data class ShareEvent(
        val joinAccountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest,
    ) : ExistingAccountEvent()
}
