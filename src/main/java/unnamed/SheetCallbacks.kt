/*
 * Carries up to six optional sheet action callbacks; only the first must be passed, and it may be
 * null.
 */
package unnamed

internal class SheetCallbacks(
    val onFirstAction: (() -> Unit)?,
    val onSecondAction: (() -> Unit)? = null,
    val onThirdAction: (() -> Unit)? = null,
    val onFourthAction: (() -> Unit)? = null,
    val onFifthAction: (() -> Unit)? = null,
    val onSixthAction: (() -> Unit)? = null
)
