package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): parkings paid through the Swish app (the app's
 * ParkingStartApi, ParkingApiClient's Swish modify and SwishFinalizeApi):
 *   POST android/api/parking/start_with_auth      (WithAuthStartRequest: the parking to start) -> SwishStartResponse
 *                                                  {authorizationReference, redirectUrl}
 *   POST android/api/parking/{id}/swish_authorize_and_modify (ModifyParkingRequest: the new end of an ongoing
 *                                                  parking) -> SwishModifyResponse {authorizationRequired: true,
 *                                                  authorizationReference, redirectUrl}
 *   POST android/api/parking/check_authorization  (SwishFinalizeRequest {authorization: {authorizationInitReference,
 *                                                  billingAccountId, stateKey}}) -> the started or modified
 *                                                  parking (Parking)
 * The start starts nothing yet: it keeps the request as a payment request of the account under a new reference and
 * state key, and answers with the Swish app's link for it (swish://paymentrequest, the reference as its token and, as
 * its callback, the app's return link quarotro://app/parking/swish with the billing account, the reference and the
 * state key); a modify is kept the same way. The Swish app pays it and opens the return link; the finalize then hands
 * back the start or the modify that payment request asked for, once, to the account that asked, when the billing account and the state key are the request's
 * (StubServer starts it as android/api/parking/start does, or modifies the parking as android/api/parking/{id}/modify
 * does); an unknown reference is refused with 404, another billing
 * account or state key with 403.
 */

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class SwishPayments {
    static final class PaymentRequest {
        final long billingAccountId;
        final String stateKey;
        /** The start's or the modify's body. */
        final Map<String, Object> body;
        /** The parking a modify moves the end of; null for a start. */
        final Long modifiedParkingId;

        PaymentRequest(long billingAccountId, String stateKey, Map<String, Object> body, Long modifiedParkingId) {
            this.billingAccountId = billingAccountId;
            this.stateKey = stateKey;
            this.body = body;
            this.modifiedParkingId = modifiedParkingId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<StubServer.Account, Map<String, PaymentRequest>> requests =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Keeps the start as the account's payment request and answers with the Swish app's link for it. */
    Map<String, Object> request(StubServer.Account account, Map<String, Object> start) throws StubServer.Refusal {
        return request(account, start, null);
    }

    /** Keeps the modify of the parking as the account's payment request and answers that it needs the Swish app. */
    Map<String, Object> requestModify(StubServer.Account account, long parkingId, Map<String, Object> modify)
            throws StubServer.Refusal {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authorizationRequired", true);
        answer.putAll(request(account, modify, parkingId));
        return answer;
    }

    private Map<String, Object> request(StubServer.Account account, Map<String, Object> body, Long modifiedParkingId)
            throws StubServer.Refusal {
        Long billingAccountId = StubServer.number(body, "billingAccountId");
        if (billingAccountId == null) {
            throw new StubServer.Refusal(400, "billingAccountId is required");
        }
        String reference = UUID.randomUUID().toString();
        String stateKey = Long.toHexString(random.nextLong());
        requests.computeIfAbsent(account, a -> new HashMap<>())
                .put(reference, new PaymentRequest(billingAccountId, stateKey, body, modifiedParkingId));
        String callback = "quarotro://app/parking/swish?billingAccountId=" + billingAccountId
                + "&authorizationInitReference=" + reference + "&stateKey=" + stateKey;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authorizationReference", reference);
        answer.put("redirectUrl", "swish://paymentrequest?token=" + reference + "&callbackurl="
                + URLEncoder.encode(callback, StandardCharsets.UTF_8));
        return answer;
    }

    /** The payment request (a start or a modify) the finalize body names; the request is used up. */
    @SuppressWarnings("unchecked")
    PaymentRequest finalizeRequest(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object authorization = body.get("authorization");
        if (!(authorization instanceof Map)) {
            throw new StubServer.Refusal(400, "authorization is required");
        }
        Map<String, Object> reference = (Map<String, Object>) authorization;
        Object id = reference.get("authorizationInitReference");
        Map<String, PaymentRequest> ofAccount = requests.get(account);
        PaymentRequest request = ofAccount == null ? null : ofAccount.get(id);
        if (request == null) {
            throw new StubServer.Refusal(404, "No Swish payment request " + id);
        }
        Long billingAccountId = StubServer.number(reference, "billingAccountId");
        if (billingAccountId == null || billingAccountId != request.billingAccountId
                || !request.stateKey.equals(reference.get("stateKey"))) {
            throw new StubServer.Refusal(403, "Not the Swish payment request's billing account or state key");
        }
        ofAccount.remove(id);
        return request;
    }
}
