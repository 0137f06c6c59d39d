/*
 * Forwards a compound button's checked change to a ToggleListener together with the position fixed
 * at construction, so one listener can tell which button fired.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final ToggleListener listener;
    public final int position;

    public interface ToggleListener {
        void onToggled(int position, boolean checked);
    }

    public CheckedChangeForwarder(ToggleListener toggleListener, int position) {
        this.listener = toggleListener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button argument is dropped; the stored position alone identifies the source.
        this.listener.onToggled(this.position, isChecked);
    }
}
