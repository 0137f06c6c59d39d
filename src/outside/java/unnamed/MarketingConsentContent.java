/*
 * Composable content for the marketing consent section, driven by a loading flag. While loading,
 * it lays out a column with two padded, full-width loading rows. Otherwise it lays out a column
 * with two checkbox rows: marketing consent and terms. Each row reads its text and checked state
 * from the view state and takes a callback wrapper that is remembered in the composition. The
 * column node is created on first composition and reused afterwards, and each branch has its own
 * replace group.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.marketingconsent.MarketingConsentKt;

public final class MarketingConsentContent implements Function3 {
    public final ReviewConsentViewState uiState;
    public final Function1 onPhoneChanged;
    public final Function1 onTermsClick;

    public MarketingConsentContent(ReviewConsentViewState uiState, Function1 onPhoneChanged, Function1 onTermsClick) {
        this.uiState = uiState;
        this.onPhoneChanged = onPhoneChanged;
        this.onTermsClick = onTermsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts true and is cleared only when the composer has nothing remembered yet in the
        // terms callback slot.
        boolean hasRememberedTermsCallback = true;
        boolean isMarketingConsentLoading = ((Boolean) obj).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Integer) obj3).intValue();
        int i2 = i;
        // If the caller passed no change information for the flag (bits 2 and 4 clear), the
        // composer is asked. It records 4 when the flag changed and 2 when it did not.
        if ((i & 6) == 0) {
            i2 |= composer.changed(isMarketingConsentLoading) ? 4 : 2;
        }
        // The group is skipped only when i2 & 19 equals 18. That requires bits 2 and 16 set and
        // bit 1 clear; bit 1 is also passed on as the second argument.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Holds the start horizontal alignment; both columns use it together with top
            // arrangement.
            AlignmentSpec.Horizontal verticalAlignment = AlignmentPresets.Defaults.start;
            if (isMarketingConsentLoading) {
                // The two branches use different group keys. Switching between loading and loaded
                // therefore replaces one subtree with the other instead of reusing nodes across
                // them.
                composer.startReplaceGroup(-125101100);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // A node cannot be built without an applier, so this path throws.
                if (composer.getApplier() == null) {
                    ApplierErrors.missingApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition the column node is created from the factory. On
                // recomposition the existing node is reused and only updated below.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // The two loading rows differ only in the second padding value, 64 versus 80. Both
                // fill the full width and get 16 in the first and third padding slots.
                androidx.compose.ui.Modifier modifierFillMaxWidthPaddingVertical = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.padding(modifier, 0.0f, 64), 1.0f);
                float padding = 16;
                MarketingConsentKt.LoadingRow(ComposeCalls.padding(modifierFillMaxWidthPaddingVertical,  padding,  0.0f,  padding,  0.0f,  10), composer, 6);
                MarketingConsentKt.LoadingRow(ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.padding(modifier, 0.0f, 80), 1.0f),  padding,  0.0f,  padding,  0.0f,  10), composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-124589011);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 0);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ApplierErrors.missingApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                unnamed.UpdaterUtils.set(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, localValues2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
                // Marketing row: the label comes from string resources and the checked state from
                // the view state.
                String label = StringResource.load(composer, StringIds3.marketingconsent_market_consent_checkbox);
                ReviewConsentViewState viewState = this.uiState;
                boolean marketingConsent = viewState.getMarketingConsentChecked();
                Function1 onConsentChanged = this.onPhoneChanged;
                boolean consentCallbackChanged = composer.changed(onConsentChanged);
                Object consentCallback = composer.rememberedValue();
                // A new ActionDispatcher is built only when N reports true or rememberedValue() returns the
                // a_2.a sentinel; otherwise the object from rememberedValue() is reused.
                if (consentCallbackChanged || consentCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    consentCallback = new ActionDispatcher(onConsentChanged, 1);
                    composer.updateRememberedValue(consentCallback);
                }
                // The row receives the remembered wrapper rather than onPhoneChanged itself. The
                // same wrapper object is therefore passed on each recomposition while the callback
                // is unchanged.
                MarketingConsentKt.ConsentCheckboxRow(label, "enterPhoneScreen_ck_marketing_consent", marketingConsent, (Function1) consentCallback, composer, 48);
                String termsLabel = viewState.getTermsText();
                boolean termsChecked = viewState.getTermsConsentChecked();
                Function1 onTermsChanged = this.onTermsClick;
                boolean termsCallbackChanged = composer.changed(onTermsChanged);
                Object termsCallback = composer.rememberedValue();
                // Same remember rule as the marketing row: the CallbackWrapper (kind 0) is rebuilt
                // only when onTermsClick changed or nothing is remembered yet.
                if (termsCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) hasRememberedTermsCallback = false;
                if (termsCallbackChanged || !hasRememberedTermsCallback) {
                    termsCallback = new CallbackWrapper(onTermsChanged, 0);
                    composer.updateRememberedValue(termsCallback);
                }
                MarketingConsentKt.ConsentCheckboxRow(termsLabel, "enterPhoneScreen_tv_terms_conditions", termsChecked, (Function1) termsCallback, composer, 48);
                // endNode and endReplaceGroup close what startReusableNode and startReplaceGroup
                // opened, in reverse order; the loading branch does the same.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Reached when the flags allow skipping; the column and its rows are left as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
