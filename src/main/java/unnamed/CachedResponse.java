/*
 * Holds a response body with its header list, entity tag, timestamps and two lifetimes;
 * responseHeaders starts as an immutable empty map, never null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CachedResponse {
    public byte[] data;
    public List<Header> entries;
    public String etag;
    public long lastModified;
    public long serverDate;
    public Map<String, String> responseHeaders = Collections.emptyMap();
    public long softTtl;
    public long ttl;
}
