/*
 * Composable that bottom-centres two cross-fading areas. Which one shows depends on whether the
 * state reports the given time as selectable. When the time is not selectable, a column shows the
 * selected min/max chip, if any, above a time display.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeDisplay
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.MinMaxChip
import unnamed.CrossFadeAnimatedVisibility
import unnamed.MinMaxChipListener
import unnamed.MinMaxChipState2

@Composable
fun TimeTextingSection(
    state: MinMaxChipState2,
    time: Long,
    callbacks: MinMaxChipListener,
    modifier: Modifier = Modifier,
) {
    // width(IntrinsicSize.Min) sizes the Box to its children's minimum intrinsic width.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .wrapContentSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The first cross-fade is composed only while expanded, but the second is always composed,
        // so its visibility flag alone decides.
        if (state.isExpanded) {
            CrossFadeAnimatedVisibility(
                visible = state.isSelectable(time),
                content = {
                }
            )
        }

        // Visible exactly when the time is not selectable, the inverse of the flag above, so while
        // expanded the two areas fade into each other.
        CrossFadeAnimatedVisibility(
            visible = !state.isSelectable(time),
            content = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                        // With no selected chip, only the time display renders.
                        state.selectedChip?.run {
                            MinMaxChip(
                                value = this,
                                onClick = callbacks::onMinMaxTimeChipClick
                            )
                        }

                        // Shows the value that state derives from time through getChipState, not
                        // the raw time.
                        TimeDisplay(
                            time = state.getChipState(time)
                        )
                    }

            }
        )
    }
}
