/*
 * Keeps the file list, executor, parameters and content resolver given to its constructor in
 * public final fields; the list is stored as given, not copied.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ContentResolverSource {
    public final ContentResolver contentResolver;
    public final ContentExecutor executor;
    public final ArrayList files;
    public final ContentParams params;

    public ContentResolverSource(ArrayList files, ContentExecutor executor, ContentParams params, ContentResolver contentResolver) {
        this.executor = executor;
        this.params = params;
        this.contentResolver = contentResolver;
        this.files = files;
    }
}
