package app.core;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all the registered {@link ResourceTranscoder}s in a list and provides methods to get
 * the right transcoder for a conversion.
 */
public final class TranscoderRegistry {
  /**
   * Checked in registration order by both lookups. Every access holds the instance lock because
   * ArrayList itself is not thread-safe.
   */
  private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  /**
   * Adds given transcoder to let resources be transformed to another type
   *
   * @param resourceClass class of resources
   * @param transcodeClass class of the result of the transformation
   * @param transcoder transcoder to be added to the list
   */
  public synchronized <Z, R> void register(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> transcodeClass,
      @NonNull ResourceTranscoder<Z, R> transcoder) {
    // Entries are appended and never replaced. An earlier entry that also matches wins, so
    // registering the same pair again does not change what getTranscoder returns.
    entries.add(new TranscoderEntry<>(resourceClass, transcodeClass, transcoder));
  }

  /**
   * @param resourceClass current class of resources
   * @param transcodeClass target class of the resources
   *
   * @return the transcoder to transform resources from {@code resourceClass} to
   *         {@code transcodeClass}
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    // The identity case comes first. When the resource already is the target type, UnitTranscoder
    // is returned even if a registered entry also matches.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
    }
    for (TranscoderEntry entry : entries) {
      // An entry matches when it accepts a supertype of the resource and outputs a subtype of the
      // target. For example, an entry from Object to String serves Integer to CharSequence.
      if (entry.fromClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(entry.toClass)) {
        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    // This method never returns null: no match is an error here, while getTranscodeTypes gives an
    // empty list instead.
    throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass
        + " to " + transcodeClass);
  }

  /**
   * Returns {@code transcodeClass} once if resources are already assignable to it, otherwise once
   * for every registered transcoder that converts {@code resourceClass} into it.
   *
   * @param resourceClass to retrieve a class from.
   * @param transcodeClass to retrieve a class for.
   * @param <Z> the type of the resource.
   * @param <R> the type of the transcoded resource.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeTypes(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.fromClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(entry.toClass)) {
        // The same class is added once per matching entry, so the list can hold duplicates.
        transcodeClasses.add(transcodeClass);
      }
    }
    return transcodeClasses;
  }

  static final class TranscoderEntry<Z, R> {
    final Class<Z> fromClass;
    final Class<R> toClass;
    final ResourceTranscoder<Z, R> transcoder;

    TranscoderEntry(
        @NonNull Class<Z> fromClass,
        @NonNull Class<R> toClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }
  }
}
