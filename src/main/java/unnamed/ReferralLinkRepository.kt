package unnamed

/**
 * The referral link's client, with the reporter that records a failed request.
 */
class ReferralLinkRepository(
    val client: ReferralLinkClient,
    val errorRecorder: CrashReporter,
)
