/*
 * Bundles three Compose content lambdas in one Function2 class, chosen by the $r8$classId value
 * set at construction. Case 0 draws the captured string as body-medium text in the theme text
 * color. Case 1 passes a string to FooterText. Every other value lays out a full-width Row with
 * window padding that holds one ActionButton, which gets the captured Function0. $textCol1 is cast
 * to whatever the chosen branch needs, so the object given to the constructor must match the id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Branch selector read by invoke: 0 for styled text, 1 for footer text, anything else for the
     * action-button row.
     */
    public final int $r8$classId;
    /**
     * Holds a String for ids 0 and 1 and a Function0 otherwise. A mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object $textCol1;

    public ComposeLambdaSwitch(Object obj, int i) {
        this.$r8$classId = i;
        this.$textCol1 = obj;
    }

    // Always selects the footer text branch; the int argument is ignored.
    public ComposeLambdaSwitch(String str, int i) {
        this.$r8$classId = 1;
        this.$textCol1 = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) this.$textCol1;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = intValue2 & 1;
                // shouldExecute gets whether bits 0 and 1 of the flags differ from 2, plus bit 0.
                // For example, flags 2 pass false and 0, and when it returns false the earlier
                // output is kept through skipToGroupEnd.
                if (!composer.shouldExecute((intValue2 & 3) != 2, i)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The style and color are read from composition locals, so a change to either
                    // local recomposes this text with the new values.
                    TypographyStyle style = ((AppTypography) composer.consume(ProviderHolder2.local)).getBodyMedium();
                    ComposeCalls.Text(str, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    break;
                }
            case 1:
                String str2 = (String) this.$textCol1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sends updateChangedFlags(1) rather than the received flags, so FooterText always
                // gets a value built from just the lowest bit.
                PriceInfoComposablesKt.FooterText(str2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Function0 function0 = (Function0) this.$textCol1;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i2 = intValue3 & 1;
                if (!composer3.shouldExecute((intValue3 & 3) != 2, i2)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier = CorporateSettingsUtilsKt.windowPadding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ColorSchemeProvider2.insets(composer3));
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer3, 6);
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node is opened, so they can be written into it right after.
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localValues = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
                    // With no applier the node cannot be built. invalidApplier reports this, and
                    // the throw null stops the branch from going on.
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Pairs with the endNode after the button. In between, the node is created
                    // when the composer is inserting and reused otherwise, so the button becomes
                    // the Row's child.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(function02);
                    } else {
                        composer3.useNode();
                    }
                    unnamed.UpdaterUtils.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer3, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer3, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer3, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon comes from a composition local, and the captured Function0 goes in
                    // as ActionButton's second argument.
                    ActionButtonKt2.ActionButton(((AccountIconResources) composer3.consume(CacheHolder3.local)).icon, function0, null, 0L, null, composer3, 0, 28);
                    composer3.endNode();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
