package stubs.server;

import java.util.Map;

/**
 * A parking's expense note, as the app's NoteClient (and SummaryApi.postParkingNote) send it:
 *   POST android/api/parking/{id}/note   (body NoteRequest: note)
 * The note is kept on the account's parking (ongoing or stopped) under the field the app's Parking reads ("note");
 * a later note replaces it. Refused for a parking the account does not have, or a body without a text note.
 */
final class ParkingNotes {
    private ParkingNotes() {
    }

    static void note(StubServer.Account account, long parkingId, Map<String, Object> body) throws StubServer.Refusal {
        if (!(body.get("note") instanceof String)) {
            throw new StubServer.Refusal(400, "note is required");
        }
        Map<String, Object> parking = Parkings.parking(account, parkingId);
        synchronized (parking) {
            parking.put("note", body.get("note"));
        }
    }
}
