/*
 * Delivers dropped drag content to a view as a content payload. handleTextViewDrop first moves the
 * cursor to the drop point and wraps the delivery in a batch edit. handleViewDrop hands the clip
 * over directly. Both request drag-and-drop permissions before reading the clip. Both build the
 * payload with the platform builder on API 31 and later and with a compat builder otherwise, with
 * the same clip and source 3 in either case. Both return true whenever they return.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class DragAndDropHelper {
    public static boolean handleTextViewDrop(@NonNull DragEvent dragEvent, @NonNull TextView textView, @NonNull Activity activity) {
        // Permissions are requested before the clip is read, so content URIs in the drag's clip
        // data are readable. The returned permissions object is not kept.
        activity.requestDragAndDropPermissions(dragEvent);
        // Turns the drop coordinates into a character offset, so the content is inserted where the
        // user released.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch groups the cursor move and the insertion into one edit. The catch path also
        // ends the batch, so the batch is closed even when delivery throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            // On older API levels the compat builder's clip and source fields are filled in by
            // hand, giving the same payload the platform builder produces.
            if (Build.VERSION.SDK_INT >= 31) {
                ViewCompat.U(textView, new ContentPayload.PlatformBuilder(clipData, 3).build());
            } else {
                ContentPayload.CompatBuilder compatBuilder = new ContentPayload.CompatBuilder();
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
                ViewCompat.U(textView, compatBuilder.build());
            }
            textView.endBatchEdit();
            return true;
        } catch (Throwable th) {
            textView.endBatchEdit();
            throw th;
        }
    }

    public static boolean handleViewDrop(@NonNull DragEvent dragEvent, @NonNull View view, @NonNull Activity activity) {
        // Same delivery as handleTextViewDrop, but with no cursor placement or batch edit, for
        // views that are not text fields.
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        if (Build.VERSION.SDK_INT >= 31) {
            ViewCompat.U(view, new ContentPayload.PlatformBuilder(clipData, 3).build());
        } else {
            ContentPayload.CompatBuilder compatBuilder = new ContentPayload.CompatBuilder();
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
            ViewCompat.U(view, compatBuilder.build());
        }
        return true;
    }
}
