package net.quarotro.rally.components.list

import unnamed.AppConfig
import unnamed.IndexCallback3

/**
 * Notifies [clickListener] with 9 only when [hasOtherCredit] is true.
 */
internal suspend fun AppConfig.baseListRowAction(
    hasOtherCredit: Boolean?,
    clickListener: IndexCallback3,
) {
    // A null flag counts as false, so no notification fires.
    if (hasOtherCredit == true) {
        clickListener.onIndexSelected(9)
    }
}
