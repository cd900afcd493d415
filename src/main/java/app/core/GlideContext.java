package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.Map;

/**
 * Contains cross-request state.
 */
public final class GlideContext extends ContextWrapper {

  @VisibleForTesting
  static final Transcoder<?, ?> DEFAULT_TRANSCODER = new UnitTranscoder();

  private final TargetFactory targetFactory;
  public final Registry registry;
  final GlideOptions engine;
  final Map<Class<?>, Transcoder<?, ?>> transcoders;
  final RequestOptions defaultRequestOptions;
  final Handler mainHandler;
  public final int logLevel;
  public final ObjectPool arrayPool;

  public GlideContext(
          @NonNull Context context,
          @NonNull ObjectPool arrayPool,
          @NonNull Registry registry,
          @NonNull TargetFactory imageViewTargetFactory,
          @NonNull GlideOptions engine,
          @NonNull Map<Class<?>, Transcoder<?, ?>> transcoders,
          @NonNull RequestOptions defaultRequestOptions,
          int logLevel) {
    // Wraps the application context rather than the given one, so keeping this long-lived object
    // does not hold on to an Activity.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.targetFactory = imageViewTargetFactory;
    this.engine = engine;
    this.transcoders = transcoders;
    this.defaultRequestOptions = defaultRequestOptions;
    this.logLevel = logLevel;


    // The handler is bound to the main looper, so work posted to it runs on the UI thread
    // whichever thread built this context.
    mainHandler = new Handler(Looper.getMainLooper());
  }

}
