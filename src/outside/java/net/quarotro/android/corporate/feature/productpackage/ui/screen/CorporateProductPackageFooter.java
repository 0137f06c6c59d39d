/*
 * Draws the footer of the corporate product package screen as a composable lambda built from the
 * screen state, view model and checkbox MutableState it is given. Each invocation either emits
 * nothing while the form is loading, or builds a padded, full-width, test-tagged modifier and
 * passes the form state, the current checkbox value and three view-model callbacks to BottomBar.
 * The callbacks are cached in the composer's slot table and rebuilt only when the view model
 * instance changes, so BottomBar receives the same references across recompositions.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;

import unnamed.CorporateProductPackageScreenState;
import unnamed.CorporateSettingsUtilsKt;
import unnamed.FormState;
import androidx.compose.runtime.MutableState;
import unnamed.PaddingHelper;
import unnamed.ProfileActions;
import unnamed.Spacing2;

public final class CorporateProductPackageFooter implements Function2 {
    /**
     * Its value is read during composition, so a change to it recomposes this footer with the new
     * checkbox flag.
     */
    public final MutableState checkboxState;
    public final CorporateProductPackageScreenState uiState;
    public final CorporateProductPackageViewModel viewModel;

    public CorporateProductPackageFooter(CorporateProductPackageScreenState corporateProductPackageScreenState, CorporateProductPackageViewModel corporateProductPackageViewModel, MutableState mutableState) {
        this.uiState = corporateProductPackageScreenState;
        this.viewModel = corporateProductPackageViewModel;
        this.checkboxState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The low two bits of the changed mask report whether the caller's arguments may have
        // changed; when they equal 2, shouldExecute may skip the body, and skipToGroupEnd then
        // keeps the previously emitted content.
        if (composer.shouldExecute((((Integer) changedObject).intValue() & 3) != 2, ((Integer) changedObject).intValue() & 1)) {
            // While loading, an empty replace group is still opened and closed, so the two
            // branches own separately keyed groups and the slot table stays aligned when isLoading
            // flips.
            if (this.uiState.formState.isLoading) {
                composer.startReplaceGroup(1288422963);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1293847436);
                float bottomPadding = Spacing2.bottomSpacing;
                // The bottom spacing plus the insets from PaddingHelper keep the bar off the
                // bottom edge, and the test tag lets UI tests locate the footer.
                Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(CorporateSettingsUtilsKt.insetsPadding(unnamed.ComposeCalls.padding(Modifier.Companion,  0.0f,  0.0f,  0.0f,  bottomPadding,  7), PaddingHelper.insets(composer)), 1.0f), "corporate_product_package_screen_footer");
                FormState formState = this.uiState.formState;
                boolean ctaChanged = composer.changedInstance(this.viewModel);
                CorporateProductPackageViewModel corporateProductPackageViewModel = this.viewModel;
                // rememberedValue reads the next slot by position, so the three remember blocks
                // must keep this order; on first composition the slot holds the empty marker and
                // the callback is created.
                Object rememberedCta = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (ctaChanged || rememberedCta == empty) {
                    // Bound with arity 0 to onCtaClick on the view model, matching its later use
                    // as a Function0.
                    rememberedCta = new CorporateProductPackageScreenKt$CorporateProductPackageScreen$3$1$1(0, corporateProductPackageViewModel, ProfileActions.class, "onCtaClick", "onCtaClick()V", 0);
                    composer.updateRememberedValue(rememberedCta);
                }
                KFunction onCtaClick = (KFunction) rememberedCta;
                boolean booleanValue = ((Boolean) this.checkboxState.getValue()).booleanValue();
                boolean checkboxChanged = composer.changedInstance(this.viewModel);
                CorporateProductPackageViewModel corporateProductPackageViewModel2 = this.viewModel;
                Object rememberedCheckbox = composer.rememberedValue();
                if (checkboxChanged || rememberedCheckbox == empty) {
                    // Arity 1 because onCheckboxChange takes the new boolean.
                    rememberedCheckbox = new CorporateProductPackageScreenKt$CorporateProductPackageScreen$3$2$1(1, corporateProductPackageViewModel2, ProfileActions.class, "onCheckboxChange", "onCheckboxChange(Z)V", 0);
                    composer.updateRememberedValue(rememberedCheckbox);
                }
                KFunction onCheckboxChange = (KFunction) rememberedCheckbox;
                boolean urlErrorChanged = composer.changedInstance(this.viewModel);
                CorporateProductPackageViewModel corporateProductPackageViewModel3 = this.viewModel;
                Object rememberedUrlError = composer.rememberedValue();
                if (urlErrorChanged || rememberedUrlError == empty) {
                    rememberedUrlError = new CorporateProductPackageScreenKt$CorporateProductPackageScreen$3$3$1(1, corporateProductPackageViewModel3, ProfileActions.class, "onHandleUrlError", "onHandleUrlError(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedUrlError);
                }
                KFunction onHandleUrlError = (KFunction) rememberedUrlError;

                // Passing 0 as the changed mask makes BottomBar compare every argument itself.
                CorporateProductPackageScreenKt.BottomBar(formState, booleanValue, (Function0) onCtaClick, (Function1) onCheckboxChange, (Function1) onHandleUrlError, modifier, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
