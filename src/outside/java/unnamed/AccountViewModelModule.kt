/*
 * Creates a RegisteredComponent from three dependencies looked up in a container. Two static
 * helpers support it: one maps an Account to a UiAccount, and the other fetches the router from a
 * RouterViewModel bound to the current composition's ViewModelStoreOwner.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import net.quarotro.android.epclient.web.data.Account

class AccountViewModelModule : Transformer {

    /**
     * Each call builds a new RegisteredComponent; the order of the three lookups is the
     * constructor's argument order.
     */
    override fun create(container: DependencyContainer): Any {
        return RegisteredComponent(
            container.get(ComponentDependency::class.java),
            container.get(ComponentSettings::class.java),
            container.get(ComponentBackend::class.java),
        )
    }

    companion object {
        const val DEFAULT_KEY: Int = 0
        const val DEFAULT_ID: Int = 0

        @JvmStatic
        fun toUiAccount(from: Account): UiAccount {
            // Arguments are positional, so their order must match UiAccount's constructor; the
            // country flag is true only for code "SI", and a null name becomes an empty string.
            return UiAccount(
                from.parkingUserId,
                from.getPaymentDeviceId(),
                from.id,
                from.isCorporate(),
                from.countryCode == "SI",
                AccountPaymentTypes.paymentTypeOf(from),
                from.name ?: "",
                from.isPrivate(),
                from.isActive(),
                from.getHasValidMop(),
            )
        }

        @JvmStatic
        @Composable
        fun rememberAccountViewModel(): OngoingParkingStatusUseCase {
            // Throws IllegalStateException when composed outside any ViewModelStoreOwner.
            val owner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            val factory = ViewModelFactoryProvider.create(owner)
            // Uses the owner's default creation extras when it provides them, otherwise empty
            // extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
            // Returns the view model's router rather than the view model itself.
            return ViewModelHelper3.getViewModel(RouterViewModel::class, owner, factory, extras)
                .router
        }
    }
}
