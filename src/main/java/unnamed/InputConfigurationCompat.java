/*
 * Wraps a camera2 InputConfiguration so callers can compare, hash and print it through one type at
 * any API level. wrap chooses the implementation class from SDK_INT. Each implementation only
 * holds the configuration, and equality, hashing and text all forward to that wrapped object.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigurationCompat {
    public final BaseImpl mImpl;

    public interface InputConfigurationProvider {
        InputConfiguration getConfiguration();
    }

    public static class BaseImpl implements InputConfigurationProvider {
        public final InputConfiguration mInputConfiguration;

        public BaseImpl(Object obj) {
            this.mInputConfiguration = (InputConfiguration) obj;
        }

        @Override
        public final InputConfiguration getConfiguration() {
            return this.mInputConfiguration;
        }

        /**
         * Accepts any InputConfigurationProvider, not only BaseImpl, and compares the
         * configurations they return; Objects.equals treats two null configurations as equal.
         */
        public final boolean equals(Object obj) {
            if (!(obj instanceof InputConfigurationProvider)) {
                return false;
            }
            return Objects.equals(this.mInputConfiguration, ((InputConfigurationProvider) obj).getConfiguration());
        }

        /**
         * Needs a non-null configuration; wrap never builds one from null input.
         */
        public final int hashCode() {
            return this.mInputConfiguration.hashCode();
        }

        public final String toString() {
            return this.mInputConfiguration.toString();
        }
    }

    public static final class Api31Impl extends BaseImpl {
        public Api31Impl(Object obj) {
            super(obj);
        }
    }

    public InputConfigurationCompat(BaseImpl baseImpl) {
        this.mImpl = baseImpl;
    }

    /**
     * Null input yields null rather than a wrapper, so callers must check the result. On SDK 31
     * and above Api31Impl is chosen, which behaves exactly like BaseImpl.
     */
    public static InputConfigurationCompat wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        return Build.VERSION.SDK_INT >= 31 ? new InputConfigurationCompat(new Api31Impl(obj)) : new InputConfigurationCompat(new BaseImpl(obj));
    }

    /**
     * Two wrappers are equal when their implementations hold equal configurations, whichever
     * implementation class each one uses.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationCompat)) {
            return false;
        }
        return this.mImpl.equals(((InputConfigurationCompat) obj).mImpl);
    }

    public final int hashCode() {
        return this.mImpl.mInputConfiguration.hashCode();
    }

    public final String toString() {
        return this.mImpl.mInputConfiguration.toString();
    }
}
