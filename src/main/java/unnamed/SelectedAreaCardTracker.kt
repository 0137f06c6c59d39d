package unnamed

/**
 * The selected-area card's tracker, handed to its view model: the analytics tracker the card's events are recorded on.
 */
class SelectedAreaCardTracker(val tracker: DelegatingTracker)
