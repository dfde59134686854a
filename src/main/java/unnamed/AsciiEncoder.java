/*
 * Copies characters from the context into a buffer until the look-ahead no longer returns 5, then
 * clears newEncoding. A length header goes in front when more input remains or the symbol has
 * spare capacity, and every byte is shifted by a position-based offset.
 */
package unnamed;

public final class AsciiEncoder implements ModeEncoder {
    public AsciiEncoder(int defaultMode) {}

    @Override
    public void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\0');

        while (true) {
            if (context.hasMoreCharacters()) {
                char c = context.getCurrentChar();
                buffer.append(c);
                context.pos++;

                // The character is taken before this test, so at least one character is always
                // consumed.
                if (EncodingLookAhead.lookAheadTest(context.message, context.pos, 5) != 5) {
                    context.newEncoding = 0;
                    break;
                }
            } else {
                break;
            }
        }

        int msgLength = buffer.length() - 1;
        // The existing codewords, plus the message, plus one header byte.
        int lengthLimit = context.getCodewordCount() + msgLength + 1;
        context.updateSymbolInfo(lengthLimit);
        boolean statusBitRequired = context.symbolInfo.dataCapacity - lengthLimit > 0;

        if (context.hasMoreCharacters() || statusBitRequired) {
            if (msgLength <= 249) {
                buffer.setCharAt(0, (char) msgLength);
            } else if (msgLength <= 1555) {
                // For example, 300 becomes 250 followed by 50.
                buffer.setCharAt(0, (char) (249 + (msgLength / 250)));
                buffer.insert(1, (char) (msgLength % 250));
            } else {
                throw new IllegalStateException(
                        "Message length not in valid ranges: " + msgLength);
            }
        }

        // Otherwise the header slot stays 0 but is still emitted.
        for (int i = 0, c = buffer.length(); i < c; i++) {
            char ch = buffer.charAt(i);
            // The codeword count grows with each append, so the offset differs per byte. At count
            // 0 it is 149 % 255 + 1 = 150; at count 1 it is 298 % 255 + 1 = 44.
            ch = (char) (ch + ((context.getCodewordCount() + 1) * 149 % 255 + 1));
            if (ch > 255) {
                ch -= 256;
            }
            context.codewords.append(ch);
        }
    }
}
