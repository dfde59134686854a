/*
 * Tests AsciiEncoder's binary runs and EncodingLookAhead's choice of mode on small messages.
 * encode runs one encoder pass on a new context and returns it, so tests can read the codewords
 * written, how far pos moved, the symbol picked and the encoding chosen next.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class AsciiEncoderTest {
    static EncodingContext encode(String message) {
        EncodingContext context = new EncodingContext(message);
        new AsciiEncoder(0).encode(context);
        return context;
    }

    /**
     * Checks only as many leading codewords as are given; later ones go unchecked.
     */
    static void assertCodewords(EncodingContext context, int... expected) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals("codeword " + i, expected[i], context.codewords.charAt(i));
        }
    }

    @Test
    public void binaryRunEndsWhereLookAheadReturnsToAscii() {
        EncodingContext context = encode("\u00e9\u00e91234");
        // Length 2 + 150; 233 + 44 - 256; 233 + 193 - 256.
        assertCodewords(context, 152, 21, 170);
        assertEquals(3, context.getCodewordCount());
        // pos 2: the run ended after the two é characters, leaving the digits for the next
        // encoding.
        assertEquals(2, context.pos);
        assertEquals(0, context.newEncoding);
    }

    @Test
    public void runLongerThan249WritesTwoLengthBytes() {
        EncodingContext context = encode("\u00e9".repeat(300));
        // 250 + 150 - 256, then 50 + 44; the 301 codewords take the 368-codeword symbol.
        assertCodewords(context, 144, 94, 233 + 193 - 256);
        assertEquals(302, context.getCodewordCount());
        assertEquals(368, context.symbolInfo.dataCapacity);
        assertEquals(-1, context.newEncoding);
    }

    @Test
    public void lengthStaysUnsetWhenNothingFollowsAndSymbolIsFull() {
        EncodingContext context = encode("\u00e9\u00e9");
        assertEquals(3, context.symbolInfo.dataCapacity);
        // 150 here against 152 above: the length part stays 0, as the two bytes fill the
        // 3-codeword symbol and nothing follows.
        assertCodewords(context, 150, 21, 170);
    }

    @Test
    public void lookAheadPicksTheModeWithFewestCodewords() {
        // Upper case picks C40, lower case TEXT, the = runs EDIFACT, and digits with a third
        // argument of 1 go to ASCII.
        assertEquals(EncodingLookAhead.C40, EncodingLookAhead.lookAheadTest("ABCDEFGH", 0, 0));
        assertEquals(EncodingLookAhead.TEXT, EncodingLookAhead.lookAheadTest("abcdefgh", 0, 0));
        assertEquals(EncodingLookAhead.EDIFACT, EncodingLookAhead.lookAheadTest("A=B=C=D=E=", 0, 0));
        assertEquals(EncodingLookAhead.ASCII, EncodingLookAhead.lookAheadTest("12345678", 0, 1));
        // From Base 256 the run goes on while binary characters follow, and at the end.
        assertEquals(EncodingLookAhead.BASE256, EncodingLookAhead.lookAheadTest("x\u00e9\u00e9\u00e9", 0, 5));
        assertEquals(EncodingLookAhead.BASE256, EncodingLookAhead.lookAheadTest("x", 1, 5));
    }
}
