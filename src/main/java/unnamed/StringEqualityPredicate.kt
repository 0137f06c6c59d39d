/*
 * Tests a nullable string for equality with expectedValue; two nulls match.
 */
package unnamed

class StringEqualityPredicate(val expectedValue: String?) :
    Function1<String?, Boolean> {

    override fun invoke(it: String?): Boolean {
        return it == expectedValue
    }

}
