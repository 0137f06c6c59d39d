/*
 * Casts each value to okhttp3.i, throwing ClassCastException otherwise, and returns i_2.
 */
package unnamed

class ResultUnwrapper : ValueConverter<Any> {

    override fun resolve(
        value: Any,
        config: ImageLoaderConfig
    ): Any? {
        val result = value as okhttp3.i
        return result.i_2
    }

}
