/*
 * Provides shared dialog and button composables. The two buttons both apply a minimum height, full
 * width and medium rounded corners after the caller's modifier. Each wraps its click in an action
 * object together with the current value of the composition local l.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.l
import androidx.compose.ui.unit.dp

object RallyCardComposables {
    @Composable
    fun TextActionButton(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // The value read from l is captured into the click action, so it is also a key of the
        // remember call below.
        val localService = l.current
        Button(
            onClick = remember(onClick, localService) { ButtonClickAction(2, onClick, localService) },
            modifier = modifier
                .defaultMinSize(minHeight = AppDimens.sizes.minButtonHeight)
                .fillMaxWidth(),
            shape = RoundedCornerShape(AppDimens.corners.medium),
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalColorPalette.current.button.accent,
                contentColor = LocalColorPalette.current.button.onAccent,
            ),
        ) {
            Text(
                text = text,
            )
        }
    }


    @Composable
    fun EpFeatureDialog(
        onKeepEpFeatures: () -> Unit,
        onDeactivateEpFeatures: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition.
        // verticalScroll lets the dialog content scroll when it is taller than the space
        // available.
        val scrollState = rememberScrollState()
        EpFeatureDialogLayout(modifier = modifier.verticalScroll(scrollState)) {
            EpFeatureDialogContent(onKeepEpFeatures, onDeactivateEpFeatures)
        }
    }

    @Composable
    fun OutlinedActionButton(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // The outlined button's 1dp border uses the same accent colour that TextActionButton uses
        // as its fill.
        val borderStroke = BorderStroke(1.dp, LocalColorPalette.current.button.accent)
        val localService = l.current
        // This uses the outlined action type with kind 0, where TextActionButton uses kind 2, but
        // it is keyed and remembered the same way.
        OutlinedButton(
            onClick = remember(onClick, localService) { OutlinedButtonClickAction(0, onClick, localService) },
            modifier = modifier
                .defaultMinSize(minHeight = AppDimens.sizes.minButtonHeight)
                .fillMaxWidth(),
            shape = RoundedCornerShape(AppDimens.corners.medium),
            border = borderStroke,
        ) {
            Text(text = text)
        }
    }
}
