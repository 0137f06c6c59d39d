/*
 * Chooses and renders the bottom-sheet layout shown when account deletion is blocked, based on a
 * DeletionBlockedReason. BlockedReasonSheet wraps the content in a ModalBottomSheet and passes
 * callbacks.onDismiss to it. BlockedReasonContent maps each reason to either showDualActions or
 * showCancelAction. Both helpers build an ActionBar with the same close-circle icon tinted with
 * the default foreground colour, and they differ only in the buttons they add. Every cancel button
 * is wired to callbacks.onCancel, so only the primary buttons reach reason-specific callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.accountdeletion.DeletionBlockedReason
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Each branch picks the title, description and primary label string resources for its reason, and
 * each passes the same onCancel callback.
 */
@Composable
fun BlockedReasonContent(
    reason: DeletionBlockedReason,
    callbacks: AccountDeletionBlockedCallbacks,
) {
    when (reason) {
        // An ongoing parking session gets a primary button that calls onActiveSessionAction.
        DeletionBlockedReason.ONGOING_PARKING -> showDualActions(
            title = stringRes(AccountDeletionStrings.account_deletion_active_session_title),
            description = stringRes(AccountDeletionStrings.account_deletion_active_session_description),
            primaryActionLabel = stringRes(AccountDeletionStrings.account_deletion_active_session_button),
            onClickPrimary = callbacks.onActiveSessionAction,
            onClickCancel = callbacks.onCancel,
        )

        // UNPAID_PARKING and OUTSTANDING_DEBT show the same texts and call the same
        // onOutstandingDebtAction, so that handler cannot tell which of the two reasons caused it.
        DeletionBlockedReason.UNPAID_PARKING,
        DeletionBlockedReason.OUTSTANDING_DEBT -> showDualActions(
            title = stringRes(AccountDeletionStrings.account_deletion_outstanding_debt_title),
            description = stringRes(AccountDeletionStrings.account_deletion_outstanding_debt_description),
            primaryActionLabel = stringRes(AccountDeletionStrings.account_deletion_outstanding_debt_button),
            onClickPrimary = callbacks.onOutstandingDebtAction,
            onClickCancel = callbacks.onCancel,
        )

        // This is the only branch that marks its primary button DESTRUCTIVE. It shares its title
        // with SUBSCRIPTION_POSTPAY but uses its own description, label and callback.
        DeletionBlockedReason.SUBSCRIPTION_PREPAY -> showDualActions(
            title = stringRes(AccountDeletionStrings.account_deletion_active_subscription_title),
            description = stringRes(AccountDeletionStrings.account_deletion_active_subscription_prepay_description),
            primaryActionLabel = stringRes(AccountDeletionStrings.account_deletion_active_subscription_prepay_button),
            primaryActionType = ActionType.DESTRUCTIVE,
            onClickPrimary = callbacks.onPrepaySubscriptionAction,
            onClickCancel = callbacks.onCancel,
        )

        // The primary type stays at its DEFAULT value here, unlike the prepay branch.
        DeletionBlockedReason.SUBSCRIPTION_POSTPAY -> showDualActions(
            title = stringRes(AccountDeletionStrings.account_deletion_active_subscription_title),
            description = stringRes(AccountDeletionStrings.account_deletion_active_subscription_postpay_description),
            primaryActionLabel = stringRes(AccountDeletionStrings.account_deletion_active_subscription_postpay_button),
            onClickPrimary = callbacks.onPostpaySubscriptionAction,
            onClickCancel = callbacks.onCancel,
        )

        // Corporate accounts get no primary action, so the user can only close the sheet.
        DeletionBlockedReason.CORPORATE_ACCOUNT -> showCancelAction(
            title = stringRes(AccountDeletionStrings.account_deletion_not_allowed_title),
            description = stringRes(AccountDeletionStrings.account_deletion_has_business_description),
            onClickCancel = callbacks.onCancel,
        )

        // same screen as corporate, different body text
        DeletionBlockedReason.MULTIPLE_ISSUES -> showCancelAction(
            title = stringRes(AccountDeletionStrings.account_deletion_not_allowed_title),
            description = stringRes(AccountDeletionStrings.account_deletion_not_allowed),
            onClickCancel = callbacks.onCancel,
        )
    }
}

/**
 * Puts the single tertiary cancel button in actionOne and leaves the second slot empty. Its label
 * comes from the shared generic_cancel string rather than from a parameter.
 */
@Composable
private fun showCancelAction(
    title: String,
    description: String,
    onClickCancel: () -> Unit,
) {
    ActionBar(
        title = title,
        subtitle = description,
        leadingIcon = LeadingIcon2.ImageIcon(
            LocalIcons.current.closeCircleIcon,
            tint = LocalColorPalette.current.foregroundDefault,
        ),
        actionOne = RallyActionSheetAction(
            ActionType.DEFAULT,
            ActionSlot.TERTIARY,
            ActionButtonState(stringRes(R.string.generic_cancel), onClickCancel),
            null,
        ),
    )
}

/**
 * The primary button goes in actionOne and the tertiary cancel in actionTwo. primaryActionType
 * defaults to DEFAULT and sits before onClickCancel, so callers pass onClickCancel by name.
 */
@Composable
private fun showDualActions(
    title: String,
    description: String,
    primaryActionLabel: String,
    onClickPrimary: () -> Unit,
    primaryActionType: ActionType = ActionType.DEFAULT,
    onClickCancel: () -> Unit,
) {
    ActionBar(
        title = title,
        subtitle = description,
        leadingIcon = LeadingIcon2.ImageIcon(
            LocalIcons.current.closeCircleIcon,
            tint = LocalColorPalette.current.foregroundDefault,
        ),
        actionOne = RallyActionSheetAction(
            primaryActionType,
            ActionSlot.PRIMARY,
            ActionButtonState(primaryActionLabel, onClickPrimary),
            null,
        ),
        actionTwo = RallyActionSheetAction(
            ActionType.DEFAULT,
            ActionSlot.TERTIARY,
            ActionButtonState(stringRes(R.string.generic_cancel), onClickCancel),
            null,
        ),
    )
}

/**
 * Blocked deletion content inside a bottom sheet.
 *
 * Each [DeletionBlockedReason] renders a specific layout: dual-action sheets for reasons the
 * user can resolve, cancel-only sheets for the rest.
 */
@Composable
fun BlockedReasonSheet(
    reason: DeletionBlockedReason,
    sheetState: RallyBottomSheetEvent,
    callbacks: AccountDeletionBlockedCallbacks,
) {
    // The sheet's dismiss handler is callbacks.onDismiss, kept separate from the cancel button's
    // onCancel.
    ModalBottomSheet(
        sheetState,
        true,
        false,
        callbacks.onDismiss,
    ) {
        BlockedReasonContent(reason, callbacks)
    }
}
