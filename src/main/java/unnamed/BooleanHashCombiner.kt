package unnamed

/**
 * One step of a data class hashCode: adds the flag's hash to the running hash, then multiplies by
 * the given factor (31, or a power of 31 when null fields follow).
 */
object BooleanHashCombiner {
    fun combine(hash: Int, multiplier: Int, flag: Boolean): Int = (hash + flag.hashCode()) * multiplier
}
