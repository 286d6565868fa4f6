package com.nordedex.AncientandModern;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int home=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int WebView=0x7f0a0007;
        public static final int action_settings=0x7f0a0008;
        public static final int activate=0x7f0a0001;
        public static final int btn_credit_card=0x7f0a0006;
        public static final int btn_scratch_card=0x7f0a0005;
        public static final int buypin=0x7f0a0003;
        public static final int demo=0x7f0a0002;
        public static final int editpin=0x7f0a0000;
        public static final int getpin=0x7f0a0004;
    }
    public static final class layout {
        public static final int activity_activation=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_payment__mode=0x7f030002;
        public static final int activity_webpage=0x7f030003;
        public static final int home=0x7f030004;
    }
    public static final class menu {
        public static final int activation=0x7f090000;
        public static final int main=0x7f090001;
        public static final int payment__mode=0x7f090002;
        public static final int webpage=0x7f090003;
    }
    public static final class raw {
        public static final int play=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int title_activity_activation=0x7f070003;
        public static final int title_activity_payment__mode=0x7f070005;
        public static final int title_activity_webpage=0x7f070004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int config=0x7f040000;
    }
}
