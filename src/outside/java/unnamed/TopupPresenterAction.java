/*
 * Callback on a top-up presenter: each invocation builds an add-payment-method deep link through
 * DeepLinks.Companion with fixed arguments and hands it, together with the presenter's deep link
 * dispatcher, to the presenter's view through onFileSelected.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.mvp.fragments.BaseErrorFragment;
import net.quarotro.android.mvp.payments.topup.TopupPagePresenter;

public final class TopupPresenterAction implements Function1 {
    public final TopupPagePresenter presenter;

    public TopupPresenterAction(TopupPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        TopupPagePresenter topupPagePresenter = this.presenter;
        BaseErrorFragment fragment = topupPagePresenter.view;
        DeepLinkDispatcher dispatcher = topupPagePresenter.deeplinkHelper;
        List<String> supportedLinks = DeepLinks.supportedLinks;
        String paymentMethodUri = ((DeepLinks.Companion) null).addPaymentMethodUri(null, 126, false, false);
        fragment.onFileSelected(dispatcher, paymentMethodUri);
        return Unit.INSTANCE;
    }
}
