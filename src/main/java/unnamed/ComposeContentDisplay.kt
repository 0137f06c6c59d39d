/*
 * Provides a bottom sheet container that clips its content and background to BottomSheetShape and
 * fills the space it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

object ComposeContentDisplay {
    /**
     * clip comes first, so the rectangular background drawn after it is cut to BottomSheetShape;
     * the colour is read from ContentColorLocal during composition.
     */
    @Composable
    fun BottomSheet(
        modifier: Modifier = Modifier,
        sheetContent: @Composable () -> Unit,
    ) {
        // The sheet extends the passed modifier with its own clip, size and background.
        Box(
            modifier = modifier
                .clip(BottomSheetShape)
                .fillMaxSize()
                .background(ContentColorLocal.current.sheetBackground, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            sheetContent()
        }
    }
}
