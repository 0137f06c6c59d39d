package unnamed

/**
 * The park-by-order extend flow's durations handler (declared nowhere; written from its caller, the extend view model,
 * which hands it the picked duration).
 */
interface DurationsHandler : DurationSelector
