package br.com.ralrorix.android.utiljson;

public final class R {
    public static final class anim {
        public static final int grow_from_bottom = 0x7f040000;
        public static final int grow_from_bottomleft_to_topright = 0x7f040001;
        public static final int grow_from_bottomright_to_topleft = 0x7f040002;
        public static final int grow_from_top = 0x7f040003;
        public static final int grow_from_topleft_to_bottomright = 0x7f040004;
        public static final int grow_from_topright_to_bottomleft = 0x7f040005;
        public static final int rail = 0x7f040006;
        public static final int shrink_from_bottom = 0x7f040007;
        public static final int shrink_from_bottomleft_to_topright = 0x7f040008;
        public static final int shrink_from_bottomright_to_topleft = 0x7f040009;
        public static final int shrink_from_top = 0x7f04000a;
        public static final int shrink_from_topleft_to_bottomright = 0x7f04000b;
        public static final int shrink_from_topright_to_bottomleft = 0x7f04000c;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int and = 0x7f020000;
        public static final int anuncio = 0x7f020001;
        public static final int anuncio_word_no_adv = 0x7f020002;
        public static final int back = 0x7f020003;
        public static final int btn_action_bar = 0x7f020004;
        public static final int btn_click = 0x7f020005;
        public static final int coins = 0x7f020006;
        public static final int device = 0x7f020007;
        public static final int doc = 0x7f020008;
        public static final int folder = 0x7f020009;
        public static final int folder_icon = 0x7f02000a;
        public static final int gif = 0x7f02000b;
        public static final int html = 0x7f02000c;
        public static final int ic_accept = 0x7f02000d;
        public static final int ic_add = 0x7f02000e;
        public static final int ic_launcher = 0x7f02000f;
        public static final int ic_list_more = 0x7f020010;
        public static final int ic_list_more_selected = 0x7f020011;
        public static final int ic_up = 0x7f020012;
        public static final int icon = 0x7f020013;
        public static final int jpg = 0x7f020014;
        public static final int like = 0x7f020015;
        public static final int logothink = 0x7f020016;
        public static final int newred = 0x7f020017;
        public static final int open = 0x7f020018;
        public static final int pdf = 0x7f020019;
        public static final int pdf_list = 0x7f02001a;
        public static final int pdf_secure = 0x7f02001b;
        public static final int pdf_secure_icon = 0x7f02001c;
        public static final int png = 0x7f02001d;
        public static final int ppt = 0x7f02001e;
        public static final int quickaction_arrow_down = 0x7f02001f;
        public static final int quickaction_arrow_up = 0x7f020020;
        public static final int quickaction_background = 0x7f020021;
        public static final int quickaction_bottom_frame = 0x7f020022;
        public static final int quickaction_slider_background = 0x7f020023;
        public static final int quickaction_slider_btn = 0x7f020024;
        public static final int quickaction_slider_btn_normal = 0x7f020025;
        public static final int quickaction_slider_btn_on = 0x7f020026;
        public static final int quickaction_slider_btn_pressed = 0x7f020027;
        public static final int quickaction_slider_btn_selected = 0x7f020028;
        public static final int quickaction_slider_grip_left = 0x7f020029;
        public static final int quickaction_slider_grip_right = 0x7f02002a;
        public static final int quickaction_top_frame = 0x7f02002b;
        public static final int quickcontact_drop_shadow = 0x7f02002c;
        public static final int rounded = 0x7f02002d;
        public static final int rtf = 0x7f02002e;
        public static final int sdcard = 0x7f02002f;
        public static final int select = 0x7f020030;
        public static final int share32 = 0x7f020031;
        public static final int textfield_default = 0x7f020032;
        public static final int think = 0x7f020033;
        public static final int txt = 0x7f020034;
        public static final int whitepage = 0x7f020035;
        public static final int xls = 0x7f020036;
        public static final int zip = 0x7f020037;
    }
    public static final class id {
        public static final int TextView01 = 0x7f080024;
        public static final int TextView02 = 0x7f080025;
        public static final int adMob = 0x7f080006;
        public static final int advertising_banner_view = 0x7f080008;
        public static final int advertising_rectangle_view = 0x7f080007;
        public static final int anuncio = 0x7f08000a;
        public static final int arrow_down = 0x7f08002c;
        public static final int arrow_up = 0x7f080028;
        public static final int btn = 0x7f08002d;
        public static final int btnCancel = 0x7f080013;
        public static final int btnChangeDestination = 0x7f080016;
        public static final int btnChangeFolder = 0x7f08000f;
        public static final int btnConvert = 0x7f080017;
        public static final int btnDonate = 0x7f08000b;
        public static final int btnLike = 0x7f08000c;
        public static final int btnNew = 0x7f08001f;
        public static final int btnOk = 0x7f080012;
        public static final int btnOpen = 0x7f08001d;
        public static final int btnPDFPassword = 0x7f080020;
        public static final int btnSel = 0x7f080009;
        public static final int btnSend = 0x7f08002f;
        public static final int btnShare = 0x7f08001e;
        public static final int etFilename = 0x7f080011;
        public static final int fileSelected = 0x7f08002e;
        public static final int footer = 0x7f08002b;
        public static final int header2 = 0x7f080027;
        public static final int img1 = 0x7f080023;
        public static final int ivLogoTitle = 0x7f080003;
        public static final int iv_icon = 0x7f080000;
        public static final int layTitle = 0x7f080002;
        public static final int lvFiles = 0x7f080026;
        public static final int pbProgress = 0x7f08001a;
        public static final int pbProgressRoda = 0x7f080018;
        public static final int pdfPassword = 0x7f080021;
        public static final int rePdfPassword = 0x7f080022;
        public static final int scroll = 0x7f080029;
        public static final int textView1 = 0x7f08000d;
        public static final int tracks = 0x7f08002a;
        public static final int tvConvertTo = 0x7f080015;
        public static final int tvFileGenerate = 0x7f08001c;
        public static final int tvFileSelected = 0x7f080014;
        public static final int tvFilename = 0x7f080010;
        public static final int tvFolderDestination = 0x7f08000e;
        public static final int tvProgress = 0x7f08001b;
        public static final int tvSubtitle = 0x7f080005;
        public static final int tvTitle = 0x7f080004;
        public static final int tvWaitConverting = 0x7f080019;
        public static final int tv_title = 0x7f080001;
    }
    public static final class layout {
        public static final int action_item = 0x7f030000;
        public static final int converter_activity = 0x7f030001;
        public static final int converter_change = 0x7f030002;
        public static final int converter_convert = 0x7f030003;
        public static final int converter_converting = 0x7f030004;
        public static final int converter_open = 0x7f030005;
        public static final int crypto_converter = 0x7f030006;
        public static final int file_view = 0x7f030007;
        public static final int list_view = 0x7f030008;
        public static final int main = 0x7f030009;
        public static final int quickaction = 0x7f03000a;
        public static final int send_ftp_file = 0x7f03000b;
        public static final int send_ftp_file_anterior = 0x7f03000c;
    }
    public static final class string {
        public static final int No_thanks = 0x7f06002a;
        public static final int Yes = 0x7f06002c;
        public static final int app_name = 0x7f060001;
        public static final int btnApplyPassword = 0x7f060033;
        public static final int btn_apply_pdfpassword = 0x7f06000f;
        public static final int btn_cancel = 0x7f060010;
        public static final int btn_change_destination = 0x7f060011;
        public static final int btn_convert_file = 0x7f060012;
        public static final int btn_donate_version = 0x7f060013;
        public static final int btn_new = 0x7f060014;
        public static final int btn_ok = 0x7f060015;
        public static final int btn_open_file = 0x7f060016;
        public static final int btn_select_file = 0x7f060017;
        public static final int btn_share_file = 0x7f060018;
        public static final int cancel = 0x7f06000d;
        public static final int changeDestination = 0x7f06001f;
        public static final int changeFolder = 0x7f060020;
        public static final int confirmDonate = 0x7f060023;
        public static final int confirmErrorMaxsize = 0x7f060024;
        public static final int confirmInstallNewProgram = 0x7f060022;
        public static final int confirmWordNoAdd = 0x7f060025;
        public static final int convertTo = 0x7f060026;
        public static final int currentDir = 0x7f060002;
        public static final int enterAPDFPassword = 0x7f060032;
        public static final int err_convert_file = 0x7f06001d;
        public static final int err_open_file = 0x7f06001e;
        public static final int err_sending_file = 0x7f06000a;
        public static final int fileConversionTo = 0x7f060027;
        public static final int fileName = 0x7f060028;
        public static final int fileSelected = 0x7f060029;
        public static final int fileSent = 0x7f06000c;
        public static final int fileSize = 0x7f060003;
        public static final int folder = 0x7f060004;
        public static final int folderDestination = 0x7f060021;
        public static final int hello = 0x7f060000;
        public static final int msg_convert_extensions = 0x7f06001c;
        public static final int msg_converting_to = 0x7f060019;
        public static final int msg_file_convert_success = 0x7f06001b;
        public static final int msg_wait_download = 0x7f06001a;
        public static final int openFolder = 0x7f060006;
        public static final int optionSelection = 0x7f060008;
        public static final int parentDirectory = 0x7f060005;
        public static final int passwordNotMatch = 0x7f060031;
        public static final int pdfPassword = 0x7f06002f;
        public static final int rePdfPassword = 0x7f060030;
        public static final int selectThis = 0x7f060007;
        public static final int sendFile = 0x7f060009;
        public static final int sending = 0x7f06000b;
        public static final int share = 0x7f06002b;
        public static final int subtitle = 0x7f06002e;
        public static final int title = 0x7f06002d;
        public static final int waitConnection = 0x7f06000e;
    }
    public static final class style {
        public static final int Animations = 0x7f070000;
        public static final int Animations_PopDownMenu = 0x7f070001;
        public static final int Animations_PopDownMenu_Center = 0x7f070004;
        public static final int Animations_PopDownMenu_Left = 0x7f070002;
        public static final int Animations_PopDownMenu_Right = 0x7f070003;
        public static final int Animations_PopUpMenu = 0x7f070005;
        public static final int Animations_PopUpMenu_Center = 0x7f070008;
        public static final int Animations_PopUpMenu_Left = 0x7f070006;
        public static final int Animations_PopUpMenu_Right = 0x7f070007;
    }
    public static final class styleable {
        public static final int[] RowLayout = { 0x1010114, 0x1010115 };
        public static final int RowLayout_android_horizontalSpacing = 0;
        public static final int RowLayout_android_verticalSpacing = 1;
    }
    public static final class xml {
        public static final int amobee_config = 0x7f050000;
    }
}
