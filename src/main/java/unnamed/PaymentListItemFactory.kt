package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

/**
 * Factory for building [RallyListItem] variants from a [PaymentDeviceView].
 *
 * - Title       = [PaymentDeviceView.text]
 * - Subtitle    = [PaymentDeviceView.secondaryText], only when it is set
 * (the other builders wait in PaymentListItemFactory.2.kt)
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

    /**
     * Builds a [RallyListItem.Standard]:
     * - [PaymentDeviceView.icon]                    → leading icon
     * - [PaymentDeviceView.text]                    → title
     * - [PaymentDeviceView.secondaryText]           → subtitle (only when set)
     *
     * @param onClick     Row-tap callback, or `null`.
     * @param badgeCount  Not shown: main's Standard row has no badge slot.
     */
    @Composable
    fun buildListItem(
        state: PaymentDeviceView,
        onClick: (() -> Unit)? = null,
        badgeCount: Int? = null,
    ): RallyListItem.Standard = RallyListItem.Standard(
        icon = state.icon?.let { resolveIcon(it) },
        title = RallyListItem.Title.Text(state.text),
        subtitle = state.secondaryText?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
        onClick = onClick,
    )
}
