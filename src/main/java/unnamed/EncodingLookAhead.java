/*
 * Walks forward from pos, adding each mode's cost for every character. From the fourth character
 * on it compares whole-codeword totals and returns as soon as one mode leads by the required
 * margin. At the end of the message, looser end-of-data rules decide instead.
 */
package unnamed;

/**
 * The look-ahead test of ISO/IEC 16022 (annex P): from a position in the message, picks the
 * encodation mode that the characters ahead fit in with the fewest codewords.
 * Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.
 */
public final class EncodingLookAhead {
    public static final int ASCII = 0, C40 = 1, TEXT = 2, X12 = 3, EDIFACT = 4, BASE256 = 5;

    private EncodingLookAhead() {}

    public static int lookAheadTest(CharSequence message, int pos, int mode) {
        // Counts are kept in twelfths of a codeword, so that thirds and quarters stay exact.
        int[] counts = mode == ASCII
                ? new int[] {0, 12, 12, 12, 12, 15}
                : new int[] {12, 24, 24, 24, 24, 27};
        // In codewords, starting from ASCII every other mode costs 1 and Base 256 costs 1.25. From
        // any other mode each of these is one higher, and the current mode's own entry is then
        // reset to 0.
        counts[mode] = 0;
        int[] rounded = new int[6];
        // The loop leaves only through a return: i runs up to message.length(), where the
        // end-of-data rules always pick a mode.
        for (int i = pos; ; i++) {
            if (i == message.length()) {
                roundUp(counts, rounded);
                // With by = -1 this tests rounded[ASCII] <= every other count, so at the end ASCII
                // also wins ties.
                if (below(rounded, ASCII, -1, -1)) {
                    return ASCII;
                }
                // These modes must be strictly cheapest, tried in this order. When none is, C40 is
                // returned whatever its own count.
                for (int m : new int[] {BASE256, EDIFACT, TEXT, X12}) {
                    if (below(rounded, m, 0, -1)) {
                        return m;
                    }
                }
                return C40;
            }
            char c = message.charAt(i);
            boolean extended = c >= 128;
            if (c >= '0' && c <= '9') {
                // A digit costs half a codeword in ASCII, since two digits share one codeword.
                counts[ASCII] += 6;
            } else {
                // Other characters first round ASCII up to whole codewords. Example: after one
                // digit the count is 6, which rounds to 12, and a letter then adds 12 to make 24,
                // two codewords.
                counts[ASCII] = (counts[ASCII] + 11) / 12 * 12 + (extended ? 24 : 12);
            }
            // In codewords, C40 and Text charge 2/3 inside their basic set, 4/3 for other
            // characters below 128 and 8/3 from 128 up. X12 charges 10/3 or 13/3 outside its set,
            // and EDIFACT 3/4 for 32 to 94, else 13/4 or 17/4.
            counts[C40] += isC40(c) ? 8 : extended ? 32 : 16;
            counts[TEXT] += isText(c) ? 8 : extended ? 32 : 16;
            counts[X12] += isX12(c) ? 8 : extended ? 52 : 40;
            counts[EDIFACT] += c >= 32 && c <= 94 ? 9 : extended ? 51 : 39;
            // Base 256 costs exactly one codeword per character, whatever the character is.
            counts[BASE256] += 12;

            // No decision is taken before i = pos + 3, the fourth character, and shorter
            // remainders are settled by the end-of-data rules.
            if (i - pos < 3) {
                continue;
            }
            roundUp(counts, rounded);
            // Example: "1234" from ASCII gives counts 24, 44, 44, 44, 48, 63, which round to 2, 4,
            // 4, 4, 4, 6, so ASCII is returned at the fourth digit.
            if (below(rounded, ASCII, 0, -1)) {
                return ASCII;
            }
            // by = 1 demands a lead of at least two whole codewords, here over every mode except
            // ASCII.
            if (rounded[BASE256] < rounded[ASCII] || below(rounded, BASE256, 1, ASCII)) {
                return BASE256;
            }
            for (int m : new int[] {EDIFACT, TEXT, X12}) {
                if (below(rounded, m, 1, -1)) {
                    return m;
                }
            }
            // C40 needs that two-codeword lead over all but X12 and is then compared with X12
            // directly. If X12 is strictly cheaper, nothing is returned and the scan moves to the
            // next character.
            if (below(rounded, C40, 1, X12)) {
                if (rounded[C40] < rounded[X12]) {
                    return C40;
                }
                if (rounded[C40] == rounded[X12]) {
                    // X12 when an X12 terminator comes before any character X12 lacks.
                    for (int p = i + 1; p < message.length() && isX12(message.charAt(p)); p++) {
                        char t = message.charAt(p);
                        if (t == '\r' || t == '*' || t == '>') {
                            return X12;
                        }
                    }
                    return C40;
                }
            }
        }
    }

    private static void roundUp(int[] counts, int[] rounded) {
        for (int m = 0; m < 6; m++) {
            // Ceiling division: 12 twelfths give 1 codeword, 13 give 2, and 0 stays 0.
            rounded[m] = (counts[m] + 11) / 12;
        }
    }

    /** Whether rounded[mode] + by is below the count of every other mode but except. */
    private static boolean below(int[] rounded, int mode, int by, int except) {
        for (int m = 0; m < 6; m++) {
            // A tie fails the test, so by = 0 means strictly cheaper.
            if (m != mode && m != except && rounded[mode] + by >= rounded[m]) {
                return false;
            }
        }
        return true;
    }

    private static boolean isC40(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    private static boolean isText(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
    }

    private static boolean isX12(char c) {
        // X12 adds carriage return, '*' and '>' to the C40 set, the same three characters the
        // tie-break looks for.
        return c == '\r' || c == '*' || c == '>' || isC40(c);
    }
}
