/*
 * Builds the payment method row. When a PaymentDeviceView is present, it uses the device's own row
 * without a kebab menu. Otherwise it falls back to an "Add payment method" row with the payment
 * icon. Both rows call the same onClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

object PaymentMethodItem {
    @Composable
    fun paymentMethodItem(
        paymentDevice: PaymentDeviceView?,
        onClick: () -> Unit,
    ): RallyListItem.Simple =
        paymentDevice?.buildListItem(
            onClick = onClick,
            onKebabMenuClick = null
        ) ?: RallyListItem.Simple(
            leadIcon = LocalRallyIcons.current.paymentIcon,
            header = RallyListItem.Title.Plain("Add payment method", null),
            onClick = onClick
        )
}
