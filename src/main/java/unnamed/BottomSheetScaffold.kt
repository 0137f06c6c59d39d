package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
    npal: AnchorsNPAL = AnchorsNPAL.MEDIUM,
    onOffsetChanged: ((AnchorsNPAL) -> Unit)? = null,
    middleAnchorHeight: Float,
    peekHeightValue: Float,
    paddingValues: PaddingValues = PaddingValues(),
    content: @Composable BoxWithConstraintsScope.(PaddingValues) -> Unit,
) = BoxWithConstraints(
    modifier = modifier.fillMaxSize(),
    content = {
        @Suppress("UNCHECKED_CAST")
        BottomSheetThreeStateBoxContent(
            middleAnchorHeight = middleAnchorHeight,
            expandedOffset = expandedOffset,
            expandedHeight = expandedHeight,
            peekHeight = peekHeightValue,
            peekHeights = peekHeight,
            onOffsetChanged = onOffsetChanged,
            contentPadding = paddingValues,
            initialAnchor = npal,
            overlayContent = asComposableFunction(content),
            sheetContent = sheetContent as Function2<Composer, Int, Unit>,
        ).invoke(this, currentComposer, 0)
    },
)

/**
 * A composable lambda's compiled form: a cast to the function type would check the arity that
 * Kotlin reads from the first FunctionN the object implements (a ComposableLambdaImpl implements
 * Function2 to Function21, so it reads 2), so the erased cast is made here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> asComposableFunction(content: Any): T = content as T
