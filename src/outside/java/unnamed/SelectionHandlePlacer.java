/*
 * Semantics block that records selection-handle state under handleInfoKey: start or end handle,
 * the packed position read from the provider, a left or right anchor, and whether that position is
 * specified.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlePlacer implements Function1 {
    public final TimestampProvider2 positionProvider;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionHandlePlacer(TimestampProvider2 timestampProvider2, boolean z, boolean z2) {
        this.positionProvider = timestampProvider2;
        this.isStartHandle = z;
        this.isLeftAnchor = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsSetter semanticsSetter = (SemanticsSetter) obj;
        // Read on each invocation, so the recorded state reflects the value at that moment, not at
        // construction.
        long timestamp = this.positionProvider.getTimestamp();
        Handle handle = this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        // The anchor follows isLeftAnchor; in the call below, the mask clears the top bit of each
        // 32-bit half of the position before the comparison, so those bits never affect the
        // result.
        boolean z = this.isLeftAnchor;
        // the last argument is false when the packed position is the unspecified marker
        semanticsSetter.set(SelectionHandleDefaults.handleInfoKey, new SelectionHandleState(handle, timestamp, z ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & timestamp) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
