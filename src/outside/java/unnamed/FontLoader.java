/*
 * Resolves a typeface synchronously for a list of font queries. getFontSync first checks an LRU
 * cache keyed by an identifier string such as buildIdentifier produces, then fetches from the font
 * provider, derives a result code from the first family and, on success, builds and caches the
 * typeface. The result is a FontResult holding either a typeface with code 0 or a null typeface
 * with a nonzero code. Static setup also creates a one-thread executor, a lock and a
 * pending-callback map.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads fonts from a font provider.
 */
public final class FontLoader {
    public static final Object lock;
    public static final KeyedMap<String, ArrayList<Consumer<FontResult>>> pendingCallbacks;

    public static final ThreadPoolExecutor executor;

    /**
     * Created with capacity 16 and keyed by the identifier string passed to getFontSync.
     */
    public static final LruCache3<String, Typeface> typefaceCache = new LruCache3<>(16);

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // At most one worker thread runs; with core size 0 and core timeout allowed, it exits
        // after 10 seconds idle, and the unbounded deque queues further tasks.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0 /* corePoolSize */, 1 /* maximumPoolSize */,
                10000 /* keepAliveTime */, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        pendingCallbacks = new KeyedMap<>();
    }

    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }


    /**
     * Joins each query id with the style, separated by semicolons: ids a and b with style 1 give
     * a-1;b-1, and an empty list gives an empty string.
     */
    public static String buildIdentifier(int style, List<FontQuery> queries) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < queries.size(); i++) {
            builder.append(queries.get(i).id);
            builder.append("-");
            builder.append(style);
            if (i < queries.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public static FontResult getFontSync(String id, Context context, List<FontQuery> queries, int style) {
        // Try typeface cache first
        LruCache3<String, Typeface> cache = typefaceCache;
        Trace.beginSection(TraceUtils.sectionName("getFontSync"));
        try {
            Typeface cachedTypeface = cache.get(id);
            if (cachedTypeface != null) {
                return new FontResult(cachedTypeface);
            }

            // Query providers
            FontFetchResult result;
            try {
                result = FontProviderFetcher.fetch(context, queries);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package maps to code -1.
                return new FontResult(-1);
            }

            // Only the first family decides the result code
            int resultCode;
            List<FontRequest2[]> familyFonts = result.sections;
            switch (result.mode) {
                case 0:
                    FontRequest2[] fonts = familyFonts.get(0);
                    if (fonts == null || fonts.length == 0) {
                        // An absent or empty first family gives code 1; otherwise the first font
                        // with a nonzero code decides, any negative code collapsing to -3 and a
                        // positive one copied, so fonts coded 0, 2, -5 give 2.
                        resultCode = 1;
                    } else {
                        resultCode = 0;
                        for (FontRequest2 font : fonts) {
                            if (font.resultCode != 0) {
                                if (font.resultCode < 0) {
                                    resultCode = -3;
                                } else {
                                    resultCode = font.resultCode;
                                }
                                break;
                            }
                        }
                    }
                    break;
                case 1:
                    // Mode 1 maps to -2 and every other mode to -3.
                    resultCode = -2;
                    break;
                default:
                    resultCode = -3;
                    break;
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }

            Typeface typeface;
            // Fallback across several families is used only on API 29 and above; otherwise only
            // the first family's fonts build the typeface.
            if (familyFonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceFonts.impl.createFromFontInfoWithFallback(context, familyFonts, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontRequest2[] fonts = familyFonts.get(0);
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceFonts.impl.createFromFontInfo(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            }

            // Only a non-null typeface is cached, so failures are retried on the next call.
            if (typeface != null) {
                cache.put(id, typeface);
                return new FontResult(typeface);
            } else {
                return new FontResult(-3);
            }
        } finally {
            // Closes the getFontSync trace section on every return path, including the early ones.
            Trace.endSection();
        }
    }
}
