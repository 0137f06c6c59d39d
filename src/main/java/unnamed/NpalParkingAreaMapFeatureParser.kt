package unnamed

import com.google.gson.Gson

/**
 * Parses the properties of the map's rendered features of the areas around a parking area (NPAL) into their model with jsonParser;
 * a feature that fails to parse is recorded here.
 */
class NpalParkingAreaMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger)
