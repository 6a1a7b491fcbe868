package com.example.siqingapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha = 2130771980;
        public static final int alpha_rotate = 2130771981;
        public static final int alpha_translate = 2130771982;
        public static final int normal_dialog_enter = 2130772003;
        public static final int normal_dialog_exit = 2130772004;
        public static final int rotate = 2130772005;

        private anim() {
        }
    }

    public static final class attr {
        public static final int Radius = 2130968576;
        public static final int type = 2130969678;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int blue1 = 2131099683;
        public static final int dark_blue = 2131099697;
        public static final int purple_200 = 2131100222;
        public static final int purple_500 = 2131100223;
        public static final int purple_700 = 2131100224;
        public static final int teal_200 = 2131100238;
        public static final int teal_700 = 2131100239;
        public static final int white = 2131100245;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad = 2131230838;
        public static final int ad1 = 2131230839;
        public static final int add1 = 2131230840;
        public static final int add_person = 2131230841;
        public static final int avatar = 2131230842;
        public static final int bei4 = 2131230845;
        public static final int bei6 = 2131230846;
        public static final int biaoge = 2131230847;
        public static final int biaoqian = 2131230848;
        public static final int big_circle = 2131230849;
        public static final int big_circle_line = 2131230850;
        public static final int binggo = 2131230851;
        public static final int binggo_click_after = 2131230852;
        public static final int box = 2131230853;
        public static final int button_circle_shape = 2131230862;
        public static final int calendar = 2131230863;
        public static final int calendar_1 = 2131230864;
        public static final int chart_benyue = 2131230865;
        public static final int chart_benzhou = 2131230866;
        public static final int chart_biaoti = 2131230867;
        public static final int chart_jiaozuori = 2131230868;
        public static final int chart_shang = 2131230869;
        public static final int chart_xia = 2131230870;
        public static final int chart_yuan = 2131230871;
        public static final int chart_yumao = 2131230872;
        public static final int chart_zongji = 2131230873;
        public static final int danmu_juxing = 2131230875;
        public static final int dayuan = 2131230876;
        public static final int dayuan2 = 2131230877;
        public static final int dialog = 2131230883;
        public static final int dialog_yuan = 2131230884;
        public static final int dianzan = 2131230885;
        public static final int dianzan2 = 2131230886;
        public static final int dianzanbei = 2131230887;
        public static final int dl_1 = 2131230888;
        public static final int dm_b = 2131230889;
        public static final int dm_g = 2131230890;
        public static final int duigou = 2131230891;
        public static final int face = 2131230892;
        public static final int fade_blue = 2131230893;
        public static final int fenzu = 2131230894;
        public static final int girl = 2131230895;
        public static final int girl_before = 2131230896;
        public static final int good = 2131230897;
        public static final int group_add = 2131230898;
        public static final int group_pk_juxing = 2131230899;
        public static final int group_s = 2131230900;
        public static final int huanguan = 2131230901;
        public static final int huiyuan1 = 2131230902;
        public static final int ic_launcher_background = 2131230905;
        public static final int ic_launcher_foreground = 2131230906;
        public static final int jiantou_down = 2131230914;
        public static final int jiantou_top = 2131230915;
        public static final int jt_s = 2131230916;
        public static final int jt_x = 2131230917;
        public static final int ju1 = 2131230918;
        public static final int ju2 = 2131230919;
        public static final int ju3 = 2131230920;
        public static final int ju4 = 2131230921;
        public static final int ju5 = 2131230922;
        public static final int ju7 = 2131230923;
        public static final int kedukuang = 2131230924;
        public static final int kongjuxing = 2131230925;
        public static final int kuang = 2131230926;
        public static final int kuang1 = 2131230927;
        public static final int line = 2131230928;
        public static final int main_page_icon = 2131230937;
        public static final int main_ys = 2131230938;
        public static final int man = 2131230939;
        public static final int man_after = 2131230940;
        public static final int meimei_160x360 = 2131230951;
        public static final int menu = 2131230952;
        public static final int newkedu = 2131230964;
        public static final int node_good = 2131230965;
        public static final int password = 2131230978;
        public static final int phone = 2131230979;
        public static final int point = 2131230980;
        public static final int qiuqiu = 2131230981;
        public static final int quxian = 2131230982;
        public static final int rili = 2131230983;
        public static final int rili_bei = 2131230984;
        public static final int rili_circle = 2131230985;
        public static final int rili_duigou = 2131230986;
        public static final int rili_fang = 2131230987;
        public static final int rili_juxing = 2131230988;
        public static final int rili_left = 2131230989;
        public static final int rili_righ = 2131230990;
        public static final int rili_tongji = 2131230991;
        public static final int rili_xiaolian = 2131230992;
        public static final int rili_xuanzongdui = 2131230993;
        public static final int rili_xzxiaolian = 2131230994;
        public static final int rili_yanhua = 2131230995;
        public static final int rili_yuandian = 2131230996;
        public static final int rilimain = 2131230997;
        public static final int round_button = 2131230998;
        public static final int shijuxing = 2131230999;
        public static final int smile = 2131231000;
        public static final int smile1 = 2131231001;
        public static final int smile_calendar = 2131231002;
        public static final int smile_click_after = 2131231003;
        public static final int star = 2131231004;
        public static final int star2 = 2131231005;
        public static final int star_icon = 2131231006;
        public static final int start = 2131231007;
        public static final int start_page_image = 2131231008;
        public static final int tc_b = 2131231009;
        public static final int tc_pz = 2131231010;
        public static final int tc_xc = 2131231011;
        public static final int textbox = 2131231014;
        public static final int tiaoxing = 2131231015;
        public static final int tongji_tuoyuan = 2131231016;
        public static final int tongji_zhuangtai_1 = 2131231017;
        public static final int tongji_zhuangtai_2 = 2131231018;
        public static final int touxiang0 = 2131231021;
        public static final int touxiang1 = 2131231022;
        public static final int touxiang2 = 2131231023;
        public static final int touxiang3 = 2131231024;
        public static final int tuanhuo1 = 2131231025;
        public static final int vip = 2131231026;
        public static final int vip_baocun = 2131231027;
        public static final int vip_baocun_new = 2131231028;
        public static final int vip_bei = 2131231029;
        public static final int vip_fankui = 2131231030;
        public static final int vip_fenxiang = 2131231031;
        public static final int vip_jilu = 2131231032;
        public static final int vip_juxing = 2131231033;
        public static final int vip_paishe = 2131231034;
        public static final int vip_touxiang = 2131231035;
        public static final int vip_tuichu = 2131231036;
        public static final int vip_tuiju = 2131231037;
        public static final int vip_tupian = 2131231038;
        public static final int vip_tupian_new = 2131231039;
        public static final int waiquan = 2131231040;
        public static final int weixin = 2131231041;
        public static final int window = 2131231042;
        public static final int wing = 2131231043;
        public static final int xiaorili2 = 2131231044;
        public static final int xiaorili3 = 2131231045;
        public static final int xiaoroli = 2131231046;
        public static final int xiaoyuan1 = 2131231047;
        public static final int xiaoyuan2 = 2131231048;
        public static final int xiaoyuan3 = 2131231049;
        public static final int xingqiu = 2131231050;
        public static final int yuanbei = 2131231051;
        public static final int yuanju = 2131231052;
        public static final int yundongnv = 2131231053;
        public static final int yzm_dz = 2131231054;
        public static final int zhex_ss = 2131231055;
        public static final int zhexian = 2131231056;
        public static final int zhuye1 = 2131231057;

        private drawable() {
        }
    }

    public static final class font {
        public static final int huawen = 2131296256;
        public static final int huawenkaiti = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int BMI = 2131361793;
        public static final int ChartTest = 2131361797;
        public static final int action_settings = 2131361861;
        public static final int addOne = 2131361866;
        public static final int bang = 2131361883;
        public static final int benyue = 2131361888;
        public static final int benyue1 = 2131361889;
        public static final int benyue11 = 2131361890;
        public static final int benyue111 = 2131361891;
        public static final int benyue12 = 2131361892;
        public static final int benyue122 = 2131361893;
        public static final int benzhou = 2131361894;
        public static final int biaoji = 2131361896;
        public static final int biaoti = 2131361897;
        public static final int bingo = 2131361898;
        public static final int birthruler = 2131361899;
        public static final int bottom_menu = 2131361903;
        public static final int button = 2131361908;
        public static final int button10 = 2131361909;
        public static final int button11 = 2131361910;
        public static final int button12 = 2131361911;
        public static final int button13 = 2131361912;
        public static final int button2 = 2131361913;
        public static final int button3 = 2131361914;
        public static final int button4 = 2131361915;
        public static final int button9 = 2131361916;
        public static final int button_pause = 2131361918;
        public static final int button_start = 2131361919;
        public static final int calendarView = 2131361921;
        public static final int canel_button = 2131361924;
        public static final int checkBox1 = 2131361932;
        public static final int checkBox2 = 2131361933;
        public static final int checkBox3 = 2131361934;
        public static final int checkPassButton = 2131361935;
        public static final int circle = 2131361944;
        public static final int current_month = 2131361964;
        public static final int current_weight = 2131361965;
        public static final int current_year = 2131361966;
        public static final int daka_name = 2131361970;
        public static final int day_current_weight = 2131361972;
        public static final int dianzanshu = 2131361986;
        public static final int duigou = 2131362004;
        public static final int exit_icon = 2131362016;
        public static final int exit_text = 2131362017;
        public static final int face_xiao = 2131362021;
        public static final int finish_percent = 2131362027;
        public static final int frameLayout = 2131362036;
        public static final int greeting = 2131362043;
        public static final int hao = 2131362048;
        public static final int height = 2131362050;
        public static final int hrulerunit = 2131362056;
        public static final int imageView = 2131362063;
        public static final int imageView10 = 2131362064;
        public static final int imageView11 = 2131362065;
        public static final int imageView12 = 2131362066;
        public static final int imageView13 = 2131362067;
        public static final int imageView14 = 2131362068;
        public static final int imageView15 = 2131362069;
        public static final int imageView16 = 2131362070;
        public static final int imageView17 = 2131362071;
        public static final int imageView18 = 2131362072;
        public static final int imageView2 = 2131362073;
        public static final int imageView20 = 2131362074;
        public static final int imageView21 = 2131362075;
        public static final int imageView24 = 2131362076;
        public static final int imageView26 = 2131362077;
        public static final int imageView27 = 2131362078;
        public static final int imageView3 = 2131362079;
        public static final int imageView32 = 2131362080;
        public static final int imageView4 = 2131362081;
        public static final int imageView5 = 2131362082;
        public static final int imageView6 = 2131362083;
        public static final int imageView7 = 2131362084;
        public static final int imageView8 = 2131362085;
        public static final int imageView9 = 2131362086;
        public static final int imageview = 2131362087;
        public static final int imageview19 = 2131362088;
        public static final int imageview22 = 2131362089;
        public static final int imageview7 = 2131362090;
        public static final int initialWeight = 2131362094;
        public static final int initial_weight = 2131362095;
        public static final int jiaozuori = 2131362104;
        public static final int jilu = 2131362105;
        public static final int linearLayout = 2131362119;
        public static final int linearLayout1 = 2131362120;
        public static final int linearLayout2 = 2131362121;
        public static final int linearLayout3 = 2131362122;
        public static final int linearLayout4 = 2131362123;
        public static final int linearLayout5 = 2131362124;
        public static final int linearLayout6 = 2131362125;
        public static final int linechart1 = 2131362126;
        public static final int ll_week = 2131362129;
        public static final int login_button = 2131362130;
        public static final int login_phone_number = 2131362131;
        public static final int login_pw = 2131362132;
        public static final int login_pw_2 = 2131362133;
        public static final int lose_weight = 2131362134;
        public static final int message = 2131362157;
        public static final int month = 2131362164;
        public static final int month_yumao = 2131362171;
        public static final int ok_button = 2131362217;
        public static final int radioButton = 2131362242;
        public static final int radio_selected_group = 2131362243;
        public static final int record_weight = 2131362246;
        public static final int rl_tool = 2131362253;
        public static final int round = 2131362254;
        public static final int ruler_layout = 2131362257;
        public static final int sex = 2131362283;
        public static final int shuoming = 2131362291;
        public static final int step = 2131362320;
        public static final int tablelayout = 2131362328;
        public static final int targetWeight = 2131362342;
        public static final int target_weight = 2131362343;
        public static final int textView = 2131362355;
        public static final int textView06 = 2131362356;
        public static final int textView10 = 2131362357;
        public static final int textView11 = 2131362358;
        public static final int textView12 = 2131362359;
        public static final int textView14 = 2131362360;
        public static final int textView15 = 2131362361;
        public static final int textView16 = 2131362362;
        public static final int textView18 = 2131362363;
        public static final int textView21 = 2131362364;
        public static final int textView22 = 2131362365;
        public static final int textView23 = 2131362366;
        public static final int textView24 = 2131362367;
        public static final int textView25 = 2131362368;
        public static final int textView27 = 2131362369;
        public static final int textView28 = 2131362370;
        public static final int textView30 = 2131362371;
        public static final int textView36 = 2131362372;
        public static final int textView38 = 2131362373;
        public static final int textView39 = 2131362374;
        public static final int textView4 = 2131362375;
        public static final int textView41 = 2131362376;
        public static final int textView42 = 2131362377;
        public static final int textView43 = 2131362378;
        public static final int textView44 = 2131362379;
        public static final int textView45 = 2131362380;
        public static final int textView46 = 2131362381;
        public static final int textView5 = 2131362382;
        public static final int textView53 = 2131362383;
        public static final int textView54 = 2131362384;
        public static final int textView6 = 2131362385;
        public static final int textView7 = 2131362386;
        public static final int textView8 = 2131362387;
        public static final int textView9 = 2131362388;
        public static final int tj = 2131362402;
        public static final int touxiang0 = 2131362407;
        public static final int tuichujuxing = 2131362416;
        public static final int tuijian_weight = 2131362417;
        public static final int tv_lunar = 2131362418;
        public static final int tv_month_day = 2131362419;
        public static final int tv_year = 2131362420;
        public static final int two = 2131362421;
        public static final int user_agree_textview = 2131362427;
        public static final int user_name = 2131362428;
        public static final int view2 = 2131362430;
        public static final int vip_fenxiang = 2131362436;
        public static final int vip_jilu = 2131362437;
        public static final int week = 2131362442;
        public static final int week_yumao = 2131362443;
        public static final int weight = 2131362444;
        public static final int weight_change_data = 2131362445;
        public static final int weight_change_icon = 2131362446;
        public static final int xValues_tv = 2131362453;
        public static final int xiaolian = 2131362456;
        public static final int yValue_tv = 2131362457;
        public static final int yesterday = 2131362458;
        public static final int yesterday_yumao = 2131362459;
        public static final int yuan = 2131362460;
        public static final int zhuti = 2131362462;
        public static final int zj = 2131362463;
        public static final int zj_yumao = 2131362464;
        public static final int zongji = 2131362465;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_text = 2131558429;
        public static final int blankhrulerunit = 2131558430;
        public static final int calendar_record = 2131558431;
        public static final int calendar_record_layout = 2131558432;
        public static final int calendar_rili = 2131558433;
        public static final int circle = 2131558434;
        public static final int custom_week_bar = 2131558436;
        public static final int dialog_normal = 2131558454;
        public static final int earth_layout = 2131558455;
        public static final int fill_init_data = 2131558456;
        public static final int group = 2131558457;
        public static final int hrulerunit = 2131558458;
        public static final int init_data_layout = 2131558459;
        public static final int layout_markview = 2131558460;
        public static final int line_chart = 2131558461;
        public static final int line_chart_layout = 2131558462;
        public static final int login_before = 2131558463;
        public static final int login_layout = 2131558464;
        public static final int main_page = 2131558468;
        public static final int new_rili = 2131558512;
        public static final int paizhaoorxuanze = 2131558519;
        public static final int popup = 2131558520;
        public static final int reset_password = 2131558521;
        public static final int ruler_kedu = 2131558522;
        public static final int test = 2131558527;
        public static final int test_ycx = 2131558538;
        public static final int vip_before = 2131558544;
        public static final int vip_exit_button = 2131558545;
        public static final int vip_layout = 2131558546;
        public static final int vip_zhaopian_quanxian = 2131558547;
        public static final int weight_record = 2131558548;
        public static final int weight_record_layout = 2131558549;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_scrolling = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131820571;
        public static final int app_name = 2131820573;
        public static final int large_text = 2131820591;
        public static final int title_activity_scrolling = 2131820684;
        public static final int xieYi = 2131820687;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int CheckBoxTheme = 2131886357;
        public static final int MyRadioButton = 2131886378;
        public static final int NoTitle = 2131886379;
        public static final int NormalDialogStyle = 2131886380;
        public static final int Theme_App = 2131886557;
        public static final int Theme_App_AppBarOverlay = 2131886558;
        public static final int Theme_App_NoActionBar = 2131886559;
        public static final int Theme_App_PopupOverlay = 2131886560;
        public static final int frameLayout = 2131887107;
        public static final int normalDialogAnim = 2131887108;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_Radius = 0;
        public static final int CircleImageView_type = 1;
        public static final int[] CircleImageView = {2130968576, 2130969678};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int attrs = 2132017152;
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int files = 2132017155;

        private xml() {
        }
    }
}
