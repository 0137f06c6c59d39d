/*
 * Renders the PDF viewer activity's Compose content as a lambda that takes a Composer and a change
 * mask. On each executed pass it collects the view model's state with the lifecycle. It then
 * passes that state and three callbacks to PdfScreen: back finishes the activity, while download
 * and load completion become view model actions.
 */
package unnamed;

import android.app.DownloadManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerAction;
import net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerViewModel;
import net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity;

/**
 * The PDF viewer activity's screen: the view model's state, back finishes the activity, download
 * and load completion go to the view model as actions.
 */
public final class PdfViewerScreenContent implements Function2 {
    public final PdfViewerActivity activity;

    public PdfViewerScreenContent(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two bits of changed equal 2, the composer may skip this pass and jump to
        // the group's end; any other value runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PdfViewerActivity pdfViewerActivity = this.activity;
            PdfViewerViewModel viewModel = pdfViewerActivity.getViewModel();
            State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getViewState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Function0<Unit> onBack = () -> {
                pdfViewerActivity.finish();
                return Unit.INSTANCE;
            };
            Function0<Unit> onDownload = () -> {
                // The download action carries the system DownloadManager, which is fetched from
                // the activity only when the callback fires.
                viewModel.submitAction(new PdfViewerAction.DownloadPdf(pdfViewerActivity.getSystemService(DownloadManager.class)));
                return Unit.INSTANCE;
            };
            Function0<Unit> loadingCompleted = () -> {
                viewModel.submitAction(PdfViewerAction.LoadingCompleted.INSTANCE);
                return Unit.INSTANCE;
            };
            // The state's current value is read during composition, so each new emission from the
            // view model recomposes the screen with fresh state.
            PdfScreenKt.PdfScreen((PdfViewerState) state.getValue(), onBack, onDownload, loadingCompleted, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
