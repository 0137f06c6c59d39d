package unnamed

/**
 * Holds the recorder that the discount-add input screen, opened from an ongoing parking, reports
 * which input (manual entry or scanner) was shown through.
 */
class DiscountAddInputHandler(val analyticsRecorder: DelegatingTracker)
