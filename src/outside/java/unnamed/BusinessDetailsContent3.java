/*
 * Compose lambda that runs BusinessDetailsPage again with the stored header and enabled flags, the
 * account-page callbacks, the list scroll state, the modifier and the business details view model.
 * The composer's Integer argument is ignored. The page always receives updateChangedFlags(1), so
 * each invocation starts from that fixed flag and not from the caller's bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;
import net.quarotro.android.accountpage.business.BusinessDetailsViewModel;
import net.quarotro.android.accountpage.container.AccountPageContainerKt$AccountPageContainer$businessAccountPageContentFactory$1$callbacks$1;

public final class BusinessDetailsContent3 implements Function2 {
    public final boolean showHeader;
    public final boolean enabled;
    /**
     * Callbacks object from the account page container's business content factory; it is passed to
     * the page as it is.
     */
    public final AccountPageContainerKt$AccountPageContainer$businessAccountPageContentFactory$1$callbacks$1 callbacks;
    public final ScrollableListState state;
    public final androidx.compose.ui.Modifier modifier;
    public final BusinessDetailsViewModel details;

    public BusinessDetailsContent3(boolean showHeader, boolean enabled, AccountPageContainerKt$AccountPageContainer$businessAccountPageContentFactory$1$callbacks$1 callbacks, ScrollableListState scrollableListState, androidx.compose.ui.Modifier modifier, BusinessDetailsViewModel businessDetailsViewModel, int i) {
        this.showHeader = showHeader;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.state = scrollableListState;
        this.modifier = modifier;
        this.details = businessDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are passed in constructor order, followed by the composer and the flags.
        BusinessDetailsScreenKt.BusinessDetailsPage(this.showHeader, this.enabled, this.callbacks, this.state, this.modifier, this.details, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
