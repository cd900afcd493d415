/*
 * Renders quiz categories in a RecyclerView where one position is drawn as selected.
 * selectedPosition is the shared state: row clicks and the two select methods set it, call
 * notifyDataSetChanged so every row rebinds, then pass the chosen item to the listener. Each row's
 * bind compares its position with selectedPosition to pick either the highlighted look (tinted tab
 * and triangle, white text, larger opaque icon) or the plain look (hidden markers, light text,
 * smaller translucent icon). Position 0 shows a bundled drawable instead of the category image,
 * and multi-word names break onto two lines before the last word.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvaro.R;
import com.talvaro.data.model.responses.QuizCatList;

import java.util.List;

public final class QuizCategoryAdapter extends RecyclerView.Adapter {
  /**
   * Starts at 0 as a Java field default, so the first row is drawn as selected until a click or a
   * select call changes it.
   */
  int selectedPosition;

  Context context;

  OnCategoryClickListener listener;

  public List<QuizCatList> categories;

  /**
   * Counts the whitespace-separated tokens left after trimming. For example, "General  Knowledge "
   * trims to "General  Knowledge", and splitting on the run of spaces gives 2. An empty string
   * splits to one empty element and returns 1. A null text throws inside the try and returns 0.
   */
  static int countWords(String text) {
    int numWords = 0;

    try {
      text = text.trim();
      numWords = text.split("\\s+").length;

    } catch (Exception ignored) {
    }
    return numWords;
  }

  /**
   * Replaces only the last space with a newline, so "World Sports Quiz" becomes "World Sports"
   * followed by "Quiz" on the next line. If the text has no space, lastIndexOf returns -1,
   * substring(0, -1) throws, and the caught error leaves the empty string as the result.
   */
  static String splitTwoLines(String text) {
    String numWords = "";

    try {

      String firstPart = text.substring(0, text.lastIndexOf(" "));
      String remainingPart = text.substring(text.lastIndexOf(" ") + 1);

      numWords = firstPart + "\n" + remainingPart;
    } catch (Throwable ignored) {
    }
    return numWords;
  }

  /**
   * Stores a reference to the caller's list rather than a copy, so later changes to that list
   * appear after the next notify call.
   */
  public QuizCategoryAdapter(Context context, OnCategoryClickListener listener, List<QuizCatList> items) {
    this.context = context;
    this.listener = listener;
    this.categories = items;
  }

  @Override
  public int getItemCount() {
    return this.categories.size();
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    QuizCategoryBinding binding =
            QuizCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    return new CategoryViewHolder(binding);
  }

  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  /**
   * Selects the first category whose trimmed name equals catName, ignoring case. It then rebinds
   * all rows and reports the item and its index through onCategorySelected, not onCategoryClick.
   * When nothing matches, selectedPosition and the listener are left untouched. Because of the
   * break, duplicate names resolve to the lowest index.
   */
  public final void selectCategoryByName(String catName) {

    int foundPosition = -1;
    for (int i = 0; i < this.categories.size(); i++) {
      if (this.categories.get(i).getCatName().trim().equalsIgnoreCase(catName.trim())) {
        foundPosition = i;
        try {
          this.selectedPosition = foundPosition;
          this.notifyDataSetChanged();
          QuizCatList item = this.categories.get(this.selectedPosition);
          if (this.listener != null && item != null)
            this.listener.onCategorySelected(item, foundPosition);
          break;
        } catch (Throwable ignored) {
        }
      }
    }
  }

  /**
   * Follows the same flow as selectCategoryByName but matches on mCatId instead of the name. The
   * int argument widens to long for the comparison, so catId 7 matches an mCatId of 7L.
   */
  public final void selectCategoryById(int catId) {

    int foundPosition = -1;
    for (int i = 0; i < this.categories.size(); i++) {
      if (this.categories.get(i).mCatId.longValue() == catId) {
        foundPosition = i;
        try {
          this.selectedPosition = foundPosition;
          this.notifyDataSetChanged();
          QuizCatList item = this.categories.get(this.selectedPosition);
          if (this.listener != null && item != null)
            this.listener.onCategorySelected(item, foundPosition);
          break;
        } catch (Throwable ignored) {
        }
      }
    }
  }

  /**
   * Every holder this adapter creates is a CategoryViewHolder, so the cast holds and binding is
   * delegated to its bind.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  /**
   * onCategoryClick is called for a row tap, while onCategorySelected is called by the select
   * methods and also receives the index.
   */
  public interface OnCategoryClickListener {
    void onCategoryClick(QuizCatList category);

    void onCategorySelected(QuizCatList category, int position);
  }

  final class CategoryViewHolder extends BaseViewHolder implements View.OnClickListener {
    private final QuizCategoryBinding binding;

    private QuizCategoryAdapter adapter;

    CategoryViewHolder(QuizCategoryBinding binding) {
      super(binding.getRoot());
      adapter = QuizCategoryAdapter.this;
      this.binding = binding;
      // The whole row is the click target.
      this.binding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void bind(int position) {

      try {
        // The selected row uses the _38sdp icon size and the other rows use _30sdp, so the
        // selected icon is drawn larger.
        if (position == this.adapter.selectedPosition) {
          int s = (int) (this.adapter.context.getResources().getDimension(R.dimen._38sdp));

          // The tab and triangle take the category's colour, and a missing or blank colour code
          // falls back to white.
          if (this.adapter.categories.get(position).colorCode != null
                  && !TextUtils.isEmpty(this.adapter.categories.get(position).colorCode.trim())) {
            tintBackground(
                    this.binding.selectTab, this.adapter.categories.get(position).colorCode.trim());
            tintBackground(
                    this.binding.viewTriangle,
                    this.adapter.categories.get(position).colorCode.trim());
          } else {
            tintBackground(this.binding.selectTab, "#FFFFFF");
            tintBackground(this.binding.viewTriangle, "#FFFFFF");
          }
          this.binding.selectTab.setVisibility(View.VISIBLE);
          this.binding.viewTriangle.setVisibility(View.VISIBLE);
          // a blank or missing name leaves tvName as it was
          if (this.adapter.categories.get(position).catName != null
                  && !TextUtils.isEmpty(this.adapter.categories.get(position).catName.trim())) {
            // Names of two or more words go through splitTwoLines; single words are shown as they
            // are.
            if (countWords(this.adapter.categories.get(position).catName.trim()) > 1) {
              this.binding.tvName.setText(
                      splitTwoLines(this.adapter.categories.get(position).catName.trim()));
            } else
              this.binding.tvName.setText(this.adapter.categories.get(position).catName.trim());
          }

          this.binding.tvName.setTextColor(
                  ContextCompat.getColor(this.adapter.context, R.color.white));
          // The selected icon is fully opaque (255) while unselected icons use 180, which marks
          // the selection alongside the white text.
          this.binding.ivIcon.setImageAlpha(255);
          if (position == 0) {
            // override(s, s) asks Glide for a square s-by-s image, center-cropped, matching the
            // size loadSizedImage receives for the other rows.
            RequestOptions override = new RequestOptions().override(s, s).centerCrop();
            // The request uses the application context, so it is not tied to the lifecycle of this
            // view's host screen.
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(R.drawable.quiz_view_all)
                    .apply(override)
                    .into(binding.ivIcon);
          } else {
            BindingAdapters.loadSizedImage(
                    this.binding.ivIcon, this.adapter.categories.get(position).catImage, s);
          }
        } else {

          final int s = (int) (this.adapter.context.getResources().getDimension(R.dimen._30sdp));

          // INVISIBLE rather than GONE keeps the markers' space, so rows do not shift when the
          // selection moves.
          this.binding.selectTab.setVisibility(View.INVISIBLE);
          this.binding.viewTriangle.setVisibility(View.INVISIBLE);
          this.binding.ivIcon.setImageAlpha(180);

          if (this.adapter.categories.get(position).catName != null
                  && !TextUtils.isEmpty(this.adapter.categories.get(position).catName.trim())) {
            if (countWords(this.adapter.categories.get(position).catName.trim()) > 1) {
              this.binding.tvName.setText(
                      splitTwoLines(this.adapter.categories.get(position).catName.trim()));
            } else
              this.binding.tvName.setText(this.adapter.categories.get(position).catName.trim());
          }
          this.binding.tvName.setTextColor(
                  ContextCompat.getColor(this.adapter.context, R.color.text_light));

          if (position == 0) {
            RequestOptions override = new RequestOptions().override(s, s).centerCrop();
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(R.drawable.quiz_view_all)
                    .apply(override)
                    .into(binding.ivIcon);
          } else {
            BindingAdapters.loadSizedImage(
                    this.binding.ivIcon, this.adapter.categories.get(position).catImage, s);
          }
        }

      } catch (Throwable ignored) {
      }
      // Runs outside the try, so pending binding updates are flushed even when an earlier step
      // threw.
      this.binding.executePendingBindings();
    }

    /**
     * Wraps the view's background so DrawableCompat can tint it, then tints it with the parsed
     * colour in SRC_OVER mode. parseColor accepts forms such as "#RRGGBB". An unparseable string,
     * or a view with no background, throws; the error is caught and the remaining steps are
     * skipped.
     */
    private void tintBackground(View view, String colorString) {
      try {
        Drawable drawable = DrawableCompat.wrap(view.getBackground());
        DrawableCompat.setTint(drawable, Color.RED);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(Color.parseColor(colorString)));
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_OVER);
      } catch (Throwable ignored) {
      }
    }

    @Override
    public void onClick(View view) {
      try {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending. In
        // that case get(-1) throws, the error is swallowed and no listener call is made.
        adapter.selectedPosition = this.getAdapterPosition();
        adapter.notifyDataSetChanged();
        QuizCatList item = adapter.categories.get(adapter.selectedPosition);

        if (adapter.listener != null && item != null)
          adapter.listener.onCategoryClick(item);
      } catch (Throwable ignored) {
      }
    }
  }
}
