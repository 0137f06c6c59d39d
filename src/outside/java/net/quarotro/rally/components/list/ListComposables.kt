/*
 * Holds composable lambda instances and two helpers for a list of plain strings. ListRowContent
 * renders the string at an index as a standard row. Its title uses the palette's primary text
 * color and the body text style, and a StyledSurface divider follows every row but the last.
 * KeyLambda reads the entry at an index and returns null for every index, so no content type is
 * reported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.rally.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableListItemLambda
import unnamed.ComposableSlotLambda
import unnamed.ComposeBoxContent
import unnamed.ConditionalLambda2
import unnamed.ListSlotLambda
import unnamed.LocalColorPalette
import unnamed.LocalResources
import unnamed.ProfileContent
import unnamed.StyledSurface

object ListComposables {
    val emptyListLambda = composableLambdaInstance(-776168416, false, ConditionalLambda2(0))
    val listSectionLambda = composableLambdaInstance(238787873, false, ComposableSlotLambda())
    val listFooterLambda = composableLambdaInstance(1220081783, false, ProfileContent())

    init {
        composableLambdaInstance(970949078, false, ComposeBoxContent())
        composableLambdaInstance(-406976197, false, ComposableListItemLambda())
        composableLambdaInstance(1484672452, false, ListSlotLambda())
    }

    /**
     * Content type of the item at the given index; always null.
     */
    class KeyLambda(
        private val list: List<*>,
    ) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? {
            // The read is kept so an index outside the list throws instead of quietly yielding
            // null.
            list[index]
            return null
        }
    }

    /**
     * Renders a plain text row, with a divider after every row but the last.
     */
    class ListRowContent(
        private val rowItem: List<String>,
        private val items: List<*>,
    ) {
        @Composable
        operator fun invoke(index: Int) {
            val item = rowItem[index]
            // Position and the divider check both count items, not rowItem, so the last row is
            // judged by items' size; with 4 items, index 3 gets no divider.
            val position = RallyListItem.Position(index, items.size)

            val title = item

            // The title style is read from the current LocalColorPalette and LocalResources during
            // composition, so it changes when the provided theme values change.
            val listTitle = RallyListItem.Title.Text(
                title,
                null,
                RallyListItem.TitleStyle(
                    LocalColorPalette.current.textPrimary,
                    LocalResources.current.body,
                ),
            )
            RallyListRow.Standard(
                position = position,
                title = listTitle,
                onClick = null,
                enabled = true,
            )

            if (index < items.size - 1) {
                StyledSurface()
            }
        }
    }
}
