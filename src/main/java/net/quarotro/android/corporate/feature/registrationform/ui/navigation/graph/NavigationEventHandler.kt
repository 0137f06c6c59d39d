/*
 * Routes one SelectionState2 event to exactly one of the caller's lambdas, or to none for None2.
 * The function only dispatches and holds no state, so the caller decides what navigating or
 * showing a message means.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.OnNavigateToInvoiceDetailsScreen
import unnamed.PrimaryNavigate
import unnamed.SelectionState2
import unnamed.ThankYouNavigationEvent

internal suspend fun handleNavigationEvent(
    event: SelectionState2,
    onPrimaryNavigate: (
        parkingUserId: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) -> Unit,
    onSecondaryNavigate: (
        parkingUserId: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) -> Unit,
    onShowMessage: (message: String) -> Unit,
) {
    when (event) {
        is PrimaryNavigate -> {
            // In both navigate branches, the event's navigationSource is passed in the
            // parkingUserId position, together with its registrationFormArg.
            onPrimaryNavigate(
                event.navigationSource,
                event.registrationFormArg,
            )
        }

        is OnNavigateToInvoiceDetailsScreen -> onSecondaryNavigate(
            event.navigationSource,
            event.registrationFormArg,
        )

        is ThankYouNavigationEvent -> onShowMessage(event.navigationSource)
        // None2 means there is nothing to do, so no callback runs.
        SelectionState2.None2 -> Unit
    }
}
