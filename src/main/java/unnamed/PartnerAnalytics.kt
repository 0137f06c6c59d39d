package unnamed

/**
 * The partner analytics as the ongoing-parking notification receiver is handed them; the receiver
 * reads no member of them.
 */
interface PartnerAnalytics
