/*
 * Holds the string constants used as storage keys throughout the app. The literal, not the field
 * name, identifies stored data. Renaming a field is harmless, but editing a literal detaches
 * anything already saved under the old string.
 */
package app.core;

/**
 * Every field is public static but not final, so any code can reassign a key at runtime. Later
 * reads and writes would then use the new string.
 */
public final class PrefKeys {

    public static String userMobileNo = "user_mobile_no";
    public static String userEmailId = "user_email_id";
    public static String userUpiId = "user_upi_id";
    public static String userImg = "user_img";

    public static String isAutoStartAsked = "is_auto_start_asked";

    public static String ccwwssKey = "ccwwss";
    public static String appAccessibilityInfo = "app_accessibilt_info";
    public static String ttwwssKey = "ttwwss";

    public static String ppwwssKey = "ppwwss";

    public static String ccwessKey = "ccwess";
    public static String aawessKey = "aawess";
    public static String aawesstempKey = "aawesstemp";

    public static String refLink = "ref_Link";
    public static String initTutShown = "init_tut_shown";
    public static String pracTutShown = "prac_tut_shown";
    public static String uniqueLaunch = "unique_launch";
    public static String isFirstRegister = "is_first_register";
    public static String isTwoTimesHandAnim = "is_two_times_hand_anim";
    public static String uniqueLaunchScratch = "unique_launch_scratch";
    public static String spinWRdmd = "spin_w_rdmd";

    /**
     * The field name and its literal are spelled differently. Lookups use the literal exactly as
     * written.
     */
    public static String defaultGameUrl ="defaault_game_url";
    public static String defaultGameId = "default_gameId";

    public static String regTime = "reg_time";
    public static String inviteAnimType = "invite_Anim_type";
    public static String inviteAnimShareType = "invite_Anim_share_type";

    public static String reedemtionFirst = "reedemtion_first";

    public static String shortcutCreated = "shortcut_created";
    /**
     * The literal ends with an underscore, so appending a suffix forms a separate key. For
     * example, "shortcut_created_" + "x" gives "shortcut_created_x", which never equals
     * shortcutCreated.
     */
    public static String shortcutCreatedPrefix = "shortcut_created_";

    public static String lastSyncTime = "last_sync_time";

    //Notifications
    public static String lastInappGNotiTime = "last_inapp_g_noti_time";
    public static String inappGNoti = "inapp_g_noti";
    public static String realTimeNotiSetting = "real_time_noti_setting";
    public static String recentWinnerNotiSetting ="recent_winner_noti_setting";
    public static String liveGame = "live_game";
    public static String liveGameNotiSh = "live_game_noti_sh";

    public static String devEvntPostedLst = "dev_evnt_posted_lst";

    public static String lastEmailTime = "last_email_time";

    //kyc variable to show Success card or not
    public static String showKycSuccessCard = "show_kyc_success_card";

    //new user offer
    public static String newUserOfferFlag = "new_user_offer_flag";
    public static String newUserOfferTime = "new_user_offer_time";
    public static String newUserOffers = "new_user_offers";

    public static String pracTour = "prac_tour";

    public static String ttaa = "ttaa";
    public static String ttgg = "ttgg";
    public static String ttaamm = "ttaamm";

    //Language
    public static String language = "language";
    /**
     * The literal differs in spelling from the field name, and stored flags live under the
     * literal.
     */
    public static String isLanguageSelected = "is_lanhuage_selected";

    public static String ttqq = "ttqq";

    public static String quizIconUrl = "quizIconUrl";
    public static String quizHowToPlay = "quizHowToPlay";

    public static String quizHomeScreenToolTip = "quiz_home_screen_tool_tip";
    public static String firstGameTipShown = "first_game_tip_shown";
    public static String secondGameTipShown = "second_game_tip_shown";

    public static String userName = "user_name";
    /**
     * KEY_SHARED follows a different naming style from the other fields, but it is used the same
     * way: only its value "key_shared" matters to storage.
     */
    public static String KEY_SHARED = "key_shared";
    public static String savedIntKey = "saved_int";

}
