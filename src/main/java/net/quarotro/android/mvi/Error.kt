/*
 * Carries an error code and message as one Android Parcelable value, writing code then message to
 * a Parcel and reading them back in that order through ErrorCreator. Equality and hashing use both
 * strings.
 */
package net.quarotro.android.mvi

import android.os.Parcel
import android.os.Parcelable

public class Error(public val code: String, public val message: String) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }
    public class ErrorCreator : Parcelable.Creator<Error> {
        /**
         * Reads must follow the write order; a null string in the parcel makes the !! throw.
         */
        public override fun createFromParcel(source: Parcel): Error = Error(
                source.readString()!!,
                source.readString()!!
        )
        public override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks it up.
         */
        @JvmField
        public val CREATOR: ErrorCreator = ErrorCreator()
    }

    public override fun equals(other: Any?): kotlin.Boolean {
  if(this === other) return true
    if(other !is Error) return false
    if(code != other.code) return false
    if(message != other.message) return false
    return true
}
    public override fun hashCode(): kotlin.Int {
  var result = code.hashCode()
    result = 31 * result + message.hashCode()
    return result
}
    public override fun toString(): kotlin.String = "Error(code=${code}, message=${message})"
}
