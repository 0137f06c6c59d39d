package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the parking types an area sells. Like
 * the rest of an area (ParkingAreas), they follow from its id alone: of the two areas of a cell, the
 * first sells normal time parking only, the second is also a residential zone and sells residential
 * time parking beside normal time parking (so the app offers its choice of types for it).
 */

import java.util.List;

final class ParkingTypes {

    private ParkingTypes() {
    }

    /** The types of the area with this id, in the order the area lists them. */
    static List<String> of(long areaId) {
        boolean residentialZone = (areaId - 1) % ParkingAreas.AREAS_PER_CELL == 1;
        return residentialZone ? List.of("NORMAL_TIME", "RESIDENTIAL_TIME") : List.of("NORMAL_TIME");
    }
}
