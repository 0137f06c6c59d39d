/*
 * Forwards every accepted value to target.update, after casting it to WindowLayoutInfo2; a value
 * of any other type throws a ClassCastException.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ConsumerAdapter2 implements Consumer {

    public final ObservableCollection target;

    public ConsumerAdapter2(ObservableCollection target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.update((WindowLayoutInfo2) obj);
    }
}
