/*
 * Extends the card formatter by classifying the number from its leading digits on each text
 * change, and tells a listener only when the class differs from the last one. The classification
 * runs in onTextChanged, before the inherited afterTextChanged reformats the text, and the
 * inherited formatting otherwise works unchanged.
 */
package us.mitavik.android.ui.controls.watchers;

import android.text.Editable;

public class CreditCardTypeTextWatcher extends CreditCardFormatTextWatcher {

    private TypeChangedListener listener = null;
    /**
     * Starts as Empty, so the first non-empty text reports a change.
     */
    private CreditCardTypes currentType = CreditCardTypes.Empty;

    public CreditCardTypes getCurrentType() {
        return currentType;
    }

    public static enum CreditCardTypes {
        Empty,
        Unknown,
        Visa,
        MasterCard,
        AmericanExpress,
        Discover,
        Jcb
    }

    public void setListener(TypeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Checks run in order and the first matching prefix wins; e.g. "4111" is Visa, "35" passes
        // the "6" test and ends as Jcb, and "30" or "56" end as Unknown.
        if(s.length() == 0) {
            changeType(CreditCardTypes.Empty);
        } else if(s.toString().startsWith("4")) {
            changeType(CreditCardTypes.Visa);
        } else if(s.toString().startsWith("37") || s.toString().startsWith("34")) {
            changeType(CreditCardTypes.AmericanExpress);
        } else if(s.toString().startsWith("51") || s.toString().startsWith("52") || s.toString().startsWith("53") || s.toString().startsWith("54") || s.toString().startsWith("55")) {
            changeType(CreditCardTypes.MasterCard);
        } else if(s.toString().startsWith("6")) {
            changeType(CreditCardTypes.Discover);
        } else if(s.toString().startsWith("35")) {
            changeType(CreditCardTypes.Jcb);
        } else {
            changeType(CreditCardTypes.Unknown);
        }

        super.onTextChanged(s, start, before, count);
    }

    /**
     * Comparing with currentType keeps the listener from being called again while typing stays
     * within one class; with no listener set, the type is still tracked for getCurrentType.
     */
    private void changeType(CreditCardTypes type) {
        if( currentType != type ) {
            currentType = type;
            if(listener != null) {
                listener.onChanged(currentType);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }

    public static abstract class TypeChangedListener {
        public abstract void onChanged(CreditCardTypes type);
    }
}
