package unnamed;

import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

/**
 * Injects the value-proposition activity; its context listener calls it on the activity's
 * component.
 */
public interface ValuePropositionActivityInjector {
    void injectValueProposition(ValuePropositionActivity activity);
}
