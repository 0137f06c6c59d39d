/*
 * Background step that brings the persisted installation entry up to date and tells the client's
 * listeners the outcome. It reads the entry while holding the static LOCK plus a process lock,
 * then registers the entry or refreshes its auth token with neither lock held. It writes the
 * result back under both locks, notifies FID listeners, caches a registered value and reports
 * success or failure. An entry whose token has not expired ends the run with no write and no
 * notification.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;
import java.util.HashSet;

public final class RegistrationTask implements Runnable {
    public final InstallationsClient client;

    public RegistrationTask(InstallationsClient client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InstallationsClient client = this.client;
        Object lock = InstallationsClient.LOCK;
        com.google.firebase.installations.local.a entry;
        synchronized (lock) {
            AppInstance app = client.app;
            app.checkNotDeleted();
            // acquire may return null, so release is called only on a lock actually held.
            ProcessLock processLock = ProcessLock.acquire(app.applicationContext);
            try {
                entry = client.persistedInstallation.readEntry();
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        com.google.firebase.installations.local.a updated;
        try {
            // REGISTER_ERROR and UNREGISTERED entries are registered afresh; an entry with any
            // other status only has its token refreshed, and only when it has expired.
            if (entry.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR
                    && entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                if (!client.utils.isAuthTokenExpired(entry)) {
                    return;
                }
                updated = client.fetchAuthToken(entry);
            } else {
                updated = client.registerFid(entry);
            }
        } catch (FirebaseInstallationsException e) {
            // The failure goes to the listeners and nothing is persisted.
            client.notifyListenersFailed(e);
            return;
        }
        synchronized (lock) {
            AppInstance app = client.app;
            app.checkNotDeleted();
            ProcessLock processLock = ProcessLock.acquire(app.applicationContext);
            try {
                client.persistedInstallation.insertOrUpdate(updated);
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        synchronized (client) {
            // Listeners hear of a change only when some exist and the b value differs between the
            // old and new entry; b is the value cached as cachedFid below.
            if (client.fidListeners.size() != 0 && !TextUtils.equals(entry.b, updated.b)) {
                for (FidListener listener : (HashSet<FidListener>) client.fidListeners) {
                    listener.onFidChanged();
                }
            }
        }
        if (updated.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
            String fid = updated.b;
            synchronized (client) {
                client.cachedFid = fid;
            }
        }
        if (updated.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            client.notifyListenersFailed(new FirebaseInstallationsException());
            return;
        }
        // NOT_GENERATED or ATTEMPT_MIGRATION at this point means the ID could not be validated,
        // and listeners get the IOException below.
        PersistedInstallation.RegistrationStatus status = updated.c;
        if (status != PersistedInstallation.RegistrationStatus.NOT_GENERATED
                && status != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
            client.notifyListenersSuccess(updated);
            return;
        }
        client.notifyListenersFailed(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
    }
}
