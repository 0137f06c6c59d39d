package unnamed

import androidx.compose.runtime.Composer

/**
 * A `when` over a sealed state that matched no branch, as the compiled composables raise it (declared nowhere; written
 * from its caller, LicenseScannerScreens' result popup): the branch's replace group is opened and closed under its key,
 * so the slot table stays balanced, and the error is handed back for the caller to throw.
 */
object WhenBranchErrors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun noMatch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
