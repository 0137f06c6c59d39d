/*
 * Checks that a CarText carries only span types from a fixed set of allowed classes, and throws
 * IllegalArgumentException at the first span whose class is not allowed. Each instance copies its
 * class list into a set, and the static presets cover common combinations. validate checks the
 * main text's spans first, then the spans of each variant, and both passes go through
 * validateSpans.
 */
package unnamed;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CarSpanValidator {
    /**
     * ALL allows all five span classes listed here; EMPTY, further down, allows none, so any span
     * at all fails against it.
     */
    public static final CarSpanValidator ALL = new CarSpanValidator(Arrays.asList(CarIconSpan.class, ClickableSpan.class, DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));
    public static final CarSpanValidator COLOR_ONLY;
    public static final CarSpanValidator DISTANCE_AND_DURATION;
    public static final CarSpanValidator DISTANCE_DURATION_ICON;
    public static final CarSpanValidator EMPTY = new CarSpanValidator(Collections.emptyList());
    /**
     * Lookup uses the exact runtime class, so a subclass of an allowed span type is rejected
     * unless that subclass is listed itself.
     */
    public final HashSet<Class<? extends CarSpan>> allowedSpans;

    static {
        new CarSpanValidator(Arrays.asList(ClickableSpan.class, DistanceSpan.class, DurationSpan.class));
        COLOR_ONLY = new CarSpanValidator(Arrays.asList(ForegroundCarColorSpan.class));
        DISTANCE_AND_DURATION = new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class));
        DISTANCE_DURATION_ICON = new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, CarIconSpan.class));
        new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));
        new CarSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class, CarIconSpan.class));
    }

    public CarSpanValidator(List<Class<? extends CarSpan>> validSpans) {
        // Duplicate classes in the list collapse into one entry, and an empty list gives a
        // validator that rejects every span.
        this.allowedSpans = new HashSet<>(validSpans);
    }

    /**
     * An empty list passes. Example: with DISTANCE_AND_DURATION, a DurationSpan followed by a
     * CarIconSpan throws on the second span, naming CarIconSpan.
     */
    public final void validateSpans(List<CarText.SpanWrapper> spans) {
        for (CarText.SpanWrapper span : spans) {
            Class<? extends CarSpan> spanType = span.getCarSpan().getClass();
            if (!this.allowedSpans.contains(spanType)) {
                throw new IllegalArgumentException("CarSpan type is not allowed: " + spanType.getSimpleName());
            }
        }
    }

    public final void validate(CarText text) {
        validateSpans(text.getSpans());
        // Variants are checked in list order after the main spans, so the exception names the
        // first offender in that order.
        List<? extends List<CarText.SpanWrapper>> variantSpans = text.getSpansForVariants();
        Iterator<? extends List<CarText.SpanWrapper>> it = variantSpans.iterator();
        while (it.hasNext()) {
            List<CarText.SpanWrapper> spans = (List) it.next();
            validateSpans(spans);
        }
    }
}
