@file:JvmName("ModalSheets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of a sheet's content inside a bottom sheet destination: the sheet background, full
 * width, 16dp inside (CloseableSheet's price details; the compiled DismissibleContainer calls it
 * as ModalSheets.ModalSheetHost with its other parameters defaulted).
 */
@Composable
fun ModalSheetHost(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorPalette.current.sheetBackground)
            .padding(16.dp),
    ) {
        content()
    }
}
