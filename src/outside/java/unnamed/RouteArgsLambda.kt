/*
 * Binds its two strings to the builder under the first and second route argument keys, in that
 * order.
 */
package unnamed

class RouteArgsLambda(val firstArgument: String, val secondArgument: String) : (RouteBuilder2) -> Unit {
    override fun invoke(builder: RouteBuilder2) {
        builder.bindString(key = RouteArgKeys.firstArgument, value = firstArgument)
        builder.bindString(key = RouteArgKeys.secondArgument, value = secondArgument)
    }
}
