/*
 * Runs member injection for PdfViewerActivity once its context is available, fetching the injector
 * from the activity's generated component.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity;

public final class PdfViewerInjectionListener implements OnContextAvailableListener {
    public final InjectableComponentActivity injectable;

    public PdfViewerInjectionListener(InjectableComponentActivity injectableComponentActivity) {
        this.injectable = injectableComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableComponentActivity injectableComponentActivity = this.injectable;
        // The injected flag makes this a one-shot: later context-available events on the same
        // activity return here.
        if (injectableComponentActivity.injected) {
            return;
        }
        injectableComponentActivity.injected = true;
        // provide() must return a PdfViewerActivityInjector and the activity must be a
        // PdfViewerActivity, or these casts throw ClassCastException. The getClass() call only
        // forces a null check.
        PdfViewerActivityInjector injector = (PdfViewerActivityInjector) injectableComponentActivity.provide();
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) injectableComponentActivity;
        injector.getClass();
    }
}
