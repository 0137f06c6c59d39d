package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_code_scanner.zzka;
import com.google.android.gms.internal.mlkit_code_scanner.zzkb;
import com.google.mlkit.common.MlKitException;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeScannerImpl implements FeatureProvider {

    /**
     * Holds the task source and cancel listener of the scan awaiting an outcome, or null when
     * there is none; the slot is static, so all instances share it.
     */
    public static final AtomicReference pendingScan = new AtomicReference();

    public static boolean enabled;

    public static final Object lock = new Object();

    public final com.google.android.gms.internal.mlkit_code_scanner.b scannerLogger;
    public final Context context;
    /**
     * The id and value of this key are copied into every scan event as its source fields.
     */
    public final FlagKey clock;
    public final VisionClientHolder telemetryClient;

    public BarcodeScannerImpl(Context context, FlagKey flagKey) {

        VisionClientHolder visionClientHolder = new VisionClientHolder(context);
        // The nested block below locks the same class again; Java monitors are reentrant, so it
        // does not deadlock.
        synchronized (LoggerRegistry.class) {
            byte requiredFlags = 2;
            byte flags = (byte) (1 | requiredFlags);
            if (flags != 3) {

                StringBuilder builder = new StringBuilder();
                if ((flags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((flags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            } else {
                LoggerOptions loggerOptions = new LoggerOptions();
                synchronized (LoggerRegistry.class) {
                    // The registry map is created on the first construction, and the logger is
                    // then looked up with a fresh LoggerOptions key.
                    if (LoggerRegistry.loggers == null) {
                        LoggerRegistry.loggers = new LoggerMap(0);
                    }

                    scannerLogger = (com.google.android.gms.internal.mlkit_code_scanner.b) LoggerRegistry.loggers.get(loggerOptions);
                }
            }

            this.context = context;
            this.clock = flagKey;
            this.telemetryClient = visionClientHolder;
        }
    }


    @Override
    public Feature[] getFeatures() {
        return new Feature[]{ScannerFeatures.CODE_SCANNER};
    }

    public static void deliverScanResult(PointDetector result, int errorCode) {
        // getAndSet(null) reads and clears the slot in one step, so a repeated delivery for the
        // same scan, or a call with nothing pending, returns without doing anything.
        Pair pair = (Pair) pendingScan.getAndSet(null);
        if (pair == null) {
            return;
        }

        // A non-null result takes precedence over the code. Otherwise 201 goes to the cancel
        // listener, and any other code fails the task with an MlKitException carrying that code;
        // for example, 202 fails it with 202.
        if (result != null) {
            ((PaymentTaskSource) pair.first).setResult(result);
        } else if (errorCode == 201) {
            ((ScanCancelListener) pair.second).onCancelled();
        } else {
            ((PaymentTaskSource) pair.first).setException(new MlKitException("Failed to scan code.", errorCode));
        }
    }

    /**
     * startTime must come from SystemClock.elapsedRealtime and startTimeUtc from
     * System.currentTimeMillis, matching the two end readings taken below.
     */
    public final void logScanEvent(long startTime, long startTimeUtc, int errorCode) {
        long endTime = SystemClock.elapsedRealtime();
        long endTimeUtc = System.currentTimeMillis();
        final com.google.android.gms.internal.mlkit_code_scanner.b logger = scannerLogger;
        LogEventBuilder logEventBuilder = new LogEventBuilder();
        ScanEventBuilder scanEventBuilder = new ScanEventBuilder();
        // The mask clears the sign bit, so an id of -1 is logged as 2147483647; the duration is
        // masked the same way after the subtraction, because minus binds tighter than &.
        scanEventBuilder.sourceId = clock.id & 0x7fffffff;
        scanEventBuilder.sourceValue = clock.value;
        scanEventBuilder.durationMs = endTime - startTime & 0x7fffffffffffffffL;
        zzka errorType;
        // Codes without their own case, such as 206 or any negative value, map to UNKNOWN_ERROR.
        switch (errorCode) {
            case 0:
                errorType = zzka.NO_ERROR;
                break;
            case 200:
                errorType = zzka.CODE_SCANNER_UNAVAILABLE;
                break;
            case 201:
                errorType = zzka.CODE_SCANNER_CANCELLED;
                break;
            case 202:
                errorType = zzka.CODE_SCANNER_CAMERA_PERMISSION_NOT_GRANTED;
                break;
            case 203:
                errorType = zzka.CODE_SCANNER_APP_NAME_UNAVAILABLE;
                break;
            case 204:
                errorType = zzka.CODE_SCANNER_TASK_IN_PROGRESS;
                break;
            case 205:
                errorType = zzka.CODE_SCANNER_PIPELINE_INITIALIZATION_ERROR;
                break;
            case 207:
                errorType = zzka.CODE_SCANNER_GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD;
                break;
            default:
                errorType = zzka.UNKNOWN_ERROR;
                break;
        }
        scanEventBuilder.errorCode = errorType;
        logEventBuilder.scanEvent = new ScanEvent(scanEventBuilder);
        LogEvent logEvent = new LogEvent(logEventBuilder);
        zzkb eventType = zzkb.CODE_SCANNER_SCAN_API;
        TaskWrapper taskWrapper = logger.e;
        // When the logger's task has succeeded, its string result is used; otherwise a string is
        // resolved through IdResolver from logger.g.
        String modelDownloadTaskId = taskWrapper.isSuccessful() ? (String) taskWrapper.getResult() : IdResolver.INSTANCE.resolve(logger.g);
        // The log event is submitted to the executor returned by a.c(), together with the logger,
        // the event type and that string.
        com.google.mlkit.common.sdkinternal.a.c().execute(new com.google.android.gms.internal.mlkit_code_scanner.a(logger, logEvent, eventType, modelDownloadTaskId));
        VisionClientHolder visionClientHolder = telemetryClient;
        // Locking the holder makes reading lastId and deciding whether to send one step with
        // respect to other callers.
        synchronized (visionClientHolder) {
            long now = SystemClock.elapsedRealtime();
            // Telemetry is sent at most once every 30 minutes.
            if (visionClientHolder.lastId.get() == -1L || now - visionClientHolder.lastId.get() > TimeUnit.MINUTES.toMillis(30L)) {
                // The record carries errorCode and both wall-clock readings, and the failure
                // listener receives the holder and this call's time.
                visionClientHolder.client.e(new TelemetryData(0, Arrays.asList(new MethodInvocation(24323, errorCode, 0, startTimeUtc, endTimeUtc, null, null, 0, -1)))).addOnFailureListener(new TelemetryFailureListener(visionClientHolder, now));
            }
        }
    }
}
