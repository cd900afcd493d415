/*
 * Completes a tap on a player card once its animation ends: it flips the player's selected flag,
 * redraws that card's selection look, refreshes the fragment's summary and rechecks the per-role
 * limits. The fragment's isAnimating flag stays true from start to end of the animation. It works
 * on the fragment's adapter and role lists directly, so the stored position must still index the
 * same record when the animation ends.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

final class PlayerTapAnimationListener implements Animation.AnimationListener {
    private CreateTeamFragment fragment;
    private ImageView imageView;
    private int position;
    private View view;

    PlayerTapAnimationListener(CreateTeamFragment fragment, int position, View view, ImageView imageView) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.fragment.isAnimating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Toggle the player's selection once the animation has finished
        CreateTeamAdapter pAdapter = this.fragment.adapter;
        // The record is reached without the null check that setSelected makes, so the entry at
        // position must not be null.
        pAdapter.players.get(this.position).setSelected(!pAdapter.players.get(this.position).isSelected());
        this.fragment.adapter.updateSelectionState(this.view, this.imageView, this.position);
        // updateSummary runs after the flip, so it sees the new selection.
        this.fragment.updateSummary();
        this.fragment.isAnimating = false;
        // Each role is rechecked only while the fragment's flag for it is true. Reaching the
        // limit, 5 for all-rounders, batsmen and bowlers and 1 for keepers, turns that role's blur
        // on; any other count turns it off. Example: tapping a fifth batsman gives 5, so
        // setRoleFilter(true, Batsman, 5) blurs the remaining unselected batsmen; each call
        // redraws the whole list.
        if (this.fragment.allRounderSelected) {
            if (CreateTeamFragment.countSelected(this.fragment.allRounders) == 5) {
                this.fragment.adapter.setRoleFilter(true, "AllRounder", 5);
            } else {
                this.fragment.adapter.setRoleFilter(false, "AllRounder", CreateTeamFragment.countSelected(this.fragment.allRounders));
            }
        }
        if (this.fragment.batsmanSelected) {
            if (CreateTeamFragment.countSelected(this.fragment.batsmen) == 5) {
                this.fragment.adapter.setRoleFilter(true, "Batsman", 5);
            } else {
                this.fragment.adapter.setRoleFilter(false, "Batsman", CreateTeamFragment.countSelected(this.fragment.batsmen));
            }
        }
        if (this.fragment.bowlerSelected) {
            if (CreateTeamFragment.countSelected(this.fragment.bowlers) == 5) {
                this.fragment.adapter.setRoleFilter(true, "Bowler", 5);
            } else {
                this.fragment.adapter.setRoleFilter(false, "Bowler", CreateTeamFragment.countSelected(this.fragment.bowlers));
            }
        }
        if (this.fragment.wicketKeeperSelected) {
            if (CreateTeamFragment.countSelected(this.fragment.wicketKeepers) == 1) {
                this.fragment.adapter.setRoleFilter(true, "WicketKeeper", 1);
            } else {
                this.fragment.adapter.setRoleFilter(false, "WicketKeeper", CreateTeamFragment.countSelected(this.fragment.wicketKeepers));
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
