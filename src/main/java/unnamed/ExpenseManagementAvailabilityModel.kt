package unnamed

/**
 * Represents the availability of Expense Management feature.
 *
 * This model indicates whether Expense Management
 * should be accessible to the user.
 *
 * @property isAvailable Indicates if Expense Management is available for use.
 */
data class ExpenseManagementAvailabilityModel(
    val isAvailable: Boolean
)
