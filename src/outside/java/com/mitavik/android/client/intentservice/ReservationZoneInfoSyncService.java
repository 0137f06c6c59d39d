/*
 * Runs reservation zone info lookups off the main thread. startReservationZoneInfoSync packs the
 * arguments into an Intent and starts the service. onHandleIntent reads them back and calls
 * ReservationService once per zone code. Each result is posted on the default EventBus as a
 * ReservationsZoneInfoSyncMessageEvent: status syncStart with the zones on success, or
 * syncErrorOccurred with the error text on failure. The ReservationService is built in onCreate,
 * which runs before any intent is handled. IntentService handles queued intents one at a time on
 * its worker thread.
 */
package com.mitavik.android.client.intentservice;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.mitavik.android.client.api.ReservationZone;
import com.mitavik.android.client.api.interfaces.APIInjectorExtensionsKt;
import com.mitavik.android.client.messageevent.ReservationsZoneInfoSyncMessageEvent;
import com.mitavik.android.client.service.ReservationService;

import io.mitavik.api.providers.APIInjectorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Parameters are passed through Intent extras, so each queued start call is handled with its own
 * values.
 */
public class ReservationZoneInfoSyncService extends IntentService {
    /**
     * onHandleIntent compares the incoming action to this string and ignores any intent whose
     * action differs.
     */
    private static final String ACTION_RESERVATION_ZONE_INFO_SYNC = "com.mitavik.android.client.action.ACTION_RESERVATION_ZONE_INFO_SYNC";
    /**
     * These extra keys must match exactly between the put calls in startReservationZoneInfoSync
     * and the get calls in onHandleIntent. Otherwise the reads fall back to defaults or null.
     */
    private static final String EXTRA_PARKING_ACTION_TYPE = "com.mitavik.android.client.extra.PARKING_ACTION_TYPE";
    private static final String EXTRA_INTERNAL_ZONE_CODES = "com.mitavik.android.client.extra.INTERNAL_ZONE_CODES";
    private static final String EXTRA_START_DATE = "com.mitavik.android.client.extra.START_DATE";
    private static final String EXTRA_END_DATE = "com.mitavik.android.client.extra.END_DATE";
    private static final String TAG = ReservationZoneInfoSyncService.class.getSimpleName();
    /**
     * Assigned in onCreate and null before that. It is package-private, so classes in the same
     * package can reach it.
     */
    ReservationService reservationService;

    public ReservationZoneInfoSyncService() {
        // IntentService uses this name for its worker thread.
        super("ReservationZoneInfoSyncService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The API client comes from the injector extension, with this service supplied as the
        // context.
        reservationService = new ReservationService(APIInjectorExtensionsKt.getPhxxApi(APIInjectorUtils.INSTANCE, this));
    }

    /**
     * Every argument is put in the Intent before startService so that onHandleIntent, which runs
     * later on a background thread, can read them.
     */
    public static void startReservationZoneInfoSync(Activity activity, int parkingActionType, List<String> internalZoneCodes, String startDate, String endDate) {
        Intent intent = new Intent(activity, ReservationZoneInfoSyncService.class);
        intent.setAction(ACTION_RESERVATION_ZONE_INFO_SYNC);
        intent.putExtra(EXTRA_PARKING_ACTION_TYPE, parkingActionType);
        // putStringArrayListExtra needs an ArrayList, so the list is copied into one. A null list
        // is passed through as null.
        intent.putStringArrayListExtra(EXTRA_INTERNAL_ZONE_CODES, internalZoneCodes == null ? null : new ArrayList<>(internalZoneCodes));
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_END_DATE, endDate);
        activity.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent != null) {
            if(ACTION_RESERVATION_ZONE_INFO_SYNC.equals(intent.getAction())) {
            // If the extra is absent, the parking action type falls back to 0.
            int parkingActionType = intent.getIntExtra(EXTRA_PARKING_ACTION_TYPE, 0);
            List<String> internalZoneCodes = intent.getStringArrayListExtra(EXTRA_INTERNAL_ZONE_CODES);
            String startDate = intent.getStringExtra(EXTRA_START_DATE);
            String endDate = intent.getStringExtra(EXTRA_END_DATE);
            // Sends one request per zone code, in list order. With codes A and B, two requests go
            // out and each callback posts its own event. An empty list sends nothing and posts no
            // event.
            for(String zoneCode: internalZoneCodes){
                reservationService.getReservationZoneInfo(zoneCode, parkingActionType, startDate, endDate, new ReservationService.ReservationZoneQueryCallback() {
                    @Override
                    public void onSuccess(ArrayList<ReservationZone> zones) {
                        // Each success posts a separate event, so subscribers get one syncStart
                        // event per zone code rather than one merged list.
                        EventBus.getDefault().post(new ReservationsZoneInfoSyncMessageEvent("syncStart", zones));
                        Log.d(TAG, "SYNC HAS STARTED");
                    }

                    @Override
                    public void onError(String errorText) {
                        // The error constructor leaves reservationZones null, so subscribers must
                        // check the status before reading zones.
                        EventBus.getDefault().post(new ReservationsZoneInfoSyncMessageEvent("syncErrorOccurred", errorText));
                        Log.d(TAG, "SYNC FAILED");
                    }
                });
              }
            }
        }
    }
}
