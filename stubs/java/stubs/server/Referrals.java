package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the referral program of the app's referral pages,
 *   profile status: parkingUser.referralProgram     (ParkingUser.referralProgram -> ReferralProgram {refereeReward,
 *                                                    referrerReward, programPublicId, currency})
 *   GET android/api/referral/participant/{parkingUserId}/link  (ReferralLinkClient.getReferralLink -> ReferralLink {url})
 *   GET android/api/referral/participant/public/{uuid}/data    (AuthenticationClient.getReferralProgramData ->
 *                                                               ReferralWrap {program})
 * State in memory. An account takes part once an operator enrols its parking user in a referral program
 * (StubServer.enrolInReferralProgram, with the friend's and the referrer's rewards, in the account's market's currency):
 * the program gets its own public id, the participant its own public id. The participant's link is the server's address
 * with the participant's public id (referral/{id}); an account not enrolled has no link (404). The public data of a
 * participant's id is its program (404 for an unknown id). Only the caller's own parking user's link is served (403
 * otherwise).
 */

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Referrals {

    /** A parking user taking part in a program: its own public id and the program (ReferralProgram map). */
    private static final class Participant {
        final String publicId;
        final Map<String, Object> program;

        Participant(String publicId, Map<String, Object> program) {
            this.publicId = publicId;
            this.program = program;
        }
    }

    private final Map<Long, Participant> byParkingUser = new ConcurrentHashMap<>();
    private final Map<String, Participant> byPublicId = new ConcurrentHashMap<>();

    void enrol(StubServer.Account account, double refereeReward, double referrerReward) {
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("refereeReward", refereeReward);
        program.put("referrerReward", referrerReward);
        program.put("programPublicId", UUID.randomUUID().toString());
        program.put("currency", Prices.currency(account.market.iso));
        Participant participant = new Participant(UUID.randomUUID().toString(), program);
        byParkingUser.put(account.parkingUserId, participant);
        byPublicId.put(participant.publicId, participant);
    }

    /** The account's program for its parking user in the profile status; null when not enrolled. */
    Map<String, Object> program(StubServer.Account account) {
        Participant participant = byParkingUser.get(account.parkingUserId);
        return participant == null ? null : participant.program;
    }

    Map<String, Object> link(StubServer.Account account, long parkingUserId, String baseUrl) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "Not the account's parking user");
        }
        Participant participant = byParkingUser.get(parkingUserId);
        if (participant == null) {
            throw new StubServer.Refusal(404, "Not in a referral program");
        }
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("url", baseUrl + "/referral/" + participant.publicId);
        return link;
    }

    Map<String, Object> publicData(String publicId) throws StubServer.Refusal {
        Participant participant = byPublicId.get(publicId);
        if (participant == null) {
            throw new StubServer.Refusal(404, "Unknown referral participant");
        }
        Map<String, Object> wrap = new LinkedHashMap<>();
        wrap.put("program", participant.program);
        return wrap;
    }
}
