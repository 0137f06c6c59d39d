/*
 * Fixed logging configuration with a label, an enabled flag set to true and an event type of 1,
 * exposed through the ConfigurationSpec accessors. Equality is by value against any
 * ConfigurationSpec, so the accessors, the fields and the hash must stay in step.
 */
package unnamed;

public final class CodeScannerLoggingOptions extends ConfigurationSpec {
    public final String libraryName = "play-services-code-scanner";
    public final boolean enableFirelog = true;
    public final int firelogEventType = 1;

    @Override
    public final int getCount() {
        // The count accessor reports the event type, which is 1.
        return this.firelogEventType;
    }

    @Override
    public final String getLabel() {
        return "play-services-code-scanner";
    }

    @Override
    public final boolean isEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ConfigurationSpec with the same label, flag and count is equal, not only an instance
        // of this class.
        if (!(other instanceof ConfigurationSpec)) {
            return false;
        }
        ConfigurationSpec configurationSpec = (ConfigurationSpec) other;
        return libraryName.equals(configurationSpec.getLabel())
                && enableFirelog == configurationSpec.isEnabled()
                && firelogEventType == configurationSpec.getCount();
    }

    @Override
    public final int hashCode() {
        // The boolean term uses 1231 for true and 1237 for false, as Boolean.hashCode does; with
        // the flag true the hash is ((labelHash ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ 1.
        return (1000003 * ((1000003 * (libraryName.hashCode() ^ 1000003))
                ^ (true != enableFirelog ? 1237 : 1231)))
                ^ firelogEventType;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + libraryName
                + ", enableFirelog=" + enableFirelog
                + ", firelogEventType=" + firelogEventType + "}";
    }
}
