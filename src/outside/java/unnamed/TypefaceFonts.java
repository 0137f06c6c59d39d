/*
 * Builds Typefaces from font resource entries and caches them in typefaceCache. For a provider
 * entry, createTypeface first tries fonts installed on the device, including a custom fallback
 * chain on API 31 and up. Otherwise it loads through FontLoader, either blocking with an optional
 * timeout, or asynchronously with requests for the same font set sharing one pending fetch. A
 * files entry is delegated to impl, chosen by SDK level in the static initializer. Every non-null
 * result is stored under a key from createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceFonts {
    /**
     * Set once in the static initializer and used only for files entries.
     */
    public static FontFamilyProvider impl;
    public static final LruCache3<String, Typeface> typefaceCache;
    /**
     * Created lazily on first use and reused; every call resets its text size and typeface.
     */
    public static Paint measurePaint;

    /**
     * Carries the caller's FontCallback, which may be null, into the FontLoader result path.
     */
    public static final class LoaderState extends FontRequestCallback {

        public FontResources.FontCallback callback;

        public LoaderState() {
            super(0);
        }
    }

    /**
     * Returns the Typeface at once when it can, or null when a non-blocking fetch was started or
     * nothing loaded. Leaving the labelled block pendingRequest early returns null without the
     * cache write. For XML requests, blocking and timeout come from the entry; for other requests,
     * a missing callback means the call blocks.
     */
    public static Typeface createTypeface(Context context, FontResourceEntries.FamilyEntry entry, Resources resources, int id, String family, int weight, int style, FontResources.FontCallback callback, boolean isXmlRequest) {
        Typeface typeface = null;
        pendingRequest:
        {
            if (entry instanceof FontResourceEntries.ProviderEntry) {
                FontResourceEntries.ProviderEntry providerEntry = (FontResourceEntries.ProviderEntry) entry;
                String systemFontFamilyName = providerEntry.systemFontFamilyName;

                boolean isEmpty = TextUtils.isEmpty(systemFontFamilyName);
                Typeface systemTypeface;
                // An empty system family name skips to the request list, and a name that resolves
                // only to the default typeface counts as missing.
                if (isEmpty || (systemTypeface = createFromSystemFont(systemFontFamilyName)) == null) {
                    ArrayList requests = providerEntry.requests;
                    // A single request is matched by font name alone; its variation settings are
                    // not applied on this route.
                    if (requests.size() == 1) {
                        systemTypeface = createFromSystemFont(((FontRequestEntry) requests.get(0)).fontName);
                    } else {
                        systemTypeface = null;
                        // Typeface.CustomFallbackBuilder needs API 31, so older devices with
                        // several requests go straight to the provider fetch.
                        if (Build.VERSION.SDK_INT >= 31) {
                            // A fallback chain is only built when every requested font exists on the system
                            boolean allAvailable = true;
                            for (int i = 0; i < requests.size(); i++) {
                                if (createFromSystemFont(((FontRequestEntry) requests.get(i)).fontName) == null) {
                                    allAvailable = false;
                                    break;
                                }
                            }
                            fallbackChain:
                            if (allAvailable) {
                                Typeface.CustomFallbackBuilder customFallbackBuilder = null;
                                for (int i = 0; i < requests.size(); i++) {
                                    FontRequestEntry request = (FontRequestEntry) requests.get(i);
                                    // A last request without variation settings becomes the system
                                    // fallback rather than a custom family; e.g. requests A, B and
                                    // C give custom families A and B and system fallback C.
                                    if (i == requests.size() - 1 && TextUtils.isEmpty(request.variationSettings)) {
                                        customFallbackBuilder.setSystemFallback(request.fontName);
                                        break;
                                    }
                                    String fontName = request.fontName;
                                    String variationSettings = request.variationSettings;
                                    // The platform Font is recovered by shaping a space with the
                                    // typeface in getFontFromTypeface.
                                    Font fontFromTypeface = getFontFromTypeface(createFromSystemFont(fontName));

                                    if (fontFromTypeface == null) {
                                        // Leaving the chain keeps systemTypeface null, so the
                                        // provider fetch below runs instead.
                                        break fallbackChain;
                                    }
                                    FontFamily fontFamily;
                                    if (TextUtils.isEmpty(variationSettings)) {
                                        fontFamily = new FontFamily.Builder(fontFromTypeface).build();
                                    } else {
                                        try {
                                            // Variation settings go through a builder seeded with
                                            // the system font; an IOException abandons the chain
                                            // the same way.
                                            fontFamily = new FontFamily.Builder(FontBuilders.toBuilder(fontFromTypeface).setFontVariationSettings(variationSettings).build()).build();
                                        } catch (IOException e) {
                                            break fallbackChain;
                                        }
                                    }
                                    // The first family seeds the builder and later ones are added
                                    // in request order, which sets their fallback priority.
                                    if (customFallbackBuilder == null) {
                                        customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
                                    } else {
                                        customFallbackBuilder.addCustomFallback(fontFamily);
                                    }
                                }
                                systemTypeface = customFallbackBuilder.build();
                            }
                        }
                    }
                }

                if (systemTypeface != null) {
                    // Success is posted to the main looper, so the callback runs in a later
                    // main-thread message and never inside this call.
                    if (callback != null) {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        Typeface retrieved = systemTypeface;
                        handler.post(() -> callback.onRetrieved(retrieved));
                    }
                    // System-font results are cached and returned here, before any FontLoader
                    // work.
                    typefaceCache.put(createCacheKey(resources, id, family, weight, style), systemTypeface);
                    return systemTypeface;
                }
                // E.g. a non-XML request with a callback does not block, and returns null unless
                // FontLoader.cache already holds the font set.
                boolean blocking = isXmlRequest ? providerEntry.fetchStrategy == 0 : callback == null;
                int timeout;
                if (isXmlRequest) {
                    timeout = providerEntry.timeout;
                } else {
                    // -1 selects the synchronous fetch on the calling thread below, with no time
                    // limit.
                    timeout = -1;
                }
                Looper mainLooper2 = Looper.getMainLooper();
                Handler handler2 = new Handler(mainLooper2);

                LoaderState loaderState = new LoaderState();
                loaderState.callback = callback;

                ArrayList requested = providerEntry.requests;
                HandlerExecutor executor = new HandlerExecutor(handler2);
                // Pairs loaderState with an executor wrapping a main-looper Handler; results and
                // timeout failures are reported through it.
                CallbackWithHandler callbackWithHandler = new CallbackWithHandler(loaderState, executor);

                if (blocking) {
                    // Blocking mode accepts only one request; more requests throw
                    // IllegalArgumentException before any fetch.
                    if (requested.size() > 1) {
                        throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
                    }
                    FontRequestEntry request = (FontRequestEntry) requested.get(0);
                    ArrayList single = new ArrayList<>(1);
                    single.add(Objects.requireNonNull(request));
                    String identifier = FontLoader.buildIdentifier(style, Collections.unmodifiableList(single));
                    Typeface cached = FontLoader.cache.get(identifier);
                    if (cached != null) {
                        // A cache hit is still delivered through the executor, the same route a
                        // fresh load takes.
                        executor.execute(new TypefaceRetrievedRunnable(loaderState, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        ArrayList singleRequest = new ArrayList<>(1);
                        singleRequest.add(Objects.requireNonNull(request));
                        // Loads on the calling thread, then reports the result before returning
                        // its typeface.
                        FontLoader.FontResult result = FontLoader.getFontSync(identifier, context, Collections.unmodifiableList(singleRequest), style);
                        callbackWithHandler.onResult(result);
                        typeface = result.typeface;
                    } else {
                        FontFetchCallable fetch = new FontFetchCallable(identifier, context, request, style);
                        try {
                            // The fetch runs on FontLoader.executor while this thread waits; e.g.
                            // a timeout of 500 blocks for at most about half a second.
                            Future future = FontLoader.executor.submit(fetch);
                            Object fetched;
                            try {
                                fetched = future.get(timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                // A failure inside the fetch escapes as an unchecked
                                // RuntimeException instead of a -3 report.
                                throw new RuntimeException(e);
                            } catch (TimeoutException e) {
                                // Turning the timeout into InterruptedException routes it to the
                                // catch below, which reports -3 and leaves typeface null.
                                throw new InterruptedException("timeout");
                            }
                            FontLoader.FontResult result = (FontLoader.FontResult) fetched;
                            callbackWithHandler.onResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            callbackWithHandler.executor.execute(new TypefaceFailedRunnable(callbackWithHandler.callback, -3));
                        }
                    }
                } else {
                    // Async lookups key on the full request list, so a fallback set is cached and
                    // shared as one unit.
                    String buildIdentifier = FontLoader.buildIdentifier(style, requested);
                    Typeface cached = FontLoader.cache.get(buildIdentifier);
                    if (cached != null) {
                        executor.execute(new TypefaceRetrievedRunnable(loaderState, cached));
                        typeface = cached;
                    } else {
                        ResultForwarder forwarder = new ResultForwarder(callbackWithHandler);

                        // Checking and inserting under FontLoader.lock keeps two concurrent
                        // callers from both starting a fetch for the same identifier.
                        synchronized (FontLoader.lock) {
                            SimpleMap<String, ArrayList<Consumer<FontLoader.FontResult>>> pendingReplies = FontLoader.pendingCallbacks;
                            ArrayList<Consumer<FontLoader.FontResult>> callbacks = pendingReplies.get(buildIdentifier);
                            if (callbacks != null) {
                                // A request for the same fonts is already running; wait for its result
                                callbacks.add(forwarder);
                                // The forwarder stays queued on the running fetch; this call
                                // returns null and skips typefaceCache.
                                break pendingRequest;
                            }
                            ArrayList<Consumer<FontLoader.FontResult>> newCallbacks = new ArrayList<>();
                            newCallbacks.add(forwarder);
                            // This caller becomes the first waiter, and the fetch below starts
                            // only on this path.
                            pendingReplies.put(buildIdentifier, newCallbacks);
                        }
                        CallableSource callableSource = new CallableSource(buildIdentifier, context, requested, style);
                        ThreadPoolExecutor fontExecutor = FontLoader.executor;
                        ResultConsumer2 resultConsumer = new ResultConsumer2(buildIdentifier);

                        // new Handler() needs a looper on the current thread, so threads without
                        // one use the main looper.
                        Handler handler3 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        CallbackExecutor2 futureReplier = new CallbackExecutor2<>();

                        futureReplier.callable = callableSource;
                        futureReplier.consumer = resultConsumer;
                        futureReplier.handler = handler3;
                        // Submission does not wait, so this route returns null.
                        fontExecutor.execute(futureReplier);
                    }
                }
            } else {
                // The SDK-specific impl builds the typeface from the files entry; it may return
                // null.
                typeface = impl.createFromFontFamily(context, (FontResourceEntries.FilesEntry) entry, resources, style);
                if (callback != null) {
                    if (typeface != null) {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        Typeface retrieved = typeface;
                        handler.post(() -> callback.onRetrieved(retrieved));
                    } else {
                        // Unlike success, failure is reported directly on the calling thread, with
                        // code -3.
                        callback.onFailed(-3);
                    }
                }
            }
        }
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, family, weight, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, family, weight, id and style with hyphens; e.g. package app, family
     * null, weight 400, id 7 and style 0 give "app-null-400-7-0". An id unknown to resources makes
     * getResourcePackageName throw Resources.NotFoundException.
     */
    public static String createCacheKey(Resources resources, int id, String family, int weight, int style) {
        return resources.getResourcePackageName(id) + "-" + family + "-" + weight + "-" + id + "-" + style;
    }

    /**
     * Typeface.create returns the default typeface for an unknown family, so equality with a
     * freshly created default marks the name as missing and yields null.
     */
    public static Typeface createFromSystemFont(String family) {
        if (family == null || family.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(family, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);

        if (typeface == null || typeface.equals(defaultTypeface)) {
            return null;
        }
        return typeface;
    }

    /**
     * Shapes a single space at size 10 with TextRunShaper, which needs API 31, and returns the
     * font of the first glyph, or null when shaping yields no glyphs.
     */
    public static Font getFontFromTypeface(Typeface typeface) {
        if (measurePaint == null) {
            measurePaint = new Paint();
        }
        measurePaint.setTextSize(10.0f);
        measurePaint.setTypeface(typeface);
        PositionedGlyphs shapeTextRun = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, measurePaint);
        if (shapeTextRun.glyphCount() == 0) {
            return null;
        }
        return shapeTextRun.getFont(0);
    }

    static {
        Trace.beginSection(TraceUtils.sectionName("TypefaceCompat static init"));
        // Picks impl once at class load, with separate providers for API 31 and up, 29 to 30, 28,
        // and below 28.
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            impl = new SystemFontLoader();
        } else if (i >= 29) {
            impl = new FontProviderBase();
        } else if (i >= 28) {
            impl = new FontProviderApi28();
        } else {
            impl = new FontProviderLegacy();
        }
        typefaceCache = new LruCache3<>(16);
        measurePaint = null;
        Trace.endSection();
    }
}
