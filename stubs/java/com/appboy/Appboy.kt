// Stand-in for com.appboy.Appboy, the entry point of the Appboy SDK (Braze's former name), which Maven Central
// does not serve: it hands each call to the served Braze SDK (com.braze.Braze) that replaced it.
package com.appboy

import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser

class Appboy private constructor(private val braze: Braze) {
    val currentUser: BrazeUser?
        get() = braze.currentUser

    fun changeUser(userId: String?) {
        braze.changeUser(userId)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): Appboy = Appboy(Braze.getInstance(requireNotNull(context) { "Appboy needs a context" }))
    }
}
