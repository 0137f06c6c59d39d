/*
 * Names colour tokens by reading palette values. Some tokens copy an earlier token instead, such
 * as L from K. Top-level vals initialize in file order, and each alias here comes after the token
 * it copies.
 */
package unnamed

internal val ColorTokenA: Long = ColorPalette.ColorU
internal val ColorTokenB: Long = ColorPalette.ColorC
internal val ColorTokenC: Long = ColorPalette.ColorD
internal val ColorTokenD: Long = ColorPalette.ColorS
internal val ColorTokenE: Long = ColorPalette.ColorD2
internal val ColorTokenF: Long = ColorPalette.ColorJ
internal val ColorTokenG: Long = ColorPalette.ColorF
internal val ColorTokenH: Long = ColorPalette.ColorB
internal val ColorTokenI: Long = ColorPalette.ColorA
internal val ColorTokenJ: Long = ColorPalette.ColorA2
internal val ColorTokenK: Long = ColorPalette.ColorZ
/**
 * L holds the same Long as K.
 */
internal val ColorTokenL: Long = ColorTokenK
internal val ColorTokenM: Long = ColorPalette.ColorB2
internal val ColorTokenN: Long = ColorPalette.ColorG2
internal val ColorTokenO: Long = ColorPalette.ColorF2
internal val ColorTokenP: Long = ColorTokenO
internal val ColorTokenQ: Long = ColorPalette.ColorH2
/**
 * R copies G, which is declared earlier at ColorPalette.ColorF.
 */
internal val ColorTokenR: Long = ColorTokenG
internal val ColorTokenS: Long = ColorPalette.ColorV
internal val ColorTokenT: Long = ColorPalette.ColorM2
internal val ColorTokenU: Long = ColorPalette.ColorL2
/**
 * V copies U.
 */
internal val ColorTokenV: Long = ColorTokenU
internal val ColorTokenW: Long = ColorPalette.ColorO2
internal val ColorTokenX: Long = ColorPalette.ColorW
internal val ColorTokenY: Long = ColorPalette.ColorX
internal val ColorTokenZ: Long = ColorPalette.ColorC2

internal val ColorTokenA2: Long = ColorPalette.ColorE2
/**
 * B2 copies A2; aliases in this group also reach back to the first group.
 */
internal val ColorTokenB2: Long = ColorTokenA2
/**
 * C2 takes E's value, so it is ColorPalette.ColorD2.
 */
internal val ColorTokenC2: Long = ColorTokenE
internal val ColorTokenD2: Long = ColorPalette.ColorE
internal val ColorTokenE2: Long = ColorPalette.ColorI2
internal val ColorTokenF2: Long = ColorPalette.ColorK2
internal val ColorTokenG2: Long = ColorTokenF2
internal val ColorTokenH2: Long = ColorPalette.ColorJ2
/**
 * I2 and J2 chain back to A, so both hold ColorPalette.ColorU.
 */
internal val ColorTokenI2: Long = ColorTokenA
internal val ColorTokenJ2: Long = ColorTokenI2
internal val ColorTokenK2: Long = ColorPalette.ColorR
internal val ColorTokenL2: Long = ColorPalette.ColorQ
internal val ColorTokenM2: Long = ColorPalette.ColorP
internal val ColorTokenN2: Long = ColorPalette.ColorT
internal val ColorTokenO2: Long = ColorPalette.ColorG
internal val ColorTokenP2: Long = ColorPalette.ColorO
internal val ColorTokenQ2: Long = ColorPalette.ColorY
internal val ColorTokenR2: Long = ColorPalette.ColorP2
internal val ColorTokenS2: Long = ColorPalette.ColorR2
/**
 * T2 copies S2.
 */
internal val ColorTokenT2: Long = ColorTokenS2
internal val ColorTokenU2: Long = ColorPalette.ColorQ2
