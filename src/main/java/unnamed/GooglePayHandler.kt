package unnamed

/**
 * The park-by-order extend flow's Google Pay handler (declared nowhere; written from its caller, the extend view model,
 * which only holds its provider for the flow's Google Pay sheet).
 */
interface GooglePayHandler
