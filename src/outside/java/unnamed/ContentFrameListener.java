/*
 * Implements ContentFrameLayout.a and only keeps the androidx.appcompat.app.c it is constructed
 * with.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameListener implements ContentFrameLayout.a {
    public final androidx.appcompat.app.c delegate;

    public ContentFrameListener(androidx.appcompat.app.c cVar) {
        this.delegate = cVar;
    }
}
