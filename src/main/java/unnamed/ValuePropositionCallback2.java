/*
 * A single callback that is handed a ValuePropositionActivity through attach.
 */
package unnamed;

import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

public interface ValuePropositionCallback2 {
    void attach(ValuePropositionActivity activity);
}
