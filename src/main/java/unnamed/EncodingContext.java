/*
 * Tracks one Data Matrix encoding pass: pos indexes the next unread character of message,
 * codewords collects the output, and symbolInfo grows as data is added. Nothing here advances pos,
 * and getCurrentChar throws past the end, so check hasMoreCharacters first.
 */
package unnamed;

/**
 * The state of a Data Matrix message being encoded: the position reached, the codewords written,
 * the mode to switch to, and the smallest symbol that holds the codewords so far.
 */
public class EncodingContext {
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int pos;
    /** The mode the next encoder takes, or -1 to stay in the current one. */
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncodingContext(String message) {
        this.message = message;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    /** Takes the smallest symbol that holds length data codewords, unless the current one does. */
    public void updateSymbolInfo(int length) {
        // The symbol only ever grows: a length that fits the current capacity keeps it, even when
        // a smaller symbol would do. zxing's lookup throws IllegalArgumentException when no symbol
        // holds length.
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            symbolInfo = new SymbolInfo(
                    com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(length).getDataCapacity());
        }
    }

    public static final class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
