/*
 * Collects padding constants taken from other spacing sources under one object.
 */
package unnamed

object Dimensions {

    val smallPadding = SpacingValues.baseSpacing

    val mediumPadding = CorporateDialogDefaults.elevation

    val defaultInsets = PaddingValues2(
        DropdownMenuComponents.horizontalPadding,
        0f,
        DropdownMenuComponents.horizontalPadding,
        0f
    )

}
