/*
 * Returns composable content that shows a time label for an index. Its IndexedTimeTextContent is
 * remembered, so it is rebuilt only when the index changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel

fun WheelScreenAnimatedContent(index: Int): @Composable bi0.() -> Unit = {
    val content = remember(index) { IndexedTimeTextContent(index) }
    TimeLabel(null, content)
}
