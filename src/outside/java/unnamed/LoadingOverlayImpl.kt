/*
 * Shows and hides an overlay through its view holder.
 */
package unnamed

class LoadingOverlayImpl(
    private val viewHolder: OverlayViewHolder,
) : SheetController {

    override fun show() {
        // Showing is skipped when the referenced view is null; hiding is not.
        if ((viewHolder.viewReference.get() as OverlayView?) != null) {
            viewHolder.overlay.show()
        }
    }

    override fun hide() {
        viewHolder.overlay.hide()
    }
}
