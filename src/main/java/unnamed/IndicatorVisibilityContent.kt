/*
 * Shows a centred loading spinner with its message beneath it, for use inside an
 * AnimatedVisibility block, since it extends AnimatedVisibilityScope. The padded Column is always
 * emitted, but only a Loading state fills it. Any other UiMessageState gives an empty 24dp-padded
 * box.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.UiMessageState

@Composable
fun AnimatedVisibilityScope.IndicatorVisibilityContent(indicator: UiMessageState) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(24.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // as? yields null for every non-Loading state, so those states fall through and draw
        // nothing instead of throwing a cast error.
        val loading = indicator as? UiMessageState.Loading
        if (loading != null) {
            // Semantics are cleared on the spinner so accessibility services announce only the
            // message text below it.
            net.quarotro.rally.components.indicator(
                modifier = Modifier.clearAndSetSemantics {},
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Standard
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = loading.message,
                modifier = Modifier.wrapContentSize(),
                color = LocalColorPalette.current.contentSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
    }
}
