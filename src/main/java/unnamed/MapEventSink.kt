package unnamed

// Declared nowhere; written from its callers: the US map content sheet's connector takes its callbacks as a MapEventSink
// (usMapContentSheetCallbacks) and the sheet's content (USMapContentSheetContent) holds it so, while the content's
// function references to it name their owner MapActionHandler (onAreaDetailsClick, zoomInToUserLocation): a
// MapActionHandler under the sheet's name, with no members of its own.
interface MapEventSink : MapActionHandler
