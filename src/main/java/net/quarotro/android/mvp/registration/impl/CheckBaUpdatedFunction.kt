/*
 * Forwards each ProfileStatus it is called with to the session store's updateProfileStatus, so the
 * store can be passed wherever a one-argument callback is expected.
 */
package net.quarotro.android.mvp.registration.impl

import net.quarotro.android.epclient.web.data.ProfileStatus

import unnamed.PhoneUserSessionStore

private class CheckBaUpdatedFunction(private val userSessionManagerImpl: PhoneUserSessionStore) : Function1<ProfileStatus, Unit> {
    override fun invoke(profileStatus: ProfileStatus) {
        userSessionManagerImpl.updateProfileStatus(profileStatus)
    }
}
