/*
 * Runnable whose kind picks the action: 0 hides a PDF viewer's page-number view, any other kind
 * calls a() on a DeferrableSurface.
 */
package unnamed

import android.view.View
import com.rajat.pdfviewer.PdfRendererView
import androidx.camera.core.impl.DeferrableSurface

class DeferredViewAction(val target: Any, val kind: Int) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> (target as PdfRendererView).pageNo.visibility = View.GONE
            else -> (target as DeferrableSurface).a()
        }
    }
}
