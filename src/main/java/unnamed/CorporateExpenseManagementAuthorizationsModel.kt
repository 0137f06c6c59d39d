package unnamed

/**
 * Where the expense management provider's sign-in starts and where it returns to. (Written from its one builder,
 * CorporateExpenseManagementRepositoryImpl.expenseManagementAuthorizations.)
 */
data class CorporateExpenseManagementAuthorizationsModel(
    val authenticationUrl: String,
    val redirectUrl: String,
)
