/*
 * Uploads stored terminal detection locations and removes them once the upload reports a result.
 * sync reads the pending id range from the store, loads both location lists for it, and starts the
 * upload through TripLibraryManager. It then blocks on a latch until a callback runs or 45 seconds
 * pass. On success the callback deletes that id range from the Log table before releasing the
 * latch.
 */
package com.jalteren.sdk.autotelligent.terminals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.location.Location;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.jalteren.sdk.ICancellable;
import com.jalteren.sdk.ISyncTask;
import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.TripLibraryManager;
import com.jalteren.sdk.model.JsonRestEntityBase;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminalDetectionSyncTask implements ISyncTask, Closeable {
    protected static final Logger logger = LoggerFactory.getLogger(TerminalDetectionSyncTask.class);

    protected final TerminalDetectionStore store;
    private final TripLibraryManager tripLibraryManager;

    /**
     * Constructor
     * @param context Application context.
     */
    public TerminalDetectionSyncTask(Context context) {
        // Creates its own store, which close releases, and uses the trip library manager held by
        // JalterenCore.
        this(new TerminalDetectionStore(context), JalterenCore.getTripLibraryManager());
    }

    private TerminalDetectionSyncTask(TerminalDetectionStore store, TripLibraryManager tripLibraryManager) {
        this.store = store;
        this.tripLibraryManager = tripLibraryManager;
    }

    /**
     * Execute sync.
     * @return Always SyncResult.SUCCESS.
     */
    @Override
    public SyncResult sync() {
        // Null when nothing is pending; otherwise first and second are Long ids bounding the
        // batch, both inclusive, as the later BETWEEN delete shows.
        Pair idRange = store.getPendingIdRange();
        TerminalDetectionStore.LearnedLocationBatch batch;
        if (idRange == null) {
            batch = null;
        } else {
            long startId = (Long) idRange.first;
            long endId = (Long) idRange.second;
            // The boolean picks the list: the result for false becomes the batch's locations, and
            // the result for true becomes its learnedLocations.
            List<Location> locations = store.getLocations(startId, endId, false);
            List<Location> learnedLocations = store.getLocations(startId, endId, true);
            batch = new TerminalDetectionStore.LearnedLocationBatch(startId, endId, locations, learnedLocations);
        }
        final TerminalDetectionStore.LearnedLocationBatch uploadedBatch = batch;
        // With no learned locations nothing is uploaded or deleted, even if raw locations exist,
        // so those rows stay in the store.
        if (uploadedBatch == null || uploadedBatch.learnedLocations == null || uploadedBatch.learnedLocations.size() <= 0) {
            return SyncResult.SUCCESS;
        }

        // A single count, so either callback releases the waiting thread through done.
        final CountDownLatch latch = new CountDownLatch(1);
        Runnable done = new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        };

        TripLibraryManager.TripLibraryUploadLearnedLocationsOptions options = new TripLibraryManager.TripLibraryUploadLearnedLocationsOptions(uploadedBatch.locations, uploadedBatch.learnedLocations);
        ICancellable uploadCancellable = tripLibraryManager.uploadLearnedLocations(options, new TripLibraryManager.ITripLibraryUploadListener() {
            @Override
            public void onResult(Object result) {
                deleteUploadedLocations((JsonRestEntityBase) result);
            }

            // Removes the uploaded id range from the log table.
            public void deleteUploadedLocations(JsonRestEntityBase result) {
                // Example: a batch with startId 5 and endId 9 deletes ids 5 through 9, and rows
                // outside that range survive. Any exception leaves the transaction unmarked, so
                // endTransaction rolls it back and the rows are kept.
                SQLiteDatabase writableDatabase = store.dbHelper.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    SQLiteStatement statement = writableDatabase.compileStatement("DELETE FROM Log WHERE _id BETWEEN ? AND ?");
                    try {
                        statement.bindLong(1, uploadedBatch.startId);
                        statement.bindLong(2, uploadedBatch.endId);
                        statement.executeUpdateDelete();
                    } finally {
                        statement.close();
                    }
                    // May briefly commit and reopen the transaction so other threads waiting on
                    // the database can run.
                    writableDatabase.yieldIfContendedSafely();
                    writableDatabase.setTransactionSuccessful();
                } catch (Exception ignored) {
                } finally {
                    writableDatabase.endTransaction();
                }
                // Runs after the delete, whether or not it succeeded, so sync returns only after
                // cleanup ends unless the 45 second wait has already expired.
                done.run();
            }

            @Override
            public void onError(com.jalteren.sdk.Error error) {
                // On error nothing is deleted, so the rows stay in Log.
                done.run();
            }
        });

        try {
            //noinspection ResultOfMethodCallIgnored
            latch.await(45000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        } finally {
            // Cancel runs after every wait, whether the upload finished, timed out, or the thread
            // was interrupted.
            uploadCancellable.cancel();
        }

        // Timeouts and upload errors are not reported to the caller.
        return SyncResult.SUCCESS;
    }

    @Override
    public long getMeteredSyncTimeoutMs() {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setExtras(Bundle extras) {
        // No extras.
    }

    /**
     * Dispose store.
     */
    @Override
    public void close() {
        store.close();
    }
}
