/*
 * Composable lambda for the state where charging is ongoing and parking has been paid for. It lays
 * out, in one padded full-width column, a parking icon, a heading, a body text and two buttons:
 * one to add parking and one to decline. Both button actions are remembered lambdas built around
 * the same AddParkingCallback and are rebuilt when that callback changes. The column node is
 * created or reused by hand through the composer, so startReusableNode and endNode must stay
 * paired around all of the child content.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.CompositionLocalMap;

public final class ParkingOngoingChargingContent implements Function2 {
    public final AddParkingCallback onAddParking;

    public ParkingOngoingChargingContent(AddParkingCallback onAddParking) {
        this.onAddParking = onAddParking;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // Bit 0 forces composition; (flags & 3) == 2 means unchanged, so the body is skipped via
        // skipToGroupEnd() when allowed.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The modifier fills the width and then adds 16 dp of padding; the same 16 dp is
            // reused as the larger spacer above the buttons.
            androidx.compose.ui.Modifier modifier2Fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float dp = 16;
            androidx.compose.ui.Modifier padding = ComposeCalls.padding(modifier2Fill, dp);
            // Top-arranged column with the shared default horizontal alignment; the node below
            // receives this policy.
            androidx.compose.ui.layout.MeasurePolicy vertical = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Defaults.columnHorizontal, composer, 0);
            // The composite key hash is folded to an int, and it is written only when the node is
            // first inserted.
            int existingId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A null applier cannot host layout nodes, so invalidApplier is called and this branch
            // never goes further.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved locals and modifier go through set on every pass, while
            // the key hash uses initIfInserting so that it is written only for a new node.
            ComposerUpdater.set(composer, vertical, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, currentComposition, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.initIfInserting(composer, existingId, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.sideEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon comes from the pin icon set provided through a composition local and is
            // drawn at 56 dp with a content description.
            PainterImageKt.PainterImage(ButtonIconProvider.provide(((ParkingLPNIcons) composer.consume(DarkParkStringBundleFactory.pinIcons)).parkingIcon, composer, 0), "Parking Icon", ComposeCalls.size(companion, 56), null, null, 0.0F, null, composer, 440, 120);
            float f = 8;
            ComposeCalls.Spacer(ComposeCalls.height(companion, f), composer, 0);
            String stringRes = StringResource.stringRes(SessionStringIds.ongoing_charging_paid_for_parking_heading, composer, 0);
            CompositionLocalKey typographyLocal = ProviderHolder2.provider;
            TypographyStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).getTitleSmall();
            CompositionLocalKey colorsLocal = LocalColorPalette.getLocalColorPalette();
            // The heading uses the small title style and the primary text colour from the
            // typography and colour palette locals; the body below uses the medium body style and
            // the secondary colour.
            ComposeCalls.Text(stringRes, null, ((ThemeColors) composer.consume(colorsLocal)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            ComposeCalls.Spacer(ComposeCalls.height(companion, f), composer, 0);
            String stringRes1 = StringResource.stringRes(SessionStringIds.ongoing_charging_paid_for_parking_body, composer, 0);
            TypographyStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).getBodyMedium();
            ComposeCalls.Text(stringRes1, null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            ComposeCalls.Spacer(ComposeCalls.height(companion, dp), composer, 0);
            String stringRes2 = StringResource.stringRes(SessionStringIds.ongoing_charging_add_parking_button, composer, 0);
            AddParkingCallback onAddParking = this.onAddParking;
            boolean changed = composer.changed(onAddParking);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The add parking action is rebuilt only when onAddParking changes or no value has
            // been remembered yet, so recompositions with the same callback keep the same lambda
            // instance.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DualCallbackAction(onAddParking, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            RallyButtons.SecondaryButton(stringRes2, null, (Function0) rememberedValue, null, null, composer, 0, 26);
            ComposeCalls.Spacer(ComposeCalls.height(companion, f), composer, 0);
            String stringRes3 = StringResource.stringRes(SessionStringIds.ongoing_charging_dont_add_parking_button, composer, 0);
            boolean changed2 = composer.changed(onAddParking);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The decline action wraps the same callback in a different callback type and has
                // its own remembered slot, checked against the same change.
                rememberedValue2 = new SwitchingCallback2(onAddParking, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            RallyButtons.BorderedButton(stringRes3, null, (Function0) rememberedValue2, null, null, composer, 0, 26);
            // Closes the node opened by startReusableNode, so every child emitted above belongs to
            // this column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
