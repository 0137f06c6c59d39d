package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

// Declared nowhere with a body; written from its one caller (UsMapWithButtons' top row over the full-screen map):
// the top bar's controls keep clear of the status bar the map is drawn under.
/**
 * Pads the map's top bar below the status bar.
 */
fun Modifier.topBarPadding(): Modifier = this.statusBarsPadding()
