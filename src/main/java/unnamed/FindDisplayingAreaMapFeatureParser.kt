package unnamed

/**
 * Parses the map's rendered features of areas where the find button shows; a feature that fails to parse is recorded here.
 */
class FindDisplayingAreaMapFeatureParser(val errorRecorder: CrashlyticsLogger)
