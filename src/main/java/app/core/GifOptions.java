/*
 * Memory-only Glide options for GIF decoding: a decode format that defaults to
 * DecodeFormat.DEFAULT and an animation-disable flag that defaults to false.
 */
package app.core;

import com.bumptech.glide.load.Option;

public final class GifOptions
{
  public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
  public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
}
