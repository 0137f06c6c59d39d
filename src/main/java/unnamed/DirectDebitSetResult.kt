package unnamed

/**
 * Whether confirming a Billogram direct debit and moving the billing account to it succeeded.
 */
sealed class DirectDebitSetResult {
    data object Success : DirectDebitSetResult()

    data object Error : DirectDebitSetResult()
}
