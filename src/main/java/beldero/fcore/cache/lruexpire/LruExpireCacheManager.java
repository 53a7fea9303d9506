package beldero.fcore.cache.lruexpire;

import com.reardencommerce.kernel.collections.shared.evictable.ConcurrentLinkedHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Registry of named LRU expire caches.
 * 
 */
public class LruExpireCacheManager {

    /**
     * INSTANCES
     * 
     */
    private static Map<String, LruExpireCache> INSTANCES = Collections.synchronizedMap(new HashMap<String, LruExpireCache>());

    /**
     * Guards only cache creation. Reads of INSTANCES take the synchronized map's own lock.
     */
    private final static Lock createLock_ = new ReentrantLock();

    /**
     * Get cache with policy LRU.
     * 
     * @param name
     *            name of you cache
     * @param size
     *            size
     * @return cache registered under the name
     */
    public static LruExpireCache getCache(String name, int size) {

        // Uses LRU eviction when no policy is given.
        return getCache(name, size, ConcurrentLinkedHashMap.EvictionPolicy.LRU);
    }

    /**
     * Get Cache
     * 
     * @param name
     *            name of cache
     * @param size
     *            size
     * @param evictionPolicty
     *            policy
     * @return cache registered under the name, created if missing
     */
    public static LruExpireCache getCache(String name, int size, ConcurrentLinkedHashMap.EvictionPolicy evictionPolicty) {

        // The check runs again under the lock, so two callers racing on the same new name create
        // only one cache. Once a name exists, the size and policy of later calls are ignored.
        if (!INSTANCES.containsKey(name)) {

            createLock_.lock();

            try {
                if (!INSTANCES.containsKey(name)) {
                    // create instance
                    INSTANCES.put(name, new LruExpireCache(
                            name,
                            size,
                            evictionPolicty));
                }

            } finally {
                createLock_.unlock();
            }
        }

        // Returns the cache made by whichever caller first registered this name.
        return INSTANCES.get(name);
    }

    /**
     * Get Cache existed.
     * 
     * @param name
     *            name of cache support
     * @return cache existed or null otherwise.
     */
    public static LruExpireCache getCacheExisted(String name) {

        // Returns null when no cache was ever created under this name.
        if (INSTANCES.containsKey(name)) {
            return INSTANCES.get(name);
        }
        return null;
    }
}
