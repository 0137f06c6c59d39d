package unnamed

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator

/**
 * Function adapter that hands a local account and its unique id to the navigator's account link.
 */
public class AccountLocalHandler(public val navigator: PaymentSettingsNavigator) : Function2<KeyValueStore2, String, Unit> {
    override fun invoke(local: KeyValueStore2, accountUniqueId: String) {
        navigator.openAccountUri(local, accountUniqueId)

    }
}
