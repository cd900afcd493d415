/*
 * Referral screen that asks for the READ_CONTACTS permission and shows the device contacts in a
 * list. When the screen is created, it sends one trigger through PermissionHelper.ensure and hands
 * the result to ReferralObserver. If the permission is granted, that observer asks the view model
 * to fetch contacts; if it is permanently denied, the observer opens PermissionActivity. Contacts
 * come back through onContactsLoaded. The subscription is held in disposables and released in
 * onDestroy.
 */
package app.core;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;

import com.talvaro.R;
import com.talvaro.data.model.responses.ContactsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_refrral.QPRefrralViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ReferralActivity extends DataBindingActivity implements ContactsListener {


    /**
     * Package-visible so ReferralObserver can register its subscription here for disposal in
     * onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();



    /**
     * Package-visible so ReferralObserver can call fetchContacts on it.
     */
    QPRefrralViewModel viewModel;
    private QPRefrralBinding binding;


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 30;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_rerral;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModel = new QPRefrralViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (QPRefrralBinding) viewDataBinding;
        try {
            PermissionHelper permissionHelper = new PermissionHelper(this);
            // Observable.just emits a single value, so the permission check runs once per
            // onCreate.
            Observable.just(PermissionHelper.TRIGGER).compose(permissionHelper.ensure(Manifest.permission.READ_CONTACTS))
                    .subscribe(new ReferralObserver(this));
        } catch (Exception ignore) {
        }
    }


    @Override
    public final void onContactsLoaded(ArrayList<ContactsResponse> contacts) {
        try {
            // Each call builds a new adapter and replaces the old one, so the list shows only the
            // latest batch and never merges batches.
            ContactsAdapter adapter = new ContactsAdapter();
            binding.liveList.setLayoutManager(new CustomLLManager(this));
            binding.liveList.setItemAnimator(new DefaultItemAnimator());
            binding.liveList.setNestedScrollingEnabled(false);
            binding.liveList.setAdapter(adapter);

            // Filled after setAdapter, so notifyDataSetChanged is what makes the rows appear.
            adapter.contacts.addAll(contacts);
            adapter.notifyDataSetChanged();

        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (viewModel != null)
                viewModel.destroy();
            disposables.dispose();
        } catch (Throwable ignore) {
        }
        super.onDestroy();
    }
}
