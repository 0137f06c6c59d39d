package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the promo codes of the app's PromotionsApi,
 *   GET  android/api/account/ba/promotions/{parkingUserId}  (getPromotionsInfo -> PromotionsInfo)
 *   POST android/api/promocode/redeem                       (redeemPromoCode: form fields parkingUserId, promoCode
 *                                                            -> RedeemedPromoCode)
 * The app's models: PromotionsInfo {creditsInfo, promoCodes}, CreditsInfo {balance, remainingBonusReward, parkingCredit,
 * currency, isPrepaid}, PromoCode {id, parkingUserId, amount, currency, expireDate, expiredAt, expiredBy, description,
 * promoCode, allowedParkingAreaIds, countryCode}, RedeemedPromoCode {amount, currency}.
 * State in memory. A code exists once an operator issues it (StubServer.issuePromoCode, with its amount and expiry, as
 * issueDiscountCode does for discount codes); it is accepted once: its redeem puts it on the redeeming parking user's
 * codes, in the parking user's market's currency and country; a code no operator issued, or one already redeemed, is
 * refused (404 / 409, the app's ErrorBody message). The credit balance is the sum of the parking user's codes. Only the
 * caller's own parking user is served (403 otherwise).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Promotions {

    /** An issued code: its amount and its expiry (epoch millis). */
    private static final class Issued {
        final double amount;
        final long expireDate;
        boolean redeemed;

        Issued(double amount, long expireDate) {
            this.amount = amount;
            this.expireDate = expireDate;
        }
    }

    private final Map<String, Issued> issued = new ConcurrentHashMap<>();

    /** The codes each parking user redeemed (PromoCode maps), in the order redeemed. */
    private final Map<Long, List<Map<String, Object>>> byParkingUser = new ConcurrentHashMap<>();

    void issue(String code, double amount, long expireDate) {
        issued.put(code, new Issued(amount, expireDate));
    }

    Map<String, Object> info(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        own(account, parkingUserId);
        List<Map<String, Object>> codes = new ArrayList<>(byParkingUser.getOrDefault(parkingUserId, List.of()));
        double balance = 0.0;
        for (Map<String, Object> code : codes) {
            balance += (Double) code.get("amount");
        }
        Map<String, Object> credits = new LinkedHashMap<>();
        credits.put("balance", balance);
        credits.put("remainingBonusReward", null);
        credits.put("parkingCredit", 0.0);
        credits.put("currency", Prices.currency(account.market.iso));
        credits.put("isPrepaid", false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("creditsInfo", credits);
        info.put("promoCodes", codes);
        return info;
    }

    /** The credit of the parking user's redeemed codes (the sum of their amounts; 0 without any). */
    double credit(long parkingUserId) {
        double credit = 0.0;
        for (Map<String, Object> code : byParkingUser.getOrDefault(parkingUserId, List.of())) {
            credit += (Double) code.get("amount");
        }
        return credit;
    }

    Map<String, Object> redeem(StubServer.Account account, Map<String, String> form, long id) throws StubServer.Refusal {
        String parkingUser = form.get("parkingUserId");
        String entered = form.get("promoCode");
        if (parkingUser == null || !parkingUser.matches("[0-9]{1,18}") || entered == null) {
            throw new StubServer.Refusal(400, "parkingUserId and promoCode are required");
        }
        long parkingUserId = Long.parseLong(parkingUser);
        own(account, parkingUserId);
        String code = entered.trim();
        Issued issue = issued.get(code);
        if (issue == null) {
            throw new StubServer.Refusal(404, "No such promo code");
        }
        synchronized (issue) {
            if (issue.redeemed) {
                throw new StubServer.Refusal(409, "The promo code was used");
            }
            issue.redeemed = true;
        }
        String currency = Prices.currency(account.market.iso);
        Map<String, Object> promoCode = new LinkedHashMap<>();
        promoCode.put("id", (int) id);
        promoCode.put("parkingUserId", parkingUserId);
        promoCode.put("amount", issue.amount);
        promoCode.put("currency", currency);
        promoCode.put("expireDate", issue.expireDate);
        promoCode.put("expiredAt", null);
        promoCode.put("expiredBy", null);
        promoCode.put("description", null);
        promoCode.put("promoCode", code);
        promoCode.put("allowedParkingAreaIds", null);
        promoCode.put("countryCode", account.market.iso);
        byParkingUser.computeIfAbsent(parkingUserId, key -> new ArrayList<>()).add(promoCode);
        Map<String, Object> redeemed = new LinkedHashMap<>();
        redeemed.put("amount", issue.amount);
        redeemed.put("currency", currency);
        return redeemed;
    }

    /**
     * The promo credit the parking user can spend on parking in an area (GET android/api/promocode/{puId}/{areaId}/
     * balance/total, the app's PromoCodeBalance: amount, currency): its redeemed codes' credit (the stand-in's codes
     * hold in every area), in the market's currency.
     */
    Map<String, Object> areaBalance(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        own(account, parkingUserId);
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("amount", credit(parkingUserId));
        balance.put("currency", Prices.currency(account.market.iso));
        return balance;
    }

    private static void own(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "Not the account's parking user");
        }
    }
}
