/*
 * Fills a session's request options from a request object and the device locales, then hands the
 * session to the request's c member. The language tag list is built once under a class lock and
 * cached in a static field of a, so later runs reuse it.
 */
package unnamed;

import android.content.res.Resources;

import androidx.core.os.LocaleListCompat;

import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleRequestRunnable implements Runnable {
    public final com.google.android.gms.internal.mlkit_vision_common.a request;
    public final VisionSession session;
    public final zziv listener;
    public final String tag;

    public LocaleRequestRunnable(com.google.android.gms.internal.mlkit_vision_common.a request, VisionSession session,
            zziv listener, String tag) {
        this.request = request;
        this.session = session;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.mlkit_vision_common.a request = this.request;
        VisionSession session = this.session;
        zziv listener = this.listener;
        String tag = this.tag;
        SessionDetails details = session.details;
        // The listener is set on the shared details before the options are built.
        details.listener = listener;
        DetectionInfo info = details.info;
        String detectedPackage;
        // A missing info, a null package name and an empty package name all become NA.
        if (info != null) {
            detectedPackage = info.packageName;
            int marker = StringChecks.marker;
            if (detectedPackage == null || detectedPackage.isEmpty()) {
                detectedPackage = "NA";
            }
        } else {
            detectedPackage = "NA";
        }
        VisionRequestOptions options = new VisionRequestOptions();
        options.title = request.a_5;
        options.subtitle = request.b;
        zzp languageTags;
        // Locking on the class lets only one thread build the cache. Other threads wait and then
        // find it set.
        synchronized (com.google.android.gms.internal.mlkit_vision_common.a.class) {
            languageTags = com.google.android.gms.internal.mlkit_vision_common.a.j;
            if (languageTags == null) {
                LocaleListCompat locales = LocaleListCompat.h(Resources.getSystem().getConfiguration().getLocales());
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < locales.f()) {
                    Locale locale = locales.c(index);
                    TagFormat format = LocaleTagSupport.format;
                    String languageTag = locale.toLanguageTag();
                    // getClass() throws NullPointerException if the tag is null.
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    // grow the backing array by about half when it is full
                    if (length < newCount) {
                        int newLength = length + (length >> 1) + 1;
                        // If that is still too small, the size becomes twice the highest power of
                        // two in count. A negative size from overflow is clamped to
                        // Integer.MAX_VALUE.
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = languageTag;
                    index++;
                    count = newCount;
                }
                // The count is passed along with the array, because slots past it are unused.
                languageTags = zzp.l(count, tags);
                com.google.android.gms.internal.mlkit_vision_common.a.j = languageTags;
            }
        }
        options.languageTag = languageTags;
        options.verbose = Boolean.TRUE;
        options.source = detectedPackage;
        options.label = tag;
        // Uses the task's result if it succeeded, and otherwise the value returned by d.a().
        options.description = request.f.isSuccessful() ? (String) request.f.getResult() : request.d.a();
        // Width is fixed at 10, while height comes from the request.
        options.width = 10;
        options.height = request.h;
        session.options = options;
        request.c.a(session);
    }
}
