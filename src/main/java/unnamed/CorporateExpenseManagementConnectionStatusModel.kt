/*
 * Value holder with a single connected flag; equality compares only that flag.
 */
package unnamed

data class CorporateExpenseManagementConnectionStatusModel(
    val connected: Boolean,
)
