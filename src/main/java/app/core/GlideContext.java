/*
 * Holds the shared pieces Glide requests use (registry, engine, transcoder map, default request
 * options, array pool, target factory and log level) as an immutable bundle wrapping the
 * application context. The constructor only stores the arguments and creates a Handler on the main
 * looper; nothing here reads them, so callers use the public and package-private fields directly.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.Map;

/**
 * Contains cross-request state.
 */
public final class GlideContext extends ContextWrapper {

  @VisibleForTesting
  static final ResourceTranscoder<?, ?> DEFAULT_TRANSCODER = new UnitTranscoder();

  private final ImageViewTargetFactory targetFactory;
  public final Registry registry;
  final Engine engine;
  final Map<Class<?>, ResourceTranscoder<?, ?>> transcoders;
  final RequestOptions defaultRequestOptions;
  final Handler mainHandler;
  public final int logLevel;
  public final ObjectPool arrayPool;

  public GlideContext(
          @NonNull Context context,
          @NonNull ObjectPool arrayPool,
          @NonNull Registry registry,
          @NonNull ImageViewTargetFactory imageViewTargetFactory,
          @NonNull Engine engine,
          @NonNull Map<Class<?>, ResourceTranscoder<?, ?>> transcoders,
          @NonNull RequestOptions defaultRequestOptions,
          int logLevel) {
    // Wrapping the application context rather than the given one keeps this long-lived object from
    // holding on to an activity.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.targetFactory = imageViewTargetFactory;
    this.engine = engine;
    this.transcoders = transcoders;
    this.defaultRequestOptions = defaultRequestOptions;
    this.logLevel = logLevel;


    // Bound to the main looper so posted work runs on the UI thread whichever thread builds this
    // context.
    mainHandler = new Handler(Looper.getMainLooper());
  }

}
