/*
 * Reformats the edited text as groups of four digits joined by spaces, after stripping every
 * non-digit. `current` keeps the last accepted formatted value, so input longer than sixteen
 * digits is replaced with that value. `current` also lets the watcher ignore the change made by
 * its own replace.
 */
package com.mitavik.android.client.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class CreditCardNumberFormattingTextWatcher : TextWatcher {
    private var current = ""
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // The replace below triggers afterTextChanged again, and this equality check stops the
        // second pass.
        if (s.toString() != current) {
            val userInput = nonDigits.replace(s.toString(), "")
            // Longer input keeps the previous formatted value
            if (userInput.length <= 16) {
                // For example, "1234-5678 9" gives the digits "123456789", which become "1234 5678
                // 9".
                current = userInput.chunked(4).joinToString(" ")
                s.filters = arrayOf<InputFilter>()
            }
            s.replace(0, s.length, current, 0, current.length)
        }
    }

    companion object {
        private val nonDigits = Regex("[^\\d]")
    }
}
