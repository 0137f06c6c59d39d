/*
 * Fetches a Firebase App Check token for one attestation feature flag and reports each outcome
 * through the event reporter. getToken maps the flag key to a known flag and checks that the store
 * has it. It then logs the endpoint and requests a token, retrying once after a short delay. It
 * ends by reporting either success or failure.
 */
package net.quarotro.network.interceptors.attestation

import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.firebase.FirebaseException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.configdata.models.CoreFeatureFlags
import org.json.JSONException
import unnamed.EventReporter
import unnamed.KeyValueStore
import javax.inject.Provider
import com.google.firebase.appcheck.FirebaseAppCheck
import io.mitavik.utils.extensions.await

class AttestationProviderImpl(
    private val attestationTrackerProvider: Provider<EventReporter>,
    private val configBehaviorProvider: Provider<KeyValueStore>
) {

    /**
     * Both collaborators are taken from their providers only on first use, so building this class
     * calls neither get().
     */
    private val cfg by lazy { configBehaviorProvider.get() }
    private val attestationTracker: EventReporter by lazy { attestationTrackerProvider.get() }

    suspend fun getToken(flag: String, forceRefresh: Boolean): String? {

        // Any key other than these five returns null before anything is reported.
        val coreFlag = when (flag) {
            CoreFeatureFlags.AttestRegistrationEnabled.key -> CoreFeatureFlags.AttestRegistrationEnabled
            CoreFeatureFlags.AttestLoginPasswordEnabled.key -> CoreFeatureFlags.AttestLoginPasswordEnabled
            CoreFeatureFlags.AttestLoginVerificationCodeEnabled.key -> CoreFeatureFlags.AttestLoginVerificationCodeEnabled
            CoreFeatureFlags.AttestLoginDeeplinkEnabled.key -> CoreFeatureFlags.AttestLoginDeeplinkEnabled
            CoreFeatureFlags.AttestRequestVerificationCodeEnabled.key -> CoreFeatureFlags.AttestRequestVerificationCodeEnabled
            else -> null
        } ?: return null
        val prefix = "feature_attest_"
        val suffix = "_enabled"
        // replace removes every occurrence, not only at the ends: "feature_attest_login_enabled"
        // would become "login", the action name used in all reports.
        val featureName = flag.replace(prefix, "").replace(suffix, "")

        // A known flag that the store lacks also returns null, with no report.
        if (!cfg.hasFlag(coreFlag)) return null

        try {
            attestationTracker.reportEndpoint(featureName)

            // With one allowed attempt the loop body runs at most once, so there are at most two
            // token requests.
            val maxAttempts = 1
            var attempt = 0

            var delayMillis = 100L
            val maxDelay = 1000L

            // Failed attempts are reported and retried with a growing delay; the last attempt follows the loop
            val token: String? = run {
                while (attempt < maxAttempts) {
                    try {
                        return@run FirebaseAppCheck.getInstance()
                            .getAppCheckToken(forceRefresh).await().token
                    } catch (e: FirebaseException) {
                        reportFailure(featureName, e)
                    } catch (e: IOException) {
                        reportFailure(featureName, e)
                    } catch (e: JSONException) {
                        reportFailure(featureName, e)
                    }

                    delay(delayMillis)
                    // Doubling with a cap would give 100, 200, 400, 800, then 1000 ms, but only
                    // the first 100 ms wait is reached here.
                    delayMillis = (delayMillis * 2.0).toLong().coerceAtMost(maxDelay)
                    attempt++
                }
                // Exceptions from this last request are not caught here; they reach the outer
                // handlers, which report them and return null.
                FirebaseAppCheck.getInstance()
                    .getAppCheckToken(forceRefresh).await().token
            }
            reportSuccess(featureName, token!!)
            return token
        } catch (e: IntegrityServiceException) {
            reportFailure(featureName, e)
            return null
        } catch (e: FirebaseException) {
            reportFailure(featureName, e)
            return null
        } catch (e: IOException) {
            reportFailure(featureName, e)
            return null
        } catch (e: JSONException) {
            reportFailure(featureName, e)
            return null
        }
    }

    fun reportFailure(action: String, e: Exception) {
        // A missing message is sent as an empty string, and the value field is the literal text
        // "null".
        attestationTracker.reportResult(action, "failure", e.message ?: "", "null")
    }

    fun reportSuccess(action: String, value: String) {
        // Only the token's last four characters are reported; a shorter token is sent whole.
        attestationTracker.reportResult(action, "success", "success", value.takeLast(4))
    }
}
