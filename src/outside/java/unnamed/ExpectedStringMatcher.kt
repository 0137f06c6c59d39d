/*
 * Matches a fixed string by comparing the text between startIndex and endIndex with expected. A
 * difference returns a Mismatch that carries expected, and equal text returns null.
 */
package unnamed

public class ExpectedStringMatcher<Receiver : Any?>(val expected: String) : TextFilter<Receiver>(
    expected.length,
    "the predefined string $expected"
) {
    override fun Receiver.filter(currentString: CharSequence, startIndex: Int, endIndex: Int): FilterResult? =
        if (expected != currentString.substring(startIndex, endIndex)) {
            FilterResult.Mismatch(expected)
        } else {
            null
        }
}
