/*
 * Shows the latest cash or coin transactions, chosen by the integer "data_type" intent extra. The
 * same value goes to the view model and to TransactionsAdapter, and it also picks the toolbar
 * title. onCreate sets up the toolbar and the list before calling loadTransactions. onDestroy
 * releases the progress bar and the view model.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;

import com.talvaro.R;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.wallet.transaction.TransactionViewModel;

public class TransactionActivity extends DataBindingActivity {
  private TransactionListBinding binding;
  private TransactionViewModel viewModel;
  /**
   * A value of 2 means coins. Any other value, including the default of 1 when the extra is
   * missing, means cash.
   */
  private int dataType;

  @Override public final BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override public final int getBindingVariable() {
    return 58;
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_transaction;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      dataType = getIntent().getIntExtra("data_type", 1);
      // The view model must exist before super.onCreate, because getViewModel is overridden to
      // return it.
      viewModel = new TransactionViewModel(dataType);
      super.onCreate(savedInstanceState);
      // The binding is read only after super.onCreate has run.
      binding = (TransactionListBinding) viewDataBinding;
      setSupportActionBar(binding.toolbar);
      if (dataType == 2) {
        getSupportActionBar().setTitle("Coin Transactions");
        getSupportActionBar().setSubtitle("Last 20");
      } else {
        getSupportActionBar().setTitle("Cash Transactions");
        getSupportActionBar().setSubtitle("Last 20");
      }
      try {
        TransactionsAdapter transactionsAdapter = new TransactionsAdapter(this, dataType);
        binding.recyclerView.setLayoutManager(new CustomLLManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(transactionsAdapter);
      } catch (Throwable ignore) {
      }
      try {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          // Shows the up arrow in the toolbar, but only when an action bar exists.
          actionBar.setDisplayHomeAsUpEnabled(true);
        }
      } catch (Throwable ignore) {
      }
      // Loading starts last, so the adapter and toolbar are already in place when transactions are
      // requested.
      viewModel.loadTransactions();
    } catch (Throwable ignore) {
    }
  }

  @Override public void onDestroy() {
    try {
      binding.progressBar.release();
      viewModel.destroy();
    } catch (Exception ignore) {
    }
    super.onDestroy();
  }
}
