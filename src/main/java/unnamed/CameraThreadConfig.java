/*
 * Immutable pair of the executor that runs camera work and the handler used for scheduling,
 * checked non-null in the constructor so that equals, hashCode and toString can dereference both
 * fields with no null checks. Two configs are equal when each field is equal by that field's own
 * equals.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig
{
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * The executor is checked before the handler, so when both arguments are null the
     * NullPointerException names cameraExecutor.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor != null) {
            cameraExecutor = executor;
            if (handler != null) {
                schedulerHandler = handler;
            } else {
                throw new NullPointerException("Null schedulerHandler");
            }
        } else {
            throw new NullPointerException("Null cameraExecutor");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig config = (CameraThreadConfig) obj;
            return cameraExecutor.equals(config.cameraExecutor) && schedulerHandler.equals(config.schedulerHandler);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The executor hash is XORed with 1000003 and multiplied by it before the handler hash is
        // XORed in, so swapping the two hashes usually gives a different result; the
        // multiplication can overflow and wraps under Java int arithmetic.
        return (((cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ schedulerHandler.hashCode());
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{cameraExecutor=" + cameraExecutor + ", schedulerHandler=" + schedulerHandler + "}";
    }
}
