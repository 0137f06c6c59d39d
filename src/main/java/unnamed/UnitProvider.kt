/*
 * A singleton ScrollChooserState that adds no members of its own.
 */
package unnamed

object UnitProvider : ScrollChooserState
