package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.npal.styling.BottomSheetThreeStateBoxContent
import androidx.compose.foundation.layout.PaddingValues

/**
 * Fills the available space and hosts a three-state bottom sheet over the main content.
 */
@Composable
fun BottomSheetScaffold(
    peekHeight: BottomSheetPeekHeights,
    expandedHeight: Float,
    expandedOffset: Float,
    sheetContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    npal: AnchorsNPAL? = null,
    onOffsetChanged: ((yOffset: Float) -> Unit)? = null,
    middleAnchorHeight: Float,
    peekHeightValue: Float,
    paddingValues: PaddingValues = symmetricPaddingValues(),
    content: @Composable () -> Unit,
) = SurfaceCard(
    modifier = modifier.fillMaxSize(),
    content = {
        BottomSheetThreeStateBoxContent(
            middleAnchorHeight = middleAnchorHeight,
            expandedOffset = expandedOffset,
            expandedHeight = expandedHeight,
            peekHeight = peekHeightValue,
            peekHeights = peekHeight,
            onOffsetChanged = onOffsetChanged,
            contentPadding = paddingValues,
            initialAnchor = npal,
            overlayContent = content,
            sheetContent = sheetContent,
        )
    },
)
