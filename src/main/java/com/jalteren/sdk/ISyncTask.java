package com.jalteren.sdk;

import android.os.Bundle;

/** This interface has to be implemented to support synchronizing with Google Cloud Messaging. */
public interface ISyncTask {

    /** Result of the method invocation. */
    enum SyncResult {
        /** Don't call back in the future. */
        SUCCESS(0),

        /** From our view there is no point to continue synchronization (irrevocable error). */
        FAILURE(2),

        /** Call back in the future for synchronization. */
        RESCHEDULE(1);

        private final int gcmResult;

        SyncResult(int gcmResult) {
            this.gcmResult = gcmResult;
        }

        /**
         * The value returned to GCM; compare codes by value, not by the enum's ordinal.
         */
        public final int getGcmResultCode() {
            return gcmResult;
        }
    }

    /**
     * Called to set extra (additional information) that may be needed on user synchronization request.
     *
     * @param extras used for synchronization
     */
    void setExtras(Bundle extras);

    /**
     * @return the timeout in millis used by GCM for synchronization on metered networks.
     */
    long getMeteredSyncTimeoutMs();

    /** @return the result of sync. */
    SyncResult sync();
}
