/*
 * Renders one of two composable bodies chosen by kind, reading the four Object fields as
 * differently typed arguments in each branch. Kind 0 draws the contact-me button of the corporate
 * existing-account second step from the form state, a MutableState flag and a remembered action.
 * Every other kind emits a column with a close icon, a forgot-licence-plate title and texts, a
 * call button labelled with a string, a divider and a created-account button. Both branches skip
 * their work when the changed bits and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountActions;
import net.quarotro.android.corporate.feature.existingaccount.ui.screen.CorporateExistingAccountSecondStepScreenKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

public final class CorporateAccountStepLambda implements Function2 {
    public final int kind;
    /**
     * These Object fields are cast per branch. For kind 0 they are screen state, actions, sheet
     * controller and MutableState; for any other kind they are three Function0 callbacks and a
     * String. Types that don't match the kind fail with ClassCastException in invoke.
     */
    public final Object state;
    public final Object navigator;
    public final Object viewModel;
    public final Object flagState;

    public CorporateAccountStepLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.state = obj;
        this.navigator = obj2;
        this.viewModel = obj3;
        this.flagState = obj4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A value of 2 in bits 0-1 means the caller reports nothing changed, and bit 0
                // forces execution. For example, intValue 2 gives shouldExecute(false, 0); when
                // the composer agrees, skipToGroupEnd keeps the previous output.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    CorporateExistingAccountSecondStepScreenState screenState = (CorporateExistingAccountSecondStepScreenState) this.state;
                    ExistingAccountActions existingAccountActions = (ExistingAccountActions) this.navigator;
                    SheetController sheetController = (SheetController) this.viewModel;
                    State flag = (MutableState) this.flagState;
                    // Bottom padding of Spacing2.bottomSpacing is combined with the padding
                    // PaddingHelper returns for this composition. The result is then passed
                    // through ScreenModifiers.decorate.
                    Modifier contentModifier = ScreenModifiers.decorate(CorporateSettingsUtilsKt.withPadding(ComposeCalls.padding(Modifier.Companion,  0,  0,  0,  Spacing2.bottomSpacing,  7), PaddingHelper.current(composer)));
                    CorporateExistingAccountSecondStepScreenState.FormState formState = screenState.formState;
                    // Reading the MutableState during composition makes this scope re-run when the
                    // flag changes. A null value would throw on unboxing.
                    Boolean valueOf = Boolean.valueOf(((Boolean) flag.getValue()).booleanValue());
                    // The non-short-circuit | makes both changed checks run every time, since each
                    // one reads and records a composer slot. With || the second slot could be
                    // skipped, and later slots would fall out of line.
                    boolean changed = composer.changedInstance(existingAccountActions) | composer.changed(sheetController);
                    Object value = composer.rememberedValue();
                    // The action is rebuilt only on first composition (slot Empty) or when either
                    // input changed. Otherwise the same ActionInvoker7 is reused, so
                    // ContactMeButton gets a stable callback.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ActionInvoker7(0, existingAccountActions, sheetController);
                        composer.updateRememberedValue(value);
                    }
                    CorporateExistingAccountSecondStepScreenKt.ContactMeButton(formState, (Function0) value, valueOf.booleanValue(), contentModifier, composer, 0);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Function0<Unit> onCloseClick = (Function0) this.state;
                    Function0<Unit> onCallClick = (Function0) this.navigator;
                    Function0<Unit> onCreatedAccountClick = (Function0) this.viewModel;
                    String phoneLabel = (String) this.flagState;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),  24);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Start, composer2, 48);
                    // Long.hashCode folds the 64-bit key into an int as value ^ (value >>> 32).
                    // The node receives it through the composite-key-hash updater below.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A null applier means no UI nodes can be built; invalidApplier throws in that
                    // case.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node must be started, then created on first insertion or reused after
                    // that, before the updaters below write its properties.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written before
                    // any child is emitted. Every child emitted from here until endNode becomes
                    // content of this column.
                    unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier iconModifier = ComposeCalls.height(ComposeCalls.width(new DrawNodeElement(AlignmentFunction.Companion.End), 24), 24);
                    // Each remember block reads the next slot in turn. The close, call and
                    // created-account blocks must keep this order and stay unconditional, or a
                    // remembered action would be handed to the wrong callback.
                    boolean closeChanged = composer2.changed(onCloseClick);
                    Object closeAction = composer2.rememberedValue();
                    if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                        closeAction = new CallbackInvoker(1, onCloseClick);
                        composer2.updateRememberedValue(closeAction);
                    }
                    Modifier clickableIcon = ClickableModifier.clickable(iconModifier, false, null, null, (Function0) closeAction, 15);
                    PainterIconKt.PainterIcon(ButtonIconProvider.painter(IconResources.ic_cross, composer2, 0), StringResource.stringRes(MfvResources.mfv_close_icon, composer2, 0), clickableIcon, 0L, composer2, 8, 8);
                    // Typography is consumed from the composition local held by ProviderHolder2.
                    // The title uses titleLarge with the heading weight; the later texts use
                    // bodyLarge.
                    TextStyle textStyle = ((AppTypography) composer2.consume(ProviderHolder2.provider)).titleLarge;
                    DialogKt.text(StringResource.stringRes(MfvResources.mfv_forgot_licence_plate_title, composer2, 0), null, 0L, 0L, TextWeights.heading, 0L, 0L, 0, false, 0, 0, null, textStyle, composer2, 196608, 0, 65502);
                    ComposeCalls.Spacer(ComposeCalls.padding(companion,  12), composer2, 0);
                    TextStyle textStyle2 = ((AppTypography) composer2.consume(ProviderHolder2.provider)).bodyLarge;
                    DialogKt.text(StringResource.stringRes(MfvResources.mfv_forgot_licence_plate_description_contact_support, composer2, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65534);
                    ComposeCalls.Spacer(ComposeCalls.padding(companion,  12), composer2, 0);
                    TextStyle textStyle3 = ((AppTypography) composer2.consume(ProviderHolder2.provider)).bodyLarge;
                    DialogKt.text(StringResource.stringRes(MfvResources.mfv_forgot_licence_plate_call_us_at, composer2, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle3, composer2, 0, 0, 65534);
                    boolean callChanged = composer2.changed(onCallClick);
                    Object callAction = composer2.rememberedValue();
                    if (callChanged || callAction == Composer.Companion.getEmpty()) {
                        callAction = new ClickHandler(onCallClick, 0);
                        composer2.updateRememberedValue(callAction);
                    }
                    // The call button's label is a remembered composable lambda that shows the
                    // phone string through TextButtonLabel5.
                    ToggleButtonKt.ToggleButtonDefault((Function0) callAction, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2075603055, true, new TextButtonLabel5(phoneLabel), composer2, 54), composer2, 805306368, 510);
                    ComposeCalls.Spacer(ComposeCalls.padding(companion,  8), composer2, 0);
                    // A divider 1 high and 30 percent of the width, filled with
                    // ColorTokens.divider on a rectangle shape, separates the call part from the
                    // created-account part.
                    BoxMeasurePolicy.box(BackgroundModifier.background(ComposeCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.3f), 1), ColorTokens.divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer2, 0);
                    ComposeCalls.Spacer(ComposeCalls.padding(companion,  8), composer2, 0);
                    TextStyle textStyle4 = ((AppTypography) composer2.consume(ProviderHolder2.provider)).bodyLarge;
                    DialogKt.text(StringResource.stringRes(MfvResources.mfv_forgot_licence_plate_description_created_account, composer2, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle4, composer2, 0, 0, 65534);
                    boolean createdChanged = composer2.changed(onCreatedAccountClick);
                    Object createdAction = composer2.rememberedValue();
                    if (createdChanged || createdAction == Composer.Companion.getEmpty()) {
                        createdAction = new BannerToggleAction(onCreatedAccountClick, 1);
                        composer2.updateRememberedValue(createdAction);
                    }
                    // Unlike the call button, this label is a shared static composable rather than
                    // one built from a field.
                    ToggleButtonKt.ToggleButtonDefault((Function0) createdAction, null, ForgotPlateDialogContent.createdAccountLabel, composer2, 805306368, 510);
                    // Closes the column opened by startReusableNode, so every child emitted since
                    // then belongs to it.
                    composer2.endNode();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
