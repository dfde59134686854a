/*
 * Turns text into an InetAddress only when it is a strict numeric literal: a colon picks the IPv6
 * parser, and anything else goes to the IPv4 one. Both parsers build the raw 4 or 16 bytes
 * themselves. Any malformed part makes the whole parse return null instead of throwing. groups
 * reads each side of an IPv6 literal's "::", and the final side may end in a dotted quad.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

/** Reads numeric IP address literals. No name is ever looked up. */
public final class NumericAddresses {

    /** The address of an IPv4 ("1.2.3.4") or IPv6 ("fe80::1", "::ffff:1.2.3.4") literal, or null for anything else. */
    public static InetAddress parse(String text) {
        byte[] bytes = text.indexOf(':') >= 0 ? parseV6(text) : parseV4(text);
        if (bytes == null) {
            return null;
        }
        try {
            // getByAddress makes no look-up.
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            // Not reached for 4 or 16 bytes, because getByAddress throws only for other lengths.
            return null;
        }
    }

    /** Four decimal parts of 0..255, with no leading zeros. */
    private static byte[] parseV4(String text) {
        // The -1 limit keeps trailing empty parts, so "1.2.3." splits into four parts and fails on
        // the empty one.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i += 1) {
            String part = parts[i];
            // Leading zeros are refused, so "01" fails while "0" passes; at most three digits
            // keeps value under 1000 before the range check.
            if (part.isEmpty() || part.length() > 3 || part.length() > 1 && part.charAt(0) == '0') {
                return null;
            }
            int value = 0;
            for (char c : part.toCharArray()) {
                if (c < '0' || c > '9') {
                    return null;
                }
                value = value * 10 + (c - '0');
            }
            // For example, "256" reads as 256 and fails here.
            if (value > 255) {
                return null;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    /** Eight hex groups, or fewer with one "::" standing for the zero groups left out. */
    private static byte[] parseV6(String text) {
        int gap = text.indexOf("::");
        // A second "::" is refused because the run of zeros could then not be placed.
        if (gap >= 0 && text.indexOf("::", gap + 1) >= 0) {
            return null;
        }
        // Without a gap the whole text is one side and may end in an IPv4 part; with a gap, only
        // the tail may.
        byte[] head = groups(gap < 0 ? text : text.substring(0, gap), gap < 0);
        byte[] tail = gap < 0 ? new byte[0] : groups(text.substring(gap + 2), true);
        // With no gap all 16 bytes must be given; with a gap at most 14 are allowed, so "::"
        // stands for at least one zero group. For example, "fe80::1" gives a 2-byte head and a
        // 2-byte tail, which leaves 12 zero bytes.
        if (head == null || tail == null || (gap < 0 ? head.length != 16 : head.length + tail.length > 14)) {
            return null;
        }
        // The new array is zero-filled, so the bytes between head and tail are the groups that
        // were left out.
        byte[] bytes = new byte[16];
        System.arraycopy(head, 0, bytes, 0, head.length);
        // The tail is copied flush against the end of the address.
        System.arraycopy(tail, 0, bytes, 16 - tail.length, tail.length);
        return bytes;
    }

    /** The bytes of colon-separated hex groups; at the end of the address the last may be an IPv4 literal. */
    private static byte[] groups(String side, boolean atEnd) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An empty side, as before a leading "::" or after a trailing one, gives no bytes.
        if (side.isEmpty()) {
            return out.toByteArray();
        }
        String[] parts = side.split(":", -1);
        for (int i = 0; i < parts.length; i += 1) {
            String part = parts[i];
            if (atEnd && i == parts.length - 1 && part.indexOf('.') >= 0) {
                byte[] v4 = parseV4(part);
                if (v4 == null) {
                    return null;
                }
                out.write(v4, 0, 4);
                continue;
            }
            // An empty part comes from a stray colon, as in ":1:2"; more than four hex digits
            // would not fit in a 16-bit group.
            if (part.isEmpty() || part.length() > 4) {
                return null;
            }
            int value = 0;
            for (char c : part.toCharArray()) {
                // Non-ASCII characters are refused before Character.digit is called, because
                // Character.digit also accepts Unicode digits outside ASCII.
                int digit = c < 128 ? Character.digit(c, 16) : -1;
                if (digit < 0) {
                    return null;
                }
                value = value * 16 + digit;
            }
            // The high byte is written first, then the low byte; ByteArrayOutputStream.write keeps
            // only the low 8 bits of each int.
            out.write(value >> 8);
            out.write(value);
        }
        return out.toByteArray();
    }
}
