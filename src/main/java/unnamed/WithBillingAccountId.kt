package unnamed

/**
 * Marks a parking request that names the billing account it is paid from.
 */
interface WithBillingAccountId
