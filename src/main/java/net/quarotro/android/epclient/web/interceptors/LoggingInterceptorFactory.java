/*
 * Builds OkHttp interceptors that either pass requests through untouched or log them through
 * HttpLoggingInterceptor, with each log line prefixed by the calling thread's id. When
 * createActive gets a Cache, the logging interceptor is wrapped so that cache counters are read
 * before and after the call. After the response, one summary line is logged with hit status,
 * counts, efficiency, cache size, URL and elapsed time.
 */
package net.quarotro.android.epclient.web.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Response;
import okhttp3.Interceptor;
import unnamed.Logger2;

public class LoggingInterceptorFactory {

    private LoggingInterceptorFactory() {
    }

    @NonNull
    public static Interceptor create(Cache cache) {
        return createNoOp();
    }

    @NonNull
    public static Interceptor createActive(HttpLoggingInterceptor.Level level, Cache cache) {
        final HttpLoggingInterceptor.Logger listener = message -> logWithThreadId(message);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(listener);
        interceptor.setLevel(level);
        // Without a cache there are no counters to compare, so the plain logging interceptor is
        // returned unwrapped.
        if (cache == null) {
            return interceptor;
        }

        return chain -> interceptActive(cache, interceptor, listener, chain);
    }

    @NonNull
    public static Interceptor createNoOp() {
        return chain -> chain.proceed(chain.request());
    }

    private static void logWithThreadId(String message) {
        String prefixWithThread = "[%05d] %s";
        // The id is zero-padded to five digits, so thread 42 logging "GET /a" writes "[00042] GET
        // /a".
        String line = String.format(Locale.US, prefixWithThread, Thread.currentThread().getId(), message);
        Logger2.Forest logger = Logger2.forest;
        logger.tag("okhttp-legacy");
        logger.logMessage(line);
    }

    private static Response interceptActive(
            Cache cache,
            HttpLoggingInterceptor logger,
            HttpLoggingInterceptor.Logger rawLogger,
            Interceptor.Chain chain
    ) throws IOException {
        int cacheMissCount;
        synchronized (cache) {
            // The network count is captured before the call so the later read can show whether
            // this request reached the network.
            cacheMissCount = cache.networkCount();
        }

        long startNs = System.nanoTime();
        Request request = chain.request();
        // logger.intercept proceeds the chain itself, so this one call both sends the request and
        // logs it.
        Response response = logger.intercept(chain);

        // Elapsed time is truncated to whole milliseconds and includes the logging interceptor's
        // own work.
        long elapsed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        int requestCount;
        int hitCount;
        int missCount;
        synchronized (cache) {
            requestCount = cache.requestCount();
        }
        synchronized (cache) {
            hitCount = cache.hitCount();
        }
        synchronized (cache) {
            missCount = cache.networkCount();
        }

        Locale locale = Locale.US;
        String message = "--- Is Cache Hit: %s. Calls/Hits/Miss: %d/%d/%d; Efficiency: %02.2f, size: %s bytes --- %s (%sms)";
        // No new miss during this call means the response came from the cache
        boolean isCacheHit = missCount - cacheMissCount == 0;
        // Share of all calls that did not miss the cache
        float cacheEfficiency = Math.max(0.0F, requestCount - missCount) / requestCount;

        // The disk cache initializes before its size is read, under its own lock.
        long size = cache.size();
        // The summary goes through rawLogger, so it gets the same thread-id prefix; 10 requests
        // with 4 network fetches print an efficiency of 0.60.
        message = String.format(locale, message, isCacheHit ? "yes" : "no", requestCount, hitCount, missCount, cacheEfficiency, size, request.url().toString(), elapsed);
        rawLogger.log(message);

        return response;
    }
}
