/*
 * Immutable screen state holding texts, two flags and a load state; the nested sealed load state
 * lets rendering code match exhaustively on its four cases.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel

data class ExpenseManagementState(
    val subtitle: String,
    val data: ExpenseLoadState,
    val isButtonLoading: Boolean,
    val showLegalNotice: Boolean,
    val successSubtitle: String,
) {
    sealed interface ExpenseLoadState {
        data class Loading(val isLongLoading: Boolean) : ExpenseLoadState
        data object Success : ExpenseLoadState
        data object Default : ExpenseLoadState
        data object Error : ExpenseLoadState
    }
}
