/*
 * Uploads stored data stream rows to the server in size-bounded batches and deletes each batch's
 * rows once its upload succeeds. sync loads batches from DataStreamDatabase, parses each stored
 * string into a JsonObject, wraps them with the device identity in an UploadPayload, and passes
 * the body to SyncUploader, which blocks until the network callback fires or 30 seconds pass.
 * setExtras must run before sync for the trigger flag to apply; with it set, a run is skipped
 * unless a row of type 2 exists. Batches whose upload or delete fails stay stored for a later run.
 */
package com.jalteren.sdk.datastream;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalteren.sdk.CharsetConstants;
import com.jalteren.sdk.ICancellable;
import com.jalteren.sdk.ISyncTask;
import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.config.AnalyticsConfig;
import com.jalteren.sdk.device.ContextDeviceSource;
import com.jalteren.sdk.device.DeviceIdentityProvider;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.transport.EndpointProvider;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.CollectionUtils;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SyncTask to perform a periodic metered synchronization of stored datastream data.
 */
public class DataStreamSyncTask implements ISyncTask, Closeable {
    protected static final Logger logger = LoggerFactory.getLogger(DataStreamSyncTask.class);

    /**
     * The average is cast to long before multiplying, so a fractional average is truncated: an
     * encoder reporting 1.1 gives 1 × 1024 = 1024.
     */
    private static final long bytesPerKb = (long) CharsetConstants.CHARSET.newEncoder().averageBytesPerChar() * 1024L;
    /**
     * Batch size limit is 51200 bytes minus one such unit, e.g. 51200 − 1024 = 50176.
     */
    private static final long maxBatchBytes = 51200L - bytesPerKb;

    /**
     * Shared by all instances; set when the class loads and again at the end of each sync that
     * gets past the early returns.
     */
    protected static long lastSyncMillis = System.currentTimeMillis();
    protected final DataStreamDatabase store;
    protected final AnalyticsConfig analyticsConfig;
    protected final SyncUploader uploader;
    protected final DeviceIdentityProvider deviceInfo;
    protected final JsonParser jsonParser;
    protected boolean phsTriggered;
    /**
     * getAsJsonObject throws when a stored string is not a JSON object; the catch in sync then
     * marks that batch failed and keeps its rows.
     */
    protected CollectionUtils.IFunction<String, JsonObject> toJsonFunction = new CollectionUtils.IFunction<String, JsonObject>() {
        @Override
        public JsonObject apply(String input) {
            return jsonParser.parse(input).getAsJsonObject();
        }
    };

    private DataStreamSyncTask(DataStreamDatabase store, AnalyticsConfig analyticsConfig, SyncUploader uploader, DeviceIdentityProvider deviceInfo) {
        this.store = store;
        this.analyticsConfig = analyticsConfig;
        this.uploader = uploader;
        this.deviceInfo = deviceInfo;
        this.jsonParser = new JsonParser();
    }

    /**
     * Instantiates a new Data stream sync task.
     *
     * @param context the context
     */
    public DataStreamSyncTask(Context context) {
        this(new DataStreamDatabase(context),
                JalterenCore.getConfiguration().getAnalyticsConfig(),
                new SyncUploader(),
                new DeviceIdentityProvider(context, new ContextDeviceSource(context)));
    }

    /**
     * Reads the extras of the sync request.
     *
     * @param bundle the extras bundle.
     */
    @Override
    public void setExtras(Bundle bundle) {
        // A missing key leaves the flag false, so sync uploads without the type check.
        this.phsTriggered = bundle.getBoolean("phs_trigger", false);
    }

    @Override
    public SyncResult sync() {
        // An empty list means nothing is stored, so the run ends before any database query or
        // network call.
        List<DataStreamDatabase.StoredBatch> batches = this.store.loadBatches(maxBatchBytes);
        if (batches.isEmpty()) {
            return SyncResult.SUCCESS;
        }

        if (this.phsTriggered) {
            // is there an item of type 2 in the queue?
            String query = "SELECT r.type FROM DataStream as r WHERE r.type = ? ";

            String[] args = {"2"};
            Cursor cursor = this.store.dbHelper.getReadableDatabase().rawQuery(query, args);
            // Any matching row counts; the cursor is only used for its count and then closed.
            boolean ok = cursor != null && cursor.getCount() != 0;
            if (cursor != null) {
                cursor.close();
            }

            if (!ok) {
                return SyncResult.SUCCESS;
            }
        }

        // Starts true and turns false if any batch fails or an interrupt stops the loop; it only
        // changes the debug log line.
        boolean ok = true;
        for (DataStreamDatabase.StoredBatch batch : batches) {
            // After an interrupt the sync stops; the remaining batches stay stored.
            if (Thread.currentThread().isInterrupted()) {
                ok = false;
                break;
            }
            boolean batchOk = true;

            try {
                List<JsonObject> items = CollectionUtils.map(batch.items(), this.toJsonFunction);
                UploadPayload payload = new UploadPayload(this.deviceInfo.getIdentity(), items);

                // The payload is registered as its own type adapter, so Gson calls it to produce
                // the body.
                String body = new GsonBuilder()
                        .registerTypeAdapter(UploadPayload.class, payload)
                        .create()
                        .toJson(payload);

                // Rows are deleted only after the server accepted the upload; a failed upload
                // leaves them for the next run.
                batchOk = this.uploader.upload(body);
                if (batchOk) {
                    // remove the uploaded id range
                    SQLiteDatabase db = batch.store.dbHelper.getWritableDatabase();
                    db.beginTransactionNonExclusive();
                    // BETWEEN is inclusive, so rows firstId through lastId, both ends included,
                    // are removed.
                    String delete = String.format(Locale.US,
                            "DELETE FROM DataStream WHERE _id IN (SELECT _id FROM DataStream WHERE _id BETWEEN %1$d AND %2$d)",
                            batch.firstId, batch.lastId);
                    try {
                        db.execSQL(delete);
                        db.yieldIfContendedSafely();
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        batchOk = false;
                        logger.warn("DataStream batch delete failed.", e);
                    } finally {
                        db.endTransaction();
                    }
                }
            } catch (Exception e) {
                batchOk = false;
                logger.warn("DataStream batch could not be prepared for upload.", e);
            }

            ok = ok && batchOk;
        }

        logger.debug("DataStream batch upload {}.", ok ? "succeeded" : "failed");
        lastSyncMillis = System.currentTimeMillis();
        // Returned in every case, whether batches succeeded, failed or were cut short.
        return SyncResult.SUCCESS;
    }

    @Override
    public long getMeteredSyncTimeoutMs() {
        // Value comes straight from the analytics configuration.
        return this.analyticsConfig.getMeteredSyncTimeout();
    }

    @Override
    public void close() {
        // Releases the store this task opened; call it once the task is no longer used.
        this.store.close();
    }

    /**
     * The type Sync uploader.
     */
    protected static final class SyncUploader {
        private final RequestFactory transport;

        protected boolean succeeded;
        protected ICancellable cancellable;

        /**
         * Instantiates a new Sync uploader.
         */
        SyncUploader() {
            this(new RequestFactory());
        }

        /**
         * Instantiates a new Sync uploader.
         *
         * @param transport the transport
         */
        private SyncUploader(RequestFactory transport) {
            this.transport = transport;
        }

        /**
         * Synchronously execute upload.
         *
         * @param body the body
         * @return true if upload succeeded
         */
        public final boolean upload(final String body) {
            logger.trace("Uploading DataStream items.");

            // Reset first, so a result left from an earlier upload cannot leak into this one.
            this.succeeded = false;
            // One count is enough: either the response or the error listener releases the waiting
            // thread.
            final CountDownLatch latch = new CountDownLatch(1);

            this.cancellable = this.transport.builderFactory.newBuilder(JsonRestEntityBase.class,
                    new Response.Listener<JsonRestEntityBase>() {
                        @Override
                        public void onResponse(JsonRestEntityBase response) {
                            succeeded = true;
                            latch.countDown();
                            logger.trace("DataStream items uploaded to server.");
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            latch.countDown();
                            logger.warn("DataStream batch upload to server failed.");
                        }
                    })
                    .setApiName("datastream")
                    .setEndpoint(EndpointProvider.getInstance().getDataStreamEndpoint())
                    .setPayload(
                            1,
                            "application/json",
                            body.getBytes(CharsetConstants.CHARSET)
                    ).acceptExpiredToken(true).requiresTokenInUrl(false)
                    .build().execute();

            try {
                // After 30 seconds without a callback the wait ends and succeeded is still false,
                // so the batch counts as failed.
                latch.await(30L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                logger.warn("DataStream upload interrupted before completion.");
            }

            // Cancels the request whether it finished, failed or timed out, so a late response
            // does not outlive the call.
            this.cancellable.cancel();
            return this.succeeded;
        }
    }
}
