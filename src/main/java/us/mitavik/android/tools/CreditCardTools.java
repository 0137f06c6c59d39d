package us.mitavik.android.tools;

import android.content.Context;

import java.util.Calendar;

import net.cytenix.parkmobilev2.R;

/**
 * Helpers to format, Luhn-check, name and date-check payment cards.
 */
public class CreditCardTools
{
    /**
     * <p/>
     * Formats a credit card using '-' to format it pretty
     *
     * @param cardType      The type of the card (amex, americanexpress, visa, mastercard, dinersclub)
     * @param text          The text to format
     * @param shouldHideCc  A flag to mark whether or not the credit card should have its contents hidden
     * @return  The formatted credit card number
     */
    public static String formatCreditCard(String cardType, String text, boolean shouldHideCc)
    {
        // Non-digits are stripped first, so the dashes inserted below always sit at fixed
        // positions in a digit-only string.
        text = text.replaceAll("[^0-9]", "");

        if (shouldHideCc)
        {
            String censored = text.replaceAll("[0-9]", "X");

            // Long enough numbers keep their last four digits visible.
            if (text.length() >= 15)
            {
                text = censored.substring(0, censored.length() - 4) + text.substring(text.length() - 4);
            }
            else
            {
                text = censored;
            }
        }

        if (!cardType.equalsIgnoreCase("amex") && !cardType.equalsIgnoreCase("americanexpress"))
        {
            // Each index counts the dashes already inserted: 4, 9 and 14 give
            // "1234-5678-9012-3456"; the amex path with 4 and 11 gives "1234-567890-12345".
            text = conditionalInsert(text, "-", 4);
            text = conditionalInsert(text, "-", 9);
            text = conditionalInsert(text, "-", 14);
        }
        else
        {
            text = conditionalInsert(text, "-", 4);
            text = conditionalInsert(text, "-", 11);
        }

        return text;
    }

    private static String conditionalInsert(String text, String element, int index)
    {
        // A string shorter than index is returned unchanged, so short input gets only the dashes
        // that fit; an index equal to the length appends a trailing dash.
        if (text.length() >= index)
        {
            if (index < 0)
            {
                text = element + text;
            }
            else if (index == text.length())
            {
                text = text + element;
            }
            else
            {
                String before = "";
                String after = text.substring(index);

                if (index > 0)
                {
                    before = text.substring(0, index);
                }

                text = before + element + after;
            }
        }

        return text;
    }

    /**
     * <p/>
     * Runs a mod10 (Luhn algorithm) check on a card number.
     *
     * @param cardNumber The card number to run the check on.
     * @return true if the card number is valid based on the mod-10 check, false otherwise.
     */
    public static boolean cardMod10Check(String cardNumber)
    {
        // The second row holds the Luhn double-and-sum values, for example 7 -> 14 -> 1+4 = 5;
        // digits are read from the right, doubling every second one.
        int[][] sumTable = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {0, 2, 4, 6, 8, 1, 3, 5, 7, 9}};
        int sum = 0, flip = 0;

        for (int i = cardNumber.length() - 1; i >= 0; --i)
        {
            // A non-digit character gives Character.digit -1, which throws
            // ArrayIndexOutOfBoundsException, so the input must contain digits only; an empty
            // string sums to 0 and passes.
            sum += sumTable[flip++ & 0x1][Character.digit(cardNumber.charAt(i), 10)];
        }

        return sum % 10 == 0;
    }

    /**
     * <p/>
     * Gets the display card type for a card type given.
     *
     * @param cardType The string representation of the card type.
     * @return The set of characters human readers will (hopefully!) be able to use to figure out what card type it should be!
     */
    public static String getDisplayCardType(Context context, String cardType)
    {
        String returnValue = "";

        if (cardType.equalsIgnoreCase("amex") ||
                cardType.equalsIgnoreCase("americanexpress"))
        {
            returnValue = context.getString(R.string.credit_card_tools_american_express_display_text);
        }
        else if (cardType.equalsIgnoreCase("jcb"))
        {
            returnValue = context.getString(R.string.credit_card_tools_jcb_display_text);
        }
        else
        {
            // Any other type is shown with each word capitalized, for example "master card"
            // becomes "Master Card".
            returnValue = capitalizeEverything(cardType);
        }

        return returnValue;
    }

    /**
     * <p/>
     * Capitalizes the first letter of every word in the String passed in.
     *
     * @param text  The text to capitalize
     * @return  The return text
     */
    private static String capitalizeEverything(String text)
    {
        char[] chars = text.toCharArray();

        for (int i = 0; i < chars.length; ++i)
        {
            if (i == 0)
            {
                chars[i] = Character.toUpperCase(chars[i]);
            }
            else if (!Character.isLetter(chars[i - 1]))
            {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }

        return String.copyValueOf(chars);
    }

    /**
     * <p/>
     * Checks to see if the passed in credit card month and year are valid
     *
     * @param month The month as expired (or to expire)
     * @param year  The year this is going to expire
     * @return A flag on whether or not this credit card is valid
     */
    public static boolean checkValidCardExpireDate(int month, int year)
    {
        boolean isValidExpireDate = false;
        // Calendar.MONTH is zero-based (January is 0); comparing with month > actualMonth accepts
        // a one-based month that equals the current month, so a card expiring this month still
        // counts as valid.
        int actualMonth = Calendar.getInstance().get(Calendar.MONTH);
        int actualYear = Calendar.getInstance().get(Calendar.YEAR);

        if (year > actualYear)
        {
            isValidExpireDate = true;
        }
        else if (month > actualMonth && year == actualYear)
        {
            isValidExpireDate = true;
        }

        return isValidExpireDate;
    }

    /**
     * <p/>
     * Creates a run of two-digit choices counting up from a start value.
     *
     * @param selectableMonth   The value to start the choices from.
     * @param choiceLimit       The number of choices to provide in the set from the start value.
     * @return The list of choices (the names used for drawing)
     */
    public static String[] createMonthYearChoice(int selectableMonth, int choiceLimit)
    {
        String monthYearChoice[] = new String[choiceLimit];

        for (int i = 0; i < monthYearChoice.length; i++, selectableMonth++)
        {
            // Values are zero-padded to two digits and not wrapped; a start of 11 with a limit of
            // 3 gives "11", "12", "13".
            monthYearChoice[i] = String.format("%02d", selectableMonth);
        }

        return monthYearChoice;
    }
}
