/*
 * Implements LifecycleCallbacks without tracking observers, and groups static helpers: argument
 * checks that throw on null or negative input, a composable that gets a StorageViewModel from the
 * current ViewModelStoreOwner and returns its storage, and a Modifier extension.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

internal class ViewModelHelper2 : LifecycleCallbacks {

    /**
     * Each observer is started as soon as it is added. No list of observers is kept, so removal
     * has nothing to undo.
     */
    override fun addObserver(observer: LifecycleListener) {
        observer.onStart()
    }

    override fun removeObserver(observer: LifecycleListener) {
        // Nothing to do on removal.
    }

    companion object {
        @JvmStatic
        fun requireNonNullAndNonEmptyEntry(key: Any?, value: Any?) {
            // The key is checked before the value, so when both are null the message reports the
            // null key.
            key ?: throw NullPointerException(
                "null key in entry: null=$value"
            )

            value ?: throw NullPointerException(
                "null value in entry: $key=null"
            )
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            // Zero passes; only values below zero throw, e.g. -1 for "count" gives "count cannot
            // be negative but was: -1".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @Composable
        @JvmStatic
        fun obtainViewModel(): ItemSelectionSource {
            // Fails with IllegalStateException when no owner is provided in the current
            // composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = ViewModelFactoryProvider.a(viewModelStoreOwner)
            // An owner without a default factory gets CreationExtras.Empty instead of failing.
            val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            return ViewModelHelper3.getViewModel<StorageViewModel>(
                modelClass = StorageViewModel::class,
                store = viewModelStoreOwner,
                factory = factory,
                extras = extras,
            ).storage
        }

        @JvmStatic
        fun Modifier.withSpacing(spacing: Float): Modifier {
            return then(androidx.compose.ui.f(spacing))
        }
    }
}
