/*
 * Empty Glide TransitionOptions subtype that names itself as the options type parameter.
 */
package app.core;

import com.bumptech.glide.TransitionOptions;

public final class RequestBuilder<TranscodeType> extends TransitionOptions<RequestBuilder<TranscodeType>, TranscodeType> {
}
