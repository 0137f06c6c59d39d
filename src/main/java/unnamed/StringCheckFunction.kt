/*
 * A function object taking a String whose invoke ignores it and returns Unit.
 */
package unnamed

class StringCheckFunction : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
