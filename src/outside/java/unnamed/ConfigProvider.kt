/*
 * Supplies a Config through a single config() call.
 */
package unnamed

public interface ConfigProvider {
    public fun config(): Config
}
