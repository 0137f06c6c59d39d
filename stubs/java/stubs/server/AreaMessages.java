package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): areas whose operator set a pop-up message (the app's
 * ParkingArea showPopUpMessage, popUpMessage and areaSpecificMessageVisibility: the start flows open the area's
 * important-information page with the message before the confirmation). Like the rest of an area (ParkingAreas,
 * ParkingTypes, ChildAreas, AnprAreas), this follows from the area alone: in Finland the first area of each cell shows
 * a message, on every parking, that names the area and its hourly rate.
 */

import java.util.Locale;

final class AreaMessages {

    static final String MESSAGE_COUNTRY = "FI";

    private AreaMessages() {
    }

    /** Whether the area shows a pop-up message. */
    static boolean showsMessage(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, MESSAGE_COUNTRY, 0);
    }

    /** The area's message, built from its number and rate. */
    static String message(ParkingAreas.Area area) {
        return String.format(Locale.ROOT, "Zone %d: parking costs %.2f %s per hour.",
                area.areaNo, area.hourlyRate, Prices.currency(area.countryCode));
    }

    /** When the app shows the message (the app's AreaSpecificInfoVisibility): on every parking. */
    static String visibility() {
        return "SHOW_ALWAYS";
    }
}
