package com.valmeto.isp.common.utilities;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * A MRUCache is a fixed size cache that keeps its keys ordered by most
 * recent use. Putting an item always puts it at the top of the list.
 * Getting an item that is in the cache moves it to the top of the list.
 * If a put operation would cause the cache size to get out of bounds,
 * least recently used items that can be removed are ejected from the cache.
 */
public class MRUCache
{
  /**
   * keyList holds exactly the keys of table, most recently used first. The last key is the first
   * eviction candidate.
   */
  protected int maxCacheSize;
  protected HashMap table;
  protected LinkedList keyList;

  public MRUCache(int size)
  {
    maxCacheSize = size;
    // The size is only an initial capacity hint.
    table = new HashMap(maxCacheSize);
    keyList = new LinkedList();
  }
  
  // Set the key to the top of the MRU list.
  private void setMRU(Object key)
  {
    // No-op if the key is already at the top.
    if (keyList.size() > 0 && key.equals(keyList.getFirst()))
    {
      return;
    }
    keyList.remove(key);
    keyList.addFirst(key);
  }

  /**
   * First get the key, then move key to the top of the MRU list.
   * @param key Object retrieved from the cache.
   * @return the cached object, or null if the key is not in the cache.
   */
  public synchronized Object get(Object key)
  {
    // A key mapped to null is still promoted, but its null result cannot be told apart from a
    // miss.
    if (table.containsKey(key))
    {
      setMRU(key);
      return table.get(key);
    }
    return null;
  }

  public synchronized Object put(Object key, Object val)
  {
    // If it's already in the cache, then we just put it.
    if (!table.containsKey(key))
    {
      // While the cache is full, remove removable items starting from the least recently used.
      for(int keyIdx = keyList.size() -1; keyIdx >= 0 && keyList.size() >= maxCacheSize; keyIdx--)
      {
        Object toRemoveKey = keyList.get(keyIdx);
        Object toRemove = table.get(toRemoveKey);
        
        // Eviction waits for any code holding the value's monitor. A null value has none, so the
        // cache's own lock, already held, is used.
        synchronized(toRemove != null ? toRemove : this)
        {
          if(canBeRemoved(toRemoveKey, toRemove))
          {
            keyList.remove(keyIdx);
            table.remove(toRemoveKey);
            removed(toRemoveKey, toRemove);
          }
        }
      }
    }

    // An existing key is promoted and its previous value returned.
    setMRU(key);
    return table.put(key, val);
  }

  /**
   * Put the item in the cache only if the cache is not full and no object
   * already exists for key. The key is added at the bottom of the list.
   * @param key Key of the object to add to the cache. 
   * @param val Object to add if no object already exists for key.
   * @return the previous value mapped to key, or null.
   */
  public synchronized Object tryPut(Object key, Object val)
  {
    // Never evicts. An added key goes last, so it is the next eviction candidate.
    if (keyList.size() >= maxCacheSize || table.containsKey(key))
      return null;
    else
    {
      keyList.addLast(key);
      return table.put(key, val);
    }
  }

  /**
   * Get count of the objects in this cache
   * @return count of items in cache
   */
  public synchronized int getCount()
  {
    return keyList.size();
  }
  
  public synchronized Object getMostRecentKey()
  {
    return keyList.size() > 0 ? keyList.getFirst() : null;
  }
  
  public synchronized void cleanup()
  {
    // Ignores maxCacheSize and removes every removable entry, walking backward for stable indices.
    // Unlike put, it does not lock values.
    for(int i = keyList.size() -1; i >= 0; i--)
    {
      Object toRemoveKey = keyList.get(i);
      Object toRemoveVal = table.get(toRemoveKey);
      if(canBeRemoved(toRemoveKey, toRemoveVal))
      {
        keyList.remove(i);
        table.remove(toRemoveKey);
        removed(toRemoveKey, toRemoveVal);
      }
    }
  }
  
  /**
   * Method to allow overriding to prevent certain (key, val) pairs from
   * being removed. Should always be called within the proper locking
   * context to prevent races.
   */
  protected boolean canBeRemoved(Object key, Object val)
  {
    // By default every entry is evictable.
    return true;
  }
  
  /**
   * Method to allow implementing classes to perform cleanup. Should always
   * be called within the proper locking context to prevent races.
   */
  protected void removed(Object key, Object val)
  {
  }
}
