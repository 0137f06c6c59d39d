/*
 * Three sticker requirement kinds; @Keep keeps the enum through code shrinking.
 */
package net.quarotro.android.parking.flows.common.sticker

import androidx.annotation.Keep

@Keep
enum class StickerRequirement {
    STICKER,
    NOTE,
    NONE,
}
