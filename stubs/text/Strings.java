// Stand-in for the ads SDK's string helper (own code: see README, stubs/).
package text;

/** concat joins a text and a number. */
public final class Strings {
    public static String concat(String text, int number) {
        return text + number;
    }
}
