/*
 * Tests the public KeyValuePairStore from DataStore once the app host has started. Typed puts
 * should read back unchanged. Reads of another type, or of a missing key, should give the caller's
 * default. A null string or remove should delete a key. The listener added in open logs every key
 * it is notified about, so the tests can check for one notice per write, in order.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import ssl.vpn.bypasser.AppHost;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KeyValuePairStoreTest {
    KeyValuePairStore store;
    final List<String> heard = new ArrayList<>();

    @Before
    public void open() {
        AppHost.start();
        store = DataStore.INSTANCE.getPublicStore();
        store.addListener((changed, key) -> heard.add(key));
    }

    @Test
    public void valuesReadBackAsWritten() {
        store.putBoolean("b", true);
        store.putInt("i", -7);
        // 1L << 40 is beyond int range, so reading it back checks that longs keep their full
        // width.
        store.putLong("l", 1L << 40);
        store.putString("s", "héllo");
        // An empty string element and an empty set are both expected to survive the round trip.
        store.putStringSet("set", Set.of("a", "", "ünï"));
        store.putStringSet("none", Set.of());
        assertTrue(store.getBoolean("b", false));
        assertEquals(-7, store.getInt("i", 0));
        // getLongValue takes no default; it returns a boxed Long, which is null when the key holds
        // another type.
        assertEquals(Long.valueOf(1L << 40), store.getLongValue("l"));
        assertEquals("héllo", store.getString("s", null));
        assertEquals(Set.of("a", "", "ünï"), store.getStringSet("set", null));
        assertEquals(Set.of(), store.getStringSet("none", null));
        // One notice per put is expected, in write order.
        assertEquals(List.of("b", "i", "l", "s", "set", "none"), heard);
    }

    @Test
    public void otherTypeOrMissingKeyReadsAsDefault() {
        store.putString("s", "text");
        store.putBoolean("b", false);
        assertFalse(store.getBoolean("s", false));
        assertEquals(9, store.getInt("b", 9));
        assertNull(store.getLongValue("s"));
        assertEquals("d", store.getString("b", "d"));
        assertEquals(Set.of("d"), store.getStringSet("s", Set.of("d")));
        assertTrue(store.getBoolean("missing", true));
    }

    @Test
    public void nullStringRemovesKey() {
        store.putString("s", "text");
        // A null string is expected to remove the key and still notify the listener, so "s" is
        // heard twice.
        store.putString("s", null);
        assertEquals("d", store.getString("s", "d"));
        store.putInt("i", 3);
        store.remove("i");
        assertEquals(0, store.getInt("i", 0));
        assertEquals(List.of("s", "s", "i", "i"), heard);
    }
}
