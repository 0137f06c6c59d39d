/*
 * Formats a phone number field using the phone number formats from the saved system configuration.
 * After each edit it strips the text to its digits and, for a format whose length equals the digit
 * count, rewrites the text by filling the format's '#' placeholders with those digits in order. If
 * no format matches, the text is reduced to bare digits. The reentrant flag makes the replacements
 * done in afterTextChanged return early when they trigger the callbacks again.
 */
package us.mitavik.android.ui.controls.watchers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import us.mitavik.android.config.AppSettings;
import us.mitavik.api.rest.data.SystemConfiguration;

public class SystemConfigurationPhoneNumberWatcher implements TextWatcher {

    private boolean reentrant = false;

    private SystemConfiguration.PhoneNumberFormat[] formats = null;

    /**
     * Formats are read once at construction; without a stored configuration an empty array is
     * used, so nothing matches and each edit leaves digits only.
     */
    public SystemConfigurationPhoneNumberWatcher(Context context) {
        AppSettings settings = AppSettings.loadSettings(context);
        if (settings.getSystemConfiguration() != null) {
            this.formats = settings.getSystemConfiguration().getPhoneNumberFormat();
        } else {
            this.formats = new SystemConfiguration.PhoneNumberFormat[0];
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (reentrant) {
            return;
        }

        reentrant = true;
        reentrant = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (reentrant) {
            return;
        }

        reentrant = true;


        if (!formatIfMatches(s)) {
            final String stripped = getStrippedValue(s.toString());

            // Replaces only when something was removed, so text that is already digits only is
            // left untouched.
            if (!stripped.equals(s.toString())) {
                s.replace(0, s.length(), stripped);
            }
        }

        reentrant = false;
    }

    private boolean formatIfMatches(Editable editable) {

        final String numbersOnly = getStrippedValue(editable.toString());
        boolean result = false;

        // The loop does not stop at the first match: each format of matching length is applied,
        // and each pass starts again from the digits of the current text, so the last one applied
        // determines the result.
        for (SystemConfiguration.PhoneNumberFormat format : formats) {
            if (format.length == numbersOnly.length()) {
                formatEditable(editable, format.numberFormat);
                result = true;
            }
        }

        return result;
    }

    /**
     * Keeps only the characters 0-9, e.g. "(555) 12" becomes "55512".
     */
    private String getStrippedValue(String value) {
        return value.replaceAll("[^0-9]", "");
    }

    /**
     * Example: format "(###) ###-####" with input "5551234567" gives "(555) 123-4567".
     */
    private void formatEditable(Editable editable, String formatString) {
        int numberPos = 0;
        String result = "";
        String input = getStrippedValue(editable.toString());

        // For every char in this format
        char[] format = formatString.toCharArray();
        for (char f : format) {
            if (f == '#') {
                // '#' is a digit placeholder: put the next digit of the input.
                result += input.charAt(numberPos++);
            } else {
                // Any other char is a literal of the format.
                // Just put this char.
                result += f;
            }
        }
        editable.replace(0, editable.length(), result);
    }


}
