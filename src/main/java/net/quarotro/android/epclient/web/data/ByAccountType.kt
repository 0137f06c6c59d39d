package net.quarotro.android.epclient.web.data

import java.util.Collections
import java.util.Comparator

class ByAccountType : Comparator<Account> {
    private fun compareAZ(first: Account, second: Account): Int {
        // An account with a null name sorts after named ones. When both names are null, the two
        // accounts compare as equal.
        val name1: String = first.name ?: return if (second.name == null) 0 else 1
        val name2: String = second.name ?: return -1
        return String.CASE_INSENSITIVE_ORDER.compare(name1, name2)
    }

    override fun compare(o1: Account, o2: Account): Int {
        if (o1.isActive() == o2.isActive()) {
            if (o1.isPrivate() == o2.isPrivate()) {
                return compareAZ(o1, o2)
            }
            /* then in pro-private order */
            return if (o1.isPrivate()) -1 else 1
        }
        // Active accounts always come first, ahead of the private and name ordering.
        return if (o1.isActive()) -1 else 1
    }

    companion object {
        @JvmStatic
        fun newSortedList(accounts: List<Account>): List<Account> {
            // The input is copied so that the caller's list is left unsorted.
            val list: MutableList<Account> = ArrayList(accounts)
            Collections.sort(list, ByAccountType())
            return list
        }
    }
}
