/*
 * Stores preferences as rows in the given dao. Each row carries a type tag (1 boolean, 5 string, 6
 * string set, others set by entry.put) and a byte value. The typed getters return null when a row
 * is missing or has a different tag, and the overrides replace that null with the caller's
 * default. Every put and remove writes to the dao first and then calls notifyChanged with the key,
 * which passes the change synchronously to each listener registered through addListener.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class KeyValuePairStore extends PreferenceStore {
  public final com.github.shadowsocks.database.KeyValuePair.Dao dao;
  /**
   * Because this is a set, registering the same listener twice keeps one copy, and addListener
   * then returns false; notification order is unspecified.
   */
  public final HashSet<PreferenceStoreListener> listeners = new HashSet<>();

  public KeyValuePairStore(com.github.shadowsocks.database.KeyValuePair.Dao kvPairDao) {
    super();
    Intrinsics.checkNotNullParameter(kvPairDao, "kvPairDao");
    this.dao = kvPairDao;
  }

  public final void notifyChanged(String key) {
    Iterator<PreferenceStoreListener> iterator = listeners.iterator();

    while (iterator.hasNext()) {
      iterator.next().onPreferenceChanged(this, key);
    }

  }

  /**
   * Returns null when the key is missing or its tag is not 1; any nonzero first byte reads as
   * true.
   */
  public final Boolean getBooleanValue(String key) {
    com.github.shadowsocks.database.KeyValuePair entry = this.dao.get(key);
    Boolean result = null;
    if (entry != null) {
      if (entry.valueType == 1) {
        result = ByteBuffer.wrap(entry.value).get() != 0;
      }
    }
    return result;
  }

  public final Integer getIntValue(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    com.github.shadowsocks.database.KeyValuePair entry = this.dao.get(key);
    if (entry != null) {
      Long longValue = entry.getLong();
      if (longValue != null) {
        // The cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) longValue.longValue();
      }
    }
    return null;
  }

  public final Long getLongValue(String key) {
    com.github.shadowsocks.database.KeyValuePair entry = this.dao.get(key);
    return entry != null ? entry.getLong() : null;
  }

  public final String getStringValue(String key) {
    com.github.shadowsocks.database.KeyValuePair entry = this.dao.get(key);
    String result = null;
    if (entry != null) {
      // Decoded with the same charset that putString and putStringSet use, so stored text
      // round-trips.
      if (entry.valueType == 5) {
        byte[] bytes = entry.value;
        result = new String(bytes, TextCharsets.STRING_CHARSET);
      }
    }
    return result;
  }

  public void putLong(String key, long value) {
    com.github.shadowsocks.database.KeyValuePair.Dao dao = this.dao;
    com.github.shadowsocks.database.KeyValuePair entry = new com.github.shadowsocks.database.KeyValuePair();

    entry.key = key;
    // Tag and bytes come from entry.put, so the value is read back through getLong, which
    // getIntValue also uses.
    entry.put(value);
    dao.put(entry);
    notifyChanged(key);
  }

  @Override
  public boolean getBoolean(String key, boolean defValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    Boolean value = getBooleanValue(key);
    // The default is also returned when the key holds another type.
    return value != null ? value.booleanValue() : defValue;
  }

  @Override
  public int getInt(String key, int defValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    Integer value = getIntValue(key);
    return value != null ? value.intValue() : defValue;
  }

  @Override
  public String getString(String key, String defValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    String value = getStringValue(key);
    return value != null ? value : defValue;
  }

  @Override
  public Set<String> getStringSet(String key, Set<String> defValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    com.github.shadowsocks.database.KeyValuePair entry = this.dao.get(key);
    HashSet result = null;
    // A row with any other tag is treated as missing.
    entry = entry != null && entry.valueType == 6 ? entry : null;
    if (entry != null) {
      ByteBuffer byteBuffer = ByteBuffer.wrap(entry.value);
      HashSet values = new HashSet();

      // Each element is a 4-byte big-endian length (the ByteBuffer default) followed by that many
      // bytes, read until none remain. A stored empty set gives an empty HashSet, not the default.
      while (byteBuffer.hasRemaining()) {
        // If the stored bytes are shorter than a length prefix says, ByteBuffer throws
        // BufferUnderflowException.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        values.add(new String(bytes, TextCharsets.STRING_CHARSET));
      }
      result = values;
    }
    if (result != null) {
      // A new set is built on each call, so changing it does not write back.
      return (Set<String>) result;
    }
    return defValue;
  }

  @Override
  public void putBoolean(String key, boolean value) {
    Intrinsics.checkNotNullParameter(key, "key");
    com.github.shadowsocks.database.KeyValuePair.Dao dao = this.dao;
    com.github.shadowsocks.database.KeyValuePair entry = new com.github.shadowsocks.database.KeyValuePair(key);
    entry.valueType = 1;
    // Stored as a single byte, 1 or 0, which getBooleanValue reads as nonzero or zero.
    byte[] buffer = ByteBuffer.allocate(1).put((byte) (value ? 1: 0)).array();
    Intrinsics.checkNotNullExpressionValue(buffer, "ByteBuffer.allocate(1).p…else 0).toByte()).array()");
    entry.value = buffer;
    dao.put(entry);
    notifyChanged(key);
  }

  @Override
  public void putInt(String key, int value) {
    Intrinsics.checkNotNullParameter(key, "key");
    com.github.shadowsocks.database.KeyValuePair.Dao dao = this.dao;
    com.github.shadowsocks.database.KeyValuePair entry = new com.github.shadowsocks.database.KeyValuePair(key);
    entry.put(value);
    dao.put(entry);
    notifyChanged(key);
  }

  @Override
  public void putString(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // A null value deletes the row, so a later getString returns the caller's default.
    if (value == null) {
      this.remove(key);
    } else {
      com.github.shadowsocks.database.KeyValuePair.Dao dao = this.dao;
      com.github.shadowsocks.database.KeyValuePair entry = new com.github.shadowsocks.database.KeyValuePair(key);
      Intrinsics.checkNotNullParameter(value, "value");
      entry.valueType = 5;
      byte[] buffer = value.getBytes(TextCharsets.STRING_CHARSET);
      Intrinsics.checkNotNullExpressionValue(buffer, "(this as java.lang.String).getBytes(charset)");
      entry.value = buffer;
      dao.put(entry);
      notifyChanged(key);
    }
  }

  @Override
  public void putStringSet(String key, Set<String> value) {
    // The catch sends any throwable back unchanged through rethrow.
    try {
      Intrinsics.checkNotNullParameter(key, "key");
      com.github.shadowsocks.database.KeyValuePair.Dao dao = this.dao;
      com.github.shadowsocks.database.KeyValuePair entry = new com.github.shadowsocks.database.KeyValuePair();
      entry.key = key;
      entry.valueType = 6;
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      ByteBuffer byteBuffer = ByteBuffer.allocate(4);
      // A null value set fails here with NullPointerException before anything is written.
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
        String it = (String) iterator.next();
        ((Buffer) byteBuffer).rewind();
        byte[] bytes = it.getBytes(TextCharsets.STRING_CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // 长度前缀为编码后的字节数，读取时按此分配数组
        output.write(byteBuffer.putInt(bytes.length).array());
        output.write(bytes);
      }
      byte[] buffer = output.toByteArray();
      Intrinsics.checkNotNullExpressionValue(buffer, "stream.toByteArray()");
      entry.value = buffer;
      dao.put(entry);
      notifyChanged(key);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final boolean addListener(PreferenceStoreListener listener) {
    return listeners.add(listener);
  }

  public final void remove(String key) {
    // Listeners are notified whether or not a row existed.
    this.dao.delete(key);
    this.notifyChanged(key);
  }

  // 不声明受检异常地原样重新抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
    // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
