package net.quarotro.android.countrypicker.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.RallyLoader

/** Shown instead of the country list while the countries load: the rally loader, centred. */
@Composable
fun LoadingState() {
    RallyLoader(modifier = Modifier.fillMaxSize())
}
