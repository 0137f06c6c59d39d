/*
 * Turns a text-classification menu item into an entry on a SlotContentHolder and draws that
 * entry's icon. A negative index stands for the classification itself, which is labelled by
 * TextClassificationLabel and given its own icon if it has one. Any other index selects one of the
 * classification's actions, which RemoteActionRunner runs. drawIcon loads an Icon into a Drawable,
 * and drawDrawable paints it behind a box of the menu icon size.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object TextClassificationActions {
    /**
     * Adds an action to a [SlotContentHolder].
     */
    fun addTextAction(holder: SlotContentHolder, context: Context?, item: TextContextMenuRemoteActionItem) {
        // Without a context nothing is added to the holder.
        context ?: return
        val index = item.index
        val classification = item.textClassification
        if (index < 0) {
            val label = TextClassificationLabel(classification)


            val icon = classification.icon
            val content: (@Composable (ColorUtils2) -> Unit)? = if (icon != null) {
                val drawableContent: @Composable (ColorUtils2) -> Unit =
                    { _ -> drawDrawable(icon) }
                drawableContent
            } else {
                null
            }

            holder.addContent(label, content, TextClassificationAction(context, classification))
        } else {
            // The index is taken as a position in the classification's action list, so it must lie
            // within that list.
            val action = classification.actions[index]
            val isFirstAction = if (index == 0) 1 else 0
            val label = MultiCaseFunction2(action, 2)

            // The first action always gets an icon, while later actions get one only when
            // shouldShowIcon says so.
            val content: (@Composable (ColorUtils2) -> Unit)? = if (isFirstAction != 0 || action.shouldShowIcon()) {
                val nullableContent: @Composable (ColorUtils2) -> Unit = { _ ->
                    drawIcon(action.icon)
                }
                nullableContent
            } else {
                null
            }

            holder.addContent(label, content, RemoteActionRunner(action, 1))
        }
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val context = LocalContext.current
        // The load is remembered per icon and context, and if it yields no drawable the composable
        // returns without drawing anything.
        val drawable: Drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        drawDrawable(drawable)
    }

    @Composable
    fun drawDrawable(drawable: Drawable) {
        // The draw action is remembered per drawable, so recomposition with the same drawable
        // reuses it.
        val action = remember(drawable) { ActionDispatcher5(drawable, 2) }
        Box(
            modifier = ComposedModifierFactory.drawBehind(
                modifier = unnamed.ComposeCalls.size(modifier = Modifier, size = ContextMenuDimensions.iconSize),
                onDraw = action
            )
        )
    }
}
