package unnamed

import com.google.gson.Gson

/**
 * Parses the properties of the map's rendered features of tariff zones into their model with jsonParser;
 * a feature that fails to parse is recorded here.
 */
class TariffAreaMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger)
