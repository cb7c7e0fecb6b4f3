package com.calvetec.doctorsaver;

public final class R {

	public static final class raw {
		public static final int android_devices = 0x7f050000;
		public static final int sound = 0x7f050001;
	}

	public static final class menu {
		public static final int activity_main = 0x7f0d0000;
	}

	public static final class layout {
		public static final int about_us = 0x7f030000;
		public static final int activity_main = 0x7f030001;
		public static final int adview_layout = 0x7f030002;
		public static final int betteryinfo = 0x7f030003;
		public static final int betterystatus = 0x7f030004;
		public static final int bt_charge = 0x7f030005;
		public static final int bt_details = 0x7f030006;
		public static final int bt_optimize = 0x7f030007;
		public static final int bt_setting = 0x7f030008;
		public static final int bt_splashscreen = 0x7f030009;
		public static final int bt_task_killer = 0x7f03000a;
		public static final int btry_advance_setting_mode = 0x7f03000b;
		public static final int btry_brightness_progress = 0x7f03000c;
		public static final int btry_charge_options = 0x7f03000d;
		public static final int btry_mode_list = 0x7f03000e;
		public static final int btry_sleep_mode = 0x7f03000f;
		public static final int btry_standby_time = 0x7f030010;
		public static final int btry_super_saving_mode = 0x7f030011;
		public static final int header_info = 0x7f030012;
		public static final int header_info_main = 0x7f030013;
		public static final int header_info_noback = 0x7f030014;
		public static final int home_options = 0x7f030015;
		public static final int item_task_killer = 0x7f030016;
		public static final int menu_row = 0x7f030017;
		public static final int pop_up_text = 0x7f030018;
		public static final int row_grid = 0x7f030019;
		public static final int wifi_options = 0x7f03001a;
	}

	public static final class id {
		public static final int adView = 0x7f0e001b;
		public static final int adjust_height = 0x7f0e0000;
		public static final int adjust_width = 0x7f0e0001;
		public static final int auto = 0x7f0e0006;
		public static final int brighnesscontroll = 0x7f0e008c;
		public static final int btnadvancemodecancel = 0x7f0e008a;
		public static final int btnadvancemodeok = 0x7f0e0089;
		public static final int btnbluetoothdata = 0x7f0e0054;
		public static final int btncancel = 0x7f0e0049;
		public static final int btnsavingmodecancel = 0x7f0e00b4;
		public static final int btnsavingmodeok = 0x7f0e00b3;
		public static final int btnsleepmodecancel = 0x7f0e00b2;
		public static final int btnsleepmodeok = 0x7f0e00b1;
		public static final int btnwifidata = 0x7f0e0051;
		public static final int custom_toast_main_layout = 0x7f0e00cf;
		public static final int custom_toast_message = 0x7f0e00d2;
		public static final int custom_toast_text_layout = 0x7f0e00d1;
		public static final int dark = 0x7f0e0007;
		public static final int gridView1 = 0x7f0e004d;
		public static final int hiddenId = 0x7f0e00ce;
		public static final int icon = 0x7f0e00cc;
		public static final int icon_container = 0x7f0e00cb;
		public static final int icon_only = 0x7f0e0003;
		public static final int imageView1 = 0x7f0e000c;
		public static final int imageView_up_arrow = 0x7f0e00d0;
		public static final int imgBattery_Status_Notification = 0x7f0e0061;
		public static final int imgCharging_sound = 0x7f0e0067;
		public static final int imgIcon_checkbox = 0x7f0e00ca;
		public static final int imgInfo = 0x7f0e00b7;
		public static final int imgSettings = 0x7f0e00b8;
		public static final int imgStandbytimearrow = 0x7f0e0082;
		public static final int imgStart_App_on_Charging = 0x7f0e0064;
		public static final int imgadvance = 0x7f0e00a4;
		public static final int imgbrighnessarrow = 0x7f0e007f;
		public static final int imgbtnBattery = 0x7f0e00ba;
		public static final int imgbtnCharge = 0x7f0e00bd;
		public static final int imgbtnData = 0x7f0e00e1;
		public static final int imgbtnFlightmode = 0x7f0e00de;
		public static final int imgbtnMode = 0x7f0e00c0;
		public static final int imgbtnSound = 0x7f0e00e4;
		public static final int imgbtnTimeout = 0x7f0e00e7;
		public static final int imgbtnaboutus = 0x7f0e0019;
		public static final int imgbtnadvance_Flight_Mode = 0x7f0e007b;
		public static final int imgbtnadvance_Mobile_data = 0x7f0e0078;
		public static final int imgbtnadvance_bluetooth = 0x7f0e0075;
		public static final int imgbtnadvance_mute = 0x7f0e0084;
		public static final int imgbtnadvance_sync = 0x7f0e0088;
		public static final int imgbtnadvance_vibrate = 0x7f0e0086;
		public static final int imgbtnadvance_wifi = 0x7f0e0073;
		public static final int imgbtnbatttery_Details = 0x7f0e00c3;
		public static final int imgbtnbluetooth = 0x7f0e00d8;
		public static final int imgbtnbrightness = 0x7f0e00ea;
		public static final int imgbtngps = 0x7f0e00db;
		public static final int imgbtnmodeon = 0x7f0e0015;
		public static final int imgbtnmodesetting = 0x7f0e001a;
		public static final int imgbtnscreen_brightness = 0x7f0e005a;
		public static final int imgbtnscreen_timeout = 0x7f0e005d;
		public static final int imgbtnsilent_mode = 0x7f0e0057;
		public static final int imgbtnwifi = 0x7f0e00d5;
		public static final int imgchargeicon = 0x7f0e0042;
		public static final int imgfastcharge = 0x7f0e008e;
		public static final int imgfastcharge_circle = 0x7f0e008d;
		public static final int imgfastcharge_line = 0x7f0e008f;
		public static final int imgfill = 0x7f0e0047;
		public static final int imgfullcharge = 0x7f0e0091;
		public static final int imgfullcharge_circle = 0x7f0e0090;
		public static final int imgfullcharge_line = 0x7f0e0092;
		public static final int imgpowersave = 0x7f0e009c;
		public static final int imgselectAll = 0x7f0e006e;
		public static final int imgsettingicon = 0x7f0e00b5;
		public static final int imgsleepmode = 0x7f0e00a0;
		public static final int imgsplashicon = 0x7f0e0069;
		public static final int imgstatus = 0x7f0e003b;
		public static final int imgtricklecharge = 0x7f0e0094;
		public static final int imgtricklecharge_circle = 0x7f0e0093;
		public static final int indicator = 0x7f0e0046;
		public static final int item_image = 0x7f0e00d3;
		public static final int lblBluetooth = 0x7f0e0074;
		public static final int lblFlight_Mode = 0x7f0e007a;
		public static final int lblMobile_data = 0x7f0e0077;
		public static final int lblNetwork = 0x7f0e0023;
		public static final int lblStandbytime = 0x7f0e0081;
		public static final int lblbluetooth = 0x7f0e00ac;
		public static final int lblbrighness = 0x7f0e007d;
		public static final int lblbrightness = 0x7f0e00af;
		public static final int lblcurrentbattery = 0x7f0e002f;
		public static final int lblflightmode = 0x7f0e00a8;
		public static final int lblhealth = 0x7f0e002c;
		public static final int lblmobile_netwrk = 0x7f0e00ae;
		public static final int lblmusic = 0x7f0e0026;
		public static final int lblmute = 0x7f0e0083;
		public static final int lblphone = 0x7f0e0020;
		public static final int lblplugged = 0x7f0e003f;
		public static final int lblstandby = 0x7f0e001d;
		public static final int lblstandby_time = 0x7f0e00b0;
		public static final int lblstatus = 0x7f0e003c;
		public static final int lblsynch = 0x7f0e0087;
		public static final int lbltechonlogy = 0x7f0e0038;
		public static final int lbltemperature = 0x7f0e0032;
		public static final int lblvibrate = 0x7f0e0085;
		public static final int lblvibration = 0x7f0e00ab;
		public static final int lblvideo = 0x7f0e0029;
		public static final int lblvoltage = 0x7f0e0035;
		public static final int lblwifi = 0x7f0e0072;
		public static final int light = 0x7f0e0008;
		public static final int linearLayout1 = 0x7f0e0009;
		public static final int llAdvanced_Customized_Mode = 0x7f0e00a3;
		public static final int llBattery = 0x7f0e00b9;
		public static final int llBattery_Status_Notification = 0x7f0e005f;
		public static final int llBatterymain = 0x7f0e000f;
		public static final int llCharge = 0x7f0e00bc;
		public static final int llCharging_sound = 0x7f0e0065;
		public static final int llData = 0x7f0e00e0;
		public static final int llFlight_Mode = 0x7f0e0079;
		public static final int llFlightmode = 0x7f0e00dd;
		public static final int llMobile_data = 0x7f0e0076;
		public static final int llMode = 0x7f0e00bf;
		public static final int llSleep_Mode = 0x7f0e009f;
		public static final int llSound = 0x7f0e00e3;
		public static final int llStart_App_on_Charging = 0x7f0e0062;
		public static final int llSuper_Power_Saving_Mode = 0x7f0e009b;
		public static final int llTimeout = 0x7f0e00e6;
		public static final int llTask_Killer = 0x7f0e00ed;
		public static final int lblnetwrksetting = 0x7f0e00ee;
		public static final int lblscreen_controlsetting = 0x7f0e00ef;
		public static final int lblothersetting = 0x7f0e00f0;
		public static final int ll_bat_mode_list = 0x7f0e005e;
		public static final int ll_optionview = 0x7f0e0016;
		public static final int llbat_advaance_setting = 0x7f0e0071;
		public static final int llbatttery_Details = 0x7f0e00c2;
		public static final int llbetteryimage = 0x7f0e0011;
		public static final int llbluetooth = 0x7f0e00d7;
		public static final int llbluetooth_data = 0x7f0e0052;
		public static final int llbrighnesssetting = 0x7f0e007c;
		public static final int llbrightness = 0x7f0e00e9;
		public static final int llbt_details = 0x7f0e0044;
		public static final int llbtcharge = 0x7f0e0041;
		public static final int llcurrentbattery = 0x7f0e002e;
		public static final int llfillrect = 0x7f0e0012;
		public static final int llflight_mode = 0x7f0e00a7;
		public static final int llgps = 0x7f0e00da;
		public static final int llhealth = 0x7f0e002b;
		public static final int llitem_task = 0x7f0e00c5;
		public static final int llmain = 0x7f0e0010;
		public static final int llmobile_data = 0x7f0e00ad;
		public static final int llmusic = 0x7f0e0025;
		public static final int llnetwork = 0x7f0e0022;
		public static final int llphone = 0x7f0e001f;
		public static final int llphone_on = 0x7f0e00a9;
		public static final int llplugged = 0x7f0e003e;
		public static final int llscreen_brightness = 0x7f0e0058;
		public static final int llscreen_timeout = 0x7f0e005b;
		public static final int llsilent_mode = 0x7f0e0055;
		public static final int llspashscreen = 0x7f0e0068;
		public static final int llstandby = 0x7f0e001c;
		public static final int llstandbytime = 0x7f0e0080;
		public static final int llstatus = 0x7f0e003a;
		public static final int lltechnology = 0x7f0e0037;
		public static final int lltempture = 0x7f0e0031;
		public static final int llvibrate = 0x7f0e00aa;
		public static final int llvideo = 0x7f0e0028;
		public static final int llvoltage = 0x7f0e0034;
		public static final int llwifi = 0x7f0e00d4;
		public static final int llwifi_data = 0x7f0e004f;
		public static final int lstdata = 0x7f0e006f;
		public static final int lvGroup1 = 0x7f0e000e;
		public static final int menu_settings = 0x7f0e00ec;
		public static final int none = 0x7f0e0002;
		public static final int pager = 0x7f0e0045;
		public static final int pb_optimize = 0x7f0e0048;
		public static final int row_imgIcon = 0x7f0e00c6;
		public static final int row_txtAppName = 0x7f0e00c7;
		public static final int row_txtCodeSize = 0x7f0e00c9;
		public static final int row_txtupdateTime = 0x7f0e00c8;
		public static final int saver_recomended = 0x7f0e004a;
		public static final int standard = 0x7f0e0004;
		public static final int toptext = 0x7f0e00cd;
		public static final int tvDeveloper = 0x7f0e000d;
		public static final int tvTitle = 0x7f0e000a;
		public static final int tvVersion = 0x7f0e000b;
		public static final int txtBattery_Status_Notification = 0x7f0e0060;
		public static final int txtBatteryn = 0x7f0e00bb;
		public static final int txtCharge = 0x7f0e00be;
		public static final int txtCharging_sound = 0x7f0e0066;
		public static final int txtData = 0x7f0e00e2;
		public static final int txtDisable_bluetooth = 0x7f0e0053;
		public static final int txtDisable_wifi = 0x7f0e0050;
		public static final int txtFlightmodeoption = 0x7f0e00df;
		public static final int txtKill_Selected = 0x7f0e0070;
		public static final int txtManual_Power_Options = 0x7f0e004e;
		public static final int txtMode = 0x7f0e00c1;
		public static final int txtMusic = 0x7f0e0027;
		public static final int txtNetwork = 0x7f0e0024;
		public static final int txtSaver_Recommendations = 0x7f0e004b;
		public static final int txtSelect_All = 0x7f0e006d;
		public static final int txtSound = 0x7f0e00e5;
		public static final int txtStart_App_on_Charging = 0x7f0e0063;
		public static final int txtTimeout = 0x7f0e00e8;
		public static final int txtVideo = 0x7f0e002a;
		public static final int txtbattery = 0x7f0e006a;
		public static final int txtbattery_text = 0x7f0e0013;
		public static final int txtbatttery_Details = 0x7f0e00c4;
		public static final int txtbluetoothoption = 0x7f0e00d9;
		public static final int txtbrighness = 0x7f0e007e;
		public static final int txtbrighnesscontroll = 0x7f0e008b;
		public static final int txtbrightnessoption = 0x7f0e00eb;
		public static final int txtbuypro = 0x7f0e0018;
		public static final int txtcrntbattery = 0x7f0e0030;
		public static final int txtcustomizedmode = 0x7f0e00a5;
		public static final int txtcustomizedmodedata = 0x7f0e00a6;
		public static final int txtfastcharge = 0x7f0e0096;
		public static final int txtfastcharge_title = 0x7f0e0095;
		public static final int txtfullcharge = 0x7f0e0098;
		public static final int txtfullcharge_title = 0x7f0e0097;
		public static final int txtgpsoption = 0x7f0e00dc;
		public static final int txthealth = 0x7f0e002d;
		public static final int txtimgchargeicon = 0x7f0e0043;
		public static final int txtinfoname = 0x7f0e00b6;
		public static final int txtmode = 0x7f0e0014;
		public static final int txtoptimize = 0x7f0e0017;
		public static final int txtphone = 0x7f0e0021;
		public static final int txtplugged = 0x7f0e0040;
		public static final int txtpower_consumption = 0x7f0e004c;
		public static final int txtrunning = 0x7f0e006c;
		public static final int txtsaver = 0x7f0e006b;
		public static final int txtsavingmode = 0x7f0e009d;
		public static final int txtsavingmodedata = 0x7f0e009e;
		public static final int txtset_Screen_Brighness = 0x7f0e0059;
		public static final int txtset_Screen_Timeout = 0x7f0e005c;
		public static final int txtset_silent_mode = 0x7f0e0056;
		public static final int txtsleepmode = 0x7f0e00a1;
		public static final int txtsleepmodedata = 0x7f0e00a2;
		public static final int txtstandby = 0x7f0e001e;
		public static final int txtstatus = 0x7f0e003d;
		public static final int txttechonlogy = 0x7f0e0039;
		public static final int txttemperature = 0x7f0e0033;
		public static final int txttricklecharge = 0x7f0e009a;
		public static final int txttricklecharge_title = 0x7f0e0099;
		public static final int txtvoltage = 0x7f0e0036;
		public static final int txtwifioption = 0x7f0e00d6;
		public static final int wide = 0x7f0e0005;
	}

	public static final class drawable {
		public static final int aboutus = 0x7f020000;
		public static final int android_icon = 0x7f020001;
		public static final int androizen = 0x7f020002;
		public static final int appicon = 0x7f020003;
		public static final int appshare = 0x7f020004;
		public static final int apptheme_fastscroll_thumb_default_holo = 0x7f020005;
		public static final int apptheme_fastscroll_thumb_holo = 0x7f020006;
		public static final int apptheme_fastscroll_thumb_pressed_holo = 0x7f020007;
		public static final int arrow = 0x7f020008;
		public static final int b_0 = 0x7f020009;
		public static final int b_1 = 0x7f02000a;
		public static final int b_10 = 0x7f02000b;
		public static final int b_100 = 0x7f02000c;
		public static final int b_11 = 0x7f02000d;
		public static final int b_12 = 0x7f02000e;
		public static final int b_13 = 0x7f02000f;
		public static final int b_14 = 0x7f020010;
		public static final int b_15 = 0x7f020011;
		public static final int b_16 = 0x7f020012;
		public static final int b_17 = 0x7f020013;
		public static final int b_18 = 0x7f020014;
		public static final int b_19 = 0x7f020015;
		public static final int b_2 = 0x7f020016;
		public static final int b_20 = 0x7f020017;
		public static final int b_21 = 0x7f020018;
		public static final int b_22 = 0x7f020019;
		public static final int b_23 = 0x7f02001a;
		public static final int b_24 = 0x7f02001b;
		public static final int b_25 = 0x7f02001c;
		public static final int b_26 = 0x7f02001d;
		public static final int b_27 = 0x7f02001e;
		public static final int b_28 = 0x7f02001f;
		public static final int b_29 = 0x7f020020;
		public static final int b_3 = 0x7f020021;
		public static final int b_30 = 0x7f020022;
		public static final int b_31 = 0x7f020023;
		public static final int b_32 = 0x7f020024;
		public static final int b_33 = 0x7f020025;
		public static final int b_34 = 0x7f020026;
		public static final int b_35 = 0x7f020027;
		public static final int b_36 = 0x7f020028;
		public static final int b_37 = 0x7f020029;
		public static final int b_38 = 0x7f02002a;
		public static final int b_39 = 0x7f02002b;
		public static final int b_4 = 0x7f02002c;
		public static final int b_40 = 0x7f02002d;
		public static final int b_41 = 0x7f02002e;
		public static final int b_42 = 0x7f02002f;
		public static final int b_43 = 0x7f020030;
		public static final int b_44 = 0x7f020031;
		public static final int b_45 = 0x7f020032;
		public static final int b_46 = 0x7f020033;
		public static final int b_47 = 0x7f020034;
		public static final int b_48 = 0x7f020035;
		public static final int b_49 = 0x7f020036;
		public static final int b_5 = 0x7f020037;
		public static final int b_50 = 0x7f020038;
		public static final int b_51 = 0x7f020039;
		public static final int b_52 = 0x7f02003a;
		public static final int b_53 = 0x7f02003b;
		public static final int b_54 = 0x7f02003c;
		public static final int b_55 = 0x7f02003d;
		public static final int b_56 = 0x7f02003e;
		public static final int b_57 = 0x7f02003f;
		public static final int b_58 = 0x7f020040;
		public static final int b_59 = 0x7f020041;
		public static final int b_6 = 0x7f020042;
		public static final int b_60 = 0x7f020043;
		public static final int b_61 = 0x7f020044;
		public static final int b_62 = 0x7f020045;
		public static final int b_63 = 0x7f020046;
		public static final int b_64 = 0x7f020047;
		public static final int b_65 = 0x7f020048;
		public static final int b_66 = 0x7f020049;
		public static final int b_67 = 0x7f02004a;
		public static final int b_68 = 0x7f02004b;
		public static final int b_69 = 0x7f02004c;
		public static final int b_7 = 0x7f02004d;
		public static final int b_70 = 0x7f02004e;
		public static final int b_71 = 0x7f02004f;
		public static final int b_72 = 0x7f020050;
		public static final int b_73 = 0x7f020051;
		public static final int b_74 = 0x7f020052;
		public static final int b_75 = 0x7f020053;
		public static final int b_76 = 0x7f020054;
		public static final int b_77 = 0x7f020055;
		public static final int b_78 = 0x7f020056;
		public static final int b_79 = 0x7f020057;
		public static final int b_8 = 0x7f020058;
		public static final int b_80 = 0x7f020059;
		public static final int b_81 = 0x7f02005a;
		public static final int b_82 = 0x7f02005b;
		public static final int b_83 = 0x7f02005c;
		public static final int b_84 = 0x7f02005d;
		public static final int b_85 = 0x7f02005e;
		public static final int b_86 = 0x7f02005f;
		public static final int b_87 = 0x7f020060;
		public static final int b_88 = 0x7f020061;
		public static final int b_89 = 0x7f020062;
		public static final int b_9 = 0x7f020063;
		public static final int b_90 = 0x7f020064;
		public static final int b_91 = 0x7f020065;
		public static final int b_92 = 0x7f020066;
		public static final int b_93 = 0x7f020067;
		public static final int b_94 = 0x7f020068;
		public static final int b_95 = 0x7f020069;
		public static final int b_96 = 0x7f02006a;
		public static final int b_97 = 0x7f02006b;
		public static final int b_98 = 0x7f02006c;
		public static final int b_99 = 0x7f02006d;
		public static final int back_2 = 0x7f02006e;
		public static final int back_2hover = 0x7f02006f;
		public static final int backchangeimage = 0x7f020070;
		public static final int battery = 0x7f020071;
		public static final int battery1 = 0x7f020072;
		public static final int betteryimage = 0x7f020073;
		public static final int betteryimage_100 = 0x7f020074;
		public static final int betteryimage_click = 0x7f020075;
		public static final int betteryimage_optimize = 0x7f020076;
		public static final int betteryimagechanges = 0x7f020077;
		public static final int betteryimagechanges_100 = 0x7f020078;
		public static final int bkg = 0x7f020079;
		public static final int bluetooh36 = 0x7f02007a;
		public static final int bluetooh_36 = 0x7f02007b;
		public static final int brightness_1_36 = 0x7f02007c;
		public static final int brightness_2_36 = 0x7f02007d;
		public static final int brightness_3_36 = 0x7f02007e;
		public static final int brightness_4_36 = 0x7f02007f;
		public static final int brightness_5_36 = 0x7f020080;
		public static final int charge = 0x7f020081;
		public static final int circle_32 = 0x7f020082;
		public static final int common_full_open_on_phone = 0x7f020083;
		public static final int common_google_signin_btn_icon_dark = 0x7f020084;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020085;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020086;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020087;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020088;
		public static final int common_google_signin_btn_icon_light = 0x7f020089;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f02008a;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f02008b;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f02008c;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f02008d;
		public static final int common_google_signin_btn_text_dark = 0x7f02008e;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f02008f;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f020090;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f020091;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f020092;
		public static final int common_google_signin_btn_text_light = 0x7f020093;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f020094;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020095;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020096;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f020097;
		public static final int current_battery_icon_32x32 = 0x7f020098;
		public static final int data36 = 0x7f020099;
		public static final int data_36 = 0x7f02009a;
		public static final int details = 0x7f02009b;
		public static final int fast_charge_32 = 0x7f02009c;
		public static final int flight36 = 0x7f02009d;
		public static final int flight_36 = 0x7f02009e;
		public static final int full_charge_32 = 0x7f02009f;
		public static final int gps36 = 0x7f0200a0;
		public static final int gps_36 = 0x7f0200a1;
		public static final int gradient_battery_icon_fill_color = 0x7f0200a2;
		public static final int gradient_header_tab = 0x7f0200a3;
		public static final int gradient_header_tab_click = 0x7f0200a4;
		public static final int gradient_seperate_line = 0x7f0200a5;
		public static final int header_frame = 0x7f0200a6;
		public static final int headingbg = 0x7f0200a7;
		public static final int health = 0x7f0200a8;
		public static final int ic_triangle = 0x7f0200a9;
		public static final int icon = 0x7f0200aa;
		public static final int icon_200x200 = 0x7f0200ab;
		public static final int icon_300x300 = 0x7f0200ac;
		public static final int icon_notify = 0x7f0200ad;
		public static final int info = 0x7f0200ae;
		public static final int info_ = 0x7f0200af;
		public static final int infochangeimage = 0x7f0200b0;
		public static final int internet = 0x7f0200b1;
		public static final int list_item_color = 0x7f0200b2;
		public static final int menu_group_box = 0x7f0200b3;
		public static final int mode = 0x7f0200b4;
		public static final int more = 0x7f0200b5;
		public static final int music = 0x7f0200b6;
		public static final int off_btn = 0x7f0200b7;
		public static final int on_btn = 0x7f0200b8;
		public static final int optimize_button_back_color = 0x7f0200b9;
		public static final int optimize_button_background = 0x7f0200ba;
		public static final int optimize_button_color = 0x7f0200bb;
		public static final int options_frame = 0x7f0200bc;
		public static final int phone_icon = 0x7f0200bd;
		public static final int plug_32 = 0x7f0200be;
		public static final int popup_window_shape = 0x7f0200bf;
		public static final int progressbar2 = 0x7f0200c0;
		public static final int seekbar_progress = 0x7f0200c1;
		public static final int setting = 0x7f0200c2;
		public static final int setting_ = 0x7f0200c3;
		public static final int settingimagechange = 0x7f0200c4;
		public static final int silent_32 = 0x7f0200c5;
		public static final int sound_1_32 = 0x7f0200c6;
		public static final int sound_2_32 = 0x7f0200c7;
		public static final int sound_3_32 = 0x7f0200c8;
		public static final int stand_by_time = 0x7f0200c9;
		public static final int status_charge_icon = 0x7f0200ca;
		public static final int status_uncharge_icon = 0x7f0200cb;
		public static final int task_killer = 0x7f0200cc;
		public static final int technology = 0x7f0200cd;
		public static final int temperature_icon_32x32 = 0x7f0200ce;
		public static final int tick_off = 0x7f0200cf;
		public static final int tick_on = 0x7f0200d0;
		public static final int timeout_10m_36 = 0x7f0200d1;
		public static final int timeout_15s36 = 0x7f0200d2;
		public static final int timeout_1m_36 = 0x7f0200d3;
		public static final int timeout_2m_36 = 0x7f0200d4;
		public static final int timeout_30m_36 = 0x7f0200d5;
		public static final int timeout_30s_36 = 0x7f0200d6;
		public static final int timeout_5m_36 = 0x7f0200d7;
		public static final int trickle_32 = 0x7f0200d8;
		public static final int usb_32 = 0x7f0200d9;
		public static final int vibrate_32 = 0x7f0200da;
		public static final int vibrate_32_white = 0x7f0200db;
		public static final int video = 0x7f0200dc;
		public static final int voltage_icon_32x32 = 0x7f0200dd;
		public static final int web = 0x7f0200de;
		public static final int wifi36 = 0x7f0200df;
		public static final int wifi_36 = 0x7f0200e0;
	}

	public static final class dimen {
		public static final int default_circle_indicator_radius = 0x7f0b0000;
		public static final int default_circle_indicator_stroke_width = 0x7f0b0001;
		public static final int padding_large = 0x7f0b0002;
		public static final int padding_medium = 0x7f0b0003;
		public static final int padding_small = 0x7f0b0004;
		public static final int text10size = 0x7f0b0005;
		public static final int text18size = 0x7f0b0006;
		public static final int textdoubleextralargesize = 0x7f0b0007;
		public static final int textextralargesize = 0x7f0b0008;
		public static final int textlargesize = 0x7f0b0009;
		public static final int textnormalsize = 0x7f0b000a;
		public static final int textsmallsize = 0x7f0b000b;
		public static final int texttripleextralargesize = 0x7f0b000c;
	}

	public static final class color {
		public static final int background = 0x7f0a0000;
		public static final int backgroundblackcolor = 0x7f0a0001;
		public static final int backgroundmaincolor_old = 0x7f0a0002;
		public static final int backgroundmodecolor = 0x7f0a0003;
		public static final int backgroundwhitecolor = 0x7f0a0004;
		public static final int battery_center_color = 0x7f0a0005;
		public static final int battery_first_color = 0x7f0a0006;
		public static final int battery_second_color = 0x7f0a0007;
		public static final int buttonbgcolor = 0x7f0a0008;
		public static final int buttoncolor = 0x7f0a0009;
		public static final int charge_line_first_color = 0x7f0a000a;
		public static final int charge_line_second_color = 0x7f0a000b;
		public static final int common_google_signin_btn_text_dark = 0x7f0a0029;
		public static final int common_google_signin_btn_text_dark_default = 0x7f0a000c;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0a000d;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f0a000e;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0a000f;
		public static final int common_google_signin_btn_text_light = 0x7f0a002a;
		public static final int common_google_signin_btn_text_light_default = 0x7f0a0010;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f0a0011;
		public static final int common_google_signin_btn_text_light_focused = 0x7f0a0012;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f0a0013;
		public static final int default_circle_indicator_fill_color = 0x7f0a0014;
		public static final int default_circle_indicator_page_color = 0x7f0a0015;
		public static final int default_circle_indicator_stroke_color = 0x7f0a0016;
		public static final int graycolor = 0x7f0a0017;
		public static final int line_first_color = 0x7f0a0018;
		public static final int line_second_color = 0x7f0a0019;
		public static final int mode_color = 0x7f0a001a;
		public static final int optimize_center_color = 0x7f0a001b;
		public static final int optimize_first_color = 0x7f0a001c;
		public static final int optimize_second_color = 0x7f0a001d;
		public static final int textcolor = 0x7f0a001e;
		public static final int textwhitecolor = 0x7f0a001f;
		public static final int vpi__background_holo_dark = 0x7f0a0020;
		public static final int vpi__background_holo_light = 0x7f0a0021;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0a0022;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0a0023;
		public static final int vpi__bright_foreground_holo_dark = 0x7f0a0024;
		public static final int vpi__bright_foreground_holo_light = 0x7f0a0025;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0a0026;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0a0027;
		public static final int widgetcolor = 0x7f0a0028;
	}

	public static final class string {
		public static final int app_name = 0x7f06008f;
		public static final int menu_settings = 0x7f060098;
		public static final int title_activity_main = 0x7f0600b0;

		public static final int Advanced_Customized_Mode = 0x7f06001d;
		public static final int Advanced_Customized_Mode_Data = 0x7f06001e;
		public static final int Battery_Saver_Switcher_Widget = 0x7f060024;
		public static final int Battery_Status_Notification = 0x7f060025;
		public static final int Bluetooth = 0x7f060026;
		public static final int General_Settings = 0x7f06003d;
		public static final int General_Settings_Data = 0x7f06003e;
		public static final int No_Internet_Connection = 0x7f060052;
		public static final int Please_wait = 0x7f060059;
		public static final int Retrieving_data = 0x7f06005e;
		public static final int Screen_Control_Settings = 0x7f060063;
		public static final int Setting_Not_Found = 0x7f060068;
		public static final int Sleep_Mode = 0x7f060070;
		public static final int Sleep_Mode_Data = 0x7f060071;
		public static final int Sound_on_Charging = 0x7f060075;
		public static final int Start_App_on_Charging = 0x7f060079;
		public static final int Super_Power_Saving_Mode = 0x7f06007c;
		public static final int Super_Power_Saving_Mode_Data = 0x7f06007d;
		public static final int USB = 0x7f060084;
		public static final int Ongoing = 0x7f060056;

		public static final int GPS = 0x7f06003c;
		public static final int Info = 0x7f060040;
		public static final int Mobile_Data = 0x7f060047;
		public static final int Wifi = 0x7f06008e;
		public static final int Task_Killer = 0x7f06007f;
		public static final int Setting = 0x7f060067;
		public static final int Kill_Selected = 0x7f060044;
		public static final int Battery_Saver = 0x7f060023;
		public static final int Battery = 0x7f060022;
		public static final int Charge = 0x7f06002b;
		public static final int Mode = 0x7f060049;
		public static final int Batter_Mode_Setting = 0x7f060021;
		public static final int Current_Battery = 0x7f060030;
		public static final int OFF = 0x7f060053;
		public static final int ON = 0x7f060055;
		public static final int Scale = 0x7f060061;
		public static final int battery_status = 0x7f060092;
		public static final int batttery_Details = 0x7f060093;
		public static final int your_battery_status = 0x7f0600b3;
		public static final int context_menu_share_with = 0x7f060094;
		public static final int Finish = 0x7f060038;
		public static final int Select_All = 0x7f060065;
		public static final int Stopwatch_Timer = 0x7f06007b;
		public static final int Manual_Power_Options = 0x7f060046;
		public static final int Disable_wifi = 0x7f060034;
		public static final int Disable_bluetooth = 0x7f060033;
		public static final int Other_Settings = 0x7f060057;
		public static final int Saver_Recommendations = 0x7f060060;
		public static final int Phone_And_SMS = 0x7f060058;
		public static final int Flashlight_torch = 0x7f06003a;
		public static final int File_Manager = 0x7f060037;
		public static final int Smart_Uninstaller = 0x7f060072;
		public static final int Cache = 0x7f060028;
		public static final int Network_Settings = 0x7f060051;
		public static final int Mute = 0x7f06004d;
		public static final int set_Screen_Brighness = 0x7f0600ac;
		public static final int Reduce_charge = 0x7f06005d;
		public static final int Continuous_Charge = 0x7f06002f;
		public static final int Use_Trickle = 0x7f060086;
		public static final int Use_Constant = 0x7f060085;
		public static final int Compass_HD = 0x7f06002c;
		public static final int Monitor = 0x7f06004a;
		public static final int Temperature = 0x7f060081;
		public static final int QR_BARCODE_SCANNER = 0x7f06005b;
		public static final int Islamic_Dictionary = 0x7f060043;
		public static final int IslamicWallpaperHD = 0x7f060041;
		public static final int Network = 0x7f060050;
		public static final int Mobile_Network = 0x7f060048;
		public static final int Cancel = 0x7f06002a;

		public static final int My_Text_Live = 0x7f06004f;
		public static final int Status = 0x7f06007a;
		public static final int Health = 0x7f06003f;
		public static final int Level = 0x7f060045;
		public static final int Voltage = 0x7f06008c;
		public static final int Technology = 0x7f060080;
		public static final int Plugged = 0x7f06005a;
		public static final int Video = 0x7f06008a;
		public static final int Music = 0x7f06004c;
		public static final int Brightness = 0x7f060027;
		public static final int Valentine_Live_Wallpaper = 0x7f060088;
		public static final int Sound = 0x7f060074;
		public static final int Vibration = 0x7f060089;
		public static final int Timeout = 0x7f060082;
		public static final int MoreApps = 0x7f06004b;
		public static final int Waiting = 0x7f06008d;
		public static final int Running = 0x7f06005f;
		public static final int Stand_By_Time = 0x7f060078;
		public static final int set_Screen_Timeout = 0x7f0600ad;
		public static final int set_silent_mode = 0x7f0600ae;
		public static final int fourpicpuzzle = 0x7f060096;
		public static final int SocialWorldApp = 0x7f060073;
		public static final int Ancient_Islamic_Wallpaper = 0x7f06001f;
		public static final int Voice_Recorder = 0x7f06008b;
		public static final int Call_Recorder = 0x7f060029;
		public static final int ContactUS = 0x7f06002d;
		public static final int power_and_memory = 0x7f0600a6;
		public static final int minutes_10 = 0x7f06009a;
		public static final int minutes_2 = 0x7f06009b;
		public static final int minutes_30 = 0x7f06009c;
		public static final int seconds_15 = 0x7f0600aa;
		public static final int seconds_30 = 0x7f0600ab;
		public static final int minute_1 = 0x7f060099;
		public static final int per_10 = 0x7f0600a1;
		public static final int per_25 = 0x7f0600a3;
		public static final int per_50 = 0x7f0600a4;
		public static final int per_75 = 0x7f0600a5;
		public static final int per_100 = 0x7f0600a2;
		public static final int optimize = 0x7f06009f;
		public static final int optimize_now = 0x7f0600a0;
		public static final int power_and_memory_killed = 0x7f0600a7;
		public static final int pref_key_notification = 0x7f0600a8;
		public static final int About_US = 0x7f06001b;
		public static final int About_US_link = 0x7f06001c;
		public static final int store_picture_title = 0x7f06001a;
		public static final int store_picture_message = 0x7f060019;
		public static final int accept = 0x7f060000;
		public static final int decline = 0x7f060018;
		public static final int debug_menu_creative_preview = 0x7f060015;
		public static final int debug_menu_troubleshooting = 0x7f060017;
		public static final int debug_menu_title = 0x7f060016;
		public static final int debug_menu_ad_information = 0x7f060014;
		public static final int version = 0x7f0600b1;
		public static final int developed_by = 0x7f060095;

		public static final int Share_App = 0x7f06006a;
		public static final int Share_App_subject = 0x7f06006e;
		public static final int Share_App_Body_top = 0x7f06006d;
		public static final int Share_App_Body_middle = 0x7f06006c;
		public static final int Share_App_Body_bottom = 0x7f06006b;
		public static final int Share_Andoird = 0x7f060069;
		public static final int Share_Application = 0x7f06006f;
		public static final int Splash_Text = 0x7f060077;

		public static final int common_google_play_services_unknown_issue = 0x7f060008;
		public static final int common_google_play_services_unsupported_text = 0x7f060009;
		public static final int common_open_on_phone = 0x7f06000f;
		public static final int common_signin_button_text = 0x7f060010;
		public static final int common_signin_button_text_long = 0x7f060011;
		public static final int create_calendar_message = 0x7f060012;
		public static final int create_calendar_title = 0x7f060013;
		public static final int common_google_play_services_update_text = 0x7f06000b;
		public static final int common_google_play_services_update_title = 0x7f06000c;
		public static final int common_google_play_services_updating_text = 0x7f06000d;
		public static final int common_google_play_services_wear_update_text = 0x7f06000e;
		public static final int common_google_play_services_update_button = 0x7f06000a;
		public static final int common_google_play_services_enable_text = 0x7f060002;
		public static final int common_google_play_services_enable_title = 0x7f060003;
		public static final int common_google_play_services_install_text = 0x7f060005;
		public static final int common_google_play_services_install_title = 0x7f060006;
		public static final int common_google_play_services_notification_ticker = 0x7f060007;
		public static final int common_google_play_services_enable_button = 0x7f060001;
		public static final int common_google_play_services_install_button = 0x7f060004;

		public static final int BMI_Calculator = 0x7f060020;
		public static final int Contact_from = 0x7f06002e;
		public static final int Data = 0x7f060031;
		public static final int Device_does_not_support_Bluetooth = 0x7f060032;
		public static final int Dismiss = 0x7f060035;
		public static final int Fast_Charge = 0x7f060036;
		public static final int Finished = 0x7f060039;
		public static final int Flight_Mode = 0x7f06003b;
		public static final int Islamic_Compass = 0x7f060042;
		public static final int MyStamps = 0x7f06004e;
		public static final int OK = 0x7f060054;
		public static final int Rate_This_App = 0x7f06005c;
		public static final int Screen_Brightness = 0x7f060062;
		public static final int Screen_Time_out = 0x7f060064;
		public static final int Send = 0x7f060066;
		public static final int Speedometer = 0x7f060076;
		public static final int Synchronization = 0x7f06007e;
		public static final int Trickle_Charge = 0x7f060083;
		public static final int Valentine_Day_Special = 0x7f060087;
		public static final int apppage_menu = 0x7f060090;
		public static final int banner_admob_key = 0x7f060091;
		public static final int inters_admob_key = 0x7f060097;
		public static final int missing_permission = 0x7f06009d;
		public static final int moreapps_menu = 0x7f06009e;
		public static final int released = 0x7f0600a9;
		public static final int shareapp_menu = 0x7f0600af;
		public static final int website_menu = 0x7f0600b2;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070000;
		public static final int CustomTheme = 0x7f070001;
		public static final int AppTheme = 0x7f070002;
		public static final int CustomTheme_window = 0x7f070004;
		public static final int ListDialogTheme = 0x7f070005;

		public static final int Theme_IAPTheme = 0x7f070007;
		public static final int Theme_PageIndicatorDefaults = 0x7f070008;
		public static final int Widget_IconPageIndicator = 0x7f07000a;
		public static final int Widget_TabPageIndicator = 0x7f07000b;

		public static final int myTheme = 0x7f07000c;
		public static final int TextAppearance_TabPageIndicator = 0x7f070006;

		public static final int Widget = 0x7f070009;
		public static final int ButtonText = 0x7f070003;
		public static final int preference_title = 0x7f07000d;

	}

	public static final class anim {
		public static final int fade_out = 0x7f040001;
		public static final int fade_in_fade_out = 0x7f040000;
		public static final int rotate = 0x7f040002;

		public static final int slide_in_left = 0x7f040003;
		public static final int slide_in_right = 0x7f040004;
	}

	public static final class attr {
		public static final int selectedColor = 0x7f010001;
		public static final int strokeWidth = 0x7f010002;
		public static final int unselectedColor = 0x7f010003;
		public static final int adSize = 0x7f010004;
		public static final int adSizes = 0x7f010005;
		public static final int adUnitId = 0x7f010006;

		public static final int pageColor = 0x7f010008;
		public static final int radius = 0x7f010009;
		public static final int snap = 0x7f01000a;
		public static final int strokeColor = 0x7f01000b;
		public static final int icon_pref = 0x7f01000c;
		public static final int imageAspectRatioAdjust = 0x7f01000d;
		public static final int imageAspectRatio = 0x7f01000e;
		public static final int circleCrop = 0x7f01000f;
		public static final int buttonSize = 0x7f010010;
		public static final int colorScheme = 0x7f010011;
		public static final int scopeUris = 0x7f010012;
		public static final int centered = 0x7f010000;
		public static final int fillColor = 0x7f010007;
		public static final int vpiCirclePageIndicatorStyle = 0x7f010013;
		public static final int vpiIconPageIndicatorStyle = 0x7f010014;
		public static final int vpiTitlePageIndicatorStyle = 0x7f010016;
		public static final int vpiLinePageIndicatorStyle = 0x7f010015;
		public static final int vpiUnderlinePageIndicatorStyle = 0x7f010018;
		public static final int vpiTabPageIndicatorStyle = 0x7f010017;
	}

	public static final class bool {
		public static final int default_circle_indicator_centered = 0x7f090000;
		public static final int default_circle_indicator_snap = 0x7f090001;
	}

	public static final class integer {
		public static final int default_circle_indicator_orientation = 0x7f0c0000;
		public static final int google_play_services_version = 0x7f0c0001;
	}

	public static final class array {

		/**
		 * Stand By time values
		 */

		public static final int standbytimevalues = 0x7f080000;
	}

	public static final class styleable {
		/**
		 * Attributes that can be used with a AdsAttrs. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr>
		 * <th>Attribute</th> <th>Description</th> </tr> <tr><td><code>{@link #AdsAttrs_adSize com.calvetec.doctorsaver:adSize}</code></td><td>The AdSize of the View.</td></tr> <tr><td><code>
		 * {@link #AdsAttrs_adSizes com.calvetec.doctorsaver:adSizes}</code></td><td>The possible AdSizes of an AdView.</td></tr> <tr><td><code>{@link #AdsAttrs_adUnitId
		 * com.calvetec.doctorsaver:adUnitId}</code></td><td>The ad unit ID associated with a View.</td></tr> </table>
		 * 
		 * @see #AdsAttrs_adSize
		 * @see #AdsAttrs_adSizes
		 * @see #AdsAttrs_adUnitId
		 */
		public static final int[] AdsAttrs = { 0x7f010004, 0x7f010005, 0x7f010006 };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#adSize} attribute's value can be found in the {@link #AdsAttrs} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:adSize
		 */
		public static final int AdsAttrs_adSize = 0;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#adSizes} attribute's value can be found in the {@link #AdsAttrs} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:adSizes
		 */
		public static final int AdsAttrs_adSizes = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#adUnitId} attribute's value can be found in the {@link #AdsAttrs} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:adUnitId
		 */
		public static final int AdsAttrs_adUnitId = 2;
		/**
		 * Attributes that can be used with a CirclePageIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th>
		 * <th>Description</th></tr> <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td>Background drawable of the View.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
		 * 
		 * <tr><td><code>{@link #CirclePageIndicator_centered com.calvetec.doctorsaver:centered}</code></td><td>Whether or not the indicators should be centered.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_fillColor com.calvetec.doctorsaver:fillColor}</code></td><td>Color of the filled circle that represents the current page.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_pageColor com.calvetec.doctorsaver:pageColor}</code></td><td>Color of the filled circles that represents pages.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_radius com.calvetec.doctorsaver:radius}</code></td><td>Radius of the circles. This is also the spacing between circles.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_snap com.calvetec.doctorsaver:snap}</code></td><td>Whether or not the selected indicator snaps to the circles.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_strokeColor com.calvetec.doctorsaver:strokeColor}</code></td><td>Color of the open circles.</td></tr> <tr><td><code>
		 * {@link #CirclePageIndicator_strokeWidth com.calvetec.doctorsaver:strokeWidth}</code></td><td>Width of the stroke used to draw the circles.</td></tr> </table>
		 * 
		 * @see #CirclePageIndicator_android_background
		 * @see #CirclePageIndicator_android_orientation
		 * @see #CirclePageIndicator_centered
		 * @see #CirclePageIndicator_fillColor
		 * @see #CirclePageIndicator_pageColor
		 * @see #CirclePageIndicator_radius
		 * @see #CirclePageIndicator_snap
		 * @see #CirclePageIndicator_strokeColor
		 * @see #CirclePageIndicator_strokeWidth
		 */
		public static final int[] CirclePageIndicator = { 0x010100c4, 0x010100d4, 0x7f010000, 0x7f010002, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#centered} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:centered
		 */
		public static final int CirclePageIndicator_centered = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#fillColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:fillColor
		 */
		public static final int CirclePageIndicator_fillColor = 4;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#pageColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:pageColor
		 */
		public static final int CirclePageIndicator_pageColor = 5;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#radius} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:radius
		 */
		public static final int CirclePageIndicator_radius = 6;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#snap} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:snap
		 */
		public static final int CirclePageIndicator_snap = 7;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#strokeColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:strokeColor
		 */
		public static final int CirclePageIndicator_strokeColor = 8;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#strokeWidth} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:strokeWidth
		 */
		public static final int CirclePageIndicator_strokeWidth = 3;

		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#background} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name android:background
		 */
		public static final int CirclePageIndicator_android_background = 1;

		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#orientation} attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * 
		 * @attr name android:orientation
		 */
		public static final int CirclePageIndicator_android_orientation = 0;
		/**
		 * Attributes that can be used with a IconPreferenceScreen. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th>
		 * <th>Description</th></tr> <tr><td><code>{@link #IconPreferenceScreen_icon_pref com.calvetec.doctorsaver:icon_pref}</code></td><td></td></tr> </table>
		 * 
		 * @see #IconPreferenceScreen_icon_pref
		 */
		public static final int[] IconPreferenceScreen = { 0x7f01000c };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#icon_pref} attribute's value can be found in the {@link #IconPreferenceScreen} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:icon_pref
		 */
		public static final int IconPreferenceScreen_icon_pref = 0;
		/**
		 * Attributes that can be used with a LoadingImageView. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th>
		 * <th>Description</th></tr> <tr><td><code>{@link #LoadingImageView_circleCrop com.calvetec.doctorsaver:circleCrop}</code></td><td></td></tr> <tr><td><code>
		 * {@link #LoadingImageView_imageAspectRatio com.calvetec.doctorsaver:imageAspectRatio}</code></td><td></td></tr> <tr><td><code>
		 * {@link #LoadingImageView_imageAspectRatioAdjust com.calvetec.doctorsaver:imageAspectRatioAdjust}</code></td><td></td></tr> </table>
		 * 
		 * @see #LoadingImageView_circleCrop
		 * @see #LoadingImageView_imageAspectRatio
		 * @see #LoadingImageView_imageAspectRatioAdjust
		 */
		public static final int[] LoadingImageView = { 0x7f01000d, 0x7f01000e, 0x7f01000f };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#circleCrop} attribute's value can be found in the {@link #LoadingImageView} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:circleCrop
		 */
		public static final int LoadingImageView_circleCrop = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#imageAspectRatio} attribute's value can be found in the {@link #LoadingImageView} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:imageAspectRatio
		 */
		public static final int LoadingImageView_imageAspectRatio = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#imageAspectRatioAdjust} attribute's value can be found in the {@link #LoadingImageView} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:imageAspectRatioAdjust
		 */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		/**
		 * Attributes that can be used with a SignInButton. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th>
		 * <th>Description</th></tr> <tr><td><code>{@link #SignInButton_buttonSize com.calvetec.doctorsaver:buttonSize}</code></td><td></td></tr> <tr><td><code>
		 * {@link #SignInButton_colorScheme com.calvetec.doctorsaver:colorScheme}</code></td><td></td></tr> <tr><td><code>{@link #SignInButton_scopeUris com.calvetec.doctorsaver:scopeUris}</code></td>
		 * <td></td></tr> </table>
		 * 
		 * @see #SignInButton_buttonSize
		 * @see #SignInButton_colorScheme
		 * @see #SignInButton_scopeUris
		 */
		public static final int[] SignInButton = { 0x7f010010, 0x7f010011, 0x7f010012 };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#buttonSize} attribute's value can be found in the {@link #SignInButton} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:buttonSize
		 */
		public static final int SignInButton_buttonSize = 0;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#colorScheme} attribute's value can be found in the {@link #SignInButton} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:colorScheme
		 */
		public static final int SignInButton_colorScheme = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.calvetec.doctorsaver.R.attr#scopeUris} attribute's value can be found in the {@link #SignInButton} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:scopeUris
		 */
		public static final int SignInButton_scopeUris = 2;

		/**
		 * Attributes that can be used with a ViewPagerIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr>
		 * <th>Attribute</th> <th>Description</th> </tr> <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.calvetec.doctorsaver:vpiCirclePageIndicatorStyle}</code></td>
		 * <td></td></tr> <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle com.calvetec.doctorsaver:vpiIconPageIndicatorStyle}</code></td><td></td></tr> <tr><td><code>
		 * {@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.calvetec.doctorsaver:vpiLinePageIndicatorStyle}</code></td><td></td></tr> <tr><td><code>
		 * {@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.calvetec.doctorsaver:vpiTabPageIndicatorStyle}</code></td><td></td></tr> <tr><td><code>
		 * {@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.calvetec.doctorsaver:vpiTitlePageIndicatorStyle}</code></td><td></td></tr> <tr><td><code>
		 * {@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.calvetec.doctorsaver:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr> </table>
		 * 
		 * @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
		 */
		public static final int[] ViewPagerIndicator = { 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018 };
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiCirclePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiCirclePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiIconPageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiIconPageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiLinePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiLinePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiTabPageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiTabPageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiTitlePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiTitlePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.calvetec.doctorsaver.R.attr#vpiUnderlinePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * 
		 * @attr name com.calvetec.doctorsaver:vpiUnderlinePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	}

}
