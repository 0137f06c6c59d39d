/*
 * Ignores the creation extras and returns a new SimpleViewModel.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

private val ViewModelInitializer: CreationExtras.() -> SimpleViewModel = {
    SimpleViewModel()
}
