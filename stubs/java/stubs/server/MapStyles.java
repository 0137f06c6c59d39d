package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the US map's style (MapStyleApi's GET /map/url names
 * where it is; the app's US map loads it, then queries its layers for the parking areas on screen and under a tap).
 * The real style is Mapbox-hosted with the areas in vector tiles; here it is style JSON that the stand-in builds when
 * it is asked for, with one GeoJSON source holding the US parking areas the stand-in has made so far and those around
 * the US market's map centre, each as the map's area feature (its polygon, and the properties the app's
 * ParkingAreaMapFeature model reads), drawn by the three layers the US map names: ep_us_polygon (fill),
 * ep_us_polylines (line) and ep_us_area_pins (symbol).
 */

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapStyles {

    static final String SOURCE = "ep_us";

    private MapStyles() {
    }

    /** The style JSON over the areas' features. */
    static String usStyle(ParkingAreas parkingAreas, JsonAdapter<Object> json) {
        Markets.Market us = Markets.byIso("US");
        Map<Long, ParkingAreas.Area> areas = new LinkedHashMap<>();
        for (Map<String, Object> entry : parkingAreas.around(us.lat, us.lon)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> area = (Map<String, Object>) entry.get("parkingArea");
            long id = ((Number) area.get("id")).longValue();
            areas.put(id, parkingAreas.area(id));
        }
        for (ParkingAreas.Area area : parkingAreas.handedOut()) {
            if ("US".equalsIgnoreCase(area.countryCode)) {
                areas.putIfAbsent(area.id, area);
            }
        }
        List<Object> features = new ArrayList<>();
        for (ParkingAreas.Area area : areas.values()) {
            features.add(feature(area, json));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "FeatureCollection");
        data.put("features", features);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("type", "geojson");
        source.put("data", data);
        Map<String, Object> style = new LinkedHashMap<>();
        style.put("version", 8);
        style.put("name", "ep_us");
        style.put("sources", Map.of(SOURCE, source));
        style.put("layers", List.of(layer("ep_us_polygon", "fill"), layer("ep_us_polylines", "line"),
                layer("ep_us_area_pins", "symbol")));
        return json.toJson(style);
    }

    private static Map<String, Object> layer(String id, String type) {
        Map<String, Object> layer = new LinkedHashMap<>();
        layer.put("id", id);
        layer.put("type", type);
        layer.put("source", SOURCE);
        return layer;
    }

    /** The area as the map's feature: its polygon and the properties of the app's parking area map model. */
    private static Map<String, Object> feature(ParkingAreas.Area area, JsonAdapter<Object> json) {
        Map<String, Object> areaJson = area.toJson();
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("tileSetType", "AREA");
        properties.put("customAreaType", "ON_STREET");
        properties.put("id", area.id);
        properties.put("areaNo", area.areaNo);
        properties.put("orderId", area.id);
        properties.put("areaName", areaJson.get("areaName"));
        properties.put("countryCode", area.countryCode);
        properties.put("displayPointLat", area.lat);
        properties.put("displayPointLon", area.lon);
        properties.put("signageAreaCode", areaJson.get("signageAreaCode"));
        properties.put("tariffPricePerHour", area.hourlyRate);
        properties.put("tariffCurrency", Prices.currency(area.countryCode));
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("type", "Feature");
        feature.put("id", area.id);
        @SuppressWarnings("unchecked")
        List<String> polygons = (List<String>) areaJson.get("geoJson");
        try {
            feature.put("geometry", json.fromJson(polygons.get(0)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        feature.put("properties", properties);
        return feature;
    }
}
