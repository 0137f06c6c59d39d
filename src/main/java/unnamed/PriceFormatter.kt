/*
 * Holds a KeyValueStore2 and a CurrencyUtils and declares no behaviour.
 */
package unnamed

public class PriceFormatter(
    val local: KeyValueStore2,
    val currencyUtils: CurrencyUtils
)
