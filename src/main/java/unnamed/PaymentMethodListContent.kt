/*
 * Compose list of payment methods. Invoking it maps each PaymentMethodData to one standard list
 * item that is titled through the label mapper, given an icon looked up by id, and wired to pass
 * that same data object to onPaymentMethodClick when tapped. The items keep the order of
 * paymentMethods.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class PaymentMethodListContent(
    val paymentMethods: ImmutableList<PaymentMethodData>,
    val stringResolver: PaymentTypeLabelMapper,
    val onPaymentMethodClick: (PaymentMethodData) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The icon lookup matches data.icon against each PaymentMethodType id; no match falls back
        // to UNKNOWN's icon, so unrecognised ids still render.
        LazyRallyList(
            items = paymentMethods
                .map { data ->
                    RallyListItem.Standard(
                        title = RallyListItem.Title.Plain(
                            data.title.orEmpty().let {
                                // A null title becomes an empty string before reaching the mapper,
                                // so displayNameFor always receives a non-null value.
                                stringResolver.displayNameFor(it)
                            },
                            null,
                        ),
                        icon = (PaymentMethodType.values()
                            .firstOrNull { it.id == data.icon } ?: PaymentMethodType.UNKNOWN).iconRes,
                        onClick = { onPaymentMethodClick(data) },
                    )
                }
                .toImmutableList()
        )
    }
}
