package unnamed;

import net.quarotro.android.myparkings.permits.PermitActivity;

/**
 * The permit activity's injector: the activity component fills the PermitActivity it is given.
 */
public interface PermitActivityListener {
    void injectPermit(PermitActivity permitActivity);
}
