/*
 * Runs one of three actions on the stored target, chosen by actionType. 0 tells a
 * PdfViewerActivity's view model that loading completed, 1 schedules hiding a notice, and any
 * other value invokes the target as a Function0. Each case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerAction;
import net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity;

public final class SwitchingAction implements Function0 {
    public final int actionType;
    public final Object target;

    public SwitchingAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        Object obj = this.target;
        // The target's runtime type must match the action type, otherwise the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                int i2 = PdfViewerActivity.defaultFlag;
                pdfViewerActivity.getViewModel().resetState(PdfViewerAction.LoadingCompletedAction.instance);
                return Unit.INSTANCE;
            case 1:
                ((NoticeScheduler) obj).scheduleToHideNotice();
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
