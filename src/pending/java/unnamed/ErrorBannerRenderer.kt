@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** Stores [timestamp] in the view model's storage whenever it changes. */
fun ErrorBannerRenderer(timestamp: Long, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-2104438323)
    // If bits 1 and 2 of changed are unset, the timestamp is compared here: 4 marks it changed and
    // 2 marks it unchanged.
    val dirty = if ((changed and 6) == 0) {
        (if (group.changed(timestamp)) 4 else 2) or changed
    } else {
        changed
    }
    if (group.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Composing without a ViewModelStoreOwner is an error, not a silent no-op.
        val owner = currentViewModelStoreOwner(group)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = createViewModelFactory(owner, group)
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val storage = (resolveViewModel(ErrorBannerViewModel::class, owner, factory, extras, group) as ErrorBannerViewModel).storage
        // Storage is written again when the storage instance or the timestamp changed, and on
        // first composition.
        val invalid = group.changed(storage) or ((dirty and 0xe) == 4)
        val remembered = group.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            storage.timestamp = timestamp
            group.updateRememberedValue(storage)
        }
    } else {
        group.skipToGroupEnd()
    }
    // Registers a restart so that recomposition calls this again with the same arguments.
    group.endRestartGroup()?.d = ErrorBannerRestartLambda(timestamp, changed)
}
