package com.fentaza.location_tracker;

/** Application class for the resource framework. Contains a sub-class
    for each resource type.
*/

public final class R {
    private R() {}

    /** Helper class that contains constants for all of the array resources
    of the project. */
    public static final class array {
        // This class is not supposed to be instantiated.
        private array() {}

        public static final int gender_name = 0x7f030000;
    }

    /** Helper class that contains constants for all of the color resources
    of the project. */
    public static final class color {
        // This class is not supposed to be instantiated.
        private color() {}

        public static final int black = 0x7f060021;
        public static final int black_overlay = 0x7f060022;
        public static final int ic_launcher_background = 0x7f06006f;
        public static final int light_blue_600 = 0x7f060070;
        public static final int light_blue_900 = 0x7f060071;
        public static final int light_blue_A200 = 0x7f060072;
        public static final int light_blue_A400 = 0x7f060073;
        public static final int purple_200 = 0x7f060251;
        public static final int purple_500 = 0x7f060252;
        public static final int purple_700 = 0x7f060253;
        public static final int teal_200 = 0x7f060261;
        public static final int teal_700 = 0x7f060262;
        public static final int white = 0x7f060274;
    }

    /** Helper class that contains constants for all of the drawable resources
    of the project. */
    public static final class drawable {
        // This class is not supposed to be instantiated.
        private drawable() {}

        public static final int background = 0x7f080058;
        public static final int border = 0x7f080059;
        public static final int bottom_border = 0x7f08005a;
        public static final int button = 0x7f080063;
        public static final int car_icon = 0x7f080064;
        public static final int cell_border = 0x7f080065;
        public static final int circle = 0x7f080066;
        public static final int header_shape = 0x7f080081;
        public static final int ic_active = 0x7f080084;
        public static final int ic_asterisk = 0x7f080085;
        public static final int ic_back_arrow = 0x7f080086;
        public static final int ic_calendar = 0x7f080087;
        public static final int ic_call = 0x7f080088;
        public static final int ic_delete_forever = 0x7f08008a;
        public static final int ic_details = 0x7f08008b;
        public static final int ic_disable = 0x7f08008c;
        public static final int ic_edit = 0x7f08008d;
        public static final int ic_email = 0x7f08008e;
        public static final int ic_fill_lock = 0x7f08008f;
        public static final int ic_gender = 0x7f080090;
        public static final int ic_launcher_foreground = 0x7f080092;
        public static final int ic_location = 0x7f080093;
        public static final int ic_location_on = 0x7f080094;
        public static final int ic_logout = 0x7f080095;
        public static final int ic_nfo = 0x7f08009d;
        public static final int ic_outline_lock = 0x7f08009e;
        public static final int ic_person_add = 0x7f08009f;
        public static final int ic_settings = 0x7f0800a0;
        public static final int logo = 0x7f0800a1;
        public static final int oval_shap = 0x7f0800cb;
        public static final int paras_logo = 0x7f0800cc;
        public static final int password_icon = 0x7f0800cd;
        public static final int side_nav_bar = 0x7f0800cf;
        public static final int username_icon = 0x7f0800d4;
    }

    /** Helper class that contains constants for all of the font resources
    of the project. */
    public static final class font {
        // This class is not supposed to be instantiated.
        private font() {}

        public static final int archivo = 0x7f090000;
    }

    /** Helper class that contains constants for all of the view ids
    that can be referenced from Java code. */
    public static final class id {
        // This class is not supposed to be instantiated.
        private id() {}

        public static final int DOB = 0x7f0a0004;
        public static final int addDobTXT = 0x7f0a0049;
        public static final int addEmailIDTXT = 0x7f0a004a;
        public static final int addGenderTXT = 0x7f0a004b;
        public static final int addMobileNoTXT = 0x7f0a004c;
        public static final int addNewUserTab = 0x7f0a004d;
        public static final int addPasswordTXT = 0x7f0a004e;
        public static final int addRePasswordTXT = 0x7f0a004f;
        public static final int addUserNameTXT = 0x7f0a0050;
        public static final int changePasswordBTN = 0x7f0a0082;
        public static final int customLoader = 0x7f0a00a0;
        public static final int deleteUserBtn = 0x7f0a00a9;
        public static final int disableUserBtn = 0x7f0a00b8;
        public static final int editUserBtn = 0x7f0a00c7;
        public static final int emailID = 0x7f0a00ca;
        public static final int enableUserBtn = 0x7f0a00cb;
        public static final int errorTXT = 0x7f0a00d1;
        public static final int extraTab1 = 0x7f0a00d5;
        public static final int gender = 0x7f0a00e2;
        public static final int goBackBtn = 0x7f0a00e5;
        public static final int header_part = 0x7f0a00ed;
        public static final int holderName = 0x7f0a00f0;
        public static final int logOut_tabBtn = 0x7f0a011a;
        public static final int loginBTN = 0x7f0a011b;
        public static final int logo_icon = 0x7f0a011c;
        public static final int mContainer = 0x7f0a011d;
        public static final int mSpeed = 0x7f0a011e;
        public static final int mStatus = 0x7f0a011f;
        public static final int mTrackingContainer = 0x7f0a0120;
        public static final int mUserDataRecyclerView = 0x7f0a0121;
        public static final int mainContainer = 0x7f0a0122;
        public static final int map = 0x7f0a0123;
        public static final int mobileNo = 0x7f0a013e;
        public static final int networkInfo = 0x7f0a0165;
        public static final int newPasswordTXT = 0x7f0a0169;
        public static final int oldPasswordTXT = 0x7f0a0173;
        public static final int passwordTXT = 0x7f0a017f;
        public static final int poweredby = 0x7f0a018a;
        public static final int reConnectBtn = 0x7f0a0191;
        public static final int rePasswordTXT = 0x7f0a0192;
        public static final int showDOB = 0x7f0a01bb;
        public static final int showEmailId = 0x7f0a01bc;
        public static final int showGender = 0x7f0a01bd;
        public static final int showMobileNo = 0x7f0a01bf;
        public static final int showPassword = 0x7f0a01c0;
        public static final int showStatus = 0x7f0a01c1;
        public static final int showUserName = 0x7f0a01c3;
        public static final int submitUserData = 0x7f0a01e3;
        public static final int tabGridView = 0x7f0a01e6;
        public static final int tabLoadInfo = 0x7f0a01e7;
        public static final int trackMeTab = 0x7f0a0214;
        public static final int trackingDetailsTab = 0x7f0a0215;
        public static final int updateUserData = 0x7f0a0222;
        public static final int userDetailsTab = 0x7f0a0224;
        public static final int userProfileContainer = 0x7f0a0225;
        public static final int userProfileLoader = 0x7f0a0226;
        public static final int userProfileTab = 0x7f0a0227;
        public static final int userSettingsTab = 0x7f0a0228;
        public static final int usernameTXT = 0x7f0a0229;
    }

    /** Helper class that contains constants for all of the layout resources
    of the project. */
    public static final class layout {
        // This class is not supposed to be instantiated.
        private layout() {}

        public static final int activity_add_new_user = 0x7f0d001c;
        public static final int activity_change_password = 0x7f0d001d;
        public static final int activity_home = 0x7f0d001e;
        public static final int activity_location_tracking = 0x7f0d001f;
        public static final int activity_main = 0x7f0d0020;
        public static final int activity_show_location_on_map = 0x7f0d0021;
        public static final int activity_show_user_data = 0x7f0d0022;
        public static final int activity_splash_page = 0x7f0d0023;
        public static final int activity_track_me = 0x7f0d0024;
        public static final int activity_update_user_data = 0x7f0d0025;
        public static final int activity_user_profile = 0x7f0d0026;
        public static final int recycle_tracking_items = 0x7f0d0076;
        public static final int recycleitemview = 0x7f0d0077;
        public static final int spinner_list = 0x7f0d007b;
    }

    /** Helper class that contains constants for all of the mipmap resources
    of the project. */
    public static final class mipmap {
        // This class is not supposed to be instantiated.
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;
    }

    /** Helper class that contains constants for all of the string resources
    of the project. */
    public static final class string {
        // This class is not supposed to be instantiated.
        private string() {}

        public static final int action_settings = 0x7f11001b;
        public static final int app_name = 0x7f11001d;
        public static final int dashboard = 0x7f110038;
        public static final int default_web_client_id = 0x7f110039;
        public static final int dummy_button = 0x7f11003a;
        public static final int dummy_content = 0x7f11003b;
        public static final int firebase_database_url = 0x7f110040;
        public static final int gcm_defaultSenderId = 0x7f110041;
        public static final int google_api_key = 0x7f110042;
        public static final int google_app_id = 0x7f110043;
        public static final int google_crash_reporting_api_key = 0x7f110044;
        public static final int google_storage_bucket = 0x7f110045;
        public static final int log_out = 0x7f110049;
        public static final int menu_slideshow = 0x7f110077;
        public static final int nav_header_desc = 0x7f11009c;
        public static final int nav_header_subtitle = 0x7f11009d;
        public static final int nav_header_title = 0x7f11009e;
        public static final int navigation_drawer_close = 0x7f11009f;
        public static final int navigation_drawer_open = 0x7f1100a0;
        public static final int project_id = 0x7f1100a6;
        public static final int title_activity_home_page = 0x7f1100a9;
        public static final int title_activity_show_location_on_map = 0x7f1100aa;
        public static final int title_activity_splash_page = 0x7f1100ab;
        public static final int title_activity_track_me = 0x7f1100ac;
        public static final int tracking_details = 0x7f1100ad;
    }

    /** Helper class that contains constants for all of the style resources
    of the project. */
    public static final class style {
        // This class is not supposed to be instantiated.
        private style() {}

        public static final int Theme_Location_Tracker = 0x7f1201f9;
        public static final int Widget_Theme_Location_Tracker_ActionBar_Fullscreen = 0x7f120402;
        public static final int Widget_Theme_Location_Tracker_ButtonBar_Fullscreen = 0x7f120403;
    }
}
