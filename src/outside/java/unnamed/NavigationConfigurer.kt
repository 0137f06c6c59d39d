/*
 * Acts as a one-argument lambda whose variant picks the job. Variant 0 sets a nav argument builder
 * to the default type and to non-nullable. Any other variant configures a parser scope.
 */
package unnamed

class NavigationConfigurer(
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val builder = p1 as NavArgumentBuilder2
                builder.type = NavArgumentDefault.argumentType
                builder.state.nullable = false
            }
            else -> {
                val receiver = p1 as ParserConfig.ParserScope
                ParserRegistry.configure(receiver, arrayOf(ArgumentLambda(1)), ConfigLambda4(2))
            }
        }
    }
}
