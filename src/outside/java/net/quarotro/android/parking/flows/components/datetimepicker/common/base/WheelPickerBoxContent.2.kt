// Piece of WheelPickerBoxContent.kt: the wheel's fading edges wait for
// unnamed.ScrollFadingEdges.scrollFadingEdges (its FadingEdgesFactory is declared nowhere). It belongs
// after `.testTag("wheelPicker")` in the LazyColumn's modifier, with the import
// unnamed.ScrollFadingEdges.scrollFadingEdges:
                .then(
                    if (backgroundColor != Color.Unspecified) Modifier.scrollFadingEdges(listState)
                    else Modifier
                ),
