package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

public object StartInputDataStorageProvider {
	@Composable
	public fun composeViewModel(): ViewStateStore {
		val owner = ViewModelStoreOwners.current()
			?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val factory = ViewModelFactories.defaultFactory(owner)
		// Uses the owner's default creation extras only when it provides a default factory;
		// otherwise the extras are empty.
		val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
		return ViewModelHelper2.getViewModel(WrappedInstance::class, owner, factory, extras).viewStateStore
	}
}
