package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the Maui residential discount, which the licence scanner
 * applies for with what it reads from a scanned driving licence's barcode (MauiResidentialDiscountApi),
 *   GET  account/mauiresident   (getMauiResidentialDiscount: the account's discount; 404 while it has none)
 *   POST account/mauiresident   (applyForMauiResidentialDiscount, body ApplyForMauiResidentialDiscountRequest: zipCode,
 *                                the postal code of the licence holder's address, and expirationDate, the licence's
 *                                expiry as the barcode gives it: MMDDCCYY, or CCYYMMDD)
 * A licence whose address lies in Maui County (its postal code's first five digits one of the county's ZIP codes) and
 * that has not expired (its expiry today or later) is saved as the account's discount, VALID until the licence's
 * expiry. Any other licence saves nothing and is answered with why: EXPIRED, or NOT_RESIDENT for an address outside the
 * county. The discounts live as long as the accounts, in memory.
 */

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ResidentialDiscounts {

    /** Maui County's ZIP codes (Maui, Molokai, Lanai). */
    private static final Set<String> MAUI_COUNTY_ZIP_CODES = Set.of("96708", "96713", "96732", "96742", "96748", "96753",
            "96757", "96761", "96763", "96767", "96768", "96770", "96779", "96784", "96788", "96790", "96793");

    /** An account's discount: the postal code it was granted on and the licence's expiry. */
    private static final class Discount {
        final String zipCode;
        final LocalDate expiry;

        Discount(String zipCode, LocalDate expiry) {
            this.zipCode = zipCode;
            this.expiry = expiry;
        }
    }

    private static final Map<StubServer.Account, Discount> discountByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private ResidentialDiscounts() {
    }

    /** The account's discount (GET account/mauiresident). */
    static Map<String, Object> discount(StubServer.Account account, long now) throws StubServer.Refusal {
        Discount discount = discountByAccount.get(account);
        if (discount == null) {
            throw new StubServer.Refusal(404, "The account has no residential discount");
        }
        return answer(discount.expiry.isBefore(today(now)) ? "EXPIRED" : "VALID", discount.expiry);
    }

    /** The account's discount as a test sees it: the postal code and the licence's expiry, or null. */
    static Map<String, Object> of(StubServer.Account account) {
        Discount discount = discountByAccount.get(account);
        return discount == null ? null : Map.of("zipCode", discount.zipCode, "expirationDate", discount.expiry.toString());
    }

    /** Applies for the discount with a licence's postal code and expiry (POST account/mauiresident). */
    static Map<String, Object> apply(StubServer.Account account, Map<String, Object> body, long now) throws StubServer.Refusal {
        Object zip = body.get("zipCode");
        Object expiration = body.get("expirationDate");
        if (!(zip instanceof String) || !(expiration instanceof String)) {
            throw new StubServer.Refusal(400, "zipCode and expirationDate are required");
        }
        String zipCode = ((String) zip).trim();
        LocalDate expiry = expiry((String) expiration);
        if (expiry.isBefore(today(now))) {
            return answer("EXPIRED", expiry);
        }
        if (zipCode.length() < 5 || !MAUI_COUNTY_ZIP_CODES.contains(zipCode.substring(0, 5))) {
            return answer("NOT_RESIDENT", expiry);
        }
        discountByAccount.put(account, new Discount(zipCode.substring(0, 5), expiry));
        return answer("VALID", expiry);
    }

    private static Map<String, Object> answer(String status, LocalDate expiry) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("expirationDate", expiry.toString());
        return answer;
    }

    /** The licence's expiry: MMDDCCYY (US licences), or CCYYMMDD. */
    private static LocalDate expiry(String value) throws StubServer.Refusal {
        if (!value.matches("[0-9]{8}")) {
            throw new StubServer.Refusal(400, "expirationDate is not a date");
        }
        try {
            return LocalDate.parse(value, DateTimeFormatter.ofPattern("MMddyyyy"));
        } catch (RuntimeException notUs) {
            try {
                return LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE);
            } catch (RuntimeException notIso) {
                throw new StubServer.Refusal(400, "expirationDate is not a date");
            }
        }
    }

    private static LocalDate today(long now) {
        return java.time.Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).toLocalDate();
    }
}
