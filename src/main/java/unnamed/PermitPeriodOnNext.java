package unnamed;

import net.quarotro.android.epclient.web.data.PermitPeriod;

import rx.functions.Action1;

/**
 * The purchase review takes the selected permit period: the presenter holds it, the form binds it (its label and
 * price), and the start date is clamped into the period's limits, which sets the date label.
 */
public final class PermitPeriodOnNext implements Action1<PermitPeriod> {
    public final PermitPurchasePresenter presenter;

    public PermitPeriodOnNext(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(PermitPeriod period) {
        this.presenter.setPermitPeriod(period);
        this.presenter.view.binding.setPeriod(period);
        this.presenter.clampStartTime();
    }
}
