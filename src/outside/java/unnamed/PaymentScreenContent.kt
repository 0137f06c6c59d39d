/*
 * Compose content for payments. One function builds an error bottom sheet with a generic title,
 * description and close button. The other builds the payment methods page, whose navigation host
 * registers bank ID and card screens and whose controller is stored on the activity.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.RallyButtonState

// Displayed if an error occurs
@Composable
fun PaymentErrorBottomSheetContent(onCloseClicked: () -> Unit) {
    // The close button is the only action and sits in the tertiary slot. Both the sheet and the
    // button carry test tags so UI tests can find them.
    ActionButtons.ActionBar(
        modifier = Modifier.testTag("generic_error_bottom_sheet"),
        leadingIcon = LeadingIcon2.ImageIcon(LocalDimens.current.iconSize, IconTint(LocalColorPalette.current.iconColor)),
        headline = stringResource(id = R.string.payment_generic_error_title),
        scrimSubHeadline = stringResource(id = R.string.payment_generic_error_description),
        primaryAction = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.TERTIARY,
            state = ActionButtonState(
                label = stringResource(id = R.string.payment_generic_error_close),
                onClick = onCloseClicked,
                buttonState = RallyButtonState.ENABLED,
            ),
            testTag = "generic_error_bottom_sheet_close_button",
        ),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentMethodsPageContent(adapter: PaymentMethodsPageActivity) {
    // rememberNavController returns the same controller across recompositions, so the activity
    // keeps the instance the NavHost uses. It must be assigned before NavHost reads it below.
    adapter.navigationController = rememberNavController()
    // Turning testTagsAsResourceId on exposes the test tags inside as resource ids for UI
    // automation.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
    ) {
        // NavHost fails if the start route is not among the destinations that the two calls below
        // add.
        NavHost(
            navController = adapter.navigationController,
            startDestination = "payment_method_page_screen_route",
        ) {
            addAllBankIdComposableNavigationModules()
            addAllCardsComposableNavigationModules()
        }
    }
}
