/*
 * Wraps a single KeyValueStore so it can be passed on as one value.
 */
package unnamed

public class ConfigBehaviorHolder(
    public val configBehavior: KeyValueStore,
)
