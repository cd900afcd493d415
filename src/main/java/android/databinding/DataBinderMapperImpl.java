/*
 * Maps layout resource ids and view tags to the binding classes imported here, so a caller holding
 * an inflated root view can get the ViewDataBinding that matches it. getDataBinder switches on the
 * layout id, then checks that the root view's tag is exactly "layout/<layout name>_0" before it
 * constructs that layout's binding. A missing tag or any other tag throws, and an unlisted id
 * returns null. getLayoutId works in the other direction: it turns such a tag string back into its
 * R.layout id by switching on the string's hashCode and confirming with equals, and it returns 0
 * for null or unknown tags. convertBrIdToString turns a numeric id into a name by indexing the
 * fixed InnerBrLookup table, which is the only data shared between calls.
 */
package android.databinding;

import android.view.View;

import com.talvaro.R;

import app.core.FragmentSignInBinding;
import app.core.WalletFragmentBinding;
import app.core.ActivityInstaBattleCardBinding;
import app.core.FragmentWinnersBinding;
import app.core.ActivityInstantTransferBinding;
import app.core.FragmentTodayWinnersBinding;
import app.core.GameScoreRankBinding;
import app.core.ScoreRankPracBinding;
import app.core.TodayQuizWinnerBinding;
import app.core.LimitedOfferBinding;
import app.core.HelpLangBinding;
import app.core.LoginBinding;
import app.core.GameItemBinding;
import app.core.YesterdayQuizWinnerBinding;
import app.core.YesterdayWinnerBinding;
import app.core.GamesWinnerViewHolderBinding;
import app.core.HtwViewHolderBinding;
import app.core.AddMoneySdkTwoBinding;
import app.core.AddMoneySdkBinding;
import app.core.AddMoneyOtherBinding;
import app.core.AddMoneyOffersBinding;
import app.core.SingleTextBinding;
import app.core.ConnectivityCardBinding;
import app.core.InviteBinding;
import app.core.ChampionshipPrizeBinding;
import app.core.LoseCardBinding;
import app.core.CompletedChampionshipBinding;
import app.core.KycStatusBinding;
import app.core.RankItemBinding;
import app.core.TxtnStatusBinding;
import app.core.BatteryAutoStartBinding;
import app.core.WithdrawCashBinding;
import app.core.NotificationSettingBinding;
import app.core.OtpStatusBinding;
import app.core.QpQuizChampDetailBinding;
import app.core.QuizCategoryPracticeBinding;
import app.core.QpHelpBinding;
import app.core.ProfileBinding;
import app.core.ItemAllRankViewBinding;
import app.core.ProUserBinding;
import app.core.ScoreRankItemBinding;
import app.core.ContestCardBinding;
import app.core.QuizPlayBinding;
import app.core.ItemEarnBinding;
import app.core.GsrRankItemBinding;
import app.core.ConfirmQuizEntryBinding;
import app.core.UpdateCardBinding;
import app.core.TournamentRankBinding;
import app.core.TransferRulesBinding;
import app.core.UpdateProfileBinding;
import app.core.MarqueeTickerElementBinding;
import app.core.LastQuestionScoreboardBinding;
import app.core.QuizPlayPracticeBinding;
import app.core.GamesPlayedItemBinding;
import app.core.QuizPracticeScoreboardBinding;
import app.core.QpPracticeFinishCardBinding;
import app.core.GameRankWithScoreBinding;
import app.core.ActivityQuizScoreboardBinding;
import app.core.ItemGameRankPracBinding;
import app.core.ResultWinnerBinding;
import app.core.ItemGameRankMePracBinding;
import app.core.WalletInfoBinding;
import app.core.WebGameBinding;
import app.core.ProgressBarBinding;
import app.core.UpdateProfileCardBinding;
import app.core.EarnWalletBinding;
import app.core.UpiAppItemBinding;
import app.core.MoreGameBinding;
import app.core.WelcomeBonusBinding;
import app.core.KycVerificationsStatusBinding;
import app.core.MarqueeOthersTickerElementBinding;
import app.core.RankMeWithScoreBinding;
import app.core.WinnerCardBinding;
import app.core.BattleGirlBinding;
import app.core.WelcomeBackBinding;
import app.core.QuizCategoryBinding;
import app.core.CardKycSubmittedBinding;
import app.core.TextHeaderBinding;
import app.core.PaytmTxtnStatusBinding;
import app.core.HelpRowBinding;
import app.core.CardKycRequiredBinding;
import app.core.KycActionsBinding;
import app.core.LoadMoreBinding;
import app.core.CardPaytmStatusSuccessBinding;
import app.core.OtpReVerificationStatusBinding;
import app.core.QuizCatItemViewholderBinding;
import app.core.CardPaytmSuccessBinding;
import app.core.PaytmPendingStatusBinding;
import app.core.OtpReVerificationBinding;
import app.core.OtpReVerificationPointsBinding;
import app.core.CardTxtnStatusFailBinding;
import app.core.TxtnStatusErrorBinding;
import app.core.TxtnStatusSuccessBinding;
import app.core.AllRankBinding;
import app.core.QuizLoadMoreBinding;
import app.core.QPRefrralBinding;
import app.core.KonfettiDialogBinding;
import app.core.KonfettiWinBinding;
import app.core.CardReVerificationSuccessBinding;
import app.core.ChampionshipBinding;
import app.core.AddCashBinding;
import app.core.CardTxtnStatusErrorBinding;
import app.core.QuizLoseCardOneBinding;
import app.core.WinnerItemBinding;
import app.core.BlockedUserBinding;
import app.core.WinnerBinding;
import app.core.CompletedChampionBinding;
import app.core.ScoreRankBinding;
import app.core.ClaimBonusBinding;
import app.core.PaymentOptionsBinding;
import app.core.TodayQuizWinnerViewHolderBinding;
import app.core.TournamentItemBinding;
import app.core.BonusWheelBinding;
import app.core.DailyAddMoneyBinding;
import app.core.ConfirmPlayBinding;
import app.core.LiveChampionShipsBinding;
import app.core.TodayWinnerViewHolderBinding;
import app.core.SelectAgeViewHolderBinding;
import app.core.ConfirmEntryBinding;
import app.core.FavouriteGameViewHolderBinding;
import app.core.AllGamesBinding;
import app.core.LinearLayoutBinding;
import app.core.BannersFragmentBinding;
import app.core.DashBoardBinding;
import app.core.BannersPagerBinding;
import app.core.UpdateKycOptionBinding;
import app.core.BannersBinding;
import app.core.TournamentHeaderBinding;
import app.core.FragmentBannersBinding;
import app.core.EarnFragmentBinding;
import app.core.TournamentPracticeViewHolderBinding;
import app.core.OtpVerifyBinding;
import app.core.TournamentViewHolderBinding;
import app.core.QuizLiveBinding;
import app.core.EditProfileBinding;
import app.core.GamePlayedBinding;
import app.core.TournamentBottomItemShareShortcutIssueBtnBinding;
import app.core.PlayWinBinding;
import app.core.QuizDashboardBinding;
import app.core.YesterdayQuizWinnerViewHolderBinding;
import app.core.QPrizeGridBinding;
import app.core.YesterdayWinnerViewHolderBinding;
import app.core.QuizWinnerBinding;
import app.core.FragmentQuizWinnersBinding;
import app.core.QuizCompletedBinding;
import app.core.FeedbackBinding;
import app.core.ConfirmDialogBinding;
import app.core.ReferralCodeBinding;
import app.core.ExitDialogBinding;
import app.core.QuizTimerPopupBinding;
import app.core.QuizChampsViewHolderBinding;
import app.core.ItemJoinCombatBinding;
import app.core.RankInfoBinding;
import app.core.QuizPracticeScoreBinding;
import app.core.ItemQcompletedChampsViewHolderBinding;
import app.core.PlayerRankItemBinding;
import app.core.RecentWinnersBinding;
import app.core.WithdrawStateBinding;
import app.core.ScoreShareBinding;
import app.core.ShareApkBinding;
import app.core.StateCardBinding;
import app.core.WinnerRowBinding;
import app.core.SharingActivityBinding;
import app.core.QuizScoreItemBinding;
import app.core.QuizPracticeScoreItemBinding;
import app.core.SplashBinding;
import app.core.QuizPrizeGridBinding;
import app.core.QuizContactViewHolderBinding;
import app.core.TokenToCashBinding;
import app.core.TournamentDetailBinding;
import app.core.ActivityTxtnStatusBinding;
import app.core.PlainRowBinding;
import app.core.UpdateAppCardBinding;
import app.core.TransferLimitBinding;
import app.core.TransferRulesCardBinding;
import app.core.TransactionListBinding;
import app.core.ItemTransactionBinding;

/**
 * Extends DataBinderMapper and overrides its lookup methods. The class is package-private, so only
 * code in android.databinding can name it directly. It declares no fields, so each call's result
 * depends only on its arguments and on the static InnerBrLookup table.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialise: every mapping lives in the switch statements below rather than in
   * per-instance state, so separate instances give identical answers for identical arguments.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. The result comes from the case for layoutId: a null
   * tag throws RuntimeException, and a tag equal to that layout's "layout/<name>_0" string returns
   * a new binding built from component and view. Any other tag throws IllegalArgumentException
   * that names the tag received. A layoutId that matches no case falls through to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Read once and shared by every case. The tag is typed Object, so a tag that is not a String
    // never equals the expected literal and lands in the IllegalArgumentException branch, whose
    // message prints it through string concatenation.
    final Object tag = view.getTag();
    // Switching on R.layout fields requires them to be compile-time constants, and Java rejects
    // duplicate case labels, so every listed layout id is distinct and reaches exactly one case.
    // Inside each case the null check runs first, so a view with no tag at all gets its own
    // message rather than the generic invalid-tag one.
    switch(layoutId) {
      // Every case follows the same three steps. Example: layoutId activity_add_m_options with tag
      // "layout/activity_add_m_options_0" returns a PaymentOptionsBinding. With tag
      // "layout/activity_add_money_0" it throws IllegalArgumentException even though that string
      // is valid for another layout, because the tag must belong to the requested layout.
      case  R.layout.activity_add_m_options: {
        // Without this check a null tag would still fail the equals test below, because the
        // literal is the receiver, and it would be reported as an invalid tag. The separate branch
        // tells "no tag" apart from "wrong tag".
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The string literal is the receiver of equals, so the comparison itself cannot throw for
        // any tag value, including non-String objects.
        if ("layout/activity_add_m_options_0".equals(tag)) {
          return new PaymentOptionsBinding(component, view);
        }
        // Reached for any non-null tag other than the one string above, including tags that differ
        // only in letter case or in the trailing number after the layout name.
        throw new IllegalArgumentException("The tag for activity_add_m_options is invalid. Received: " + tag);
      }
      // activity_add_money builds AddCashBinding, while activity_add_m_options above builds
      // PaymentOptionsBinding. The two layout names look alike, so check the layout constant
      // before editing either case.
      case  R.layout.activity_add_money: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_add_money_0".equals(tag)) {
          return new AddCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
      }
      // activity_all_championships builds ChampionshipBinding. Two other championship layouts
      // further down, frag_completed_championships and item_completed_championships, build the
      // near-identical CompletedChampionBinding and CompletedChampionshipBinding.
      case  R.layout.activity_all_championships: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_all_championships_0".equals(tag)) {
          return new ChampionshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_championships is invalid. Received: " + tag);
      }
      // activity_all_rank builds AllRankBinding. The row layouts item_all_rank_view and
      // item_all_rank_withscore build ItemAllRankViewBinding and RankItemBinding, and
      // all_rank_bottom builds BattleGirlBinding, so the "all_rank" prefix does not predict the
      // class name.
      case  R.layout.activity_all_rank: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_all_rank_0".equals(tag)) {
          return new AllRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_rank is invalid. Received: " + tag);
      }
      // As in every case, a match constructs a new binding object on each call and nothing is
      // cached here, so calling twice with the same view and layout id constructs two separate
      // bindings.
      case  R.layout.activity_blocked_user: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_blocked_user_0".equals(tag)) {
          return new BlockedUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_user is invalid. Received: " + tag);
      }
      // The error messages embed the layout name as a literal. Renaming a layout therefore means
      // updating the case label, the expected tag, both messages and the matching tag string in
      // getLayoutId together, or the messages and lookups drift apart.
      case  R.layout.activity_bonus_wheel: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bonus_wheel_0".equals(tag)) {
          return new BonusWheelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_wheel is invalid. Received: " + tag);
      }
      // activity_confirm_entry (ConfirmEntryBinding), activity_confirm_play (ConfirmPlayBinding)
      // and activity_quiz_confirm_entry (ConfirmQuizEntryBinding) are three separate layouts, and
      // a tag from one of them is rejected by the other two cases.
      case  R.layout.activity_confirm_entry: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_confirm_entry_0".equals(tag)) {
          return new ConfirmEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_entry is invalid. Received: " + tag);
      }
      case  R.layout.activity_confirm_play: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_confirm_play_0".equals(tag)) {
          return new ConfirmPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_play is invalid. Received: " + tag);
      }
      // The expected tag repeats the full layout name, so the only tag accepted here is
      // "layout/activity_daily_add_money_offer_0". A shortened tag, or one with any extra prefix,
      // fails the equals check and throws.
      case  R.layout.activity_daily_add_money_offer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_daily_add_money_offer_0".equals(tag)) {
          return new DailyAddMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_add_money_offer is invalid. Received: " + tag);
      }
      // DashBoardBinding is built here. As in all cases, the binding constructor receives the
      // component argument unchanged, and this method never inspects or replaces it.
      case  R.layout.activity_dash_board: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_dash_board_0".equals(tag)) {
          return new DashBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
      }
      // activity_edit_profile (EditProfileBinding), activity_update_profile
      // (UpdateProfileBinding), activity_update_profile_card (UpdateProfileCardBinding) and
      // activity_profile (ProfileBinding) are four distinct layouts with four distinct binding
      // classes and four separate tags.
      case  R.layout.activity_edit_profile: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // The layout name keeps its spelling "refrral" in the constant, the tag and the messages,
      // while the binding class is ReferralCodeBinding. activity_quiz_rerral, spelled differently
      // again, builds QPRefrralBinding.
      case  R.layout.activity_enter_refrral_code: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_enter_refrral_code_0".equals(tag)) {
          return new ReferralCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_refrral_code is invalid. Received: " + tag);
      }
      // activity_exit_app builds ExitDialogBinding, while the next case, activity_exit_quiz,
      // builds ConfirmDialogBinding rather than a class named after exiting.
      case  R.layout.activity_exit_app: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_exit_app_0".equals(tag)) {
          return new ExitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exit_app is invalid. Received: " + tag);
      }
      case  R.layout.activity_exit_quiz: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_exit_quiz_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exit_quiz is invalid. Received: " + tag);
      }
      case  R.layout.activity_feedback: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // activity_game_score_rank builds GameScoreRankBinding and its _prac variant builds
      // ScoreRankPracBinding. The item_game_rank_me layout lower down builds ScoreRankBinding, so
      // three similarly named classes belong to three different layouts.
      case  R.layout.activity_game_score_rank: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_game_score_rank_0".equals(tag)) {
          return new GameScoreRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_score_rank is invalid. Received: " + tag);
      }
      case  R.layout.activity_game_score_rank_prac: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_game_score_rank_prac_0".equals(tag)) {
          return new ScoreRankPracBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_score_rank_prac is invalid. Received: " + tag);
      }
      // activity_hot_offer builds LimitedOfferBinding; no class named after a hot offer is
      // imported, so search by layout constant when looking for this screen's binding.
      case  R.layout.activity_hot_offer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_hot_offer_0".equals(tag)) {
          return new LimitedOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_offer is invalid. Received: " + tag);
      }
      // The activity layouts whose binding class keeps the Activity prefix are this one,
      // activity_instant_transfer, activity_quiz_scoreboard and activity_txtn_status. All the
      // other activity_ layouts build classes without it.
      case  R.layout.activity_insta_battle_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_insta_battle_card_0".equals(tag)) {
          return new ActivityInstaBattleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insta_battle_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_instant_transfer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_instant_transfer_0".equals(tag)) {
          return new ActivityInstantTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instant_transfer is invalid. Received: " + tag);
      }
      // activity_invite_friends builds ConnectivityCardBinding, and the next case,
      // activity_invites, builds InviteBinding. A change meant for the invite-friends layout
      // belongs here, not in the InviteBinding case.
      case  R.layout.activity_invite_friends: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ConnectivityCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  R.layout.activity_invites: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_invites_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invites is invalid. Received: " + tag);
      }
      // activity_kyc_verification builds KycStatusBinding, while card_kyc_fail further down builds
      // KycVerificationsStatusBinding. The class whose name contains "Verification" does not
      // belong to the layout named kyc_verification.
      case  R.layout.activity_kyc_verification: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_kyc_verification_0".equals(tag)) {
          return new KycStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_verification is invalid. Received: " + tag);
      }
      // activity_login (LoginBinding) and fragment_sign_in (FragmentSignInBinding) are separate
      // layouts with separate cases, and neither accepts the other's tag.
      case  R.layout.activity_login: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_lose_card builds LoseCardBinding. The quiz_lose_card_one, _two and _three layouts
      // build QuizLoseCardOneBinding, KonfettiWinBinding and KonfettiDialogBinding respectively.
      case  R.layout.activity_lose_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_lose_card_0".equals(tag)) {
          return new LoseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lose_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_notification_setting: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new NotificationSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      // activity_other_permission builds BatteryAutoStartBinding, a class name unrelated to the
      // layout name.
      case  R.layout.activity_other_permission: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_other_permission_0".equals(tag)) {
          return new BatteryAutoStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_permission is invalid. Received: " + tag);
      }
      // activity_otp_reverification builds OtpStatusBinding. The card_re_otp_sending,
      // card_re_verification_fail and card_re_verification_status layouts build
      // OtpReVerificationStatusBinding, OtpReVerificationBinding and
      // OtpReVerificationPointsBinding, so OTP-related class names do not line up with layout
      // names.
      case  R.layout.activity_otp_reverification: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_otp_reverification_0".equals(tag)) {
          return new OtpStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_reverification is invalid. Received: " + tag);
      }
      case  R.layout.activity_paytm_transfer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paytm_transfer_0".equals(tag)) {
          return new WithdrawCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paytm_transfer is invalid. Received: " + tag);
      }
      case  R.layout.activity_paytm_txtn_status: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paytm_txtn_status_0".equals(tag)) {
          return new TxtnStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paytm_txtn_status is invalid. Received: " + tag);
      }
      // activity_pro_user builds ProUserBinding; here the layout name and the class name agree,
      // unlike several neighbouring cases.
      case  R.layout.activity_pro_user: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pro_user_0".equals(tag)) {
          return new ProUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_user is invalid. Received: " + tag);
      }
      case  R.layout.activity_profile: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // activity_qp_help builds QpHelpBinding. Its row layouts, qp_help_row and qp_help_load_more,
      // are separate cases that build HelpRowBinding and LoadMoreBinding.
      case  R.layout.activity_qp_help: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_qp_help_0".equals(tag)) {
          return new QpHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qp_help is invalid. Received: " + tag);
      }
      // activity_quiz_categories builds QuizCategoryPracticeBinding, while
      // quiz_category_viewholder builds QuizCategoryBinding, so the plain QuizCategory name
      // belongs to the row layout, not to this screen.
      case  R.layout.activity_quiz_categories: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_categories_0".equals(tag)) {
          return new QuizCategoryPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_categories is invalid. Received: " + tag);
      }
      // activity_quiz_champ_detail builds QpQuizChampDetailBinding, which adds a Qp prefix the
      // layout name lacks.
      case  R.layout.activity_quiz_champ_detail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_champ_detail_0".equals(tag)) {
          return new QpQuizChampDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_champ_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_quiz_confirm_entry: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_confirm_entry_0".equals(tag)) {
          return new ConfirmQuizEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_confirm_entry is invalid. Received: " + tag);
      }
      // This is the longest activity layout name here. The tag check still compares the whole
      // string, so "layout/activity_quiz_last_question_scoreboard_0" must match character for
      // character.
      case  R.layout.activity_quiz_last_question_scoreboard: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_last_question_scoreboard_0".equals(tag)) {
          return new LastQuestionScoreboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_last_question_scoreboard is invalid. Received: " + tag);
      }
      // activity_quiz_play and activity_quiz_play_practice (next case) are separate layout ids, so
      // a practice tag passed with the quiz_play id fails the equals check here and throws.
      case  R.layout.activity_quiz_play: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_play_0".equals(tag)) {
          return new QuizPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_play is invalid. Received: " + tag);
      }
      case  R.layout.activity_quiz_play_practice: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_play_practice_0".equals(tag)) {
          return new QuizPlayPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_play_practice is invalid. Received: " + tag);
      }
      // activity_quiz_practice_scoreboard builds QuizPracticeScoreboardBinding, while
      // item_quiz_practice_score and item_last_qus_quiz_practice_score build
      // QuizPracticeScoreItemBinding and QuizPracticeScoreBinding.
      case  R.layout.activity_quiz_practice_scoreboard: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_practice_scoreboard_0".equals(tag)) {
          return new QuizPracticeScoreboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_practice_scoreboard is invalid. Received: " + tag);
      }
      case  R.layout.activity_quiz_rerral: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_rerral_0".equals(tag)) {
          return new QPRefrralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_rerral is invalid. Received: " + tag);
      }
      // ActivityQuizScoreboardBinding keeps the Activity prefix, unlike
      // QuizPracticeScoreboardBinding two cases up, although both layouts start with
      // activity_quiz_.
      case  R.layout.activity_quiz_scoreboard: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_scoreboard_0".equals(tag)) {
          return new ActivityQuizScoreboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_scoreboard is invalid. Received: " + tag);
      }
      // activity_quiz_timer builds QuizTimerPopupBinding.
      case  R.layout.activity_quiz_timer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_timer_0".equals(tag)) {
          return new QuizTimerPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_timer is invalid. Received: " + tag);
      }
      // activity_quiz_winner_card builds ResultWinnerBinding, and activity_winner_card further
      // down builds WinnerCardBinding, so the class named for a winner card is not the quiz one.
      case  R.layout.activity_quiz_winner_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_winner_card_0".equals(tag)) {
          return new ResultWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_winner_card is invalid. Received: " + tag);
      }
      // The layout is spelled qzpractice; the class is QpPracticeFinishCardBinding. Both the tag
      // literal and the messages use the layout spelling.
      case  R.layout.activity_qzpractice_finish_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_qzpractice_finish_card_0".equals(tag)) {
          return new QpPracticeFinishCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qzpractice_finish_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_rank_info: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rank_info_0".equals(tag)) {
          return new RankInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_info is invalid. Received: " + tag);
      }
      // activity_recent_winner builds RecentWinnersBinding, and recent_winner_view_holder builds
      // WinnerItemBinding.
      case  R.layout.activity_recent_winner: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_recent_winner_0".equals(tag)) {
          return new RecentWinnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_winner is invalid. Received: " + tag);
      }
      // activity_score_share builds ScoreShareBinding, and activity_sharing builds
      // SharingActivityBinding, the one imported class whose name ends in ActivityBinding.
      case  R.layout.activity_score_share: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_score_share_0".equals(tag)) {
          return new ScoreShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_share is invalid. Received: " + tag);
      }
      // activity_select_state builds WithdrawStateBinding, while activity_state_card builds
      // StateCardBinding.
      case  R.layout.activity_select_state: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_state_0".equals(tag)) {
          return new WithdrawStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_state is invalid. Received: " + tag);
      }
      case  R.layout.activity_share_apk: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_share_apk_0".equals(tag)) {
          return new ShareApkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_apk is invalid. Received: " + tag);
      }
      case  R.layout.activity_sharing: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_sharing_0".equals(tag)) {
          return new SharingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing is invalid. Received: " + tag);
      }
      // If the splash root view lacks its tag, this case throws RuntimeException before any
      // binding object exists, just as for every other layout.
      case  R.layout.activity_splash: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  R.layout.activity_state_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_state_card_0".equals(tag)) {
          return new StateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_card is invalid. Received: " + tag);
      }
      // activity_token_to_cash builds TokenToCashBinding.
      case  R.layout.activity_token_to_cash: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_token_to_cash_0".equals(tag)) {
          return new TokenToCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_token_to_cash is invalid. Received: " + tag);
      }
      // activity_tournament_detail builds TournamentDetailBinding, while item_tournament_detail
      // builds TournamentRankBinding, so the shared "tournament_detail" suffix hides different
      // classes.
      case  R.layout.activity_tournament_detail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tournament_detail_0".equals(tag)) {
          return new TournamentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tournament_detail is invalid. Received: " + tag);
      }
      // activity_transaction builds TransactionListBinding; the row layout item_transaction builds
      // ItemTransactionBinding.
      case  R.layout.activity_transaction: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transaction_0".equals(tag)) {
          return new TransactionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      // activity_transfer_rules_card builds TransferRulesCardBinding. item_transfer_rules builds
      // TransferLimitBinding and item_transfer_rules_bronze builds TransferRulesBinding, so the
      // class named TransferRules belongs to the bronze variant.
      case  R.layout.activity_transfer_rules_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transfer_rules_card_0".equals(tag)) {
          return new TransferRulesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_rules_card is invalid. Received: " + tag);
      }
      // This layout uses ActivityTxtnStatusBinding. TxtnStatusBinding, CardTxtnStatusFailBinding,
      // CardTxtnStatusErrorBinding and ActivityTxtnStatusBinding belong to four different layouts, so the
      // class name does not identify the layout.
      case  R.layout.activity_txtn_status: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_txtn_status_0".equals(tag)) {
          return new ActivityTxtnStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_txtn_status is invalid. Received: " + tag);
      }
      // activity_update_app_card builds UpdateAppCardBinding and activity_update_card builds
      // UpdateCardBinding; the two ids differ by one word and must not be swapped.
      case  R.layout.activity_update_app_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_app_card_0".equals(tag)) {
          return new UpdateAppCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_app_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_update_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_card_0".equals(tag)) {
          return new UpdateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_update_profile: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new UpdateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  R.layout.activity_update_profile_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_profile_card_0".equals(tag)) {
          return new UpdateProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile_card is invalid. Received: " + tag);
      }
      // activity_wallet_card builds EarnWalletBinding. activity_wallet_info builds
      // WalletInfoBinding and fragment_wallet builds WalletFragmentBinding.
      case  R.layout.activity_wallet_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_wallet_card_0".equals(tag)) {
          return new EarnWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_wallet_info: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_wallet_info_0".equals(tag)) {
          return new WalletInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_info is invalid. Received: " + tag);
      }
      // activity_web_games builds WebGameBinding, singular although the layout name is plural.
      case  R.layout.activity_web_games: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_games_0".equals(tag)) {
          return new WebGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_games is invalid. Received: " + tag);
      }
      // activity_welcome_back_card builds WelcomeBackBinding, and activity_welcome_card builds
      // WelcomeBonusBinding.
      case  R.layout.activity_welcome_back_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_welcome_back_card_0".equals(tag)) {
          return new WelcomeBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_back_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_welcome_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_welcome_card_0".equals(tag)) {
          return new WelcomeBonusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_winner_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_winner_card_0".equals(tag)) {
          return new WinnerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winner_card is invalid. Received: " + tag);
      }
      // all_rank_bottom builds BattleGirlBinding, a name unrelated to the layout.
      case  R.layout.all_rank_bottom: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/all_rank_bottom_0".equals(tag)) {
          return new BattleGirlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_rank_bottom is invalid. Received: " + tag);
      }
      // card_kyc_fail builds KycVerificationsStatusBinding; the activity_kyc_verification case
      // above builds KycStatusBinding.
      case  R.layout.card_kyc_fail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_kyc_fail_0".equals(tag)) {
          return new KycVerificationsStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_kyc_fail is invalid. Received: " + tag);
      }
      // card_kyc_required and card_kyc_submitted build classes whose names match their layouts;
      // card_kyc_success does not.
      case  R.layout.card_kyc_required: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_kyc_required_0".equals(tag)) {
          return new CardKycRequiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_kyc_required is invalid. Received: " + tag);
      }
      case  R.layout.card_kyc_submitted: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_kyc_submitted_0".equals(tag)) {
          return new CardKycSubmittedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_kyc_submitted is invalid. Received: " + tag);
      }
      // card_kyc_success builds KycActionsBinding.
      case  R.layout.card_kyc_success: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_kyc_success_0".equals(tag)) {
          return new KycActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_kyc_success is invalid. Received: " + tag);
      }
      case  R.layout.card_paytm_status_fail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_paytm_status_fail_0".equals(tag)) {
          return new PaytmTxtnStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_paytm_status_fail is invalid. Received: " + tag);
      }
      case  R.layout.card_paytm_status_success: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_paytm_status_success_0".equals(tag)) {
          return new CardPaytmStatusSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_paytm_status_success is invalid. Received: " + tag);
      }
      case  R.layout.card_paytm_success: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_paytm_success_0".equals(tag)) {
          return new CardPaytmSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_paytm_success is invalid. Received: " + tag);
      }
      case  R.layout.card_paytm_waiting: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_paytm_waiting_0".equals(tag)) {
          return new PaytmPendingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_paytm_waiting is invalid. Received: " + tag);
      }
      // card_re_otp_sending builds OtpReVerificationStatusBinding.
      case  R.layout.card_re_otp_sending: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_re_otp_sending_0".equals(tag)) {
          return new OtpReVerificationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_re_otp_sending is invalid. Received: " + tag);
      }
      // card_re_verification_fail builds OtpReVerificationBinding, a class name without "Fail".
      case  R.layout.card_re_verification_fail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_re_verification_fail_0".equals(tag)) {
          return new OtpReVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_re_verification_fail is invalid. Received: " + tag);
      }
      // card_re_verification_status builds OtpReVerificationPointsBinding, while the class with
      // "Status" in its name belongs to card_re_otp_sending above.
      case  R.layout.card_re_verification_status: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_re_verification_status_0".equals(tag)) {
          return new OtpReVerificationPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_re_verification_status is invalid. Received: " + tag);
      }
      // card_re_verification_success builds CardReVerificationSuccessBinding, the one
      // re-verification card whose class follows the layout name.
      case  R.layout.card_re_verification_success: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_re_verification_success_0".equals(tag)) {
          return new CardReVerificationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_re_verification_success is invalid. Received: " + tag);
      }
      case  R.layout.card_txtn_status_error: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_txtn_status_error_0".equals(tag)) {
          return new CardTxtnStatusErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_txtn_status_error is invalid. Received: " + tag);
      }
      case  R.layout.card_txtn_status_fail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_txtn_status_fail_0".equals(tag)) {
          return new CardTxtnStatusFailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_txtn_status_fail is invalid. Received: " + tag);
      }
      // This layout maps to TxtnStatusErrorBinding, while card_txtn_status_error maps to
      // CardTxtnStatusErrorBinding. When changing a binding, follow the layout name, not the class name.
      case  R.layout.card_txtn_status_pending: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_txtn_status_pending_0".equals(tag)) {
          return new TxtnStatusErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_txtn_status_pending is invalid. Received: " + tag);
      }
      // card_txtn_status_success builds TxtnStatusSuccessBinding, without the Card prefix that the
      // error and fail cards' classes carry.
      case  R.layout.card_txtn_status_success: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/card_txtn_status_success_0".equals(tag)) {
          return new TxtnStatusSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_txtn_status_success is invalid. Received: " + tag);
      }
      // championships_item_vh builds TournamentItemBinding.
      case  R.layout.championships_item_vh: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/championships_item_vh_0".equals(tag)) {
          return new TournamentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for championships_item_vh is invalid. Received: " + tag);
      }
      // earn_reward_card builds ClaimBonusBinding; fragment_earn and item_earn build
      // EarnFragmentBinding and ItemEarnBinding.
      case  R.layout.earn_reward_card: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/earn_reward_card_0".equals(tag)) {
          return new ClaimBonusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for earn_reward_card is invalid. Received: " + tag);
      }
      case  R.layout.favourite_game_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/favourite_game_view_holder_0".equals(tag)) {
          return new FavouriteGameViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_game_view_holder is invalid. Received: " + tag);
      }
      // frag_completed_championships builds CompletedChampionBinding (no "ship"), and
      // item_completed_championships builds CompletedChampionshipBinding; the frag_ and item_
      // prefixes are the only guide.
      case  R.layout.frag_completed_championships: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_completed_championships_0".equals(tag)) {
          return new CompletedChampionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_completed_championships is invalid. Received: " + tag);
      }
      // frag_live_championships builds LiveChampionShipsBinding, with a capital S in the middle.
      case  R.layout.frag_live_championships: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_live_championships_0".equals(tag)) {
          return new LiveChampionShipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_live_championships is invalid. Received: " + tag);
      }
      // fragment_all_game builds AllGamesBinding, plural although the layout name is singular.
      case  R.layout.fragment_all_game: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_all_game_0".equals(tag)) {
          return new AllGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_game is invalid. Received: " + tag);
      }
      // The four banner layouts map as follows: fragment_banners builds FragmentBannersBinding,
      // _bottom builds BannersPagerBinding, _fantasy builds BannersBinding and _recent builds
      // BannersFragmentBinding. FragmentBanners and BannersFragment therefore name different
      // layouts.
      case  R.layout.fragment_banners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_banners_0".equals(tag)) {
          return new FragmentBannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banners is invalid. Received: " + tag);
      }
      case  R.layout.fragment_banners_bottom: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_banners_bottom_0".equals(tag)) {
          return new BannersPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banners_bottom is invalid. Received: " + tag);
      }
      case  R.layout.fragment_banners_fantasy: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_banners_fantasy_0".equals(tag)) {
          return new BannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banners_fantasy is invalid. Received: " + tag);
      }
      case  R.layout.fragment_banners_recent: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_banners_recent_0".equals(tag)) {
          return new BannersFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banners_recent is invalid. Received: " + tag);
      }
      case  R.layout.fragment_earn: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_earn_0".equals(tag)) {
          return new EarnFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
      }
      // fragment_game_played builds GamePlayedBinding and item_game_played builds
      // GamesPlayedItemBinding.
      case  R.layout.fragment_game_played: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_game_played_0".equals(tag)) {
          return new GamePlayedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_played is invalid. Received: " + tag);
      }
      case  R.layout.fragment_otp_verify: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_otp_verify_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
      }
      case  R.layout.fragment_play_win: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_play_win_0".equals(tag)) {
          return new PlayWinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_win is invalid. Received: " + tag);
      }
      // fragment_qlive_db builds QuizLiveBinding; fragment_quiz_completed_db and
      // fragment_quiz_winner_db build QuizCompletedBinding and QuizWinnerBinding.
      case  R.layout.fragment_qlive_db: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_qlive_db_0".equals(tag)) {
          return new QuizLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qlive_db is invalid. Received: " + tag);
      }
      case  R.layout.fragment_quiz_completed_db: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_quiz_completed_db_0".equals(tag)) {
          return new QuizCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_completed_db is invalid. Received: " + tag);
      }
      case  R.layout.fragment_quiz_dashboard: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_quiz_dashboard_0".equals(tag)) {
          return new QuizDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_dashboard is invalid. Received: " + tag);
      }
      // fragment_quiz_prize_grid builds QPrizeGridBinding, and item_quiz_prize_grid builds
      // QuizPrizeGridBinding, so the longer class name belongs to the item layout.
      case  R.layout.fragment_quiz_prize_grid: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_quiz_prize_grid_0".equals(tag)) {
          return new QPrizeGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_prize_grid is invalid. Received: " + tag);
      }
      // fragment_quiz_winner_db and fragment_quiz_winners (next case) differ by the _db suffix and
      // build QuizWinnerBinding and FragmentQuizWinnersBinding.
      case  R.layout.fragment_quiz_winner_db: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_quiz_winner_db_0".equals(tag)) {
          return new QuizWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_winner_db is invalid. Received: " + tag);
      }
      case  R.layout.fragment_quiz_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_quiz_winners_0".equals(tag)) {
          return new FragmentQuizWinnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_winners is invalid. Received: " + tag);
      }
      case  R.layout.fragment_sign_in: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      // fragment_today_quiz_winners builds TodayQuizWinnerBinding, and fragment_today_winners
      // builds FragmentTodayWinnersBinding; only one of the two keeps the Fragment prefix.
      case  R.layout.fragment_today_quiz_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_today_quiz_winners_0".equals(tag)) {
          return new TodayQuizWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_quiz_winners is invalid. Received: " + tag);
      }
      case  R.layout.fragment_today_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_today_winners_0".equals(tag)) {
          return new FragmentTodayWinnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_winners is invalid. Received: " + tag);
      }
      case  R.layout.fragment_wallet: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new WalletFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  R.layout.fragment_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_winners_0".equals(tag)) {
          return new FragmentWinnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winners is invalid. Received: " + tag);
      }
      // fragment_yesterday_quiz_winners builds YesterdayQuizWinnerBinding and
      // fragment_yesterday_winners builds YesterdayWinnerBinding. The matching view-holder layouts
      // at the end of this switch build the ViewHolderBinding classes.
      case  R.layout.fragment_yesterday_quiz_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_yesterday_quiz_winners_0".equals(tag)) {
          return new YesterdayQuizWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yesterday_quiz_winners is invalid. Received: " + tag);
      }
      case  R.layout.fragment_yesterday_winners: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_yesterday_winners_0".equals(tag)) {
          return new YesterdayWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yesterday_winners is invalid. Received: " + tag);
      }
      // game_item_viewholder builds GameItemBinding; more_game_viewholder builds MoreGameBinding.
      case  R.layout.game_item_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/game_item_viewholder_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_viewholder is invalid. Received: " + tag);
      }
      case  R.layout.games_winner_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/games_winner_viewholder_0".equals(tag)) {
          return new GamesWinnerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for games_winner_viewholder is invalid. Received: " + tag);
      }
      // help_lang_viewholder builds HelpLangBinding.
      case  R.layout.help_lang_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/help_lang_viewholder_0".equals(tag)) {
          return new HelpLangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for help_lang_viewholder is invalid. Received: " + tag);
      }
      case  R.layout.htw_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/htw_view_holder_0".equals(tag)) {
          return new HtwViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for htw_view_holder is invalid. Received: " + tag);
      }
      // The add-money row layouts item_add_money_offers, _other, _sdk and _sdk_two build
      // AddMoneyOffersBinding, AddMoneyOtherBinding, AddMoneySdkBinding and AddMoneySdkTwoBinding,
      // and item_add_money_text builds SingleTextBinding.
      case  R.layout.item_add_money_offers: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_add_money_offers_0".equals(tag)) {
          return new AddMoneyOffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_offers is invalid. Received: " + tag);
      }
      case  R.layout.item_add_money_other: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_add_money_other_0".equals(tag)) {
          return new AddMoneyOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_other is invalid. Received: " + tag);
      }
      case  R.layout.item_add_money_sdk: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_add_money_sdk_0".equals(tag)) {
          return new AddMoneySdkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_sdk is invalid. Received: " + tag);
      }
      case  R.layout.item_add_money_sdk_two: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_add_money_sdk_two_0".equals(tag)) {
          return new AddMoneySdkTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_sdk_two is invalid. Received: " + tag);
      }
      case  R.layout.item_add_money_text: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_add_money_text_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_text is invalid. Received: " + tag);
      }
      // item_all_rank_view builds ItemAllRankViewBinding, and item_all_rank_withscore builds
      // RankItemBinding.
      case  R.layout.item_all_rank_view: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_all_rank_view_0".equals(tag)) {
          return new ItemAllRankViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_rank_view is invalid. Received: " + tag);
      }
      case  R.layout.item_all_rank_withscore: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_all_rank_withscore_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_rank_withscore is invalid. Received: " + tag);
      }
      case  R.layout.item_completed_championships: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_completed_championships_0".equals(tag)) {
          return new CompletedChampionshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_completed_championships is invalid. Received: " + tag);
      }
      // item_contest builds ContestCardBinding, and item_contest2 builds ChampionshipPrizeBinding.
      // The digit in the layout name is the only difference between the two tags.
      case  R.layout.item_contest: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_contest_0".equals(tag)) {
          return new ContestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  R.layout.item_contest2: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_contest2_0".equals(tag)) {
          return new ChampionshipPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest2 is invalid. Received: " + tag);
      }
      case  R.layout.item_earn: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_earn_0".equals(tag)) {
          return new ItemEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_earn is invalid. Received: " + tag);
      }
      case  R.layout.item_game_played: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_played_0".equals(tag)) {
          return new GamesPlayedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_played is invalid. Received: " + tag);
      }
      // The item_game_rank family maps as follows: the plain layout builds GsrRankItemBinding, _me
      // ScoreRankBinding, _me2 ScoreRankItemBinding, _me_prac ItemGameRankMePracBinding,
      // _me_withscore RankMeWithScoreBinding, _prac ItemGameRankPracBinding and _withscore
      // GameRankWithScoreBinding.
      case  R.layout.item_game_rank: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_0".equals(tag)) {
          return new GsrRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank is invalid. Received: " + tag);
      }
      case  R.layout.item_game_rank_me: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_me_0".equals(tag)) {
          return new ScoreRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_me is invalid. Received: " + tag);
      }
      // The tag for this layout ends in "me2_0": the 2 belongs to the layout name and the _0 is
      // appended after it, so "layout/item_game_rank_me_0" is a different tag for a different
      // case.
      case  R.layout.item_game_rank_me2: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_me2_0".equals(tag)) {
          return new ScoreRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_me2 is invalid. Received: " + tag);
      }
      case  R.layout.item_game_rank_me_prac: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_me_prac_0".equals(tag)) {
          return new ItemGameRankMePracBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_me_prac is invalid. Received: " + tag);
      }
      case  R.layout.item_game_rank_me_withscore: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_me_withscore_0".equals(tag)) {
          return new RankMeWithScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_me_withscore is invalid. Received: " + tag);
      }
      case  R.layout.item_game_rank_prac: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_prac_0".equals(tag)) {
          return new ItemGameRankPracBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_prac is invalid. Received: " + tag);
      }
      case  R.layout.item_game_rank_withscore: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_game_rank_withscore_0".equals(tag)) {
          return new GameRankWithScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_rank_withscore is invalid. Received: " + tag);
      }
      // item_join_combat builds ItemJoinCombatBinding, but item_join_contest builds
      // PlayerRankItemBinding.
      case  R.layout.item_join_combat: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_join_combat_0".equals(tag)) {
          return new ItemJoinCombatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_combat is invalid. Received: " + tag);
      }
      case  R.layout.item_join_contest: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_join_contest_0".equals(tag)) {
          return new PlayerRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_contest is invalid. Received: " + tag);
      }
      // item_last_qus_quiz_practice_score builds QuizPracticeScoreBinding, while
      // item_quiz_practice_score builds QuizPracticeScoreItemBinding.
      case  R.layout.item_last_qus_quiz_practice_score: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_last_qus_quiz_practice_score_0".equals(tag)) {
          return new QuizPracticeScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_qus_quiz_practice_score is invalid. Received: " + tag);
      }
      // item_qcompleted_champs_view_holder builds ItemQcompletedChampsViewHolderBinding, while
      // item_qlive_champs_view_holder builds QuizChampsViewHolderBinding, which drops the live
      // qualifier.
      case  R.layout.item_qcompleted_champs_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_qcompleted_champs_view_holder_0".equals(tag)) {
          return new ItemQcompletedChampsViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qcompleted_champs_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.item_qlive_champs_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_qlive_champs_view_holder_0".equals(tag)) {
          return new QuizChampsViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qlive_champs_view_holder is invalid. Received: " + tag);
      }
      // item_quiz_contact_view_holder builds QuizContactViewHolderBinding.
      case  R.layout.item_quiz_contact_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_contact_view_holder_0".equals(tag)) {
          return new QuizContactViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_contact_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.item_quiz_practice_score: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_practice_score_0".equals(tag)) {
          return new QuizPracticeScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_practice_score is invalid. Received: " + tag);
      }
      case  R.layout.item_quiz_prize_grid: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_prize_grid_0".equals(tag)) {
          return new QuizPrizeGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_prize_grid is invalid. Received: " + tag);
      }
      // item_quiz_score builds QuizScoreItemBinding.
      case  R.layout.item_quiz_score: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_score_0".equals(tag)) {
          return new QuizScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_score is invalid. Received: " + tag);
      }
      // For the quiz-winner rows, item_quiz_winners_top_view_holder builds WinnerRowBinding and
      // item_quiz_winners_view_holder builds PlainRowBinding.
      case  R.layout.item_quiz_winners_top_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_winners_top_view_holder_0".equals(tag)) {
          return new WinnerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_winners_top_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.item_quiz_winners_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quiz_winners_view_holder_0".equals(tag)) {
          return new PlainRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_winners_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.item_tournament_detail: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tournament_detail_0".equals(tag)) {
          return new TournamentRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_detail is invalid. Received: " + tag);
      }
      case  R.layout.item_transaction: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      // item_transfer_rules builds TransferLimitBinding.
      case  R.layout.item_transfer_rules: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_transfer_rules_0".equals(tag)) {
          return new TransferLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_rules is invalid. Received: " + tag);
      }
      case  R.layout.item_transfer_rules_bronze: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_transfer_rules_bronze_0".equals(tag)) {
          return new TransferRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_rules_bronze is invalid. Received: " + tag);
      }
      case  R.layout.item_upi_apps: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_upi_apps_0".equals(tag)) {
          return new UpiAppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_apps is invalid. Received: " + tag);
      }
      // loadmore_progress_bar builds ProgressBarBinding, qp_help_load_more builds LoadMoreBinding
      // and quiz_load_more builds QuizLoadMoreBinding, giving three load-more rows three classes.
      case  R.layout.loadmore_progress_bar: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/loadmore_progress_bar_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loadmore_progress_bar is invalid. Received: " + tag);
      }
      // marquee_all_ticker_element builds MarqueeTickerElementBinding, which drops "All", while
      // marquee_others_ticker_element builds MarqueeOthersTickerElementBinding.
      case  R.layout.marquee_all_ticker_element: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/marquee_all_ticker_element_0".equals(tag)) {
          return new MarqueeTickerElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_all_ticker_element is invalid. Received: " + tag);
      }
      case  R.layout.marquee_others_ticker_element: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/marquee_others_ticker_element_0".equals(tag)) {
          return new MarqueeOthersTickerElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_others_ticker_element is invalid. Received: " + tag);
      }
      case  R.layout.more_game_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/more_game_viewholder_0".equals(tag)) {
          return new MoreGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_game_viewholder is invalid. Received: " + tag);
      }
      // pop_dailog_text_with_btn, spelled dailog, builds TextHeaderBinding; the tag literal uses
      // the same spelling.
      case  R.layout.pop_dailog_text_with_btn: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_dailog_text_with_btn_0".equals(tag)) {
          return new TextHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dailog_text_with_btn is invalid. Received: " + tag);
      }
      case  R.layout.qp_help_load_more: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qp_help_load_more_0".equals(tag)) {
          return new LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qp_help_load_more is invalid. Received: " + tag);
      }
      case  R.layout.qp_help_row: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qp_help_row_0".equals(tag)) {
          return new HelpRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qp_help_row is invalid. Received: " + tag);
      }
      // quiz_cat_item_viewholder builds QuizCatItemViewholderBinding, with a lower-case h in
      // Viewholder, unlike the ViewHolder classes elsewhere.
      case  R.layout.quiz_cat_item_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_cat_item_viewholder_0".equals(tag)) {
          return new QuizCatItemViewholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_cat_item_viewholder is invalid. Received: " + tag);
      }
      case  R.layout.quiz_category_viewholder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_category_viewholder_0".equals(tag)) {
          return new QuizCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_category_viewholder is invalid. Received: " + tag);
      }
      case  R.layout.quiz_load_more: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_load_more_0".equals(tag)) {
          return new QuizLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_load_more is invalid. Received: " + tag);
      }
      case  R.layout.quiz_lose_card_one: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_lose_card_one_0".equals(tag)) {
          return new QuizLoseCardOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_lose_card_one is invalid. Received: " + tag);
      }
      // quiz_lose_card_three builds KonfettiDialogBinding and quiz_lose_card_two builds
      // KonfettiWinBinding.
      case  R.layout.quiz_lose_card_three: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_lose_card_three_0".equals(tag)) {
          return new KonfettiDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_lose_card_three is invalid. Received: " + tag);
      }
      case  R.layout.quiz_lose_card_two: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quiz_lose_card_two_0".equals(tag)) {
          return new KonfettiWinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_lose_card_two is invalid. Received: " + tag);
      }
      // recent_winner_view_holder builds WinnerItemBinding.
      case  R.layout.recent_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recent_winner_view_holder_0".equals(tag)) {
          return new WinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_winner_view_holder is invalid. Received: " + tag);
      }
      // row_recent_completed_quiz_text builds LinearLayoutBinding.
      case  R.layout.row_recent_completed_quiz_text: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_recent_completed_quiz_text_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_completed_quiz_text is invalid. Received: " + tag);
      }
      // select_age_view_holder builds SelectAgeViewHolderBinding.
      case  R.layout.select_age_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/select_age_view_holder_0".equals(tag)) {
          return new SelectAgeViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_age_view_holder is invalid. Received: " + tag);
      }
      // today_quiz_winner_view_holder and today_winner_view_holder build
      // TodayQuizWinnerViewHolderBinding and TodayWinnerViewHolderBinding.
      case  R.layout.today_quiz_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/today_quiz_winner_view_holder_0".equals(tag)) {
          return new TodayQuizWinnerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_quiz_winner_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.today_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/today_winner_view_holder_0".equals(tag)) {
          return new TodayWinnerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_winner_view_holder is invalid. Received: " + tag);
      }
      // top_winner_view_holder builds WinnerBinding.
      case  R.layout.top_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/top_winner_view_holder_0".equals(tag)) {
          return new WinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_winner_view_holder is invalid. Received: " + tag);
      }
      // This is the longest tag in this switch: the expected string is
      // "layout/tournament_bottom_item_share_shortcut_issue_btn_0", and both error messages repeat
      // the layout name.
      case  R.layout.tournament_bottom_item_share_shortcut_issue_btn: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tournament_bottom_item_share_shortcut_issue_btn_0".equals(tag)) {
          return new TournamentBottomItemShareShortcutIssueBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_bottom_item_share_shortcut_issue_btn is invalid. Received: " + tag);
      }
      // tournament_header_view builds TournamentHeaderBinding; the view-holder layouts that follow
      // build TournamentPracticeViewHolderBinding and TournamentViewHolderBinding.
      case  R.layout.tournament_header_view: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tournament_header_view_0".equals(tag)) {
          return new TournamentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_header_view is invalid. Received: " + tag);
      }
      case  R.layout.tournament_practice_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tournament_practice_view_holder_0".equals(tag)) {
          return new TournamentPracticeViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_practice_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.tournament_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tournament_view_holder_0".equals(tag)) {
          return new TournamentViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_view_holder is invalid. Received: " + tag);
      }
      // update_kyc_option builds UpdateKycOptionBinding.
      case  R.layout.update_kyc_option: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/update_kyc_option_0".equals(tag)) {
          return new UpdateKycOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_kyc_option is invalid. Received: " + tag);
      }
      // The two yesterday view-holder layouts are the last cases. After them, control leaves the
      // switch only for ids that matched nothing.
      case  R.layout.yesterday_quiz_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/yesterday_quiz_winner_view_holder_0".equals(tag)) {
          return new YesterdayQuizWinnerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yesterday_quiz_winner_view_holder is invalid. Received: " + tag);
      }
      case  R.layout.yesterday_winner_view_holder: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/yesterday_winner_view_holder_0".equals(tag)) {
          return new YesterdayWinnerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yesterday_winner_view_holder is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every case either returns or throws.
    // Callers must treat null as "no binding from this mapper" rather than as a failed tag check.
    return null;
  }

  /**
   * This overload handles a layout with several root views. It returns null for every layoutId, so
   * no binding is ever built from an array of views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverses the tag strings used by getDataBinder: each recognised tag returns the R.layout id
   * whose name the tag contains. Adding a layout means adding the same tag string in both methods,
   * because getDataBinder checks the very tag that this method maps from.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it is answered before hashCode is called. 0 is also the
    // result for any unrecognised tag, and 0 is the Android null resource id, so callers must
    // treat it as "no layout".
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so a given tag always yields the same code.
    // The switch narrows the search to at most one case, and the equals call inside confirms the
    // full string.
    final int code = tag.hashCode();
    // Each case label is compared with tag.hashCode(), and the equals test inside names the one
    // tag that case accepts. A matching code alone is not enough, because distinct strings can
    // share a hash code: a tag with the right code but different text fails equals, breaks and
    // returns 0.
    switch(code) {
      // Example: tag "layout/tournament_view_holder_0" selects this case, passes equals and
      // returns R.layout.tournament_view_holder. "layout/tournament_view_holder_1" is not among
      // the tested strings, so it fails equals wherever its code lands and the method returns 0.
      case -2133947866: {
        if(tag.equals("layout/tournament_view_holder_0")) {
          return R.layout.tournament_view_holder;
        }
        // break leaves the switch instead of falling into the next case, so a failed equals always
        // ends at the final return 0.
        break;
      }
      // Passing the returned id to getDataBinder builds TransferRulesCardBinding, provided the
      // view carries this same tag.
      case -1997996750: {
        if(tag.equals("layout/activity_transfer_rules_card_0")) {
          return R.layout.activity_transfer_rules_card;
        }
        break;
      }
      // Returns fragment_all_game, whose binding in getDataBinder is AllGamesBinding.
      case -1991590293: {
        if(tag.equals("layout/fragment_all_game_0")) {
          return R.layout.fragment_all_game;
        }
        break;
      }
      // Returns activity_quiz_winner_card, which getDataBinder turns into ResultWinnerBinding, not
      // WinnerCardBinding.
      case -1913971678: {
        if(tag.equals("layout/activity_quiz_winner_card_0")) {
          return R.layout.activity_quiz_winner_card;
        }
        break;
      }
      // item_game_rank_me2 has its own tag; "layout/item_game_rank_me_0" is tested in a separate
      // case, and neither string passes the other's equals check.
      case -1913196546: {
        if(tag.equals("layout/item_game_rank_me2_0")) {
          return R.layout.item_game_rank_me2;
        }
        break;
      }
      // Returns activity_qp_help; the help row and load-more tags have their own cases further
      // down.
      case -1892903257: {
        if(tag.equals("layout/activity_qp_help_0")) {
          return R.layout.activity_qp_help;
        }
        break;
      }
      case -1878489121: {
        if(tag.equals("layout/activity_daily_add_money_offer_0")) {
          return R.layout.activity_daily_add_money_offer;
        }
        break;
      }
      // The prefix here is frag_, not fragment_; a tag written with
      // "fragment_completed_championships" matches no tested string and yields 0.
      case -1856534365: {
        if(tag.equals("layout/frag_completed_championships_0")) {
          return R.layout.frag_completed_championships;
        }
        break;
      }
      case -1840123451: {
        if(tag.equals("layout/fragment_quiz_dashboard_0")) {
          return R.layout.fragment_quiz_dashboard;
        }
        break;
      }
      // Returns activity_exit_quiz, whose binding is ConfirmDialogBinding.
      case -1835132004: {
        if(tag.equals("layout/activity_exit_quiz_0")) {
          return R.layout.activity_exit_quiz;
        }
        break;
      }
      case -1834314966: {
        if(tag.equals("layout/activity_quiz_practice_scoreboard_0")) {
          return R.layout.activity_quiz_practice_scoreboard;
        }
        break;
      }
      // Returns marquee_all_ticker_element; the "others" ticker tag is a separate case.
      case -1820968872: {
        if(tag.equals("layout/marquee_all_ticker_element_0")) {
          return R.layout.marquee_all_ticker_element;
        }
        break;
      }
      case -1798872281: {
        if(tag.equals("layout/item_add_money_sdk_0")) {
          return R.layout.item_add_money_sdk;
        }
        break;
      }
      case -1788325039: {
        if(tag.equals("layout/activity_welcome_back_card_0")) {
          return R.layout.activity_welcome_back_card;
        }
        break;
      }
      // Returns activity_txtn_status only; the card_txtn_status_* tags each have their own case
      // and id.
      case -1774591591: {
        if(tag.equals("layout/activity_txtn_status_0")) {
          return R.layout.activity_txtn_status;
        }
        break;
      }
      // The tag keeps the spelling "refrral", so a correctly spelled "referral" tag finds no case
      // and returns 0.
      case -1764094063: {
        if(tag.equals("layout/activity_enter_refrral_code_0")) {
          return R.layout.activity_enter_refrral_code;
        }
        break;
      }
      // Example: "layout/item_earn_0" selects this case, passes equals and returns
      // R.layout.item_earn, which getDataBinder then turns into ItemEarnBinding.
      case -1717487408: {
        if(tag.equals("layout/item_earn_0")) {
          return R.layout.item_earn;
        }
        break;
      }
      // Returns item_qcompleted_champs_view_holder; the live-champs tag is tested separately.
      case -1714408566: {
        if(tag.equals("layout/item_qcompleted_champs_view_holder_0")) {
          return R.layout.item_qcompleted_champs_view_holder;
        }
        break;
      }
      case -1678830521: {
        if(tag.equals("layout/fragment_game_played_0")) {
          return R.layout.fragment_game_played;
        }
        break;
      }
      case -1645970301: {
        if(tag.equals("layout/fragment_today_quiz_winners_0")) {
          return R.layout.fragment_today_quiz_winners;
        }
        break;
      }
      case -1622625432: {
        if(tag.equals("layout/activity_add_money_0")) {
          return R.layout.activity_add_money;
        }
        break;
      }
      // Returns game_item_viewholder, built as GameItemBinding.
      case -1601913050: {
        if(tag.equals("layout/game_item_viewholder_0")) {
          return R.layout.game_item_viewholder;
        }
        break;
      }
      case -1598037254: {
        if(tag.equals("layout/today_winner_view_holder_0")) {
          return R.layout.today_winner_view_holder;
        }
        break;
      }
      case -1482126449: {
        if(tag.equals("layout/activity_confirm_play_0")) {
          return R.layout.activity_confirm_play;
        }
        break;
      }
      // Returns card_kyc_required; each of the kyc cards has a distinct tag and id.
      case -1447298044: {
        if(tag.equals("layout/card_kyc_required_0")) {
          return R.layout.card_kyc_required;
        }
        break;
      }
      // Returns activity_lose_card; the quiz_lose_card_* tags are tested in separate cases.
      case -1446326336: {
        if(tag.equals("layout/activity_lose_card_0")) {
          return R.layout.activity_lose_card;
        }
        break;
      }
      case -1402788471: {
        if(tag.equals("layout/activity_welcome_card_0")) {
          return R.layout.activity_welcome_card;
        }
        break;
      }
      // Returns activity_wallet_card, whose binding is EarnWalletBinding rather than a
      // wallet-named class.
      case -1375082212: {
        if(tag.equals("layout/activity_wallet_card_0")) {
          return R.layout.activity_wallet_card;
        }
        break;
      }
      case -1332776924: {
        if(tag.equals("layout/tournament_practice_view_holder_0")) {
          return R.layout.tournament_practice_view_holder;
        }
        break;
      }
      case -1317240959: {
        if(tag.equals("layout/activity_quiz_champ_detail_0")) {
          return R.layout.activity_quiz_champ_detail;
        }
        break;
      }
      case -1289364837: {
        if(tag.equals("layout/fragment_winners_0")) {
          return R.layout.fragment_winners;
        }
        break;
      }
      // The tag uses the layout spelling qzpractice; any other spelling yields 0.
      case -1288408355: {
        if(tag.equals("layout/activity_qzpractice_finish_card_0")) {
          return R.layout.activity_qzpractice_finish_card;
        }
        break;
      }
      case -1243937108: {
        if(tag.equals("layout/fragment_play_win_0")) {
          return R.layout.fragment_play_win;
        }
        break;
      }
      // Returns item_last_qus_quiz_practice_score, built as QuizPracticeScoreBinding.
      case -1222502441: {
        if(tag.equals("layout/item_last_qus_quiz_practice_score_0")) {
          return R.layout.item_last_qus_quiz_practice_score;
        }
        break;
      }
      case -1214653069: {
        if(tag.equals("layout/fragment_earn_0")) {
          return R.layout.fragment_earn;
        }
        break;
      }
      // Returns activity_update_card; activity_update_app_card has its own case.
      case -1209009588: {
        if(tag.equals("layout/activity_update_card_0")) {
          return R.layout.activity_update_card;
        }
        break;
      }
      // Passing the returned id to getDataBinder builds CardTxtnStatusFailBinding.
      case -1205862555: {
        if(tag.equals("layout/card_txtn_status_fail_0")) {
          return R.layout.card_txtn_status_fail;
        }
        break;
      }
      // Returns activity_select_state, built as WithdrawStateBinding.
      case -1193540854: {
        if(tag.equals("layout/activity_select_state_0")) {
          return R.layout.activity_select_state;
        }
        break;
      }
      // Returns card_re_verification_status, whose binding is OtpReVerificationPointsBinding.
      case -1192900123: {
        if(tag.equals("layout/card_re_verification_status_0")) {
          return R.layout.card_re_verification_status;
        }
        break;
      }
      case -1191648454: {
        if(tag.equals("layout/activity_wallet_info_0")) {
          return R.layout.activity_wallet_info;
        }
        break;
      }
      case -1177127754: {
        if(tag.equals("layout/recent_winner_view_holder_0")) {
          return R.layout.recent_winner_view_holder;
        }
        break;
      }
      case -1158109584: {
        if(tag.equals("layout/activity_edit_profile_0")) {
          return R.layout.activity_edit_profile;
        }
        break;
      }
      // The tag uses the layout spelling dailog; the returned id builds TextHeaderBinding.
      case -1110792622: {
        if(tag.equals("layout/pop_dailog_text_with_btn_0")) {
          return R.layout.pop_dailog_text_with_btn;
        }
        break;
      }
      case -1026125073: {
        if(tag.equals("layout/card_paytm_status_success_0")) {
          return R.layout.card_paytm_status_success;
        }
        break;
      }
      case -985381061: {
        if(tag.equals("layout/activity_paytm_txtn_status_0")) {
          return R.layout.activity_paytm_txtn_status;
        }
        break;
      }
      // Returns fragment_banners_bottom, built as BannersPagerBinding.
      case -984880898: {
        if(tag.equals("layout/fragment_banners_bottom_0")) {
          return R.layout.fragment_banners_bottom;
        }
        break;
      }
      case -938915459: {
        if(tag.equals("layout/item_add_money_other_0")) {
          return R.layout.item_add_money_other;
        }
        break;
      }
      case -936583390: {
        if(tag.equals("layout/fragment_yesterday_quiz_winners_0")) {
          return R.layout.fragment_yesterday_quiz_winners;
        }
        break;
      }
      case -865990795: {
        if(tag.equals("layout/activity_dash_board_0")) {
          return R.layout.activity_dash_board;
        }
        break;
      }
      // Returns fragment_quiz_prize_grid (QPrizeGridBinding); the item_quiz_prize_grid tag is a
      // different case.
      case -857698876: {
        if(tag.equals("layout/fragment_quiz_prize_grid_0")) {
          return R.layout.fragment_quiz_prize_grid;
        }
        break;
      }
      case -852086588: {
        if(tag.equals("layout/activity_quiz_scoreboard_0")) {
          return R.layout.activity_quiz_scoreboard;
        }
        break;
      }
      // Returns all_rank_bottom, built as BattleGirlBinding.
      case -850869236: {
        if(tag.equals("layout/all_rank_bottom_0")) {
          return R.layout.all_rank_bottom;
        }
        break;
      }
      // Returns item_contest; "layout/item_contest2_0" fails this equals and is matched by its own
      // case.
      case -848112866: {
        if(tag.equals("layout/item_contest_0")) {
          return R.layout.item_contest;
        }
        break;
      }
      case -823562182: {
        if(tag.equals("layout/activity_state_card_0")) {
          return R.layout.activity_state_card;
        }
        break;
      }
      case -823202471: {
        if(tag.equals("layout/activity_insta_battle_card_0")) {
          return R.layout.activity_insta_battle_card;
        }
        break;
      }
      // Returns activity_hot_offer, built as LimitedOfferBinding.
      case -822581840: {
        if(tag.equals("layout/activity_hot_offer_0")) {
          return R.layout.activity_hot_offer;
        }
        break;
      }
      case -767121489: {
        if(tag.equals("layout/activity_update_profile_0")) {
          return R.layout.activity_update_profile;
        }
        break;
      }
      case -695285341: {
        if(tag.equals("layout/fragment_quiz_completed_db_0")) {
          return R.layout.fragment_quiz_completed_db;
        }
        break;
      }
      // Returns activity_invite_friends, whose binding is ConnectivityCardBinding, not
      // InviteBinding.
      case -672775461: {
        if(tag.equals("layout/activity_invite_friends_0")) {
          return R.layout.activity_invite_friends;
        }
        break;
      }
      // Returns card_kyc_success, built as KycActionsBinding.
      case -629389312: {
        if(tag.equals("layout/card_kyc_success_0")) {
          return R.layout.card_kyc_success;
        }
        break;
      }
      case -623286396: {
        if(tag.equals("layout/item_all_rank_view_0")) {
          return R.layout.item_all_rank_view;
        }
        break;
      }
      case -604236987: {
        if(tag.equals("layout/activity_paytm_transfer_0")) {
          return R.layout.activity_paytm_transfer;
        }
        break;
      }
      case -571110527: {
        if(tag.equals("layout/activity_bonus_wheel_0")) {
          return R.layout.activity_bonus_wheel;
        }
        break;
      }
      // Returns activity_other_permission, built as BatteryAutoStartBinding.
      case -559754150: {
        if(tag.equals("layout/activity_other_permission_0")) {
          return R.layout.activity_other_permission;
        }
        break;
      }
      case -528798320: {
        if(tag.equals("layout/activity_invites_0")) {
          return R.layout.activity_invites;
        }
        break;
      }
      case -521736810: {
        if(tag.equals("layout/item_contest2_0")) {
          return R.layout.item_contest2;
        }
        break;
      }
      case -514246436: {
        if(tag.equals("layout/activity_web_games_0")) {
          return R.layout.activity_web_games;
        }
        break;
      }
      case -503066811: {
        if(tag.equals("layout/fragment_quiz_winners_0")) {
          return R.layout.fragment_quiz_winners;
        }
        break;
      }
      // This is the longest tag tested; equals still compares every character after the hash
      // match.
      case -487534569: {
        if(tag.equals("layout/tournament_bottom_item_share_shortcut_issue_btn_0")) {
          return R.layout.tournament_bottom_item_share_shortcut_issue_btn;
        }
        break;
      }
      case -460568748: {
        if(tag.equals("layout/frag_live_championships_0")) {
          return R.layout.frag_live_championships;
        }
        break;
      }
      case -403200787: {
        if(tag.equals("layout/activity_tournament_detail_0")) {
          return R.layout.activity_tournament_detail;
        }
        break;
      }
      case -394573654: {
        if(tag.equals("layout/activity_update_app_card_0")) {
          return R.layout.activity_update_app_card;
        }
        break;
      }
      case -347801268: {
        if(tag.equals("layout/activity_quiz_categories_0")) {
          return R.layout.activity_quiz_categories;
        }
        break;
      }
      case -277886802: {
        if(tag.equals("layout/fragment_sign_in_0")) {
          return R.layout.fragment_sign_in;
        }
        break;
      }
      // Returns row_recent_completed_quiz_text, built as LinearLayoutBinding.
      case -272374150: {
        if(tag.equals("layout/row_recent_completed_quiz_text_0")) {
          return R.layout.row_recent_completed_quiz_text;
        }
        break;
      }
      case -249455594: {
        if(tag.equals("layout/activity_all_championships_0")) {
          return R.layout.activity_all_championships;
        }
        break;
      }
      case -248675822: {
        if(tag.equals("layout/marquee_others_ticker_element_0")) {
          return R.layout.marquee_others_ticker_element;
        }
        break;
      }
      case -240194562: {
        if(tag.equals("layout/today_quiz_winner_view_holder_0")) {
          return R.layout.today_quiz_winner_view_holder;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -205381790: {
        if(tag.equals("layout/activity_sharing_0")) {
          return R.layout.activity_sharing;
        }
        break;
      }
      case -164066087: {
        if(tag.equals("layout/yesterday_winner_view_holder_0")) {
          return R.layout.yesterday_winner_view_holder;
        }
        break;
      }
      case -67874498: {
        if(tag.equals("layout/quiz_category_viewholder_0")) {
          return R.layout.quiz_category_viewholder;
        }
        break;
      }
      // Returns card_re_verification_fail, built as OtpReVerificationBinding.
      case -55542127: {
        if(tag.equals("layout/card_re_verification_fail_0")) {
          return R.layout.card_re_verification_fail;
        }
        break;
      }
      case 8178357: {
        if(tag.equals("layout/item_qlive_champs_view_holder_0")) {
          return R.layout.item_qlive_champs_view_holder;
        }
        break;
      }
      case 9470902: {
        if(tag.equals("layout/card_paytm_waiting_0")) {
          return R.layout.card_paytm_waiting;
        }
        break;
      }
      case 19388036: {
        if(tag.equals("layout/item_completed_championships_0")) {
          return R.layout.item_completed_championships;
        }
        break;
      }
      case 64430076: {
        if(tag.equals("layout/activity_exit_app_0")) {
          return R.layout.activity_exit_app;
        }
        break;
      }
      // Returns item_add_money_text, built as SingleTextBinding.
      case 99495778: {
        if(tag.equals("layout/item_add_money_text_0")) {
          return R.layout.item_add_money_text;
        }
        break;
      }
      case 106986938: {
        if(tag.equals("layout/activity_blocked_user_0")) {
          return R.layout.activity_blocked_user;
        }
        break;
      }
      // Returns qp_help_load_more (LoadMoreBinding); quiz_load_more and loadmore_progress_bar have
      // their own tags.
      case 151762684: {
        if(tag.equals("layout/qp_help_load_more_0")) {
          return R.layout.qp_help_load_more;
        }
        break;
      }
      case 198725940: {
        if(tag.equals("layout/card_paytm_status_fail_0")) {
          return R.layout.card_paytm_status_fail;
        }
        break;
      }
      case 200737593: {
        if(tag.equals("layout/activity_confirm_entry_0")) {
          return R.layout.activity_confirm_entry;
        }
        break;
      }
      // Returns quiz_lose_card_three, built as KonfettiDialogBinding.
      case 204577189: {
        if(tag.equals("layout/quiz_lose_card_three_0")) {
          return R.layout.quiz_lose_card_three;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      // Returns earn_reward_card, built as ClaimBonusBinding.
      case 239922351: {
        if(tag.equals("layout/earn_reward_card_0")) {
          return R.layout.earn_reward_card;
        }
        break;
      }
      case 315715720: {
        if(tag.equals("layout/qp_help_row_0")) {
          return R.layout.qp_help_row;
        }
        break;
      }
      case 323051165: {
        if(tag.equals("layout/fragment_today_winners_0")) {
          return R.layout.fragment_today_winners;
        }
        break;
      }
      case 344607022: {
        if(tag.equals("layout/fragment_banners_recent_0")) {
          return R.layout.fragment_banners_recent;
        }
        break;
      }
      case 353435359: {
        if(tag.equals("layout/games_winner_viewholder_0")) {
          return R.layout.games_winner_viewholder;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return R.layout.activity_profile;
        }
        break;
      }
      case 396201074: {
        if(tag.equals("layout/card_re_verification_success_0")) {
          return R.layout.card_re_verification_success;
        }
        break;
      }
      case 495575972: {
        if(tag.equals("layout/activity_quiz_play_0")) {
          return R.layout.activity_quiz_play;
        }
        break;
      }
      case 507135746: {
        if(tag.equals("layout/activity_share_apk_0")) {
          return R.layout.activity_share_apk;
        }
        break;
      }
      case 513532473: {
        if(tag.equals("layout/select_age_view_holder_0")) {
          return R.layout.select_age_view_holder;
        }
        break;
      }
      case 550767224: {
        if(tag.equals("layout/activity_score_share_0")) {
          return R.layout.activity_score_share;
        }
        break;
      }
      case 566978119: {
        if(tag.equals("layout/item_quiz_prize_grid_0")) {
          return R.layout.item_quiz_prize_grid;
        }
        break;
      }
      // Returns item_join_contest, built as PlayerRankItemBinding.
      case 581787447: {
        if(tag.equals("layout/item_join_contest_0")) {
          return R.layout.item_join_contest;
        }
        break;
      }
      case 650155391: {
        if(tag.equals("layout/yesterday_quiz_winner_view_holder_0")) {
          return R.layout.yesterday_quiz_winner_view_holder;
        }
        break;
      }
      // Returns item_tournament_detail, built as TournamentRankBinding, not
      // TournamentDetailBinding.
      case 653143409: {
        if(tag.equals("layout/item_tournament_detail_0")) {
          return R.layout.item_tournament_detail;
        }
        break;
      }
      case 685234168: {
        if(tag.equals("layout/activity_notification_setting_0")) {
          return R.layout.activity_notification_setting;
        }
        break;
      }
      case 704459426: {
        if(tag.equals("layout/activity_update_profile_card_0")) {
          return R.layout.activity_update_profile_card;
        }
        break;
      }
      case 744385310: {
        if(tag.equals("layout/card_txtn_status_success_0")) {
          return R.layout.card_txtn_status_success;
        }
        break;
      }
      case 758189687: {
        if(tag.equals("layout/tournament_header_view_0")) {
          return R.layout.tournament_header_view;
        }
        break;
      }
      case 774963734: {
        if(tag.equals("layout/activity_winner_card_0")) {
          return R.layout.activity_winner_card;
        }
        break;
      }
      case 839781303: {
        if(tag.equals("layout/activity_token_to_cash_0")) {
          return R.layout.activity_token_to_cash;
        }
        break;
      }
      case 863144465: {
        if(tag.equals("layout/loadmore_progress_bar_0")) {
          return R.layout.loadmore_progress_bar;
        }
        break;
      }
      case 880579171: {
        if(tag.equals("layout/card_txtn_status_error_0")) {
          return R.layout.card_txtn_status_error;
        }
        break;
      }
      case 892450970: {
        if(tag.equals("layout/quiz_load_more_0")) {
          return R.layout.quiz_load_more;
        }
        break;
      }
      case 895302960: {
        if(tag.equals("layout/item_game_rank_withscore_0")) {
          return R.layout.item_game_rank_withscore;
        }
        break;
      }
      case 919747970: {
        if(tag.equals("layout/item_game_rank_prac_0")) {
          return R.layout.item_game_rank_prac;
        }
        break;
      }
      case 942057704: {
        if(tag.equals("layout/fragment_otp_verify_0")) {
          return R.layout.fragment_otp_verify;
        }
        break;
      }
      case 958639001: {
        if(tag.equals("layout/championships_item_vh_0")) {
          return R.layout.championships_item_vh;
        }
        break;
      }
      // Returns card_txtn_status_pending, built as TxtnStatusErrorBinding.
      case 961388466: {
        if(tag.equals("layout/card_txtn_status_pending_0")) {
          return R.layout.card_txtn_status_pending;
        }
        break;
      }
      case 1008482357: {
        if(tag.equals("layout/item_quiz_contact_view_holder_0")) {
          return R.layout.item_quiz_contact_view_holder;
        }
        break;
      }
      case 1024331163: {
        if(tag.equals("layout/item_upi_apps_0")) {
          return R.layout.item_upi_apps;
        }
        break;
      }
      case 1034581121: {
        if(tag.equals("layout/update_kyc_option_0")) {
          return R.layout.update_kyc_option;
        }
        break;
      }
      case 1058969188: {
        if(tag.equals("layout/activity_transaction_0")) {
          return R.layout.activity_transaction;
        }
        break;
      }
      case 1084746246: {
        if(tag.equals("layout/activity_all_rank_0")) {
          return R.layout.activity_all_rank;
        }
        break;
      }
      case 1098098243: {
        if(tag.equals("layout/item_game_rank_me_withscore_0")) {
          return R.layout.item_game_rank_me_withscore;
        }
        break;
      }
      case 1126972704: {
        if(tag.equals("layout/quiz_cat_item_viewholder_0")) {
          return R.layout.quiz_cat_item_viewholder;
        }
        break;
      }
      case 1177367695: {
        if(tag.equals("layout/item_game_rank_me_prac_0")) {
          return R.layout.item_game_rank_me_prac;
        }
        break;
      }
      case 1185211318: {
        if(tag.equals("layout/item_game_rank_me_0")) {
          return R.layout.item_game_rank_me;
        }
        break;
      }
      // Returns item_transfer_rules (TransferLimitBinding); the bronze variant is tested
      // separately.
      case 1193306395: {
        if(tag.equals("layout/item_transfer_rules_0")) {
          return R.layout.item_transfer_rules;
        }
        break;
      }
      case 1212931929: {
        if(tag.equals("layout/activity_pro_user_0")) {
          return R.layout.activity_pro_user;
        }
        break;
      }
      case 1221260213: {
        if(tag.equals("layout/fragment_banners_fantasy_0")) {
          return R.layout.fragment_banners_fantasy;
        }
        break;
      }
      // Returns item_game_rank, built as GsrRankItemBinding.
      case 1225051875: {
        if(tag.equals("layout/item_game_rank_0")) {
          return R.layout.item_game_rank;
        }
        break;
      }
      case 1249859726: {
        if(tag.equals("layout/fragment_banners_0")) {
          return R.layout.fragment_banners;
        }
        break;
      }
      case 1260360862: {
        if(tag.equals("layout/fragment_yesterday_winners_0")) {
          return R.layout.fragment_yesterday_winners;
        }
        break;
      }
      case 1305767724: {
        if(tag.equals("layout/activity_game_score_rank_0")) {
          return R.layout.activity_game_score_rank;
        }
        break;
      }
      // Returns item_quiz_winners_view_holder, built as PlainRowBinding.
      case 1328619817: {
        if(tag.equals("layout/item_quiz_winners_view_holder_0")) {
          return R.layout.item_quiz_winners_view_holder;
        }
        break;
      }
      // Returns activity_otp_reverification, built as OtpStatusBinding.
      case 1343495582: {
        if(tag.equals("layout/activity_otp_reverification_0")) {
          return R.layout.activity_otp_reverification;
        }
        break;
      }
      case 1361004620: {
        if(tag.equals("layout/item_add_money_offers_0")) {
          return R.layout.item_add_money_offers;
        }
        break;
      }
      case 1383692916: {
        if(tag.equals("layout/item_add_money_sdk_two_0")) {
          return R.layout.item_add_money_sdk_two;
        }
        break;
      }
      case 1394642413: {
        if(tag.equals("layout/quiz_lose_card_one_0")) {
          return R.layout.quiz_lose_card_one;
        }
        break;
      }
      case 1399036347: {
        if(tag.equals("layout/fragment_qlive_db_0")) {
          return R.layout.fragment_qlive_db;
        }
        break;
      }
      case 1399537747: {
        if(tag.equals("layout/quiz_lose_card_two_0")) {
          return R.layout.quiz_lose_card_two;
        }
        break;
      }
      case 1447868756: {
        if(tag.equals("layout/activity_quiz_last_question_scoreboard_0")) {
          return R.layout.activity_quiz_last_question_scoreboard;
        }
        break;
      }
      case 1463390351: {
        if(tag.equals("layout/item_all_rank_withscore_0")) {
          return R.layout.item_all_rank_withscore;
        }
        break;
      }
      case 1463558112: {
        if(tag.equals("layout/item_quiz_score_0")) {
          return R.layout.item_quiz_score;
        }
        break;
      }
      case 1506595258: {
        if(tag.equals("layout/help_lang_viewholder_0")) {
          return R.layout.help_lang_viewholder;
        }
        break;
      }
      // Returns card_re_otp_sending, built as OtpReVerificationStatusBinding.
      case 1547624341: {
        if(tag.equals("layout/card_re_otp_sending_0")) {
          return R.layout.card_re_otp_sending;
        }
        break;
      }
      case 1555552590: {
        if(tag.equals("layout/activity_quiz_rerral_0")) {
          return R.layout.activity_quiz_rerral;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1593019722: {
        if(tag.equals("layout/more_game_viewholder_0")) {
          return R.layout.more_game_viewholder;
        }
        break;
      }
      case 1599627993: {
        if(tag.equals("layout/activity_game_score_rank_prac_0")) {
          return R.layout.activity_game_score_rank_prac;
        }
        break;
      }
      case 1610788071: {
        if(tag.equals("layout/activity_rank_info_0")) {
          return R.layout.activity_rank_info;
        }
        break;
      }
      case 1628105016: {
        if(tag.equals("layout/activity_quiz_play_practice_0")) {
          return R.layout.activity_quiz_play_practice;
        }
        break;
      }
      case 1631148928: {
        if(tag.equals("layout/item_transfer_rules_bronze_0")) {
          return R.layout.item_transfer_rules_bronze;
        }
        break;
      }
      case 1635963891: {
        if(tag.equals("layout/item_join_combat_0")) {
          return R.layout.item_join_combat;
        }
        break;
      }
      // Returns activity_quiz_timer, built as QuizTimerPopupBinding.
      case 1657619415: {
        if(tag.equals("layout/activity_quiz_timer_0")) {
          return R.layout.activity_quiz_timer;
        }
        break;
      }
      case 1704118853: {
        if(tag.equals("layout/activity_quiz_confirm_entry_0")) {
          return R.layout.activity_quiz_confirm_entry;
        }
        break;
      }
      case 1774684482: {
        if(tag.equals("layout/item_quiz_practice_score_0")) {
          return R.layout.item_quiz_practice_score;
        }
        break;
      }
      case 1782231743: {
        if(tag.equals("layout/item_quiz_winners_top_view_holder_0")) {
          return R.layout.item_quiz_winners_top_view_holder;
        }
        break;
      }
      case 1831450949: {
        if(tag.equals("layout/favourite_game_view_holder_0")) {
          return R.layout.favourite_game_view_holder;
        }
        break;
      }
      // Returns activity_add_m_options, built as PaymentOptionsBinding.
      case 1846009076: {
        if(tag.equals("layout/activity_add_m_options_0")) {
          return R.layout.activity_add_m_options;
        }
        break;
      }
      case 1865828655: {
        if(tag.equals("layout/fragment_quiz_winner_db_0")) {
          return R.layout.fragment_quiz_winner_db;
        }
        break;
      }
      case 1920505836: {
        if(tag.equals("layout/card_paytm_success_0")) {
          return R.layout.card_paytm_success;
        }
        break;
      }
      // Returns activity_kyc_verification, built as KycStatusBinding.
      case 1944635809: {
        if(tag.equals("layout/activity_kyc_verification_0")) {
          return R.layout.activity_kyc_verification;
        }
        break;
      }
      case 1978348485: {
        if(tag.equals("layout/activity_instant_transfer_0")) {
          return R.layout.activity_instant_transfer;
        }
        break;
      }
      case 2042024424: {
        if(tag.equals("layout/item_transaction_0")) {
          return R.layout.item_transaction;
        }
        break;
      }
      // Returns card_kyc_fail, built as KycVerificationsStatusBinding.
      case 2043682243: {
        if(tag.equals("layout/card_kyc_fail_0")) {
          return R.layout.card_kyc_fail;
        }
        break;
      }
      case 2057631422: {
        if(tag.equals("layout/htw_view_holder_0")) {
          return R.layout.htw_view_holder;
        }
        break;
      }
      case 2071744425: {
        if(tag.equals("layout/activity_recent_winner_0")) {
          return R.layout.activity_recent_winner;
        }
        break;
      }
      // Returns top_winner_view_holder, built as WinnerBinding.
      case 2072924838: {
        if(tag.equals("layout/top_winner_view_holder_0")) {
          return R.layout.top_winner_view_holder;
        }
        break;
      }
      case 2076747338: {
        if(tag.equals("layout/item_game_played_0")) {
          return R.layout.item_game_played;
        }
        break;
      }
      case 2081945300: {
        if(tag.equals("layout/fragment_wallet_0")) {
          return R.layout.fragment_wallet;
        }
        break;
      }
      // This is the last tested tag; card_kyc_submitted is built as CardKycSubmittedBinding.
      case 2087780344: {
        if(tag.equals("layout/card_kyc_submitted_0")) {
          return R.layout.card_kyc_submitted;
        }
        break;
      }
    }
    // Reached for any non-null tag that missed every case or failed its equals check. Every tested
    // string starts with "layout/" and ends in "_0", so a bare layout name or another suffix
    // always lands here.
    return 0;
  }

  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, or null when id is outside the
   * array. The table holds 64 names, so ids 0 to 63 are valid: id 0 gives "_all", id 63 gives
   * "winnerViewModel", and id 64 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so a negative or too-large id returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself; Strings are immutable, so a caller cannot change the
    // table's names through the returned value.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the name table as a static nested class. Java initialises it, and so builds the array,
   * on first access to sKeys, which convertBrIdToString triggers on its first call.
   */
  static class InnerBrLookup {
    /**
     * Each position is an id. Index 0 is "_all", and the rest follow ordinal string order, with
     * upper case before lower case, so "ViewModel" precedes "addCashViewModel" and "gSRViewModel"
     * precedes "game". Inserting a name shifts every later index, so an id that named a later
     * entry would then return a different name. Case matters: "ViewModel" and "viewModel", and
     * "gSRViewModel" and "gsrViewModel", are separate entries.
     */
    static String[] sKeys = new String[]{
      "_all",
      "ViewModel",
      "addCashViewModel",
      "allChampionshipViewModel",
      "allGameModel",
      "allRankViewModel",
      "bannersFantacyViewModel",
      "bannersViewModel",
      "blockedUserViewModel",
      "bonusWheelViewModel",
      "confirmEntryViewModel",
      "confirmPlayViewModel",
      "confirmQuizEntryViewModel",
      "dailyAddMoneyViewModel",
      "dashBoardViewModel",
      "earnGrid",
      "earnViewModel",
      "editProfileViewModel",
      "enterRefrralCodeViewModel",
      "feedbackViewModel",
      "gSRViewModel",
      "game",
      "gsrViewModel",
      "helpViewModel",
      "loginViewModel",
      "otpViewModel",
      "playWinViewModel",
      "proUserviewModel",
      "profileViewModel",
      "qpPracticeFinishCardViewModel",
      "qpRefrralViewModel",
      "quizCategoryPracticeViewModel",
      "quizChampList",
      "quizChampViewModel",
      "quizLastQuestionScoreboardViewModel",
      "quizPlayPracticeViewModel",
      "quizPlayViewModel",
      "quizPracticeScoreboardViewModel",
      "quizScoreList",
      "quizScoreboardViewModel",
      "quizViewModel",
      "quizWinnersList",
      "rank",
      "rankViewModel",
      "ranksDetail",
      "recentWinner",
      "recentWinnerViewModel",
      "rule",
      "shareModel",
      "signInViewModel",
      "splashViewModel",
      "tokenToCashviewModel",
      "tounamentViewModel",
      "tournament",
      "transaction",
      "updateAppCardViewModel",
      "updateCardViewModel",
      "updateProfileCardVM",
      "viewModel",
      "walletInfoViewModel",
      "walletViewModel",
      "webgameViewModel",
      "winner",
      "winnerViewModel"
    };

    /**
     * Private and empty so that the class is never instantiated; only its static table is used.
     */
    private InnerBrLookup() {
    }
  }
}
