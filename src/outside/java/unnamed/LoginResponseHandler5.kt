/*
 * Handles a successful login response. It updates the session model from the username when present
 * and saves it, reports profile metrics and status, stores a one-time migration token, and tracks
 * a migration id. Only after all storage and reporting does it move the activity on and pass it
 * the response action.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.flags.Country
import net.quarotro.android.login.SmsVerifiedActivity
import org.json.JSONObject

class LoginResponseHandler5(
    val state: SessionHandler,
    val migrationToken: String,
    val migrationId: String?,
) : (LoginResponse) -> Unit {

    override fun invoke(it: LoginResponse) {
        val session = state
        val activity: SmsVerifiedActivity = session.activity

        with(session.model) {
            // With a null username the phone, nationality and prefix keep their old values, but
            // the model is still saved.
            it.status.username?.let { username ->
                phoneNumber = Country.removeCountryCode(username)
                nationality = Country.fromPhone(username)
                countryPrefix = nationality.countryPrefix
            }
            saveToStorage(session.local)
        }

        session.reportProfileMetrics(it.status)
        session.reportProfileStatus(it.status)

        // A blank token is never written, so any value stored earlier stays in place.
        if (migrationToken.isNotBlank()) {
            session.local.putString("migration-one-time-token", migrationToken)
        }

        // Tracks the migration id and stores it with the current version
        migrationId?.let { migrationId ->
            if (migrationId.isNotEmpty()) {
                // Tracking runs only for a non-null, non-empty id; the id is sent in a payload and
                // then passed together with the current version as text.
                val m = JSONObject()
                m.put("migration_id", migrationId)
                session.mixpanelApi.trackPayload(m)
                session.mixpanelApi.setUserProperty(migrationId, session.dao.currentVersion().toString())
            }
        }

        // Navigation comes last, so the saved model and token are already in storage when the next
        // screen starts.
        activity.openNextActivity()
        activity.handleAction(it.action)
    }
}
