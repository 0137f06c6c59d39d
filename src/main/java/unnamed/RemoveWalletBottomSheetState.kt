/*
 * Holds what a remove-wallet bottom sheet needs: three click callbacks, visibility and loading
 * flags, the wallet's display name and whether the account is private. equals, hashCode and
 * toString cover all seven properties in constructor order, as a data class's would, but no copy
 * or componentN functions exist.
 */
package unnamed

import kotlin.Unit

class RemoveWalletBottomSheetState(
    val onRemoveClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onDismissErrorClick: () -> Unit,
    val show: Boolean,
    val isLoading: Boolean,
    val appWalletDisplayName: String,
    val isPrivateAccount: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveWalletBottomSheetState) return false
        // Callbacks compare with their own equals, which for an ordinary lambda is identity, so a
        // state rebuilt with fresh lambdas is unequal even if every other field matches.
        if (this.onRemoveClick != other.onRemoveClick) return false
        if (this.onCancelClick != other.onCancelClick) return false
        if (this.onDismissErrorClick != other.onDismissErrorClick) return false
        if (this.show != other.show) return false
        if (this.isLoading != other.isLoading) return false
        if (this.appWalletDisplayName != other.appWalletDisplayName) return false
        return this.isPrivateAccount == other.isPrivateAccount
    }
    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next property's hash, so
        // field order affects the result.
        var _hashCode = this.onRemoveClick.hashCode()
        _hashCode = ((_hashCode * 31) + this.onCancelClick.hashCode())
        _hashCode = ((_hashCode * 31) + this.onDismissErrorClick.hashCode())
        _hashCode = ((_hashCode * 31) + this.show.hashCode())
        _hashCode = ((_hashCode * 31) + this.isLoading.hashCode())
        _hashCode = ((_hashCode * 31) + this.appWalletDisplayName.hashCode())
        return (_hashCode * 31) + this.isPrivateAccount.hashCode()
    }
    override fun toString(): String {
        return "RemoveWalletBottomSheetState(onRemoveClick=" + this.onRemoveClick + ", onCancelClick=" + this.onCancelClick + ", onDismissErrorClick=" + this.onDismissErrorClick + ", show=" + this.show + ", isLoading=" + this.isLoading + ", appWalletDisplayName=" + this.appWalletDisplayName + ", isPrivateAccount=" + this.isPrivateAccount + ")"
    }
}
