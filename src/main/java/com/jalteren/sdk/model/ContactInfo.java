/*
 * Carries one contact's phone number and optional name, both as a Gson-mapped JSON object and as
 * an Android Parcelable. The public constructors reject an empty number, equality and hashing use
 * the number alone, and the parcel form writes and reads name then number in a fixed order.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.JalterenException;

/**
 * Represents a phone number of a contact.
 */

public class ContactInfo implements Parcelable
{
    @SerializedName("name")
    private String name;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public ContactInfo(String phoneNumber)
    {
        this(phoneNumber, null);
    }

    public ContactInfo(String phoneNumber, String contactName)
    {
        // TextUtils.isEmpty rejects both null and "", so a contact built through either public
        // constructor always has a non-empty number.
        if (TextUtils.isEmpty(phoneNumber))
            throw new JalterenException("phoneNumber can't be null.", 1003);
        this.phoneNumber = phoneNumber;
        this.name = contactName;
    }

    /**
     * Contact's name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Phone number.
     */
    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactInfo that = (ContactInfo)o;

        // The name is ignored, so two entries with the same number but different names are equal
        // and collide in contains, indexOf and remove.
        return phoneNumber.equals(that.phoneNumber);
    }

    @Override
    public int hashCode()
    {
        return phoneNumber.hashCode();
    }

    /**
     * Reads in the same order writeToParcel writes; swapping one side would put the name into
     * phoneNumber. This path skips the empty-number check.
     */
    protected ContactInfo(Parcel in)
    {
        name = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(phoneNumber);
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override
        public final ContactInfo createFromParcel(Parcel in)
        {
            return new ContactInfo(in);
        }

        @Override
        public final ContactInfo[] newArray(int size)
        {
            return new ContactInfo[size];
        }
    };
}
