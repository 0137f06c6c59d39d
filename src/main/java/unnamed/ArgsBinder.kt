package unnamed

import android.os.Parcelable
import androidx.navigation.NamedNavArgument

/**
 * Collects the argument values of one route as [NavRouteImpl.render][net.quarotro.android.navigation.NavRouteImpl.render]
 * builds it; values are kept by argument name, and a null value leaves the argument out.
 */
class ArgsBinder {
    val arguments: MutableMap<String, String> = mutableMapOf()

    fun bindString(key: NamedNavArgument, value: String?) {
        if (value != null) arguments[key.name] = value
    }

    fun bindLong(key: NamedNavArgument, value: Long?) {
        if (value != null) arguments[key.name] = value.toString()
    }

    /**
     * A list renders as the argument repeated once per value ("name=a&name=b"), the form a string
     * list argument is read from; an empty or null list leaves the argument out.
     */
    fun bindStringList(key: NamedNavArgument, value: List<String>?) {
        if (!value.isNullOrEmpty()) arguments[key.name] = value.joinToString("&" + key.name + "=")
    }

    /**
     * A parcelable argument model renders as its string form, the one its nav type parses back.
     */
    fun bindParcelable(key: NamedNavArgument, value: Parcelable?) {
        if (value != null) arguments[key.name] = value.toString()
    }

    fun bindBoolean(key: NamedNavArgument, value: Boolean?) {
        if (value != null) arguments[key.name] = value.toString()
    }
}
