/*
 * Holds an untyped content value and a switch index and renders one of two ways inside
 * composition. Index 0 treats content as a column-scoped composable lambda, and any other index
 * treats it as a ManualAnprParkingFlowNavigator.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel

class ComposableContentWrapper2(
    private val content: Any,
    private val switchIndex: Int
) {

    @Composable
    fun invoke() {
        return when (switchIndex) {
            0 -> {
                // The cast assumes the caller paired index 0 with a ColumnScope composable lambda;
                // any other value throws ClassCastException here.
                val content = content as @Composable ColumnScope.() -> Unit

                // The lambda is laid out in a full-height column, aligned to the top and centred
                // horizontally.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { content() }
            }

            else -> {
                val activity =
                    (content as ManualAnprParkingFlowNavigator).d()() as ManualAnprParkingFlowViewModel

                val navigator = content.s()

                // remember, keyed on the view model and the navigator, keeps one
                // ManualAnprActionLambda across recompositions until either of them changes.
                navigator.a(remember(activity, content) {
                    ManualAnprActionLambda(
                        scope = activity,
                        controller = content
                    )
                })
            }
        }
    }
}
