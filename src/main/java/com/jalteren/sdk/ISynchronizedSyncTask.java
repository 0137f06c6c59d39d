package com.jalteren.sdk;

/**
 * Synchronized task should be used in case application doesn't want the task to be executed in parallel.
 */
public interface ISynchronizedSyncTask extends ISyncTask {

    /**
     * Tries to acquire the synchronization lock.
     *
     * @return true in case synchronization lock has been acquired, false otherwise.
     */
    boolean acquireSyncLock();

    /** Releases the lock acquired by {@link ISynchronizedSyncTask#acquireSyncLock}. */
    void releaseSyncLock();

}
