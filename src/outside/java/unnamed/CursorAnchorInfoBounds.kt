package unnamed

import androidx.compose.ui.geometry.Rect
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import kotlin.jvm.JvmStatic

/**
 * Sets both the editor bounds and the handwriting bounds of a [CursorAnchorInfo.Builder]
 * to the same rectangle.
 */
object CursorAnchorInfoBounds {

    @JvmStatic
    fun applyEditorBounds(
        builder: CursorAnchorInfo.Builder,
        bounds: Rect
    ) {
        // Both bounds come from the same rectangle, converted twice into separate RectF objects.
        val boundsInfo = EditorBoundsInfo.Builder()
            .setEditorBounds(
                CorporateSubscriptionLinkEvent.toAndroidRectF(bounds)
            )
            .setHandwritingBounds(
                CorporateSubscriptionLinkEvent.toAndroidRectF(bounds)
            )
            .build()
        // Overwrites any editor bounds info the builder already held.
        builder.setEditorBoundsInfo(boundsInfo)
    }
}
