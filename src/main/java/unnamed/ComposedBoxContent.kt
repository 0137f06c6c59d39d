/*
 * Supplies a composable lambda that applies the given padding before filling the remaining space,
 * so the box covers only the area inside the insets, and centers an indeterminate circular
 * progress indicator in it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Centered progress indicator inside the given padding. */
val paddedLoadingContent: @Composable (PaddingValues) -> Unit = {
    val modifier = Modifier
        .padding(it)
        .fillMaxSize()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
