/*
 * Holds a camera Config and returns it from b(). The nested Builder keeps a mutable option set
 * from t.V(), and build wraps the result of u.U over those options in a new holder. fromConfig
 * hands config.h a CameraConfigHolder made from the new builder and the config, then returns that
 * builder.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public class CameraConfigHolder2 implements androidx.camera.core.impl.w {
    public final Config config;

    public CameraConfigHolder2(Config config) {
        this.config = config;
    }

    @Override
    public final Config b() {
        return this.config;
    }

    public static final class Builder implements CameraUseCaseProvider<CameraConfigHolder2> {
        public final androidx.camera.core.impl.t options = androidx.camera.core.impl.t.V();

        public static Builder fromConfig(Config config) {
            Builder builder = new Builder();
            config.h(new CameraConfigHolder(builder, config));
            return builder;
        }

        public final CameraConfigHolder2 build() {
            return new CameraConfigHolder2(androidx.camera.core.impl.u.U(this.options));
        }

        @Override
        public final androidx.camera.core.impl.s getUseCase() {
            throw null;
        }
    }
}
