package unnamed

import com.google.gson.Gson

/**
 * Parses the properties of the map's rendered features of parking areas into their model with jsonParser;
 * a feature that fails to parse is recorded here.
 */
class ParkingAreaMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger)
