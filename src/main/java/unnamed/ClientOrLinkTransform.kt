package unnamed

/**
 * Turns a regex match of an anchor tag or a bare URL into HTML. (The kind-0 body, which ran a
 * client-creation block on a Client the tree does not hold, had no caller and went; kind stays for
 * the caller's constructor.)
 */
class ClientOrLinkTransform(val kind: Int) : (MatchResult) -> CharSequence {
    override fun invoke(result: MatchResult): CharSequence {
        // Wraps the match in a link unless its first group is empty
        // Both the link target and its text are the whole match.
        return if (result.groupValues[1].length == 0) result.value
        else "<a href=\"" + result.value + "\">" + result.value + "</a>"
    }
}
