/*
 * A digit keypad that builds a number string from taps on ten digit buttons, a backspace and a
 * done button, and reports changes to one NumberChangedListener. Every tap goes through onClick,
 * which appends or removes one character, trims to numberMaxLength when that is positive, and then
 * calls onNumberChanged. Done only calls onDonePressed and leaves the string unchanged. The string
 * is saved in a Bundle that wraps the superclass state, and restoring it notifies the listener
 * again.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.tools.LayoutTools;

public class NumericKeypad extends LinearLayout implements View.OnClickListener {

    private Button button1 = null;
    private Button button2 = null;
    private Button button3 = null;
    private Button button4 = null;
    private Button button5 = null;
    private Button button6 = null;
    private Button button7 = null;
    private Button button8 = null;
    private Button button9 = null;
    private Button button0 = null;
    private LinearLayout buttonBackspace = null;
    private Button buttonDone = null;
    /**
     * Starts empty; digit taps append to the end and backspace removes the last character.
     */
    private String number = "";
    private NumberChangedListener listener = null;
    /**
     * Zero or a negative value means no limit. The limit is applied only in onClick.
     */
    private int numberMaxLength = 0;

    public NumericKeypad(Context context) {
        super(context);

        inflateControl();
    }

    public NumericKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateControl();
    }

    public NumericKeypad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateControl();
    }

    public String getNumberEntry() {
        return number;
    }

    /**
     * Stores the value as given, without the length limit and without notifying the listener.
     */
    public void setNumberEntry(String numberEntry) {
        this.number = numberEntry;
    }

    /**
     * With updateListener true, the listener is called with the new value, still untrimmed.
     */
    public void setNumberEntry(String numberEntry, boolean updateListener) {
        this.setNumberEntry(numberEntry);
        if (updateListener) {
            callListener();
        }
    }

    public int getNumberMaxLength() {
        return this.numberMaxLength;
    }

    public void setNumberMaxLength(int numberMaxLength) {
        this.numberMaxLength = numberMaxLength;
    }

    public void setNumberChangedListener(NumberChangedListener numberChangedListener) {
        this.listener = numberChangedListener;
    }

    public NumberChangedListener getNumberChangedListener() {
        return this.listener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys "instanceState" and "number" must match the ones read in
        // onRestoreInstanceState.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("number", getNumberEntry());

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState; any other Parcelable makes
        // this cast throw ClassCastException.
        Bundle bundle = (Bundle) state;

        setNumberEntry(bundle.getString("number"));
        // The listener hears the restored value before the superclass state is restored.
        callListener();

        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
    }

    private void inflateControl() {
        setOrientation(VERTICAL);
        ViewGroup contentView = (ViewGroup) LayoutTools
                .safeInflate(getContext(), R.layout.numeric_keypad, this);

        // When inflation returns null, no button fields are set and no click listeners are
        // attached, so onClick is never reached from the keypad.
        if (contentView == null) {
            // Inflation failed; show a fallback background
            this.setBackgroundResource(R.drawable.paypal_button_pressed);
        } else {
            button0 = (Button) contentView.findViewById(R.id.numeric_keyboard_0_button);
            button1 = (Button) contentView.findViewById(R.id.numeric_keyboard_1_button);
            button2 = (Button) contentView.findViewById(R.id.numeric_keyboard_2_button);
            button3 = (Button) contentView.findViewById(R.id.numeric_keyboard_3_button);
            button4 = (Button) contentView.findViewById(R.id.numeric_keyboard_4_button);
            button5 = (Button) contentView.findViewById(R.id.numeric_keyboard_5_button);
            button6 = (Button) contentView.findViewById(R.id.numeric_keyboard_6_button);
            button7 = (Button) contentView.findViewById(R.id.numeric_keyboard_7_button);
            button8 = (Button) contentView.findViewById(R.id.numeric_keyboard_8_button);
            button9 = (Button) contentView.findViewById(R.id.numeric_keyboard_9_button);
            buttonDone = (Button) contentView.findViewById(R.id.numeric_keyboard_done_button);
            // Backspace is a LinearLayout, not a Button, but it is wired to the same onClick.
            buttonBackspace = (LinearLayout) contentView
                    .findViewById(R.id.numeric_keyboard_backspace_linearlayout);

            button0.setOnClickListener(this);
            button1.setOnClickListener(this);
            button2.setOnClickListener(this);
            button3.setOnClickListener(this);
            button4.setOnClickListener(this);
            button5.setOnClickListener(this);
            button6.setOnClickListener(this);
            button7.setOnClickListener(this);
            button8.setOnClickListener(this);
            button9.setOnClickListener(this);
            buttonDone.setOnClickListener(this);
            buttonBackspace.setOnClickListener(this);
        }
    }

    /**
     * Buttons are matched by reference against the stored fields. A view that matches none of them
     * leaves the string unchanged but still goes through the trim and the listener call.
     */
    @Override
    public void onClick(View thisView) {
        if (thisView == button0) {
            number += "0";
        } else if (thisView == button1) {
            number += "1";
        } else if (thisView == button2) {
            number += "2";
        } else if (thisView == button3) {
            number += "3";
        } else if (thisView == button4) {
            number += "4";
        } else if (thisView == button5) {
            number += "5";
        } else if (thisView == button6) {
            number += "6";
        } else if (thisView == button7) {
            number += "7";
        } else if (thisView == button8) {
            number += "8";
        } else if (thisView == button9) {
            number += "9";
        } else if (thisView == buttonDone) {
            if (listener != null) {
                listener.onDonePressed();
            }
            // The early return skips the trim and onNumberChanged, so Done only signals
            // onDonePressed.
            return;
        } else if (thisView == buttonBackspace) {
            // Backspace on an empty string does nothing, yet the listener is still called with the
            // empty string.
            if (number.length() > 0) {
                number = number.substring(0, number.length() - 1);
            }
        }

        // Example: with a limit of 4 and "1234" entered, tapping 5 gives "12345", which is cut
        // back to "1234". The listener is still called with "1234".
        if (numberMaxLength > 0) {
            if (number.length() > numberMaxLength) {
                number = number.substring(0, numberMaxLength);
            }
        }

        callListener();
    }

    private void callListener() {
        if (listener != null) {
            listener.onNumberChanged(number);
        }
    }

    /**
     * Receives each change to the entry through onNumberChanged and the Done tap through
     * onDonePressed.
     */
    public interface NumberChangedListener {
        void onNumberChanged(String numberEntry);

        void onDonePressed();
    }
}
