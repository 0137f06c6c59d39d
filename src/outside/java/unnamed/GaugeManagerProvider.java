/*
 * Returns the Firebase Performance GaugeManager singleton each time get is called.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerProvider implements ValueSource2 {
    @Override // unnamed.ValueSource2
    public final Object get() {
        return GaugeManager.getInstance();
    }
}
