/*
 * Casts its input to Number and converts it to Int, drops the result, and always returns null.
 */
package unnamed

object NullIntMapper : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        (value as Number).toInt()
        return null
    }

}
