/*
 * Draws the stop-charging confirmation sheet body as a full-width, padded column. The column holds
 * a title, a formatted message carrying the area number, a primary confirm button and a text
 * cancel button, and every text choice depends on whether parking is included. Before the layout,
 * the code starts a one-time launched effect built from the view model and sheet state, and both
 * buttons get callbacks remembered against those same two inputs. Remembered slots are read
 * strictly in sequence, so the effect, title semantics, button semantics, confirm and cancel slots
 * must keep this order on every pass.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui;

import unnamed.ComposeCalls;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;

import unnamed.AppTypography;
import unnamed.ClickableModifier2;
import unnamed.CompositionLocalKey;
import unnamed.ConfigLambda2;
import unnamed.EffectHelper;
import unnamed.ItemDeleteAction2;
import unnamed.LocalColorPalette;
import unnamed.ProviderHolder2;
import unnamed.SemanticsOrEligibility;
import unnamed.Spacers;
import unnamed.StopChargingConfirmCallback;
import unnamed.StopChargingConfirmationSheetState;
import unnamed.StopChargingConfirmationViewModel;
import unnamed.StopParkingStrings;
import unnamed.StringResource;
import unnamed.TestTagModifiers;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeColors;
import unnamed.UpdaterUtils;

public final class StopChargingConfirmationSheetContent implements Function2 {

    /**
     * Passed to the launched effect and to both button callbacks; a change to it or to state
     * rebuilds those remembered objects.
     */
    public final StopChargingConfirmationViewModel viewModel;
    public final StopChargingConfirmationSheetState state;

    public StopChargingConfirmationSheetContent(StopChargingConfirmationViewModel viewModel, StopChargingConfirmationSheetState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the change bits allow skipping, in which case skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Unit unit = Unit.INSTANCE;
            StopChargingConfirmationViewModel stopChargingConfirmationViewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(stopChargingConfirmationViewModel);
            StopChargingConfirmationSheetState stopChargingConfirmationSheetState = this.state;
            boolean inputsChanged = viewModelChanged | composer.changed(stopChargingConfirmationSheetState);
            Object rememberedEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (inputsChanged || rememberedEffect == empty) {
                rememberedEffect = new StopChargingConfirmationBottomSheetKt$StopChargingConfirmationSheet$2$1$1(stopChargingConfirmationViewModel, stopChargingConfirmationSheetState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The key is Unit, which never changes, so the effect launches once when this point
            // enters composition. A new block remembered after an input change does not restart
            // the effect that is already running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 0);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float f = 16;
            // The value 16 is kept in f and reused as the height of the two lower spacers, while
            // the gap under the title is 8.
            androidx.compose.ui.Modifier padded = ComposeCalls.padding(fullWidth, f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XORing the high and low words; for
            // example, a key of 0x100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted; invalidApplier throws, so the
            // following throw is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.startReusableNode();
            // On first composition the column node is created from the factory; on later passes
            // the existing node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Remembered without keys because the semantics object takes no inputs, so it is built
            // once and reused.
            Object rememberedTitleSemantics = composer.rememberedValue();
            if (rememberedTitleSemantics == empty) {
                rememberedTitleSemantics = new ConfigLambda2(3);
                composer.updateRememberedValue(rememberedTitleSemantics);
            }
            androidx.compose.ui.Modifier semanticsTag = TestTagModifiers.semanticsTag(ClickableModifier2.semantics(modifierCompanion, false, (Function1) rememberedTitleSemantics), "charging_stopParking_title");
            // This flag picks one of two string resources for the title, the message and the
            // confirm button. For example, true selects the parking_included variants. The cancel
            // button text is the same in both cases.
            boolean parkingIncluded = stopChargingConfirmationSheetState.isParkingIncluded();
            long areaNumber = stopChargingConfirmationSheetState.getAreaNumber();
            String title;
            if (parkingIncluded) {
                // Each branch sits in its own replace group with a distinct key, so flipping the
                // flag swaps that group's content without misaligning the slots that follow.
                composer.startReplaceGroup(-1011986020);
                title = StringResource.stringRes(StopParkingStrings.stop_charging_title_parking_included, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1011880403);
                title = StringResource.stringRes(StopParkingStrings.stop_charging_title, composer, 0);
                composer.endReplaceGroup();
            }
            CompositionLocalKey typographyLocal = ProviderHolder2.provider;
            // Typography and the colour palette come from composition locals, so the text follows
            // whatever theme the caller provides.
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).title;
            CompositionLocalKey colorsLocal = LocalColorPalette.getLocalColorPalette();
            ComposeCalls.Text(title, semanticsTag, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            Spacers.spacer(composer, ComposeCalls.height(modifierCompanion, 8));
            String message;
            if (parkingIncluded) {
                composer.startReplaceGroup(-1011544735);
                // The area number is boxed into the argument array as the message's single format
                // argument.
                message = StringResource.formattedString(StopParkingStrings.stop_charging_message_parking_included, new Object[]{areaNumber}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1011348846);
                message = StringResource.formattedString(StopParkingStrings.stop_charging_message, new Object[]{areaNumber}, composer);
                composer.endReplaceGroup();
            }
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            // The message takes no modifier and uses the secondary text colour, unlike the tagged
            // title.
            ComposeCalls.Text(message, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, ComposeCalls.height(modifierCompanion, f));
            String stringRes;
            if (parkingIncluded) {
                composer.startReplaceGroup(-1010901733);
                stringRes = StringResource.stringRes(StopParkingStrings.stop_charging_button_parking_included, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1010795124);
                stringRes = StringResource.stringRes(StopParkingStrings.stop_charging_button, composer, 0);
                composer.endReplaceGroup();
            }
            Object rememberedButtonSemantics = composer.rememberedValue();
            if (rememberedButtonSemantics == empty) {
                rememberedButtonSemantics = new SemanticsOrEligibility(0);
                composer.updateRememberedValue(rememberedButtonSemantics);
            }
            androidx.compose.ui.Modifier semanticsTag2 = TestTagModifiers.semanticsTag(ClickableModifier2.semantics(modifierCompanion, false, (Function1) rememberedButtonSemantics), "ConfirmationSheet_ConfirmButton");
            // The button state is fixed at ENABLED in every composition.
            RallyButtonState rallyButtonState = RallyButtonState.ENABLED;
            // Rebuilt when either the view model or the sheet state changes, so the button calls
            // into the current pair.
            boolean confirmInputsChanged = composer.changed(stopChargingConfirmationViewModel) | composer.changed(stopChargingConfirmationSheetState);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInputsChanged || rememberedConfirm == empty) {
                rememberedConfirm = new StopChargingConfirmCallback(0, stopChargingConfirmationViewModel, stopChargingConfirmationSheetState);
                composer.updateRememberedValue(rememberedConfirm);
            }
            RallyButtons.PrimaryButton(stringRes, semanticsTag2, (Function0) rememberedConfirm, rallyButtonState, null, composer, 3072, 16);
            Spacers.spacer(composer, ComposeCalls.height(modifierCompanion, f));
            String stringRes2 = StringResource.stringRes(StopParkingStrings.stop_charging_cancel_button, composer, 0);
            // The cancel action is remembered against the same two inputs as the confirm action,
            // in its own slot after it.
            boolean cancelInputsChanged = composer.changed(stopChargingConfirmationViewModel) | composer.changed(stopChargingConfirmationSheetState);
            Object rememberedCancel = composer.rememberedValue();
            if (cancelInputsChanged || rememberedCancel == empty) {
                rememberedCancel = new ItemDeleteAction2(stopChargingConfirmationViewModel, stopChargingConfirmationSheetState);
                composer.updateRememberedValue(rememberedCancel);
            }
            RallyButtons.TextButton(stringRes2, null, (Function0) rememberedCancel, null, null, composer, 0, 26);
            // Closes the column node opened by startReusableNode; the two calls must stay paired
            // or the node tree becomes unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
