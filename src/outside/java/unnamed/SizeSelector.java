/*
 * Maps a sized-collection holder to the boxed count of its items.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeSelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Integer.valueOf(((SizedCollectionHolder) obj).getItems().size());
    }
}
