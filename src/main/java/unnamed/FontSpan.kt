package unnamed

import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.LinkAnnotation

/**
 * Clickable span that forwards clicks to the link's interaction listener.
 */
class FontSpan(
    val text: LinkAnnotation,
) : ClickableSpan() {

    override fun onClick(view: View) {
        // With no interaction listener a click does nothing.
        this.text.linkInteractionListener
            ?.onClick(
                this.text
            )
    }
}
