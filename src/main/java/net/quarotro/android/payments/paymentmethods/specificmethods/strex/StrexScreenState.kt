package net.quarotro.android.payments.paymentmethods.specificmethods.strex

/**
 * What the Strex code screen shows: the code typed so far, the error to show, if any, and whether
 * a code verification is running.
 */
data class StrexScreenState(
    val codeInput: CodeInput = CodeInput(),
    val errorType: ErrorType? = null,
    val isLoading: Boolean = false,
) {
    /**
     * The digits typed so far; isComplete once all six are there.
     */
    data class CodeInput(
        val text: String = "",
        val isComplete: Boolean = false,
    )

    enum class ErrorType {
        SendSms,
        ValidateCode,
    }
}
