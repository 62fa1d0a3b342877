// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.utils;

import java.util.Calendar;

public class CardUtil {
    public static String getCardNumberSanitised(String number) { return number.replaceAll("\\s", ""); }

    /**
     * Gives UNKNOWN for every number here; the SDK's CardUtil tells card networks apart by the
     * number's digits.
     */
    public static CardType getCardType(String number) { return CardType.UNKNOWN; }

    /** Groups of four digits; the cursor moves past the spaces added before it. */
    public static CardFormatResult getCardNumberFormatted(String number, int cursor) {
        String digits = getCardNumberSanitised(number);
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) formatted.append(' ');
            formatted.append(digits.charAt(i));
        }
        String result = formatted.toString();
        int digitsBefore = getCardNumberSanitised(number.substring(0, Math.min(cursor, number.length()))).length();
        int position = digitsBefore + Math.max(0, (digitsBefore - 1) / 4);
        return new CardFormatResult(!result.equals(number), result, Math.min(position, result.length()));
    }

    /** MM/YY, a month 01-12, not before the current month. */
    public static boolean isValidDateInMMYY(String date) {
        if (!date.matches("(0[1-9]|1[0-2])/[0-9]{2}")) return false;
        int month = Integer.parseInt(date.substring(0, 2));
        int year = 2000 + Integer.parseInt(date.substring(3));
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        return year > nowYear || (year == nowYear && month >= now.get(Calendar.MONTH) + 1);
    }

    public static class CardFormatResult {
        private final boolean updated;
        private final String formattedNumber;
        private final int cursorPosition;

        CardFormatResult(boolean updated, String formattedNumber, int cursorPosition) {
            this.updated = updated;
            this.formattedNumber = formattedNumber;
            this.cursorPosition = cursorPosition;
        }

        public boolean isUpdated() { return updated; }
        public String getFormattedNumber() { return formattedNumber; }
        public int getCursorPosition() { return cursorPosition; }
    }
}
