package unnamed

/**
 * Parses the map's rendered features of coverage areas (KML tiles of the region); a feature that fails to parse is recorded here.
 */
class FindCoverageMapFeatureParser(val errorRecorder: CrashlyticsLogger)
