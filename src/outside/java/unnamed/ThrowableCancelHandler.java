/*
 * One-argument callback that ignores its argument and tries to emit the stored DurationSelected
 * token into the stored event sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ThrowableCancelHandler implements Function1 {
    public final MutableInteractionSource $this_conflateLatest;
    public final DurationEvents.DurationSelected $token;

    public ThrowableCancelHandler(MutableInteractionSource eventSink, DurationEvents.DurationSelected durationSelected) {
        this.$this_conflateLatest = eventSink;
        this.$token = durationSelected;
    }

    @Override
    public final Object invoke(Object object) {
        // The boolean returned by tryEmit is not checked, and the callback returns Unit whether or
        // not the emit succeeded.
        this.$this_conflateLatest.tryEmit(this.$token);
        return Unit.INSTANCE;
    }
}
