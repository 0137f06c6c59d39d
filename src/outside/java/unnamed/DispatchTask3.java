/*
 * Zero-argument task whose kind, set at construction, chooses the action and how the two captured
 * objects are read. Kind 0 hands the first license's value to a callback. Kind 1 records every
 * element of an event set onto a TrackEvent. Any other kind forwards a string and a JSON object to
 * a library call and returns its result.
 */
package unnamed;

import androidx.collection.ScatterSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchTask3 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(CollectionsKt.first(((ViewArtifact) this.second).licenses).value);
                return Unit.INSTANCE;
            case 1:
                ScatterSet set = (MutableEventList) this.first;
                TrackEvent event = (TrackEvent) this.second;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // The walk stops at the second-to-last metadata word, so a metadata array shorter
                // than 2 records nothing.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // walk the occupied slots of each metadata group
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Example: for group < lastIndex the shift yields 0, giving 8 slots;
                            // for group == lastIndex it yields 1, giving 7.
                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot byte below 128 marks an occupied slot, and its element
                                // index is group*8 + slot, so group 2 slot 3 reads element 19.
                                if ((0xffL & word) < 128L) {
                                    event.record(elements[(group << 3) + slot]);
                                }
                                // Shifting brings the next slot's byte into the low 8 bits.
                                word >>= 8;
                            }
                            // A short count only happens on the last group, so the loop ends
                            // there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            default:
                return com.braze.models.outgoing.event.a.b((String) this.first, (JSONObject) this.second);
        }
    }
}
