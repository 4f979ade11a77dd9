package com.ww.lighthouseenglish;

/** Application-specific resources. */
@SuppressWarnings("all")
public final class R {
    private R() {}
    public static final class attr {
        public static final int corners_radius=2130772570;
        public static final int maxHeight=2130772997;
        public static final int nt_back_res=2130773058;
        public static final int nt_back_tint=2130773059;
        public static final int nt_right=2130773060;
        public static final int nt_right_color=2130773061;
        public static final int nt_show_diver=2130773062;
        public static final int nt_title=2130773063;
        public static final int nt_title_color=2130773064;
        public static final int st_is_home=2130773309;
        public static final int typeface=2130773516;
        private attr() {}
    }

    public static final class color {
        public static final int black=2131099688;
        public static final int color_006F8B=2131099706;
        public static final int color_0C0C0C=2131099707;
        public static final int color_202020=2131099708;
        public static final int color_3C3C3C=2131099709;
        public static final int color_6D7278=2131099710;
        public static final int color_969696=2131099711;
        public static final int color_A8A8A8=2131099712;
        public static final int color_A9ADBA=2131099713;
        public static final int color_C8C8C8=2131099714;
        public static final int color_D7D9DF=2131099715;
        public static final int color_DEDEDE=2131099716;
        public static final int color_DFF9FF=2131099717;
        public static final int color_F1F5F6=2131099718;
        public static final int color_F9FCFD=2131099719;
        public static final int color_FOFOFO=2131099720;
        public static final int color_app_theme=2131099721;
        public static final int color_button=2131099722;
        public static final int color_button_enabled=2131099723;
        public static final int color_button_gray=2131099724;
        public static final int color_button_ripple=2131099725;
        public static final int color_reject=2131099726;
        public static final int color_result_failure=2131099727;
        public static final int color_result_success=2131099728;
        public static final int color_theme_light=2131099729;
        public static final int feedback_error=2131099782;
        public static final int feedback_success=2131099783;
        public static final int gray=2131099786;
        public static final int grayDark=2131099787;
        public static final int loading=2131099790;
        public static final int purple_200=2131100319;
        public static final int purple_500=2131100320;
        public static final int purple_700=2131100321;
        public static final int selector_btn_next_color=2131100329;
        public static final int selector_comment_text_color=2131100330;
        public static final int selector_course_day_text_color=2131100331;
        public static final int selector_course_start_text_color=2131100332;
        public static final int selector_feedback_type_text_color=2131100333;
        public static final int selector_study_home_item_text_color=2131100334;
        public static final int selector_topic_index_content_text_color=2131100335;
        public static final int selector_topic_index_number_text_color=2131100336;
        public static final int status_bar_color=2131100337;
        public static final int teal_200=2131100345;
        public static final int teal_700=2131100346;
        public static final int title_bar_color=2131100350;
        public static final int white=2131100381;
        private color() {}
    }

    public static final class dimen {
        public static final int actionBarSize=2131165265;
        public static final int actionBarSizeSecondary=2131165266;
        public static final int activity_horizontal_margin=2131165268;
        public static final int activity_vertical_margin=2131165269;
        public static final int coverSize=2131165283;
        public static final int listSpaceSize=2131165384;
        public static final int videoPlayerSize=2131165839;
        private dimen() {}
    }

    public static final class drawable {
        public static final int assets_fill_color_shap=2131230805;
        public static final int corner_black_bg=2131230816;
        public static final int ic_arrow_right_24=2131230905;
        public static final int ic_baseline_error_24=2131230906;
        public static final int ic_dashboard_black_24dp=2131230909;
        public static final int ic_home_black_24dp=2131230913;
        public static final int ic_launcher_background=2131230915;
        public static final int ic_notifications_black_24dp=2131230923;
        public static final int selector_btn_next=2131231034;
        public static final int selector_comment_icon=2131231036;
        public static final int selector_lesson_evaluate_star=2131231037;
        public static final int shape_line=2131231039;
        public static final int shape_study_home_item_mask=2131231040;
        private drawable() {}
    }

    public static final class id {
        public static final int answer_audio=2131361881;
        public static final int answer_follow=2131361882;
        public static final int answer_selector=2131361883;
        public static final int answer_video=2131361884;
        public static final int base_title=2131361901;
        public static final int btn_about_link_a=2131361920;
        public static final int btn_about_link_b=2131361921;
        public static final int btn_audio_clear=2131361922;
        public static final int btn_audio_start_play=2131361923;
        public static final int btn_audio_start_record=2131361924;
        public static final int btn_audio_stop_play=2131361925;
        public static final int btn_audio_stop_record=2131361926;
        public static final int btn_back=2131361927;
        public static final int btn_cancel=2131361928;
        public static final int btn_check=2131361929;
        public static final int btn_clear=2131361930;
        public static final int btn_close=2131361931;
        public static final int btn_continue=2131361933;
        public static final int btn_controller=2131361934;
        public static final int btn_exist=2131361935;
        public static final int btn_follow_start_play=2131361936;
        public static final int btn_follow_start_record=2131361937;
        public static final int btn_follow_stop_play=2131361938;
        public static final int btn_follow_stop_record=2131361939;
        public static final int btn_login=2131361940;
        public static final int btn_logout=2131361941;
        public static final int btn_menu=2131361942;
        public static final int btn_menu_1=2131361943;
        public static final int btn_menu_2=2131361944;
        public static final int btn_message=2131361945;
        public static final int btn_next=2131361946;
        public static final int btn_notice=2131361947;
        public static final int btn_ok=2131361948;
        public static final int btn_pause_evaluate=2131361949;
        public static final int btn_play=2131361950;
        public static final int btn_play_evaluate=2131361951;
        public static final int btn_retry=2131361952;
        public static final int btn_retry_send=2131361953;
        public static final int btn_right=2131361954;
        public static final int btn_show_progress=2131361956;
        public static final int btn_start=2131361957;
        public static final int btn_submit=2131361958;
        public static final int btn_video_clear=2131361960;
        public static final int btn_video_upload=2131361961;
        public static final int chart_web_view=2131361981;
        public static final int container=2131362003;
        public static final int container_questions=2131362004;
        public static final int container_tips=2131362005;
        public static final int content=2131362006;
        public static final int dinTypeface=2131362037;
        public static final int divider=2131362044;
        public static final int et_input=2131362073;
        public static final int footer=2131362149;
        public static final int futuraTypeface=2131362159;
        public static final int fzdb1Typeface=2131362160;
        public static final int fzlLTypeface=2131362161;
        public static final int header=2131362172;
        public static final int item_a=2131362203;
        public static final int item_b=2131362204;
        public static final int ivNavigateBefore=2131362208;
        public static final int ivShare=2131362212;
        public static final int iv_answer_success=2131362213;
        public static final int iv_audio_recording=2131362214;
        public static final int iv_avatar=2131362215;
        public static final int iv_bg=2131362217;
        public static final int iv_completed_left=2131362219;
        public static final int iv_completed_right=2131362220;
        public static final int iv_curse=2131362221;
        public static final int iv_follow_recording=2131362223;
        public static final int iv_icon=2131362224;
        public static final int iv_img=2131362226;
        public static final int iv_is_best=2131362227;
        public static final int iv_is_me=2131362228;
        public static final int iv_message_avatar=2131362229;
        public static final int iv_next=2131362230;
        public static final int iv_play_gif=2131362234;
        public static final int iv_result=2131362236;
        public static final int iv_right=2131362237;
        public static final int iv_star_1=2131362238;
        public static final int iv_star_2=2131362239;
        public static final int iv_star_3=2131362240;
        public static final int iv_star_4=2131362241;
        public static final int iv_star_5=2131362242;
        public static final int iv_temp=2131362244;
        public static final int iv_thumb=2131362245;
        public static final int iv_voice_play=2131362247;
        public static final int iv_voice_stop=2131362248;
        public static final int layout_agree=2131362254;
        public static final int ll_topics=2131362274;
        public static final int loadErrorText=2131362275;
        public static final int loadErrorView=2131362276;
        public static final int loadErrorkRootView=2131362277;
        public static final int lobsterTypeface=2131362281;
        public static final int lv_bottom_button=2131362285;
        public static final int lv_commented=2131362286;
        public static final int mobile_navigation=2131362319;
        public static final int nav_host_fragment_activity_main=2131362354;
        public static final int nav_view=2131362356;
        public static final int navigation_mine_home=2131362364;
        public static final int navigation_study_home=2131362365;
        public static final int normal_audio_player=2131362373;
        public static final int normal_player=2131362374;
        public static final int player_audio=2131362405;
        public static final int player_photo=2131362406;
        public static final int player_video=2131362407;
        public static final int rc_list=2131362435;
        public static final int refresh_list=2131362441;
        public static final int rl_result=2131362451;
        public static final int rl_selected=2131362452;
        public static final int root_ll=2131362457;
        public static final int rv=2131362463;
        public static final int rv_answer=2131362464;
        public static final int rv_list=2131362466;
        public static final int sb_voice=2131362470;
        public static final int studyTitle=2131362546;
        public static final int surface_container=2131362551;
        public static final int text=2131362572;
        public static final int text_dashboard=2131362580;
        public static final int titleBar=2131362597;
        public static final int title_bar=2131362599;
        public static final int tvRightText=2131362621;
        public static final int tvTitle=2131362622;
        public static final int tv_agree_a=2131362623;
        public static final int tv_agree_b=2131362624;
        public static final int tv_audio_answer=2131362625;
        public static final int tv_content=2131362629;
        public static final int tv_curse_desc=2131362634;
        public static final int tv_curse_duration=2131362635;
        public static final int tv_curse_name=2131362636;
        public static final int tv_date=2131362638;
        public static final int tv_empty=2131362640;
        public static final int tv_follow_answer=2131362643;
        public static final int tv_item_a_content=2131362644;
        public static final int tv_item_a_title=2131362645;
        public static final int tv_item_b_content=2131362646;
        public static final int tv_item_b_title=2131362647;
        public static final int tv_message_content=2131362649;
        public static final int tv_message_date=2131362650;
        public static final int tv_message_title=2131362651;
        public static final int tv_name=2131362652;
        public static final int tv_news=2131362653;
        public static final int tv_now_left=2131362654;
        public static final int tv_now_right=2131362655;
        public static final int tv_num=2131362656;
        public static final int tv_num_left=2131362657;
        public static final int tv_num_right=2131362658;
        public static final int tv_number=2131362659;
        public static final int tv_phone=2131362662;
        public static final int tv_phone_offset=2131362663;
        public static final int tv_point=2131362664;
        public static final int tv_rank=2131362665;
        public static final int tv_reject_content=2131362666;
        public static final int tv_result_point=2131362667;
        public static final int tv_result_tips=2131362668;
        public static final int tv_result_title=2131362669;
        public static final int tv_retry_time=2131362670;
        public static final int tv_selector_answer=2131362673;
        public static final int tv_star=2131362674;
        public static final int tv_sub_content=2131362675;
        public static final int tv_sub_title=2131362676;
        public static final int tv_task_count=2131362677;
        public static final int tv_task_count_total=2131362678;
        public static final int tv_task_name=2131362679;
        public static final int tv_task_star=2131362680;
        public static final int tv_text=2131362681;
        public static final int tv_time=2131362682;
        public static final int tv_title=2131362683;
        public static final int tv_title_left=2131362684;
        public static final int tv_title_right=2131362685;
        public static final int tv_topic_name=2131362686;
        public static final int tv_type_a=2131362688;
        public static final int tv_type_b=2131362689;
        public static final int tv_type_c=2131362690;
        public static final int tv_user_name=2131362691;
        public static final int tv_version=2131362692;
        public static final int tv_video_answer=2131362693;
        public static final int v_answer_success=2131362703;
        public static final int v_audio=2131362704;
        public static final int v_audio_player=2131362705;
        public static final int v_avatar=2131362706;
        public static final int v_back_view=2131362707;
        public static final int v_bg=2131362708;
        public static final int v_bottom_view=2131362709;
        public static final int v_complete=2131362710;
        public static final int v_diver=2131362711;
        public static final int v_left=2131362712;
        public static final int v_line=2131362713;
        public static final int v_notice=2131362714;
        public static final int v_now_left=2131362715;
        public static final int v_now_right=2131362716;
        public static final int v_path_left=2131362717;
        public static final int v_path_right=2131362718;
        public static final int v_progress=2131362719;
        public static final int v_right=2131362720;
        public static final int v_root=2131362721;
        public static final int v_root_view=2131362722;
        public static final int v_star=2131362723;
        public static final int v_title_bar=2131362724;
        public static final int v_top=2131362725;
        public static final int v_un_reade=2131362726;
        public static final int v_video=2131362727;
        public static final int video_overview=2131362733;
        public static final int view_empty=2131362739;
        public static final int wd_progress=2131362752;
        public static final int wd_start=2131362753;
        public static final int we_bview=2131362754;
        private id() {}
    }

    public static final class layout {
        public static final int activity_about_we=2131558445;
        public static final int activity_agree_view=2131558446;
        public static final int activity_course_detail_new=2131558447;
        public static final int activity_course_home=2131558448;
        public static final int activity_course_rank=2131558449;
        public static final int activity_launcher=2131558453;
        public static final int activity_login=2131558454;
        public static final int activity_main=2131558455;
        public static final int activity_mine_class=2131558456;
        public static final int activity_mine_message_detail=2131558457;
        public static final int activity_mine_message_list=2131558458;
        public static final int activity_mine_task_comment=2131558459;
        public static final int activity_mine_task_list=2131558460;
        public static final int activity_setting_feedback=2131558461;
        public static final int activity_task_retry=2131558462;
        public static final int activity_user_edit_nick=2131558463;
        public static final int activity_user_info=2131558464;
        public static final int center_toast=2131558465;
        public static final int custom_lte_media_player=2131558467;
        public static final int custom_view_study_audio=2131558468;
        public static final int custom_view_study_photo=2131558469;
        public static final int custom_view_study_text=2131558470;
        public static final int custom_view_study_video=2131558471;
        public static final int custom_view_title_bar=2131558472;
        public static final int custom_view_title_bar_study=2131558473;
        public static final int custom_view_topic=2131558474;
        public static final int dialog_feedback_success=2131558490;
        public static final int dialog_start_curse_study=2131558491;
        public static final int dialog_topic_info=2131558492;
        public static final int dialog_topics_index=2131558493;
        public static final int dialog_user_agree=2131558494;
        public static final int fragment_dashboard=2131558506;
        public static final int fragment_mine_home=2131558510;
        public static final int fragment_study_home=2131558511;
        public static final int layout_load_error_view=2131558516;
        public static final int layout_loading=2131558517;
        public static final int layout_title_bar=2131558518;
        public static final int layout_view_stub_holder=2131558519;
        public static final int my_match_refresh_list=2131558568;
        public static final int toast_x_y=2131558629;
        public static final int viewhoder_task_comment_topic=2131558648;
        public static final int viewholder_course_home=2131558649;
        public static final int viewholder_course_rank=2131558650;
        public static final int viewholder_mine_message=2131558651;
        public static final int viewholder_mine_task_list=2131558652;
        public static final int viewholder_option_audio=2131558653;
        public static final int viewholder_option_img_large=2131558654;
        public static final int viewholder_option_img_small=2131558655;
        public static final int viewholder_option_text=2131558656;
        public static final int viewholder_study_home=2131558657;
        public static final int viewholder_topic_d_small=2131558658;
        public static final int viewholder_topic_e_small=2131558659;
        public static final int viewholder_topics_index=2131558660;
        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu=2131623936;
        private menu() {}
    }

    public static final class mipmap {
        public static final int bg_course_home=2131689472;
        public static final int bg_lv=2131689473;
        public static final int bg_mine_banner=2131689474;
        public static final int bg_mine_item_a=2131689475;
        public static final int bg_mine_item_b=2131689476;
        public static final int bg_study_home=2131689477;
        public static final int bg_study_home_star=2131689478;
        public static final int bg_study_result=2131689479;
        public static final int bg_study_result_tip=2131689480;
        public static final int btn_menu=2131689481;
        public static final int gif_audio_play=2131689482;
        public static final int gif_audio_record=2131689483;
        public static final int home_bar_ic_1_off=2131689484;
        public static final int home_bar_ic_1_on=2131689485;
        public static final int home_bar_ic_3_off=2131689486;
        public static final int home_bar_ic_3_on=2131689487;
        public static final int ic_about_logo=2131689488;
        public static final int ic_answer_success=2131689489;
        public static final int ic_arrow_gray=2131689490;
        public static final int ic_audio_answer_stop=2131689491;
        public static final int ic_back=2131689492;
        public static final int ic_big_star=2131689493;
        public static final int ic_big_star_off=2131689494;
        public static final int ic_btn_clear=2131689495;
        public static final int ic_btn_clear_enabled=2131689496;
        public static final int ic_btn_input_clear=2131689497;
        public static final int ic_btn_menu=2131689498;
        public static final int ic_btn_next=2131689499;
        public static final int ic_btn_next_off=2131689500;
        public static final int ic_btn_start_play=2131689501;
        public static final int ic_btn_start_record=2131689502;
        public static final int ic_btn_start_record_enable=2131689503;
        public static final int ic_btn_stop_record=2131689504;
        public static final int ic_btn_upload=2131689505;
        public static final int ic_check_off=2131689506;
        public static final int ic_check_on=2131689507;
        public static final int ic_clear=2131689508;
        public static final int ic_close=2131689509;
        public static final int ic_close_black=2131689510;
        public static final int ic_controller_pause=2131689511;
        public static final int ic_controller_play=2131689512;
        public static final int ic_default_avatar=2131689513;
        public static final int ic_default_avatar_no_stroke=2131689514;
        public static final int ic_empty=2131689515;
        public static final int ic_failure=2131689516;
        public static final int ic_home=2131689517;
        public static final int ic_home_completed=2131689518;
        public static final int ic_index_a_off=2131689519;
        public static final int ic_index_a_on=2131689520;
        public static final int ic_index_b_off=2131689521;
        public static final int ic_index_b_on=2131689522;
        public static final int ic_launcher=2131689523;
        public static final int ic_launcher_logo=2131689524;
        public static final int ic_loading=2131689525;
        public static final int ic_message=2131689526;
        public static final int ic_mine_icon_5=2131689527;
        public static final int ic_mine_icon_6=2131689528;
        public static final int ic_mine_lv=2131689529;
        public static final int ic_mine_work=2131689530;
        public static final int ic_news=2131689531;
        public static final int ic_notice_red=2131689532;
        public static final int ic_question_audio=2131689533;
        public static final int ic_rank=2131689534;
        public static final int ic_rank_1=2131689535;
        public static final int ic_rank_2=2131689536;
        public static final int ic_rank_3=2131689537;
        public static final int ic_rank_best=2131689538;
        public static final int ic_rank_me=2131689539;
        public static final int ic_recording=2131689540;
        public static final int ic_star=2131689541;
        public static final int ic_str_btn=2131689542;
        public static final int ic_str_btn_off=2131689543;
        public static final int ic_study_home_checked=2131689544;
        public static final int ic_study_home_rank=2131689545;
        public static final int ic_study_home_star=2131689546;
        public static final int ic_study_result_coin=2131689547;
        public static final int ic_success=2131689548;
        public static final int ic_sys_message=2131689549;
        public static final int ic_task_check_off=2131689550;
        public static final int ic_task_check_on=2131689551;
        public static final int ic_task_ic_star=2131689552;
        public static final int ic_topic_a=2131689553;
        public static final int ic_topic_info=2131689554;
        public static final int ic_video_play=2131689555;
        public static final int ic_voice=2131689556;
        public static final int img_video_thumb=2131689568;
        public static final int path_a=2131689569;
        public static final int path_b=2131689570;
        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation=2131755008;
        private navigation() {}
    }

    public static final class raw {
        public static final int audio=2131886080;
        public static final int audio_add_star=2131886081;
        public static final int audio_completed=2131886082;
        public static final int audio_error=2131886083;
        public static final int audio_success=2131886084;
        private raw() {}
    }

    public static final class string {
        public static final int app_name=2131951644;
        public static final int title_dashboard=2131951910;
        public static final int title_home=2131951911;
        public static final int title_mine=2131951912;
        public static final int title_notifications=2131951913;
        public static final int title_study=2131951914;
        private string() {}
    }

    public static final class style {
        public static final int LauncherTheme=2132017459;
        public static final int Theme_LighthouseEnglish=2132017733;
        private style() {}
    }

    public static final class styleable {
        public static final int[] MyRecyclerView={
            2130772997
        };
        public static final int MyRecyclerView_maxHeight=0;
        public static final int[] NormalTitleView={
            2130773058,
            2130773059,
            2130773060,
            2130773061,
            2130773062,
            2130773063,
            2130773064
        };
        public static final int NormalTitleView_nt_back_res=0;
        public static final int NormalTitleView_nt_back_tint=1;
        public static final int NormalTitleView_nt_right=2;
        public static final int NormalTitleView_nt_right_color=3;
        public static final int NormalTitleView_nt_show_diver=4;
        public static final int NormalTitleView_nt_title=5;
        public static final int NormalTitleView_nt_title_color=6;
        public static final int[] RoundImageView={
            2130772570
        };
        public static final int RoundImageView_corners_radius=0;
        public static final int[] StudyTitleView={
            2130773309
        };
        public static final int StudyTitleView_st_is_home=0;
        public static final int[] TypefaceTextView={
            2130773516
        };
        public static final int TypefaceTextView_typeface=0;
        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules=2132148224;
        public static final int data_extraction_rules=2132148225;
        private xml() {}
    }
}
