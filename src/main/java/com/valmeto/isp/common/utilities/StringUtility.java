package com.valmeto.isp.common.utilities;

/**
 * Utility methods which operate on strings.
 *
 */
public final class StringUtility {

    private StringUtility() {}

    /**
     * Tells whether a string is null or empty.
     * 
     * @param str a string, may be null
     * @return true if str is null or ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Returns the text after the last delimiter, or the whole string when
     * the delimiter does not occur.
     * 
     * @param str a string
     * @param delimiter the delimiter character
     * @return the last token
     */
    public static String lastToken(String str, char delimiter) {
        return str.substring(str.lastIndexOf(delimiter) + 1);
    }

    /**
     * Replaces every occurrence of a token, taken literally and not as a
     * regular expression.
     * 
     * @param str the string to search
     * @param token the text to replace
     * @param substitute the replacement text
     * @return the string with every token replaced
     */
    public static String replaceAll(String str, String token, String substitute) {
        return str.replace(token, substitute);
    }
}
