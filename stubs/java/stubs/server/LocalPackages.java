package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the product package of a parking user, as the app's
 * ProductPackageApi (and the legacy QuaroTroClient) change it,
 *   POST android/api/account/pu/{parkingUserId}/localproductpackagechange[?newproductpackageid=]  (to a local package;
 *        without the id, to the one the last refused start offered)
 *   POST android/api/account/pu/{parkingUserId}/upgradeproductpackage                             (to the standard one)
 * An area's operator may tie the area to a local package (StubServer.offerLocalPackage): a start there by a parking
 * user on the standard package who has not chosen yet is refused with error 11345 (the app's ParkingCoreResponseHandler:
 * the local package's initial choice) whose params carry the package to change to (changeProductPackageId). Either
 * change is the user's choice: from then on the start goes through. A local package parks only in its own areas: a
 * start elsewhere by its holder is refused with error 11327 (the app's PackageName.STANDARD: the subscription-required
 * sheet), until the user changes back to the standard package. The state lives as long as the account, in memory.
 */

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

final class LocalPackages {

    /** The start refusal that offers the area's local package (the app's PackageName.ZURICH: its initial choice). */
    static final long INITIAL_CHOICE_CODE = 11345;

    /** The start refusal that asks a local package's holder for the standard package (the app's PackageName.STANDARD). */
    static final long STANDARD_REQUIRED_CODE = 11327;

    /** A parking user's package: null is the standard one; chosen once the user changed either way. */
    private static final class Holding {
        Long packageId;
        boolean chosen;
        /** The package the last refused start offered. */
        Long offered;
    }

    /** Area id to the local package its operator ties it to. */
    private final Map<Long, Long> areaPackages = new ConcurrentHashMap<>();
    private final Map<StubServer.Account, Holding> holdings = Collections.synchronizedMap(new WeakHashMap<>());

    void offer(long areaId, long packageId) {
        areaPackages.put(areaId, packageId);
    }

    private Holding holdingOf(StubServer.Account account) {
        return holdings.computeIfAbsent(account, a -> new Holding());
    }

    /** The account's package (null: the standard one). */
    Long packageOf(StubServer.Account account) {
        return holdingOf(account).packageId;
    }

    /**
     * The error body refusing a start in the area (the app's ErrorBody), or null when the start may go on: the account
     * on the standard package parks where no local package is offered or once it has chosen; the holder of a local
     * package parks in that package's areas.
     */
    Map<String, Object> refusal(StubServer.Account account, long areaId) {
        Long local = areaPackages.get(areaId);
        Holding holding = holdingOf(account);
        Map<String, Object> inner = new LinkedHashMap<>();
        if (holding.packageId != null) {
            if (holding.packageId.equals(local)) {
                return null;
            }
            inner.put("code", STANDARD_REQUIRED_CODE);
            inner.put("message", "The account's local package does not park in this area");
            return Map.of("error", inner);
        }
        if (local == null || holding.chosen) {
            return null;
        }
        holding.offered = local;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("changeProductPackageId", local);
        inner.put("code", INITIAL_CHOICE_CODE);
        inner.put("message", "The area offers its local package");
        inner.put("params", params);
        return Map.of("error", inner);
    }

    private static void checkParkingUser(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "Not the account's parking user");
        }
    }

    /** localproductpackagechange: newPackageId must be a package an area offers; null takes the one last offered. */
    void changeToLocal(StubServer.Account account, long parkingUserId, String newPackageId) throws StubServer.Refusal {
        checkParkingUser(account, parkingUserId);
        Holding holding = holdingOf(account);
        Long packageId;
        if (newPackageId == null) {
            packageId = holding.offered;
        } else {
            try {
                packageId = Long.parseLong(newPackageId);
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal(400, "newproductpackageid is not a number");
            }
        }
        if (packageId == null || !areaPackages.containsValue(packageId)) {
            throw new StubServer.Refusal(400, "No such local package: " + packageId);
        }
        holding.packageId = packageId;
        holding.chosen = true;
    }

    /** upgradeproductpackage: back to the standard package. */
    void upgrade(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        checkParkingUser(account, parkingUserId);
        Holding holding = holdingOf(account);
        holding.packageId = null;
        holding.chosen = true;
    }
}
