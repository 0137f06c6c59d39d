/*
 * Every logger it creates uses the fixed name "LaunchDarklySdk", whatever baseName is, and sets
 * the shared initialized flag to true.
 */
package unnamed;

public final class LaunchDarklyLoggerFactory implements LoggerFactory {
    @Override
    public final LoggerFactory.Logger createLogger(String baseName) {
        LaunchDarklyLogger logger = new LaunchDarklyLogger("LaunchDarklySdk");
        LaunchDarklyLogger.initialized.getAndSet(true);
        return logger;
    }
}
