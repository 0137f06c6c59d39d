/*
 * Zero-argument action that casts its target according to kind and runs one step: submitting the
 * AfterPay invoice, reading a year, dismissing a flow and navigating, closing acquisition
 * navigation, or calling ChallengeResultCancelled.C1 on an Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel;

public final class DeferredActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredActionFunction(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AfterPayInvoiceViewModel) this.target).onSubmitButtonClick();
                return Unit.INSTANCE;
            case 1:
                CalendarDateTime calendarDateTime = (CalendarDateTime) this.target;
                // Calendar field 1 is Calendar.YEAR, so this returns the calendar's year boxed as
                // an Integer.
                return Integer.valueOf(calendarDateTime.calendar.get(1));
            case 2:
                FlowHandler flowHandler = (FlowHandler) this.target;
                // DISMISSED is posted before navigating, so listeners see the dismissal ahead of
                // the move to the destination.
                flowHandler.events.bus.post(FlowEvent.DISMISSED);
                flowHandler.navigator.navigate(flowHandler.destination);
                return Unit.INSTANCE;
            case 3:
                ((AcquisitionNavigation) this.target).close();
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.C1((Application) this.target);
        }
    }
}
