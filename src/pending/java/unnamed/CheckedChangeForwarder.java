package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final ToggleTarget listener;
    public final int position;

    public interface ToggleListener {
        void onToggled(int position, boolean checked);
    }

    public CheckedChangeForwarder(ToggleListener toggleListener, int position) {
        // The listener must also be a ToggleTarget; otherwise construction fails with
        // ClassCastException.
        this.listener = (ToggleTarget) toggleListener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((ToggleListener) this.listener).onToggled(this.position, isChecked);
    }
}
