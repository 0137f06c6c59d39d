/*
 * Row-scope composable lambda that draws the error dismiss button's label as bodyMedium text from
 * the typography provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class ErrorDismissButton : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        val changed = p3
        // The first argument is false only when bit 4 of the change flags is set and bit 0 is
        // clear. When shouldExecute declines, the group is skipped to its end.
        if (p2!!.shouldExecute((changed and 17) != 16, changed and 1)) {
            val style = p2.consume(ProviderHolder2.provider).bodyMedium
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(R.string.text_camerapark_flow_error_dismiss_button, p2, 0),
                null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, style, p2, 0, 0, 131070
            )

        } else {
            p2.skipToGroupEnd()
        }
    }
}
