package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil creates by name. It hands each call on to the app's
 * DataBinderMapperImpl, which extends it and answers every call itself. The impl is found by name,
 * so the library's classes load even in a build that leaves it out; asking for a binding then
 * fails with that message.
 */
public class DataBinderMapper {
    /**
     * The app's minSdkVersion; ViewDataBinding reads it to choose how bindings are tagged on views.
     */
    public static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper impl;

    private DataBinderMapper impl() {
        if (impl == null) {
            try {
                impl = (DataBinderMapper) Class.forName("android.databinding.DataBinderMapperImpl").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("DataBinderMapperImpl is not in this build", e);
            }
        }
        return impl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return impl().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return impl().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
