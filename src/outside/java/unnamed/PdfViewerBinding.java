/*
 * View binding for a PDF viewer layout. It holds a root ConstraintLayout with a toolbar, an inner
 * container, a PdfRendererView, a progress bar and a title view, all supplied by the caller and
 * annotated non-null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.rajat.pdfviewer.PdfRendererView;

public final class PdfViewerBinding implements ComponentRootProvider {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView title;

    public PdfViewerBinding(@NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout container, @NonNull PdfRendererView pdfView, @NonNull ProgressBar progress, @NonNull TextView title) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.pdfView = pdfView;
        this.progress = progress;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer root layout, not the inner container, as the view to attach.
        return this.root;
    }
}
