/*
 * Function object whose branch is fixed by case when it is built.
 */
package unnamed

class SwitchFunction3(private val case: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        return when(case) {
            // Case 0 negates an Int, so 5 gives -5; any other case only casts its input and
            // returns Unit.
            0 -> -(p as Int)
            else -> {
                p as RetrofitConfigurator
                Unit
            }
        }
    }
}
