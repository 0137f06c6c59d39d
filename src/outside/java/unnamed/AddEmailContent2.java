/*
 * Draws the add-email screen body as a Compose lambda. An outer column holds the header with its
 * back action and then a padded inner column. The inner column holds a description text, the email
 * input field, a spacer and the save button. The captured input state supplies the email text and
 * the error flag. Typing goes to onEmailChange and saving goes to onSave. For each column the
 * composer creates or reuses a layout node and pushes its measure policy, locals, key hash and
 * modifier before the children are emitted, and the nodes are closed in reverse order.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.addeditemail.AddEditEmailState;
import net.quarotro.android.addeditemail.ui.AddEmailScreenKt;
import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.ui.text.TextStyle;

public final class AddEmailContent2 implements Function2 {
    /**
     * Input state that supplies the email text, the error flag and, through the length of the
     * email, whether the save button is enabled.
     */
    public final AddEditEmailState.InputState state;
    public final Function0 onBack;
    public final Function1 onEmailChange;
    public final Function0 onSave;

    public AddEmailContent2(AddEditEmailState.InputState inputState, Function0 function0, Function1 function1, Function0 function02) {
        this.state = inputState;
        this.onBack = function0;
        this.onEmailChange = function1;
        this.onSave = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = (Integer)object2;
        // Skips the whole body when the changed bits show no change and the composer allows
        // skipping; the else branch then calls composer.skipToGroupEnd().
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both columns use this top arrangement and start alignment, so their children stack
            // from the top and line up at the start edge.
            a$k verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            BiasAlignment.VerticalBias verticalBias = AlignmentFunction.Companion.start;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalBias, composer, 0);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts and are pushed onto it once it exists.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Without an applier this composer cannot emit layout nodes; invalidApplier throws, so
            // the throw after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new layout node is created; on later recompositions the
            // node already stored in the slot table is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once here and reused for the inner column's node
            // further down.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterUtils.updateValue(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.init(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier);
            AddEditEmailState.InputState state = this.state;
            // The header is the outer column's first child and sits above the padded inner column;
            // it gets the back callback.
            AddEmailScreenKt.AddEmailHeader(state, this.onBack, composer, 0);
            // One spacing value is used three times: as the inner column's padding, as the
            // description's single nonzero padding and as the spacer height.
            float spacing = 16;
            Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, spacing);
            androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalBias, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerColumnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, innerColumnPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, innerLocalMap, setLocalMap);
            // This single call takes the place of the separate key-hash update and init steps used
            // for the outer node.
            CompositeKeyUpdater.update(innerKeyHash, composer, setKeyHash, composer, initNode);
            unnamed.UpdaterUtils.set(composer, innerColumnModifier, setModifier);
            // Only the last of the four padding values is nonzero, so the description gets spacing
            // on one side only.
            Modifier descriptionModifier = ComposeCalls.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7);
            String description = StringResource.stringRes(EmailStrings.add_email_description, composer, 0);
            TextStyle bodyStyle = ((AppTypography)composer.consume(ProviderHolder2.localTypography)).getBodyMedium();
            // The description uses the theme's body-medium style and the palette's secondary text
            // colour.
            ComposeCalls.Text(description, descriptionModifier, ((ThemeColors)composer.consume(LocalColorPalette.getLocalColorPalette())).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
            String email = state.email;
            String placeholder = StringResource.stringRes(EmailStrings.add_email_input_hint, composer, 0);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The semantics block is remembered without a key, so it is built on the first
            // composition and reused afterwards.
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semantics == empty) {
                semantics = new EmailFieldSemantics();
                composer.updateRememberedValue(semantics);
            }
            Modifier fieldModifier = SemanticsModifier.semantics(fullWidth, false, (Function1) semantics);
            // The placeholder and the label both come from the same input-hint string.
            String label = StringResource.stringRes(EmailStrings.add_email_input_hint, composer, 0);
            TextFieldConfig keyboardConfig = TextFieldConfig.of(0, 6, 7, 115);
            boolean showError = state.showError;
            String errorText = StringResource.stringRes(EmailStrings.add_email_invalid_email, composer, 0);
            Function1 function1 = this.onEmailChange;
            // The change handler is rebuilt whenever onEmailChange differs from the one in the
            // last composition, so typing never reaches a stale callback.
            boolean changed = composer.changed(function1);
            Object onValueChange = composer.rememberedValue();
            if (changed || onValueChange == empty) {
                onValueChange = new EmailChangeHandler(function1, 0);
                composer.updateRememberedValue(onValueChange);
            }
            // The field receives the current email, the remembered handler, the error flag with
            // its invalid-email text, and the hint string as both placeholder and label.
            OutlinedTextField.show(email, (Function1) onValueChange, fieldModifier, null, false, showError, null, errorText, placeholder, label, null, null, keyboardConfig, false, null, false, "addEmailScreen_addEmail_text", composer, 0, 1572864, 60504);
            SpacerComposable.spacer(composer, ComposeCalls.height(modifierCompanion, spacing));
            // The save button fills the width, and 48 is passed as the first height bound.
            Modifier buttonSize = ComposeCalls.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48, 0.0F, 2);
            Object buttonSemantics = composer.rememberedValue();
            if (buttonSemantics == empty) {
                buttonSemantics = new SaveButtonSemantics(0);
                composer.updateRememberedValue(buttonSemantics);
            }
            Modifier buttonModifier = SemanticsModifier.semantics(buttonSize, false, (Function1) buttonSemantics);
            String saveLabel = StringResource.stringRes(EmailStrings.save_email_button, composer, 0);
            // Only emptiness is checked here: an empty email gives DISABLED, while a one-character
            // email such as "a" already gives ENABLED.
            RallyButtonState rallyButtonState = state.email.length() > 0 ? RallyButtonState.ENABLED : RallyButtonState.DISABLED;
            RallyButtons.PrimaryButton(saveLabel, buttonModifier, this.onSave, rallyButtonState, null, composer, 0, 16);
            // The inner column is closed first and the outer column second, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
