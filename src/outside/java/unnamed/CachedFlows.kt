/*
 * Builds two flows once, when the object is first used, each from its own
 * BrazeSingletonSupplier2(1).
 */
package unnamed

object CachedFlows {
    val primaryFlow = createFlow(BrazeSingletonSupplier2(1))
    val secondaryFlow = createFlow(BrazeSingletonSupplier2(1))
}
