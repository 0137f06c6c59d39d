/*
 * Fixed logging options set in the constructor: library name vision-common, Firelog enabled and
 * event type 1, exposed through the LoggingOptions getters.
 */
package unnamed;

public final class MlKitLoggingOptions extends LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions() {
        this.libraryName = "vision-common";
        this.enableFirelog = true;
        this.firelogEventType = 1;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LoggingOptions, not only this class, and compares all three values through
        // the other object's getters.
        if (!(obj instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions loggingOptions = (LoggingOptions) obj;
        if (!this.libraryName.equals(loggingOptions.getLibraryName()) || this.enableFirelog != loggingOptions.isEnableFirelog() || this.firelogEventType != loggingOptions.getFirelogEventType()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        char c;
        // Each field is XORed into the running value, which is then multiplied by 1000003.
        int hashCode = (this.libraryName.hashCode() ^ 1000003) * 1000003;
        if (true != this.enableFirelog) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so false
            // picks 1237 here.
            c = 1237;
        } else {
            c = 1231;
        }
        // Because * binds tighter than ^, this evaluates as ((hashCode ^ c) * 1000003) ^
        // firelogEventType.
        return (hashCode ^ c) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ToStringHelper.startWithFlag("MLKitLoggingOptions{libraryName=", this.libraryName, this.enableFirelog, ", enableFirelog=", ", firelogEventType=");
        return StringBuilderTail.appendAndBuild(this.firelogEventType, "}", sb);
    }
}
