/*
 * Lifecycle listener type with a nested callback that receives a boolean active state.
 */
package unnamed;

public interface ToggleSource extends LifecycleListener {

    public interface Listener {
        void onChanged(boolean isActive);
    }
}
