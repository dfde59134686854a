/*
 * Fixes UTF-8 as the one charset constant that other code can share.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextCharsets {
    public static final Charset STRING_CHARSET = StandardCharsets.UTF_8;
}
