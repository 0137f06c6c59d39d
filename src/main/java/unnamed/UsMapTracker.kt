package unnamed

/**
 * The US map screen's tracker, handed to its view model: the analytics tracker the screen's taps are recorded on
 * (ClickAction3's zoom-in tap reads it as the screen's tracker).
 */
class UsMapTracker(val tracker: DelegatingTracker)
