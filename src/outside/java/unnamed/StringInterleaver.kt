package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalInspectionMode

object StringInterleaver {

    @Composable
    @JvmStatic
    fun PreviewContent(dataRecord: CompositionDataRecordImpl, children: @Composable () -> Unit) {
        // Records this composition's data in the store before children run under inspection mode.
        currentComposer.collectParameterInformation()
        dataRecord.store.add(currentComposer.compositionData)
        val content = arrayOf(
            LocalInspectionMode provides true,
            SharedInstanceHolder.instance provides dataRecord.store
        )
        FlowFactory2.provideLocalsArray(content, children)
    }

    @JvmStatic
    fun interleave(a: String, b: String): String {
        // a must be as long as b or exactly one longer, e.g. "ace" and "bd" give "abcde"; anything
        // else throws.
        val gap = a.length - b.length
        if (gap < 0 || gap > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        // determine resulting string length once.
        val resultingLength = a.length + b.length
        val sb = StringBuilder(resultingLength)

        // We assume that the gap variable is one or zero: we check for input failure above.
        // In that case, we simply interleave the two strings.
        for (i in a.indices) {
            sb.append(a[i])
            // When a is longer, b has no character at the last index.
            if (b.length > i) {
                sb.append(b[i])
            }
        }
        return sb.toString()
    }
}
