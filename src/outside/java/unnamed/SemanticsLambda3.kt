/*
 * Function object chosen by variant: 0 only casts its argument to ScreenState, and any other value
 * hands a SemanticsSetter to SemanticsHelper.configure; each branch returns Unit.
 */
package unnamed

class SemanticsLambda3(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                obj as ScreenState
                return Unit
            }
            else -> {
                val semanticsSetter = obj as SemanticsSetter
                SemanticsHelper.configure(semanticsSetter)
                return Unit
            }
        }
    }
}
