/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package unnamed;

public interface CompletionListener2 {
    void onComplete();
}
