package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the ticket takeover of an off-street
 * garage (the app's TicketTakeOverApi, its StartTicketTakeOverParkingRequest and response):
 *   POST offstreet/ticket/takeover/start  {areaNumber, ticket, paymentPayload}
 * A garage's entry prints a ticket for each car that drives in (a test, as the entry would:
 * StubServer.issueGarageTicket); the parking the scanned ticket stands for becomes the account's
 * ongoing parking in the garage: the handed-out area with that number (the lowest id of several),
 * started now with no end (priced when it stops, as a start/stop parking). A ticket is taken over
 * once; one the garage did not print (or already taken over) is refused. The ticket names no car:
 * the parking's plate is "TICKET", which the app reads as a ticket's parking
 * (OngoingParkingSessionType). Stand-in garages have no door, so the answer carries no garage door
 * info.
 */

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class TicketTakeover {

    /** The printed tickets not yet taken over: each ticket's garage (area number). */
    private final Map<String, Long> printed = new HashMap<>();

    /** The entry of the garage numbered areaNo prints a ticket: answers its code. */
    String print(long areaNo, long id) {
        String ticket = "T-" + id;
        printed.put(ticket, areaNo);
        return ticket;
    }

    /** Starts the ticket's parking for the account (adding it to its ongoing parkings) and answers with it. */
    Map<String, Object> start(StubServer.Account account, Map<String, Object> body, ParkingAreas parkingAreas,
                              long id, long now) throws StubServer.Refusal {
        Object ticket = body.get("ticket");
        if (!(ticket instanceof String) || ((String) ticket).isBlank()) {
            throw new StubServer.Refusal(400, "ticket is required");
        }
        Object areaNumber = body.get("areaNumber");
        long areaNo;
        try {
            areaNo = Long.parseLong(String.valueOf(areaNumber).trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(400, "areaNumber must be an area number");
        }
        ParkingAreas.Area area = null;
        for (ParkingAreas.Area candidate : parkingAreas.handedOut()) {
            if (candidate.areaNo == areaNo && (area == null || candidate.id < area.id)) {
                area = candidate;
            }
        }
        if (area == null) {
            throw new StubServer.Refusal(404, "No such parking area: " + areaNo);
        }
        if (!Long.valueOf(areaNo).equals(printed.get(ticket))) {
            throw new StubServer.Refusal(404, "No ticket " + ticket + " of this garage to take over");
        }
        printed.remove(ticket);
        account.parkingsStarted++;
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", id);
        parking.put("parkingUserId", account.parkingUserId);
        area.putInto(parking);
        parking.put("parkingAreaType", "NORMAL_TIME");
        parking.put("parkingType", "TICKET_TAKEOVER");
        parking.put("carCountryCode", area.countryCode);
        parking.put("carLicenseNumber", "TICKET");
        parking.put("start", now);
        parking.put("end", 0L);
        parking.put("currency", Prices.currency(area.countryCode));
        parking.put("priceInclVat", 0.0);
        parking.put("parkingFeeInclusiveVAT", 0.0);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        parking.put("priceNotFinal", true);
        parking.put("isStoppable", true);
        parking.put("totalParkings", account.parkingsStarted);
        account.ongoingParkings.add(parking);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("garageDoorInfo", null);
        answer.put("parking", parking);
        return answer;
    }
}
