package com.welneza.libflextags;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alignContent = 2130968621;
        public static final int alignItems = 2130968622;
        public static final int dividerDrawable = 2130969008;
        public static final int dividerDrawableHorizontal = 2130969009;
        public static final int dividerDrawableVertical = 2130969010;
        public static final int flexDirection = 2130969089;
        public static final int flexWrap = 2130969090;
        public static final int justifyContent = 2130969231;
        public static final int layout_alignSelf = 2130969244;
        public static final int layout_flexBasisPercent = 2130969299;
        public static final int layout_flexGrow = 2130969300;
        public static final int layout_flexShrink = 2130969301;
        public static final int layout_maxHeight = 2130969320;
        public static final int layout_maxWidth = 2130969321;
        public static final int layout_minHeight = 2130969322;
        public static final int layout_minWidth = 2130969323;
        public static final int layout_order = 2130969325;
        public static final int layout_wrapBefore = 2130969331;
        public static final int maxLine = 2130969413;
        public static final int showDivider = 2130969644;
        public static final int showDividerHorizontal = 2130969645;
        public static final int showDividerVertical = 2130969646;
    }

    public static final class id {
        private id() {}

        public static final int auto = 2131296381;
        public static final int baseline = 2131296401;
        public static final int center = 2131296454;
        public static final int column = 2131296792;
        public static final int column_reverse = 2131296793;
        public static final int flex_end = 2131297063;
        public static final int flex_start = 2131297064;
        public static final int nowrap = 2131297894;
        public static final int row = 2131298129;
        public static final int row_reverse = 2131298131;
        public static final int space_around = 2131298238;
        public static final int space_between = 2131298239;
        public static final int space_evenly = 2131298240;
        public static final int stretch = 2131298274;
        public static final int wrap = 2131299179;
        public static final int wrap_reverse = 2131299182;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FlexboxLayout = {
                2130968621,
                2130968622,
                2130969008,
                2130969009,
                2130969010,
                2130969089,
                2130969090,
                2130969231,
                2130969413,
                2130969644,
                2130969645,
                2130969646,
        };
        public static final int FlexboxLayout_alignContent = 0;
        public static final int FlexboxLayout_alignItems = 1;
        public static final int FlexboxLayout_dividerDrawable = 2;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3;
        public static final int FlexboxLayout_dividerDrawableVertical = 4;
        public static final int FlexboxLayout_flexDirection = 5;
        public static final int FlexboxLayout_flexWrap = 6;
        public static final int FlexboxLayout_justifyContent = 7;
        public static final int FlexboxLayout_maxLine = 8;
        public static final int FlexboxLayout_showDivider = 9;
        public static final int FlexboxLayout_showDividerHorizontal = 10;
        public static final int FlexboxLayout_showDividerVertical = 11;

        public static final int[] FlexboxLayout_Layout = {
                2130969244,
                2130969299,
                2130969300,
                2130969301,
                2130969320,
                2130969321,
                2130969322,
                2130969323,
                2130969325,
                2130969331,
        };
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 2;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 5;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6;
        public static final int FlexboxLayout_Layout_layout_minWidth = 7;
        public static final int FlexboxLayout_Layout_layout_order = 8;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 9;
    }
}
