/*
 * Binds subscription navigation arguments. The subscription id is always bound as the package id
 * long. The source is bound as a string only when it is not null, so a null source leaves that
 * argument unset.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs

class SubscriptionRouteBuilder(val subscriptionId: Long, val source: String?) :
    Function1<ArgsBinder, Unit> {

    override fun invoke(it: ArgsBinder) {
        with(it) {
            it.bindLong(NavigationArgs.NavigationArgKeys.packageIdArg, subscriptionId)
            source?.let {
                bindString(NavigationArgs.NavigationArgKeys.navigationSourceArg, it)
            }
        }
    }
}
