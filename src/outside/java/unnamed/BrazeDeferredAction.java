/*
 * Zero-argument action whose kind code, fixed at construction, chooses how the stored target is
 * cast and what runs. The kinds clear a session store, show a bottom sheet, compute an SMS wait
 * time, or delegate to two library calls.
 */
package unnamed;

import com.braze.Braze;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BrazeDeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeDeferredAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
    final String s;
    Double n;
    // Kind 0 casts the target to a String and kinds 1 to 3 each use their own type; any other
    // value reaches default, which casts it to a List.
    switch (this.kind) {
        case 0: {
            return Braze.E1((String)this.target);
        }
        default: {
            return com.braze.models.outgoing.e.a((List)this.target);
        }
        case 1: {
            ((SessionStore)this.target).onCleared();
            return Unit.INSTANCE;
        }
        case 2: {
            ((MutableState)this.target).setValue(RallyBottomSheetEvent.VISIBLE);
            return Unit.INSTANCE;
        }
        case 3: {
            // Reads "smsWaitTime" from remote configuration and parses it as a double. For
            // example, "2.7" truncates to 2 and gives 2000, while a missing or unparsable value
            // falls back to 1 and gives 1000.
            final Object value = ((VerificationCodeViewModel)this.target).remoteConfigurationRepository.getValues().get("smsWaitTime");
            long longValue;
            if (value != null && (s = value.toString()) != null && (n = StringsKt.toDoubleOrNull(s)) != null) {
                longValue = (long)(double)n;
            }
            else {
                longValue = 1L;
            }
            return longValue * 1000;
        }
    }
    }
}
