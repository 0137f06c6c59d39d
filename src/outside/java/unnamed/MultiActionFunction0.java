/*
 * One Function0 class for five actions, chosen by kind and applied to the stored target. Kind 0
 * returns ValueSupplier.get(), 1 reports a successful email add to a dispatcher, 2 sends a
 * download-terms event to a marketing-consent view model, and 3 or any other kind returns a static
 * helper's result for the target as a String or an Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult;
import net.quarotro.android.marketingconsent.MarketingConsentEvent2;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;

public final class MultiActionFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, or invoke fails with ClassCastException.
     */
    public MultiActionFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ValueSupplier) target).get();
            case 1:
                EmailCallbackDispatcher callback = (EmailCallbackDispatcher) target;
                callback.invoke(AddEditEmailResult.SuccessfullyAdded.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                MarketingConsentViewModel3 viewModel = (MarketingConsentViewModel3) target;
                viewModel.onEvent(MarketingConsentEvent2.DownloadTermsTapped.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return UserJavascriptInterfaceBase.H((String) target);
            default:
                return ChallengeResultCancelled.O1((Application) target);
        }
    }
}
