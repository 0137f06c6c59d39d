/*
 * Kotlin one-argument callback with two roles chosen by kind. Kind 0 starts a text selection at a
 * pointer position and consumes the pointer change when that succeeds. Any other kind maps a
 * top-up amount index to the shape for that item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TopUpAmountCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public TopUpAmountCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                TextSelectionHandler owner = (TextSelectionHandler) this.owner;
                PointerInputChange2 change = (PointerInputChange2) p1;
                if (owner.startSelection(change.position)) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            default: {
                WalletTopUpInfo owner = (WalletTopUpInfo) this.owner;
                int i = (Integer) p1;
                // the first and last items round their outer corners only
                if (i == 0) {
                    float radius = 8;
                    return ShapeFactory.roundedCorners(radius, 0.0F, 0.0F, radius, 6);
                }
                // An empty amounts list has last index -1, so no index matches it. With one item,
                // index 0 is caught by the first check and gets the first-item shape.
                if (i == CollectionsKt.getLastIndex(owner.amounts)) {
                    float radius = 8;
                    return ShapeFactory.roundedCorners(0.0F, radius, radius, 0.0F, 9);
                }
                return androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            }
        }
    }
}
