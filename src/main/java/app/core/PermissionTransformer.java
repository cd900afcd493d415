package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns each item of the upstream (a trigger) into a request for the given permissions, and
 * answers with one PermissionResult that combines them.
 */
public final class PermissionTransformer implements ObservableTransformer<Object, PermissionResult> {

    private final PermissionHelper helper;

    private final String[] permissions;

    public PermissionTransformer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<PermissionResult> apply(Observable<Object> upstream) {
        return helper.request(upstream, permissions).buffer(permissions.length).flatMap(new Function<List<PermissionResult>, ObservableSource<PermissionResult>>() {
            @Override
            public ObservableSource<PermissionResult> apply(List<PermissionResult> results) {
                if (results.isEmpty()) {
                    return Observable.empty();
                }
                StringBuilder names = new StringBuilder();
                boolean granted = true;
                boolean rationale = false;
                for (PermissionResult result : results) {
                    names.append(names.length() == 0 ? "" : ", ").append(result.name);
                    granted &= result.granted;
                    rationale |= result.shouldShowRationale;
                }
                return Observable.just(new PermissionResult(names.toString(), granted, rationale));
            }
        });
    }
}
