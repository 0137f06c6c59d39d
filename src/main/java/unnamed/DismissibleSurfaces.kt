package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DismissibleSurfaces {
    @JvmStatic
    @Composable
    fun showDismissibleSurface(
        onDismiss: () -> Unit
    ) {
        Surface(
            Modifier
        ) {
            // onDismiss is passed straight to the content (the Swish wait content), which decides when to call it.
            unnamed.showDismissibleSurface(onDismiss)
        }
    }
}
