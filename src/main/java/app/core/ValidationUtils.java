package app.core;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class ValidationUtils {
    /**
     * Matches exactly ten digits and nothing else.
     */
    private static Pattern phonePattern = Pattern.compile("^[0-9]{10}$");

    /**
     * validate your email address format.
     *
     * @param emailId emailId
     * @return boolean, true for valid false for invalid
     */
    public static boolean isValidEmail(String emailId) {
        Pattern emailPattern;

        emailPattern = Patterns.EMAIL_ADDRESS;

        // A null emailId makes matcher throw NullPointerException.
        return emailPattern.matcher(emailId).matches();
    }

    public static boolean isShortPassword(String password) {
        // Counts chars. A 7-character password returns true, and null throws.
        return password.length() < 8;
    }

    /**
     * @param phone mobile number to validate
     * @return true if the mobile number is valid otherwise false
     */
    public static boolean isValidPhone(String phone) {
        boolean check = false;
        try {
            // Non-digits are stripped first, so "98765-43210" passes. A null phone throws inside
            // the try and returns false.
            String purePhone = phone.replaceAll("[^0-9]", "");
            check = phonePattern.matcher(purePhone).matches();
        } catch (Exception e) {
        }
        return check;
    }
}
