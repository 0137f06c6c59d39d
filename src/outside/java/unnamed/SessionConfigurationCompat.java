/*
 * Version-dependent wrapper for a camera2 capture session configuration. The constructor picks an
 * implementation by SDK level. Below API 28, LegacySessionConfigurationImpl keeps the session
 * type, outputs, executor and callback in its own fields. From API 28, ApiLevel28SessionImpl
 * builds a platform SessionConfiguration and wraps its outputs again as OutputConfigurationCompat.
 * Callers go through the SessionConfigurationImpl interface, and the wrapper's equals and hashCode
 * delegate to the chosen implementation.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigurationCompat {
    public final SessionConfigurationImpl impl;

    /**
     * arrayList holds OutputConfigurationCompat entries. The legacy path copies the list, while
     * the API 28 path unwraps each entry into a platform OutputConfiguration.
     */
    public SessionConfigurationCompat(int i, ArrayList arrayList, Executor executor, androidx.camera.camera2.internal.u stateCallback) {
        // The platform SessionConfiguration class exists only from API 28, so older devices keep
        // the values in plain fields instead.
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new LegacySessionConfigurationImpl(i, arrayList, executor, stateCallback);
        } else {
            this.impl = new ApiLevel28SessionImpl(i, arrayList, executor, stateCallback);
        }
    }

    /**
     * Unwraps each compat entry by casting the object its impl returns to OutputConfiguration.
     * Order and size are kept. A null entry throws NullPointerException, and an entry that does
     * not yield an OutputConfiguration throws ClassCastException.
     */
    public static ArrayList toOutputConfigurations(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfigurationCompat outputConfigurationCompat : (List<OutputConfigurationCompat>) list) {
            arrayList.add((OutputConfiguration) outputConfigurationCompat.impl.getOutputConfiguration());
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SessionConfigurationCompat)) {
            return false;
        }
        SessionConfigurationCompat sessionConfigurationCompat = (SessionConfigurationCompat) obj;
        // Two wrappers are equal only when their implementations are. Each implementation's equals
        // requires its own class, so a legacy implementation never equals an API 28 one.
        return this.impl.equals(sessionConfigurationCompat.impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Backed by the platform SessionConfiguration, which holds every value. The only extra state
     * is the compat view of its outputs, built once in the constructor.
     */
    public static final class ApiLevel28SessionImpl implements SessionConfigurationImpl {
        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigurationCompat> outputConfigs;

        public ApiLevel28SessionImpl(int i, ArrayList arrayList, Executor executor, androidx.camera.camera2.internal.u stateCallback) {
            // The platform object is built from the unwrapped outputs, and its outputs are then
            // read back and wrapped again, so getOutputConfigs reflects what the platform object
            // holds.
            SessionConfiguration sessionConfiguration = new SessionConfiguration(i, SessionConfigurationCompat.toOutputConfigurations(arrayList), executor, stateCallback);
            this.sessionConfiguration = sessionConfiguration;
            List<OutputConfiguration> outputConfigurations = this.sessionConfiguration.getOutputConfigurations();
            ArrayList arrayList2 = new ArrayList(outputConfigurations.size());
            for (OutputConfiguration outputConfiguration : outputConfigurations) {
                OutputConfigurationCompat outputConfigurationCompat;
                // A null entry stays null in the same position, so this list matches the platform
                // list in size and order.
                if (outputConfiguration == null) {
                    outputConfigurationCompat = null;
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Picks the OutputConfiguration wrapper for the running SDK: one for API 33
                    // and above, one for 28 to 32, and the base wrapper otherwise.
                    OutputConfigurationBaseImpl outputImpl = sdkInt >= 33 ? new OutputConfigurationApi33Impl(outputConfiguration)
                            : sdkInt >= 28 ? new OutputConfigurationApi28Impl(new OutputConfigurationApi28Impl.Params(outputConfiguration))
                            : new OutputConfigurationBaseImpl(new OutputConfigurationBaseImpl.Params(outputConfiguration));
                    outputConfigurationCompat = new OutputConfigurationCompat(outputImpl);
                }
                arrayList2.add(outputConfigurationCompat);
            }
            // Wrapping a list that only this constructor holds leaves the outputs fixed after
            // construction.
            this.outputConfigs = Collections.unmodifiableList(arrayList2);
        }

        @Override
        public final InputConfigurationCompat getInputConfiguration() {
            // The input configuration is read from the platform object on every call, not cached.
            return InputConfigurationCompat.wrap(this.sessionConfiguration.getInputConfiguration());
        }

        @Override
        public final int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @Override
        public final List<OutputConfigurationCompat> getOutputConfigs() {
            return this.outputConfigs;
        }

        @Override
        public final void setInputConfiguration(InputConfigurationCompat inputConfigurationCompat) {
            // Passes the unwrapped platform input configuration. A null argument fails with
            // NullPointerException at the impl access.
            this.sessionConfiguration.setInputConfiguration(inputConfigurationCompat.impl.configuration);
        }

        @Override
        public final Object getSessionConfiguration() {
            // Returns the platform object itself, which the getters above all read from.
            return this.sessionConfiguration;
        }

        @Override
        public final Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
            this.sessionConfiguration.setSessionParameters(captureRequest);
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ApiLevel28SessionImpl)) {
                return false;
            }
            // Equality rests entirely on the platform SessionConfiguration's equals.
            return Objects.equals(this.sessionConfiguration, ((ApiLevel28SessionImpl) obj).sessionConfiguration);
        }

        @Override
        public final int hashCode() {
            return this.sessionConfiguration.hashCode();
        }
    }

    /**
     * Fallback for devices below API 28 that keeps every value in fields. The input configuration
     * starts null and is the only value that can change. Session parameters are not stored.
     */
    public static final class LegacySessionConfigurationImpl implements SessionConfigurationImpl {
        public final Executor executor;
        public InputConfigurationCompat inputConfiguration = null;
        public final List<OutputConfigurationCompat> outputConfigs;
        public final androidx.camera.camera2.internal.u stateCallback;
        public final int sessionType;

        public LegacySessionConfigurationImpl(int i, ArrayList arrayList, Executor executor, androidx.camera.camera2.internal.u uVar) {
            this.sessionType = i;
            // Copies the caller's list before wrapping it, so later changes to that list do not
            // show up here.
            this.outputConfigs = Collections.unmodifiableList(new ArrayList(arrayList));
            this.stateCallback = uVar;
            this.executor = executor;
        }

        @Override
        public final InputConfigurationCompat getInputConfiguration() {
            return this.inputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacySessionConfigurationImpl)) {
                return false;
            }
            LegacySessionConfigurationImpl legacySessionConfigurationImpl = (LegacySessionConfigurationImpl) obj;
            List<OutputConfigurationCompat> list = legacySessionConfigurationImpl.outputConfigs;
            // The cheap checks run first: input configuration (null-safe), session type, then
            // output count. The outputs are compared one by one only when all of these match.
            if (!Objects.equals(this.inputConfiguration, legacySessionConfigurationImpl.inputConfiguration) || this.sessionType != legacySessionConfigurationImpl.sessionType || this.outputConfigs.size() != list.size()) {
                return false;
            }
            // Outputs are compared by position, so the same outputs in a different order are
            // unequal.
            for (int i = 0; i < this.outputConfigs.size(); i++) {
                if (!this.outputConfigs.get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each (h << 5) - h below is 31 * h. For example, with an outputs hash of 0, no input
            // and session type 0: h = 31, then 0 ^ 961 = 961, then 961 * 31 = 29791, and 0 ^ 29791
            // gives 29791.
            int hashCode = this.outputConfigs.hashCode() ^ 31;
            InputConfigurationCompat inputConfigurationCompat = this.inputConfiguration;
            // A null input configuration contributes 0.
            int hashCode2 = (inputConfigurationCompat == null ? 0 : inputConfigurationCompat.impl.configuration.hashCode()) ^ ((hashCode << 5) - hashCode);
            int hashCode3 = (hashCode2 << 5) - hashCode2;
            return this.sessionType ^ hashCode3;
        }

        @Override
        public final int getSessionType() {
            return this.sessionType;
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @Override
        public final List<OutputConfigurationCompat> getOutputConfigs() {
            return this.outputConfigs;
        }

        @Override
        public final void setInputConfiguration(InputConfigurationCompat inputConfigurationCompat) {
            // Session type 1, the high-speed type according to the message, rejects any input
            // configuration. Every other type accepts it, including null.
            if (this.sessionType == 1) {
                throw new UnsupportedOperationException("Method not supported for high speed session types");
            }
            this.inputConfiguration = inputConfigurationCompat;
        }

        @Override
        public final Object getSessionConfiguration() {
            // No platform object exists below API 28, so null is returned and the values are
            // available only through the other getters.
            return null;
        }

        @Override
        public final Executor getExecutor() {
            return this.executor;
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
        }
    }

    /**
     * Common interface for both implementations. getSessionConfiguration returns the platform
     * object on API 28 and later, and null from the legacy implementation.
     */
    public interface SessionConfigurationImpl {
        Executor getExecutor();

        InputConfigurationCompat getInputConfiguration();

        List<OutputConfigurationCompat> getOutputConfigs();

        Object getSessionConfiguration();

        int getSessionType();

        CameraCaptureSession.StateCallback getStateCallback();

        void setInputConfiguration(InputConfigurationCompat inputConfigurationCompat);

        void setSessionParameters(CaptureRequest captureRequest);
    }
}
