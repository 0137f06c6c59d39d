/*
 * Gets a ViewModel for a store owner inside composition, picking the factory in priority order:
 * the explicit one, else the owner's default factory, else ViewModelProvider's own defaults for
 * that owner.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel

object ViewModelHelper3 {
    @Composable
    fun getViewModel(modelClass: KClass<ViewModel>, viewModelStoreOwner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras):ViewModel {
        val viewModel = if (factory!=null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
        } else {
            // This last branch drops the passed extras.
            ViewModelProvider.create(viewModelStoreOwner)
        }
        // Indexing returns the instance already held in the owner's store for this class, creating
        // it only when absent.
        return viewModel[modelClass]
    }
}
