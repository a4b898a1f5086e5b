/*
 * Holds the thirteen text styles of a type scale, from six heading levels down to overline. The
 * primary constructor stores the styles exactly as given. The secondary constructor builds each
 * default by copying DefaultTextStyle with a size, letter spacing, line height and weight. It then
 * passes every style, whether default or supplied, through withDefaultFontFamily with one shared
 * family.
 */
package app.format

import common.doubleToSp
import common.intToSp
import font.FontFamily
import font.FontWeight
import text.TextStyle

/**
 * As a data class, its equality, hashing and copy cover all thirteen styles, so changing any one
 * style yields a distinct Typography.
 */
data class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle
) {

    /**
     * Example: with no arguments, h1 becomes DefaultTextStyle with 96 sp size, -1.5 sp letter
     * spacing, 112 sp line height and Light weight, then goes through withDefaultFontFamily with
     * FontFamily.Default. A style the caller supplies skips its default copy but still goes
     * through the same family step, so the family argument reaches all thirteen slots. Sizes run
     * from 96 for h1 down to 10 for overline. Only h1 and h2 use Light; h6, subtitle2 and button
     * use Medium; the rest use Normal.
     */
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        h1: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(96), letterSpacing = doubleToSp(-1.5), lineHeight = intToSp(112), fontWeight = FontWeight.Light),
        h2: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(60), letterSpacing = doubleToSp(-.5), lineHeight = intToSp(72), fontWeight = FontWeight.Light),
        h3: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(48), letterSpacing = intToSp(0), lineHeight = intToSp(56), fontWeight = FontWeight.Normal),
        h4: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(34), letterSpacing = doubleToSp(0.25), lineHeight = intToSp(36), fontWeight = FontWeight.Normal),
        h5: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(24), letterSpacing = intToSp(0), lineHeight = intToSp(24), fontWeight = FontWeight.Normal),
        h6: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(20), letterSpacing = doubleToSp(0.15), lineHeight = intToSp(24), fontWeight = FontWeight.Medium),
        subtitle1: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(16), letterSpacing = doubleToSp(0.15), lineHeight = intToSp(24), fontWeight = FontWeight.Normal),
        subtitle2: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(14), letterSpacing = doubleToSp(0.1), lineHeight = intToSp(24), fontWeight = FontWeight.Medium),
        body1: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(16), letterSpacing = doubleToSp(0.5), lineHeight = intToSp(24), fontWeight = FontWeight.Normal),
        body2: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(14), letterSpacing = doubleToSp(0.25), lineHeight = intToSp(20), fontWeight = FontWeight.Normal),
        button: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(14), letterSpacing = doubleToSp(1.25), lineHeight = intToSp(16), fontWeight = FontWeight.Medium),
        caption: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(12), letterSpacing = doubleToSp(0.4), lineHeight = intToSp(16), fontWeight = FontWeight.Normal),
        overline: TextStyle = DefaultTextStyle.copy(fontSize = intToSp(10), letterSpacing = doubleToSp(1.5), lineHeight = intToSp(16), fontWeight = FontWeight.Normal)
    ) : this(
        h1 = h1.withDefaultFontFamily(fontFamily),
        h2 = h2.withDefaultFontFamily(fontFamily),
        h3 = h3.withDefaultFontFamily(fontFamily),
        h4 = h4.withDefaultFontFamily(fontFamily),
        h5 = h5.withDefaultFontFamily(fontFamily),
        h6 = h6.withDefaultFontFamily(fontFamily),
        subtitle1 = subtitle1.withDefaultFontFamily(fontFamily),
        subtitle2 = subtitle2.withDefaultFontFamily(fontFamily),
        body1 = body1.withDefaultFontFamily(fontFamily),
        body2 = body2.withDefaultFontFamily(fontFamily),
        button = button.withDefaultFontFamily(fontFamily),
        caption = caption.withDefaultFontFamily(fontFamily),
        overline = overline.withDefaultFontFamily(fontFamily)
    )

}
