/*
 * Reformats a card number field as the user types, grouping its digits with '-' separators.
 * beforeTextChanged records whether a single dash is about to be deleted with a collapsed cursor,
 * and from which side. afterTextChanged then also removes the digit next to that dash, so deleting
 * over a separator removes a digit, and rebuilds the whole text from its digits. The reentrant
 * flag is shared by both callbacks and makes the edits done inside afterTextChanged return early
 * when they trigger the callbacks again.
 */
package us.mitavik.android.ui.controls.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public class CreditCardFormatTextWatcher implements TextWatcher {

    /**
     * Set in beforeTextChanged when exactly one '-' is deleted with no selection, and read in
     * afterTextChanged.
     */
    private boolean deletingSpace = false;
    /**
     * Position of the deleted '-' in the text as it was before the change.
     */
    private int spaceIndex = 0;
    private boolean reentrant = false;
    private boolean deletingBackward = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (reentrant)
            return;

        int selectionStart = Selection.getSelectionStart(s);
        int selectionEnd = Selection.getSelectionEnd(s);

        // Example: text "1234-5678", cursor after the dash, backspace gives start 4, count 1,
        // after 0 and selection 5, so this counts as a backward deletion.
        if (s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == '-' && selectionStart == selectionEnd) {
            deletingSpace = true;
            spaceIndex = start;

            if (selectionStart == start + 1) {
                deletingBackward = true;
            } else {
                deletingBackward = false;
            }

        } else {
            deletingSpace = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (reentrant)
            return;

        reentrant = true;

        // Once the dash is gone, the digit before it sits at spaceIndex - 1 and the digit after it
        // has moved to spaceIndex; e.g. "1234-5678" with backspace becomes "12345678", index 3 is
        // removed giving "1235678", and the reformat gives "1235-678".
        if (deletingSpace && spaceIndex > 0) {
            if (deletingBackward) {
                s.delete(spaceIndex - 1, spaceIndex);
            } else {
                s.delete(spaceIndex, spaceIndex + 1);
            }

        }

        formatCreditCardNumber(s);

        reentrant = false;

    }

    private void formatCreditCardNumber(Editable s) {
        String numbersOnly = s.toString().replaceAll("[^0-9]", "");
        StringBuilder b = new StringBuilder();


        // With fewer than two digits the text is left as it is, because the grouping choice needs
        // the first two digits.
        if (numbersOnly.length() < 2) {
            return;
        }

        switch (numbersOnly.charAt(0)) {
            case '3':
                // Prefixes 34 and 37 get 4-6-5 grouping, with dashes before indexes 4 and 10; e.g.
                // "371449635398431" becomes "3714-496353-98431".
                switch (numbersOnly.charAt(1)) {
                    case '4':
                    case '7':
                        for (int i = 0; i < numbersOnly.length(); i++) {
                            if (i == 4 || i == 10) {
                                b.append('-');
                            }
                            b.append(numbersOnly.charAt(i));
                        }
                        break;
                    default:
                        // Any other prefix gets groups of four, with a dash before indexes 4, 8,
                        // 12 and so on.
                        for (int i = 0; i < numbersOnly.length(); i++) {
                            if (i % 4 == 0 && i != 0) {
                                b.append('-');
                            }
                            b.append(numbersOnly.charAt(i));
                        }
                }
                break;
            default:
                for (int i = 0; i < numbersOnly.length(); i++) {
                    if (i % 4 == 0 && i != 0) {
                        b.append('-');
                    }
                    b.append(numbersOnly.charAt(i));
                }
        }

        // Clearing and appending trigger the watcher callbacks again; the reentrant flag is still
        // set at this point, so those calls return early.
        s.clear();
        s.append(b.toString());
    }

}
