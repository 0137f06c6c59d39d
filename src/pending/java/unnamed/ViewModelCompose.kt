package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Obtains the [InstanceWrapper] view model from the current [LocalViewModelStoreOwner]
 * and returns the instance it wraps.
 */
@Composable
inline fun obtainViewModel(): PurchaseOrderRepository {
    // Fails at composition when no owner is provided, rather than creating the model elsewhere.
    val storeOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factoryProvider = ViewModelFactoryProvider.rememberFactory(storeOwner)
    // Owners without default extras get empty extras, so the factory sees no saved-state
    // arguments.
    val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
        storeOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val wrapper: InstanceWrapper = ViewModelHelper3.getViewModel(
        modelClass = InstanceWrapper::class,
        viewModelStoreOwner = storeOwner,
        factory = factoryProvider,
        extras = extras,
    )
    // Callers get the wrapped repository, not the wrapper; its lifetime follows the store owner.
    return wrapper.instance
}
