/*
 * Contract for applying a camera2 SessionConfiguration, which may throw CameraAccessException, and
 * reporting the outcome as an int code wrapped in SessionConfigResult.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface CameraSessionConfigurator {
    SessionConfigResult configure(SessionConfiguration configuration) throws CameraAccessException;

    final class SessionConfigResult {
        public final int resultCode;

        public SessionConfigResult(int i) {
            this.resultCode = i;
        }
    }
}
