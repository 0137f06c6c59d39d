/*
 * Receives position-based list updates: insertions, removals, changes with a payload, and moves.
 */
package unnamed;

public interface ListChangeObserver {
    void onInserted(int i, int i2);

    void onRemoved(int i, int i2);

    void onChanged(int i, int i2, Object obj);

    void onMoved(int i, int i2);
}
