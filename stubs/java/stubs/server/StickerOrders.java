package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): parking sticker orders, which the account page's personal
 * tab places through the app's AccountApi,
 *   POST android/api/account/pu/{id}/ordersticker/DIGITAL   (orderDigitalSticker)
 * where {id} is the account's parking user; answered with an empty body (the app reads AsyncState<Unit>). The order is
 * scheduled for the parking user; while it is, a further order is refused (409: the app's "sticker already scheduled"
 * error). The orders live as long as the account, in memory.
 */

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

final class StickerOrders {

    /** Each account's scheduled sticker order: its type. */
    private static final Map<StubServer.Account, String> scheduledByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private StickerOrders() {
    }

    /** Schedules a sticker of the type for the parking user (POST android/api/account/pu/{id}/ordersticker/{type}). */
    static void order(StubServer.Account account, long parkingUserId, String type) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "id is not the account's parking user");
        }
        if (scheduledByAccount.containsKey(account)) {
            throw new StubServer.Refusal(409, "a sticker is already scheduled");
        }
        scheduledByAccount.put(account, type);
    }

    /** The type of the account's scheduled sticker order, or null when it has none. */
    static String scheduled(StubServer.Account account) {
        return scheduledByAccount.get(account);
    }
}
