package stubs.server;

import java.util.List;
import java.util.Map;

/**
 * One parking of the account by its id, as the app's QuaroTroClient.getParking reads it:
 *   GET android/api/parking/{id} (the ongoing-parking notification's extend reads the parking before moving its end)
 */
final class Parkings {
    private Parkings() {
    }

    /** The account's ongoing or stopped parking of that id; 404 when the account has none. */
    static Map<String, Object> parking(StubServer.Account account, long parkingId) throws StubServer.Refusal {
        for (List<Map<String, Object>> parkings : List.of(account.ongoingParkings, account.stoppedParkings)) {
            for (Map<String, Object> parking : parkings) {
                if (((Number) parking.get("id")).longValue() == parkingId) {
                    return parking;
                }
            }
        }
        throw new StubServer.Refusal(404, "No parking " + parkingId);
    }
}
