/*
 * ToggleListener callback that ignores every toggled value.
 */
package unnamed;

public final class NoOpBooleanListener implements ToggleListener.Callback {
    @Override
    public final void onToggled(boolean value) {
    }
}
