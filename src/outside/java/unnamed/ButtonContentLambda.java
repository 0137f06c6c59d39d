/*
 * Holds two Compose content lambdas, and classId picks one at construction. Case 0 comes from the
 * String/Modifier constructor and renders the stored string as HTML text with the stored modifier.
 * Case 1 comes from the view model/state constructor and draws the marketing-consent continue
 * button. Its enabled state follows the current view state's invalid-email flag. It is full width,
 * padded using the navigation bar insets and test-tagged, and its click action is remembered per
 * view model instance.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.marketingconsent.MarketingConsentViewModel2;
import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.State;

public final class ButtonContentLambda implements Function2 {
    /**
     * 0 selects the HTML text branch and any other value selects the continue button; each
     * constructor sets it once, so one instance always takes the same branch.
     */
    public final int classId;
    public final Object $viewModel;
    /**
     * In case 0, $viewModel holds the String and $argument the Modifier; in case 1 they hold the
     * MarketingConsentViewModel2 and the State whose value is the view state, and invoke casts
     * them to match.
     */
    public final Object $argument;

    public ButtonContentLambda(String str, Modifier modifier, int i) {
        this.classId = 0;
        this.$viewModel = str;
        this.$argument = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RallyButtonState rallyButtonState;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HtmlTextKt2.renderHtmlText((String) this.$viewModel, (Modifier) this.$argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A skipped recomposition jumps to the group end without rebuilding the button.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MarketingConsentViewModel2 marketingConsentViewModel2 = (MarketingConsentViewModel2) this.$viewModel;
                    // An invalid email puts the button into the disabled state; every other state
                    // enables it.
                    if (((MarketingConsentViewState) ((State) this.$argument).getValue()).getInvalidEmail()) {
                        rallyButtonState = RallyButtonState.DISABLED;
                    } else {
                        rallyButtonState = RallyButtonState.ENABLED;
                    }
                    Modifier d = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),  0.0f,  0.0f,  0.0f,  16,  7);
                    WeakHashMap<View, SearchResultItem2> weakHashMap = SearchResultItem2.viewInsets;
                    // Adds padding that includes the bottom of the navigation bar insets, then
                    // attaches the test tag that UI tests look up.
                    Modifier buttonModifier = androidx.compose.ui.platform.TestTagKt.testTag(ComposeCalls.padding(d,  0.0f,  32,  0.0f,  PermitUtilsKt.asPaddingValues(SearchResultItem2.Companion.current(composer2).navigationBars, composer2).bottom(),  5), "marketingConsentScreen_continue_button");
                    String text = StringResource.stringRes(R.string.marketingconsent_continue, composer2, 0);
                    // remember the click action for this view model instance
                    boolean changed = composer2.changedInstance(marketingConsentViewModel2);
                    Object onClick = composer2.rememberedValue();
                    // The slot holds Composer.Companion.getEmpty() on first composition, so a
                    // ViewModelAction is created then or whenever the view model instance changes;
                    // otherwise the stored action is reused and PrimaryButton receives the same
                    // onClick object.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ViewModelAction(marketingConsentViewModel2, 1);
                        composer2.updateRememberedValue(onClick);
                    }
                    RallyButtons.PrimaryButton(text, buttonModifier, (Function0) onClick, rallyButtonState, null, composer2, 0, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ButtonContentLambda(MarketingConsentViewModel2 marketingConsentViewModel2, MutableComposeState mutableComposeState) {
        this.classId = 1;
        this.$viewModel = marketingConsentViewModel2;
        this.$argument = mutableComposeState;
    }
}
