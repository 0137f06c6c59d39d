/*
 * Returns the system AudioManager for a context and keeps it in a static field. The method is
 * synchronized, so only one caller runs the lookup at a time. With no looper or on the main
 * looper, the service is fetched inline. On another looper thread, the caller blocks on a
 * ResultWaiter until the background task releases it, then reads the field.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.Objects;

public final class AudioManagerProvider {
    /**
     * Cached manager shared by all calls; getAudioManager reads it after the background task has
     * run.
     */
    public static AudioManager cachedAudioManager;

    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            cachedAudioManager = null;
        }
        if (cachedAudioManager == null) {
            Looper myLooper = Looper.myLooper();
            // A thread with no looper is handled like the main thread and fetches the service
            // directly.
            if (myLooper == null || myLooper == Looper.getMainLooper()) {
                AudioManager audioManager = (AudioManager) applicationContext.getSystemService("audio");
                cachedAudioManager = audioManager;
                // Fails with NullPointerException if no audio service is returned.
                Objects.requireNonNull(audioManager);
            } else {
                // Off the main thread the lookup runs in the background and this thread waits for it.
                ResultWaiter resultWaiter = new ResultWaiter();
                BackgroundExecutor.get().execute(new AudioManagerProvider$AudioManagerLookupTask(applicationContext, resultWaiter));
                // The caller holds the class lock while waiting, so other getAudioManager calls
                // block until the task releases the waiter.
                resultWaiter.block();
                AudioManager audioManager2 = cachedAudioManager;
                Objects.requireNonNull(audioManager2);
            }
        }
        return cachedAudioManager;
    }
}
