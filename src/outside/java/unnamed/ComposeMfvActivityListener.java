/*
 * Single-method interface that is handed a LegacyComposeMfvActivity instance to attach.
 */
package unnamed;

import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

public interface ComposeMfvActivityListener {
    void attach(LegacyComposeMfvActivity legacyComposeMfvActivity);
}
