/*
 * Identifies a back handler by owner object and composite key; equality compares both fields.
 */
package unnamed

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackEventInfo()
