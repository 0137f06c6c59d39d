/*
 * Wraps LazyColumn and LazyRow and passes every argument through unchanged, so callers get
 * Compose's default fling with no snapping unless they supply their own FlingBehavior. A hidden,
 * deprecated column overload without an overscroll parameter forwards to the current overload with
 * a remembered overscroll effect. Default values are evaluated in the caller's composition, so
 * rememberLazyListState and rememberOverscrollEffect give each call site its own remembered
 * instance.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel

/**
 * Composes a 'fling lazy list' – a non-snapping lazy list with default Compose fling behavior.
 */
@Suppress("LambdaParameterInRestartableEffect")
@Composable
fun FlingLazyList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // Passing null for overscrollEffect leaves the column with no overscroll effect, while the
    // default remembers the platform one.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        userScrollEnabled = userScrollEnabled,
        flingBehavior = flingBehavior,
        overscrollEffect = overscrollEffect,
        content = content,
    )
}

/**
 * HIDDEN keeps this overload in the compiled output for existing binaries but makes it invisible
 * to source, so new calls with the same named arguments resolve to the overload above.
 */
@Suppress("LambdaParameterInRestartableEffect")
@Deprecated(
    message = "Use the non deprecated overload",
    level = DeprecationLevel.HIDDEN,
)
@Composable
fun FlingLazyList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // This resolves to the visible overload because overscrollEffect is passed by name, and the
    // remembered effect matches the default a direct caller would get.
    FlingLazyList(
        modifier = modifier,
        lazyListState = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = rememberOverscrollEffect(),
        content = content,
    )
}

/**
 * Composes a horizontal 'fling lazy list' – a non-snapping lazy list with default Compose fling behavior.
 */
@Suppress("LambdaParameterInRestartableEffect")
@Composable
fun FlingLazyRow(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // This is the same pass-through as the column version with the axes swapped: arrangement is
    // horizontal and alignment is vertical. The row has no hidden legacy overload.
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
        flingBehavior = flingBehavior,
        overscrollEffect = overscrollEffect,
        content = content,
    )
}
