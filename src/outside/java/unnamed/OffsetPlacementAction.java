/*
 * A placement callback that passes the captured Placeable, together with the node's startPadding
 * and topPadding (each converted through v0), to one of two placement-scope calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacementAction implements Function1 {

    public final PaddingModifierNode placement;

    public final androidx.compose.ui.layout.Placeable layoutScope;

    public OffsetPlacementAction(PaddingModifierNode node, androidx.compose.ui.layout.Placeable layoutScope) {
        this.placement = node;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        PaddingModifierNode node = this.placement;
        // When isEnabled is true, the call goes to z on q.a; otherwise t is called with 0f as its
        // last argument.
        if (node.isEnabled) {
            androidx.compose.ui.layout.q.a.z(placementScope, this.layoutScope, placementScope.v0(node.startPadding), placementScope.v0(node.topPadding));
        } else {
            placementScope.t(this.layoutScope, placementScope.v0(node.startPadding), placementScope.v0(node.topPadding), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
