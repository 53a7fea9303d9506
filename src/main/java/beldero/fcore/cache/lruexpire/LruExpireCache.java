package beldero.fcore.cache.lruexpire;

import com.reardencommerce.kernel.collections.shared.evictable.ConcurrentLinkedHashMap;

import java.util.concurrent.ConcurrentMap;

/**
 * Named cache of bounded size whose entries expire.
 * 
 */
public class LruExpireCache {

    /**
     * A value with the time it expires at.
     */
    private static class Entry {
        private final Object value;
        private final long expireAt;

        Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }

    private final ConcurrentMap<Object, Entry> map;

    public LruExpireCache(String name, int size, ConcurrentLinkedHashMap.EvictionPolicy evictionPolicy) {
        this.map = ConcurrentLinkedHashMap.create(evictionPolicy, size);
    }

    /**
     * Put value into cache.
     * 
     * @param key
     *            key
     * @param value
     *            value
     * @param expireTime
     *            milliseconds the value lives after it is put
     */
    public void put(Object key, Object value, long expireTime) {
        map.put(key, new Entry(value, System.currentTimeMillis() + expireTime));
    }

    /**
     * Get value from cache.
     * 
     * @param key
     *            key
     * @return value, or null when it was never put, was evicted or has expired
     */
    public Object get(Object key) {
        Entry entry = map.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.expireAt <= System.currentTimeMillis()) {
            // Drops the expired entry, unless another put has replaced it meanwhile.
            map.remove(key, entry);
            return null;
        }
        return entry.value;
    }
}
