package stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Part of the stand-in for the app's server (see StubServer): parking areas sold by order (the app's flow chooser opens
 * its park-by-order flow for an area whose isParkByOrderFlow is set). Like the rest of an area (ParkingAreas,
 * ChargeByOrderAreas), this follows from the area alone: in Italy the first area of each cell is parked by order.
 */

final class ParkByOrderAreas {

    static final String PARK_BY_ORDER_COUNTRY = "IT";

    private ParkByOrderAreas() {
    }

    /** The id of the one parking policy an area sold by policy has (durations' policyOptions; the order's tariffOptionId). */
    static final long POLICY_ID = 1;

    /**
     * The durations a park-by-order area sells (POST parkingarea/{id}/durations): any time from a quarter of an hour to
     * three hours in quarter-hour steps, or, in every fourth cell (cell index 3 modulo 4), from half an hour to three
     * hours in half-hour steps; an area whose operator sells by policy (StubServer.sellByPolicy) sells its policy's
     * increments instead (policyOptions: one policy, each increment as the server writes a time span, d.hh:mm:ss, with
     * the reason it can't be bought now when its operator closed it, StubServer.closePolicy), and one whose operator sells
     * fixed times (StubServer.sellBuyTime) those times (buyTimeOptions); an area not sold by order
     * sells none here.
     */
    static Map<String, Object> durations(ParkingAreas.Area area) {
        Map<String, Object> reply = new LinkedHashMap<>();
        List<Integer> policyIncrements = area == null ? null : area.policyIncrements;
        if (policyIncrements != null && parkByOrder(area.id, area.countryCode)) {
            List<Object> increments = new ArrayList<>();
            for (int minutes : policyIncrements) {
                increments.add(String.format(java.util.Locale.ROOT, "%d.%02d:%02d:00", minutes / (24 * 60), minutes / 60 % 24, minutes % 60));
            }
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("id", POLICY_ID);
            policy.put("name", "Standard");
            policy.put("increments", increments);
            String[] unavailable = area.policyUnavailableReason;
            if (unavailable != null) {
                policy.put("unAvailableReasonCode", unavailable[0]);
                policy.put("unAvailableReason", unavailable[1]);
            }
            List<Object> policies = new ArrayList<>();
            policies.add(policy);
            reply.put("policyOptions", policies);
        } else if (area != null && area.buyTimeOptions != null && parkByOrder(area.id, area.countryCode)) {
            reply.put("buyTimeOptions", new ArrayList<>(area.buyTimeOptions));
        } else if (area != null && parkByOrder(area.id, area.countryCode)) {
            int step = halfHourly(area.id) ? 30 : 15;
            Map<String, Object> timeBased = new LinkedHashMap<>();
            timeBased.put("minimumMinutes", step);
            timeBased.put("timeStepMinutes", step);
            timeBased.put("maximumMinutes", 180);
            reply.put("timebasedOptions", timeBased);
        }
        return reply;
    }

    /**
     * The price of a time-based order (POST android/api/order/timebased/calculate: the app's CalculateRequestTimeBased,
     * answered with its CalculateClientResponse): the area's hourly rate (Prices.amount) for the ordered time
     * (tariffAmount of tariffUnit) from startDate, or from now, all of it parking fee, without VAT, discount or
     * transaction fee, in the currency of the area's country. The order's discounts are its discountCodes that an
     * operator issued (Discounts.issuedAmong; the stand-in's codes take nothing off the price).
     */
    static Map<String, Object> calculateTimeBased(ParkingAreas.Area area, Map<String, Object> request, long nowMillis,
                                                  Discounts discounts) throws StubServer.Refusal {
        if (area == null || !parkByOrder(area.id, area.countryCode)) {
            throw new StubServer.Refusal(404, "No park-by-order area: " + request.get("parkingAreaId"));
        }
        Long amount = StubServer.number(request, "tariffAmount");
        Object unit = request.get("tariffUnit");
        long unitMinutes = "MINUTE".equals(unit) ? 1 : "HOUR".equals(unit) ? 60 : "DAY".equals(unit) ? 24 * 60 : -1;
        if (amount == null || amount <= 0 || unitMinutes < 0) {
            throw new StubServer.Refusal(400, "No time ordered: " + amount + " " + unit);
        }
        long minutes = amount * unitMinutes;
        Object startDate = request.get("startDate");
        Instant start = startDate instanceof String ? Instant.parse((String) startDate) : Instant.ofEpochMilli(nowMillis);
        double price = Prices.amount(area, minutes);
        Map<String, Object> parkingFee = new LinkedHashMap<>();
        parkingFee.put("type", "PARKING_FEE");
        parkingFee.put("amountInclVat", price);
        parkingFee.put("amountExclVat", price);
        parkingFee.put("amountVat", 0.0);
        parkingFee.put("vatPercentage", 0);
        List<Object> items = new ArrayList<>();
        items.add(parkingFee);
        Map<String, Object> priceDetails = new LinkedHashMap<>();
        priceDetails.put("items", items);
        priceDetails.put("totalCostInclVat", price);
        priceDetails.put("totalCostInclVatAfterDiscounts", price);
        priceDetails.put("totalDiscount", 0.0);
        priceDetails.put("currency", Prices.currency(area.countryCode));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("priceDetails", priceDetails);
        reply.put("startDate", start.toString());
        reply.put("createOrderStartDate", start.toString());
        reply.put("endDate", start.plusSeconds(minutes * 60).toString());
        reply.put("discounts", discounts.issuedAmong(request.get("discountCodes")));
        reply.put("merchantId", "");
        return reply;
    }

    /**
     * Buys a time-based order by its content (POST android/api/order/purchase: the app's PurchaseByContentTimeBasedRequest,
     * answered with its PurchaseOrderClientResponse): the order (content: as priced by calculateTimeBased) becomes one of
     * the account's ongoing parkings in the area for the ordered time from startDate, or from now, at the price
     * calculateTimeBased gives, a bought-time parking (BUY_TIME) carrying the order's ids (orderId, and orderParkingId,
     * by which the app finds it among the ongoing parkings). The parking user is the account's own or one of its business accounts'.
     * The parking carries the order's discounts (its issued discount codes, as priced).
     * A Google Pay payment (payload.paymentMethodDetails of type GooglePay: the card's type and its token,
     * encryptedData, as the device's Google Pay sheet gave it) is charged the order's price on the account's own parking
     * user (Google Pay is a private payment); the account keeps the charge (Account.googlePayCharges). A Google Pay
     * payment without a token, for a business parking user, or in an area that does not take Google Pay is refused.
     */
    static Map<String, Object> purchase(StubServer.Account account, Map<String, Object> body, ParkingAreas parkingAreas,
                                        long id, long nowMillis, Discounts discounts) throws StubServer.Refusal {
        Corporate.parkingUser(account, StubServer.number(body, "parkingUserId"));
        Object content = body.get("content");
        Object durationType = content instanceof Map ? ((Map<?, ?>) content).get("durationType") : null;
        if (!"timebased".equals(durationType) && !"buyTime".equals(durationType)) {
            throw new StubServer.Refusal(400, "No time-based or policy order content");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> order = (Map<String, Object>) content;
        Long areaId = StubServer.number(order, "parkingAreaId");
        ParkingAreas.Area area = areaId == null ? null : parkingAreas.area(areaId);
        if ("buyTime".equals(durationType)) {
            requirePolicyIncrement(area, order);
        }
        Map<String, Object> priced = calculateTimeBased(area, order, nowMillis, discounts);
        Object licenseNumber = order.get("carLicenseNumber");
        Object carCountryCode = order.get("carCountryCode");
        if (!(licenseNumber instanceof String) || ((String) licenseNumber).isBlank()
                || !(carCountryCode instanceof String) || ((String) carCountryCode).isBlank()) {
            throw new StubServer.Refusal(400, "carLicenseNumber and carCountryCode are required");
        }
        long start = Instant.parse((String) priced.get("startDate")).toEpochMilli();
        long end = Instant.parse((String) priced.get("endDate")).toEpochMilli();
        double price = ((Number) ((Map<?, ?>) priced.get("priceDetails")).get("totalCostInclVat")).doubleValue();
        String orderParkingId = "order-" + id;
        chargeGooglePay(account, body, area, String.valueOf(id), price);
        account.parkingsStarted++;
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", id);
        parking.put("orderParkingId", orderParkingId);
        parking.put("parkingUserId", StubServer.number(body, "parkingUserId"));
        area.putInto(parking);
        parking.put("orderId", String.valueOf(id));
        parking.put("parkingAreaType", "NORMAL_TIME");
        parking.put("parkingType", "BUY_TIME");
        parking.put("carCountryCode", carCountryCode);
        parking.put("carLicenseNumber", licenseNumber);
        parking.put("carStateCode", order.get("carStateCode"));
        parking.put("parkingSpotNumber", order.get("parkingSpotNumber"));
        parking.put("start", start);
        parking.put("end", end);
        parking.put("currency", Prices.currency(area.countryCode));
        parking.put("priceInclVat", price);
        parking.put("parkingFeeInclusiveVAT", price);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        parking.put("priceNotFinal", false);
        parking.put("isStoppable", true);
        // Time may be added to it while it lasts (its durations: parking/{orderParkingId}/durations; createTimeBased).
        parking.put("isExtendable", true);
        parking.put("discounts", priced.get("discounts"));
        parking.put("totalParkings", account.parkingsStarted);
        account.ongoingParkings.add(parking);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("orderParkingId", orderParkingId);
        return reply;
    }

    /**
     * A Google Pay payment of an order (payload.paymentMethodDetails of type GooglePay: the card's type and its token,
     * encryptedData) is charged the order's price on the account's own parking user; the account keeps the charge
     * (Account.googlePayCharges). A Google Pay payment without a token, for a business parking user, or in an area that
     * does not take Google Pay is refused. Any other payment (a profile's card) is left to the parking user's account.
     */
    private static void chargeGooglePay(StubServer.Account account, Map<String, Object> body, ParkingAreas.Area area,
                                        String orderId, double price) throws StubServer.Refusal {
        Object payload = body.get("payload");
        Object details = payload instanceof Map ? ((Map<?, ?>) payload).get("paymentMethodDetails") : null;
        if (details instanceof Map && "GooglePay".equals(((Map<?, ?>) details).get("type"))) {
            Object token = ((Map<?, ?>) details).get("encryptedData");
            if (!(token instanceof String) || ((String) token).isEmpty()) {
                throw new StubServer.Refusal(400, "The Google Pay payment has no token");
            }
            if (!Long.valueOf(account.parkingUserId).equals(StubServer.number(body, "parkingUserId"))) {
                throw new StubServer.Refusal(400, "Google Pay pays for the account's own parking user only");
            }
            if (!area.takesGooglePay) {
                throw new StubServer.Refusal(400, "The area does not take Google Pay");
            }
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("orderId", orderId);
            charge.put("amount", price);
            charge.put("currency", Prices.currency(area.countryCode));
            charge.put("cardType", ((Map<?, ?>) details).get("cardType"));
            charge.put("token", token);
            account.googlePayCharges.add(charge);
        }
    }

    /**
     * Creates a time-based order (POST android/api/order/timebased: the app's ClientRequestTimeBasedOrder, answered with
     * its OrderClientResponse), to be bought by its id (purchaseById). The order is priced as calculateTimeBased prices
     * it; an order for one of the account's ongoing parkings (parkingId: the app's extend flow) is the time added to that
     * parking, priced from the parking's end, in its area. The parking user is the account's own or one of its business
     * accounts'. The account holds the order until it is bought (Account.orders).
     */
    static Map<String, Object> createTimeBased(StubServer.Account account, Map<String, Object> body,
                                               ParkingAreas parkingAreas, long id, long nowMillis, Discounts discounts)
            throws StubServer.Refusal {
        Corporate.parkingUser(account, StubServer.number(body, "parkingUserId"));
        Long areaId = StubServer.number(body, "parkingAreaId");
        ParkingAreas.Area area = areaId == null ? null : parkingAreas.area(areaId);
        Map<String, Object> content = new LinkedHashMap<>(body);
        Object parkingId = body.get("parkingId");
        if (parkingId != null) {
            Map<String, Object> parking = ongoingParking(account, parkingId);
            if (areaId == null || !areaId.equals(StubServer.number(parking, "parkingAreaId"))) {
                throw new StubServer.Refusal(400, "The parking " + parkingId + " is not in the area " + areaId);
            }
            content.put("startDate", Instant.ofEpochMilli(((Number) parking.get("end")).longValue()).toString());
        }
        Map<String, Object> priced = calculateTimeBased(area, content, nowMillis, discounts);
        String orderId = String.valueOf(id);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("content", content);
        order.put("priced", priced);
        account.orders.put(orderId, order);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("orderId", orderId);
        reply.put("priceDetails", priced.get("priceDetails"));
        reply.put("startDate", priced.get("startDate"));
        reply.put("endDate", priced.get("endDate"));
        reply.put("merchantId", priced.get("merchantId"));
        reply.put("discounts", priced.get("discounts"));
        return reply;
    }

    /**
     * The price of an order of a policy's increment (POST android/api/order/buytime/calculate: the app's
     * CalculateRequestPolicyBased, answered as calculateTimeBased answers): the area's policy (tariffOptionId, of an area
     * sold by policy) and one of its increments (tariffAmount of tariffUnit), priced as calculateTimeBased prices that
     * time. Any other policy or time is refused.
     */
    static Map<String, Object> calculatePolicyBased(ParkingAreas.Area area, Map<String, Object> request, long nowMillis,
                                                    Discounts discounts) throws StubServer.Refusal {
        requirePolicyIncrement(area, request);
        return calculateTimeBased(area, request, nowMillis, discounts);
    }

    /** Refuses an order that is not of the area's policy (tariffOptionId) and one of its increments. */
    private static void requirePolicyIncrement(ParkingAreas.Area area, Map<String, Object> order) throws StubServer.Refusal {
        List<Integer> increments = area == null ? null : area.policyIncrements;
        if (increments == null || !Long.valueOf(POLICY_ID).equals(StubServer.number(order, "tariffOptionId"))) {
            throw new StubServer.Refusal(400, "No policy " + order.get("tariffOptionId") + " in the area " + order.get("parkingAreaId"));
        }
        Long amount = StubServer.number(order, "tariffAmount");
        Object unit = order.get("tariffUnit");
        long unitMinutes = "MINUTE".equals(unit) ? 1 : "HOUR".equals(unit) ? 60 : "DAY".equals(unit) ? 24 * 60 : -1;
        if (amount == null || unitMinutes < 0 || !increments.contains((int) (amount * unitMinutes))) {
            throw new StubServer.Refusal(400, "The policy sells no " + amount + " " + unit);
        }
    }

    /**
     * Creates an order of a policy's increment (POST android/api/order/buytime: the app's ClientRequestPolicyBasedOrder,
     * answered with its OrderClientResponse): the area's policy (tariffOptionId, of an area sold by policy) and one of
     * its increments (tariffAmount of tariffUnit); created, priced and bought as createTimeBased's order for that time
     * (an order for an ongoing parking adds the time to it). Any other policy or time is refused.
     */
    static Map<String, Object> createPolicyBased(StubServer.Account account, Map<String, Object> body,
                                                 ParkingAreas parkingAreas, long id, long nowMillis, Discounts discounts)
            throws StubServer.Refusal {
        Long areaId = StubServer.number(body, "parkingAreaId");
        ParkingAreas.Area area = areaId == null ? null : parkingAreas.area(areaId);
        List<Map<String, Object>> buyTimeOptions = area == null ? null : area.buyTimeOptions;
        if (buyTimeOptions != null && body.get("tariffOptionId") == null) {
            return createBuyTime(account, body, buyTimeOptions, parkingAreas, id, nowMillis, discounts);
        }
        List<Integer> increments = area == null ? null : area.policyIncrements;
        if (increments == null || !Long.valueOf(POLICY_ID).equals(StubServer.number(body, "tariffOptionId"))) {
            throw new StubServer.Refusal(400, "No policy " + body.get("tariffOptionId") + " in the area " + areaId);
        }
        Long amount = StubServer.number(body, "tariffAmount");
        Object unit = body.get("tariffUnit");
        long unitMinutes = "MINUTE".equals(unit) ? 1 : "HOUR".equals(unit) ? 60 : "DAY".equals(unit) ? 24 * 60 : -1;
        if (amount == null || unitMinutes < 0 || !increments.contains((int) (amount * unitMinutes))) {
            throw new StubServer.Refusal(400, "The policy sells no " + amount + " " + unit);
        }
        return createTimeBased(account, body, parkingAreas, id, nowMillis, discounts);
    }

    /**
     * Creates an order of one of the fixed times an area sells (POST android/api/order/buytime: the app's
     * ClientRequestBuyTimeOrder, answered with its OrderClientResponse): one of the area's buy-time options (tariffAmount
     * of tariffUnit, the unit as the durations write it, lowercase); created, priced and bought as createTimeBased's order
     * for that time (an order for an ongoing parking adds the time to it). Any other time is refused.
     */
    private static Map<String, Object> createBuyTime(StubServer.Account account, Map<String, Object> body,
                                                     List<Map<String, Object>> buyTimeOptions, ParkingAreas parkingAreas,
                                                     long id, long nowMillis, Discounts discounts) throws StubServer.Refusal {
        Long amount = StubServer.number(body, "tariffAmount");
        Object unit = body.get("tariffUnit");
        for (Map<String, Object> option : buyTimeOptions) {
            if (option.get("unit").equals(unit) && amount != null && amount.longValue() == ((Number) option.get("amount")).longValue()) {
                Map<String, Object> order = new LinkedHashMap<>(body);
                order.put("tariffUnit", ((String) unit).toUpperCase(java.util.Locale.ROOT));
                return createTimeBased(account, order, parkingAreas, id, nowMillis, discounts);
            }
        }
        throw new StubServer.Refusal(400, "The area sells no " + amount + " " + unit);
    }

    /**
     * Buys an order that createTimeBased made, by its id (POST android/api/order/{orderId}/purchase: the app's
     * PurchaseByIdRequest, answered with its PurchaseByIdResponse), paid as purchase pays. An order for an ongoing parking
     * moves that parking's end to the order's end and adds its price to the parking's; the reply names the parking
     * (orderParkingId), by which the app finds it among the ongoing parkings. Any other order starts a parking as a
     * purchase by content does. An order is bought once; one the account does not hold, or whose parking has ended or is
     * another parking user's, is refused.
     */
    static Map<String, Object> purchaseById(StubServer.Account account, String orderId, Map<String, Object> body,
                                            ParkingAreas parkingAreas, long id, long nowMillis, Discounts discounts)
            throws StubServer.Refusal {
        Map<String, Object> order = account.orders.get(orderId);
        if (order == null) {
            throw new StubServer.Refusal(404, "No order " + orderId);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> content = (Map<String, Object>) order.get("content");
        Long parkingUserId = StubServer.number(body, "parkingUserId");
        if (!StubServer.number(content, "parkingUserId").equals(parkingUserId)) {
            throw new StubServer.Refusal(400, "The order " + orderId + " is not the parking user's " + parkingUserId);
        }
        Object parkingId = content.get("parkingId");
        if (parkingId == null) {
            Map<String, Object> byContent = new LinkedHashMap<>(body);
            byContent.put("content", content);
            Map<String, Object> reply = purchase(account, byContent, parkingAreas, id, nowMillis, discounts);
            account.orders.remove(orderId);
            return reply;
        }
        Map<String, Object> parking = ongoingParking(account, parkingId);
        if (!parkingUserId.equals(StubServer.number(parking, "parkingUserId"))) {
            throw new StubServer.Refusal(400, "The parking " + parkingId + " is not the parking user's " + parkingUserId);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> priced = (Map<String, Object>) order.get("priced");
        double price = ((Number) ((Map<?, ?>) priced.get("priceDetails")).get("totalCostInclVat")).doubleValue();
        chargeGooglePay(account, body, parkingAreas.area(StubServer.number(content, "parkingAreaId")), orderId, price);
        account.orders.remove(orderId);
        parking.put("end", Instant.parse((String) priced.get("endDate")).toEpochMilli());
        parking.put("priceInclVat", ((Number) parking.get("priceInclVat")).doubleValue() + price);
        parking.put("parkingFeeInclusiveVAT", ((Number) parking.get("parkingFeeInclusiveVAT")).doubleValue() + price);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("orderParkingId", parking.get("orderParkingId"));
        return reply;
    }

    /**
     * The durations an ongoing parking bought by order may be extended by (POST parking/{orderParkingId}/durations: the
     * extend flow's ParkingDurationsApi): those its area sells; refused when the account has no such ongoing parking.
     */
    static Map<String, Object> extendDurations(StubServer.Account account, String orderParkingId, ParkingAreas parkingAreas)
            throws StubServer.Refusal {
        Map<String, Object> parking = ongoingParking(account, orderParkingId);
        return durations(parkingAreas.area(StubServer.number(parking, "parkingAreaId")));
    }

    /**
     * The account's ongoing parking bought by order whose order parking id (orderParkingId, the app's parkingId of an
     * order for a parking) is parkingId; refused when there is none.
     */
    private static Map<String, Object> ongoingParking(StubServer.Account account, Object parkingId) throws StubServer.Refusal {
        for (Map<String, Object> parking : account.ongoingParkings) {
            if (parking.get("orderParkingId") != null && String.valueOf(parking.get("orderParkingId")).equals(String.valueOf(parkingId))) {
                return parking;
            }
        }
        throw new StubServer.Refusal(404, "No ongoing parking bought by order: " + parkingId);
    }

    /**
     * The payment methods an area sold by order takes (cards; the app pays such an order with one; and Google Pay where
     * its operator takes it too); null elsewhere.
     */
    static List<String> allowedPaymentMethods(long areaId, String countryCode, boolean takesGooglePay) {
        if (!parkByOrder(areaId, countryCode)) {
            return null;
        }
        return takesGooglePay ? List.of("CREDITCARD", "GOOGLE_PAY") : List.of("CREDITCARD");
    }

    /** The card networks an area sold by order takes; null elsewhere. */
    static List<String> allowedCardTypes(long areaId, String countryCode) {
        return parkByOrder(areaId, countryCode) ? List.of("VISA", "MASTERCARD", "AMEX") : null;
    }

    /** Whether the park-by-order area sells its time by the half hour (its cell index is 3 modulo 4). */
    static boolean halfHourly(long areaId) {
        return ((areaId - 1) / ParkingAreas.AREAS_PER_CELL) % 4 == 3;
    }

    /** Whether the area's parking is sold by order. */
    static boolean parkByOrder(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, PARK_BY_ORDER_COUNTRY, 0);
    }
}
