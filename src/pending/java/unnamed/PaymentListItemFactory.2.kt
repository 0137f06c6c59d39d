// Piece of unnamed/PaymentListItemFactory.kt (object PaymentListItemFactory); not compiled.
// These lines came verbatim from the object, with the imports only they used: googlePayItem stood
// before buildListItem; buildSelectableItem, buildEditableItem and the private helpers
// buildDetailsItem and buildBadgedTitle followed it, in this order. They are written against
// another row model than main's RallyListItem (Selectable/Actionable rows with a transaction
// StatusLabel, details lines, a ListBadge title, an edit action) and another PaymentDeviceView
// (displayName, leadingIcon, transaction, title, deviceClassType); they wait for those. The
// parking summary needs only buildListItem, which stays in the file on main's Standard row (the
// view's icon, text and second line; main's row has no status label or badge slot).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.util.Locale
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

internal object PaymentListItemFactory {

    @Composable
    fun googlePayItem(onClick: (() -> Unit)? = null): RallyListItem.Standard = RallyListItem.Standard(
        leadingDrawableRes = R.drawable.ic_payment_google_pay,
        title = RallyListItem.Title.Text(
            primary = stringResource(PaymentStringResources.payment_device_display_name_google_pay),
        ),
        // Always clickable; the tap is forwarded to onClick when one is given.
        onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } },
    )

    /**
     * Builds a [RallyListItem.Selectable]:
     * - [PaymentDeviceView.leadingIcon]             → leading icon
     * - [PaymentDeviceView.displayName]             → title
     * - [PaymentDeviceView.transaction]             → transaction status label
     * - [buildDetailsItem]                          → details (only when [PaymentDeviceView.title] is set)
     * - [selected]                                  → selection indicator
     *
     * Use this for selection lists (e.g. payment method pickers).
     *
     * @param onClick  Callback for the entire card tap, or `null`.
     * @param onEdit   Callback for the edit control, or `null`.
     *
     * @param enabled  When `false`, both [onClick] and [onEdit] are dropped. Defaults to `true`.
     */
    @Composable
    fun buildSelectableItem(
        state: PaymentDeviceView,
        selected: Boolean,
        onClick: (() -> Unit)?,
        onEdit: (() -> Unit)? = null,
        enabled: Boolean = true,
    ): RallyListItem.Selectable = RallyListItem.Selectable(
        leadingDrawableRes = state.leadingIcon?.let { resolveIcon(it) },
        title = buildBadgedTitle(state, badgeCount = null),
        transaction = state.transaction?.let {
            // Same mapping as in buildListItem. A null transaction leaves the status label off the
            // row.
            RallyListItem.StatusLabel(
                kind = stringResource(it.kind),
                amount = it.amount,
            )
        },
        details = state.title?.let { buildDetailsItem(state) },
        onClick = if (enabled) onClick else null,
        enabled = enabled,
        selected = selected,
        onEditClick = if (enabled) onEdit else null,
    )

    /**
     * Builds a [RallyListItem.Actionable]:
     * - [PaymentDeviceView.leadingIcon]             → leading icon
     * - [PaymentDeviceView.displayName]             → title
     * - [PaymentDeviceView.transaction]             → transaction status label
     * - [buildDetailsItem]                          → details (only when [PaymentDeviceView.title] is set)
     * - [onEdit]                                    → edit trailing action with icon and description
     *
     * @param onClick     Callback for the entire card tap, or `null`.
     * @param onEdit      Callback for the edit trailing action, or `null`.
     */
    @Composable
    fun buildEditableItem(
        state: PaymentDeviceView,
        onClick: (() -> Unit)? = null,
        onEdit: (() -> Unit)? = null,
    ): RallyListItem.Actionable = RallyListItem.Actionable(
        leadingDrawableRes = state.leadingIcon?.let { resolveIcon(it) },
        title = buildBadgedTitle(state, badgeCount = null),
        transaction = state.transaction?.let {
            // Same mapping as in buildListItem. A null transaction leaves the status label off the
            // row.
            RallyListItem.StatusLabel(
                kind = stringResource(it.kind),
                amount = it.amount,
            )
        },
        details = state.title?.let { buildDetailsItem(state) },
        onClick = onClick,
        actionTitleDrawableRes = onEdit?.let { LocalDimens.current.editIcon },
        actionDescription = onEdit?.let { stringResource(DevicesStringResources.payment_device_view_edit_action_description_text) },
        onActionClick = onEdit,
    )

// ---- Private helpers ----

    private fun buildDetailsItem(state: PaymentDeviceView): RallyListItem.Subtitle.Lines =
        RallyListItem.Subtitle.Lines(
            buildList {
                // Called only when title is non-null, so the first line is always the title.
                add(state.title)
                // A null deviceClassType gives a single-line details block.
                state.deviceClassType?.let { deviceClassType ->
                    add(
                        deviceClassType.name.lowercase().replaceFirstChar {
                            // Enum names become sentence case, e.g. "CREDIT_CARD" becomes
                            // "Credit_card". A fixed locale keeps the casing the same on every
                            // device.
                            if (it.isLowerCase()) it.titlecase(Locale.UK) else it.toString()
                        },
                    )
                }
            }.persistentListOf(),
        )

    /**
     * A null, zero or negative badgeCount gives a title with no badge. For example, 3 shows a
     * negative badge reading "3".
     */
    private fun buildBadgedTitle(
        state: PaymentDeviceView,
        badgeCount: Int?,
    ): RallyListItem.Title.Text {
        val listBadge = badgeCount?.takeIf { it > 0 }?.let {
            RallyListItem.ListBadge(type = BadgeType.NEGATIVE, value = it.toString())
        }
        return RallyListItem.Title.Text(
            primary = state.displayName,
            badge = listBadge,
        )
    }
}
