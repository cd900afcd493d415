/*
 * Data binding for the quiz timer popup layout. The constructor resolves seven views into one
 * array, stores them in fields and schedules a first binding. The layout has no variables. The
 * only dynamic work is setting the timer image drawable, driven by a single dirty bit that
 * invalidateAll sets and executeBindings consumes under the object's lock.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class QuizTimerPopupBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    // Maps id-bearing views to slots 2 to 6 of the bindings array. Slots 0 (root) and 1 (timer
    // image) are found by their tags instead, and those tags are cleared after mapping.
    viewIdMap.put(com.talvaro.R.id.view_parent, 2);
    viewIdMap.put(com.talvaro.R.id.iv_close_quiz_timer, 3);
    viewIdMap.put(com.talvaro.R.id.sub_text_one, 4);
    viewIdMap.put(com.talvaro.R.id.sub_text_two, 5);
    viewIdMap.put(com.talvaro.R.id.btn_play_quiz, 6);
  }
  @NonNull
  private ImageView timerImage;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final Button playQuizButton;
  @NonNull
  public final ImageView closeQuizImage;
  @NonNull
  private CustomMediumTextView subTextOne;
  @NonNull
  public final CustomBoldTextView subTextTwo;
  @NonNull
  private View viewParent;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0, the only
   * flag in use.
   */
  private long dirtyFlags = -1;

  public QuizTimerPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 is the slot count; each cast below must match the slot index given in viewIdMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, null, viewIdMap);
    this.playQuizButton = (Button) bindings[6];
    this.timerImage = (ImageView) bindings[1];
    this.timerImage.setTag(null);
    this.closeQuizImage = (ImageView) bindings[3];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTextOne = (CustomMediumTextView) bindings[4];
    this.subTextTwo = (CustomBoldTextView) bindings[5];
    this.viewParent = (View) bindings[2];
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the one flag executeBindings checks; requestRebind then schedules that pass.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is checked; any id is reported as accepted.
    final boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsSnapshot;
    synchronized (this) {
      // The snapshot is taken and the flags cleared under the lock, so an invalidateAll racing
      // with this pass sets the flag again for the next pass instead of being lost.
      dirtyFlagsSnapshot = dirtyFlags;
      dirtyFlags = 0;
    }

    if ((dirtyFlagsSnapshot & 0x1L) != 0) {
      // Runs once after each invalidateAll, loading quiz_timer_popup_img into the timer image.
      timerImage.setImageDrawable(getDrawableFromResource(timerImage, com.talvaro.R.drawable.quiz_timer_popup_img));
    }
  }
}
