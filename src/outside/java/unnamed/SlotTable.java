/*
 * Pairs a RendererConfig array with a TrackSelectionApi array of the same length, slot by slot,
 * along with a TrackSelectionSet and an arbitrary tag. Slots can be compared one at a time with
 * another table or checked for a renderer config.
 */
package unnamed;

import java.util.Objects;

public final class SlotTable {
    public final RendererConfig[] primary;
    public final TrackSelectionApi[] secondary;
    public final TrackSelectionSet owner;
    public final Object tag;
    public final int size;

    public SlotTable(RendererConfig[] rendererConfigs, TrackSelectionApi[] trackSelectionApiArr, TrackSelectionSet trackSelectionSet, Object obj) {
        // The arrays must be the same length, so size is a valid bound for both.
        PreconditionChecks.checkArgument(rendererConfigs.length == trackSelectionApiArr.length);
        this.primary = rendererConfigs;
        // Only the second array is cloned, which is a shallow copy. Later changes to the caller's
        // array do not reach it, but the first array is stored as given.
        this.secondary = (TrackSelectionApi[]) trackSelectionApiArr.clone();
        this.owner = trackSelectionSet;
        this.tag = obj;
        this.size = rendererConfigs.length;
    }

    /**
     * A null table gives false. Objects.equals counts two nulls in a slot as equal, and an index
     * outside 0..size-1 throws ArrayIndexOutOfBoundsException.
     */
    public final boolean equalsAt(SlotTable slotTable, int i) {
        if (slotTable == null) {
            return false;
        }
        return Objects.equals(this.primary[i], slotTable.primary[i]) && Objects.equals(this.secondary[i], slotTable.secondary[i]);
    }

    /**
     * A slot counts as filled only by its RendererConfig. The TrackSelectionApi in the same slot
     * is not checked.
     */
    public final boolean hasEntry(int i) {
        return this.primary[i] != null;
    }
}
