/*
 * Object pool resetter that empties the given List in place; a non-List argument fails the cast
 * with ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements ObjectPoolFactory.ObjectResetter {
    @Override // unnamed.ObjectPoolFactory.ObjectResetter
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
