/*
 * Returns true unless the item is non-null with status 2; a null item gives true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StatusNotTwoPredicate implements Function1 {
    @Override
    public final Object invoke(Object object) {
         var item = (StatusHolder)object;
         return !(item != null && item.status == 2);
    }
}
