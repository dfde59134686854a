/*
 * IP prefix value type: an InetAddress plus how many leading bits count, kept by the constructor
 * in the range 0 to the address bit length. Prefixes order by address length, then unsigned
 * address bytes, then prefix size, while equality and hashing use address and prefix size. The
 * companion parses "address" or "address/size" text, and AddressMask separately tests raw byte
 * arrays against a leading-bit count.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** An IP address and prefix size. The prefix size is the number of leading bits of the address that are significant. */
public final class IpPrefix implements Comparable<IpPrefix> {
    public static final Companion Companion = new Companion(null);

    public IpPrefix(InetAddress address, int prefixSize) {
        this.address = address;
        this.prefixSize = prefixSize;
        // The fields are set before this check because getAddressBits reads address; allowed sizes
        // are 0..32 for IPv4 and 0..128 for IPv6.
        boolean badPrefixSize = !(0 <= prefixSize && prefixSize <= getAddressBits());
        if (badPrefixSize) {
            throw new IllegalArgumentException("prefixSize " + prefixSize + " not in 0.." + getAddressBits());
        }
    }

    public final int getAddressBits() {
        return address.getAddress().length << 3;
    }

    public final InetAddress address;
    public final int prefixSize;

    public static final class AddressMask {

        public AddressMask(byte[] bytes, int bitCount) {
            this.bytes = bytes;
            this.bitCount = bitCount;
        }

        /**
         * Whole bytes inside bitCount are compared first, then only the leading bits of the next
         * byte. bitCount 0 matches any array of equal length; bitCount 24 on 4-byte arrays
         * compares three bytes and returns true at the 8 * i check.
         */
        public final boolean matches(byte[] b) {
            if (bytes.length != b.length) {
                return false;
            }

            int i = 0;
            while (true) {
                int bitPosition = 8 * i;
                if (bitPosition < bitCount && bitPosition + 8 <= bitCount) {
                    if (bytes[i] != b[i]) {
                        return false;
                    }
                    i += 1;
                } else {
                    break;
                }
            }
            if (8 * i == bitCount) {
                return true;
            } else {
                // Example: with bitCount 20 the loop stops at i = 2 (16 bits), so extraBits = 24 -
                // 20 = 4 and the mask keeps the top 4 bits of both bytes, so the bits past
                // bitCount are ignored here too.
                int extraBits = 8 * (i + 1) - bitCount;
                byte mask = (byte) (-1 << extraBits);
                return (mask & bytes[i]) == (mask & b[i]);
            }
        }

        /**
         * Requires equal array lengths and compares bytes as signed values, so 0x80 sorts before
         * 0x00; bitCount plays no part.
         */
        public static final class PrefixComparator implements Comparator<AddressMask> {

            public PrefixComparator(ConstructorMarker marker) {
            }

            @Override
            public int compare(AddressMask a, AddressMask b) {
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                if (!(a.bytes.length == b.bytes.length)) {
                    throw new IllegalStateException("Check failed.");
                }

                for (int i = 0; i < a.bytes.length; i += 1) {
                    int c = Intrinsics.compare(a.bytes[i], b.bytes[i]);
                    if (c != 0) {
                        return c;
                    }
                }

                return 0;
            }
        }

        public static final PrefixComparator comparator = new PrefixComparator(null);

        public final byte[] bytes;
        public final int bitCount;
    }

    @Override
    public int compareTo(IpPrefix other) {
        Intrinsics.checkNotNullParameter(other, "other");
        byte[] aBytes = address.getAddress();
        byte[] bBytes = other.address.getAddress();
        // Shorter addresses sort first, so every IPv4 prefix comes before every IPv6 one.
        int c = Intrinsics.compare(aBytes.length, bBytes.length);
        if (c != 0) {
            return c;
        }

        for (int i = 0; i < aBytes.length; i += 1) {
            // Masking with 0xff compares bytes as unsigned, so 192.x sorts after 10.x.
            c = Intrinsics.compare(aBytes[i] & 0xff, bBytes[i] & 0xff);
            if (c != 0) {
                return c;
            }
        }
        return Intrinsics.compare(prefixSize, other.prefixSize);
    }

    @Override
    public boolean equals(Object o) {
        // A non-IpPrefix leaves other null; address cannot be null after construction, so areEqual
        // is false and the && stops before reading other.prefixSize.
        IpPrefix other = o instanceof IpPrefix ? (IpPrefix) o : null;
        return Intrinsics.areEqual(address, other != null ? other.address : null) && prefixSize == other.prefixSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, prefixSize);
    }

    @Override
    public String toString() {
        return prefixSize == getAddressBits()
                ? address.getHostAddress()
                : address.getHostAddress() + "/" + prefixSize;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        /**
         * Parses "address" or "address/prefixSize". Returns null if the address cannot be parsed or the prefix size
         * is not a number in range.
         * @param value String
         * @param expectedSize required address length in bytes, or negative for any length
         * @param defaultMask default-argument mask; bit 2 makes expectedSize -1
         * @return IpPrefix?
         */
        public static IpPrefix /**@Nullable*/
        parse(Companion companion, String value, int expectedSize, int defaultMask) {
            // Bit 2 of the default-argument mask means expectedSize was omitted, so any address
            // length is accepted.
            if ((defaultMask & 2) != 0) {
                expectedSize = -1;
            }
            Intrinsics.checkNotNullParameter(value, "value");
            List<String> pieces = Strings.split(value, new char[]{'/'}, false, 2, 2);
            InetAddress address = NumericAddresses.parse(pieces.get(0));

            IpPrefix result = null;
            if (address != null) {
                // An address of the wrong length throws IllegalStateException instead of returning
                // null, e.g. IPv6 text with expectedSize 4.
                if (!(expectedSize < 0 || address.getAddress().length == expectedSize)) {
                    throw new IllegalStateException("Check failed.");
                }
                if (pieces.size() == 2) {
                    try {
                        int prefixSize = Integer.parseInt(pieces.get(1));
                        if (prefixSize >= 0 && prefixSize <= address.getAddress().length << 3) {
                            result = new IpPrefix(address, prefixSize);
                        }
                    } catch (NumberFormatException e) {
                        // a prefix size that is not a number yields null
                    }
                } else {
                    // Without a slash the prefix spans the whole address: 32 bits for IPv4, 128
                    // for IPv6.
                    result = new IpPrefix(address, address.getAddress().length << 3);
                }
            }
            return result;
        }

    }
}
