package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): charging areas with charging points (the app's flow
 * chooser opens its charging flow for an area of type "EVC" whose evcPlugs are not empty). Like the rest of an area
 * (ParkingAreas, ParkingTypes, AnprAreas), this follows from the area alone: in Portugal the first area of each cell
 * is a charging area with two plugs, numbered from the area's id; its parking types stay the area's own (ParkingTypes).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EvcAreas {

    static final String EVC_COUNTRY = "PT";
    static final String AREA_TYPE = "EVC";
    static final int PLUGS_PER_AREA = 2;

    private EvcAreas() {
    }

    /** Whether the area is a charging area with charging points. */
    static boolean evc(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, EVC_COUNTRY, 0);
    }

    /** The area's plugs as its area JSON lists them (the app's EvcPlugDetails: id, name, status). */
    static List<Map<String, Object>> evcPlugs(ParkingAreas.Area area) {
        List<Map<String, Object>> plugs = new ArrayList<>();
        for (int i = 1; i <= PLUGS_PER_AREA; i++) {
            Map<String, Object> plug = new LinkedHashMap<>();
            plug.put("id", area.id * 10 + i);
            plug.put("name", area.areaNo + "-" + i);
            plug.put("status", "AVAILABLE");
            plugs.add(plug);
        }
        return plugs;
    }

    /** GET android/api/charging/plugs/{parkingAreaId}: the charging area with its plugs (the app's ChargingAreaPlugs). */
    static Map<String, Object> plugs(ParkingAreas.Area area) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", area.id);
        json.put("areaName", "Zone " + area.areaNo);
        json.put("areaNumber", area.areaNo);
        json.put("areaCountryCode", area.countryCode);
        json.put("areaType", AREA_TYPE);
        json.put("parkingTypes", ParkingTypes.of(area.id));
        json.put("plugs", evcPlugs(area));
        return json;
    }

    /** GET android/api/charging/area/{parkingAreaId}: the charging area's information (the app's ChargingAreaInfo). */
    static Map<String, Object> areaInfo(ParkingAreas.Area area) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", area.id);
        json.put("name", "Zone " + area.areaNo);
        json.put("areaNumber", area.areaNo);
        json.put("areaType", AREA_TYPE);
        json.put("parkingTypes", ParkingTypes.of(area.id));
        json.put("countryCode", area.countryCode);
        json.put("displayPoint", ParkingAreas.point(area.lat, area.lon));
        return json;
    }
}
