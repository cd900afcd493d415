/*
 * Callback pair reporting a Glide load's outcome: the loaded resource with its data source, or the
 * GlideException on failure.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface GlideLoadListener {

    void onResourceReady(Resource<?> loadResult, DataSource dataSource);

    void onLoadFailed(GlideException e);
}
