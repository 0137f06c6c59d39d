/*
 * Holds its own copy of a Bundle, cloned on construction, so later puts or removes on the caller's
 * Bundle do not reach it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {

    public static final Logger4 log = Logger4.getInstance();
    public final Bundle bundle;

    public BundleHolder() {
        this(new Bundle());
    }

    public BundleHolder(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
