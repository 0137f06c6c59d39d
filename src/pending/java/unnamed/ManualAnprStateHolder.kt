package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.CreationExtras

object ManualAnprStateHolder {
    @Composable
    fun composeViewModel(): ScaffoldState {
        val viewModelStoreOwner = CurrentLocalHolder.currentOwner()

        // Fails fast when composed without a view model store owner.
        if (viewModelStoreOwner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        val key = ViewModelFactoryProvider.provideKey(viewModelStoreOwner)

        // Owners that supply defaults pass their own creation extras; others use
        // CreationExtras.Empty.
        val defaultViewModelCreationExtras = if (viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        // Returns only the flag of the FlagHolder4 view model, scoped to this owner and key.
        return ViewModelHelper3.getViewModel(
            modelClass = FlagHolder4::class,
            viewModelStoreOwner,
            key,
            extras = defaultViewModelCreationExtras
        ).flag
    }
    const val DEFAULT_FLAGS = 0
}
