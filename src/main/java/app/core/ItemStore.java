package app.core;

import java.util.List;

/**
 * Storage of CacheEntry2 items addressed by an int priority key.
 */
public interface ItemStore {
  CacheEntry2 getByKey(int priority);

  List<CacheEntry2> getAllByKey(int priority);

  void removeByKey(int priority);

  void updateRange(int priority, long column, long size);

  void add(CacheEntry2 entry);
}
