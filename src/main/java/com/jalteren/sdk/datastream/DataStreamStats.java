package com.jalteren.sdk.datastream;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.jalteren.sdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable container used to pass data stream counts.
 */
public class DataStreamStats implements Parcelable {
    private final List<Pair<Integer, Integer>> data;

    public static final Creator<DataStreamStats> CREATOR = new Creator<DataStreamStats>() {
        @Override
        public DataStreamStats createFromParcel(Parcel source) {
            return new DataStreamStats(source);
        }

        @Override
        public DataStreamStats[] newArray(int size) {
            return new DataStreamStats[size];
        }
    };

    /**
     * Instantiates a new Data stream parcelable container.
     *
     * @param data the data
     */
    protected DataStreamStats(List<Pair<Integer, Integer>> data) {
        this.data = data;
    }

    /**
     * Instantiates a new Data stream parcelable container from parcelable
     *
     * @param source the source
     */
    protected DataStreamStats(Parcel source) {
        // The parcel holds a count followed by that many key/value int pairs, matching
        // writeToParcel.
        int size = source.readInt();

        this.data = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int key = source.readInt();
            int value = source.readInt();
            this.data.add(new Pair<>(key, value));
        }
    }

    /**
     * @return The list of type, count pairs.
     */
    public List<Pair<Integer, Integer>> getStatsCounts() {
        // Callers receive a read-only view, so stats cannot be modified through it.
        return CollectionUtils.asReadOnlyList(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = this.data.size();
        dest.writeInt(size);

        for (int i = 0; i < size; i++) {
            Pair<Integer, Integer> item = this.data.get(i);
            dest.writeInt(item.first);
            dest.writeInt(item.second);
        }
    }
}
