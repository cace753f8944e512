package com.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in = 2130771980;
        public static final int actionsheet_dialog_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static final int actionsheet_blue = 2131099674;
        public static final int actionsheet_gray = 2131099675;
        public static final int actionsheet_red = 2131099676;
        public static final int alertdialog_line = 2131099677;
        public static final int black = 2131099686;
        public static final int trans = 2131099829;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int actionsheet_bottom_normal = 2131230810;
        public static final int actionsheet_bottom_pressed = 2131230811;
        public static final int actionsheet_bottom_selector = 2131230812;
        public static final int actionsheet_middle_normal = 2131230813;
        public static final int actionsheet_middle_pressed = 2131230814;
        public static final int actionsheet_middle_selector = 2131230815;
        public static final int actionsheet_single_normal = 2131230816;
        public static final int actionsheet_single_pressed = 2131230817;
        public static final int actionsheet_single_selector = 2131230818;
        public static final int actionsheet_top_normal = 2131230819;
        public static final int actionsheet_top_pressed = 2131230820;
        public static final int actionsheet_top_selector = 2131230821;
        public static final int alert_bg = 2131230822;
        public static final int alert_btn_left_pressed = 2131230823;
        public static final int alert_btn_right_pressed = 2131230824;
        public static final int alert_btn_single_pressed = 2131230825;
        public static final int alertdialog_left_selector = 2131230826;
        public static final int alertdialog_right_selector = 2131230827;
        public static final int alertdialog_single_selector = 2131230828;
        public static final int trans_bg = 2131230958;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn1 = 2131296320;
        public static final int btn2 = 2131296321;
        public static final int btn3 = 2131296322;
        public static final int btn4 = 2131296323;
        public static final int btn5 = 2131296324;
        public static final int btn_neg = 2131296365;
        public static final int btn_pos = 2131296367;
        public static final int img_line = 2131296514;
        public static final int lLayout_bg = 2131296542;
        public static final int lLayout_content = 2131296543;
        public static final int sLayout_content = 2131296661;
        public static final int txt_cancel = 2131296770;
        public static final int txt_msg = 2131296771;
        public static final int txt_title = 2131296772;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492906;
        public static final int view_actionsheet = 2131493023;
        public static final int view_alertdialog = 2131493024;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755056;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131820545;
        public static final int ActionSheetDialogStyle = 2131820546;
        public static final int AlertDialogStyle = 2131820550;
        public static final int AppBaseTheme = 2131820555;
        public static final int AppTheme = 2131820556;

        private style() {
        }
    }
}
