package app.core;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions through a headless fragment added to the screen, and answers with a
 * PermissionResult for each permission. Permissions already granted (or any permission below
 * Android 6) answer at once without asking.
 */
public final class PermissionHelper {

    /** The item that starts a request: Observable.just(TRIGGER).compose(...). */
    public static final Object TRIGGER = new Object();

    private static final String TAG = "PermissionHelper";

    private static final int REQUEST_CODE = 42;

    public final Lazy<RequestFragment> fragmentProvider;

    public PermissionHelper(FragmentActivity activity) {
        fragmentProvider = lazyFragment(activity.getSupportFragmentManager());
    }

    public PermissionHelper(Fragment fragment) {
        fragmentProvider = lazyFragment(fragment.getChildFragmentManager());
    }

    public static boolean needsRuntimeCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** The transformer that answers each trigger with one combined result for the permissions. */
    public PermissionTransformer ensure(String... permissions) {
        return new PermissionTransformer(this, permissions);
    }

    /** Asks for the permissions at once and answers with one result per permission. */
    public Observable<PermissionResult> requestEach(String... permissions) {
        return request(Observable.just(TRIGGER), permissions);
    }

    Observable<PermissionResult> request(Observable<?> trigger, final String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("PermissionHelper.request requires at least one permission");
        }
        return trigger.flatMap(new Function<Object, ObservableSource<PermissionResult>>() {
            @Override
            public ObservableSource<PermissionResult> apply(Object o) {
                return requestNow(permissions);
            }
        });
    }

    private Observable<PermissionResult> requestNow(String[] permissions) {
        List<Observable<PermissionResult>> results = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        RequestFragment fragment = fragmentProvider.get();
        for (String permission : permissions) {
            if (!needsRuntimeCheck() || fragment.isGranted(permission)) {
                results.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            PublishSubject<PermissionResult> subject = fragment.subjects.get(permission);
            if (subject == null) {
                toAsk.add(permission);
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
            }
            results.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(results));
    }

    private static Lazy<RequestFragment> lazyFragment(final FragmentManager fragmentManager) {
        return new Lazy<RequestFragment>() {
            private RequestFragment fragment;

            @Override
            public synchronized RequestFragment get() {
                if (fragment == null) {
                    fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
                    if (fragment == null) {
                        fragment = new RequestFragment();
                        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
                    }
                }
                return fragment;
            }
        };
    }

    public interface Lazy<V> {
        V get();
    }

    /** The headless fragment that asks the system and hands each answer to its subject. */
    public static final class RequestFragment extends Fragment {

        final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @TargetApi(Build.VERSION_CODES.M)
        boolean isGranted(String permission) {
            return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        @TargetApi(Build.VERSION_CODES.M)
        void ask(String[] permissions) {
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<PermissionResult> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new PermissionResult(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
