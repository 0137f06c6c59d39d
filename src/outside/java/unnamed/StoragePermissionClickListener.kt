/*
 * Any tap on the dialog passes the write-external-storage permission name to activity.s.a,
 * whichever button was tapped.
 */
package unnamed

import android.content.DialogInterface
import com.rajat.pdfviewer.PdfViewerActivity

class StoragePermissionClickListener(private val activity: PdfViewerActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.s.a("android.permission.WRITE_EXTERNAL_STORAGE")
    }
}
