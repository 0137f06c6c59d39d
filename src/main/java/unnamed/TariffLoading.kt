/*
 * Provides a single stateless TariffResult instance.
 */
package unnamed

object TariffLoading : TariffResult
