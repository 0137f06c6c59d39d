/*
 * Fetches the CrashReporterHolder view model scoped to the composition's ViewModelStoreOwner and
 * fails if no owner is provided. It uses a Hilt factory and the owner's default creation extras
 * when the owner has them, otherwise empty extras, and returns the holder's crash reporter.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

object ComposeViewModelUtils : ComposeEntryPoint {

    @JvmStatic
    fun composeViewModel(composer: Composer?): CrashReporter {
        val owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer)

        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        return (unnamed.ComposeCalls.viewModel(CrashReporterHolder::class, owner, null, factory, extras, composer, 0, 0)
            as CrashReporterHolder).crashReporter
    }
}
