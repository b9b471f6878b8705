/*
 * Stand-in for DevAppX's dev.utils.common.ConvertUtils, not served here: toInt parses a number
 * string, giving 0 for null or non-numeric text.
 */
package dev.utils.common;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int toInt(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
