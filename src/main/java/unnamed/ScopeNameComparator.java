/*
 * Orders Scope objects by comparing their scope URI strings in natural string order, as a raw
 * Comparator with no type checks beyond the casts.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // An argument that is not a Scope fails this cast with ClassCastException.
        Scope scope = (Scope) obj;
        Scope other = (Scope) obj2;
        return scope.getScopeUri().compareTo(other.getScopeUri());
    }
}
