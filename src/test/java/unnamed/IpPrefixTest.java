/*
 * Tests IpPrefix parsing, ordering and text form, plus AddressMask matching. The parse helper
 * calls the companion's parse with 0 and 2 as its last two arguments. Calling it with 4 and 0
 * instead is expected to throw IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import org.junit.Test;

public class IpPrefixTest {
    private static IpPrefix parse(String value) {
        return IpPrefix.Companion.parse(IpPrefix.Companion, value, 0, 2);
    }

    @Test
    public void parsesAddressAndSize() throws Exception {
        assertEquals(new IpPrefix(InetAddress.getByAddress(new byte[]{10, 0, 0, 0}), 8), parse("10.0.0.0/8"));
        byte[] linkLocal = new byte[16];
        linkLocal[0] = (byte) 0xfe;
        linkLocal[1] = (byte) 0x80;
        linkLocal[15] = 1;
        // A bare address gets the full address width as its size, here 128 for IPv6.
        assertEquals(new IpPrefix(InetAddress.getByAddress(linkLocal), 128), parse("fe80::1"));
        // A size of 33 is more than IPv4's 32 bits, and a size that isn't a number doesn't parse
        // either; both give null.
        assertNull(parse("1.2.3.4/33"));
        assertNull(parse("1.2.3.4/x"));
        // "localhost" resolves under any look-up, so null shows that none was made.
        assertNull(parse("localhost"));
        assertNull(parse("1.2.3.4.5"));
        assertThrows(IllegalStateException.class,
                () -> IpPrefix.Companion.parse(IpPrefix.Companion, "fe80::1", 4, 0));
    }

    @Test
    public void ordersBytesUnsignedThenSize() {
        // Bytes compare unsigned, so 128 sorts above 10 even though the signed byte 128 is -128.
        // For equal addresses, the smaller size sorts first.
        assertTrue(parse("128.0.0.0/1").compareTo(parse("10.0.0.0/8")) > 0);
        assertTrue(parse("10.0.0.0/8").compareTo(parse("10.0.0.0/16")) < 0);
    }

    @Test
    public void textFormOmitsWholeSize() {
        assertEquals("10.0.0.0/8", parse("10.0.0.0/8").toString());
        // A size equal to the address width, 32 here, is left out of the text form.
        assertEquals("1.2.3.4", parse("1.2.3.4/32").toString());
    }

    @Test
    public void masksMatchPartialLastByte() {
        // Size 12 covers the first byte and the high four bits of the second. 0xa0 and 0xaf share
        // the high nibble a, while 0xb0 differs.
        IpPrefix.AddressMask mask = new IpPrefix.AddressMask(new byte[]{10, (byte) 0xa0}, 12);
        assertTrue(mask.matches(new byte[]{10, (byte) 0xaf}));
        assertFalse(mask.matches(new byte[]{10, (byte) 0xb0}));
        // An address of a different length doesn't match, even when its leading bytes agree.
        assertFalse(mask.matches(new byte[]{10, (byte) 0xa0, 0}));
        // Bits past the size in the mask's own last byte are ignored, as in its whole bytes.
        assertTrue(new IpPrefix.AddressMask(new byte[]{10, (byte) 0xaf}, 12).matches(new byte[]{10, (byte) 0xa0}));
        // Comparing masks whose address lengths differ is expected to throw rather than give an
        // order.
        assertThrows(IllegalStateException.class, () -> IpPrefix.AddressMask.comparator.compare(
                mask, new IpPrefix.AddressMask(new byte[4], 12)));
    }
}
