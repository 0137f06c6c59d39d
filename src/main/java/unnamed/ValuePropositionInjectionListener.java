package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

/**
 * Injects the value-proposition activity the first time its context becomes available.
 */
public final class ValuePropositionInjectionListener implements OnContextAvailableListener {
    public final ValuePropositionActivityBase activity;

    public ValuePropositionInjectionListener(ValuePropositionActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ValuePropositionActivityBase base = this.activity;
        // The flag makes repeated context callbacks skip injection.
        if (!base.injected) {
            base.injected = true;
            ((ValuePropositionActivityInjector) base.provide()).injectValueProposition((ValuePropositionActivity) base);
        }
    }
}
