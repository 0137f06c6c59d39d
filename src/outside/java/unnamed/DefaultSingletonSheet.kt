/*
 * Single shared SheetBase instance with no added members or overrides.
 */
package unnamed

object DefaultSingletonSheet : SheetBase()
