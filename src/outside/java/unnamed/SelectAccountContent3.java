/*
 * Composable lambda that shows the select-account screen for the current UI state. It passes the
 * screen an intent handler built from the navigation, account holder, enabled flag and text. The
 * handler is remembered and rebuilt only when one of those four inputs changes, so a recomposition
 * with only a new UI state keeps the same handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.camerapark.selectaccount.SelectAccountIntentHandler;
import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt;
import androidx.compose.runtime.State;

public final class SelectAccountContent3 implements Function2 {
    public final Modifier modifier;
    public final LegacyCameraParkNavigation navigation;
    public final AccountStateHolder accountStateHolder;
    public final boolean enabled;
    public final String text;
    public final State uiState;

    public SelectAccountContent3(Modifier modifier, LegacyCameraParkNavigation legacyCameraParkNavigation, AccountStateHolder accountStateHolder, boolean enabled, String text, MutableComposeState composeState) {
        this.modifier = modifier;
        this.navigation = legacyCameraParkNavigation;
        this.accountStateHolder = accountStateHolder;
        this.enabled = enabled;
        this.text = text;
        this.uiState = composeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // The screen is drawn unless changed & 3 equals 2 and the composer chooses to skip to the
        // group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SelectPaymentUiState selectPaymentUiState = (SelectPaymentUiState) this.uiState.getValue();
            LegacyCameraParkNavigation legacyCameraParkNavigation = this.navigation;
            boolean navigationChanged = composer.changedInstance(legacyCameraParkNavigation);
            AccountStateHolder accountStateHolder = this.accountStateHolder;
            // The checks are combined with | rather than ||, so every changed call runs on each
            // pass, even after an earlier one reports a change.
            boolean holderChanged = navigationChanged | composer.changedInstance(accountStateHolder);
            boolean enabled = this.enabled;
            boolean enabledChanged = holderChanged | composer.changed(enabled);
            String text = this.text;
            boolean textChanged = enabledChanged | composer.changed(text);
            Object remembered = composer.rememberedValue();
            // For example, if enabled flips from true to false, enabledChanged becomes true and a
            // new SelectAccountIntentHandler is built and stored. With all four inputs unchanged
            // and a stored value present, the old handler is reused.
            if (textChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectAccountIntentHandler(legacyCameraParkNavigation, accountStateHolder, enabled, text);
                composer.updateRememberedValue(remembered);
            }
            // The remembered handler is passed as a Function1, together with the current UI state
            // and the modifier, with changed flags 0.
            SelectAccountScreenKt.SelectAccountScreen(selectPaymentUiState, this.modifier, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
