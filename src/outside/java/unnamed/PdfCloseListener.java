/*
 * Dialog click listener that calls the activity's F with the activity's m field. The which
 * argument is ignored, so every button wired to this listener triggers the same call.
 */
package unnamed;

import android.content.DialogInterface;

import com.rajat.pdfviewer.PdfViewerActivity;

public final class PdfCloseListener implements DialogInterface.OnClickListener {
    public final PdfViewerActivity activity;

    public PdfCloseListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.F(pdfViewerActivity.m);
    }
}
