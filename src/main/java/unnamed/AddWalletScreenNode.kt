/*
 * Carries the add-wallet screen's parameters as a serializable node and exposes them through the
 * ParkingContent properties, each of which returns one constructor field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded nodes decodable even if this class is renamed or moved.
 */
@Serializable
@SerialName("net.quarotro.android.payments.wallet.add.navigation.impl.AddWalletScreenNode")
internal data class AddWalletScreenNode(
    val cardId: String,
    val currency: String,
    val paymentProfileId: String,
    val topUpAmounts: List<Int>,
    val addressCountries: List<String>,
    val encodedResultKey: String,
) : ParkingContent {

    override val title: String get() = currency
    override val subtitle: String get() = cardId
    override val items: List<String> get() = addressCountries
    override val codes: List<Int> get() = topUpAmounts
    override val footer: String get() = paymentProfileId
}
