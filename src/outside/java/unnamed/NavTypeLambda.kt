/*
 * Kind 0 casts to String and returns true. Kind 1 sets the default navType and returns Unit. Any
 * other kind wraps a Float in FloatOption.Value.
 */
package unnamed

class NavTypeLambda(val kind: Int) :
        Function1<Any?, Any> {

    override fun invoke(value: Any?): Any =
            when (kind) {
                0 -> {
                    value as String
                    true
                }
                1 -> (value as FastCallArgs12).run { navType = NavTypeValues.defaultNavType }
                else -> FloatOption.Value(value as Float)
            }
}
