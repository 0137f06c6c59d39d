/*
 * Renders the accounts selector's top app bar as a Compose content lambda that takes a Composer
 * and a change mask. When the composer says the body must run, it builds a dynamic-mode text title
 * and a trailing close icon whose click goes to the held view model. It hands both, with the
 * stored scroll behaviour, to TopBar; otherwise it skips the group. The click callback lives in a
 * remembered slot and is rebuilt only when the view model instance changes.
 */
package net.quarotro.android.corporate.feature.accounts.selector.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel;
import net.quarotro.rally.components.TopBarMode;

import unnamed.CacheHolder3;
import unnamed.CorporateAccountsSelectorCallbacks;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.AccountIconResources;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;
import unnamed.StringResource;
import unnamed.AccountsSelectorStrings;

public final class AccountsSelectorScreenContent implements Function2 {

    /**
     * Despite its name this holds the app bar scroll behaviour, and it is passed as TopBar's first
     * argument.
     */
    public final TopAppBarScrollBehavior modifier;
    public final CorporateAccountsSelectorViewModel viewModel;

    public AccountsSelectorScreenContent(TopAppBarScrollBehavior modifier, CorporateAccountsSelectorViewModel viewModel) {
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute returns false, the previous output is kept, and skipToGroupEnd must
        // run so the composer's group structure stays aligned.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarMode mode = TopBarMode.Dynamic;
            String title = StringResource.stringRes(AccountsSelectorStrings.accounts_selector_title, composer, 0);
            TopBarConfig.Text topBarConfig = new TopBarConfig.Text(title, mode);
            int iconSize = ((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon;
            String closeDescription = StringResource.stringRes(AccountsSelectorStrings.accounts_selector_close, composer, 0);
            CorporateAccountsSelectorViewModel viewModel = this.viewModel;
            boolean z = composer.changedInstance(viewModel);
            Object o = composer.rememberedValue();
            // A fresh function reference bound to the view model is created when the view model
            // instance changes, or on first composition while the slot is still empty. Otherwise
            // the stored reference is reused, so TopBar receives the same callback object across
            // recompositions.
            if (z || o == Composer.Companion.getEmpty()) {
                CorporateAccountsSelectorScreenKt$CorporateAccountsSelectorScreen$2$1$1 o4 = new CorporateAccountsSelectorScreenKt$CorporateAccountsSelectorScreen$2$1$1(0, viewModel, CorporateAccountsSelectorCallbacks.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(o4);
                o = o4;
            }
            Function0 function0 = (Function0) (KFunction) o;
            TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(iconSize, closeDescription, function0);
            TopBarKt2.TopBar(modifier, topBarConfig, false, null, trailingIcon, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
