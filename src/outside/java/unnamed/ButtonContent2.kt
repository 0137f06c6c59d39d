/*
 * Row content that stacks two full-size layers in a top-start Box. The first is the icon, padded
 * on all sides by width and filtered through shape. Above it is a status-dot layer reflecting
 * enabled.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

class ButtonContent2(
    private val width: Float,
    private val iconResId: Int,
    private val label: String,
    private val shape: ColorFilter2,
    private val enabled: Boolean,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = AlignmentFunction.Companion.TopStart,
        ) {
            // label serves as the icon's content description.
            PainterImage(
                painter = painterResource(iconResId),
                contentDescription = label,
                modifier = Modifier.fillMaxSize().paddingAll(width),
                colorFilter = shape,
            )
            // Drawn after the image, so the dot sits on top of it. Its inset comes from DotInsets,
            // not from width.
            Box(
                modifier = Modifier.fillMaxSize()
                    .paddingSymmetric(DotInsets.horizontal, DotInsets.vertical)
                    .statusDot(StatusDot.Toggle(enabled)),
            )
        }
    }

}
