/*
 * Lists quiz categories in a three-column grid and starts a practice quiz for the chosen one.
 * onCreate builds the view model, links this screen as its navigator, asks it to load categories
 * and wires a CategoryAdapter whose taps come back to onCategoryClick. That handler passes the
 * category's id, image and name to PracticeQuizActivity and closes this screen. The back icon
 * finishes, and onDestroy releases the progress bar and the view model.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.ui.base.CustomGridLayoutManager;
import com.talvaro.ui.qp_quiz.qp_practice.qp_category.QuizCategoryPracticeViewModel;

import java.util.ArrayList;

public class CategoryPracticeActivity extends DataBindingActivity implements View.OnClickListener, CategoryAdapter.OnCategoryClickListener {

    private QuizCategoryPracticeViewModel viewModel;
    private QuizCategoryPracticeBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 31;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_categories;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel is non-null from the start of the base
        // setup.
        viewModel = new QuizCategoryPracticeViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (QuizCategoryPracticeBinding) viewDataBinding;
        try {
            viewModel.loadCategories();
            // This inner catch keeps a failing list setup from skipping the back-icon wiring
            // below.
            try {
                ArrayList<QuizCatList> catList = new ArrayList<>();
                CategoryAdapter categoryAdapter = new CategoryAdapter(catList, this);
                binding.rvCategories.setLayoutManager(new CustomGridLayoutManager(this, 3));
                binding.rvCategories.setItemAnimator(new DefaultItemAnimator());
                // Disabled so the grid does not take part in nested scrolling with a scrolling
                // parent.
                binding.rvCategories.setNestedScrollingEnabled(false);
                binding.rvCategories.setAdapter(categoryAdapter);
            } catch (Exception ignore) {
            }
            binding.ivBack.setOnClickListener(this);
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onCategoryClick(QuizCatList list) {
        try {
            Intent intent = new Intent(this, PracticeQuizActivity.class);
            intent.putExtra("cat_id", list.getmCatId());
            intent.putExtra("cat_image", list.getCatImage());
            intent.putExtra("cat_name", list.getCatName());
            startActivity(intent);
            // Finishing removes the category screen, so backing out of the quiz does not return
            // here.
            finish();
        } catch (Throwable ignored) {
        }

    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Failures here are swallowed so super.onDestroy still runs every time.
        try {
            binding.progressBar.release();
            viewModel.destroy();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }
}
