/*
 * Composes one of two dialog pieces, chosen by id, from a single captured object. Id 0 emits a
 * full-width row that applies the current color scheme and holds an end-aligned close action
 * button, whose click calls the captured navigation object's dropOffClick. Any other id treats the
 * captured object as a callback and shows a clickable OK label in the palette's primary color.
 * Both branches skip their group when the incoming flags show no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
import androidx.compose.ui.text.TextStyle;

public final class DialogContentLambda implements Function2 {

    public final int id;

    public final Object captured;

    public DialogContentLambda(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.id) {
            case 0:
                CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 = (CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9) this.captured;
                Composer composer2 = (Composer) o;
                int intValue = (Integer) o1;
                // With bits 0–1 equal to 2 (not forced, nothing changed), the composer may skip;
                // any other combination runs the body.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = ArrangementHelper.applyColorScheme(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorSchemeProvider2.current(composer2));
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                    // The key hash, the current locals and the materialized modifier are collected
                    // before the node is started, because they are written into the node
                    // afterwards.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap o2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node needs an applier; without one, invalidApplier is
                    // called and the branch ends in an exception.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while the composer is inserting; during
                    // recomposition the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer2, o2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon comes from the account icon resources provided through
                    // CacheHolder3.cache. The accessibility label comes from the close
                    // content-description string.
                    int closeIcon = ((AccountIconResources) composer2.consume(CacheHolder3.cache)).closeIcon;
                    String contentDescription = StringResource.stringRes(StringResources8.close_cta_content_description, composer2, 0);
                    ActionButtonKt2.ActionButton(closeIcon, corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9.dropOffClick, null, 0L, contentDescription, composer2, 0, 12);
                    // Closes the node opened by startReusableNode; every path that starts a node
                    // must end it here.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = (Function0) this.captured;
                Composer composer3 = (Composer) o;
                int intValue2 = (Integer) o1;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The click action is remembered and rebuilt only when the captured callback
                    // changes, so the clickable modifier keeps a stable lambda across
                    // recompositions.
                    boolean N = composer3.changed(function02);
                    Object y = composer3.rememberedValue();
                    if (N || y == Composer.Companion.getEmpty()) {
                        y = new SwitchingAction(function02, 2);
                        composer3.updateRememberedValue(y);
                    }
                    Modifier clickable = ClickableModifier.clickable(Modifier.Companion, false, null, null, (Function0) y, 15);
                    String b2 = StringResourceHelper.resolve(composer3, AlertDialogStrings.alert_dialog_ok_cta);
                    // The label uses the body-emphasis-small style from the provided typography.
                    TextStyle textStyle = ((AppTypography) composer3.consume(ProviderHolder2.provider)).getBodyEmphasisSmall();
                    ComposeCalls.Text(b2, clickable, ((ThemeColors) composer3.consume(LocalColorPalette.getLocalColorPalette())).getPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 131064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
