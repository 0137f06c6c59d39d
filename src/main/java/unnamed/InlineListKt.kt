/*
 * Holds two helpers. One reads the platform emoji consistency set by reflection, and the other
 * grows a value that is null, a single element or an ArrayList.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.annotation.NonNull

@SuppressLint("BanUncheckedReflection")
@NonNull
fun emojiConsistencySet(): Set<*> = try {
    val klass = Class.forName("android.text.EmojiConsistency")
    klass
        .getMethod("getEmojiConsistencySet")
        .invoke(null)
        ?.let { obj ->
            (obj as? Set<*>)?.takeIf { it.all { element -> element is IntArray } } ?: emptySet<Any>()
        }
        ?: emptySet<Any>()
} catch (e: Throwable) {
    emptySet<Any>()
}

/**
 * Example: null plus a gives a; a plus b gives a new list [a, b]; [a, b] plus c adds to and
 * returns that same list. A single element that is itself an ArrayList is treated as the list and
 * mutated.
 */
internal fun addToInlineList(previousList: Any?, element: Any?): Any? = when {
    previousList == null -> {
        element
    }

    previousList is ArrayList<*> -> {
        previousList.also { (it as ArrayList<Any?>).add(element) }
    }

    else -> {
        val initialCapacity = 4
        ArrayList<Any?>(initialCapacity).also {
            it.add(previousList)
            it.add(element)
        }
    }
}
