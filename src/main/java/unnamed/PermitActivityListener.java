package unnamed;

import net.quarotro.android.myparkings.permits.PermitActivity;

/**
 * Callback invoked with the PermitActivity it concerns.
 */
public interface PermitActivityListener {
    void onPermitActivity(PermitActivity permitActivity);
}
