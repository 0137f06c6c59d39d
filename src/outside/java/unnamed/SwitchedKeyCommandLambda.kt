/*
 * Implements a one-argument function whose work depends on variant. Variant 0 reads the three
 * slots as a KeyValueStore, a ConfigEntry and a MutableState, passes the Boolean argument to
 * setEnabled for that entry, and marks the state true. Every other variant reads them as a
 * KeyCommand, a TextFieldController and a Ref.BooleanRef, and takes the argument as a
 * TextFieldMeasurePolicy. It then carries out the command as a cursor move, selection change,
 * edit, clipboard action, IME action, undo or redo. The BooleanRef is written only by NEW_LINE and
 * TAB, and both variants return Unit.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

/**
 * Two single-argument lambdas sharing one class, chosen by [variant]:
 * 0 stores a feature flag toggle, any other value applies a [KeyCommand] to a text selection.
 */
class SwitchedKeyCommandLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Only the cast to MutableState<Boolean> is unchecked in its type argument. The other casts
     * are checked at run time and throw ClassCastException when a slot holds the wrong type,
     * before that branch does any work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                val flagController = first as KeyValueStore
                val item = second as ConfigEntry
                val changed = third as MutableState<Boolean>
                val enabled = argument as Boolean
                // The entry from the second slot is cast again, to AnalyticsEvent, so it must be
                // both a ConfigEntry and an AnalyticsEvent or this line throws.
                flagController.setEnabled(item as AnalyticsEvent, enabled)
                // Set to true on every call and never back to false here, so it records that a
                // toggle happened, not the flag's value.
                changed.value = true
                return Unit
            }
            else -> {
                val command = first as KeyCommand
                val controller = second as TextFieldController
                val consumed = third as Ref.BooleanRef
                val textFieldMeasurePolicy = argument as TextFieldMeasurePolicy
                // Only the UNDO and REDO branches set this; while it stays null they skip
                // onValueChange.
                var restoredValue: BasicTextFieldValue? = null
                // The nested apply blocks let members of both the controller and the measure
                // policy be called unqualified; where both declare a name, the inner receiver, the
                // measure policy, wins.
                controller.apply {
                    textFieldMeasurePolicy.apply {
                        when (command) {
                            // cancelSelection = false keeps the selection in place after copying;
                            // cut and paste take no arguments.
                            KeyCommand.COPY -> textToolbar.copy(cancelSelection = false)
                            KeyCommand.PASTE -> textToolbar.paste()
                            KeyCommand.CUT -> textToolbar.cut()
                            // Clears selectionState, then does nothing on empty text. A collapsed
                            // cursor moves one character left. A range collapses onto its
                            // left-hand edge, which is the end in right-to-left text and the start
                            // otherwise, so in left-to-right text 2..5 becomes 2..2.
                            KeyCommand.LEFT_CHAR -> {
                                selectionState.value = null
                                if (annotatedString.text.isNotEmpty()) {
                                    if (TextRangeUtils.isCollapsed(selection)) {
                                        moveLeft()
                                    } else if (isRtl()) {
                                        TextRangeUtils.end(selection).let { setSelection(it, it) }
                                    } else {
                                        TextRangeUtils.start(selection).let { setSelection(it, it) }
                                    }
                                }
                            }
                            // Mirror of LEFT_CHAR: a collapsed cursor moves right, and a range
                            // collapses onto its right-hand edge, the start in right-to-left text
                            // and the end otherwise, so 2..5 becomes 5..5 in left-to-right text.
                            KeyCommand.RIGHT_CHAR -> {
                                selectionState.value = null
                                if (annotatedString.text.isNotEmpty()) {
                                    if (TextRangeUtils.isCollapsed(selection)) {
                                        moveRight()
                                    } else if (isRtl()) {
                                        TextRangeUtils.start(selection).let { setSelection(it, it) }
                                    } else {
                                        TextRangeUtils.end(selection).let { setSelection(it, it) }
                                    }
                                }
                            }
                            // Word and paragraph moves go straight to the controller, without the
                            // empty-text check or the selectionState reset of the character moves.
                            KeyCommand.LEFT_WORD -> moveLeftWord()
                            KeyCommand.RIGHT_WORD -> moveRightWord()
                            KeyCommand.PREV_PARAGRAPH -> moveToPreviousParagraph()
                            KeyCommand.NEXT_PARAGRAPH -> moveToNextParagraph()
                            // Runs only when the text is non-empty and a layout result exists.
                            // findLineOffset with -1 gives an offset and the cursor collapses
                            // there; DOWN passes 1 instead.
                            KeyCommand.UP -> {
                                if (annotatedString.text.isNotEmpty()) {
                                    layoutResult?.let { findLineOffset(it, -1).let { offset -> setSelection(offset, offset) } }
                                }
                            }
                            KeyCommand.DOWN -> {
                                if (annotatedString.text.isNotEmpty()) {
                                    layoutResult?.let { findLineOffset(it, 1).let { offset -> setSelection(offset, offset) } }
                                }
                            }
                            // Page moves use the stored constraints instead of the layout result,
                            // with -1 for up and 1 for down, and do nothing when constraints is
                            // null or the text is empty.
                            KeyCommand.PAGE_UP -> {
                                if (annotatedString.text.isNotEmpty()) {
                                    constraints?.let { computeOffset(it, -1).let { offset -> setSelection(offset, offset) } }
                                }
                            }
                            KeyCommand.PAGE_DOWN -> {
                                if (annotatedString.text.isNotEmpty()) {
                                    constraints?.let { computeOffset(it, 1).let { offset -> setSelection(offset, offset) } }
                                }
                            }
                            KeyCommand.LINE_START -> moveToLineStart()
                            KeyCommand.LINE_END -> moveToLineEnd()
                            KeyCommand.LINE_LEFT -> moveToLineLeft()
                            KeyCommand.LINE_RIGHT -> moveToLineRight()
                            // Clears selectionState, then puts the cursor at offset 0 unless the
                            // text is empty; END instead delegates to moveToEnd.
                            KeyCommand.HOME -> {
                                selectionState.value = null
                                if (annotatedString.text.isNotEmpty()) {
                                    setSelection(0, 0)
                                }
                            }
                            KeyCommand.END -> moveToEnd()
                            // Each delete builds its operation and hands it to measureOrFallback;
                            // the edit commands it returns are applied only when it returns
                            // non-null, otherwise the key changes nothing.
                            KeyCommand.DELETE_PREV_CHAR ->
                                measureOrFallback(DeletePrevCharOperation())?.let { applyEditCommands(it) }
                            KeyCommand.DELETE_NEXT_CHAR ->
                                measureOrFallback(ResetErrorAction(3))?.let { applyEditCommands(it) }
                            KeyCommand.DELETE_PREV_WORD ->
                                measureOrFallback(DeletePrevWordOperation(1))?.let { applyEditCommands(it) }
                            KeyCommand.DELETE_NEXT_WORD ->
                                measureOrFallback(DeleteNextWordOperation())?.let { applyEditCommands(it) }
                            KeyCommand.DELETE_FROM_LINE_START ->
                                measureOrFallback(TypeResolver(1))?.let { applyEditCommands(it) }
                            KeyCommand.DELETE_TO_LINE_END ->
                                measureOrFallback(ListFactory(1))?.let { applyEditCommands(it) }
                            // When enabled is false, the newline is inserted as a single commit
                            // command. Otherwise the IME action runs through the
                            // KeyboardActionRunner behind the field's keyboard actions, and its
                            // Boolean result goes into consumed.
                            KeyCommand.NEW_LINE ->
                                if (!enabled) {
                                    applyEditCommands(listOf(CommitTextCommand("\n", 1)))
                                } else {
                                    val keyboardActions = textFieldState.keyboardActions
                                    consumed.element =
                                        (keyboardActions.delegate as KeyboardActionRunner).imeActionHandler.performImeAction(imeAction)
                                }
                            // Same split as NEW_LINE: a tab is committed when enabled is false,
                            // otherwise consumed is set to false and the text is left alone.
                            KeyCommand.TAB ->
                                if (!enabled) {
                                    applyEditCommands(listOf(CommitTextCommand("\t", 1)))
                                } else {
                                    consumed.element = false
                                }
                            // Selects from 0 to the text length, so "hello" gives 0..5; empty text
                            // keeps the current selection, though selectionState is cleared either
                            // way.
                            KeyCommand.SELECT_ALL -> {
                                selectionState.value = null
                                val string = annotatedString
                                if (string.text.isNotEmpty()) {
                                    setSelection(0, string.text.length)
                                }
                            }
                            // All sixteen SELECT_ commands share this branch: the inner when picks
                            // a movement, and updateSelection runs once afterwards.
                            KeyCommand.SELECT_LEFT_CHAR,
                            KeyCommand.SELECT_RIGHT_CHAR,
                            KeyCommand.SELECT_LEFT_WORD,
                            KeyCommand.SELECT_RIGHT_WORD,
                            KeyCommand.SELECT_PREV_PARAGRAPH,
                            KeyCommand.SELECT_NEXT_PARAGRAPH,
                            KeyCommand.SELECT_LINE_START,
                            KeyCommand.SELECT_LINE_END,
                            KeyCommand.SELECT_LINE_LEFT,
                            KeyCommand.SELECT_LINE_RIGHT,
                            KeyCommand.SELECT_UP,
                            KeyCommand.SELECT_DOWN,
                            KeyCommand.SELECT_PAGE_UP,
                            KeyCommand.SELECT_PAGE_DOWN,
                            KeyCommand.SELECT_HOME,
                            KeyCommand.SELECT_END -> {
                                // The character moves here call moveLeft and moveRight directly,
                                // without the range collapse of LEFT_CHAR and RIGHT_CHAR. The up,
                                // down, page and home cases match their plain counterparts.
                                when (command) {
                                    KeyCommand.SELECT_LEFT_CHAR -> moveLeft()
                                    KeyCommand.SELECT_RIGHT_CHAR -> moveRight()
                                    KeyCommand.SELECT_LEFT_WORD -> moveLeftWord()
                                    KeyCommand.SELECT_RIGHT_WORD -> moveRightWord()
                                    KeyCommand.SELECT_PREV_PARAGRAPH -> moveToPreviousParagraph()
                                    KeyCommand.SELECT_NEXT_PARAGRAPH -> moveToNextParagraph()
                                    KeyCommand.SELECT_LINE_START -> moveToLineStart()
                                    KeyCommand.SELECT_LINE_END -> moveToLineEnd()
                                    KeyCommand.SELECT_LINE_LEFT -> moveToLineLeft()
                                    KeyCommand.SELECT_LINE_RIGHT -> moveToLineRight()
                                    KeyCommand.SELECT_UP -> {
                                        if (annotatedString.text.isNotEmpty()) {
                                            layoutResult?.let { findLineOffset(it, -1).let { offset -> setSelection(offset, offset) } }
                                        }
                                    }
                                    KeyCommand.SELECT_DOWN -> {
                                        if (annotatedString.text.isNotEmpty()) {
                                            layoutResult?.let { findLineOffset(it, 1).let { offset -> setSelection(offset, offset) } }
                                        }
                                    }
                                    KeyCommand.SELECT_PAGE_UP -> {
                                        if (annotatedString.text.isNotEmpty()) {
                                            constraints?.let { computeOffset(it, -1).let { offset -> setSelection(offset, offset) } }
                                        }
                                    }
                                    KeyCommand.SELECT_PAGE_DOWN -> {
                                        if (annotatedString.text.isNotEmpty()) {
                                            constraints?.let { computeOffset(it, 1).let { offset -> setSelection(offset, offset) } }
                                        }
                                    }
                                    KeyCommand.SELECT_HOME -> {
                                        selectionState.value = null
                                        if (annotatedString.text.isNotEmpty()) {
                                            setSelection(0, 0)
                                        }
                                    }
                                    KeyCommand.SELECT_END -> moveToEnd()
                                    else -> {}
                                }
                                // Runs after whichever movement was chosen, even when a guarded
                                // movement did nothing because the text was empty or layout data
                                // was missing.
                                updateSelection()
                            }
                            // Collapses the cursor onto the selection end, so 3..7 becomes 7..7;
                            // empty text leaves the selection as it is.
                            KeyCommand.DESELECT -> {
                                selectionState.value = null
                                if (annotatedString.text.isNotEmpty()) {
                                    // the low 32 bits of the packed selection hold its end
                                    val end = (selection and 0xffffffffL).toInt()
                                    setSelection(end, end)
                                }
                            }
                            // Snapshots the current text and selection first. It then pops the top
                            // undo entry only if another entry lies beneath it, so the bottom
                            // entry is never removed. With "abc" on top of "ab", storedCharacters
                            // drops by 3, "abc" goes onto the redo stack and "ab" is passed to
                            // onValueChange.
                            KeyCommand.UNDO -> {
                                undoController?.makeSnapshot(originalValue.copy(annotatedString, selection))
                                // A null undoController makes the whole command a no-op, snapshot
                                // included.
                                val undo = undoController
                                if (undo != null) {
                                    val top = undo.undoStack
                                    if (top != null) {
                                        val previous = top.next
                                        if (previous != null) {
                                            undo.undoStack = previous
                                            undo.storedCharacters -= top.value.annotatedString.text.length
                                            val undone = top.value
                                            val redoTop = undo.redoStack
                                            undo.redoStack = UndoController.Entry(redoTop, undone)
                                            restoredValue = previous.value
                                        }
                                    }
                                    restoredValue?.let { onValueChange(it) }
                                }
                            }
                            // Pops the top redo entry, pushes it back onto the undo stack and
                            // restores it; an empty redo stack or a null undoController changes
                            // nothing.
                            KeyCommand.REDO -> {
                                val redo = undoController
                                if (redo != null) {
                                    val top = redo.redoStack
                                    if (top != null) {
                                        redo.redoStack = top.next
                                        val redone = top.value
                                        val undoTop = redo.undoStack
                                        redo.undoStack = UndoController.Entry(undoTop, redone)
                                        val stored = redo.storedCharacters
                                        // The redone text length is added back, so
                                        // storedCharacters 2 with a redone "abc" becomes 5,
                                        // matching the subtraction made by UNDO.
                                        redo.storedCharacters = redone.annotatedString.text.length + stored
                                        restoredValue = top.value
                                    }
                                    restoredValue?.let { onValueChange(it) }
                                }
                            }
                            KeyCommand.CHARACTER_PALETTE -> {
                                // no-op
                            }
                            KeyCommand.CENTER -> {
                                // no-op
                            }
                        }
                    }
                }
                // Returns Unit whatever the command did; for NEW_LINE and TAB, consumed holds the
                // outcome.
                return Unit
            }
        }
    }
}
