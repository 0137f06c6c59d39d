package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

object LmsKeyUtils {

    @Composable
    @JvmStatic
    fun obtainViewModel(): LongWrapper {
        // Fails with IllegalStateException when no ViewModelStoreOwner is available; the view
        // model is created or reused through the owner's store.
        return hiltViewModel<LmsKeyViewModel>().wrapper
    }
}
