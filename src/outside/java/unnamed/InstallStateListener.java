/*
 * Narrows UpdateListener to Play Core InstallState updates, adding no methods.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener extends UpdateListener<InstallState> {
}
