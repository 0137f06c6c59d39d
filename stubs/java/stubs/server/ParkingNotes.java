package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parking's expense note, as the app's NoteClient (and SummaryApi.postParkingNote) send it:
 *   POST android/api/parking/{id}/note   (body NoteRequest: note)
 * The note is kept on the account's parking (ongoing or stopped) under the field the app's Parking reads ("note");
 * a later note replaces it. Refused for a parking the account does not have, or a body without a text note; failed
 * (500) for an account whose notes the server fails (StubServer.failParkingNotes).
 * A stopped parking of a business account whose expense note is on (Corporate.setExpenseParkingNote) carries, in its
 * summary (GET android/api/history/parkingSummary), the note action: {"type":"NOTE","extraInfo":its note}.
 */
final class ParkingNotes {
    private ParkingNotes() {
    }

    static void note(StubServer.Account account, long parkingId, Map<String, Object> body) throws StubServer.Refusal {
        if (account.parkingNotesFail) {
            throw new StubServer.Refusal(500, "note not saved");
        }
        if (!(body.get("note") instanceof String)) {
            throw new StubServer.Refusal(400, "note is required");
        }
        Map<String, Object> parking = Parkings.parking(account, parkingId);
        synchronized (parking) {
            parking.put("note", body.get("note"));
        }
    }

    /** The summary's note action of a stopped parking, or null when its parking user keeps no expense note. */
    static Map<String, Object> summaryAction(StubServer.Account account, Map<String, Object> parking) {
        Map<String, Object> business = Corporate.businessAccount(account, ((Number) parking.get("parkingUserId")).longValue());
        if (business == null || !Boolean.TRUE.equals(business.get("expenseParkingNote"))) {
            return null;
        }
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("type", "NOTE");
        synchronized (parking) {
            action.put("extraInfo", parking.get("note"));
        }
        return action;
    }
}
