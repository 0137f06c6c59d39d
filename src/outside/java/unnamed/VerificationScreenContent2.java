/*
 * Lays out the license-plate verification step as a full-width column padded by 24. The column
 * holds a back arrow, title, description, a code text field, a forgot-plate text button, a next
 * button and a trailing flexible spacer. All inputs arrive through the constructor. Each callback
 * handed to a child is wrapped once and kept in the composition until one of its keys changes. The
 * column node opened by startReusableNode must be closed by the endNode at the end of the
 * executing branch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationConfirmAction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.FontWeight;

public final class VerificationScreenContent2 implements Function2 {
    public final Function0 onVerifyLicensePlateBackArrowPress;
    public final Function1 onCodeChanged;
    public final String code;
    public final String label;
    public final Function0 onVerifyLicensePlate;
    public final Function0 onVerifyLicensePlateCtaPress;
    public final CoroutineScope scope;
    public final LicensePlateVerificationViewModel viewModel;
    /**
     * Controls only the enabled state of the next button.
     */
    public final boolean nextButtonEnabled;

    public VerificationScreenContent2(Function0 onVerifyLicensePlateBackArrowPress, Function1 onCodeChanged, String code, String label, Function0 onVerifyLicensePlate, Function0 onVerifyLicensePlateCtaPress, CoroutineScope scope, LicensePlateVerificationViewModel viewModel, boolean nextButtonEnabled) {
        this.onVerifyLicensePlateBackArrowPress = onVerifyLicensePlateBackArrowPress;
        this.onCodeChanged = onCodeChanged;
        this.code = code;
        this.label = label;
        this.onVerifyLicensePlate = onVerifyLicensePlate;
        this.onVerifyLicensePlateCtaPress = onVerifyLicensePlateCtaPress;
        this.scope = scope;
        this.viewModel = viewModel;
        this.nextButtonEnabled = nextButtonEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When mask bits 0 and 1 equal 2, the inputs are unchanged and the body is skipped unless
        // bit 0 forces it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion aVar = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0F);
            float f = 24;
            // f is reused as the 24 gap after the description and after the text field.
            Modifier g = ModifierKt.padding(fullWidth, f);
            Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentTypes.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, g);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws when the composer has no applier, so the node code below never
            // runs without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the column node on first composition and reuses it on later ones.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, locals, key hash and modifier into the node before any
            // child is emitted.
            unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            DrawNodeElement alignElement = new DrawNodeElement(start);
            Function0 function03 = this.onVerifyLicensePlateBackArrowPress;
            // BackPressAction is rebuilt only when the back callback changes by equals, so
            // otherwise the clickable modifier keeps a stable lambda.
            boolean N = composer.changed(function03);
            Object y = composer.rememberedValue();
            // Every remember block below uses consecutive slots, so their number and order must
            // stay fixed across compositions.
            Object empty = Composer.Companion.getEmpty();
            if (N || y == empty) {
                BackPressAction backPressAction = new BackPressAction(function03);
                composer.updateRememberedValue(backPressAction);
                y = backPressAction;
            }
            // The back arrow is clickable through a start-aligned element that calls the
            // remembered action.
            Modifier backModifier = ClickableModifier.clickable(alignElement, false, null, null, (Function0) y, 15);
            PainterIconKt.PainterIcon(ComposeCalls.painterResource(IconResources.ic_back_arrow, composer, 0), StringResource.stringRes(MfvResources.mfv_back_icon, composer, 0), backModifier, 0L, composer, 8, 8);
            float f1 = 32;
            ComposeCalls.Spacer(ModifierKt.padding(aVar, f1), composer, 0);
            LocalKey textStyles = TextStyles.defaultFontFamily;
            // Title and body styles come from the same ThemeConfig local, and the title also uses
            // FontWeight.emphasized.
            TextStyling titleStyle = ((ThemeConfig) composer.consume(textStyles)).title;
            DialogKt.DialogText(StringResource.stringRes(MfvResources.mfv_verification_title, composer, 0), null, 0L, 0L, FontWeight.emphasized, 0L, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            ComposeCalls.Spacer(ModifierKt.padding(aVar, 12), composer, 0);
            TextStyling bodyStyle = ((ThemeConfig) composer.consume(textStyles)).body;
            DialogKt.DialogText(StringResource.stringRes(MfvResources.mfv_verification_description, composer, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            ComposeCalls.Spacer(ModifierKt.padding(aVar, f), composer, 0);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0F);
            String stringRes = StringResource.stringRes(MfvResources.mfv_verification_text_field_place_holder, composer, 0);
            String stringRes2 = StringResource.stringRes(MfvResources.mfv_verification_text_field_hint, composer, 0);
            String str = this.code;
            boolean N2 = composer.changed(str);
            Function0 function05 = this.onVerifyLicensePlate;
            // The bitwise | makes every changed call run, since each call uses a slot. With || a
            // later call would be skipped whenever an earlier key changed, and the slots would
            // shift. The action is rebuilt whenever code or onVerifyLicensePlate changes, so it
            // never holds a stale code.
            boolean N3 = N2 | composer.changed(function05);
            Object y2 = composer.rememberedValue();
            if (N3 || y2 == empty) {
                y2 = new ActionRunner3(3, str, function05);
                composer.updateRememberedValue(y2);
            }
            Function0 function06 = (Function0) y2;
            // The field shows code, reports edits through onCodeChanged and receives the
            // remembered action built from code.
            LegacyTextFieldKt.LegacyTextField(modifier, this.onCodeChanged, str, stringRes, stringRes2, this.label, null, null, function06, false, composer, 6);
            ComposeCalls.Spacer(ModifierKt.padding(aVar, f), composer, 0);
            Function0 function07 = this.onVerifyLicensePlateCtaPress;
            boolean N4 = composer.changed(function07);
            CoroutineScope scopeProvider = this.scope;
            // The forgot-plate action is keyed on its callback by equals and on the scope and view
            // model by identity, so a new instance of either rebuilds it.
            boolean N5 = N4 | composer.changedInstance(scopeProvider);
            LicensePlateVerificationViewModel verificationViewModel = this.viewModel;
            boolean N6 = N5 | composer.changedInstance(verificationViewModel);
            Object y3 = composer.rememberedValue();
            if (N6 || y3 == empty) {
                y3 = new VerificationConfirmAction(function07, scopeProvider, verificationViewModel);
                composer.updateRememberedValue(y3);
            }
            Function0 function08 = (Function0) y3;
            TextButtonKt.TextButton(0, 4, composer, null, StringResource.stringRes(MfvResources.mfv_verification_forgot_plate, composer, 0), function08);
            ComposeCalls.Spacer(ModifierKt.padding(aVar, f1), composer, 0);
            // The next button spans the full width at height 42.
            Modifier buttonModifier = ComposeCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0F), 42);
            boolean N7 = composer.changed(function05);
            Object y4 = composer.rememberedValue();
            if (N7 || y4 == empty) {
                // The next button runs onVerifyLicensePlate through InvokeAction, keyed only on
                // that callback.
                y4 = new InvokeAction(function05, 1);
                composer.updateRememberedValue(y4);
            }
            ToggleButtonKt.ToggleButton((Function0) y4, buttonModifier, this.nextButtonEnabled, null, null, null, null, null, VerificationButtonContent.content, composer, 805306416, 504);
            if (!(1.0F > 0.0)) {
                ThrowersKtKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight-1 filling spacer takes the leftover height, pushing the content to the top
            // of the column.
            ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
            // Closes the node opened by startReusableNode; the skip branch never opens one.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
