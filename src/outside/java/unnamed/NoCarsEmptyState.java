/*
 * Composes an empty state for when there are no cars. A full-size box holds a padded, centred
 * column with a back icon, title, description, create-new button, call-us label and text button,
 * followed by a weighted spacer. A loading indicator is added to the box after the column when
 * isLoading is true. Layout nodes are emitted by hand: each is started, then created or reused,
 * given its measure policy, locals, key hash and modifier, and closed with endNode. Click handlers
 * are remembered, so each is rebuilt only when its callback changes.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class NoCarsEmptyState implements Function2 {
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function0 onCreateNew;
    public final Function0 onCallUs;
    public final String callUsText;

    public NoCarsEmptyState(boolean isLoading, Function0 onBack, Function0 onCreateNew, Function0 onCallUs, String callUsText) {
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onCreateNew = onCreateNew;
        this.onCallUs = onCallUs;
        this.callUsText = callUsText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // The first argument is true unless the low two bits of changed equal 2: changed 6 gives
        // 6&3=2 and false, while 0 gives true. The low bit goes along as the second argument. When
        // shouldExecute returns false, the else branch skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The outer box fills all available space and places its children at the top start.
            Modifier insetsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.of(Alignment.Companion.getTopStart(), false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts. They are written onto it once it is created or reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, insetsModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposableChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor. Otherwise
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Each property is written through UpdaterUtils with the matching ComposeUiNode
            // setter. The column below repeats this sequence.
            unnamed.UpdaterUtils.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashCodeValue = Integer.valueOf(hashCode);
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, hashCodeValue, function2);
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // The column fills the width, has 24 of padding, stacks its children from the top and
            // centres them horizontally.
            Modifier paddedModifier = ComposeCalls.padding(fillWidthModifier,  24);
            BiasAlignment.HorizontalBias horizontalBias = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalBias, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (composer.getApplier() == null) {
                ComposableChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Uses the same ComposeUiNode constructor as the box, since both are layout nodes.
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // For the column, the key hash and deactivation check go through one ComposeHelper
            // call instead of the separate calls used for the box.
            ComposeHelper.updateCompositeKeyHash(hashCode2, composer, function2, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // The back icon's modifier starts from a DrawNodeElement built with the centring bias,
            // and clickable is then added on top.
            DrawNodeElement drawNodeElement = new DrawNodeElement(horizontalBias);
            boolean backChanged = composer.changed(this.onBack);
            Object backClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click lambda is rebuilt only when onBack differs from the last composition or
            // nothing is stored yet. Otherwise recompositions reuse the same TapAccessCallback.
            if (backChanged || backClick == empty) {
                backClick = new TapAccessCallback(this.onBack, 1);
                composer.updateRememberedValue(backClick);
            }
            Modifier backModifier = ClickableModifier.clickable(drawNodeElement, false, null, null, (Function0) backClick, 15);
            IconKt.PainterIcon(PainterResources.painterResource(CommonDrawables.ic_back_arrow, composer, 0), StringResource.stringRes(MfvResources.mfv_back_icon, composer, 0), backModifier, 0L, composer, 8, 8);
            // The spacers between items are padding modifiers of 32, 12, 24 and 32, in order down
            // the column.
            ComposeCalls.Spacer(ComposeCalls.padding(companion,  32), composer, 0);
            ProvidableCompositionLocal behaviorStore = TextStyles.localTheme;
            // Styles come from the ThemeConfig read through TextStyles.localTheme. The title uses
            // headingStyle plus bold weight, the description uses bodyStyle, and the call-us title
            // uses labelStyle.
            TextStyleValue titleStyle = ((ThemeConfig) composer.consume(behaviorStore)).headingStyle;
            DialogKt.Text(StringResource.stringRes(MfvResources.mfv_no_cars_title, composer, 0), null, 0L, 0L, FontWeight.getBold(), 0L, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            ComposeCalls.Spacer(ComposeCalls.padding(companion,  12), composer, 0);
            TextStyleValue bodyStyle = ((ThemeConfig) composer.consume(behaviorStore)).bodyStyle;
            DialogKt.Text(StringResource.stringRes(MfvResources.mfv_no_cars_description, composer, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            ComposeCalls.Spacer(ComposeCalls.padding(companion,  24), composer, 0);
            boolean createNewChanged = composer.changed(this.onCreateNew);
            Object createNewClick = composer.rememberedValue();
            // Same remember rule as the back click, keyed on onCreateNew.
            if (createNewChanged || createNewClick == empty) {
                createNewClick = new ResetAccountAction(this.onCreateNew, 1);
                composer.updateRememberedValue(createNewClick);
            }
            ButtonComponents.IconTextButton((Function0) createNewClick, StringResource.stringRes(MfvResources.mfv_no_cars_button_create_new, composer, 0), null, composer, 0);
            ComposeCalls.Spacer(ComposeCalls.padding(companion,  32), composer, 0);
            TextStyleValue callUsStyle = ((ThemeConfig) composer.consume(behaviorStore)).labelStyle;
            DialogKt.Text(StringResource.stringRes(MfvResources.mfv_no_cars_call_us_title, composer, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, callUsStyle, composer, 0, 0, 65534);
            boolean callUsChanged = composer.changed(this.onCallUs);
            Object callUsClick = composer.rememberedValue();
            // Same remember rule again, keyed on onCallUs, producing a DialerAction.
            if (callUsChanged || callUsClick == empty) {
                callUsClick = new DialerAction(this.onCallUs, 2);
                composer.updateRememberedValue(callUsClick);
            }
            Function0 function02 = (Function0) callUsClick;
            // The text button shows callUsText and invokes the remembered call-us callback.
            TextButtonKt.TextButton(0, 4, composer, null, this.callUsText, function02);
            if (!(1.0f > 0.0)) {
                InlineRequirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is 1, which coerceAtMost leaves unchanged, with fill true. The spacer
            // takes the remaining column height below the call-us button.
            ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), composer, 0);
            // Closes the column node. Anything emitted next becomes a later child of the box.
            composer.endNode();
            // Each branch opens a replace group with its own key, so the composer tracks the
            // presence or absence of the loader as different group content.
            if (this.isLoading) {
                composer.startReplaceGroup(-867334164);
                RallyLoader.LoadingIndicator(composer, 0);
            } else {
                composer.startReplaceGroup(-871537826);
            }
            composer.endReplaceGroup();
            // Closes the box node opened first.
            composer.endNode();
        } else {
            // Nothing is emitted, and the composer moves past the contents of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
