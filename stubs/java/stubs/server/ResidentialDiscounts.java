package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the Maui residential discount, which the licence scanner
 * applies for with the licence number and expiry date it reads from a scanned driving licence (MauiResidentialDiscountApi),
 *   GET  account/mauiresident   (getMauiResidentialDiscount: the account's discount; 404 while it has none)
 *   POST account/mauiresident   (applyForMauiResidentialDiscount, body ApplyForMauiResidentialDiscountRequest: zipCode,
 *                                the licence number, and expirationDate, the licence's expiry as the licence's barcode
 *                                gives it: MMDDCCYY, or CCYYMMDD)
 * A licence that has not expired (its expiry today or later) is saved as the account's discount, status VALID until the
 * licence's expiry; an expired licence is answered EXPIRED and saves nothing; a licence number that another account's
 * discount holds is refused (409). The stand-in keeps no register of residents: any licence number is a resident's.
 * The discounts live as long as the accounts, in memory.
 */

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class ResidentialDiscounts {

    /** An account's discount: the licence it was granted on and the licence's expiry. */
    private static final class Discount {
        final String licenceNumber;
        final LocalDate expiry;

        Discount(String licenceNumber, LocalDate expiry) {
            this.licenceNumber = licenceNumber;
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
        return answer(discount.expiry, today(now));
    }

    /** Applies for the discount with a licence's number and expiry (POST account/mauiresident). */
    static Map<String, Object> apply(StubServer.Account account, Map<String, Object> body, long now) throws StubServer.Refusal {
        Object number = body.get("zipCode");
        Object expiration = body.get("expirationDate");
        if (!(number instanceof String) || ((String) number).trim().isEmpty() || !(expiration instanceof String)) {
            throw new StubServer.Refusal(400, "zipCode and expirationDate are required");
        }
        String licenceNumber = ((String) number).trim();
        LocalDate expiry = expiry((String) expiration);
        LocalDate today = today(now);
        if (expiry.isBefore(today)) {
            return answer(expiry, today);
        }
        synchronized (discountByAccount) {
            for (Map.Entry<StubServer.Account, Discount> entry : discountByAccount.entrySet()) {
                if (entry.getKey() != account && entry.getValue().licenceNumber.equals(licenceNumber)) {
                    throw new StubServer.Refusal(409, "The licence's discount belongs to another account");
                }
            }
            discountByAccount.put(account, new Discount(licenceNumber, expiry));
        }
        return answer(expiry, today);
    }

    private static Map<String, Object> answer(LocalDate expiry, LocalDate today) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", expiry.isBefore(today) ? "EXPIRED" : "VALID");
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
