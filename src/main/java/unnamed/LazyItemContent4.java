/*
 * Compose content lambda that renders one item of a lazy layout. It keeps the provider, index and
 * key from construction and passes them to the provider's Item call whenever the composer decides
 * to run the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent4 implements Function2 {
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider;
    public final int index;
    public final Object key;

    public LazyItemContent4(int index, androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider, Object key) {
        this.itemProvider = itemProvider;
        this.index = index;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low bits 0b10 mean that no input changed, so the composer may skip; for example, 2 gives
        // false and 0 and may skip, while 3 sets bit 0 and forces the Item call.
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            this.itemProvider.Item(this.index, this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
