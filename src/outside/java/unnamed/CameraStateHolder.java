/*
 * Translates internal camera states into public CameraState values and publishes them through a
 * main-thread live data that starts as CLOSED with no error. updateState first builds the new
 * state, then posts it only if it differs from the current value. For PENDING_OPEN it reads the
 * shared state registry under that registry's lock to see whether any camera is closing.
 */
package unnamed;

import androidx.camera.core.AutoValue_CameraState;
import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraStateRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CameraStateHolder {
    public final CameraStateRegistry cameraInternal;
    public final MainThreadMutableLiveData<CameraState> stateLiveData;

    public CameraStateHolder(CameraStateRegistry registry) {
        this.cameraInternal = registry;
        MainThreadMutableLiveData<CameraState> mainThreadMutableLiveData = new MainThreadMutableLiveData<>();
        this.stateLiveData = mainThreadMutableLiveData;
        mainThreadMutableLiveData.setValueFromBackground(new AutoValue_CameraState(CameraState.Type.CLOSED, null));
    }

    public final void updateState(CameraInternal.State state, CameraState.StateError error) {
        AutoValue_CameraState newState;
        // Error code 8 takes priority over the internal state and always yields CLOSED carrying
        // that error.
        if (error != null && error.getCode() == 8) {
            newState = new AutoValue_CameraState(CameraState.Type.CLOSED, error);
        } else {
            // A null state throws NullPointerException at this switch, unless error code 8 was
            // handled first.
            switch (state) {
                case PENDING_OPEN:
                    {
                        // a camera that is still closing means this one is already on its way to open
                        CameraState.Type type = CameraState.Type.PENDING_OPEN;
                        CameraStateRegistry registry = this.cameraInternal;
                        // The registrations map e is walked only while registry.b is held.
                        synchronized (registry.b) {
                            Iterator it = registry.e.entrySet().iterator();
                            while (it.hasNext()) {
                                if (((CameraStateRegistry.CameraRegistration) ((Map.Entry) it.next()).getValue()).a == CameraInternal.State.CLOSING) {
                                    type = CameraState.Type.OPENING;
                                    break;
                                }
                            }
                        }
                        // This branch drops any error passed in; the state it builds always
                        // carries null.
                        newState = new AutoValue_CameraState(type, null);
                        break;
                    }
                case CLOSED:
                case RELEASED:
                    newState = new AutoValue_CameraState(CameraState.Type.CLOSED, error);
                    break;
                case OPENING:
                    newState = new AutoValue_CameraState(CameraState.Type.OPENING, error);
                    break;
                case OPEN:
                case CONFIGURED:
                    newState = new AutoValue_CameraState(CameraState.Type.OPEN, error);
                    break;
                case CLOSING:
                case RELEASING:
                    newState = new AutoValue_CameraState(CameraState.Type.CLOSING, error);
                    break;
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + state);
            }
        }
        newState.toString();
        Objects.toString(state);
        Objects.toString(error);
        CameraState currentState = (CameraState) this.stateLiveData.getValue();
        // Equal consecutive states are not posted again; for example, OPEN and then CONFIGURED
        // with the same error both map to OPEN, so the second is skipped.
        if (!java.util.Objects.equals(currentState, newState)) {
            newState.toString();
            this.stateLiveData.setValueFromBackground(newState);
        }
    }
}
