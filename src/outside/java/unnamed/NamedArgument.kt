/*
 * Pairs an argument name with its ArgumentValue, held in two read-only fields.
 */
package unnamed

public class NamedArgument(
    @JvmField val name: String,
    @JvmField val argument: ArgumentValue
)
