/*
 * Scales, shifts and raises each pager page according to how far its centre sits from the pager's
 * centre, so the centred page is full size and its neighbours shrink and slide inward.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public final class CardScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * Sideways pixels per unit of newPosition. The value is rounded half up, so 180dp at density 2
     * gives 360.
     */
    private int pixelOffset;

    /**
     * Taken from the parent of the first page transformed, then reused for every later page.
     */
    private ViewPager pager;

    public CardScalePageTransformer(Context context) {
        // 180dp converted to pixels
        this.pixelOffset = (int) (context.getResources().getDisplayMetrics().density * 180.0F + 0.5F);
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
       try {
           if (pager == null) {
               pager = (ViewPager) page.getParent();
           }

            // offset of the page centre from the pager centre, relative to the pager width
            float newPosition = (page.getLeft() - pager.getScrollX() + ((page.getMeasuredWidth() / 2) - (pager.getMeasuredWidth() / 2))) * 0.23f / pager.getMeasuredWidth();
    
            // A centred page gives newPosition 0 and anim 1, so full size. With page and pager
            // both 1000px wide, a page at left 1000 and scroll 0 gives 0.23 and anim 0.77.
            float anim = 1 - Math.abs(newPosition);
            // anim is 0 or less only when the page is about 4.35 pager widths or more from centre.
            // At that point scale and translation keep their last values.
            if(anim>0){
                page.setScaleX(anim);
                page.setScaleY(anim);
                // A page right of centre has a positive newPosition, so it moves left toward the
                // middle. For example, 0.23 with an offset of 360 gives about -82.8px.
                page.setTranslationX(-pixelOffset * newPosition);
            }
            ViewCompat.setElevation(page, anim);
          }catch (Throwable e){

        }
    }
}
