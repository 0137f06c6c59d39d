/*
 * Reads the Incidents section's filters, timings and zoom bounds. It also turns three
 * comma-separated code lists into integer sets. Each set is parsed once by parseList and then
 * cached in a field, so later reads on the same instance return that set without touching the
 * stored string.
 */
package com.jalteren.sdk.config;

import android.text.TextUtils;

import com.jalteren.sdk.IncidentsManager;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.ValueConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IncidentsConfig extends SdkConfigSection {
    /**
     * Null until the first call of the matching getter; after that it holds the unmodifiable
     * parsed set. A stored value changed later is not seen by this instance.
     */
    private Set<Integer> accidentCodes;
    private Set<Integer> roadClosureCodes;
    private Set<Integer> laneClosureCodes;

    IncidentsConfig(SdkConfigPreferences preferences) {
        super(preferences, "Incidents");
    }

    public int getDefaultTypes() {
        // 0xFFFF sets the low 16 bits; the sources fallback 0xFF sets the low 8.
        return getPropertyValue("DefaultTypes").getInt(0xFFFF);
    }

    public int getDefaultSources() {
        return getPropertyValue("DefaultSources").getInt(0xFF);
    }

    public int getDefaultOutputFields() {
        return getPropertyValue("DefaultOutputFields").getInt(0xFFFF);
    }

    public String getDefaultSeverities() {
        return getPropertyValue("DefaultSeverities").getString(IncidentsManager.INCIDENT_SEVERITY_ALL);
    }

    public long getCacheExpiryInterval() {
        return getPropertyValue("CacheExpiryInterval").getLong(1 * 60 * 1000L);
    }

    public long getRefreshListInterval() {
        return getPropertyValue("RefreshList").getLong(3 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        return getPropertyValue("DisplayMinZoom").getInt(10);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(22);
    }

    public Set<Integer> getAccidentCodes() {
        // Returns the cached set once parsed; an empty result is cached too, since an empty set is
        // not null.
        if (this.accidentCodes != null) {
            return this.accidentCodes;
        }

        // The fallback string is split across two literals joined with +, so the comma at the end
        // of the first literal keeps 211 and 212 separate.
        final String codes = getPropertyValue("AccidentCodes").getString("2,3,152,153,154,208,209,210,211," +
                "212,213,295,418,615,670,674,708,709,722,771,772,777,780,1010,1011,1166,1225,1494");

        return this.accidentCodes = parseList(codes);
    }

    public Set<Integer> getRoadClosureCodes() {
        if (this.roadClosureCodes != null) {
            return this.roadClosureCodes;
        }

        final String codes = getPropertyValue("RoadClosureCodes").getString("8,223,224,262,263,592,632," +
                "669,677,678,704,705,845,848,849,850,1035,1097,1129,1158,1200,1209");

        return this.roadClosureCodes = parseList(codes);
    }

    public Set<Integer> getLaneClosureCodes() {
        if (this.laneClosureCodes != null) {
            return this.laneClosureCodes;
        }

        final String codes = getPropertyValue("LaneClosureCodes").getString("9,10,265,620,621,829,830,832," +
                "1041,1062,1083,1093,1135,1157,1184,1532");

        return this.laneClosureCodes = parseList(codes);
    }

    /**
     * Returns an empty set for null or blank input. Otherwise it splits on commas, keeps only
     * pieces that are non-empty and all digits, parses them, and drops duplicates through the
     * HashSet. For example, "2, 3,,x,3" splits into "2", " 3", "", "x" and "3". The space in " 3"
     * fails isDigitsOnly, and "" and "x" are dropped, so the result is {2, 3}.
     */
    static Set<Integer> parseList(String codes) {
        if (codes == null || TextUtils.isEmpty(codes.trim())) {
            return Collections.emptySet();
        }

        HashSet<Integer> result = new HashSet<>(
                CollectionUtils.map(
                        CollectionUtils.filter(
                                Arrays.asList(codes.split(",")),
                                new CollectionUtils.IPredicate<String>() {
                                    @Override
                                    public boolean apply(String code) {
                                        return !TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code);
                                    }
                                }),
                        new CollectionUtils.IFunction<String, Integer>() {
                            @Override
                            public Integer apply(String code) {
                                return ValueConverter.tryParseInt(code);
                            }
                        }));


        // Wrapped as unmodifiable because the getters cache and share the same set with every
        // caller.
        return Collections.unmodifiableSet(result);
    }
}
