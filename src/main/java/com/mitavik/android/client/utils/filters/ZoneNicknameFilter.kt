/*
 * Input filter that keeps only letters, digits and spaces from inserted text and drops every other
 * character.
 */
package com.mitavik.android.client.utils.filters

import android.text.InputFilter
import android.text.Spanned

class ZoneNicknameFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // A null source yields empty text, so nothing is inserted.
        if (source == null) return ""

        // Keep only letters, digits and spaces
        val sb = StringBuilder()
        // For example, a source of "A-1 b!" becomes "A1 b".
        for (char in source) {
            if (char.isLetterOrDigit() || char == ' ') {
                sb.append(char)
            }
        }
        return sb
    }
}
