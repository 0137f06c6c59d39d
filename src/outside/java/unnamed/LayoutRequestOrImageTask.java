/*
 * Kotlin task whose type code either asks an attached node's owner for a layout pass or runs a
 * Braze image call on a string.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutRequestOrImageTask implements Function0 {
    public final int type;
    public final Object target;

    public LayoutRequestOrImageTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                LayoutNode node = NodeLookup.requireLayoutNode((AttachedNode) this.target);
                // The layout request is made only when the node's u flag is false.
                if (!node.u) {
                    OwnerLookup.requireOwner(node).onLayoutRequested(node);
                }
                return Unit.INSTANCE;
            }
            default:
                // Every type other than 0 treats the target as a String and returns the Braze
                // call's result.
                return com.braze.images.g.a((String) this.target);
        }
    }
}
