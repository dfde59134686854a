package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Strings {

    /**
     * Splits value at each of the delimiters into at most limit pieces (no limit if limit is 0 or
     * less); the last piece keeps the rest. Empty pieces are kept.
     * @param defaults default-argument mask; bit 2 makes ignoreCase false, bit 4 makes limit 0
     */
    public static List<String> split(CharSequence value, char[] delimiters, boolean ignoreCase, int limit, int defaults) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        if ((defaults & 4) != 0) {
            limit = 0;
        }
        List<String> pieces = new ArrayList<>();
        int start = 0;
        // Scanning stops once limit - 1 pieces exist, so the final add takes the rest; for
        // example, "a,b,c" with ',' and limit 2 gives "a" and "b,c".
        for (int i = 0; i < value.length() && (limit <= 0 || pieces.size() < limit - 1); i += 1) {
            for (char delimiter : delimiters) {
                char c = value.charAt(i);
                // The first delimiter that matches ends the piece; with ignoreCase, 'A' matches
                // the delimiter 'a'.
                if (c == delimiter || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(delimiter)) {
                    pieces.add(value.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail is always added, so an empty value gives one empty piece and a trailing
        // delimiter gives an empty last piece.
        pieces.add(value.subSequence(start, value.length()).toString());
        return pieces;
    }
}
