/*
 * Colors a password-rule label and sets its leading icon by whether the rule holds: red text with
 * a not-met icon when it fails, dark grey with a met icon when it passes. Nothing changes when
 * context or resources is null, and a null view skips the calls.
 */
package com.mitavik.android.client.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.widget.TextView

import com.mitavik.android.client.R

import io.mitavik.utils.validators.PasswordValidator

fun PasswordValidator.setRuleColorAndDrawable(
    rule: Boolean,
    view: TextView?,
    resources: Resources?,
    context: Context?,
) {
    // The context's theme is needed to resolve the color resources.
    if (context != null && resources != null) {
        if (!rule) {
            view?.setTextColor(
                resources.getColor(R.color.no_parking_red, context.theme),
            )
            // Only the start drawable is set, and the zeros leave top, end and bottom empty.
            view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_password_rule_notmet,
                0,
                0,
                0,
            )
        } else {
            view?.setTextColor(resources.getColor(R.color.dark_grey, context.theme))
            view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_password_rule_met,
                0,
                0,
                0,
            )
        }
    }
}
