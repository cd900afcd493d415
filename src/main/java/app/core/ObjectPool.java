/*
 * Contract for a pool of reusable objects: fetch by type or by size and type, return items, trim,
 * and clear.
 */
package app.core;

public abstract interface ObjectPool
{
  public abstract <T> T getByType(Class<T> type);
  
  public abstract <T> T getOrCreate(int size, Class<T> type);
  
  public abstract <T> void put(T item);
  
  public abstract void trimToSize(int size);
  
  public abstract void clear();
}
