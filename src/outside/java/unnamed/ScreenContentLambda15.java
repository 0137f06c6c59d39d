/*
 * Composable content lambda whose body is picked by the constructor that was used. Case 0 draws
 * the corporate organization details submit button once data preloading has finished; case 1 shows
 * the subscribe-to-park exit confirmation dialog. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;
import net.quarotro.android.subscriptions.ui.SubscribeToParkUiKt;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda15 implements Function2 {
    public final int caseId;
    public final Function0 callback;
    public final Object body;
    public final Object viewModel;

    /**
     * Case 0: body holds the screen state, and viewModel holds a MutableState whose value must be
     * a Boolean.
     */
    public ScreenContentLambda15(CorporateOrganizationDetailsScreenState corporateOrganizationDetailsScreenState, Function0 function0, MutableState mutableValue) {
        this.caseId = 0;
        this.body = corporateOrganizationDetailsScreenState;
        this.callback = function0;
        this.viewModel = mutableValue;
    }

    /**
     * Case 1: body holds the package, and viewModel holds the Function1 handed to the dialog.
     */
    public ScreenContentLambda15(SubscriptionPackage subscriptionPackage, Function0 function0, Function1 function1) {
        this.caseId = 1;
        this.callback = function0;
        this.body = subscriptionPackage;
        this.viewModel = function1;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (this.caseId) {
            case 0: {
                CorporateOrganizationDetailsScreenState state = (CorporateOrganizationDetailsScreenState) this.body;
                MutableState value = (MutableState) this.viewModel;
                Composer composer = (Composer) obj0;
                int changed = (Integer) obj1;
                // Skips the content when the composer reports nothing changed
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each branch opens a replace group with its own key, so switching between
                    // preloading and loaded replaces that group's content; the shared
                    // endReplaceGroup closes whichever group was opened.
                    if (!state.isDataPreloading) {
                        composer.startReplaceGroup(-1044317174);
                        float spacing4 = Spacing2.size;
                        // The button's modifier takes spacing4 as its last padding value, then
                        // adds window insets padding for the current composition.
                        Modifier companion = ModifierWrappers.wrap(InsetsModifiers.windowInsetsPadding(ComposeCalls.padding(Modifier.Companion, 0f, 0f, 0f, spacing4, 7), WindowInsetsProvider.current(composer)));
                        CorporateOrganizationDetailsScreenState.CtaState ctaState = state.ctaState;
                        // Reading the state during composition means a later change to it
                        // recomposes this lambda.
                        boolean booleanValue = (Boolean) value.getValue();
                        CorporateOrganizationDetailsScreenKt.submitButton(this.callback, ctaState, booleanValue, companion, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1049732874);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only the second constructor sets case 1, so these casts match the types it
                // stored.
                SubscriptionPackage subscriptionPackage = (SubscriptionPackage) this.body;
                Function1 function1 = (Function1) this.viewModel;
                Composer composer = (Composer) obj0;
                int changed = (Integer) obj1;
                // With changed equal to 2, the first argument is false and the force bit is 0, so
                // the content is skipped; with changed equal to 3 it runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SubscribeToParkUiKt.ExitConfirmationDialog(this.callback, subscriptionPackage, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
