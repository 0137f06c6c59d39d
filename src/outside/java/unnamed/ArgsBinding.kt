/*
 * Collects navigation argument values by name, each URI-encoded as text and kept in insertion
 * order. Each bind extension first checks the argument's declared NavType and throws
 * IllegalArgumentException on a mismatch. bindTo then stores the value through the type's own
 * serializeAsValue, and every other binder stores it through putArgument.
 */
package unnamed

import android.net.Uri
import android.os.Parcelable
import androidx.navigation.NavType
import org.json.JSONArray
import androidx.navigation.NamedNavArgument

public class ArgsBinding {

    /**
     * Keyed by argument name, so binding a name again overwrites its value but keeps its first
     * position.
     */
    @JvmField
    val arguments = LinkedHashMap<String, String>()

    fun NamedNavArgument.bindLong(value: Long) {
        val argType = argument.type
        require(argType == NavType.LongType) {
            "Wrong type. Expected to be $argType, but got Long for argument: $name"
        }
        putArgument(value)
    }

    fun NamedNavArgument.bindParcelable(data: Parcelable) {
        val argType = argument.type
        require(argType is ParcelableNavType<*>) {
            "Wrong type. Expected to be $argType, but " +
                    "got Parcelable for argument: $name"
        }
        putArgument(data)
    }

    /**
     * Covers only NavTypes outside the list below, which are rejected here and must go through the
     * typed binders.
     */
    fun <T : Any> NamedNavArgument.bindTo(data: T) {
        val argType = argument.type as NavType<T>
        require(
            argType != NavType.StringType &&
                    argType != NavType.LongType &&
                    argType != NavType.BoolType &&
                    argType != NavType.b &&
                    argType != NavType.p &&
                    argType != NavType.o
        ) {
            "Wrong type. Use specific bindTo overload for built-in types. " +
                    "Got: ${argType.name} for argument: $name"
        }
        arguments[name] =
            Uri.encode(argType.serializeAsValue(data))
    }

    fun NamedNavArgument.bindString(data: String) {
        val argType = argument.type
        require(argType == NavType.StringType) {
            "Wrong type. Expected to be $argType, but got String for argument: $name"
        }
        putArgument(data)
    }

    fun NamedNavArgument.bindStringList(collection: Collection<String>) {
        val argType = argument.type
        require(argType == NavType.p || argType == NavType.o) {
            "Wrong type. Expected to be $argType, but got Collection<String> for argument: $name"
        }
        // Stores the collection as JSON array text, for example ["a","b"], before URI encoding.
        putArgument(JSONArray(collection))
    }

    fun NamedNavArgument.bindBoolean(data: Boolean) {
        val argType = argument.type
        require(argType == NavType.BoolType) {
            "Wrong type. Expected to be $argType, but got Boolean for argument: $name"
        }
        putArgument(data)
    }

    /**
     * Stores value.toString() URI-encoded, so true becomes "true" and 5L becomes "5".
     */
    private fun <T> NamedNavArgument.putArgument(value: T) {
        arguments.put(name, Uri.encode(value.toString()))
    }
}
