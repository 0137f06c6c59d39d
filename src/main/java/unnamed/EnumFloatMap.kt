/*
 * Keeps float weights per enum key in insertion order, and a repeated key overwrites its weight.
 */
package unnamed

class EnumFloatMap<T> {
    val weights = LinkedHashMap<Enum<*>, Float>()
    fun put(key: Enum<*>, value : Float){
        weights[key] = value
    }
}
