package unnamed

/**
 * A state of the park-by-order scroll chooser, as its handler's states feed emits it and the chooser's page reads it
 * (declared nowhere; its implementers are the chooser's data, ScrollChooserData, and the state without an area,
 * UnitProvider).
 */
interface ScrollChooserState
