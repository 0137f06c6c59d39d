/*
 * Renders a fixed row of digit boxes over an invisible text field so that typed digits appear one
 * per box. NumbersEditText3PA keeps the field's value in local state, reports each accepted edit
 * through onOtpTextChange, and takes outside changes to text through an effect. otpDigit draws
 * each box from the current text and its index.
 */
package net.quarotro.android.phoneverification.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.LocalAppTypography
import unnamed.ThemeColors

/**
 * Each box is a square of this side, so the row's width grows with otpCount.
 */
private val boxSize = 48.dp
private val boxRadius = 8.dp
private val boxBorder = 1.dp

@SuppressLint("RallyTypographyUsage")
@Composable
fun otpDigit(index: Int, otp: String) {
    // For otp "12": index 1 shows "2", index 2 shows an empty box, and index 3 shows an empty box.
    val char = when {
        index == otp.length -> ""
        index > otp.length -> ""
        else -> otp[index].toString()
    }
    // Only the box at the next position to fill matches this, so for "12" only index 2 gets the
    // filled background; once the text reaches otpCount, no box matches.
    val isFocused = otp.length == index
    Column {
        if (isFocused) {
            Text(
                text = char,
                modifier = Modifier
                    .size(boxSize)
                    .background(
                        color = ThemeColors.current.surface,
                        shape = RoundedCornerShape(boxRadius)
                    ),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleExtraSmall,
            )
        } else {
            // Boxes that are filled and boxes that are still ahead use the outlined style, so only
            // the next empty slot looks different.
            Text(
                text = char,
                modifier = Modifier
                    .size(boxSize)
                    .border(
                        width = boxBorder,
                        color = ThemeColors.current.outline,
                        shape = RoundedCornerShape(boxRadius)
                    )
                    .padding(2.dp),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleExtraSmall,
            )
        }
    }
}

/////////////////////////////////////////////////////////////////////////////////////////////
//OTP BLOCK
@Composable
fun NumbersEditText3PA(
    text: String,
    modifier: Modifier = Modifier,
    otpCount: Int = 6,
    onOtpTextChange: (String) -> Unit,
) {
    // The text parameter is read here only at first composition; later changes to it reach the
    // field through the LaunchedEffect below.
    var value by remember { mutableStateOf(TextFieldValue(text)) }
    // The transparent selection colours and the transparent cursor brush hide the field's own
    // selection and caret, so only the boxes show input.
    val transparentColor = Color.Transparent
    val transparentSelectionColors = TextSelectionColors(
        handleColor = transparentColor,
        backgroundColor = transparentColor,
    )
    // Keep the field in sync when the code is changed from outside
    LaunchedEffect(text) {
        // Edits from this field already updated value before the caller passed them back, so the
        // check stops that echo from moving the selection again; outside changes put the cursor at
        // the end.
        if (text != value.text) {
            value = value.copy(
                text = text,
                selection = TextRange(text.length)
            )
        }
    }
    // The transparent selection colours apply only to this field.
    CompositionLocalProvider(LocalTextSelectionColors provides transparentSelectionColors) {
        // The keyboard uses NumberPassword, but onValueChange below checks only the length of the
        // text.
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.text.length <= otpCount) {
                    // An edit that would make the text longer than otpCount is dropped whole
                    // rather than cut short, so pasting 7 digits into 6 boxes leaves the value
                    // unchanged.
                    value = it
                    onOtpTextChange.invoke(it.text)
                }
            },
            modifier = modifier,
            cursorBrush = SolidColor(transparentColor),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            decorationBox = {
                Row(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(space = 4.dp, Alignment.CenterHorizontally),
                ) {
                    // The boxes are drawn from value.text, not from the field's own inner text,
                    // and there is one box for each position up to otpCount.
                    repeat(otpCount) { index ->
                        otpDigit(
                            index,
                            value.text
                        )
                    }
                }
            }
        )
    }
}
