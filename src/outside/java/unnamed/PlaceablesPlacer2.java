/*
 * Placement block that places every Placeable of each group at its relative position plus the
 * group's base offset. A flag on each group selects one of two placement calls on the scope.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer2 implements Function1 {
    public final ArrayList placeableGroups;

    public PlaceablesPlacer2(ArrayList arrayList) {
        this.placeableGroups = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableGroup placeableGroup;
        q.a scope = (q.a) obj;
        ArrayList placeableGroups = this.placeableGroups;
        for (int i = 0, s = placeableGroups.size(); i < s; i++) {
            placeableGroup = (PlaceableGroup) placeableGroups.get(i);
            List<Placeable> placeables = placeableGroup.placeables;
            boolean placeWithLayer = placeableGroup.placeWithLayer;
            // Integer.MIN_VALUE means position() has not run yet for this group; placement
            // requires that call to come first.
            if (placeableGroup.layoutPosition == Integer.MIN_VALUE) {
                InlineChecks.reportIllegalState("position() should be called first");
            }

            for (int j = 0, placeablesSize = placeables.size(); j < placeablesSize; j++) {
                Placeable placeable = placeables.get(j);
                // relativePositions holds x,y pairs, so placeable j reads indices 2j and 2j+1;
                // e.g. j = 1 reads entries 2 and 3.
                int[] relativePositions = placeableGroup.relativePositions;
                int x = relativePositions[j * 2];
                int y = relativePositions[(j * 2) + 1];
                // x in the high 32 bits, y in the low 32 bits
                long padding = ((long) x << 32) | ((long) y & 0xffffffffL);
                // e.g. x = 3, y = -1 packs to 0x00000003FFFFFFFF; masking y keeps its sign bits
                // out of the x half.
                long offset = PackedIntOffset.plus(padding, placeableGroup.baseOffset);
                // The group's flag selects the same call for every placeable in that group.
                if (placeWithLayer) {
                    q.a.J(scope, placeable, offset);
                } else {
                    q.a.C(scope, placeable, offset);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
