package unnamed

// Declared nowhere; written from its one reader, UsMapBottomContentLambda: the type of the listener it hands the selected
// area's card, whose clicks it takes as references to the listener's ZoneSelectionCallbacks members. The US map screen
// hands it its UsMapWithButtonsCallbacks.
interface MapBottomCallbacks : ZoneSelectionCallbacks
