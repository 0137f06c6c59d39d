package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Declared nowhere; written from their one caller, the US map's content sheet (USMapContentSheet).

/**
 * The speed, in dp per second, above which a fling settles the sheet at the next anchor. JUDGEMENT: the tree holds no
 * value; 125 dp/s is the velocity threshold of Compose's own bottom sheets.
 */
val SheetVelocityThreshold = 125.dp

/**
 * The sheet spans the height it is given; its anchors then move it down by the top padding of each position. It is
 * applied before the offset, so it lays the sheet out rather than drawing it (BottomSheetLayout draws the background).
 * JUDGEMENT: the tree holds no body.
 */
fun Modifier.applySheetStyle(): Modifier = this.fillMaxHeight()
