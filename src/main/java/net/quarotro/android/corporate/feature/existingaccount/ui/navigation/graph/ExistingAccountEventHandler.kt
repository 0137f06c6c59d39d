/*
 * Carries out a one-off ExistingAccountEvent from the first-step view model. No-op events are
 * ignored. Registration events go to the caller's navigation callback with their source and form
 * arguments. Share events open the system share sheet with the join-request text.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import android.content.Context
import android.content.Intent
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel
import unnamed.ExistingAccountEvent

internal fun handleExistingAccountEvent(
    event: ExistingAccountEvent,
    context: Context,
    onNavigateToRegistration: (String, ArgModel) -> Unit,
) {
    when (event) {
        is ExistingAccountEvent.NoOpEvent -> {}
        is ExistingAccountEvent.RegistrationNavEvent -> onNavigateToRegistration(event.navigationSource, event.registrationFormArgs)
        is ExistingAccountEvent.ShareEvent -> {
            val joinAccountRequest = event.joinAccountRequest

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, joinAccountRequest.message)
            // NEW_TASK lets the intent start from a non-activity Context, and LAUNCH_ADJACENT asks
            // multi-window mode to open it beside this app.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)

            val shareIntent = Intent.createChooser(sendIntent, joinAccountRequest.title)

            // Bring an already running chooser to the front instead of stacking a new one
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            context.startActivity(shareIntent)
        }
    }
}
