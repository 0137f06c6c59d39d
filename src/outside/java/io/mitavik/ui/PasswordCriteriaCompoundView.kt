/*
 * Vertical LinearLayout that inflates a password-rules layout and marks each rule row as met or
 * not met as the host feeds it the current password. On every edit the host calls onTextChanged,
 * which runs PasswordValidator once and passes each of five rule flags with its TextView to
 * setRuleColorAndDrawable. That method picks the red not-met or dark grey met colour and icon.
 * Every constructor creates the binding through initWith, and onDetachedFromWindow clears it, so
 * calling onTextChanged after detachment throws through the !! accessor.
 */
package io.mitavik.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import io.mitavik.ui.databinding.PasswordRulesViewBinding
import io.mitavik.utils.functions.GuardHolder2
import io.mitavik.utils.validators.PasswordValidator

class PasswordCriteriaCompoundView : LinearLayout {

    private var _binding: PasswordRulesViewBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context) : super(context) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWith(context)
    }

    private fun initWith(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToParent true adds the inflated rows directly into this layout, and VERTICAL
        // stacks them top to bottom.
        _binding = PasswordRulesViewBinding.inflate(inflater, this, true)
        orientation = VERTICAL
    }

    /**
     * Take string (from password editor) and run each rule, see if string passes rules.
     *
     * Each rule view is updated with a met or not-met icon and color.
     */
    fun onTextChanged(password: String) {
        val passwordRuleState = PasswordValidator.verifyPassword(password)

        setRuleColorAndDrawable(
            rule = passwordRuleState.isHasCorrectLength,
            view = binding.passwordRulesLength
        )

        setRuleColorAndDrawable(
            rule = passwordRuleState.isHasUpperCase,
            view = binding.passwordRulesUppercase
        )

        setRuleColorAndDrawable(
            rule = passwordRuleState.isHasLowerCase,
            view = binding.passwordRulesLowercase
        )

        setRuleColorAndDrawable(
            rule = passwordRuleState.isHasDigits,
            view = binding.passwordRulesNumber
        )

        setRuleColorAndDrawable(
            rule = passwordRuleState.isHasSpecialCharacters,
            view = binding.passwordRulesSpecial
        )
    }

    /**
     * Swap out the icon and text color depending on whether the rule has been met.
     */
    private fun setRuleColorAndDrawable(rule: Boolean, view: TextView) {
        // If either is null, the method returns early and leaves the row unchanged.
        val context = context ?: return
        val resources = resources ?: return

        GuardHolder2(context, resources)
        if (!rule) {
            // The theme-aware getColor overload resolves the colour against this view's context
            // theme.
            view.setTextColor(resources.getColor(R.color.no_parking_red, context.theme))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_password_rule_notmet, 0, 0, 0)
        } else {
            view.setTextColor(resources.getColor(R.color.dark_grey, context.theme))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_password_rule_met, 0, 0, 0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }
}
