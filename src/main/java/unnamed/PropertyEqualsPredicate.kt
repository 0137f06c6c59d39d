/*
 * Filter passing items whose getter result equals expectedValue by ==, so null matches null.
 */
package unnamed

internal class PropertyEqualsPredicate<T : Any?, E : Any?>(
    private val expectedValue: E,
    private val getter: (T) -> E
) : ItemFilter<T> {

    override fun test(item: T): Boolean = getter(item) == expectedValue
}
