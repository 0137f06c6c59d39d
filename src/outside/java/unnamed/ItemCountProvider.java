/*
 * Single-method contract for anything that reports an item count as an int.
 */
package unnamed;

public interface ItemCountProvider {
    int getItemCount();
}
