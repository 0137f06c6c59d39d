/*
 * Holds an immutable set of detector settings: integers, booleans, string lists, a DefaultMode
 * marker, a SettingKey-to-SettingValue map and an Integer set. The only constructor takes a
 * Builder, so every instance is assembled through it. The Builder's no-argument constructor
 * supplies defaults, copyFrom loads an existing config for editing, and the DetectorConfig
 * constructor reads its fields one by one. equals and hashCode both cover all twenty-two fields.
 * On building, the Builder's HashMap and HashSet are turned into the ImmutableMap and ImmutableSet
 * the fields require.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.HashSet;

public class DetectorConfig {
    public final int resolutionTestEncodeSpeed;
    public final ImmutableSet<Integer> resolutionTestLabelSubmissionFilter;
    public final ImmutableMap<SettingKey, SettingValue> resolutionTestLatencyWeights;
    public final int resolutionTestNumThreads;
    public final ImmutableList<String> resolutionTestSlowFastJpegFormats;
    public final ImmutableList<String> resolutionTestSlowJpegFormats;
    public final boolean resolutionTestSlowLogSpecificProcessStats;
    public final ImmutableList<String> resolutionTestSlowPreviewFormats;
    /**
     * All DefaultMode instances are equal, so between two non-null values this field never decides
     * equals, and it feeds the constant 29791 into hashCode.
     */
    public final DefaultMode resolutionTestSlowPreviewSize;
    public final ImmutableList<String> resolutionTestSlowRawFormats;
    public final boolean resolutionTestSlowRecordWeightedTimestamps;
    public final ImmutableList<String> resolutionTestSlowStillCaptureFormats;
    public final ImmutableList<String> resolutionTestSlowXLabels;
    /**
     * Each vNegVZoom* field is filled from the Builder field whose name has v in place of vNegV.
     * For example, vNegVZoomMode comes from vZoomMode, and copyFrom maps them back the same way.
     */
    public final int vNegVZoom;
    public final int vNegVZoomMode;
    public final int vNegVZoomRatioSupportProductDenominator;
    public final int vNegVZoomRatioSupportProductNumerator;
    public final boolean vNegVZoomRatioSupportSkipTriMode;
    public final int vNegVZoomRatioSupportSmallRegion;
    public final int vNegVZoomRatioSupportTriMode;
    public final ImmutableList<String> vZHActivityAtFileZoomImage;
    public final ImmutableList<String> vZHActivityAtFileZoomQuery;

    // A default instance and the keys are built here but not retained.
    static {
        Builder builder = new Builder();
        new DetectorConfig(builder);
        IntKeys.toKey(1);
        IntKeys.toKey(2);
        IntKeys.toKey(3);
        IntKeys.toKey(4);
        IntKeyGroup.of(5, 6, 7, 8, 9);
        IntKeyGroup.of(10, 11, 12, 13, 14);
        IntKeyGroup.of(15, 16, 17, 18, 19);
        IntKeyGroup.of(20, 21, 22, 23, 24);
        IntKeyGroup.of(25, 26, 27, 28, 29);
        IntKeyGroup.of(30, 31, 32, 33, 34);
        IntKeys.toKey(35);
        IntKeys.toKey(36);
        IntKeys.toKey(37);
        IntKeys.toKey(38);
    }

    /**
     * Lists and the DefaultMode are stored as the same references the Builder holds, while the map
     * and set go through ImmutableMap.a and ImmutableSet.r to reach the immutable field types. A
     * Builder made with Builder(int) still holds nulls in these fields, so set them before
     * building.
     */
    public DetectorConfig(Builder builder) {
        this.vNegVZoom = builder.vZoom;
        this.vNegVZoomMode = builder.vZoomMode;
        this.vNegVZoomRatioSupportProductNumerator = builder.vZoomRatioSupportProductNumerator;
        this.vNegVZoomRatioSupportProductDenominator = builder.vZoomRatioSupportProductDenominator;
        this.vNegVZoomRatioSupportSmallRegion = builder.vZoomRatioSupportSmallRegion;
        this.vNegVZoomRatioSupportTriMode = builder.vZoomRatioSupportTriMode;
        this.vNegVZoomRatioSupportSkipTriMode = builder.vZoomRatioSupportSkipTriMode;
        this.resolutionTestSlowLogSpecificProcessStats = builder.resolutionTestSlowLogSpecificProcessStats;
        this.vZHActivityAtFileZoomQuery = builder.vZHActivityAtFileZoomQuery;
        this.vZHActivityAtFileZoomImage = builder.vZHActivityAtFileZoomImage;
        this.resolutionTestSlowJpegFormats = builder.resolutionTestSlowJpegFormats;
        this.resolutionTestSlowRawFormats = builder.resolutionTestSlowRawFormats;
        this.resolutionTestNumThreads = builder.resolutionTestNumThreads;
        this.resolutionTestSlowPreviewFormats = builder.resolutionTestSlowPreviewFormats;
        this.resolutionTestEncodeSpeed = builder.resolutionTestEncodeSpeed;
        this.resolutionTestSlowStillCaptureFormats = builder.resolutionTestSlowStillCaptureFormats;
        this.resolutionTestSlowPreviewSize = builder.resolutionTestSlowPreviewSize;
        this.resolutionTestSlowFastJpegFormats = builder.resolutionTestSlowFastJpegFormats;
        this.resolutionTestSlowRecordWeightedTimestamps = builder.resolutionTestSlowRecordWeightedTimestamps;
        this.resolutionTestSlowXLabels = builder.resolutionTestSlowXLabels;
        this.resolutionTestLatencyWeights = ImmutableMap.a(builder.resolutionTestLatencyWeights);
        this.resolutionTestLabelSubmissionFilter = ImmutableSet.r(builder.resolutionTestLabelSubmissionFilter);
    }

    /**
     * The classes must match exactly, rather than pass an instanceof test, so an instance of a
     * subclass never equals a plain DetectorConfig.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DetectorConfig detectorConfig = (DetectorConfig) obj;
        // Primitives are compared with ==, the lists, set and DefaultMode with equals, and the map
        // through com.google.common.collect.i.b.
        return this.vNegVZoom == detectorConfig.vNegVZoom && this.vNegVZoomMode == detectorConfig.vNegVZoomMode && this.vNegVZoomRatioSupportProductNumerator == detectorConfig.vNegVZoomRatioSupportProductNumerator && this.vNegVZoomRatioSupportProductDenominator == detectorConfig.vNegVZoomRatioSupportProductDenominator && this.resolutionTestSlowLogSpecificProcessStats == detectorConfig.resolutionTestSlowLogSpecificProcessStats && this.vNegVZoomRatioSupportSmallRegion == detectorConfig.vNegVZoomRatioSupportSmallRegion && this.vNegVZoomRatioSupportTriMode == detectorConfig.vNegVZoomRatioSupportTriMode && this.vNegVZoomRatioSupportSkipTriMode == detectorConfig.vNegVZoomRatioSupportSkipTriMode && this.vZHActivityAtFileZoomQuery.equals(detectorConfig.vZHActivityAtFileZoomQuery) && this.vZHActivityAtFileZoomImage.equals(detectorConfig.vZHActivityAtFileZoomImage) && this.resolutionTestSlowJpegFormats.equals(detectorConfig.resolutionTestSlowJpegFormats) && this.resolutionTestSlowRawFormats.equals(detectorConfig.resolutionTestSlowRawFormats) && this.resolutionTestNumThreads == detectorConfig.resolutionTestNumThreads && this.resolutionTestSlowPreviewFormats.equals(detectorConfig.resolutionTestSlowPreviewFormats) && this.resolutionTestEncodeSpeed == detectorConfig.resolutionTestEncodeSpeed && this.resolutionTestSlowStillCaptureFormats.equals(detectorConfig.resolutionTestSlowStillCaptureFormats) && this.resolutionTestSlowPreviewSize.equals(detectorConfig.resolutionTestSlowPreviewSize) && this.resolutionTestSlowXLabels.equals(detectorConfig.resolutionTestSlowXLabels) && this.resolutionTestSlowFastJpegFormats.equals(detectorConfig.resolutionTestSlowFastJpegFormats) && this.resolutionTestSlowRecordWeightedTimestamps == detectorConfig.resolutionTestSlowRecordWeightedTimestamps && com.google.common.collect.i.b(this.resolutionTestLatencyWeights, detectorConfig.resolutionTestLatencyWeights) && this.resolutionTestLabelSubmissionFilter.equals(detectorConfig.resolutionTestLabelSubmissionFilter);
    }

    /**
     * Folds all twenty-two fields into one int with 31-based factors, and Java int overflow simply
     * wraps. The larger factors are powers of 31: 961 is 31^2, 28629151 is 31^5 and 887503681 is
     * 31^6. Multiplying by 961, for instance, equals two rounds of multiplying by 31 with nothing
     * added between them.
     */
    @Override
    public int hashCode() {
        // For example, vNegVZoom 1 and vNegVZoomMode 2 give (1+31)*31+2 = 994 after the first two
        // steps. With the Builder default Integer.MAX_VALUE, vNegVZoom+31 wraps to -2147483618.
        int i1 = ((((((((this.vNegVZoom + 31) * 31 + this.vNegVZoomMode) * 31 + this.vNegVZoomRatioSupportProductNumerator) * 31
                + this.vNegVZoomRatioSupportProductDenominator) * 28629151 + (this.resolutionTestSlowLogSpecificProcessStats ? 1 : 0)) * 31
                + this.vNegVZoomRatioSupportSmallRegion) * 31 + this.vNegVZoomRatioSupportTriMode) * 31
                + (this.vNegVZoomRatioSupportSkipTriMode ? 1 : 0)) * 31;
        // Each later line adds one object's hashCode to the running value and multiplies by the
        // next factor. The last field, resolutionTestLabelSubmissionFilter, is added with no final
        // multiply.
        int i2 = (this.vZHActivityAtFileZoomQuery.hashCode() + i1) * 31;
        int i3 = (this.vZHActivityAtFileZoomImage.hashCode() + i2) * 31;
        int i4 = (this.resolutionTestSlowJpegFormats.hashCode() + i3) * 961;
        int i5 = ((this.resolutionTestSlowRawFormats.hashCode() + i4) * 961 + this.resolutionTestNumThreads) * 31;
        int i6 = ((this.resolutionTestSlowPreviewFormats.hashCode() + i5) * 31 + this.resolutionTestEncodeSpeed) * 31;
        int i7 = (this.resolutionTestSlowStillCaptureFormats.hashCode() + i6) * 31;
        int i8 = ((this.resolutionTestSlowFastJpegFormats.hashCode() + (i7 + this.resolutionTestSlowPreviewSize.hashCode()) * 961) * 961
                + (this.resolutionTestSlowRecordWeightedTimestamps ? 1 : 0)) * 31;
        int i9 = (this.resolutionTestSlowXLabels.hashCode() + i8) * 887503681;
        int i10 = (this.resolutionTestLatencyWeights.hashCode() + i9) * 31;
        return this.resolutionTestLabelSubmissionFilter.hashCode() + i10;
    }

    /**
     * A stateless marker: any two DefaultMode objects are equal, and hashCode returns the matching
     * constant 29791, which is 31^3, so equal objects hash alike.
     */
    public static final class DefaultMode {
        public static final DefaultMode INSTANCE = new DefaultMode();

        static {
            IntKeys.toKey(1);
            IntKeys.toKey(2);
            IntKeys.toKey(3);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj != null && DefaultMode.class == obj.getClass();
        }

        @Override
        public final int hashCode() {
            return 29791;
        }
    }

    /**
     * Mutable staging for DetectorConfig. Its public fields are set directly, then the Builder is
     * passed to new DetectorConfig(builder).
     */
    public static class Builder {
        public int vZoom;
        public int vZoomMode;
        public int vZoomRatioSupportProductNumerator;
        public int vZoomRatioSupportProductDenominator;
        public int vZoomRatioSupportSmallRegion;
        public int vZoomRatioSupportTriMode;
        public boolean vZoomRatioSupportSkipTriMode;
        public boolean resolutionTestSlowLogSpecificProcessStats;
        public ImmutableList<String> vZHActivityAtFileZoomQuery;
        public ImmutableList<String> vZHActivityAtFileZoomImage;
        public ImmutableList<String> resolutionTestSlowJpegFormats;
        public ImmutableList<String> resolutionTestSlowRawFormats;
        public ImmutableList<String> resolutionTestSlowPreviewFormats;
        public int resolutionTestNumThreads;
        public int resolutionTestEncodeSpeed;
        public ImmutableList<String> resolutionTestSlowStillCaptureFormats;
        public DefaultMode resolutionTestSlowPreviewSize;
        public ImmutableList<String> resolutionTestSlowFastJpegFormats;
        public boolean resolutionTestSlowRecordWeightedTimestamps;
        public ImmutableList<String> resolutionTestSlowXLabels;
        public HashMap<SettingKey, SettingValue> resolutionTestLatencyWeights;
        public HashSet<Integer> resolutionTestLabelSubmissionFilter;

        /**
         * Every int starts at Integer.MAX_VALUE and every boolean at true, the preview size starts
         * at DefaultMode.INSTANCE, and each Builder gets its own new HashMap and HashSet.
         */
        public Builder() {
            this.vZoom = Integer.MAX_VALUE;
            this.vZoomMode = Integer.MAX_VALUE;
            this.vZoomRatioSupportProductNumerator = Integer.MAX_VALUE;
            this.vZoomRatioSupportProductDenominator = Integer.MAX_VALUE;
            this.vZoomRatioSupportSmallRegion = Integer.MAX_VALUE;
            this.vZoomRatioSupportTriMode = Integer.MAX_VALUE;
            this.vZoomRatioSupportSkipTriMode = true;
            this.resolutionTestSlowLogSpecificProcessStats = true;
            this.vZHActivityAtFileZoomQuery = ImmutableList.t();
            this.vZHActivityAtFileZoomImage = ImmutableList.t();
            this.resolutionTestSlowJpegFormats = ImmutableList.t();
            this.resolutionTestSlowRawFormats = ImmutableList.t();
            this.resolutionTestSlowPreviewFormats = ImmutableList.t();
            this.resolutionTestNumThreads = Integer.MAX_VALUE;
            this.resolutionTestEncodeSpeed = Integer.MAX_VALUE;
            this.resolutionTestSlowStillCaptureFormats = ImmutableList.t();
            this.resolutionTestSlowPreviewSize = DefaultMode.INSTANCE;
            this.resolutionTestSlowFastJpegFormats = ImmutableList.t();
            this.resolutionTestSlowRecordWeightedTimestamps = true;
            this.resolutionTestSlowXLabels = ImmutableList.t();
            this.resolutionTestLatencyWeights = new HashMap<>();
            this.resolutionTestLabelSubmissionFilter = new HashSet<>();
        }

        /**
         * Loads every field from an existing config so that a modified copy can be built. The set
         * and map are copied into new HashSet and HashMap instances, so editing them leaves the
         * source config alone, while the immutable lists and the DefaultMode are shared
         * references.
         */
        public final void copyFrom(DetectorConfig detectorConfig) {
            this.vZoom = detectorConfig.vNegVZoom;
            this.vZoomMode = detectorConfig.vNegVZoomMode;
            this.vZoomRatioSupportProductNumerator = detectorConfig.vNegVZoomRatioSupportProductNumerator;
            this.vZoomRatioSupportProductDenominator = detectorConfig.vNegVZoomRatioSupportProductDenominator;
            this.vZoomRatioSupportSmallRegion = detectorConfig.vNegVZoomRatioSupportSmallRegion;
            this.vZoomRatioSupportTriMode = detectorConfig.vNegVZoomRatioSupportTriMode;
            this.vZoomRatioSupportSkipTriMode = detectorConfig.vNegVZoomRatioSupportSkipTriMode;
            this.resolutionTestSlowLogSpecificProcessStats = detectorConfig.resolutionTestSlowLogSpecificProcessStats;
            this.vZHActivityAtFileZoomImage = detectorConfig.vZHActivityAtFileZoomImage;
            this.vZHActivityAtFileZoomQuery = detectorConfig.vZHActivityAtFileZoomQuery;
            this.resolutionTestSlowJpegFormats = detectorConfig.resolutionTestSlowJpegFormats;
            this.resolutionTestSlowRawFormats = detectorConfig.resolutionTestSlowRawFormats;
            this.resolutionTestSlowPreviewFormats = detectorConfig.resolutionTestSlowPreviewFormats;
            this.resolutionTestNumThreads = detectorConfig.resolutionTestNumThreads;
            this.resolutionTestEncodeSpeed = detectorConfig.resolutionTestEncodeSpeed;
            this.resolutionTestSlowStillCaptureFormats = detectorConfig.resolutionTestSlowStillCaptureFormats;
            this.resolutionTestSlowPreviewSize = detectorConfig.resolutionTestSlowPreviewSize;
            this.resolutionTestSlowFastJpegFormats = detectorConfig.resolutionTestSlowFastJpegFormats;
            this.resolutionTestSlowRecordWeightedTimestamps = detectorConfig.resolutionTestSlowRecordWeightedTimestamps;
            this.resolutionTestSlowXLabels = detectorConfig.resolutionTestSlowXLabels;
            this.resolutionTestLabelSubmissionFilter = new HashSet<>(detectorConfig.resolutionTestLabelSubmissionFilter);
            this.resolutionTestLatencyWeights = new HashMap<>(detectorConfig.resolutionTestLatencyWeights);
        }

        /**
         * Leaves every field at Java's defaults (0, false, null) instead of the defaults above, so
         * callers must fill in the collections before building.
         */
        public Builder(int i) {
        }
    }
}
