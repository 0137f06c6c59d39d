package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

/**
 * Factory for building [RallyListItem] variants from a [PaymentDeviceView].
 *
 * - Title       = [PaymentDeviceView.text], optionally with a count badge
 * - Details     = [PaymentDeviceView.secondaryText] followed by the capitalized
 *                 [PaymentDeviceView.distributionType] name, only when the second line is set
 * - Status      = [PaymentDeviceView.status] mapped to a [RallyListItem.TextRow]
 */
internal object PaymentListItemFactory {

    // ---- Leading icon resolution ----

    /**
     * Resolves a [LeadingIcon] to a drawable resource ID.
     *
     * - [LeadingIcon.RallyIcon] → read from the current [LocalDimens] value.
     * - [LeadingIcon.Resource] → passed through as is.
     */
    @Composable
    fun resolveIcon(icon: LeadingIcon): Int = when (icon) {
        is LeadingIcon.RallyIcon -> icon.rallyIcon.get(LocalDimens.current)
        is LeadingIcon.Resource -> icon.resId
    }

    // ---- Factory helpers ----

    @Composable
    fun googlePayItem(onClick: (() -> Unit)? = null): RallyListItem.Standard = RallyListItem.Standard(
        icon = R.drawable.ic_payment_google_pay,
        title = RallyListItem.Title.Text(
            stringResource(PaymentStringResources.payment_device_display_name_google_pay),
        ),
        // Always clickable; the tap is forwarded to onClick when one is given.
        onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } },
    )

    /**
     * Builds a [RallyListItem.Standard]:
     * - [PaymentDeviceView.icon]                    → leading icon
     * - [PaymentDeviceView.text]                    → title
     * - [PaymentDeviceView.status]                  → status line
     * - [buildDetailsItem]                          → details (only when [PaymentDeviceView.secondaryText] is set)
     *
     * @param onClick     Row-tap callback, or `null`.
     * @param badgeCount  If > 0, builds a [RallyListItem.Badge] of type [BadgeType.NEGATIVE]
     *   with `count.toString()` as its label.
     */
    @Composable
    fun buildListItem(
        state: PaymentDeviceView,
        onClick: (() -> Unit)? = null,
        badgeCount: Int? = null,
    ): RallyListItem.Standard = RallyListItem.Standard(
        icon = state.icon?.let { resolveIcon(it) },
        title = buildBadgedTitle(state, badgeCount),
        text = state.status?.let {
            // The status text is a string resource ID resolved here, so the label follows the
            // current locale.
            RallyListItem.TextRow(stringResource(it.statusText), it.statusType)
        },
        subtitle = state.secondaryText?.let { buildDetailsItem(state) },
        onClick = onClick,
    )

    /**
     * Builds a [RallyListItem.Selectable]:
     * - [PaymentDeviceView.icon]                    → leading icon
     * - [PaymentDeviceView.text]                    → title
     * - [PaymentDeviceView.status]                  → status line
     * - [buildDetailsItem]                          → details (only when [PaymentDeviceView.secondaryText] is set)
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
        leadingContent = state.icon?.let { resolveIcon(it) },
        title = buildBadgedTitle(state, badgeCount = null),
        text = state.status?.let {
            // Same mapping as in buildListItem. A null status leaves the status line off the row.
            RallyListItem.TextRow(stringResource(it.statusText), it.statusType)
        },
        subtitle = state.secondaryText?.let { buildDetailsItem(state) },
        onClick = if (enabled) onClick else null,
        enabled = enabled,
        isSelected = selected,
        onSecondaryClick = if (enabled) onEdit else null,
    )

    /**
     * Builds a [RallyListItem.Detailed]:
     * - [PaymentDeviceView.icon]                    → leading icon
     * - [PaymentDeviceView.text]                    → title
     * - [PaymentDeviceView.status]                  → status line
     * - [buildDetailsItem]                          → details (only when [PaymentDeviceView.secondaryText] is set)
     * - [onEdit]                                    → edit action with its description
     *
     * @param onClick     Callback for the entire card tap, or `null`.
     * @param onEdit      Callback for the edit action, or `null`.
     */
    @Composable
    fun buildEditableItem(
        state: PaymentDeviceView,
        onClick: (() -> Unit)? = null,
        onEdit: (() -> Unit)? = null,
    ): RallyListItem.Detailed = RallyListItem.Detailed(
        icon = state.icon?.let { resolveIcon(it) },
        title = buildBadgedTitle(state, badgeCount = null),
        text = state.status?.let {
            // Same mapping as in buildListItem. A null status leaves the status line off the row.
            RallyListItem.TextRow(stringResource(it.statusText), it.statusType)
        },
        subtitle = state.secondaryText?.let { buildDetailsItem(state) },
        onClick = onClick,
        actionText = onEdit?.let { stringResource(PaymentDeviceStringIds.payment_device_view_edit_action_description_text) },
        onActionClick = onEdit,
    )

// ---- Private helpers ----

    private fun buildDetailsItem(state: PaymentDeviceView): RallyListItem.Subtitle.Lines =
        RallyListItem.Subtitle.Lines(
            buildList {
                // Called only when secondaryText is non-null, so the first line is always it.
                add(state.secondaryText!!)
                // A null distributionType gives a single-line details block.
                state.distributionType?.let { distributionType ->
                    add(
                        distributionType.name.lowercase().replaceFirstChar {
                            // Enum names become sentence case, e.g. "EMAIL" becomes "Email". A
                            // fixed locale keeps the casing the same on every device.
                            if (it.isLowerCase()) it.titlecase(Locale.UK) else it.toString()
                        },
                    )
                }
            }.toPersistentList(),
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
            RallyListItem.Badge(BadgeType.NEGATIVE, it.toString())
        }
        return RallyListItem.Title.Text(
            state.text,
            badge = listBadge,
        )
    }
}
