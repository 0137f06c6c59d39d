/*
 * Models a parking lot record that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass between components as a Parcelable. ParkingLot and every nested type share one
 * shape: Gson-mapped fields, a Parcel constructor that reads fields in exactly the order
 * writeToParcel writes them, a CREATOR, and field-by-field equals and hashCode. ParkingLot's list
 * getters hand out lists through CollectionUtils.asReadOnlyList rather than the stored fields.
 * Derived values such as the GeoPoint, the formatted address, occupancy percentage, parking
 * availability, card acceptance and the decoded polygon are computed on first call and kept in
 * transient fields. Gson skips transient fields by default and the Parcel constructor never reads
 * them, so these caches start empty on every new instance and are rebuilt lazily.
 */
package com.jalteren.sdk.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.ParcelableUtils;
import com.jalteren.sdk.utils.RouteCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances come either from Gson, through the protected no-arg constructor, or from a Parcel
 * through CREATOR. There are no setters, so once a lazy cache below is filled nothing can make it
 * stale.
 */
public class ParkingLot implements Parcelable {

    private static final Logger logger = LoggerFactory.getLogger(ParkingLot.class);

    @SerializedName("id")
    private int id;
    /**
     * Read only by getGeoPoint, which takes two entries from its coordinates array in reverse
     * order.
     */
    @SerializedName("point")
    private Point point;
    @SerializedName("reviews")
    private List<Review> reviews;
    @SerializedName("reviewScore")
    private int reviewScore;
    @SerializedName("reviewCount")
    private int reviewCount;
    @SerializedName("reservations")
    private List<Reservation> reservations;
    @SerializedName("navigationAddress")
    private Address navigationAddress;
    @SerializedName("buildingAddress")
    private Address buildingAddress;
    /**
     * Boxed, so a response without this key leaves null here, while the int fields such as
     * spacesTotal fall back to 0.
     */
    @SerializedName("costIndex")
    private Integer costIndex;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencyIso")
    private String currencyIso;
    @SerializedName("occupancy")
    private Occupancy occupancy;
    @SerializedName("spacesTotal")
    private int spacesTotal;
    @SerializedName("operator")
    private String operator;
    /**
     * The Java name differs from the JSON key hrs, so renaming the field is harmless, but editing
     * the annotation changes which key Gson reads.
     */
    @SerializedName("hrs")
    private List<String> hours;
    @SerializedName("note")
    private String note;
    @SerializedName("name")
    private String name;
    @SerializedName("photos")
    private List<Photo> photos;
    @SerializedName("amenities")
    private List<Amenity> amenities;
    /**
     * Kept in its encoded text form so that parceling, equals and hashCode work on the raw string;
     * only getPolygonPoints decodes it.
     */
    @SerializedName("polygon")
    private String polygon;
    @SerializedName("type")
    private String type;
    @SerializedName("format")
    private String format;
    @SerializedName("calculatedRates")
    private List<CalculatedRate> calculatedRates;
    @SerializedName("structured_rates")
    private List<StructuredRate> structuredRates;
    @SerializedName("rateCard")
    private List<String> rateCard;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phones")
    private List<Phone> phones;
    @SerializedName("pmtTypes")
    private List<String> paymentTypes;
    @SerializedName("peps")
    private List<EntryExitPoint> entryExitPoints;
    @SerializedName("url")
    private String url;
    /**
     * Boxed and given an initializer. Because Gson builds the object through the no-arg
     * constructor, a missing key keeps false, but an explicit JSON null stores null. getOpen can
     * therefore return null.
     */
    @SerializedName("isOpen")
    private Boolean isOpen = false;

    /**
     * Cache for getGeoPoint. It stays null when the point or its coordinates are unusable, so for
     * such lots every call repeats the checks.
     */
    private transient GeoPoint location;
    /**
     * Null means not yet computed, and the empty string means computed with no address. The two
     * states must stay distinct for the cache check to work.
     */
    private transient String addressString;
    /**
     * Holds -1 when there is no occupancy data; isParkingAvailable relies on that sentinel.
     */
    private transient Integer occupancyPercentage;
    /**
     * Boxed so that null can mean "not computed yet", separate from a cached false.
     */
    private transient Boolean isParkingAvailable;
    /**
     * Boxed for the same reason: null is "not computed" and false is a cached answer.
     */
    private transient Boolean acceptsCards;
    /**
     * Once filled, holds the result of asReadOnlyList, even when decoding failed, so decoding runs
     * at most once per instance.
     */
    private transient List<GeoPoint> polygonPoints;

    /**
     * Gson uses this constructor when it creates the object, so field initializers such as isOpen
     * = false run before JSON values are applied.
     */
    protected ParkingLot() {
    }

    /**
     * Every read must match the position of the matching write in writeToParcel. Adding, removing
     * or reordering a field on only one side shifts every later value into the wrong field.
     * Transient caches are not read here and start null.
     */
    protected ParkingLot(Parcel in) {
        // id, reviewScore, reviewCount and spacesTotal are primitives. They share the Integer
        // helpers with the nullable costIndex, but they are always written from an autoboxed int,
        // so a value is always present.
        id = ParcelableUtils.readInteger(in);
        point = ParcelableUtils.readParcelable(in, Point.class.getClassLoader());
        reviews = ParcelableUtils.readTypedListIntoArrayList(in, Review.CREATOR);
        reviewScore = ParcelableUtils.readInteger(in);
        reviewCount = ParcelableUtils.readInteger(in);
        reservations = ParcelableUtils.readTypedListIntoArrayList(in, Reservation.CREATOR);
        navigationAddress = ParcelableUtils.readParcelable(in, Address.class.getClassLoader());
        buildingAddress = ParcelableUtils.readParcelable(in, Address.class.getClassLoader());
        costIndex = ParcelableUtils.readInteger(in);
        currency = ParcelableUtils.readString(in);
        currencyIso = ParcelableUtils.readString(in);
        occupancy = ParcelableUtils.readParcelable(in, Occupancy.class.getClassLoader());
        spacesTotal = ParcelableUtils.readInteger(in);
        operator = ParcelableUtils.readString(in);
        hours = ParcelableUtils.readStringList(in);
        note = ParcelableUtils.readString(in);
        name = ParcelableUtils.readString(in);
        photos = ParcelableUtils.readTypedListIntoArrayList(in, Photo.CREATOR);
        amenities = ParcelableUtils.readTypedListIntoArrayList(in, Amenity.CREATOR);
        polygon = ParcelableUtils.readString(in);
        type = ParcelableUtils.readString(in);
        format = ParcelableUtils.readString(in);
        calculatedRates = ParcelableUtils.readTypedListIntoArrayList(in, CalculatedRate.CREATOR);
        structuredRates = ParcelableUtils.readTypedListIntoArrayList(in, StructuredRate.CREATOR);
        rateCard = ParcelableUtils.readStringList(in);
        phone = ParcelableUtils.readString(in);
        phones = ParcelableUtils.readTypedListIntoArrayList(in, Phone.CREATOR);
        paymentTypes = ParcelableUtils.readStringList(in);
        entryExitPoints = ParcelableUtils.readTypedListIntoArrayList(in, EntryExitPoint.CREATOR);
        url = ParcelableUtils.readString(in);
        // Read last because writeToParcel writes it last.
        isOpen = ParcelableUtils.readBoolean(in);
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the cached GeoPoint if present. Otherwise it returns null when point is missing or
     * has fewer than two coordinates. Otherwise it builds and caches a GeoPoint from element 1
     * then element 0. Example: coordinates {a, b} gives new GeoPoint(b, a), and any elements past
     * index 1 are ignored.
     */
    public GeoPoint getGeoPoint() {
        // we already did the conversion, just return what we have
        if (location != null) {
            return location;
        }

        // if point is null, we don't have the location
        if (point == null) {
            return null;
        }

        final double[] coordinates = point.getCoordinates();

        // if coordinates are null we will fail without additional validation
        if ((coordinates == null) || (coordinates.length < 2)) {
            return null;
        }

        // store the newly created GeoPoint
        location = new GeoPoint(coordinates[1], coordinates[0]);

        // return the GeoPoint from our local cache
        return location;
    }

    public List<Review> getReviews() {
        // Like every list getter in ParkingLot, this passes the stored list through
        // CollectionUtils.asReadOnlyList instead of returning the field itself.
        return CollectionUtils.asReadOnlyList(reviews);
    }

    public int getReviewScore() {
        return reviewScore;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public List<Reservation> getReservations() {
        return CollectionUtils.asReadOnlyList(reservations);
    }

    public Address getNavigationAddress() {
        return navigationAddress;
    }

    public Address getBuildingAddress() {
        return buildingAddress;
    }

    /**
     * Builds the display string once and caches it. navigationAddress wins whenever it is
     * non-null, and buildingAddress is used only as the fallback. Example: street "S", city "C",
     * empty state, postal "P" and null country give "S, C, P". With both addresses null, the
     * cached result is "".
     */
    public String getAddressAsString() {
        if (addressString == null) {

            // The choice is made only on null. A non-null navigation address with blank parts is
            // still preferred over a filled building address.
            final Address addr = getNavigationAddress() != null
                    ? getNavigationAddress() : getBuildingAddress();

            if (addr == null) {

                // Caching "" rather than leaving null stops later calls from re-checking both
                // addresses.
                addressString = "";
            } else {

                // format and cache a clean string representation
                // of the address information.
                final StringBuilder addrBuilder = new StringBuilder();

                // The street is appended first with no emptiness check. Each later part is added,
                // with a ", " separator before it, only when TextUtils.isEmpty reports it is
                // neither null nor zero-length. The separators therefore never double up when
                // parts are missing.
                addrBuilder.append(addr.getStreet());
                if (!TextUtils.isEmpty(addr.getCity())) {

                    addrBuilder.append(", ");
                    addrBuilder.append(addr.getCity());
                }
                if (!TextUtils.isEmpty(addr.getState())) {

                    addrBuilder.append(", ");
                    addrBuilder.append(addr.getState());
                }
                if (!TextUtils.isEmpty(addr.getPostal())) {

                    addrBuilder.append(", ");
                    addrBuilder.append(addr.getPostal());
                }
                if (!TextUtils.isEmpty(addr.getCountry())) {

                    addrBuilder.append(", ");
                    addrBuilder.append(addr.getCountry());
                }

                addressString = addrBuilder.toString();
            }
        }

        return addressString;
    }

    public Integer getCostIndex() {
        return costIndex;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public Occupancy getOccupancy() {
        return occupancy;
    }

    /**
     * Returns the occupancy's percentage or -1 when getOccupancy is null, and caches it in the
     * boxed field. A lot whose Occupancy exists with no pct key gets 0, not -1, because the int
     * field in Occupancy defaults to 0.
     */
    public int getOccupancyPercentage() {

        // only fetch if we haven't cached the value;
        if (occupancyPercentage == null) {

            // fetch our associated occupancy data
            final Occupancy occ = getOccupancy();

            // store our occupancy percentage or -1 to
            // compensate for when we do not have occupancy data.
            occupancyPercentage = (occ != null) ? occ.getPercentage() : -1;
        }

        // return our locally cached occupancy percentage.
        return occupancyPercentage;
    }

    public int getSpacesTotal() {
        return spacesTotal;
    }

    public String getOperator() {
        // Maps both null and "" to "", so callers never receive null from this getter.
        if (TextUtils.isEmpty(operator)) {
            return "";
        }

        return operator;
    }

    public List<String> getHours() {
        return CollectionUtils.asReadOnlyList(hours);
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public List<Photo> getPhotos() {
        return CollectionUtils.asReadOnlyList(photos);
    }

    public List<Amenity> getAmenities() {
        return CollectionUtils.asReadOnlyList(amenities);
    }

    /**
     * Computes once and caches. An empty amenity list gives false without scanning. Otherwise the
     * result is whatever CollectionUtils.contains returns for a predicate that matches an amenity
     * id of 18. Example: amenities with ids 3 and 18 give true, and ids 3 and 7 give false.
     */
    public boolean acceptsCreditCards() {

        if (acceptsCards == null) {

            // fetch and check for any amenities;
            final List<Amenity> ams = getAmenities();

            // look for the credit card amenity
            acceptsCards = !ams.isEmpty() &&
                    CollectionUtils.contains(ams, new CollectionUtils.IPredicate<Amenity>() {

                        @Override
                        public boolean apply(Amenity amenity) {

                            // amenity id 18 marks credit card acceptance
                            return amenity.getId() == 18;
                        }
                    });
        }

        return acceptsCards;
    }

    /**
     * Decodes the encoded polygon string through RouteCodec and turns each Location into a
     * GeoPoint. The list is wrapped with asReadOnlyList and cached. When decode returns null, or
     * anything in the try block throws, the cached value is asReadOnlyList(null) instead.
     */
    public List<GeoPoint> getPolygonPoints() {

        if (polygonPoints == null) {

            try {

                final RouteCodec codec = new RouteCodec();
                // The second argument, written 10e-6, equals 1.0E-5 in Java notation.
                final List<Location> points = codec.decode(polygon, 10e-6, false);

                // convert our raw Locations to GeoPoints for easier reuse
                List<GeoPoint> convertedPoints = null;

                // always return the polygon as a built-in read-only List.
                if (points != null) {

                    convertedPoints = new ArrayList<>(points.size());
                    // The conversion keeps the decoded order, and the new list is sized to match,
                    // so point i of the polygon stays at index i.
                    for (Location l : points) {
                        convertedPoints.add(GeoPoint.fromLocation(l));
                    }
                }

                // assign our read-only list of GeoPoints
                polygonPoints = CollectionUtils.asReadOnlyList(convertedPoints);
            } catch (Exception e) {

                // fall back to a read-only list without points
                polygonPoints = CollectionUtils.asReadOnlyList(null);
            }
        }

        return polygonPoints;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public List<CalculatedRate> getCalculatedRates() {
        return CollectionUtils.asReadOnlyList(calculatedRates);
    }

    public List<StructuredRate> getStructuredRates() {
        return CollectionUtils.asReadOnlyList(structuredRates);
    }

    public List<String> getRateCard() {
        return CollectionUtils.asReadOnlyList(rateCard);
    }

    public String getPhone() {
        return phone;
    }

    public List<Phone> getPhones() {
        return CollectionUtils.asReadOnlyList(phones);
    }

    public List<String> getPaymentTypes() {
        return CollectionUtils.asReadOnlyList(paymentTypes);
    }

    public List<EntryExitPoint> getEntryExitPoints() {
        return CollectionUtils.asReadOnlyList(entryExitPoints);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the boxed field as is, which can be null as described at the field.
     */
    public Boolean getOpen() {
        return isOpen;
    }

    /**
     * Decision order: missing Occupancy or a negative percentage gives true. A percentage above 95
     * gives false. Otherwise the bucket decides, and only 2, 3 or 4 give true. Examples: pct 97
     * gives false whatever the bucket; pct 40 with bucket 3 gives true; pct 40 with bucket 1 gives
     * false; no occupancy gives true. The result is cached after the first call.
     */
    public boolean isParkingAvailable() {

        // only perform if we haven't cached the value
        if (isParkingAvailable == null) {

            // fetch our occupancy data and percentage;
            final Occupancy occupancy = getOccupancy();
            // This call also fills the occupancyPercentage cache as a side effect.
            final int occupancyPercentage = getOccupancyPercentage();

            // if either of our occupancy items are empty, assume
            // parking is available.
            if ((occupancy == null) || (occupancyPercentage < 0)) {

                // cache our result.
                isParkingAvailable = true;
            } else {

                // continue checking to see if we
                // have at most 95% occupancy.
                if (occupancyPercentage > 95) {
                    // if occupancy is over 95 percent, then parking is
                    // almost for sure not available.
                    isParkingAvailable = false;
                } else {
                    // buckets 2, 3 and 4 count as available
                    switch (occupancy.getBucket()) {
                        case 2:
                        case 3:
                        case 4:
                            isParkingAvailable = true;
                            break;
                        // Any bucket outside 2 to 4 lands here, including 0 when the JSON omitted
                        // the bucket key and the int kept its default.
                        default:
                            isParkingAvailable = false;
                    }
                }
            }
        }

        return isParkingAvailable;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format read back by the Parcel constructor; the two methods must
     * change together. Transient caches are not written and are recomputed on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeInteger(dest, id);
        // The flags are passed on to nested Parcelables so that they write under the same
        // conditions as this object.
        ParcelableUtils.writeParcelable(dest, flags, point);
        ParcelableUtils.writeTypedList(dest, reviews);
        ParcelableUtils.writeInteger(dest, reviewScore);
        ParcelableUtils.writeInteger(dest, reviewCount);
        ParcelableUtils.writeTypedList(dest, reservations);
        ParcelableUtils.writeParcelable(dest, flags, navigationAddress);
        ParcelableUtils.writeParcelable(dest, flags, buildingAddress);
        ParcelableUtils.writeInteger(dest, costIndex);
        ParcelableUtils.writeString(dest, currency);
        ParcelableUtils.writeString(dest, currencyIso);
        ParcelableUtils.writeParcelable(dest, flags, occupancy);
        ParcelableUtils.writeInteger(dest, spacesTotal);
        ParcelableUtils.writeString(dest, operator);
        ParcelableUtils.writeStringList(dest, hours);
        ParcelableUtils.writeString(dest, note);
        ParcelableUtils.writeString(dest, name);
        ParcelableUtils.writeTypedList(dest, photos);
        ParcelableUtils.writeTypedList(dest, amenities);
        ParcelableUtils.writeString(dest, polygon);
        ParcelableUtils.writeString(dest, type);
        ParcelableUtils.writeString(dest, format);
        ParcelableUtils.writeTypedList(dest, calculatedRates);
        ParcelableUtils.writeTypedList(dest, structuredRates);
        ParcelableUtils.writeStringList(dest, rateCard);
        ParcelableUtils.writeString(dest, phone);
        ParcelableUtils.writeTypedList(dest, phones);
        ParcelableUtils.writeStringList(dest, paymentTypes);
        ParcelableUtils.writeTypedList(dest, entryExitPoints);
        ParcelableUtils.writeString(dest, url);
        // isOpen crosses the Parcel even though equals and hashCode leave it out.
        ParcelableUtils.writeBoolean(dest, isOpen);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. newArray supports
     * typed arrays such as those produced by readTypedArray.
     */
    public static final Parcelable.Creator<ParkingLot> CREATOR = new Parcelable.Creator<ParkingLot>() {

        public ParkingLot createFromParcel(Parcel parcel) {
            return new ParkingLot(parcel);
        }

        public ParkingLot[] newArray(int size) {
            return new ParkingLot[size];
        }
    };

    /**
     * Compares every serialized field except isOpen, using primitive comparison or a null-aware
     * equals. The transient caches are ignored, so a lot is equal to its copy whether or not
     * either has computed its derived values. Lists use List.equals, which compares elements in
     * order through the nested types' equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParkingLot)) {
            return false;
        }

        ParkingLot that = (ParkingLot) o;

        if (id != that.id) {
            return false;
        }
        if (reviewScore != that.reviewScore) {
            return false;
        }
        if (reviewCount != that.reviewCount) {
            return false;
        }
        if (spacesTotal != that.spacesTotal) {
            return false;
        }
        if (point != null ? !point.equals(that.point) : that.point != null) {
            return false;
        }
        if (reviews != null ? !reviews.equals(that.reviews) : that.reviews != null) {
            return false;
        }
        if (reservations != null ? !reservations.equals(that.reservations) : that.reservations != null) {
            return false;
        }
        if (navigationAddress != null ? !navigationAddress.equals(that.navigationAddress) : that.navigationAddress != null) {
            return false;
        }
        if (buildingAddress != null ? !buildingAddress.equals(that.buildingAddress) : that.buildingAddress != null) {
            return false;
        }
        if (costIndex != null ? !costIndex.equals(that.costIndex) : that.costIndex != null) {
            return false;
        }
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
            return false;
        }
        if (currencyIso != null ? !currencyIso.equals(that.currencyIso) : that.currencyIso != null) {
            return false;
        }
        if (occupancy != null ? !occupancy.equals(that.occupancy) : that.occupancy != null) {
            return false;
        }
        if (operator != null ? !operator.equals(that.operator) : that.operator != null) {
            return false;
        }
        if (hours != null ? !hours.equals(that.hours) : that.hours != null) {
            return false;
        }
        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (photos != null ? !photos.equals(that.photos) : that.photos != null) {
            return false;
        }
        if (amenities != null ? !amenities.equals(that.amenities) : that.amenities != null) {
            return false;
        }
        if (polygon != null ? !polygon.equals(that.polygon) : that.polygon != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (format != null ? !format.equals(that.format) : that.format != null) {
            return false;
        }
        if (calculatedRates != null ? !calculatedRates.equals(that.calculatedRates) : that.calculatedRates != null) {
            return false;
        }
        if (structuredRates != null ? !structuredRates.equals(that.structuredRates) : that.structuredRates != null) {
            return false;
        }
        if (rateCard != null ? !rateCard.equals(that.rateCard) : that.rateCard != null) {
            return false;
        }
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) {
            return false;
        }
        if (phones != null ? !phones.equals(that.phones) : that.phones != null) {
            return false;
        }
        if (paymentTypes != null ? !paymentTypes.equals(that.paymentTypes) : that.paymentTypes != null) {
            return false;
        }
        if (entryExitPoints != null ? !entryExitPoints.equals(that.entryExitPoints) : that.entryExitPoints != null) {
            return false;
        }
        // url is compared last, and its result is returned directly instead of going through
        // another if.
        return url != null ? url.equals(that.url) : that.url == null;

    }

    /**
     * Mixes exactly the fields equals checks, in declaration order, with the usual multiply-by-31
     * scheme and 0 for null. Keeping the two field sets identical is what lets equal lots hash
     * alike; a field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (point != null ? point.hashCode() : 0);
        result = 31 * result + (reviews != null ? reviews.hashCode() : 0);
        result = 31 * result + reviewScore;
        result = 31 * result + reviewCount;
        result = 31 * result + (reservations != null ? reservations.hashCode() : 0);
        result = 31 * result + (navigationAddress != null ? navigationAddress.hashCode() : 0);
        result = 31 * result + (buildingAddress != null ? buildingAddress.hashCode() : 0);
        result = 31 * result + (costIndex != null ? costIndex.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (currencyIso != null ? currencyIso.hashCode() : 0);
        result = 31 * result + (occupancy != null ? occupancy.hashCode() : 0);
        result = 31 * result + spacesTotal;
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (hours != null ? hours.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (photos != null ? photos.hashCode() : 0);
        result = 31 * result + (amenities != null ? amenities.hashCode() : 0);
        result = 31 * result + (polygon != null ? polygon.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (format != null ? format.hashCode() : 0);
        result = 31 * result + (calculatedRates != null ? calculatedRates.hashCode() : 0);
        result = 31 * result + (structuredRates != null ? structuredRates.hashCode() : 0);
        result = 31 * result + (rateCard != null ? rateCard.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (phones != null ? phones.hashCode() : 0);
        result = 31 * result + (paymentTypes != null ? paymentTypes.hashCode() : 0);
        result = 31 * result + (entryExitPoints != null ? entryExitPoints.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);

        return result;
    }

    /**
     * A reservation option for the lot. Its rate card arrives under the snake_case key rate_card,
     * unlike the outer rateCard key.
     */
    public static final class Reservation implements Parcelable {

        @SerializedName("monthly")
        private boolean monthly;

        @SerializedName("source")
        private String source;

        @SerializedName("link")
        private String link;

        @SerializedName("href")
        private String href;

        @SerializedName("rate_card")
        private String rateCard;

        protected Reservation() {
        }

        /**
         * Reads monthly, source, link, href and rateCard, the same order writeToParcel uses.
         */
        protected Reservation(Parcel in) {
            monthly = ParcelableUtils.readBoolean(in);
            source = ParcelableUtils.readString(in);
            link = ParcelableUtils.readString(in);
            href = ParcelableUtils.readString(in);
            rateCard = ParcelableUtils.readString(in);
        }

        public boolean isMonthly() {
            return monthly;
        }

        public String getSource() {
            return source;
        }

        public String getLink() {
            return link;
        }

        public String getHref() {
            return href;
        }

        public String getRateCard() {
            return rateCard;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeBoolean(dest, monthly);
            ParcelableUtils.writeString(dest, source);
            ParcelableUtils.writeString(dest, link);
            ParcelableUtils.writeString(dest, href);
            ParcelableUtils.writeString(dest, rateCard);
        }

        public static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {

            public Reservation createFromParcel(Parcel parcel) {
                return new Reservation(parcel);
            }

            public Reservation[] newArray(int size) {
                return new Reservation[size];
            }
        };

        /**
         * Compares all five fields with null-aware equality; a null field equals only another
         * null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reservation)) {
                return false;
            }

            Reservation that = (Reservation) o;

            if (monthly != that.monthly) {
                return false;
            }
            if (source != null ? !source.equals(that.source) : that.source != null) {
                return false;
            }
            if (link != null ? !link.equals(that.link) : that.link != null) {
                return false;
            }
            if (href != null ? !href.equals(that.href) : that.href != null) {
                return false;
            }
            return rateCard != null ? rateCard.equals(that.rateCard) : that.rateCard == null;

        }

        @Override
        public int hashCode() {
            // The boolean seeds the hash as 1 or 0, and the four strings are then folded in with
            // the same 31 multiplier.
            int result = (monthly ? 1 : 0);
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (href != null ? href.hashCode() : 0);
            result = 31 * result + (rateCard != null ? rateCard.hashCode() : 0);

            return result;
        }
    }

    /**
     * A single review. The JSON key stars fills rating, and the key name fills reviewerName.
     */
    public static final class Review implements Parcelable {

        @SerializedName("stars")
        private int rating;

        @SerializedName("review")
        private String review;

        @SerializedName("name")
        private String reviewerName;

        @SerializedName("reviewDate")
        private Date reviewDate;

        protected Review() {
        }

        /**
         * The order rating, review, reviewerName, reviewDate must match writeToParcel.
         */
        protected Review(Parcel in) {
            rating = ParcelableUtils.readInteger(in);
            review = ParcelableUtils.readString(in);
            reviewerName = ParcelableUtils.readString(in);
            reviewDate = ParcelableUtils.readDate(in);
        }

        public int getRating() {
            return rating;
        }

        public String getReview() {
            return review;
        }

        public String getReviewerName() {
            return reviewerName;
        }

        public Date getReviewDate() {
            return reviewDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeInteger(dest, rating);
            ParcelableUtils.writeString(dest, review);
            ParcelableUtils.writeString(dest, reviewerName);
            ParcelableUtils.writeDate(dest, reviewDate);
        }

        public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {

            public Review createFromParcel(Parcel parcel) {
                return new Review(parcel);
            }

            public Review[] newArray(int size) {
                return new Review[size];
            }
        };

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof Review)) {
                return false;
            }

            // Named review1 because review is already the name of the String field compared below.
            Review review1 = (Review) o;

            if (rating != review1.rating) {
                return false;
            }
            if (review != null ? !review.equals(review1.review) : review1.review != null) {
                return false;
            }
            if (reviewerName != null ? !reviewerName.equals(review1.reviewerName)
                    : review1.reviewerName != null) {
                return false;
            }
            // Date equality compares the stored millisecond value, with null equal only to null.
            return reviewDate != null ? reviewDate.equals(review1.reviewDate)
                    : review1.reviewDate == null;

        }

        @Override
        public int hashCode() {
            int result = rating;
            result = 31 * result + (review != null ? review.hashCode() : 0);
            result = 31 * result + (reviewerName != null ? reviewerName.hashCode() : 0);
            result = 31 * result + (reviewDate != null ? reviewDate.hashCode() : 0);

            return result;
        }
    }

    /**
     * Holds the coordinates array that the outer getGeoPoint turns into a GeoPoint.
     */
    public static final class Point implements Parcelable {

        @SerializedName("coordinates")
        private double[] coordinates;

        public Point() {
        }

        protected Point(Parcel in) {
            coordinates = ParcelableUtils.readDoubleArray(in);
        }

        /**
         * Returns the stored array itself, not a copy. The outer getGeoPoint reads it once and
         * caches its GeoPoint, so later writes to the array do not reach that cached value.
         */
        public double[] getCoordinates() {
            return coordinates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeDoubleArray(dest, coordinates);
        }

        public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {

            public Point createFromParcel(Parcel parcel) {
                return new Point(parcel);
            }

            public Point[] newArray(int size) {
                return new Point[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Point)) {
                return false;
            }

            Point point = (Point) o;

            // Arrays.equals compares contents element by element and treats two null arrays as
            // equal, which plain array equals would not.
            return Arrays.equals(coordinates, point.coordinates);

        }

        @Override
        public int hashCode() {
            // Uses the content-based hash so that it agrees with the Arrays.equals check above.
            return coordinates != null ? Arrays.hashCode(coordinates) : 0;
        }
    }

    /**
     * Occupancy data. The JSON key pct fills percentage, which the outer getOccupancyPercentage
     * reads, and bucket drives the outer isParkingAvailable.
     */
    public static final class Occupancy implements Parcelable {

        @SerializedName("available")
        private int available;

        @SerializedName("start")
        private Date startDate;

        @SerializedName("probability")
        private int probability;

        @SerializedName("pct")
        private int percentage;

        @SerializedName("bucket")
        private int bucket;

        @SerializedName("rank")
        private int rank;

        protected Occupancy() {
        }

        /**
         * Six fields are read in the same order writeToParcel writes them: available, startDate,
         * probability, percentage, bucket, rank.
         */
        protected Occupancy(Parcel in) {
            available = ParcelableUtils.readInteger(in);
            startDate = ParcelableUtils.readDate(in);
            probability = ParcelableUtils.readInteger(in);
            percentage = ParcelableUtils.readInteger(in);
            bucket = ParcelableUtils.readInteger(in);
            rank = ParcelableUtils.readInteger(in);
        }

        public int getAvailable() {
            return available;
        }

        public Date getStartDate() {
            return startDate;
        }

        public int getProbability() {
            return probability;
        }

        public int getPercentage() {
            return percentage;
        }

        public int getBucket() {
            return bucket;
        }

        public int getRank() {
            return rank;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeInteger(dest, available);
            ParcelableUtils.writeDate(dest, startDate);
            ParcelableUtils.writeInteger(dest, probability);
            ParcelableUtils.writeInteger(dest, percentage);
            ParcelableUtils.writeInteger(dest, bucket);
            ParcelableUtils.writeInteger(dest, rank);
        }

        public static final Parcelable.Creator<Occupancy> CREATOR = new Parcelable.Creator<Occupancy>() {

            public Occupancy createFromParcel(Parcel parcel) {
                return new Occupancy(parcel);
            }

            public Occupancy[] newArray(int size) {
                return new Occupancy[size];
            }
        };

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof Occupancy)) {
                return false;
            }

            // The local name shadows nothing here but matches the type; all comparisons below use
            // its fields.
            Occupancy occupancy = (Occupancy) o;

            if (available != occupancy.available) {
                return false;
            }
            if (probability != occupancy.probability) {
                return false;
            }
            if (percentage != occupancy.percentage) {
                return false;
            }
            if (bucket != occupancy.bucket) {
                return false;
            }
            if (rank != occupancy.rank) {
                return false;
            }
            // The ints are checked first and the nullable Date last, using a null-aware
            // comparison.
            return startDate != null
                    ? startDate.equals(occupancy.startDate)
                    : occupancy.startDate == null;

        }

        @Override
        public int hashCode() {
            int result = available;
            result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
            result = 31 * result + probability;
            result = 31 * result + percentage;
            result = 31 * result + bucket;
            result = 31 * result + rank;

            return result;
        }
    }

    /**
     * A lot amenity. value and metric are typed Object, so with Gson's default handling a JSON
     * number arrives as a Double, a string as a String and an object as a map. The outer
     * acceptsCreditCards reads only id.
     */
    public static final class Amenity implements Parcelable {

        @SerializedName("id")
        private int id;

        @SerializedName("value")
        private Object value;

        @SerializedName("name")
        private String name;

        @SerializedName("metric")
        private Object metric;

        public Amenity() {
        }

        protected Amenity(Parcel in) {
            id = ParcelableUtils.readInteger(in);
            // Uses the class loader of Amenity for value and metric, whose runtime types are not
            // fixed by the declaration.
            value = ParcelableUtils.readObject(in, getClass().getClassLoader());
            name = ParcelableUtils.readString(in);
            metric = ParcelableUtils.readObject(in, getClass().getClassLoader());
        }

        public int getId() {
            return id;
        }

        public Object getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public Object getMetric() {
            return metric;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeInteger(dest, id);
            ParcelableUtils.writeObject(dest, value);
            ParcelableUtils.writeString(dest, name);
            ParcelableUtils.writeObject(dest, metric);
        }

        public static final Parcelable.Creator<Amenity> CREATOR = new Parcelable.Creator<Amenity>() {

            public Amenity createFromParcel(Parcel parcel) {
                return new Amenity(parcel);
            }

            public Amenity[] newArray(int size) {
                return new Amenity[size];
            }
        };

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof Amenity)) {
                return false;
            }

            Amenity amenity = (Amenity) o;

            if (id != amenity.id) {
                return false;
            }
            // value and metric compare through their runtime types' equals. A Double 1.0 from Gson
            // therefore does not equal an Integer 1 set elsewhere.
            if (value != null ? !value.equals(amenity.value) : amenity.value != null) {
                return false;
            }
            if (name != null ? !name.equals(amenity.name) : amenity.name != null) {
                return false;
            }
            return metric != null ? metric.equals(amenity.metric) : amenity.metric == null;

        }

        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (metric != null ? metric.hashCode() : 0);

            return result;
        }
    }

    /**
     * Photo entry with three image URL sizes and a list of asset type strings.
     */
    public static final class Photo implements Parcelable {

        @SerializedName("assetTypes")
        private List<String> assetTypes;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("medium")
        private String medium;

        @SerializedName("full")
        private String full;

        protected Photo() {
        }

        protected Photo(Parcel in) {
            // The asset types are read as a generic list with this class's loader, not through the
            // typed-list helpers used for Parcelables.
            assetTypes = ParcelableUtils.readListIntoArrayList(in, getClass().getClassLoader());
            thumbnail = ParcelableUtils.readString(in);
            medium = ParcelableUtils.readString(in);
            full = ParcelableUtils.readString(in);
        }

        /**
         * Returns the stored list directly, unlike the outer ParkingLot getters that wrap lists
         * with asReadOnlyList.
         */
        public List<String> getAssetTypes() {
            return assetTypes;
        }

        public String getThumbnailImageUrl() {
            return thumbnail;
        }

        public String getMediumImageUrl() {
            return medium;
        }

        public String getFullImageUrl() {
            return full;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeList(dest, assetTypes);
            ParcelableUtils.writeString(dest, thumbnail);
            ParcelableUtils.writeString(dest, medium);
            ParcelableUtils.writeString(dest, full);
        }

        public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {

            public Photo createFromParcel(Parcel parcel) {
                return new Photo(parcel);
            }

            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof Photo)) {
                return false;
            }

            Photo photo = (Photo) o;

            if (assetTypes != null
                    ? !assetTypes.equals(photo.assetTypes)
                    : photo.assetTypes != null) {
                return false;
            }
            if (thumbnail != null
                    ? !thumbnail.equals(photo.thumbnail)
                    : photo.thumbnail != null) {
                return false;
            }
            if (medium != null
                    ? !medium.equals(photo.medium)
                    : photo.medium != null) {
                return false;
            }
            // The full-size URL is compared last and decides the result once the other three
            // fields match.
            return full != null ? full.equals(photo.full) : photo.full == null;

        }

        @Override
        public int hashCode() {
            int result = assetTypes != null ? assetTypes.hashCode() : 0;
            result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
            result = 31 * result + (medium != null ? medium.hashCode() : 0);
            result = 31 * result + (full != null ? full.hashCode() : 0);

            return result;
        }
    }

    /**
     * Address parts used by the outer getAddressAsString. The type field is mapped and parceled
     * but not used in that formatting.
     */
    public static final class Address implements Parcelable {

        @SerializedName("type")
        private String type;

        @SerializedName("country")
        private String country;

        @SerializedName("state")
        private String state;

        @SerializedName("city")
        private String city;

        @SerializedName("street")
        private String street;

        @SerializedName("postal")
        private String postal;

        protected Address() {
        }

        /**
         * The parcel order country, state, city, street, postal, type differs from the declaration
         * order. writeToParcel follows the same parcel order, and that pairing is what must be
         * kept.
         */
        protected Address(Parcel in) {
            country = ParcelableUtils.readString(in);
            state = ParcelableUtils.readString(in);
            city = ParcelableUtils.readString(in);
            street = ParcelableUtils.readString(in);
            postal = ParcelableUtils.readString(in);
            type = ParcelableUtils.readString(in);
        }

        public String getCountry() {
            return country;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getStreet() {
            return street;
        }

        public String getPostal() {
            return postal;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same sequence as the Parcel constructor, not the field declaration order.
            ParcelableUtils.writeString(dest, country);
            ParcelableUtils.writeString(dest, state);
            ParcelableUtils.writeString(dest, city);
            ParcelableUtils.writeString(dest, street);
            ParcelableUtils.writeString(dest, postal);
            ParcelableUtils.writeString(dest, type);
        }

        public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {

            public Address createFromParcel(Parcel parcel) {
                return new Address(parcel);
            }

            public Address[] newArray(int size) {
                return new Address[size];
            }
        };

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof Address)) {
                return false;
            }

            Address address = (Address) o;

            if (country != null ? !country.equals(address.country) : address.country != null) {
                return false;
            }
            if (state != null ? !state.equals(address.state) : address.state != null) {
                return false;
            }
            if (city != null ? !city.equals(address.city) : address.city != null) {
                return false;
            }
            if (street != null ? !street.equals(address.street) : address.street != null) {
                return false;
            }
            if (postal != null ? !postal.equals(address.postal) : address.postal != null) {
                return false;
            }
            // Compares the same six fields that hashCode mixes, with type last.
            return type != null ? type.equals(address.type) : address.type == null;

        }

        @Override
        public int hashCode() {
            int result = country != null ? country.hashCode() : 0;
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + (city != null ? city.hashCode() : 0);
            result = 31 * result + (street != null ? street.hashCode() : 0);
            result = 31 * result + (postal != null ? postal.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);

            return result;
        }
    }

    /**
     * An entry or exit point of the lot, mapped from the pep-prefixed keys, with a lazily built
     * GeoPoint.
     */
    public static final class EntryExitPoint implements Parcelable {

        @SerializedName("pepType")
        private String type;

        @SerializedName("pepPrimary")
        private boolean primary;

        @SerializedName("pepAz")
        private int azimuth;

        @SerializedName("pepPt")
        private double[] coordinates;

        /**
         * Transient cache filled by getPoint and never parceled, so each unparceled copy rebuilds
         * it.
         */
        private transient GeoPoint point;

        protected EntryExitPoint() {
        }

        protected EntryExitPoint(Parcel in) {
            type = ParcelableUtils.readString(in);
            primary = ParcelableUtils.readBoolean(in);
            azimuth = ParcelableUtils.readInteger(in);
            coordinates = ParcelableUtils.readDoubleArray(in);
        }

        public final String getType() {
            return this.type;
        }

        public final boolean isPrimary() {
            return this.primary;
        }

        public final int getAzimuth() {
            return this.azimuth;
        }

        /**
         * Builds the GeoPoint from coordinates[1] then coordinates[0], the same reversal used by
         * the outer getGeoPoint. It caches the point only when the array has at least two entries.
         * Otherwise it returns null and repeats the check on every call.
         */
        public final GeoPoint getPoint() {

            // re-map to a point, we can cache this
            if ((this.point == null)
                    && (this.coordinates != null)
                    && (this.coordinates.length >= 2)) {

                this.point = new GeoPoint(this.coordinates[1], this.coordinates[0]);
            }

            return this.point;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(dest, type);
            ParcelableUtils.writeBoolean(dest, primary);
            ParcelableUtils.writeInteger(dest, azimuth);
            ParcelableUtils.writeDoubleArray(dest, coordinates);
        }

        public static final Parcelable.Creator<EntryExitPoint> CREATOR = new Parcelable.Creator<EntryExitPoint>() {

            public EntryExitPoint createFromParcel(Parcel parcel) {
                return new EntryExitPoint(parcel);
            }

            public EntryExitPoint[] newArray(int size) {
                return new EntryExitPoint[size];
            }
        };

        @Override
        public final boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof EntryExitPoint)) {
                return false;
            }

            EntryExitPoint that = (EntryExitPoint) o;

            if (primary != that.primary) {
                return false;
            }
            if (azimuth != that.azimuth) {
                return false;
            }
            if (type != null ? !type.equals(that.type) : that.type != null) {
                return false;
            }
            // Coordinates are compared by content. The transient point is left out, so cached and
            // uncached copies compare equal.
            return Arrays.equals(coordinates, that.coordinates);

        }

        @Override
        public final int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (primary ? 1 : 0);
            result = 31 * result + azimuth;
            // Arrays.hashCode returns 0 for a null array, so no null guard is needed here.
            result = 31 * result + Arrays.hashCode(coordinates);
            return result;
        }
    }

    /**
     * A typed phone number from the phones list.
     */
    public static final class Phone implements Parcelable {

        @SerializedName("type")
        private String type;

        @SerializedName("number")
        private String number;

        protected Phone() {
        }

        /**
         * Reads type then number, matching the write order.
         */
        protected Phone(Parcel in) {
            type = ParcelableUtils.readString(in);
            number = ParcelableUtils.readString(in);
        }

        public final String getType() {
            return type;
        }

        public final String getNumber() {
            return number;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(dest, type);
            ParcelableUtils.writeString(dest, number);
        }

        public static final Parcelable.Creator<Phone> CREATOR = new Parcelable.Creator<Phone>() {

            public Phone createFromParcel(Parcel parcel) {
                return new Phone(parcel);
            }

            public Phone[] newArray(int size) {
                return new Phone[size];
            }
        };

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phone)) {
                return false;
            }

            Phone phone = (Phone) obj;

            if (type != null ? !type.equals(phone.type) : phone.type != null) {
                return false;
            }
            // Both fields are compared null-safely, and number decides once the types match.
            return number != null ? number.equals(phone.number) : phone.number == null;
        }

        @Override
        public final int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (number != null ? number.hashCode() : 0);
            return result;
        }
    }

    /**
     * A structured rate row. Every field is boxed, so keys absent from the JSON stay null instead
     * of becoming 0 or false. Callers must expect null from each getter.
     */
    public static final class StructuredRate implements Parcelable {

        @SerializedName("dow_start")
        private Integer startDay;

        @SerializedName("dow_end")
        private Integer endDay;

        @SerializedName("rate")
        private Float rate;

        @SerializedName("increment")
        private Integer increment;

        @SerializedName("time_in")
        private String timeIn;

        @SerializedName("time_out")
        private String timeOut;

        @SerializedName("repeats")
        private Boolean repeats;

        @SerializedName("additional")
        private Integer additional;

        @SerializedName("min")
        private Integer min;

        @SerializedName("max")
        private Integer max;

        @SerializedName("month_start")
        private Integer startMonth;

        @SerializedName("month_end")
        private Integer endMonth;

        protected StructuredRate() {
        }

        /**
         * Twelve fields are read in the exact order writeToParcel writes them, and the nullable
         * boxed values go through the boxed helpers.
         */
        protected StructuredRate(Parcel in) {
            startDay = ParcelableUtils.readInteger(in);
            endDay = ParcelableUtils.readInteger(in);
            rate = ParcelableUtils.readFloat(in);
            increment = ParcelableUtils.readInteger(in);
            timeIn = ParcelableUtils.readString(in);
            timeOut = ParcelableUtils.readString(in);
            repeats = ParcelableUtils.readBoolean(in);
            additional = ParcelableUtils.readInteger(in);
            min = ParcelableUtils.readInteger(in);
            max = ParcelableUtils.readInteger(in);
            startMonth = ParcelableUtils.readInteger(in);
            endMonth = ParcelableUtils.readInteger(in);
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

        /**
         * The order must match the Parcel constructor: days, rate, increment, times, repeats,
         * additional, min, max, then months.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {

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

        public static final Parcelable.Creator<StructuredRate> CREATOR =
                new Parcelable.Creator<StructuredRate>() {

                    public StructuredRate createFromParcel(Parcel parcel) {
                        return new StructuredRate(parcel);
                    }

                    public StructuredRate[] newArray(int size) {
                        return new StructuredRate[size];
                    }
                };

        /**
         * All twelve boxed fields are compared with their equals, so a null equals only another
         * null. Float.equals follows Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
         */
        @Override
        public final boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof StructuredRate)) {
                return false;
            }

            StructuredRate that = (StructuredRate) o;

            if (startDay != null ? !startDay.equals(that.startDay) : that.startDay != null) {
                return false;
            }
            if (endDay != null ? !endDay.equals(that.endDay) : that.endDay != null) {
                return false;
            }
            if (rate != null ? !rate.equals(that.rate) : that.rate != null) {
                return false;
            }
            if (increment != null ? !increment.equals(that.increment) : that.increment != null) {
                return false;
            }
            if (timeIn != null ? !timeIn.equals(that.timeIn) : that.timeIn != null) {
                return false;
            }
            if (timeOut != null ? !timeOut.equals(that.timeOut) : that.timeOut != null) {
                return false;
            }
            if (repeats != null ? !repeats.equals(that.repeats) : that.repeats != null) {
                return false;
            }
            if (additional != null ? !additional.equals(that.additional) : that.additional != null) {
                return false;
            }
            if (min != null ? !min.equals(that.min) : that.min != null) {
                return false;
            }
            if (max != null ? !max.equals(that.max) : that.max != null) {
                return false;
            }
            if (startMonth != null ? !startMonth.equals(that.startMonth) : that.startMonth != null) {
                return false;
            }
            return endMonth != null ? endMonth.equals(that.endMonth) : that.endMonth == null;

        }

        /**
         * Mixes the same twelve fields in the same order as equals, each null contributing 0.
         */
        @Override
        public final int hashCode() {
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
     * A rate computed for a quoted duration. rateCost is a primitive float, so a missing key gives
     * 0.0f.
     */
    public static final class CalculatedRate implements Parcelable {

        @SerializedName("rateCost")
        private float rateCost;

        @SerializedName("rateType")
        private String rateType;

        @SerializedName("quotedDuration")
        private String quotedDuration;

        protected CalculatedRate() {
        }

        /**
         * Reads rateCost, rateType and quotedDuration in write order.
         */
        protected CalculatedRate(Parcel in) {
            rateCost = ParcelableUtils.readFloat(in);
            rateType = ParcelableUtils.readString(in);
            quotedDuration = ParcelableUtils.readString(in);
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

        public static final Parcelable.Creator<CalculatedRate> CREATOR =
                new Parcelable.Creator<CalculatedRate>() {

                    public CalculatedRate createFromParcel(Parcel parcel) {
                        return new CalculatedRate(parcel);
                    }

                    public CalculatedRate[] newArray(int size) {
                        return new CalculatedRate[size];
                    }
                };

        @Override
        public final boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof CalculatedRate)) {
                return false;
            }

            CalculatedRate that = (CalculatedRate) o;

            // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from
            // -0.0f.
            if (Float.compare(that.rateCost, rateCost) != 0) {
                return false;
            }
            if (rateType != null ? !rateType.equals(that.rateType) : that.rateType != null) {
                return false;
            }
            return quotedDuration != null
                    ? quotedDuration.equals(that.quotedDuration)
                    : that.quotedDuration == null;

        }

        @Override
        public final int hashCode() {
            // +0.0f hashes to 0. Because -0.0f != +0.0f is false, -0.0f also hashes to 0 here,
            // though Float.compare calls the two unequal; unequal objects sharing a hash is
            // allowed. Every other value, NaN included, uses floatToIntBits.
            int result = (rateCost != +0.0f ? Float.floatToIntBits(rateCost) : 0);
            result = 31 * result + (rateType != null ? rateType.hashCode() : 0);
            result = 31 * result + (quotedDuration != null ? quotedDuration.hashCode() : 0);

            return result;
        }
    }
}
