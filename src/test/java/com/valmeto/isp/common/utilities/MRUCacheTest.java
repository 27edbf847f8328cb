/*
 * Tests MRUCache's eviction by recency, tryPut's refusal to evict or overwrite, and the
 * canBeRemoved and removed hooks that subclasses override.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MRUCacheTest {

    @Test
    public void putEvictsTheLeastRecentlyUsedKey() {
        MRUCache cache = new MRUCache(2);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.put("c", "3");
        assertNull(cache.get("a"));
        // Reading b makes it the most recent, so the next put evicts c and b is reported as the
        // most recent key.
        assertEquals("2", cache.get("b"));
        cache.put("d", "4");
        assertNull(cache.get("c"));
        assertEquals("2", cache.get("b"));
        assertEquals("b", cache.getMostRecentKey());

        MRUCache nulls = new MRUCache(1);
        // With a null value stored and a capacity of one, putting b still leaves a single entry,
        // b.
        nulls.put("a", null);
        nulls.put("b", "2");
        assertEquals("2", nulls.get("b"));
        assertEquals(1, nulls.getCount());
    }

    @Test
    public void tryPutNeitherEvictsNorReplaces() {
        MRUCache cache = new MRUCache(2);
        cache.tryPut("a", "1");
        // tryPut keeps a key's existing value and, once the cache is full, drops c instead of
        // evicting.
        cache.tryPut("a", "other");
        cache.tryPut("b", "2");
        cache.tryPut("c", "3");
        assertEquals("1", cache.get("a"));
        assertNull(cache.get("c"));
        assertEquals(2, cache.getCount());
    }

    @Test
    public void pinnedKeyStaysAndEvictionsAreReported() {
        final List<Object> removed = new ArrayList<Object>();
        MRUCache cache = new MRUCache(2) {
            // pinned is never evictable, so each eviction passes over it while removed records the
            // keys taken out.
            protected boolean canBeRemoved(Object key, Object val) {
                return !"pinned".equals(key);
            }

            protected void removed(Object key, Object val) {
                removed.add(key);
            }
        };
        cache.put("pinned", "p");
        cache.put("a", "1");
        cache.put("b", "2");
        cache.put("c", "3");
        assertEquals("p", cache.get("pinned"));
        assertEquals(2, cache.getCount());
        // cleanup removes the remaining removable entry c and leaves only pinned, so removed sees
        // a, b, c in that order.
        cache.cleanup();
        assertEquals(1, cache.getCount());
        assertEquals(List.of("a", "b", "c"), removed);
    }
}
