package unnamed

/**
 * One step of a data class hashCode (as BooleanHashCombiner): adds the text's hash to the running
 * hash, then multiplies by the given factor.
 */
object HashCombiner2 {
    fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
