/*
 * Checks three things: caches are shared by name, a full cache evicts its least recently used
 * entry, and entries disappear once their lifetime has passed.
 */
package beldero.fcore.cache.lruexpire;

import static org.junit.Assert.*;

import org.junit.Test;

public class LruExpireCacheManagerTest {

    @Test
    public void namedCachesAreSharedAndLookedUp() {
        LruExpireCache cache = LruExpireCacheManager.getCache("shared", 10);
        // Asking for a name that already exists returns the existing cache, and the new size is
        // not used.
        assertSame(cache, LruExpireCacheManager.getCache("shared", 99));
        assertSame(cache, LruExpireCacheManager.getCacheExisted("shared"));
        assertNull(LruExpireCacheManager.getCacheExisted("never made"));
    }

    @Test
    public void fullCacheEvictsLeastRecentlyUsed() {
        LruExpireCache cache = LruExpireCacheManager.getCache("lru", 2);
        cache.put("a", 1, 60000);
        cache.put("b", 2, 60000);
        // Reading "a" makes it the most recently used entry, so adding "c" to the two-entry cache
        // evicts "b".
        assertEquals(1, cache.get("a"));
        cache.put("c", 3, 60000);
        assertNull(cache.get("b"));
        assertEquals(1, cache.get("a"));
        assertEquals(3, cache.get("c"));
    }

    @Test
    public void entriesExpire() throws Exception {
        LruExpireCache cache = LruExpireCacheManager.getCache("expire", 10);
        // This entry lives 50 ms, so it has expired after the 100 ms sleep.
        cache.put("short", 1, 50);
        cache.put("long", 2, 60000);
        Thread.sleep(100);
        assertNull(cache.get("short"));
        assertEquals(2, cache.get("long"));
    }
}
