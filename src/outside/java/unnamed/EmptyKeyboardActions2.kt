/*
 * A function object that accepts a wu9 and does nothing.
 */
package unnamed

class EmptyKeyboardActions2 : Function1<wu9, Unit> {
    override fun invoke(scope: wu9) {}
}
