/*
 * Shows a contest's prize breakdown by rank as a list, and reports loading and errors for the
 * match and contest requests. init reads the session key and the match and contest ids, builds a
 * Loader whose retry view re-requests contest detail, then creates a ContestPresenter and asks it
 * for match detail and contest detail. The presenter answers through the MatchDetailView
 * callbacks. showContest turns the contest's customized winnings into WinningRange rows for a
 * RankPriceListAdapter, while the match and dream team callbacks only toggle the loader, the
 * header or a LoadingDialog. Nearly every method catches Throwable and does nothing, so a failure
 * leaves the screen as it was.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvaro.R;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.beanInput.ContestDetailInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.ContestPresenter;
import app.core.LoadingDialog;
import app.core.MatchDetailView;
import app.core.PositionClickListener;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SpacingItemDecoration;
import app.core.WinningRange;

public class LeaderBoardMainFragment extends BaseFragment implements MatchDetailView {

    private LoadingDialog progressHelper;
    private Context context;
    private String matchGuid;
    private ContestPresenter presenter;
    private String session = "";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    LinearLayout header;
    private ContestDetailOutput cOutput;
    private String statusId;
    private String contestGuid;
    private Loader loader;
    /**
     * Passed to every RankPriceListAdapter this fragment builds; its handler is empty, so clicking
     * a row does nothing here.
     */
    private PositionClickListener.ItemClickCallback itemClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View v, int pos) {

        }
    };


    public LeaderBoardMainFragment() {
        // Required empty public constructor
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static LeaderBoardMainFragment newInstance(Bundle bundle) {
        LeaderBoardMainFragment fragment = new LeaderBoardMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {

        // When the fragment is not attached, nothing below runs and loader and presenter stay
        // null; the callbacks check loader for null for this reason.
        if (isAdded() && this.getActivity() != null) {
            try {
                SessionManager.refresh();
                // With no stored session, session keeps its "" default and is sent as-is with the
                // contest request.
                if (SessionManager.getSession() != null) {

                    SessionManager.refresh();
                        session = SessionManager.getSession().getData().getSessionKey();
                }
                context =  this.getActivity();

                if (getArguments() != null) {

                    if (getArguments().containsKey("matchGUID")) {

                        matchGuid = getArguments().getString("matchGUID");
                    }
                    if (getArguments().containsKey("contestGUID")) {

                        contestGuid = getArguments().getString("contestGUID");
                    }


                }

                // The retry view only calls fetchContestDetail again; match detail is not
                // reloaded.
                loader = new Loader(getCurrentView());

                loader.getTryAgainView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        fetchContestDetail();

                    }
                });
                loader.start();

                // Reads the arguments again without a null check, so arguments must be set, as
                // newInstance does. If they are missing, the exception goes to the catch below and
                // the presenter is never created. This read also takes statusId.
                if (getArguments().containsKey("matchGUID")) {
                    matchGuid = getArguments().getString("matchGUID");
                    statusId = getArguments().getString("statusId");
                    contestGuid = getArguments().getString("contestGUID");

                }

                // Must be created before either load call, and before the retry view can be used,
                // since both request methods use presenter.
                presenter = new ContestPresenter(this,new UserInteractor());
                loadMatchDetailData(matchGuid, statusId);

                fetchContestDetail();
            }catch (Throwable e){

            }
        }
    }

    /**
     * Set from the contest data in each showContest call.
     */
    private String winningAmount="";
    private void fetchContestDetail() {
        try {
            ContestDetailInput contestDetailInput = new ContestDetailInput();
            contestDetailInput.setContestGUID(contestGuid);
            contestDetailInput.setMatchGUID(matchGuid);
            contestDetailInput.setSessionKey(session);
            // Comma-separated list of the contest fields the request asks for.
            contestDetailInput.setParams("Privacy,TotalJoined,IsPaid,StatusID,WinningAmount,ContestSize,EntryFee,UserTeamLimitCount,UserJoinLimit,NoOfWinners,EntryType,IsJoined,Status,ContestFormat,ContestType,CustomizeWinning,TotalJoined,UserInvitationCode,TeamNameLocal,TeamNameVisitor,IsConfirm,CashBonusContribution,TeamNameShortLocal,TeamNameShortVisitor,MatchGUID,CashBonusContribution");
            presenter.loadContest(contestDetailInput);
        }catch (Throwable e){

        }
    }

    private RankPriceListAdapter priceAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public int getLayout() {
        return R.layout.leader_board_main;
    }

    /**
     * Unlike fetchContestDetail, this takes the session key straight from SessionManager; if no
     * session is stored, the exception is caught and no match request is sent.
     */
    private void loadMatchDetailData(String matchGuid, String statusId) {


        try {
            MatchDetailInput matchInput = new MatchDetailInput();
            matchInput.setPrivacy("No");
            matchInput.setMatchGUID(matchGuid);
            SessionManager.refresh();
            matchInput.setSessionKey(SessionManager.getSession().getData().getSessionKey());
            matchInput.setStatus(statusId);
            matchInput.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status,StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");
            presenter.loadMatchDetail(matchInput);
        } catch (Throwable e) {
        }

    }

    @Override
    public void showMatchLoading() {

        try {
            if (loader != null && header != null  )
                if (isAdded() && this.getActivity() != null) {
                    loader.start();
                    header.setVisibility(View.VISIBLE);
                }
        }catch (Throwable e){

        }
    }
    @Override
    public void onResume() {



        // The dialog is created once and dismissed at once. Because showMatchEmpty only creates
        // and shows a dialog while progressHelper is null, it shows nothing after this has run.
        if (progressHelper == null) {
            progressHelper = new LoadingDialog(context);
            progressHelper.dismiss();
        }


        super.onResume();

    }

    @Override
    public void hideLoading() {
        try {
            if (loader != null)
                if (isAdded() && this.getActivity() != null) {
                    loader.hide();
                }
        }catch (Throwable e){

        }
    }

    @Override
    public void showMatch(MatchDetailOutPut matchOp) {

    }

    @Override
    public void showMatchEmpty() {
        if (progressHelper == null) {
            progressHelper = new LoadingDialog(context);
            progressHelper.show();
        }
    }

    @Override
    public void showMatchError(String errorMessage) {
        if (loader != null)
            if (isAdded() && this.getActivity() != null) {
                loader.error(errorMessage);
                // Hides the header while the loader shows the error text and its retry view.
                header.setVisibility(View.GONE);

            }
    }

    @Override
    public void showDreamTeamLoading() {
        if (progressHelper == null) {
            progressHelper = new LoadingDialog(context);
            progressHelper.dismiss();
        }
    }

    @Override
    public void showDreamTeam(DreamTeamOutput mo) {

    }

    @Override
    public void showDreamTeamError(String errorMessage) {
        try {
            if (loader != null)
                if (isAdded() && this.getActivity() != null) {
                    loader.hide();

                }
        }catch (Throwable e){

        }


        // Shows the message through a helper class resolved at runtime
        try {
            final Class helperClass = (Class<?>) ClassLoaderHelper.loadClass(0, (char) 0, 3);
            try {
                Method showMethod = helperClass.getMethod("ˏ", Context.class, String.class);
                showMethod.invoke(null, context, errorMessage);
            } catch (Throwable e) {
                // A method called through reflection has its own exception wrapped, so the cause
                // is rethrown when present. The outer catch swallows it either way, so a failure
                // to show the message is silent.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                else throw e;
            }

        }catch (Throwable ex){

        }
    }

    @Override
    public void showContest(ContestDetailOutput detailOutput) {

        try {
            // A null detailOutput or a null data object throws here and is swallowed by the outer
            // catch, leaving the list unchanged.
            winningAmount = detailOutput.getData().getWinningAmount();
            cOutput = detailOutput;

            if (cOutput != null) {
                List<WinningRange>  exList = null;
                try {
                    exList = new ArrayList<WinningRange>();
                    // Each customized-winning entry becomes one WinningRange in the same order
                    // with the same from, to, percent and amount. For example, entries for ranks
                    // 1–1 and 2–5 give two rows. If the list itself is null, exList stays empty
                    // and nothing is shown. A failure partway keeps the rows built so far.
                    for(int i = 0;i<cOutput.getData().getCustomizeWinning().size();i++)
                    {
                        ContestDetailOutput.DataBean.CustomizeWinningBean bean =  cOutput.getData().getCustomizeWinning().get(i);
                        WinningRange dd = new WinningRange();
                        dd.from = bean.getFrom();
                        dd.to = bean.getTo();
                        dd.percent = bean.getPercent();
                        dd.winningAmount = bean.getWinningAmount();
                        exList.add(i,dd);
                    }

                } catch (NullPointerException e) {

                } catch (Throwable e) {

                }
                if (exList != null && exList.size() > 0) {
                    // Adds the spacing decoration only when no adapter is set yet, so repeated
                    // showContest calls do not stack extra spacing.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen.item_offset));
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


                    // A new adapter replaces the previous one on each call, so the list always
                    // shows the latest contest data.
                    priceAdapter = new RankPriceListAdapter(getActivity(), exList, itemClickListener);
                    recyclerView.setAdapter(priceAdapter);
                }
            }
        }catch (Throwable e){

        }

    }



    /**
     * Same attached-to-activity test that guards the UI callbacks above.
     */
    @Override
    public boolean isActive() {
        return isAdded() && this.getActivity() != null;
    }

}
