/*
 * Dialog click listener that ignores which button was pressed and posts a DeferredRunnable, built
 * from the stored PdfViewerActivity, onto that activity's UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.rajat.pdfviewer.PdfViewerActivity;

public final class PdfDialogClickListener implements DialogInterface.OnClickListener {
    public final PdfViewerActivity $activity;

    public PdfDialogClickListener(PdfViewerActivity pdfViewerActivity) {
        this.$activity = pdfViewerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = PdfViewerActivity.t;
        PdfViewerActivity pdfViewerActivity = this.$activity;
        pdfViewerActivity.runOnUiThread(new DeferredRunnable(pdfViewerActivity, 1));
    }
}
