/*
 * Zero-argument callback with three behaviours chosen by the dispatcher. With 0, it runs the
 * callback from CorporateArguments. With 1, it picks a map puck style from composition locals.
 * With any other value, it loops on the tap-access handler's messageState with null as the new
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusLambda implements Function0 {
    public final int dispatcher;
    public final Object source;

    public StatusLambda(Object source, int dispatcher) {
        this.dispatcher = dispatcher;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatcher) {
            case 0:
                ((CorporateArguments) this.source).getCallback().invoke();
                return Unit.INSTANCE;
            case 1:
                LocalValueReader reader = (LocalValueReader) this.source;
                MapIconStyle mapIconStyle = (MapIconStyle) CompositionLocalHelper.currentValueOf(reader, DefaultStyles.LocalMapIconStyle);
                // Style choice: when isLight is true, a colour whose luminance exceeds 0.5 gives
                // the primary style and any other gives the secondary. When isLight is false, the
                // result is tertiary. For example, white with luminance 1.0 in a light theme gives
                // primary.
                long color = ((ColorUtils2) CompositionLocalHelper.currentValueOf(reader, DefaultColorHolder.LocalColor)).value;
                ThemeColors themeColors = (ThemeColors) CompositionLocalHelper.currentValueOf(reader, ThemeLocals.LocalThemeColors);
                return themeColors.isLight() ? ColorFactory.luminance(color) > 0.5d ? DefaultStyles.PrimaryPuckStyle : DefaultStyles.SecondaryPuckStyle : DefaultStyles.TertiaryPuckStyle;
            default:
                OngoingTapAccessParkingDetailsHandler ongoingTapAccessParkingDetailsHandler = (OngoingTapAccessParkingDetailsHandler) this.source;
                MutableStateFlow stateFlowImpl = ongoingTapAccessParkingDetailsHandler.messageState;
                Object value;
                // The loop reads the current value and retries with a fresh read until d(value,
                // null) returns true. A write that lands between the read and that call therefore
                // causes another attempt.
                do {
                    value = stateFlowImpl.getValue();
                    String current = (String) value;
                } while (!stateFlowImpl.d(value, null));
                return Unit.INSTANCE;
        }
    }
}
