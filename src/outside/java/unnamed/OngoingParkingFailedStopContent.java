/*
 * Compose content for the screen shown when stopping an ongoing parking fails. It emits one column
 * node, stacked top-down and start-aligned, holding a stop button, a header icon, a title, a
 * description, a day-and-time picker, fine print and a continue button. Clicks and picker changes
 * go straight to the callbacks captured at construction, and the lambda keeps no state of its own.
 * Children are emitted between startReusableNode and endNode, and their emission order is their
 * on-screen order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui.DayTimePickerKt;
import net.quarotro.rally.components.RallyButtons;

public final class OngoingParkingFailedStopContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onStop;
    public final EndTimePickerState2 dateTimeState;
    public final Clock clock;
    public final Function1 onDateTimeChanged;
    public final Function0 onContinue;

    public OngoingParkingFailedStopContent(Modifier modifier, Function0 onStop, EndTimePickerState2 dateTimeState, Clock clock, Function1 onDateTimeChanged, Function0 onContinue) {
        this.modifier = modifier;
        this.onStop = onStop;
        this.dateTimeState = dateTimeState;
        this.clock = clock;
        this.onDateTimeChanged = onDateTimeChanged;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;

        // The body runs when the low two bits differ from 2 (something changed) or when the
        // composer declines to skip. Otherwise the else branch skips the group and keeps the
        // previous output.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            FillModifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Modifier modifierO = this.modifier.o(fillMaxSize);
            a$k verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentTypes.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            // A top arrangement with start alignment stacks children from the top edge against the
            // leading side, unless a child sets its own alignment.
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);

            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts, so they can be written onto it below.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap persistentMapO = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, modifierO);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can be emitted only into a composer that has an applier; invalidApplier
            // handles the case where it is missing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory. On recomposition the
            // existing node is reused, and only the setters below touch it.
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the node before any
            // child is emitted.
            unnamed.UpdaterUtils.set(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, persistentMapO, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, composedModifier2, ComposeUiNode.Companion.getSetModifier());

            IndicatorState indicator = IndicatorState.INSTANCE;
            final Modifier.Companion modWeight = Modifier.Companion;
            // The stop button is pinned to the start edge, with the same alignment the column
            // uses.
            Modifier stopButtonModifier = indicator.align(modWeight, start);

            // Clicking the stop button calls onStop directly. Its content comes from a shared
            // singleton lambda.
            InteractiveButtonKt.InteractiveButton(this.onStop, stopButtonModifier, false, null, null, ComposableSingletons5.lambda, composer, 1572864, 60);

            float padding = 16;
            Modifier iconModifier = ComposeCalls.padding(modWeight,  padding,  0.0F,  2);
            // The header icon comes from the pin icon set provided through a composition local and
            // is padded by 16.
            PainterImageKt.PainterImage(ButtonIconProvider.painterFor(((LightSet) composer.consume(DarkParkStringBundleFactory.pinIcons)).headerIcon, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 440, 120);

            // A spacer 16 high separates the icon from the title.
            ComposeUtilsKt.composeNode(composer, ComposeCalls.height(modWeight, padding));

            Modifier titleModifier = ComposeCalls.padding(modWeight,  padding,  0.0F,  2);
            String title = StringResource.stringRes(R.string.ongoing_parking_failed_stop_title, composer, 0);
            CompositionLocalKey typographyLocal = AppTypographyLocal.LOCAL;
            // Typography and colors are read from composition locals. The title uses the primary
            // text color, while the description and fine print below use the secondary one.
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleStyle;
            CompositionLocalKey colorsLocal = AppColorsLocal.LOCAL;
            ComposeCalls.Text(title, titleModifier, ((AppColors) composer.consume(colorsLocal)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);

            Modifier descriptionModifier = ComposeCalls.padding(modWeight,  padding);
            String description = StringResource.stringRes(R.string.ongoing_parking_failed_stop_description, composer, 0);
            TextStyleSpec descriptionStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
            ComposeCalls.Text(description, descriptionModifier, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131064);

            // This weight-1 spacer and the one after the picker share the leftover height equally,
            // which keeps the picker vertically centred between the description and the fine
            // print. With no height left over, both spacers shrink to zero.
            ComposeUtilsKt.composeNode(composer, indicator.weight(modWeight, 1.0f, true));

            // The picker has a fixed height of 300 and is centred horizontally, overriding the
            // column's start alignment.
            Modifier modifierA23 = indicator.align(ComposeCalls.height(modWeight, 300), androidx.compose.ui.Alignment.Companion.getCenterHorizontally());

            EndTimePickerState2 dateTimeState = this.dateTimeState;
            // The picker receives the selected time, the limits and the clock's current instant in
            // epoch milliseconds. Each change is passed to onDateTimeChanged.
            DayTimePickerKt.DayTimePicker(dateTimeState.selectedTime, dateTimeState.limits, ClockUtils.toEpochMillis(this.clock),
                    modifierA23, this.onDateTimeChanged, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, composer, 0);

            ComposeUtilsKt.composeNode(composer, indicator.weight(modWeight, 1.0f, true));

            Modifier modifierH = ComposeCalls.padding(modWeight,  padding,  0.0F,  2);
            String finePrint = StringResource.stringRes(R.string.ongoing_parking_failed_stop_fine_print, composer, 0);
            TextStyleSpec finePrintStyle = ((AppTypography) composer.consume(typographyLocal)).captionStyle;
            ComposeCalls.Text(finePrint, modifierH, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, finePrintStyle, composer, 48, 0, 131064);

            Modifier continueModifier = ComposeCalls.padding(modWeight,  padding);
            // The continue button calls onContinue and uses the secondary button style.
            RallyButtons.SecondaryButton(StringResource.stringRes(R.string.ongoing_parking_failed_stop_continue, composer, 0), continueModifier, this.onContinue, null,
                    null, composer, 48, 24);

            // endNode closes the node opened by startReusableNode. Leaving it out would unbalance
            // the composer's node stack.
            composer.endNode();
        } else {
            // Skipping keeps the column emitted by the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
