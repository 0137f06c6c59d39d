/*
 * Declares three navigation operations. Each takes a TypedNavigator and a ResultKey, plus the
 * identifiers the target needs: adding a card, returning a selected parking user id, and adding a
 * wallet with top-up amounts and address countries.
 */
package unnamed

public interface ParkingAnalyticsSink {
    public fun navigateToAddCard(
        screen: TypedNavigator,
        key: ResultKey,
        webActionUrl: String,
        paymentProfileId: String,
    )

    public fun returnSelectedId(
        screen: TypedNavigator,
        key: ResultKey,
        parkingUserId: Long,
    )

    public fun navigateToAddWallet(
        navigator: TypedNavigator,
        key: ResultKey,
        cardId: String,
        currency: String,
        paymentProfileId: String,
        topUpAmounts: List<Int>,
        addressCountries: List<String>,
    )
}
