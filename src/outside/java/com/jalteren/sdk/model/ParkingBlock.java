/*
 * Holds one parking block as Gson builds it from JSON, using the keys named by each
 * @SerializedName, and lets it travel between Android components as a Parcelable. The block nests
 * reservations, amenities, a GeoJSON geometry and segments. Each segment in turn nests amenities,
 * structured rates and calculated rates. Every nested type writes and reads its own fields through
 * ParcelableUtils in one fixed order. Geometry is built only when first asked for: RouteCodec
 * decodes the encoded polylines, and GeoJSON coordinate pairs become GeoPoint objects, both cached
 * in transient fields as read-only lists. Availability is worked out from the segments' open flags
 * and the bucket and is also cached, and equals and hashCode leave these caches out.
 */
package com.jalteren.sdk.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.ParcelableUtils;
import com.jalteren.sdk.utils.RouteCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * ParkingBlock model.
 */
public class ParkingBlock implements Parcelable {

    /**
     * Model for Reservation within ParkingBlock object.
     */
    public static final class Reservation implements Parcelable {

        /**
         * Android looks up this static CREATOR field by name when it unparcels a Reservation. That
         * happens for a Reservation on its own and for each element of ParkingBlock's reservations
         * list, which is read with readTypedListIntoArrayList. The parcel is handed straight to
         * the Parcel constructor.
         */
        public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
            @Override
            public Reservation createFromParcel(Parcel source) {
                return new Reservation(source);
            }

            @Override
            public Reservation[] newArray(int size) {
                // Returns an array of nulls of the requested size. The Parcelable contract uses it
                // to allocate typed arrays before filling them.
                return new Reservation[size];
            }
        };
        /**
         * if reservation available for monthly.
         */
        @SerializedName("monthly")
        private boolean monthly;
        /**
         * Name of the source.
         */
        @SerializedName("source")
        private String source;
        /**
         * Link to the service provider.
         */
        @SerializedName("link")
        private String link;
        /**
         * URL to the website.
         */
        @SerializedName("href")
        private String href;
        /**
         * Rate card for reservation.
         */
        @SerializedName("rate_card")
        private String rateCard;

        /**
         * The no-argument constructor lets Gson create the object and then set the private fields
         * by reflection from the JSON keys. The class has no setters, so JSON and a parcel are the
         * ways these fields get values.
         */
        protected Reservation() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: monthly, source, link,
         * href, rateCard. A Parcel is a flat stream with no field names, so reordering one side
         * without the other shifts every later value into the wrong field.
         */
        protected Reservation(Parcel source) {
            monthly = ParcelableUtils.readBoolean(source);
            // The Parcel parameter is also called source and shadows the field, so the field is
            // reached through this. Without it the assignment would target the Parcel parameter
            // and would not compile.
            this.source = ParcelableUtils.readString(source);
            link = ParcelableUtils.readString(source);
            href = ParcelableUtils.readString(source);
            rateCard = ParcelableUtils.readString(source);
        }

        public final boolean isMonthly() {
            return monthly;
        }

        public final String getSource() {
            return source;
        }

        public final String getLink() {
            return link;
        }

        public final String getHref() {
            return href;
        }

        public final String getRateCard() {
            return rateCard;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written into the parcel, so no content flags are reported.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The flags argument is not used, because every value here is a primitive, a boxed
            // value or a string.
            ParcelableUtils.writeBoolean(dest, monthly);
            ParcelableUtils.writeString(dest, source);
            ParcelableUtils.writeString(dest, link);
            ParcelableUtils.writeString(dest, href);
            ParcelableUtils.writeString(dest, rateCard);
        }

        @Override
        public final boolean equals(Object o) {
            // Every field is compared, and two null strings count as equal. hashCode below
            // combines the same five fields, so equal reservations share a hash.
            if (this == o) return true;
            if (!(o instanceof Reservation)) return false;

            Reservation that = (Reservation) o;

            if (monthly != that.monthly) return false;
            if (source != null ? !source.equals(that.source) : that.source != null)
                return false;
            if (link != null ? !link.equals(that.link) : that.link != null) return false;
            if (href != null ? !href.equals(that.href) : that.href != null)
                return false;
            return rateCard != null ? rateCard.equals(that.rateCard) : that.rateCard == null;
        }

        @Override
        public final int hashCode() {
            // Starts at 1 when monthly is true and 0 otherwise, then folds in each field as 31 *
            // result + fieldHash, with null counted as 0. For example, monthly true with all four
            // strings null goes 1, 31, 961, 29791, then 923521.
            int result = (monthly ? 1 : 0);
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (href != null ? href.hashCode() : 0);
            result = 31 * result + (rateCard != null ? rateCard.hashCode() : 0);
            return result;
        }
    }

    /**
     * The Amenity object contains an ID and name of a nearby amenity to the parking block.
     */
    public static final class Amenity implements Parcelable {

        public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
            @Override
            public Amenity createFromParcel(Parcel source) {
                return new Amenity(source);
            }

            @Override
            public Amenity[] newArray(int size) {
                return new Amenity[size];
            }
        };
        /**
         * type (bars, hospitality, transportation, rest rooms, gas &amp; electric, landmarks, dining,
         * parking, recreation, shoping etc.).
         */
        @SerializedName("id")
        private Integer id;
        /**
         * Amenity name.
         */
        @SerializedName("name")
        private String name;

        /**
         * Public, unlike the protected no-argument constructors of the other nested types, so code
         * outside the package can create an empty Amenity. Its id and name stay null until Gson or
         * a parcel fills them.
         */
        public Amenity() {
        }

        protected Amenity(Parcel source) {
            // The order id then name must match writeToParcel. The id is boxed, so the integer
            // helper pair carries it rather than a primitive int read.
            id = ParcelableUtils.readInteger(source);
            name = ParcelableUtils.readString(source);
        }

        public final Integer getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeInteger(dest, id);
            ParcelableUtils.writeString(dest, name);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Amenity)) return false;

            Amenity amenity = (Amenity) o;

            // Uses null-safe equality on both fields, so two amenities with null ids are equal
            // when their names match.
            if (id != null ? !id.equals(amenity.id) : amenity.id != null) return false;
            return name != null ? name.equals(amenity.name) : amenity.name == null;
        }

        @Override
        public final int hashCode() {
            // A null id seeds the hash with 0. For example, id null with name null gives 0, and id
            // 7 with name null gives 31 * 7 = 217.
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }
    }

    /**
     * The GeoJson object contains information about street geometry.
     */
    public static final class GeoJson implements Parcelable {

        /**
         * Used for the geoJson field, which ParkingBlock reads through readParcelable rather than
         * a typed list.
         */
        public static final Creator<GeoJson> CREATOR = new Creator<GeoJson>() {
            @Override
            public GeoJson createFromParcel(Parcel source) {
                return new GeoJson(source);
            }

            @Override
            public GeoJson[] newArray(int size) {
                return new GeoJson[size];
            }
        };

        /**
         * type.
         */
        @SerializedName("type")
        private String type;
        /**
         * coordinate pairs.
         */
        @SerializedName("coordinates")
        private List<double[]> coordinates;

        /**
         * Caches the coordinate pairs as GeoPoints, filled on the first getPoints call. Being
         * transient keeps it out of Gson output, and writeToParcel does not write it, so an
         * unparcelled copy rebuilds it on demand.
         */
        private transient List<GeoPoint> points;

        public GeoJson() {
        }

        protected GeoJson(Parcel source) {
            type = ParcelableUtils.readString(source);

            // A boolean flag comes before the list so that a null coordinates list comes back as
            // null rather than empty. When the flag is false nothing else follows, and coordinates
            // stays null.
            if (ParcelableUtils.readBoolean(source)) {
                // The count is written before the pairs so the exact number of arrays can be read
                // back. For example, the stream for three pairs is: flag true, count 3, then three
                // double arrays.
                int size = ParcelableUtils.readInteger(source);
                coordinates = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Each pair comes back as one array through readDoubleArray, the counterpart
                    // of writeDoubleArray in writeToParcel.
                    coordinates.add(ParcelableUtils.readDoubleArray(source));
                }
            }
        }

        public final String getType() {
            return type;
        }

        public final List<GeoPoint> getPoints() {
            // Built once and cached, so later calls return the same read-only list. Null
            // coordinates give an empty read-only list rather than null, so callers can iterate
            // without a null check.
            if (points == null) {
                if (coordinates != null) {
                    List<GeoPoint> points = new ArrayList<>(coordinates.size());
                    for (double[] coord : coordinates) {
                        // GeoJSON stores each position longitude first, so the pair's second value
                        // (the latitude) is passed as the first argument. Each pair needs at least
                        // two values, or the indexing throws ArrayIndexOutOfBoundsException.
                        points.add(new GeoPoint(coord[1], coord[0]));
                    }
                    this.points = CollectionUtils.asReadOnlyList(points);
                } else {
                    this.points = CollectionUtils.asReadOnlyList(Collections.<GeoPoint>emptyList());
                }
            }
            return points;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(dest, type);

            // Writes only the false flag for a null list. This mirrors the flag check in the
            // Parcel constructor, which then reads nothing more for coordinates.
            if (coordinates == null) {
                ParcelableUtils.writeBoolean(dest, false);
            } else {
                ParcelableUtils.writeBoolean(dest, true);

                ParcelableUtils.writeInteger(dest, coordinates.size());
                for (double[] coord : coordinates) {
                    ParcelableUtils.writeDoubleArray(dest, coord);
                }
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GeoJson)) return false;

            GeoJson geoJson = (GeoJson) o;

            if (type != null ? !type.equals(geoJson.type) : geoJson.type != null) return false;
            // The lists must have the same size, and each pair must match at indices 0 and 1.
            // Double.compare is used, so NaN equals NaN and 0.0 differs from -0.0. A null list
            // equals only another null list.
            if (coordinates != null) {
                if (geoJson.coordinates == null) return false;
                if (coordinates.size() != geoJson.coordinates.size()) return false;
                for (int i = 0; i < coordinates.size(); i++) {
                    double[] c1 = coordinates.get(i);
                    double[] c2 = geoJson.coordinates.get(i);
                    if (Double.compare(c1[0], c2[0]) != 0) return false;
                    if (Double.compare(c1[1], c2[1]) != 0) return false;
                }
            } else if (geoJson.coordinates != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The type's hash is the seed, and each pair's Arrays.hashCode is folded in with 31,
            // so the order of pairs matters. A null list and an empty list both leave just the
            // type hash.
            int result = type != null ? type.hashCode() : 0;
            if (coordinates != null) {
                for (double[] coord : coordinates) {
                    result = 31 * result + Arrays.hashCode(coord);
                }
            }
            return result;
        }
    }

    /**
     * The objects that encapsulates the rate.
     */
    public static final class StructuredRate implements Parcelable {

        /**
         * Used by Segment when it rebuilds its structuredRates list from a parcel.
         */
        public static final Creator<StructuredRate> CREATOR = new Creator<StructuredRate>() {
            @Override
            public StructuredRate createFromParcel(Parcel source) {
                return new StructuredRate(source);
            }

            @Override
            public StructuredRate[] newArray(int size) {
                return new StructuredRate[size];
            }
        };
        /**
         * The day of the week(dow) after which the rate begins valid. Distance (miles) at which
         * the set rate becomes valid.
         */
        @SerializedName("dow_start")
        private Integer startDay;
        /**
         * The day of the week(dow) after which the rate ends valid. Distance (miles) at which
         * the set rate expires.
         */
        @SerializedName("dow_end")
        private Integer endDay;
        /**
         * Rate expressed in rate.currency.
         */
        @SerializedName("rate")
        private Float rate;
        /**
         * charged increments after min (minutes).
         */
        @SerializedName("increment")
        private Integer increment;
        /**
         * time after which the rate becomes valid (24 hour clock).
         */
        @SerializedName("time_in")
        private String timeIn;
        /**
         * time after which the rate expires (24 hour clock).
         */
        @SerializedName("time_out")
        private String timeOut;
        /**
         * Rate reoccurs every week for a period of time (true).
         */
        @SerializedName("repeats")
        private Boolean repeats;
        /**
         * additional charges (added to rate).
         */
        @SerializedName("additional")
        private Integer additional;
        /**
         * minimum charged duration (minutes).
         */
        @SerializedName("min")
        private Integer min;
        /**
         * maximum charged duration (minutes).
         */
        @SerializedName("max")
        private Integer max;
        /**
         * The month of the year after which the rate begins valid
         * (month of the year is expressed in a range 1-12,
         * 1: January and 12: December)
         */
        @SerializedName("month_start")
        private Integer startMonth;
        /**
         * The month of the year after which the rate expires
         * (month of the year is expressed in a range 1-12, 1:
         * January and 12: December).
         */
        @SerializedName("month_end")
        private Integer endMonth;

        protected StructuredRate() {
        }

        /**
         * Reads twelve values in writeToParcel's order. A field added to this class must be read
         * and written at the same position on both sides, or every later field is misread.
         */
        protected StructuredRate(Parcel source) {
            startDay = ParcelableUtils.readInteger(source);
            endDay = ParcelableUtils.readInteger(source);
            rate = ParcelableUtils.readFloat(source);
            increment = ParcelableUtils.readInteger(source);
            timeIn = ParcelableUtils.readString(source);
            timeOut = ParcelableUtils.readString(source);
            // repeats is a boxed Boolean and may be null, unlike Reservation.monthly, though both
            // go through readBoolean.
            repeats = ParcelableUtils.readBoolean(source);
            additional = ParcelableUtils.readInteger(source);
            min = ParcelableUtils.readInteger(source);
            max = ParcelableUtils.readInteger(source);
            startMonth = ParcelableUtils.readInteger(source);
            endMonth = ParcelableUtils.readInteger(source);
        }

        public final Integer getStartDay() {
            return startDay;
        }

        public final Integer getEndDay() {
            return endDay;
        }

        public final Float getRate() {
            return rate;
        }

        public final Integer getIncrement() {
            return increment;
        }

        public final String getTimeIn() {
            return timeIn;
        }

        public final String getTimeOut() {
            return timeOut;
        }

        public final Boolean getRepeats() {
            return repeats;
        }

        public final Integer getAdditional() {
            return additional;
        }

        /**
         * Returns the value stored under the JSON key "min", in minutes according to the field's
         * description.
         */
        public final Integer getMinimum() {
            return min;
        }

        public final Integer getMaximum() {
            return max;
        }

        public final Integer getStartMonth() {
            return startMonth;
        }

        public final Integer getEndMonth() {
            return endMonth;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Same twelve fields in the same order as the Parcel constructor: days, rate,
            // increment, times, repeats, additional, min, max, months.
            ParcelableUtils.writeInteger(dest, startDay);
            ParcelableUtils.writeInteger(dest, endDay);
            ParcelableUtils.writeFloat(dest, rate);
            ParcelableUtils.writeInteger(dest, increment);
            ParcelableUtils.writeString(dest, timeIn);
            ParcelableUtils.writeString(dest, timeOut);
            ParcelableUtils.writeBoolean(dest, repeats);
            ParcelableUtils.writeInteger(dest, additional);
            ParcelableUtils.writeInteger(dest, min);
            ParcelableUtils.writeInteger(dest, max);
            ParcelableUtils.writeInteger(dest, startMonth);
            ParcelableUtils.writeInteger(dest, endMonth);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StructuredRate)) return false;

            StructuredRate rate1 = (StructuredRate) o;

            // Every field is compared null-safely. rate uses Float.equals, which treats NaN as
            // equal to NaN and 0.0f as different from -0.0f.
            if (startDay != null ? !startDay.equals(rate1.startDay) : rate1.startDay != null)
                return false;
            if (endDay != null ? !endDay.equals(rate1.endDay) : rate1.endDay != null) return false;
            if (rate != null ? !rate.equals(rate1.rate) : rate1.rate != null) return false;
            if (increment != null ? !increment.equals(rate1.increment) : rate1.increment != null)
                return false;
            if (timeIn != null ? !timeIn.equals(rate1.timeIn) : rate1.timeIn != null) return false;
            if (timeOut != null ? !timeOut.equals(rate1.timeOut) : rate1.timeOut != null)
                return false;
            if (repeats != null ? !repeats.equals(rate1.repeats) : rate1.repeats != null)
                return false;
            if (additional != null ? !additional.equals(rate1.additional) : rate1.additional != null)
                return false;
            if (min != null ? !min.equals(rate1.min) : rate1.min != null) return false;
            if (max != null ? !max.equals(rate1.max) : rate1.max != null) return false;
            if (startMonth != null ? !startMonth.equals(rate1.startMonth) : rate1.startMonth != null)
                return false;
            return endMonth != null ? endMonth.equals(rate1.endMonth) : rate1.endMonth == null;

        }

        @Override
        public final int hashCode() {
            // Folds the twelve fields in the same order as equals, with null counted as 0, so
            // equal rates always give equal hashes.
            int result = startDay != null ? startDay.hashCode() : 0;
            result = 31 * result + (endDay != null ? endDay.hashCode() : 0);
            result = 31 * result + (rate != null ? rate.hashCode() : 0);
            result = 31 * result + (increment != null ? increment.hashCode() : 0);
            result = 31 * result + (timeIn != null ? timeIn.hashCode() : 0);
            result = 31 * result + (timeOut != null ? timeOut.hashCode() : 0);
            result = 31 * result + (repeats != null ? repeats.hashCode() : 0);
            result = 31 * result + (additional != null ? additional.hashCode() : 0);
            result = 31 * result + (min != null ? min.hashCode() : 0);
            result = 31 * result + (max != null ? max.hashCode() : 0);
            result = 31 * result + (startMonth != null ? startMonth.hashCode() : 0);
            result = 31 * result + (endMonth != null ? endMonth.hashCode() : 0);
            return result;
        }
    }

    /**
     * The CalculatedRate object contains details for calculated rates.
     */
    public static final class CalculatedRate implements Parcelable {

        /**
         * Used by Segment when it rebuilds its calculatedRates list from a parcel.
         */
        public static final Creator<CalculatedRate> CREATOR = new Creator<CalculatedRate>() {
            @Override
            public CalculatedRate createFromParcel(Parcel source) {
                return new CalculatedRate(source);
            }

            @Override
            public CalculatedRate[] newArray(int size) {
                return new CalculatedRate[size];
            }
        };
        /**
         * calculated rate cost.
         */
        @SerializedName("rateCost")
        private float rateCost;
        /**
         * calculated rate type ("hour", "day", "month", "week", "flatrate").
         */
        @SerializedName("rateType")
        private String rateType;
        /**
         * calculated rate quotedDuration (in format periodPeriod).
         */
        @SerializedName("quotedDuration")
        private String quotedDuration;

        protected CalculatedRate() {
        }

        protected CalculatedRate(Parcel source) {
            // rateCost is a primitive float, so it defaults to 0.0f when absent from the JSON,
            // while rateType and quotedDuration stay null.
            rateCost = ParcelableUtils.readFloat(source);
            rateType = ParcelableUtils.readString(source);
            quotedDuration = ParcelableUtils.readString(source);
        }

        public final float getRateCost() {
            return rateCost;
        }

        public final String getRateType() {
            return rateType;
        }

        public final String getQuotedDuration() {
            return quotedDuration;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeFloat(dest, rateCost);
            ParcelableUtils.writeString(dest, rateType);
            ParcelableUtils.writeString(dest, quotedDuration);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CalculatedRate)) return false;

            CalculatedRate that = (CalculatedRate) o;

            // Float.compare separates 0.0f from -0.0f and treats NaN as equal to NaN, the same
            // rules Float.equals uses.
            if (Float.compare(that.rateCost, rateCost) != 0) return false;
            if (rateType != null ? !rateType.equals(that.rateType) : that.rateType != null)
                return false;
            return quotedDuration != null ? quotedDuration.equals(that.quotedDuration) : that.quotedDuration == null;

        }

        @Override
        public final int hashCode() {
            // Both 0.0f and -0.0f compare equal to +0.0f with !=, so either one hashes to 0. Any
            // other cost uses its bit pattern; for example, 1.0f contributes 0x3F800000. Unequal
            // objects may share a hash, so this stays consistent with equals.
            int result = (rateCost != +0.0f ? Float.floatToIntBits(rateCost) : 0);
            result = 31 * result + (rateType != null ? rateType.hashCode() : 0);
            result = 31 * result + (quotedDuration != null ? quotedDuration.hashCode() : 0);
            return result;
        }
    }

    /**
     * The Segment object contains amenities, structured and calculated rates.
     */
    public static final class Segment implements Parcelable {

        /**
         * Used by ParkingBlock when it rebuilds its segments list from a parcel.
         */
        public static final Creator<Segment> CREATOR = new Creator<Segment>() {
            @Override
            public Segment createFromParcel(Parcel source) {
                return new Segment(source);
            }

            @Override
            public Segment[] newArray(int size) {
                return new Segment[size];
            }
        };
        /**
         * unique segment identifier.
         */
        @SerializedName("segmentID")
        private String segmentId;
        /**
         * fraction (0 - 1) where along the curvature segment begins.
         */
        @SerializedName("start")
        private int start;
        /**
         * fraction (0 - 1) where along the curvature segment ends.
         */
        @SerializedName("end")
        private int end;
        /**
         * is the parking open for the duration of the parking block.
         */
        @SerializedName("isOpen")
        private boolean isOpen;
        /**
         * array of rate card ids that have been mapped to this parking block.
         */
        @SerializedName("rateCards")
        private List<String> rateCards;
        /**
         * curvature polyline of a segment.
         */
        @SerializedName("polyline")
        private String polyline;
        /**
         * The total spaces of this segment.
         */
        @SerializedName("spacesTotal")
        private int spacesTotal;
        /**
         * side of the street to which the parking block belongs: both, left, right, or none.
         */
        @SerializedName("side")
        private String side;
        /**
         * array of amenities that encapsulate restaurants etc.
         */
        @SerializedName("amenities")
        private List<Amenity> amenities;
        /**
         * array of structured rates.
         */
        @SerializedName("structuredRates")
        private List<StructuredRate> structuredRates;
        /**
         * calculated rates may reflect offer type (promotion) Ex: 30mins for $11.
         */
        @SerializedName("calculatedRates")
        private List<CalculatedRate> calculatedRates;

        /**
         * points list.
         */
        private transient List<GeoPoint> points;

        public Segment() {
        }

        /**
         * Reads eleven values in writeToParcel's order. The three typed lists are rebuilt through
         * the element classes' CREATOR fields, so an element type that lacked one could not be
         * read here.
         */
        protected Segment(Parcel source) {
            segmentId = ParcelableUtils.readString(source);
            // start and end are stored as int, so the integer helper's result is unboxed into a
            // primitive field.
            start = ParcelableUtils.readInteger(source);
            end = ParcelableUtils.readInteger(source);
            isOpen = ParcelableUtils.readBoolean(source);
            rateCards = ParcelableUtils.readStringList(source);
            polyline = ParcelableUtils.readString(source);
            spacesTotal = ParcelableUtils.readInteger(source);
            side = ParcelableUtils.readString(source);
            amenities = ParcelableUtils.readTypedListIntoArrayList(source, Amenity.CREATOR);
            structuredRates = ParcelableUtils.readTypedListIntoArrayList(source, StructuredRate.CREATOR);
            calculatedRates = ParcelableUtils.readTypedListIntoArrayList(source, CalculatedRate.CREATOR);
        }

        public final String getSegmentId() {
            return segmentId;
        }

        public final int getStart() {
            return start;
        }

        public final int getEnd() {
            return end;
        }

        public final boolean isOpen() {
            return isOpen;
        }

        public final List<String> getRateCards() {
            return rateCards;
        }

        /**
         * Decodes the encoded polyline once with RouteCodec and caches the read-only result. A
         * null or empty polyline, as judged by TextUtils.isEmpty, yields an empty read-only list
         * instead.
         */
        public final List<GeoPoint> getPoints() {
            if (points == null) {
                if (!TextUtils.isEmpty(polyline)) {
                    List<GeoPoint> points = new ArrayList<>();
                    RouteCodec routeCodec = new RouteCodec();
                    // Uses the same decode arguments as ParkingBlock.getPoints, so block and
                    // segment geometry are decoded alike. Each decoded Location becomes a GeoPoint
                    // in decode order.
                    for (Location location : routeCodec.decode(polyline, 1e-05, false)) {
                        points.add(GeoPoint.fromLocation(location));
                    }
                    this.points = CollectionUtils.asReadOnlyList(points);
                } else {
                    this.points = CollectionUtils.asReadOnlyList(Collections.<GeoPoint>emptyList());
                }
            }
            return points;
        }

        public final int getSpacesTotal() {
            return spacesTotal;
        }

        public final String getSide() {
            return side;
        }

        public final List<Amenity> getAmenities() {
            // No substitution for null happens here, unlike getCalculatedRates, so callers may
            // receive null when the JSON had no amenities key.
            return amenities;
        }

        public final List<StructuredRate> getStructuredRates() {
            return structuredRates;
        }

        public final List<CalculatedRate> getCalculatedRates() {
            // A null list yields a new empty ArrayList on each call, so adding to it changes
            // nothing in the segment. A non-null list is returned itself, not a copy.
            return calculatedRates != null ? calculatedRates : new ArrayList<CalculatedRate>();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the same eleven fields in the order the Parcel constructor reads them. The
            // transient points cache is not written, because it can be rebuilt from polyline.
            ParcelableUtils.writeString(dest, segmentId);
            ParcelableUtils.writeInteger(dest, start);
            ParcelableUtils.writeInteger(dest, end);
            ParcelableUtils.writeBoolean(dest, isOpen);
            ParcelableUtils.writeStringList(dest, rateCards);
            ParcelableUtils.writeString(dest, polyline);
            ParcelableUtils.writeInteger(dest, spacesTotal);
            ParcelableUtils.writeString(dest, side);
            ParcelableUtils.writeTypedList(dest, amenities);
            ParcelableUtils.writeTypedList(dest, structuredRates);
            ParcelableUtils.writeTypedList(dest, calculatedRates);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Segment)) return false;

            Segment segment = (Segment) o;

            // Primitive fields are compared first because they are cheap. The points cache is left
            // out, since it is derived from polyline, which is compared.
            if (start != segment.start) return false;
            if (end != segment.end) return false;
            if (isOpen != segment.isOpen) return false;
            if (spacesTotal != segment.spacesTotal) return false;
            if (segmentId != null ? !segmentId.equals(segment.segmentId) : segment.segmentId != null)
                return false;
            if (rateCards != null ? !rateCards.equals(segment.rateCards) : segment.rateCards != null)
                return false;
            if (polyline != null ? !polyline.equals(segment.polyline) : segment.polyline != null)
                return false;
            if (side != null ? !side.equals(segment.side) : segment.side != null)
                return false;
            if (amenities != null ? !amenities.equals(segment.amenities) : segment.amenities != null)
                return false;
            if (structuredRates != null ? !structuredRates.equals(segment.structuredRates) : segment.structuredRates != null)
                return false;
            return calculatedRates != null ? calculatedRates.equals(segment.calculatedRates) : segment.calculatedRates == null;

        }

        @Override
        public final int hashCode() {
            // Folds the eleven serialized fields with 31. Primitive ints are added directly and
            // isOpen counts as 1 or 0, matching the fields compared in equals.
            int result = segmentId != null ? segmentId.hashCode() : 0;
            result = 31 * result + start;
            result = 31 * result + end;
            result = 31 * result + (isOpen ? 1 : 0);
            result = 31 * result + (rateCards != null ? rateCards.hashCode() : 0);
            result = 31 * result + (polyline != null ? polyline.hashCode() : 0);
            result = 31 * result + spacesTotal;
            result = 31 * result + (side != null ? side.hashCode() : 0);
            result = 31 * result + (amenities != null ? amenities.hashCode() : 0);
            result = 31 * result + (structuredRates != null ? structuredRates.hashCode() : 0);
            result = 31 * result + (calculatedRates != null ? calculatedRates.hashCode() : 0);
            return result;
        }
    }

    /**
     * Android uses this to recreate a ParkingBlock from a parcel. The nested types' own CREATOR
     * fields rebuild the lists inside it.
     */
    public static final Creator<ParkingBlock> CREATOR = new Creator<ParkingBlock>() {
        @Override
        public ParkingBlock createFromParcel(Parcel source) {
            return new ParkingBlock(source);
        }

        @Override
        public ParkingBlock[] newArray(int size) {
            return new ParkingBlock[size];
        }
    };
    /**
     * unique ID for a parking block.
     */
    @SerializedName("blockID")
    private String id;
    /**
     * ID of the street to which this parking block belongs.
     */
    @SerializedName("streetID")
    private String streetId;
    /**
     * parking block name.
     */
    @SerializedName("name")
    private String name;
    /**
     * hourly integer live parking state, unknown: state,
     * but live information exists (-1); available (0);
     * sparse (1) about half filled (2); getFilling fast (3); nearly full (4); full (5).
     */
    @SerializedName("bucket")
    private Integer bucket;
    /**
     * probability of getting a parking spot.
     */
    @SerializedName("probability")
    private Double probability;
    /**
     * array of available reservation services for this parking block.
     */
    @SerializedName("reservations")
    private List<Reservation> reservations;
    /**
     * array of payment types available for this parking block.
     */
    @SerializedName("paymentTypes")
    private List<String> paymentTypes;
    /**
     * array of photo URLs for a parking block.
     */
    @SerializedName("photoThumbs")
    private List<String> photoThumbnails;
    /**
     * currency code (ISO 4217) applicable to all rates.
     */
    @SerializedName("currency")
    private String currency;
    /**
     * curvature polyline of the parking block.
     */
    @SerializedName("polyline")
    private String polyline;
    /**
     * parking block's address.
     */
    @SerializedName("address")
    private String address;
    /**
     * parking block operator.
     */
    @SerializedName("operator")
    private String operator;
    /**
     * parking block note.
     */
    @SerializedName("note")
    private String note;
    /**
     * array of amenities that encapsulate information about points of interest
     * (gas stations, restaurants, etc.).
     */
    @SerializedName("amenities")
    private List<Amenity> amenities;
    /**
     * GeoJSON formatted rawline.
     */
    @SerializedName("geojson")
    private GeoJson geoJson;
    /**
     * segments that belong to this parking block.
     */
    @SerializedName("segments")
    private List<Segment> segments;

    /**
     * points list.
     */
    private transient List<GeoPoint> points;

    /**
     * flag indicating if parking is available for this block.
     */
    private transient Boolean isParkingAvailable;

    public ParkingBlock() {
    }

    /**
     * Reads sixteen values in writeToParcel's order. geoJson is a single nested Parcelable, while
     * the list fields go through their element types' CREATOR fields.
     */
    protected ParkingBlock(Parcel source) {
        id = ParcelableUtils.readString(source);
        streetId = ParcelableUtils.readString(source);
        name = ParcelableUtils.readString(source);
        bucket = ParcelableUtils.readInteger(source);
        probability = ParcelableUtils.readDouble(source);
        reservations = ParcelableUtils.readTypedListIntoArrayList(source, Reservation.CREATOR);
        paymentTypes = ParcelableUtils.readStringList(source);
        photoThumbnails = ParcelableUtils.readStringList(source);
        currency = ParcelableUtils.readString(source);
        polyline = ParcelableUtils.readString(source);
        address = ParcelableUtils.readString(source);
        operator = ParcelableUtils.readString(source);
        note = ParcelableUtils.readString(source);
        amenities = ParcelableUtils.readTypedListIntoArrayList(source, Amenity.CREATOR);
        // readParcelable looks up the nested object's class by the name written with it. GeoJson's
        // class loader is passed so that this lookup can find the class.
        geoJson = ParcelableUtils.readParcelable(source, GeoJson.class.getClassLoader());
        segments = ParcelableUtils.readTypedListIntoArrayList(source, Segment.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, a JSON block without a bucket key returns -1 here. isParkingAvailable then
     * treats it as outside the 2 to 4 range.
     */
    public int getBucket() {
        // let's not use nullable and use unknown bucket
        // by default
        return null == bucket ? -1 : bucket;
    }

    public Double getProbability() {
        return probability;
    }

    public List<Reservation> getReservations() {
        return reservations;
    }

    public List<String> getPaymentTypes() {
        return paymentTypes;
    }

    public List<String> getPhotoThumbnails() {
        return photoThumbnails;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Same lazy decode and cache as Segment.getPoints. Since equals ignores this cache, two equal
     * blocks always produce equal point lists from their equal polylines.
     */
    public List<GeoPoint> getPoints() {
        if (points == null) {
            if (!TextUtils.isEmpty(polyline)) {
                List<GeoPoint> points = new ArrayList<>();
                RouteCodec routeCodec = new RouteCodec();
                for (Location location : routeCodec.decode(polyline, 1e-05, false)) {
                    points.add(GeoPoint.fromLocation(location));
                }
                this.points = CollectionUtils.asReadOnlyList(points);
            } else {
                this.points = CollectionUtils.asReadOnlyList(Collections.<GeoPoint>emptyList());
            }
        }
        return points;
    }

    /**
     * Returns the first decoded point, or null when the polyline is null, empty or decodes to
     * nothing.
     */
    public GeoPoint getFromPoint() {
        List<GeoPoint> points = getPoints();
        return points.isEmpty() ? null : points.get(0);
    }

    /**
     * Returns the last decoded point, or null when there are none. For a one-point polyline it is
     * the same point that getFromPoint returns.
     */
    public GeoPoint getToPoint() {
        List<GeoPoint> points = getPoints();
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }

    /**
     * @return center {@link com.jalteren.sdk.model.GeoPoint} object.
     */
    public GeoPoint getCenter() {
        // With more than two points the middle vertex is returned. len / 2 is integer division, so
        // 5 points give index 2 and 4 points also give index 2. With two or fewer points the
        // result comes from GeoUtils for the first and last points; for one point those are the
        // same, and for none both are null. Repeated getPoints calls are cheap because of the
        // cache.
        int len = getPoints().size();
        if (len > 2) {
            int posCenter = Math.round(len / 2);
            return getPoints().get(posCenter);
        }
        return GeoUtils.getCenter(getFromPoint(), getToPoint());
    }

    public String getAddress() {
        return address;
    }

    public String getOperator() {
        return operator;
    }

    public String getNote() {
        return note;
    }

    public List<Amenity> getAmenities() {
        return amenities;
    }

    public GeoJson getGeoJson() {
        return geoJson;
    }

    public List<Segment> getSegments() {
        // Wraps the stored list in a read-only view on each call, so callers cannot change the
        // block's segments through it.
        return CollectionUtils.asReadOnlyList(this.segments);
    }

    /**
     * @return Flag indicates parking availability state.
     */
    public boolean isParkingAvailable() {
        // Computed on the first call and then cached in the transient Boolean. The fields have no
        // setters, so the cached answer does not go stale, and an unparcelled copy recomputes it.
        if (isParkingAvailable == null) {
            List<Segment> segments = getSegments();

            boolean isOpened = false;
            for (com.jalteren.sdk.model.ParkingBlock.Segment s : segments) {
                // The block counts as open if any segment is open; once isOpened is true, |= keeps
                // it true for the rest of the loop. With no segments the loop never runs, and the
                // result is false.
                isOpened |= s.isOpen();
            }
            if (isOpened) {
                // For example, segments open false then true with bucket 3 gives true. Bucket 5
                // (full) or a missing bucket (-1) gives false even with open segments.
                int bucket = getBucket();
                // available only for buckets 2 to 4
                isParkingAvailable = bucket >= 2 && bucket <= 4;
            } else {
                isParkingAvailable = false;
            }
        }

        return isParkingAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen values in the order the Parcel constructor reads them. The transient
        // points and isParkingAvailable caches are not written.
        ParcelableUtils.writeString(dest, id);
        ParcelableUtils.writeString(dest, streetId);
        ParcelableUtils.writeString(dest, name);
        ParcelableUtils.writeInteger(dest, bucket);
        ParcelableUtils.writeDouble(dest, probability);
        ParcelableUtils.writeTypedList(dest, reservations);
        ParcelableUtils.writeStringList(dest, paymentTypes);
        ParcelableUtils.writeStringList(dest, photoThumbnails);
        ParcelableUtils.writeString(dest, currency);
        ParcelableUtils.writeString(dest, polyline);
        ParcelableUtils.writeString(dest, address);
        ParcelableUtils.writeString(dest, operator);
        ParcelableUtils.writeString(dest, note);
        ParcelableUtils.writeTypedList(dest, amenities);
        // The incoming flags are passed on to the nested GeoJson, which the Parcel constructor
        // reads back with readParcelable.
        ParcelableUtils.writeParcelable(dest, flags, geoJson);
        ParcelableUtils.writeTypedList(dest, segments);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParkingBlock)) return false;

        ParkingBlock that = (ParkingBlock) o;

        // Compares all sixteen serialized fields null-safely. The nested types' own equals methods
        // decide list and geoJson equality, and the caches are ignored.
        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        if (streetId != null ? !streetId.equals(that.streetId) : that.streetId != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        if (bucket != null ? !bucket.equals(that.bucket) : that.bucket != null)
            return false;
        if (probability != null ? !probability.equals(that.probability) : that.probability != null)
            return false;
        if (reservations != null ? !reservations.equals(that.reservations) : that.reservations != null)
            return false;
        if (paymentTypes != null ? !paymentTypes.equals(that.paymentTypes) : that.paymentTypes != null)
            return false;
        if (photoThumbnails != null ? !photoThumbnails.equals(that.photoThumbnails) : that.photoThumbnails != null)
            return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        if (polyline != null ? !polyline.equals(that.polyline) : that.polyline != null)
            return false;
        if (address != null ? !address.equals(that.address) : that.address != null)
            return false;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null)
            return false;
        if (note != null ? !note.equals(that.note) : that.note != null)
            return false;
        if (amenities != null ? !amenities.equals(that.amenities) : that.amenities != null)
            return false;
        if (geoJson != null ? !geoJson.equals(that.geoJson) : that.geoJson != null)
            return false;
        return segments != null ? segments.equals(that.segments) : that.segments == null;
    }

    @Override
    public int hashCode() {
        // Folds the same sixteen fields that equals compares, in the same order, with null counted
        // as 0, so equal blocks always hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (streetId != null ? streetId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (bucket != null ? bucket.hashCode() : 0);
        result = 31 * result + (probability != null ? probability.hashCode() : 0);
        result = 31 * result + (reservations != null ? reservations.hashCode() : 0);
        result = 31 * result + (paymentTypes != null ? paymentTypes.hashCode() : 0);
        result = 31 * result + (photoThumbnails != null ? photoThumbnails.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (polyline != null ? polyline.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (amenities != null ? amenities.hashCode() : 0);
        result = 31 * result + (geoJson != null ? geoJson.hashCode() : 0);
        result = 31 * result + (segments != null ? segments.hashCode() : 0);
        return result;
    }
}
