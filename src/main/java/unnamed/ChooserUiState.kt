package unnamed

/**
 * A state of the park-by-order wheel chooser, as its handler's searchByDurations emits it and the wheel's page reads
 * it (declared nowhere; ChooserNotFoundState, the state without an area, is one).
 */
interface ChooserUiState
