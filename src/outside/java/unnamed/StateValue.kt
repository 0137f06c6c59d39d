/*
 * Mapped live data whose source is its initial value, combined with FloatHashCombiner.
 */
package unnamed

internal class StateValue<T>(@JvmField val initial: T) : MappedLiveData<T, T>(
    source = initial,
    combiner = FloatHashCombiner(),
)
