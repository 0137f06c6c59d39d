/*
 * Composable content for the ongoing tap-access parking details screen. It emits a column that
 * fills the space and has the theme background, holding a top bar and an inner box with the
 * details and a bottom gradient. After the column come a snackbar box and a bottom sheet. The
 * sheet's event lives in the captured MutableState: the details content and the sheet receive
 * remembered actions built on that holder, and each recomposition reads the holder to drive the
 * sheet. Each layout node is emitted inline with the Compose node protocol, so every
 * startReusableNode must stay paired with an endNode.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState;
import net.quarotro.android.parking.flows.tapaccess.details.navigation.OnCloseCallback;
import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.SheetComponentsKt;
import net.quarotro.rally.components.snackbar.SnackbarHostKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

public final class TapAccessDetailsScreen implements Function2 {
    public final OngoingTapAccessParkingDetailsState details;
    public final Clock clock;
    /**
     * Holds the current RallyBottomSheetEvent. It is read for RallyBottomSheet and handed to
     * SheetStateSetter, RallySheetStateAction and the sheet content.
     */
    public final MutableState stateHolder;
    public final RallySnackbarHostState snackbarHostState;
    public final TapAccessDetailsHandlers navigator;

    public TapAccessDetailsScreen(MutableState mutableValue, OngoingTapAccessParkingDetailsState ongoingTapAccessParkingDetailsState, TapAccessDetailsHandlers tapAccessDetailsHandlers, Clock clock, RallySnackbarHostState snackbarState) {
        this.stateHolder = mutableValue;
        this.details = ongoingTapAccessParkingDetailsState;
        this.navigator = tapAccessDetailsHandlers;
        this.clock = clock;
        this.snackbarHostState = snackbarState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableValue;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // fillModifier is reused for the inner box, so both the column and that box fill the
            // available space.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier d = FillModifiers.fill(BackgroundModifier.background(fillModifier, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            // Children are spaced evenly and centered horizontally; 54 marks both arguments as
            // static.
            androidx.compose.ui.layout.MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The composite key hash identifies this position in the composition and is stored on
            // the node through the key-hash updater.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap o = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composer, d);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier exists; otherwise reportMissingApplier
            // signals the error before any node is touched.
            if (composer.getApplier() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new UI node is created with the shared constructor; otherwise the
            // node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These four updaters set the measure policy, composition locals, key hash and
            // modifier on the current node; the constructor and updaters are reused for the two
            // later nodes.
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, a2, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, o, function22);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterUtils.update(composer, Integer.valueOf(hashCode), function23);
            Function1 function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Applied right after the key hash, in the same order as for the later nodes.
            UpdaterUtils.apply(composer, function1);
            Function2 function24 = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, c, function24);
            OngoingTapAccessParkingDetailsState details = this.details;
            String areaNumber = details.areaNumber;
            TapAccessDetailsHandlers handlers = this.navigator;
            OnCloseCallback onClose = handlers.onClose;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Test tag so UI tests can find the top bar.
            androidx.compose.ui.Modifier topBarModifier = TestTagModifier.tag(companion, "OngoingParkingDetails_topNavigationBar");
            // The bitwise OR makes both changed checks run, because each one reads its own slot.
            // The action is rebuilt only when the handlers or the details changed, or on first
            // composition, so otherwise TopBar gets the same instance.
            boolean changedDetails = composer.changed(handlers) | composer.changed(details);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedDetails || rememberedValue == empty) {
                rememberedValue = new DetailsClickAction(handlers, details);
                composer.updateRememberedValue(rememberedValue);
            }
            // 48 marks the modifier as static, and the default mask 20 tells TopBar to use its own
            // values for the two null parameters.
            TopBarKt.TopBar(areaNumber, topBarModifier, null, onClose, null, (Function0) rememberedValue, composer, 48, 20);
            // Inner box policy, aligning children to the top start.
            MeasurePolicy d2 = BoxMeasurePolicy.rememberPolicy(AlignmentFunction.Companion.TopStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap o2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c2 = ComposedModifierKt.materializeModifier(composer, fillModifier);
            if (composer.getApplier() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, d2, function2);
            unnamed.UpdaterUtils.set(composer, o2, function22);
            // applyHash performs the key-hash update and the deactivated-node assertion that the
            // column did in two separate calls.
            ComposeHelper.applyHash(hashCode2, composer, function23, composer, function1);
            unnamed.UpdaterUtils.set(composer, c2, function24);
            Object rememberedValue2 = composer.rememberedValue();
            MutableState stateHolder = this.stateHolder;
            // Created only on first composition and reused afterwards, so the setter stays bound
            // to the holder captured then.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SheetStateSetter(0, stateHolder);
                composer.updateRememberedValue(rememberedValue2);
            }
            // 3072 marks the fourth argument, the remembered setter, as static.
            OngoingParkingTapAccessDetailsKt.OngoingParkingTapAccessDetails(details, this.clock, handlers, (Function0) rememberedValue2, handlers.actionHandler, composer, 3072);
            BiasAlignment bottomCenter = AlignmentFunction.Companion.BottomCenter;
            // A strip 40 high, aligned to the bottom center of the inner box and spanning its full
            // width.
            androidx.compose.ui.Modifier d3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.height(InspectableModifierFactory.INSTANCE.align(companion, bottomCenter), 40), 1.0f);
            // A vertical gradient from transparent to the theme background. Because it is emitted
            // after the details inside the box, it is drawn over their bottom edge.
            BoxMeasurePolicy.box(BackgroundModifier.brush(d3, GradientBrush.factory.vertical(CollectionsKt.listOf(new Color(Color.transparent), new Color(((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).background)), 0.0f, 0.0f, 14)), composer, 0);
            // The first endNode closes the inner box and the second closes the column, so the
            // snackbar box and the sheet that follow are siblings of the column.
            composer.endNode();
            composer.endNode();
            // Full-width box padded by the insets from PaddingHelper; its policy places the
            // snackbar host at the bottom center.
            androidx.compose.ui.Modifier snackbarModifier = InsetsPaddingModifier.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), PaddingHelper.insets(composer));
            MeasurePolicy d4 = BoxMeasurePolicy.rememberPolicy(bottomCenter, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap o3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c3 = ComposedModifierKt.materializeModifier(composer, snackbarModifier);
            if (composer.getApplier() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, d4, function2);
            unnamed.UpdaterUtils.set(composer, o3, function22);
            ComposeHelper.applyHash(hashCode3, composer, function23, composer, function1);
            unnamed.UpdaterUtils.set(composer, c3, function24);
            // 6 marks the snackbar host state as static.
            SnackbarHostKt.SnackbarHost(this.snackbarHostState, composer, 6);
            composer.endNode();
            // Reading the state during composition subscribes this content to it, so a new sheet
            // event recomposes the screen.
            RallyBottomSheetEvent rallyBottomSheetEvent = (RallyBottomSheetEvent) stateHolder.getValue();
            Object rememberedValue3 = composer.rememberedValue();
            // Like the setter, this action is built once with no keys and bound to the same
            // holder.
            if (rememberedValue3 == empty) {
                RallySheetStateAction rallySheetStateAction = new RallySheetStateAction(0, stateHolder);
                composer.updateRememberedValue(rallySheetStateAction);
                mutableValue = stateHolder;
                rememberedValue3 = rallySheetStateAction;
            } else {
                mutableValue = stateHolder;
            }
            // The sheet content is a remembered composable lambda over the same holder. 27696
            // marks the true flag, the action and the content as static, and the default mask 4
            // lets RallyBottomSheet use its own value for the third parameter.
            SheetComponentsKt.RallyBottomSheet(rallyBottomSheetEvent, true, false, (Function0) rememberedValue3, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2040556282, true, new ScreenContentLambda8(mutableValue), composer, 54), composer, 27696, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
