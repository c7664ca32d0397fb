package com.lanvedor.attitude_status_pridenor;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class anim {
        public static final int heart_animation=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int alltfv=0x7f020000;
        public static final int atti=0x7f020001;
        public static final int bar=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bg2=0x7f020004;
        public static final int bgp1=0x7f020005;
        public static final int bord=0x7f020006;
        public static final int boy=0x7f020007;
        public static final int brkup=0x7f020008;
        public static final int catsmalllist=0x7f020009;
        public static final int chrmss=0x7f02000a;
        public static final int copy=0x7f02000b;
        public static final int cp1=0x7f02000c;
        public static final int cp2=0x7f02000d;
        public static final int cp3=0x7f02000e;
        public static final int cp4=0x7f02000f;
        public static final int cp5=0x7f020010;
        public static final int cp6=0x7f020011;
        public static final int cp7=0x7f020012;
        public static final int cp8=0x7f020013;
        public static final int cp9=0x7f020014;
        public static final int cutnew=0x7f020015;
        public static final int eng=0x7f020016;
        public static final int fav=0x7f020017;
        public static final int favrate=0x7f020018;
        public static final int fb=0x7f020019;
        public static final int funny=0x7f02001a;
        public static final int hin=0x7f02001b;
        public static final int icon=0x7f02001c;
        public static final int icon512=0x7f02001d;
        public static final int love=0x7f02001e;
        public static final int moti=0x7f02001f;
        public static final int sad=0x7f020020;
        public static final int share=0x7f020021;
        public static final int sharea=0x7f020022;
        public static final int slider_next=0x7f020023;
        public static final int slider_previous=0x7f020024;
        public static final int sms=0x7f020025;
        public static final int sry=0x7f020026;
        public static final int start=0x7f020027;
        public static final int wts=0x7f020028;
    }
    public static final class id {
        public static final int add=0x7f09000c;
        public static final int app1=0x7f090014;
        public static final int app2=0x7f090015;
        public static final int app3=0x7f090016;
        public static final int app4=0x7f090017;
        public static final int app5=0x7f090018;
        public static final int app6=0x7f090019;
        public static final int app7=0x7f09001a;
        public static final int app8=0x7f09001b;
        public static final int app9=0x7f09001c;
        public static final int bottamAdd=0x7f090006;
        public static final int btn_cancel1=0x7f09000b;
        public static final int btn_ok1=0x7f090008;
        public static final int button1=0x7f090001;
        public static final int cancle=0x7f09001e;
        public static final int caticon=0x7f090000;
        public static final int catname=0x7f090002;
        public static final int commetedittext=0x7f090009;
        public static final int editText1=0x7f090012;
        public static final int exitbtn=0x7f09001d;
        public static final int fav=0x7f090031;
        public static final int favbtn=0x7f09002b;
        public static final int imageView1=0x7f090007;
        public static final int imageView2=0x7f090024;
        public static final int list=0x7f090005;
        public static final int listView1=0x7f090030;
        public static final int multiop=0x7f090021;
        public static final int nextsms=0x7f09002e;
        public static final int numberofsms=0x7f090003;
        public static final int privessms=0x7f09002c;
        public static final int recipename=0x7f090020;
        public static final int relativelayout=0x7f090004;
        public static final int scrollView1=0x7f090025;
        public static final int selecta=0x7f090032;
        public static final int selectb=0x7f090033;
        public static final int selectc=0x7f090034;
        public static final int setcolorlayoit=0x7f09000e;
        public static final int share=0x7f09002a;
        public static final int sharebtn=0x7f09002d;
        public static final int skipadd=0x7f09000d;
        public static final int smsnumber=0x7f090027;
        public static final int smstex=0x7f090026;
        public static final int textView1=0x7f09000a;
        public static final int textView2=0x7f090011;
        public static final int thumbnail=0x7f09001f;
        public static final int top_area=0x7f090022;
        public static final int top_area2=0x7f090013;
        public static final int top_area3=0x7f090028;
        public static final int top_left_area=0x7f090023;
        public static final int top_left_area2=0x7f090010;
        public static final int top_left_area222=0x7f09002f;
        public static final int top_left_area3=0x7f090029;
        public static final int topds_area=0x7f09000f;
    }
    public static final class layout {
        public static final int catlistadpter=0x7f030000;
        public static final int catlistadpter480=0x7f030001;
        public static final int catlistview=0x7f030002;
        public static final int comment_layout=0x7f030003;
        public static final int croesspromation=0x7f030004;
        public static final int custom_layout=0x7f030005;
        public static final int dialog_layout=0x7f030006;
        public static final int schudule_adapter=0x7f030007;
        public static final int smsdatials=0x7f030008;
        public static final int smslistview=0x7f030009;
    }
    public static final class menu {
        public static final int favaction=0x7f080000;
        public static final int favdtailsmain=0x7f080001;
        public static final int main=0x7f080002;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int Theme=0x7f070000;
    }
}
