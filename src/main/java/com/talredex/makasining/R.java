package com.talredex.makasining;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f060024;
        public static int colorAccent = 0x7f060037;
        public static int colorPrimary = 0x7f060038;
        public static int colorPrimaryDark = 0x7f060039;
        public static int purple_200 = 0x7f0603ca;
        public static int purple_500 = 0x7f0603cb;
        public static int purple_700 = 0x7f0603cc;
        public static int teal_200 = 0x7f0603d9;
        public static int teal_700 = 0x7f0603da;
        public static int white = 0x7f0603dd;
        public static int yellow = 0x7f0603de;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_icon = 0x7f08007b;
        public static int app_icon_round = 0x7f08007c;
        public static int badge_background = 0x7f08007f;
        public static int borde1 = 0x7f080080;
        public static int border2 = 0x7f080081;
        public static int btn_back1 = 0x7f080082;
        public static int btn_gcash = 0x7f080087;
        public static int btn_next1 = 0x7f080088;
        public static int btn_paymaya = 0x7f080089;
        public static int btn_paypal = 0x7f08008a;
        public static int favorite = 0x7f0800af;
        public static int ic_dashboard_black_24dp = 0x7f0800bd;
        public static int ic_home_black_24dp = 0x7f0800c0;
        public static int ic_launcher_background = 0x7f0800c2;
        public static int ic_launcher_foreground = 0x7f0800c3;
        public static int ic_notifications_black_24dp = 0x7f0800cc;
        public static int ico_events = 0x7f0800ce;
        public static int ico_members = 0x7f0800cf;
        public static int ico_memfinder = 0x7f0800d0;
        public static int ico_news = 0x7f0800d1;
        public static int ico_projects = 0x7f0800d2;
        public static int ico_sponsors = 0x7f0800d3;
        public static int icon_annouce = 0x7f0800d4;
        public static int icon_articles = 0x7f0800d5;
        public static int icon_features = 0x7f0800d6;
        public static int icon_library = 0x7f0800d7;
        public static int icon_news = 0x7f0800d8;
        public static int insects1 = 0x7f0800d9;
        public static int makasining_logo = 0x7f0800fe;
        public static int noimage = 0x7f080153;
        public static int order_now = 0x7f080163;
        public static int radius_middle = 0x7f080164;
        public static int roundedbutton = 0x7f080165;
        public static int roundedbutton2 = 0x7f080166;
        public static int thumb_down = 0x7f080168;
        public static int thumb_up = 0x7f080169;
    }

    public static final class id {
        private id() {}

        public static int AmountToPay = 0x7f090001;
        public static int LayClubMenu = 0x7f090006;
        public static int LayList = 0x7f090007;
        public static int LayView = 0x7f090008;
        public static int Laybrowser = 0x7f090009;
        public static int LogView = 0x7f09000a;
        public static int MainLayout = 0x7f09000c;
        public static int RBClub = 0x7f09000e;
        public static int RBPerson = 0x7f09000f;
        public static int RGFind = 0x7f090010;
        public static int UrlAddress = 0x7f090018;
        public static int ViewPhoto = 0x7f090019;
        public static int action_Aspirant = 0x7f090040;
        public static int action_Finance = 0x7f090041;
        public static int action_Profile = 0x7f090042;
        public static int action_about = 0x7f090043;
        public static int action_activate = 0x7f090044;
        public static int action_add = 0x7f090045;
        public static int action_articles = 0x7f090046;
        public static int action_close = 0x7f09004e;
        public static int action_delete = 0x7f090051;
        public static int action_edit = 0x7f090053;
        public static int action_exit = 0x7f090054;
        public static int action_features = 0x7f090055;
        public static int action_news = 0x7f09005c;
        public static int action_paynow = 0x7f09005d;
        public static int action_photo = 0x7f09005e;
        public static int action_printbill = 0x7f09005f;
        public static int action_save = 0x7f090060;
        public static int addLine = 0x7f090065;
        public static int adsview = 0x7f090068;
        public static int any = 0x7f090074;
        public static int blockingOverlayRoot = 0x7f090087;
        public static int browser = 0x7f09008d;
        public static int btnAddObligation = 0x7f090093;
        public static int btnAddOnDay = 0x7f090094;
        public static int btnBackToLoginEmail = 0x7f090095;
        public static int btnBuy = 0x7f090096;
        public static int btnCancelSignup = 0x7f090097;
        public static int btnCloseChapter = 0x7f090098;
        public static int btnEditItem = 0x7f090099;
        public static int btnEmail = 0x7f09009a;
        public static int btnExit = 0x7f09009b;
        public static int btnExport = 0x7f09009c;
        public static int btnFingLogin = 0x7f09009d;
        public static int btnForgotPassword = 0x7f09009e;
        public static int btnGcash = 0x7f09009f;
        public static int btnImport = 0x7f0900a0;
        public static int btnLookup = 0x7f0900a1;
        public static int btnOtp = 0x7f0900a2;
        public static int btnPayBal = 0x7f0900a3;
        public static int btnPaymaya = 0x7f0900a4;
        public static int btnPaypal = 0x7f0900a5;
        public static int btnResendOtp = 0x7f0900a6;
        public static int btnSaveChapter = 0x7f0900a7;
        public static int btnSavePassword = 0x7f0900a8;
        public static int btnSearch = 0x7f0900a9;
        public static int btnSell = 0x7f0900aa;
        public static int btnSendOtpEmail = 0x7f0900ab;
        public static int btnSendOtpPhone = 0x7f0900ac;
        public static int btnSignUp = 0x7f0900ad;
        public static int btnSignup = 0x7f0900ae;
        public static int btnUpdateProfileReminder = 0x7f0900af;
        public static int btnUserLogin = 0x7f0900b0;
        public static int btnVerifyOtp = 0x7f0900b1;
        public static int calendarView = 0x7f0900b5;
        public static int chapterInfo = 0x7f0900c1;
        public static int clubFSReport = 0x7f0900cb;
        public static int clubList = 0x7f0900cc;
        public static int clubLogo = 0x7f0900cd;
        public static int container = 0x7f0900d2;
        public static int fab = 0x7f090111;
        public static int fabAddPub = 0x7f090112;
        public static int fabClose = 0x7f090113;
        public static int fabDelete = 0x7f090114;
        public static int fabEdit = 0x7f090115;
        public static int fabMenu = 0x7f090116;
        public static int imgViewer = 0x7f090147;
        public static int layEventsList = 0x7f090154;
        public static int layFinance = 0x7f090155;
        public static int layItems = 0x7f090156;
        public static int layOtpVerify = 0x7f090157;
        public static int layProfileReminder = 0x7f090158;
        public static int layStep1 = 0x7f090159;
        public static int layStep2 = 0x7f09015a;
        public static int layStep3Email = 0x7f09015b;
        public static int layStep3Otp = 0x7f09015c;
        public static int layStep4 = 0x7f09015d;
        public static int linearLayout4 = 0x7f090167;
        public static int linearLayout5 = 0x7f090168;
        public static int loginScroll = 0x7f09016c;
        public static int memFSReport = 0x7f090188;
        public static int memberList = 0x7f090189;
        public static int mobile_navigation = 0x7f09018e;
        public static int nav_bottom = 0x7f0901b1;
        public static int nav_news = 0x7f0901b4;
        public static int nav_view = 0x7f0901b5;
        public static int navigation_aspire = 0x7f0901b6;
        public static int navigation_club = 0x7f0901bf;
        public static int navigation_events = 0x7f0901c0;
        public static int navigation_find = 0x7f0901c1;
        public static int navigation_home = 0x7f0901c3;
        public static int navigation_members = 0x7f0901c4;
        public static int optProfAddress = 0x7f0901e9;
        public static int optProfBirthday = 0x7f0901ea;
        public static int optProfChapter = 0x7f0901eb;
        public static int optProfEmail = 0x7f0901ec;
        public static int optProfPhone = 0x7f0901ed;
        public static int optProfPhoto = 0x7f0901ee;
        public static int payNote = 0x7f0901fc;
        public static int progressBar = 0x7f090205;
        public static int readMOA = 0x7f09020b;
        public static int scrollView = 0x7f09021f;
        public static int searchText = 0x7f090222;
        public static int termsWebView = 0x7f09026a;
        public static int textTitle = 0x7f090271;
        public static int textView06 = 0x7f090273;
        public static int textView06a = 0x7f090274;
        public static int textView07 = 0x7f090275;
        public static int textView1 = 0x7f090276;
        public static int textView11 = 0x7f090277;
        public static int textView6 = 0x7f090278;
        public static int textView6b = 0x7f090279;
        public static int toolbar = 0x7f090288;
        public static int tv = 0x7f090298;
        public static int txtAccountFound = 0x7f090299;
        public static int txtDayName = 0x7f09029a;
        public static int txtDayNum = 0x7f09029b;
        public static int txtDaySub = 0x7f09029c;
        public static int txtEmailResult = 0x7f09029d;
        public static int txtOtpSentInfo = 0x7f09029e;
        public static int txtOtpVerified = 0x7f09029f;
        public static int txtProfileReminder = 0x7f0902a0;
        public static int txtRestrictedNote = 0x7f0902a1;
        public static int txtTitle = 0x7f0902a2;
        public static int userName = 0x7f0902a8;
        public static int userPassdw = 0x7f0902a9;
        public static int vSubCateg = 0x7f0902aa;
        public static int xAuthor = 0x7f0902bf;
        public static int xBColor = 0x7f0902c0;
        public static int xBName = 0x7f0902c1;
        public static int xBNumber = 0x7f0902c2;
        public static int xBODRegion = 0x7f0902c3;
        public static int xBYear = 0x7f0902c4;
        public static int xBirthday = 0x7f0902c5;
        public static int xBoardPos = 0x7f0902c6;
        public static int xCHPosition = 0x7f0902c7;
        public static int xCateg = 0x7f0902c8;
        public static int xCategory = 0x7f0902c9;
        public static int xChapCode = 0x7f0902ca;
        public static int xChapter = 0x7f0902cb;
        public static int xConfirmPassword = 0x7f0902cc;
        public static int xContents = 0x7f0902cd;
        public static int xDBirth = 0x7f0902ce;
        public static int xDateEnd = 0x7f0902cf;
        public static int xDateFound = 0x7f0902d0;
        public static int xDatePub = 0x7f0902d1;
        public static int xDateStart = 0x7f0902d2;
        public static int xDescri = 0x7f0902d3;
        public static int xDescript = 0x7f0902d4;
        public static int xEmail = 0x7f0902d5;
        public static int xFSActualAmt = 0x7f0902d6;
        public static int xFSAllot = 0x7f0902d7;
        public static int xFSBalanceAmt = 0x7f0902d8;
        public static int xFSCreditAmt = 0x7f0902d9;
        public static int xFSCustomer = 0x7f0902da;
        public static int xFSDRNo = 0x7f0902db;
        public static int xFSDate = 0x7f0902dc;
        public static int xFSDescri = 0x7f0902dd;
        public static int xFSORNo = 0x7f0902de;
        public static int xFSRemarks = 0x7f0902df;
        public static int xFSSINo = 0x7f0902e0;
        public static int xFSStatus = 0x7f0902e1;
        public static int xFSiAmount = 0x7f0902e2;
        public static int xFSiPartic = 0x7f0902e3;
        public static int xFormTitle = 0x7f0902e4;
        public static int xGName = 0x7f0902e5;
        public static int xGname = 0x7f0902e6;
        public static int xGridItem = 0x7f0902e7;
        public static int xGridLay3 = 0x7f0902e8;
        public static int xGridOption = 0x7f0902e9;
        public static int xGriid = 0x7f0902ea;
        public static int xHCountry = 0x7f0902eb;
        public static int xHPhone = 0x7f0902ec;
        public static int xHProvince = 0x7f0902ed;
        public static int xHTown = 0x7f0902ee;
        public static int xImgShow = 0x7f0902ef;
        public static int xItems = 0x7f0902f0;
        public static int xMName = 0x7f0902f1;
        public static int xMemcode = 0x7f0902f2;
        public static int xMname = 0x7f0902f3;
        public static int xNewPassword = 0x7f0902f4;
        public static int xOtpCode = 0x7f0902f5;
        public static int xPasswd = 0x7f0902f6;
        public static int xPasswd2 = 0x7f0902f7;
        public static int xPayForm = 0x7f0902f8;
        public static int xPhone = 0x7f0902f9;
        public static int xPresident = 0x7f0902fa;
        public static int xProvince = 0x7f0902fb;
        public static int xRefecode = 0x7f0902fc;
        public static int xRegions = 0x7f0902fd;
        public static int xRemarks = 0x7f0902fe;
        public static int xSName = 0x7f0902ff;
        public static int xSecretary = 0x7f090300;
        public static int xSname = 0x7f090301;
        public static int xStatus = 0x7f090302;
        public static int xTitleAct = 0x7f090303;
        public static int xTitlePub = 0x7f090304;
        public static int xTown = 0x7f090305;
        public static int xTreasurer = 0x7f090306;
        public static int xTxtReceive = 0x7f090307;
        public static int xUserId = 0x7f090308;
        public static int xUsername = 0x7f090309;
        public static int xXName = 0x7f09030a;
        public static int xXname = 0x7f09030b;
        public static int xhBarangay = 0x7f09030e;
        public static int xsellform = 0x7f09030f;
    }

    public static final class layout {
        private layout() {}

        public static int dialog_day_events = 0x7f0c002f;
        public static int form_chapter_edit = 0x7f0c0031;
        public static int form_event = 0x7f0c0032;
        public static int form_finsyssell = 0x7f0c0033;
        public static int form_forgot_password = 0x7f0c0034;
        public static int form_main = 0x7f0c0035;
        public static int form_payment = 0x7f0c0036;
        public static int form_profile = 0x7f0c0037;
        public static int form_publication = 0x7f0c0038;
        public static int form_signup = 0x7f0c0039;
        public static int form_utility = 0x7f0c003a;
        public static int fragment_aspire = 0x7f0c003b;
        public static int fragment_club = 0x7f0c003c;
        public static int fragment_events = 0x7f0c003d;
        public static int fragment_find = 0x7f0c003e;
        public static int fragment_home = 0x7f0c003f;
        public static int fragment_members = 0x7f0c0040;
        public static int layout_list = 0x7f0c0045;
        public static int view_blocking_overlay = 0x7f0c008d;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0e0000;
        public static int club_menu = 0x7f0e0001;
        public static int home_menu = 0x7f0e0002;
        public static int menu_event = 0x7f0e0003;
        public static int menu_pay = 0x7f0e0004;
        public static int menu_profile = 0x7f0e0005;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 0x7f100000;
    }

    public static final class string {
        private string() {}

        public static int AdminPassWD = 0x7f120004;
        public static int AdsAppId = 0x7f120000;
        public static int Agree = 0x7f120001;
        public static int App_Id = 0x7f120002;
        public static int DisAgree = 0x7f120003;
        public static int app_name = 0x7f120020;
        public static int cancel = 0x7f120034;
        public static int close_drawer = 0x7f120039;
        public static int find = 0x7f120059;
        public static int ok = 0x7f1200ef;
        public static int open_drawer = 0x7f1200f0;
        public static int ServerURL = 0x7f120005;
        public static int title_dashboard = 0x7f120106;
        public static int title_home = 0x7f120107;
        public static int title_notifications = 0x7f120108;
    }

    public static final class style {
        private style() {}

        public static int Theme_Makasining = 0x7f1302af;
        public static int Theme_makasining = 0x7f130355;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        public static int network_security_config = 0x7f150008;
    }
}
