package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;

/**
 * Compose content for the wallet error sheet: an icon, the title, the message and one primary
 * button that runs ctaAction.
 */
public final class PaymentWalletErrorSheet implements Function2 {
    public final Function0 ctaAction;
    public final String message;
    public final String title;

    public PaymentWalletErrorSheet(final String title, final String message, final Function0 ctaAction) {
        this.title = title;
        this.message = message;
        this.ctaAction = ctaAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int changed = (Integer)o2;
        // Only the low two bits of changed are used here. The second argument is false only when
        // they equal 2 (binary 10).
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            final LeadingIcon2.ImageIcon icon2 = new LeadingIcon2.ImageIcon(((AccountIconResources)composer.consume(CacheHolder3.cache)).walletErrorIcon, null);
            final RallyActionSheetAction rallyActionSheetAction = new RallyActionSheetAction(ActionType.DEFAULT, ActionSlot.PRIMARY, new ActionButtonState(StringResource.stringRes(R.string.payment_wallet_error_sheet_cta_text, composer, 0), this.ctaAction, null, 12), null);
            ActionButtons.ActionBar(androidx.compose.ui.Modifier.Companion, icon2, this.title, this.message, rallyActionSheetAction, null, null, null, null, composer, 0, 480);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
