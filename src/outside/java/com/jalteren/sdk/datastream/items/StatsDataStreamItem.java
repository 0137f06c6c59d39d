/*
 * StatsDataStreamItem carries a StatsRecord (network kind, date and a map of keyed values) in two
 * forms: as an Android Parcel and as a JSON object for the data stream backend. The Parcel
 * constructor reads values in exactly the order and types that writeToParcel writes them, so the
 * two lists must be changed together. The JSON path takes only the keys in StatsRecord.jsonFields,
 * applies each field's converter, and fills any missing key with -1, "" or false.
 * buildCellQuadruple serves both paths, so the four cell identifiers are sent either all together
 * or not at all.
 */
package com.jalteren.sdk.datastream.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.jalteren.sdk.datastream.DataStreamItem;
import com.jalteren.sdk.statistics.StatField;
import com.jalteren.sdk.statistics.StatsRecord;
import com.jalteren.sdk.connectivity.NetworkType;
import com.jalteren.sdk.utils.ParcelableUtils;
import com.jalteren.sdk.utils.Tuples;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents wrapper class for sending statistics to data stream backend
 */
public class StatsDataStreamItem extends DataStreamItem<StatsRecord> {

    /**
     * Initializes new instance of data stream item
     */
    public StatsDataStreamItem(StatsRecord data) {
        // Type id 1 marks this kind of item for the base class, where the other items in this
        // package pass 2 and 6.
        super(1, data);
    }

    /**
     * Create data stream item from data received from parcel object
     *
     * @param in Parcel object that contains serialized representation of object
     */
    public StatsDataStreamItem(Parcel in) {
        // Base-class state comes first in the parcel, matching writeToParcel, which calls
        // super.writeToParcel before writing anything else.
        super(in);

        // The kind travels as its enum ordinal, so reordering NetworkType.Kind constants changes
        // which kind is restored, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        NetworkType.Kind kind = NetworkType.Kind.values()[in.readInt()];
        Date date = new Date(in.readLong());
        data = new StatsRecord(new NetworkType(kind), date);

        // Every read must match the position and type of its write in writeToParcel; one
        // mismatched read shifts all values after it.
        data.put("cr", ParcelableUtils.readString(in));
        data.put("nns", ParcelableUtils.readString(in));
        data.put("nnsc", ParcelableUtils.readString(in));
        data.put("tc", ParcelableUtils.readString(in));
        data.put("ps", ParcelableUtils.readInteger(in));
        data.put("tz", ParcelableUtils.readString(in));
        // Primitive reads are autoboxed into Double, Float, Integer or Long, which are the boxed
        // types writeToParcel later casts these keys back to.
        data.put("lat", in.readDouble());
        data.put("lon", in.readDouble());
        data.put("ha", in.readFloat());
        data.put("alt", in.readDouble());
        data.put("sp", in.readFloat());
        data.put("ber", in.readFloat());
        data.put("ncr", ParcelableUtils.readString(in));
        data.put("ncrc", ParcelableUtils.readString(in));
        data.put("ns", ParcelableUtils.readString(in));
        data.put("nt", ParcelableUtils.readString(in));
        data.put("dcp", in.readInt());
        data.put("ss", in.readInt());
        data.put("asu", in.readInt());
        data.put("rm", ParcelableUtils.readBoolean(in));

        // This flag is written true only when buildCellQuadruple found all four cell ids, so
        // reading them conditionally keeps the following values aligned.
        if (ParcelableUtils.readBoolean(in)) {
            data.put("mcc", in.readInt());
            data.put("mnc", in.readInt());
            data.put("cid", in.readInt());
            data.put("lac", in.readInt());
        }

        data.put("lvl", in.readInt());
        data.put("dbm", in.readInt());
        data.put("cqi", in.readInt());
        data.put("rssnr", in.readInt());
        data.put("rsrq", in.readInt());
        data.put("rsrp", in.readInt());
        data.put("efcn", in.readInt());
        data.put("lta", in.readInt());
        data.put("pci", in.readInt());
        data.put("dws", in.readInt());
        data.put("ups", in.readInt());
        data.put("act", in.readInt());
        data.put("stl", in.readInt());
        // "la" is read as a long and "va" as a float, matching the last two writes in
        // writeToParcel.
        data.put("la", in.readLong());
        data.put("va", in.readFloat());
    }

    /**
     * Used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
     */
    public static final Parcelable.Creator<StatsDataStreamItem> CREATOR = new Parcelable.Creator<StatsDataStreamItem>() {
        @Override
        public StatsDataStreamItem createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which restores the base fields and then the
            // record.
            return new StatsDataStreamItem(in);
        }

        @Override
        public StatsDataStreamItem[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new StatsDataStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Paired with the ordinal lookup in the Parcel constructor.
        out.writeInt(data.networkType.type.ordinal());
        out.writeLong(data.date.getTime());

        // A read-only view, so nothing in this method can change the record's own map.
        Map<String, Object> fields = Collections.unmodifiableMap(data.fields);
        // String keys and "ps" go through ParcelableUtils helpers; the casts require each key to
        // hold that exact type or a ClassCastException is thrown.
        ParcelableUtils.writeString(out, (String) fields.get("cr"));
        ParcelableUtils.writeString(out, (String) fields.get("nns"));
        ParcelableUtils.writeString(out, (String) fields.get("nnsc"));
        ParcelableUtils.writeString(out, (String) fields.get("tc"));
        ParcelableUtils.writeInteger(out, (Integer) fields.get("ps"));
        ParcelableUtils.writeString(out, (String) fields.get("tz"));
        // Primitive writes unbox their value, so these keys must be present with non-null values,
        // since unboxing null throws NullPointerException.
        out.writeDouble((Double) fields.get("lat"));
        out.writeDouble((Double) fields.get("lon"));
        out.writeFloat((Float) fields.get("ha"));
        out.writeDouble((Double) fields.get("alt"));
        out.writeFloat((Float) fields.get("sp"));
        out.writeFloat((Float) fields.get("ber"));
        ParcelableUtils.writeString(out, (String) fields.get("ncr"));
        ParcelableUtils.writeString(out, (String) fields.get("ncrc"));
        ParcelableUtils.writeString(out, (String) fields.get("ns"));
        ParcelableUtils.writeString(out, (String) fields.get("nt"));
        out.writeInt((Integer) fields.get("dcp"));
        out.writeInt((Integer) fields.get("ss"));
        out.writeInt((Integer) fields.get("asu"));
        ParcelableUtils.writeBoolean(out, (Boolean) fields.get("rm"));

        // The presence flag is written before the optional cell block so the reader knows whether
        // four ints follow.
        Tuples.Quadruple<Integer, Integer, Integer, Integer> cell = buildCellQuadruple(fields);
        ParcelableUtils.writeBoolean(out, cell != null);
        if (cell != null) {
            out.writeInt((Integer) cell.item1);
            out.writeInt((Integer) cell.item2);
            out.writeInt((Integer) cell.item3);
            out.writeInt((Integer) cell.item4);
        }

        // Like the values before the cell block, each of these keys must hold a non-null value of
        // the cast type.
        out.writeInt((Integer) fields.get("lvl"));
        out.writeInt((Integer) fields.get("dbm"));
        out.writeInt((Integer) fields.get("cqi"));
        out.writeInt((Integer) fields.get("rssnr"));
        out.writeInt((Integer) fields.get("rsrq"));
        out.writeInt((Integer) fields.get("rsrp"));
        out.writeInt((Integer) fields.get("efcn"));
        out.writeInt((Integer) fields.get("lta"));
        out.writeInt((Integer) fields.get("pci"));
        out.writeInt((Integer) fields.get("dws"));
        out.writeInt((Integer) fields.get("ups"));
        out.writeInt((Integer) fields.get("act"));
        out.writeInt((Integer) fields.get("stl"));
        out.writeLong((Long) fields.get("la"));
        out.writeFloat((Float) fields.get("va"));
    }

    @Override
    protected void writeToJson(JsonObject object) {
        final StatsRecord record = data;

        // Collect the record's values for the JSON fields, converted where a field has a converter
        final Map<String, Object> fields = new HashMap<>();
        // A null entry in jsonFields gives a null value and is skipped; a converter that returns
        // null also drops the key, so the default below is used for it.
        for (StatField field : StatsRecord.jsonFields) {
            Object value = field != null ? record.fields.get(field.name) : null;
            if (value != null && field.converter != null) {
                value = field.converter.convert(value);
            }
            if (value != null) {
                fields.put(field.name, value);
            }
        }

        // Each lookup falls back to a placeholder when the key is absent: -1 for numbers, "" for
        // strings and false for "rm"; each cast requires the value after conversion to be of that
        // type.
        Object tg = fields.get("tg");
        object.addProperty("tg", tg == null ? "" : (String) tg);

        // For a record with no location values, "lat" and "lon" both come out as -1.
        Object lat = fields.get("lat");
        object.addProperty("lat", lat == null ? -1 : (Double) lat);

        Object lon = fields.get("lon");
        object.addProperty("lon", lon == null ? -1 : (Double) lon);

        // Here "ha" is cast to Integer, while the parcel path stores it as a Float, so its value
        // must be an Integer once its converter has run.
        Object ha = fields.get("ha");
        object.addProperty("ha", ha == null ? -1 : (Integer) ha);

        Object alt = fields.get("alt");
        object.addProperty("alt", alt == null ? -1 : (Double) alt);

        Object sp = fields.get("sp");
        object.addProperty("sp", sp == null ? -1 : (Float) sp);

        Object ber = fields.get("ber");
        object.addProperty("ber", ber == null ? -1 : (Float) ber);

        // String.valueOf accepts a value of any type after conversion, unlike the (String) casts
        // used for "tg", "nt" and "tz".
        Object cr = fields.get("cr");
        object.addProperty("cr", cr == null ? "" : String.valueOf(cr));

        Object nns = fields.get("nns");
        object.addProperty("nns", nns == null ? "" : String.valueOf(nns));

        Object nnsc = fields.get("nnsc");
        object.addProperty("nnsc", nnsc == null ? "" : String.valueOf(nnsc));

        Object ncr = fields.get("ncr");
        object.addProperty("ncr", ncr == null ? "" : String.valueOf(ncr));

        Object ncrc = fields.get("ncrc");
        object.addProperty("ncrc", ncrc == null ? "" : String.valueOf(ncrc));

        Object nt = fields.get("nt");
        object.addProperty("nt", nt == null ? "" : (String) nt);

        Object dcp = fields.get("dcp");
        object.addProperty("dcp", dcp == null ? -1 : (Integer) dcp);

        Object tz = fields.get("tz");
        object.addProperty("tz", tz == null ? "" : (String) tz);

        // The locals vs and vsd hold the "dws" and "ups" values.
        Object vs = fields.get("dws");
        object.addProperty("dws", vs == null ? -1 : (Integer) vs);

        Object vsd = fields.get("ups");
        object.addProperty("ups", vsd == null ? -1 : (Integer) vsd);

        Object tc = fields.get("tc");
        object.addProperty("tc", tc == null ? "" : (String) tc);

        Object ns = fields.get("ns");
        object.addProperty("ns", ns == null ? "" : (String) ns);

        Object ps = fields.get("ps");
        object.addProperty("ps", ps == null ? -1 : (Integer) ps);

        Object rm = fields.get("rm");
        object.addProperty("rm", rm == null ? false : (Boolean) rm);

        Object asu = fields.get("asu");
        object.addProperty("asu", asu == null ? -1 : (Integer) asu);

        Object ss = fields.get("ss");
        object.addProperty("ss", ss == null ? -1 : (Integer) ss);

        // The cell ids get no placeholder: when any of the four is missing, all four keys are left
        // out of the JSON.
        Tuples.Quadruple<Integer, Integer, Integer, Integer> cell = buildCellQuadruple(fields);
        if (cell != null) {
            object.addProperty("mcc", cell.item1);
            object.addProperty("mnc", cell.item2);
            object.addProperty("cid", cell.item3);
            object.addProperty("lac", cell.item4);
        }

        Object lvl = fields.get("lvl");
        object.addProperty("lvl", lvl == null ? -1 : (Integer) lvl);

        Object dbm = fields.get("dbm");
        object.addProperty("dbm", dbm == null ? -1 : (Integer) dbm);

        Object cqi = fields.get("cqi");
        object.addProperty("cqi", cqi == null ? -1 : (Integer) cqi);

        Object rssnr = fields.get("rssnr");
        object.addProperty("rssnr", rssnr == null ? -1 : (Integer) rssnr);

        Object rsrq = fields.get("rsrq");
        object.addProperty("rsrq", rsrq == null ? -1 : (Integer) rsrq);

        Object rsrp = fields.get("rsrp");
        object.addProperty("rsrp", rsrp == null ? -1 : (Integer) rsrp);

        Object efcn = fields.get("efcn");
        object.addProperty("efcn", efcn == null ? -1 : (Integer) efcn);

        Object lta = fields.get("lta");
        object.addProperty("lta", lta == null ? -1 : (Integer) lta);

        Object pci = fields.get("pci");
        object.addProperty("pci", pci == null ? -1 : (Integer) pci);

        Object act = fields.get("act");
        object.addProperty("act", act == null ? -1 : (Integer) act);

        Object stl = fields.get("stl");
        object.addProperty("stl", stl == null ? -1 : (Integer) stl);

        // "la" must be a Long after conversion.
        Object la = fields.get("la");
        object.addProperty("la", la == null ? -1 : (Long) la);

        // "va" is cast to Integer here, while the parcel path stores it as a Float, so its value
        // must be an Integer once its converter has run.
        Object va = fields.get("va");
        object.addProperty("va", va == null ? -1 : (Integer) va);
    }

    /**
     * Returns the four ids only when all are present; with mcc, mnc and cid set but lac missing it
     * returns null, so the parcel flag is false and the JSON omits every cell key. A value that is
     * not an Integer throws ClassCastException.
     */
    private static Tuples.Quadruple<Integer, Integer, Integer, Integer> buildCellQuadruple(Map<String, Object> fields) {
        Integer mcc = (Integer) fields.get("mcc");
        Integer mnc = (Integer) fields.get("mnc");
        Integer cid = (Integer) fields.get("cid");
        Integer lac = (Integer) fields.get("lac");

        return mcc != null && mnc != null && cid != null && lac != null
                ? Tuples.create(mcc, mnc, cid, lac)
                : null;
    }
}
