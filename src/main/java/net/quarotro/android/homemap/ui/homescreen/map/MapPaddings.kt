/*
 * Derives the map's padding as a flow from two state flows: a base padding that callers can
 * replace, and extra space added to its top. Start and end are resolved once, against the layout
 * direction given at construction.
 */
package net.quarotro.android.homemap.ui.homescreen.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class MapPaddings(
    initialPadding: PaddingValues,
    layoutDirection: LayoutDirection
) {

    // Extra space added above the base top padding
    private val extraTop = MutableStateFlow(0.dp)

    val paddingState = MutableStateFlow(initialPadding)

    /**
     * Both inputs are state flows, so the first value comes at once and a new one follows either
     * change; for example, a base top of 16dp with 24dp extra gives a top of 40dp.
     */
    val resultPadding: Flow<PaddingValues> =
        combine(extraTop, paddingState) { extraTop, paddingBase ->
            PaddingValues(
                start = paddingBase.calculateStartPadding(layoutDirection),
                top = paddingBase.calculateTopPadding() + extraTop,
                end = paddingBase.calculateEndPadding(layoutDirection),
                bottom = paddingBase.calculateBottomPadding(),
            )
        }
}
