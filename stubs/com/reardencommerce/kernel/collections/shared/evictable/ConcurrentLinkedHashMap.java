/*
 * Stand-in for a library that no registry serves. It holds only what this project calls and hands
 * the work on to com.googlecode.concurrentlinkedhashmap.
 */
package com.reardencommerce.kernel.collections.shared.evictable;

import java.util.concurrent.ConcurrentMap;

/**
 * Makes concurrent maps that hold at most a given number of entries.
 * 
 */
public final class ConcurrentLinkedHashMap {

    /**
     * Which entry goes when a full map is given a new one.
     */
    public enum EvictionPolicy {
        /** the least recently used entry */
        LRU
    }

    private ConcurrentLinkedHashMap() {
    }

    /**
     * Create a map.
     * 
     * @param policy
     *            eviction policy
     * @param maximumCapacity
     *            most entries the map holds
     * @return concurrent map that evicts under the policy once it holds more than maximumCapacity
     */
    public static <K, V> ConcurrentMap<K, V> create(EvictionPolicy policy, int maximumCapacity) {
        // LRU is the only policy, and the one the served map follows.
        return new com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap.Builder<K, V>()
                .maximumWeightedCapacity(maximumCapacity)
                .build();
    }
}
