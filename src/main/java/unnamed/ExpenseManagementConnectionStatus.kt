package unnamed

/**
 * A business account's SAP Concur connection (declared nowhere; written from its callers: the connection status
 * response's mapping, toConnectionStatus, builds it from isConnected and the formatted connection date, and the business
 * details' connected row shows that date as connectedAccountName). The expense management repository and delegate name
 * it ExpenseManagementConnectionStatusModel, the business details page ExpenseManagementConnection.
 */
data class ExpenseManagementConnectionStatus(
    val isConnected: Boolean,
    val connectedAccountName: String?,
)
