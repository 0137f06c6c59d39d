/*
 * Each invoke wraps its Map argument in a new RestorableStateHolder, together with the entry
 * transform and reduced-entry callback captured at construction, so no holder is shared between
 * calls.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapToEntitiesFunction implements Function1 {
    public final EntryTransform $transform;
    public final EntryCallback $onReducedEntry;

    public MapToEntitiesFunction(EntryTransform transform, ReducedEntryCallback onReducedEntry) {
        this.$transform = transform;
        this.$onReducedEntry = onReducedEntry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return new RestorableStateHolder(this.$transform, (Map) obj, this.$onReducedEntry);
    }
}
