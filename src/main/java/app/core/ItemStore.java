package app.core;

import java.util.List;

/**
 * Storage of DownloadRecord items addressed by an int priority key.
 */
public interface ItemStore {
  DownloadRecord getByKey(int priority);

  List<DownloadRecord> getAllByKey(int priority);

  void removeByKey(int priority);

  void updateRange(int priority, long column, long size);

  void add(DownloadRecord entry);
}
