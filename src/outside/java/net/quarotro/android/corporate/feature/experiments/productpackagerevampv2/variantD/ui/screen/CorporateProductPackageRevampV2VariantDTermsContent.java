/*
 * Draws the terms section of the variant D product package screen as a composable content lambda,
 * but only when the screen state is neither loading nor in error. In that case it builds a
 * full-width modifier with bottom spacing. It then caches three view model callbacks in the
 * composer (create account, checkbox change and link error) and passes them to termsSection
 * together with the terms data and the current checkbox value. Otherwise it emits an empty group
 * so the composition structure stays balanced. The checkbox value comes from a MutableState
 * supplied by the caller, not from the screen state.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen;

import unnamed.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel;

import unnamed.CorporateSettingsUtilsKt;
import androidx.compose.runtime.MutableState;
import unnamed.PaddingHelper;
import unnamed.Spacing2;
import unnamed.TermsConditions;
import unnamed.VariantDNavigator;
import unnamed.VariantDScreenState;

public final class CorporateProductPackageRevampV2VariantDTermsContent implements Function2 {
    public final VariantDScreenState $screenState;
    /**
     * Checkbox value shared with the caller; this lambda only reads it, while checkbox changes are
     * sent to the view model callback.
     */
    public final MutableState $termsChecked;
    public final ProductPackageRevampV2VariantDViewModel $viewModel;

    public CorporateProductPackageRevampV2VariantDTermsContent(VariantDScreenState variantDScreenState, ProductPackageRevampV2VariantDViewModel productPackageRevampV2VariantDViewModel, MutableState mutableValue) {
        this.$screenState = variantDScreenState;
        this.$viewModel = productPackageRevampV2VariantDViewModel;
        this.$termsChecked = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed = 2 gives 2 & 3 = 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VariantDScreenState variantDScreenState = this.$screenState;
            // The terms section is only shown once the screen is neither loading nor in error
            if (!variantDScreenState.isLoading && !variantDScreenState.isError) {
                // Each branch opens a replace group under its own key, and the single
                // endReplaceGroup below closes either one. Switching between shown and hidden
                // therefore replaces the group's content instead of misaligning slots.
                composer.startReplaceGroup(-1050905607);
                float padding = Spacing2.padding;
                // Bottom spacing is applied first, then the current padding values are layered on
                // top, and finally the width is stretched to the full available width (fraction
                // 1.0).
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(CorporateSettingsUtilsKt.applyPadding(ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, padding, 7), PaddingHelper.currentPaddingValues(composer)), 1.0f);
                TermsConditions terms = variantDScreenState.terms;
                String termsText = variantDScreenState.termsText;
                ProductPackageRevampV2VariantDViewModel viewModel = this.$viewModel;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object createAccountReference = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || createAccountReference == empty) {
                    CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$3$1$1 onCreateAccountClickReference = new CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$3$1$1(0, viewModel, VariantDNavigator.class, "onCreateAccountClick", "onCreateAccountClick()V", 0);
                    composer.updateRememberedValue(onCreateAccountClickReference);
                    createAccountReference = onCreateAccountClickReference;
                }
                KFunction onCreateAccountClick = (KFunction) createAccountReference;
                // Each remembered callback has its own slot and checks the view model again. The
                // three rememberedValue reads must stay in this order to line up with the stored
                // slots.
                boolean viewModelChangedForCheckbox = composer.changedInstance(viewModel);
                Object checkboxReference = composer.rememberedValue();
                if (viewModelChangedForCheckbox || checkboxReference == empty) {
                    // The arity is 1 here because the handler receives the new boolean checkbox
                    // value; the link error handler below also takes one argument, a String.
                    CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$3$2$1 onTermsCheckboxChangeReference = new CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$3$2$1(1, viewModel, VariantDNavigator.class, "onTermsCheckboxChange", "onTermsCheckboxChange(Z)V", 0);
                    composer.updateRememberedValue(onTermsCheckboxChangeReference);
                    checkboxReference = onTermsCheckboxChangeReference;
                }
                KFunction onTermsCheckboxChange = (KFunction) checkboxReference;
                boolean viewModelChangedForLinkError = composer.changedInstance(viewModel);
                Object linkErrorReference = composer.rememberedValue();
                if (viewModelChangedForLinkError || linkErrorReference == empty) {
                    linkErrorReference = new CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$3$3$1(1, viewModel, VariantDNavigator.class, "onTermsLinkError", "onTermsLinkError(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(linkErrorReference);
                }
                KFunction onTermsLinkError = (KFunction) linkErrorReference;
                // Reading the MutableState during composition makes this lambda recompose whenever
                // the checkbox value changes.
                boolean termsChecked = (Boolean) this.$termsChecked.getValue();
                CorporateProductPackageRevampV2VariantDScreenKt.termsSection(terms, termsText, (Function0) onCreateAccountClick, (Function1) onTermsCheckboxChange, (Function1) onTermsLinkError, termsChecked, modifier, composer, 0);
            } else {
                // This empty group under a different key keeps the start and end calls paired
                // while the section is hidden.
                composer.startReplaceGroup(-1056440440);
            }
            composer.endReplaceGroup();
        } else {
            // A skipped run keeps whatever this group emitted last time, so the section stays as
            // it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
