/*
 * Single-method callback interface that receives ListenerEvent values.
 */
package unnamed;

public interface Listener2 {
    void onEvent(ListenerEvent event);
}
