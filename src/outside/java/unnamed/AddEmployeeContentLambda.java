/*
 * Composable content for the add-employee screen's submit area. While state is not loading, it
 * lays out the submit button section with the form state, the checkbox and URL-error callbacks
 * from the navigation actions, and the current email flag from emailState. The click handler is a
 * MainDispatcherThunk built from the navigation actions and sheet controller, kept across
 * recompositions. While loading, it emits an empty group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions;
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenKt;
import androidx.compose.runtime.MutableState;

public final class AddEmployeeContentLambda implements Function2 {
    public final MutableState emailState;
    public final SheetController actions;
    public final AddEmployeeActions navigation;
    public final CorporateAddEmployeeScreenState state;

    public AddEmployeeContentLambda(CorporateAddEmployeeScreenState state, AddEmployeeActions navigation, SheetController actions, MutableState emailState) {
        this.state = state;
        this.navigation = navigation;
        this.actions = actions;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) changedArg;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            CorporateAddEmployeeScreenState state = this.state;
            if (!state.isLoading) {
                // The two branches use different group keys, so the composer keeps loading and
                // loaded content in separate groups; both close with the shared endReplaceGroup
                // below.
                composer.startReplaceGroup(891771605);
                float bottomPadding = Spacing2.medium;
                Modifier modifier = FillModifiers.fill(CorporateSettingsUtilsKt.windowPadding(
                        ComposeCalls.padding(Modifier.Companion,  0.0f,  0.0f,  0.0f,  bottomPadding,  7),
                        PaddingHelper.insets(composer)));
                CorporateAddEmployeeScreenState.FormState formState = state.formState;
                AddEmployeeActions addEmployeeActions = this.navigation;
                Function1<Boolean, Unit> checkboxChange = addEmployeeActions.checkboxChange;
                // Reading the state's value during composition ties this content to later changes
                // of it.
                boolean emailValue = (Boolean) this.emailState.getValue();
                Function1<String, Unit> handleUrlError = addEmployeeActions.handleUrlError;
                boolean changed = composer.changedInstance(addEmployeeActions);
                SheetController sheetController = this.actions;
                // The non-short-circuit | makes both change checks run and record their values on
                // every pass.
                boolean invalid = changed | composer.changed(sheetController);
                Object remembered = composer.rememberedValue();
                // A new thunk is built only when either captured object changed or nothing was
                // remembered yet; otherwise the earlier instance is reused.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new MainDispatcherThunk(addEmployeeActions, sheetController);
                    composer.updateRememberedValue(remembered);
                }
                CorporateAddEmployeeScreenKt.SubmitButtonSection(formState, (Function0) remembered, checkboxChange, emailValue, handleUrlError, modifier, composer, 8);
            } else {
                composer.startReplaceGroup(885874661);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
