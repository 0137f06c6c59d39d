/*
 * Config section named active-sessions-card-seen with no properties, plus two helpers.
 * playAllTogether stretches an AnimatorSet to the length of its longest child.
 * removeLocationListener takes a listener out of the client's map under that map's lock and
 * reports the result through resultHandler.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.RemoteException

import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzei

import java.util.ArrayList

import kotlin.math.max

object ActiveSessionsCardSeen : ConfigSection, LocationListenerRemover {
    override val name = "active-sessions-card-seen"

    override fun properties() = emptyMap<String, AnalyticsParam>()

    /**
     * Takes the largest duration plus start delay: children of (300, delay 100) and (350, delay 0)
     * give 400. It then inserts a 0-to-0 ValueAnimator of that length at index 0 before
     * playTogether. The caller's list is changed, and an empty list gets a zero-length
     * placeholder.
     */
    @JvmStatic
    fun playAllTogether(set: AnimatorSet, list: ArrayList<Animator>) {
        val size = list.size
        var duration: Long = 0L

        for (i in 0 until size) {
            val animator = list[i] as Animator
            val startDelay = animator.startDelay
            duration = max(duration, animator.duration + startDelay)
        }

        val placeholder = ValueAnimator.ofInt(0, 0)
        placeholder.duration = duration
        list.add(0, placeholder)
        set.playTogether(list)
    }

    @Throws(RemoteException::class)
    override fun removeLocationListener(
        client: LocationClient,
        key: SessionState.ListenerKey,
        requestRemoval: Boolean,
        resultHandler: PaymentTaskSource
    ) {
        // Reports false when the key is absent. Otherwise it clears the holder's listener, then
        // either reports true at once or asks the service to remove the listener. The newer update
        // call is used when the client supports listener removal, and the legacy call when it does
        // not.
        synchronized(client.listeners) {
            val locationClient = client.listeners.remove(key) as LocationListenerStub?
            if (locationClient != null) {
                locationClient.locationClient.holder().listener = null

                fun requestSetLocationSettings() {
                    if (client.supportsFeature(LocationFeatures.LISTENER_REMOVAL)) {
                        val service = (client.service() as FusedLocationService)
                        val listener = locationClient
                        val id = System.identityHashCode(listener)
                        val tag = "ILocationListener@$id"
                        val request = zzee(1, null, listener, null, tag)
                        val callback = StatusCallback2(true, resultHandler)
                        service.updateListener(request, callback)
                    } else {
                        val service = (client.service() as FusedLocationService)
                        val callback = LegacyStatusCallback(true, resultHandler)
                        service.setLocationSettingsDeprecated(
                            zzei(2, null, locationClient, null, null, callback, null)
                        )
                    }

                }

                if (requestRemoval) {
                    requestSetLocationSettings()
                } else {
                    resultHandler.setResult(true)
                }
            } else {
                resultHandler.setResult(false)
            }

        }
    }
}
