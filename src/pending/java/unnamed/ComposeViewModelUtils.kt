package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

object ComposeViewModelUtils : ComposeEntryPoint {

    @JvmStatic
    fun composeViewModel(composer: Composer?): CrashReporter {
        // Fails fast when no owner is in scope, since a view model cannot be scoped without one.
        val owner = ViewModelOwnerLocals.current(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val factory = ViewModelFactoryProvider.factory(owner, composer)

        // Owners with default extras pass them on so the factory can use saved state and
        // arguments.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        return (ViewModelHelper3.viewModel(CrashReporterHolder::class, owner, factory, extras, composer)
            as CrashReporterHolder).crashReporter
    }
}
