package com.zendarel.lib_concert;

/**
 * Holds resource ids as static final int fields set from literals, so each one is a compile-time
 * constant. That lets them appear in annotation values and switch case labels. It also means javac
 * copies the number into every class that reads the field, and a class built against an old value
 * keeps it until it is recompiled. After any id here changes, every class that uses it must be
 * rebuilt along with this file.
 */
public final class R2 {

	/**
	 * Attribute ids only. Every value shares the high half 0x7f04, and the low half rises by
	 * exactly one per field, in the same alphabetical order as the names. For example,
	 * hideOnScroll is 0x7f04015b, highlightColor is 0x7f04015c, and silInputView ends the table at
	 * 0x7f04028f. That gives 0x28f - 0x15b + 1 = 309 fields, each with its own number. No two
	 * fields share a value, so any set of them can be used together as switch case labels without
	 * a duplicate-label error.
	 */
	public static final class attr {

		@android.support.annotation.AttrRes
		public static final int hideOnScroll = 0x7f04015b;
		@android.support.annotation.AttrRes
		public static final int highlightColor = 0x7f04015c;
		@android.support.annotation.AttrRes
		public static final int hintAnimationEnabled = 0x7f04015d;
		@android.support.annotation.AttrRes
		public static final int hintCircleColor = 0x7f04015e;
		@android.support.annotation.AttrRes
		public static final int hintCircleRadius = 0x7f04015f;
		@android.support.annotation.AttrRes
		public static final int hintColor = 0x7f040160;
		@android.support.annotation.AttrRes
		public static final int hintEnabled = 0x7f040161;
		@android.support.annotation.AttrRes
		public static final int hintString = 0x7f040162;
		@android.support.annotation.AttrRes
		public static final int hintTextAppearance = 0x7f040163;
		@android.support.annotation.AttrRes
		public static final int hintTextColor = 0x7f040164;
		@android.support.annotation.AttrRes
		public static final int hintTextMarginRight = 0x7f040165;
		@android.support.annotation.AttrRes
		public static final int hintTextSize = 0x7f040166;
		@android.support.annotation.AttrRes
		public static final int homeAsUpIndicator = 0x7f040167;
		@android.support.annotation.AttrRes
		public static final int homeLayout = 0x7f040168;
		@android.support.annotation.AttrRes
		public static final int horizontalSpacing = 0x7f040169;
		@android.support.annotation.AttrRes
		public static final int hoveredFocusedTranslationZ = 0x7f04016a;
		@android.support.annotation.AttrRes
		public static final int icon = 0x7f04016b;
		@android.support.annotation.AttrRes
		public static final int iconEndPadding = 0x7f04016c;
		@android.support.annotation.AttrRes
		public static final int iconGravity = 0x7f04016d;
		@android.support.annotation.AttrRes
		public static final int iconPadding = 0x7f04016e;
		@android.support.annotation.AttrRes
		public static final int iconSize = 0x7f04016f;
		@android.support.annotation.AttrRes
		public static final int iconStartPadding = 0x7f040170;
		@android.support.annotation.AttrRes
		public static final int iconTint = 0x7f040171;
		@android.support.annotation.AttrRes
		public static final int iconTintMode = 0x7f040172;
		@android.support.annotation.AttrRes
		public static final int iconifiedByDefault = 0x7f040173;
		@android.support.annotation.AttrRes
		public static final int imageButtonStyle = 0x7f040174;
		@android.support.annotation.AttrRes
		public static final int imgsrc = 0x7f040175;
		@android.support.annotation.AttrRes
		public static final int in_circle_color = 0x7f040176;
		@android.support.annotation.AttrRes
		public static final int indeterminateProgressStyle = 0x7f040177;
		@android.support.annotation.AttrRes
		public static final int indexBarBackground = 0x7f040178;
		@android.support.annotation.AttrRes
		public static final int indexBarIndexStringType = 0x7f040179;
		@android.support.annotation.AttrRes
		public static final int indexBarPressBackground = 0x7f04017a;
		@android.support.annotation.AttrRes
		public static final int indexBarTextSize = 0x7f04017b;
		@android.support.annotation.AttrRes
		public static final int indexTextColor = 0x7f04017c;
		@android.support.annotation.AttrRes
		public static final int indexTextSize = 0x7f04017d;
		@android.support.annotation.AttrRes
		public static final int indicatorColor = 0x7f04017e;
		@android.support.annotation.AttrRes
		public static final int indicatorName = 0x7f04017f;
		@android.support.annotation.AttrRes
		public static final int initialActivityCount = 0x7f040180;
		@android.support.annotation.AttrRes
		public static final int insetForeground = 0x7f040181;
		@android.support.annotation.AttrRes
		public static final int intensity = 0x7f040182;
		@android.support.annotation.AttrRes
		public static final int isConvertDaysToHours = 0x7f040183;
		@android.support.annotation.AttrRes
		public static final int isDrawingListUnderStickyHeader = 0x7f040184;
		@android.support.annotation.AttrRes
		public static final int isEnable = 0x7f040185;
		@android.support.annotation.AttrRes
		public static final int isHideTimeBackground = 0x7f040186;
		@android.support.annotation.AttrRes
		public static final int isLightTheme = 0x7f040187;
		@android.support.annotation.AttrRes
		public static final int isOpaque = 0x7f040188;
		@android.support.annotation.AttrRes
		public static final int isOpened = 0x7f040189;
		@android.support.annotation.AttrRes
		public static final int isShowDay = 0x7f04018a;
		@android.support.annotation.AttrRes
		public static final int isShowHour = 0x7f04018b;
		@android.support.annotation.AttrRes
		public static final int isShowMillisecond = 0x7f04018c;
		@android.support.annotation.AttrRes
		public static final int isShowMinute = 0x7f04018d;
		@android.support.annotation.AttrRes
		public static final int isShowSecond = 0x7f04018e;
		@android.support.annotation.AttrRes
		public static final int isShowTimeBgBorder = 0x7f04018f;
		@android.support.annotation.AttrRes
		public static final int isShowTimeBgDivisionLine = 0x7f040190;
		@android.support.annotation.AttrRes
		public static final int isSuffixTextBold = 0x7f040191;
		@android.support.annotation.AttrRes
		public static final int isTimeTextBold = 0x7f040192;
		@android.support.annotation.AttrRes
		public static final int isTouchable = 0x7f040193;
		@android.support.annotation.AttrRes
		public static final int itemBackground = 0x7f040194;
		@android.support.annotation.AttrRes
		public static final int itemHorizontalPadding = 0x7f040195;
		@android.support.annotation.AttrRes
		public static final int itemHorizontalTranslationEnabled = 0x7f040196;
		@android.support.annotation.AttrRes
		public static final int itemIconPadding = 0x7f040197;
		@android.support.annotation.AttrRes
		public static final int itemIconSize = 0x7f040198;
		@android.support.annotation.AttrRes
		public static final int itemIconTint = 0x7f040199;
		@android.support.annotation.AttrRes
		public static final int itemNumber = 0x7f04019a;
		@android.support.annotation.AttrRes
		public static final int itemPadding = 0x7f04019b;
		@android.support.annotation.AttrRes
		public static final int itemSpacing = 0x7f04019c;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearance = 0x7f04019d;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceActive = 0x7f04019e;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceInactive = 0x7f04019f;
		@android.support.annotation.AttrRes
		public static final int itemTextColor = 0x7f0401a0;
		@android.support.annotation.AttrRes
		public static final int keylines = 0x7f0401a1;
		@android.support.annotation.AttrRes
		public static final int labelVisibilityMode = 0x7f0401a2;
		@android.support.annotation.AttrRes
		public static final int lastBaselineToBottomHeight = 0x7f0401a3;
		@android.support.annotation.AttrRes
		public static final int layout = 0x7f0401a4;
		@android.support.annotation.AttrRes
		public static final int layoutManager = 0x7f0401a5;
		@android.support.annotation.AttrRes
		public static final int layout_anchor = 0x7f0401a6;
		@android.support.annotation.AttrRes
		public static final int layout_anchorGravity = 0x7f0401a7;
		@android.support.annotation.AttrRes
		public static final int layout_behavior = 0x7f0401a8;
		@android.support.annotation.AttrRes
		public static final int layout_collapseMode = 0x7f0401a9;
		@android.support.annotation.AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0401aa;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedHeight = 0x7f0401ab;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedWidth = 0x7f0401ac;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f0401ad;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401ae;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_creator = 0x7f0401af;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f0401b0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f0401b1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircle = 0x7f0401b2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleAngle = 0x7f0401b3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleRadius = 0x7f0401b4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f0401b5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f0401b6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f0401b7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_begin = 0x7f0401b8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_end = 0x7f0401b9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_percent = 0x7f0401ba;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_default = 0x7f0401bb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_max = 0x7f0401bc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_min = 0x7f0401bd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_percent = 0x7f0401be;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f0401bf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f0401c0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f0401c1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_creator = 0x7f0401c2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f0401c3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f0401c4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_creator = 0x7f0401c5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f0401c6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f0401c7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f0401c8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f0401c9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_creator = 0x7f0401ca;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f0401cb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f0401cc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_bias = 0x7f0401cd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f0401ce;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_weight = 0x7f0401cf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_default = 0x7f0401d0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_max = 0x7f0401d1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_min = 0x7f0401d2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_percent = 0x7f0401d3;
		@android.support.annotation.AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0401d4;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteX = 0x7f0401d5;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteY = 0x7f0401d6;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginBottom = 0x7f0401d7;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginEnd = 0x7f0401d8;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginLeft = 0x7f0401d9;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginRight = 0x7f0401da;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginStart = 0x7f0401db;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginTop = 0x7f0401dc;
		@android.support.annotation.AttrRes
		public static final int layout_horizontalSpacing = 0x7f0401dd;
		@android.support.annotation.AttrRes
		public static final int layout_insetEdge = 0x7f0401de;
		@android.support.annotation.AttrRes
		public static final int layout_keyline = 0x7f0401df;
		@android.support.annotation.AttrRes
		public static final int layout_newLine = 0x7f0401e0;
		@android.support.annotation.AttrRes
		public static final int layout_optimizationLevel = 0x7f0401e1;
		@android.support.annotation.AttrRes
		public static final int layout_scrollFlags = 0x7f0401e2;
		@android.support.annotation.AttrRes
		public static final int layout_scrollInterpolator = 0x7f0401e3;
		@android.support.annotation.AttrRes
		public static final int layout_verticalSpacing = 0x7f0401e4;
		@android.support.annotation.AttrRes
		public static final int left_bottom_radius = 0x7f0401e5;
		@android.support.annotation.AttrRes
		public static final int left_image = 0x7f0401e6;
		@android.support.annotation.AttrRes
		public static final int left_text = 0x7f0401e7;
		@android.support.annotation.AttrRes
		public static final int left_text_drawable_left = 0x7f0401e8;
		@android.support.annotation.AttrRes
		public static final int left_text_drawable_right = 0x7f0401e9;
		@android.support.annotation.AttrRes
		public static final int left_top_radius = 0x7f0401ea;
		@android.support.annotation.AttrRes
		public static final int liftOnScroll = 0x7f0401eb;
		@android.support.annotation.AttrRes
		public static final int lineColor = 0x7f0401ec;
		@android.support.annotation.AttrRes
		public static final int lineCount = 0x7f0401ed;
		@android.support.annotation.AttrRes
		public static final int lineHeight = 0x7f0401ee;
		@android.support.annotation.AttrRes
		public static final int lineSpace = 0x7f0401ef;
		@android.support.annotation.AttrRes
		public static final int lineSpacing = 0x7f0401f0;
		@android.support.annotation.AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0401f1;
		@android.support.annotation.AttrRes
		public static final int listDividerAlertDialog = 0x7f0401f2;
		@android.support.annotation.AttrRes
		public static final int listItemLayout = 0x7f0401f3;
		@android.support.annotation.AttrRes
		public static final int listLayout = 0x7f0401f4;
		@android.support.annotation.AttrRes
		public static final int listMenuViewStyle = 0x7f0401f5;
		@android.support.annotation.AttrRes
		public static final int listPopupWindowStyle = 0x7f0401f6;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeight = 0x7f0401f7;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0401f8;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0401f9;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0401fa;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0401fb;
		@android.support.annotation.AttrRes
		public static final int logo = 0x7f0401fc;
		@android.support.annotation.AttrRes
		public static final int logoDescription = 0x7f0401fd;
		@android.support.annotation.AttrRes
		public static final int mark = 0x7f0401fe;
		@android.support.annotation.AttrRes
		public static final int mark_text = 0x7f0401ff;
		@android.support.annotation.AttrRes
		public static final int maskHeight = 0x7f040200;
		@android.support.annotation.AttrRes
		public static final int materialButtonStyle = 0x7f040201;
		@android.support.annotation.AttrRes
		public static final int materialCardViewStyle = 0x7f040202;
		@android.support.annotation.AttrRes
		public static final int max = 0x7f040203;
		@android.support.annotation.AttrRes
		public static final int maxActionInlineWidth = 0x7f040204;
		@android.support.annotation.AttrRes
		public static final int maxButtonHeight = 0x7f040205;
		@android.support.annotation.AttrRes
		public static final int maxCollapsedLines = 0x7f040206;
		@android.support.annotation.AttrRes
		public static final int maxHeight = 0x7f040207;
		@android.support.annotation.AttrRes
		public static final int maxImageSize = 0x7f040208;
		@android.support.annotation.AttrRes
		public static final int maxLength = 0x7f040209;
		@android.support.annotation.AttrRes
		public static final int maxWidth = 0x7f04020a;
		@android.support.annotation.AttrRes
		public static final int max_tag_num = 0x7f04020b;
		@android.support.annotation.AttrRes
		public static final int max_tag_num_migu = 0x7f04020c;
		@android.support.annotation.AttrRes
		public static final int measureWithLargestChild = 0x7f04020d;
		@android.support.annotation.AttrRes
		public static final int menu = 0x7f04020e;
		@android.support.annotation.AttrRes
		public static final int middleBarArrowSize = 0x7f04020f;
		@android.support.annotation.AttrRes
		public static final int minHeight = 0x7f040210;
		@android.support.annotation.AttrRes
		public static final int minWidth = 0x7f040211;
		@android.support.annotation.AttrRes
		public static final int multiChoiceItemLayout = 0x7f040212;
		@android.support.annotation.AttrRes
		public static final int navigationContentDescription = 0x7f040213;
		@android.support.annotation.AttrRes
		public static final int navigationIcon = 0x7f040214;
		@android.support.annotation.AttrRes
		public static final int navigationMode = 0x7f040215;
		@android.support.annotation.AttrRes
		public static final int navigationViewStyle = 0x7f040216;
		@android.support.annotation.AttrRes
		public static final int noEmpty = 0x7f040217;
		@android.support.annotation.AttrRes
		public static final int none_radius = 0x7f040218;
		@android.support.annotation.AttrRes
		public static final int normalTextColor = 0x7f040219;
		@android.support.annotation.AttrRes
		public static final int normalTextSize = 0x7f04021a;
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeHint = 0x7f04021b;
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f04021c;
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f04021d;
		@android.support.annotation.AttrRes
		public static final int npv_DividerColor = 0x7f04021e;
		@android.support.annotation.AttrRes
		public static final int npv_DividerHeight = 0x7f04021f;
		@android.support.annotation.AttrRes
		public static final int npv_DividerMarginLeft = 0x7f040220;
		@android.support.annotation.AttrRes
		public static final int npv_DividerMarginRight = 0x7f040221;
		@android.support.annotation.AttrRes
		public static final int npv_EmptyItemHint = 0x7f040222;
		@android.support.annotation.AttrRes
		public static final int npv_HintText = 0x7f040223;
		@android.support.annotation.AttrRes
		public static final int npv_ItemPaddingHorizontal = 0x7f040224;
		@android.support.annotation.AttrRes
		public static final int npv_ItemPaddingVertical = 0x7f040225;
		@android.support.annotation.AttrRes
		public static final int npv_MarginEndOfHint = 0x7f040226;
		@android.support.annotation.AttrRes
		public static final int npv_MarginStartOfHint = 0x7f040227;
		@android.support.annotation.AttrRes
		public static final int npv_MaxValue = 0x7f040228;
		@android.support.annotation.AttrRes
		public static final int npv_MinValue = 0x7f040229;
		@android.support.annotation.AttrRes
		public static final int npv_RespondChangeInMainThread = 0x7f04022a;
		@android.support.annotation.AttrRes
		public static final int npv_RespondChangeOnDetached = 0x7f04022b;
		@android.support.annotation.AttrRes
		public static final int npv_ShowDivider = 0x7f04022c;
		@android.support.annotation.AttrRes
		public static final int npv_ShownCount = 0x7f04022d;
		@android.support.annotation.AttrRes
		public static final int npv_TextArray = 0x7f04022e;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorHint = 0x7f04022f;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorNormal = 0x7f040230;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorSelected = 0x7f040231;
		@android.support.annotation.AttrRes
		public static final int npv_TextEllipsize = 0x7f040232;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeHint = 0x7f040233;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeNormal = 0x7f040234;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeSelected = 0x7f040235;
		@android.support.annotation.AttrRes
		public static final int npv_WrapSelectorWheel = 0x7f040236;
		@android.support.annotation.AttrRes
		public static final int numericModifiers = 0x7f040237;
		@android.support.annotation.AttrRes
		public static final int orientation = 0x7f040238;
		@android.support.annotation.AttrRes
		public static final int outerColor = 0x7f040239;
		@android.support.annotation.AttrRes
		public static final int overlapAnchor = 0x7f04023a;
		@android.support.annotation.AttrRes
		public static final int paddingBottomNoButtons = 0x7f04023b;
		@android.support.annotation.AttrRes
		public static final int paddingEnd = 0x7f04023c;
		@android.support.annotation.AttrRes
		public static final int paddingStart = 0x7f04023d;
		@android.support.annotation.AttrRes
		public static final int paddingTopNoTitle = 0x7f04023e;
		@android.support.annotation.AttrRes
		public static final int panEnabled = 0x7f04023f;
		@android.support.annotation.AttrRes
		public static final int panelBackground = 0x7f040240;
		@android.support.annotation.AttrRes
		public static final int panelMenuListTheme = 0x7f040241;
		@android.support.annotation.AttrRes
		public static final int panelMenuListWidth = 0x7f040242;
		@android.support.annotation.AttrRes
		public static final int passwordToggleContentDescription = 0x7f040243;
		@android.support.annotation.AttrRes
		public static final int passwordToggleDrawable = 0x7f040244;
		@android.support.annotation.AttrRes
		public static final int passwordToggleEnabled = 0x7f040245;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTint = 0x7f040246;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTintMode = 0x7f040247;
		@android.support.annotation.AttrRes
		public static final int popupMenuStyle = 0x7f040248;
		@android.support.annotation.AttrRes
		public static final int popupPromptView = 0x7f040249;
		@android.support.annotation.AttrRes
		public static final int popupTheme = 0x7f04024a;
		@android.support.annotation.AttrRes
		public static final int popupWindowStyle = 0x7f04024b;
		@android.support.annotation.AttrRes
		public static final int preserveIconSpacing = 0x7f04024c;
		@android.support.annotation.AttrRes
		public static final int pressedTranslationZ = 0x7f04024d;
		@android.support.annotation.AttrRes
		public static final int primaryColor = 0x7f04024e;
		@android.support.annotation.AttrRes
		public static final int primaryColorDark = 0x7f04024f;
		@android.support.annotation.AttrRes
		public static final int progressBarPadding = 0x7f040250;
		@android.support.annotation.AttrRes
		public static final int progressBarStyle = 0x7f040251;
		@android.support.annotation.AttrRes
		public static final int prompt = 0x7f040252;
		@android.support.annotation.AttrRes
		public static final int punctuationConvert = 0x7f040253;
		@android.support.annotation.AttrRes
		public static final int queryBackground = 0x7f040254;
		@android.support.annotation.AttrRes
		public static final int queryHint = 0x7f040255;
		@android.support.annotation.AttrRes
		public static final int quickScaleEnabled = 0x7f040256;
		@android.support.annotation.AttrRes
		public static final int radioButtonStyle = 0x7f040257;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyle = 0x7f040258;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleIndicator = 0x7f040259;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleSmall = 0x7f04025a;
		@android.support.annotation.AttrRes
		public static final int rb_color = 0x7f04025b;
		@android.support.annotation.AttrRes
		public static final int rb_duration = 0x7f04025c;
		@android.support.annotation.AttrRes
		public static final int rb_radius = 0x7f04025d;
		@android.support.annotation.AttrRes
		public static final int rb_rippleAmount = 0x7f04025e;
		@android.support.annotation.AttrRes
		public static final int rb_scale = 0x7f04025f;
		@android.support.annotation.AttrRes
		public static final int rb_strokeWidth = 0x7f040260;
		@android.support.annotation.AttrRes
		public static final int rb_type = 0x7f040261;
		@android.support.annotation.AttrRes
		public static final int realtimeBlurRadius = 0x7f040262;
		@android.support.annotation.AttrRes
		public static final int realtimeDownsampleFactor = 0x7f040263;
		@android.support.annotation.AttrRes
		public static final int realtimeOverlayColor = 0x7f040264;
		@android.support.annotation.AttrRes
		public static final int relative_height = 0x7f040265;
		@android.support.annotation.AttrRes
		public static final int relative_width = 0x7f040266;
		@android.support.annotation.AttrRes
		public static final int repeat_count = 0x7f040267;
		@android.support.annotation.AttrRes
		public static final int repeat_delay = 0x7f040268;
		@android.support.annotation.AttrRes
		public static final int repeat_mode = 0x7f040269;
		@android.support.annotation.AttrRes
		public static final int reverseLayout = 0x7f04026a;
		@android.support.annotation.AttrRes
		public static final int right_bottom_radius = 0x7f04026b;
		@android.support.annotation.AttrRes
		public static final int right_image = 0x7f04026c;
		@android.support.annotation.AttrRes
		public static final int right_text = 0x7f04026d;
		@android.support.annotation.AttrRes
		public static final int right_text_drawable_left = 0x7f04026e;
		@android.support.annotation.AttrRes
		public static final int right_text_drawable_right = 0x7f04026f;
		@android.support.annotation.AttrRes
		public static final int right_top_radius = 0x7f040270;
		@android.support.annotation.AttrRes
		public static final int ringColor = 0x7f040271;
		@android.support.annotation.AttrRes
		public static final int ringProgressColor = 0x7f040272;
		@android.support.annotation.AttrRes
		public static final int ringTextColor = 0x7f040273;
		@android.support.annotation.AttrRes
		public static final int ringWidth = 0x7f040274;
		@android.support.annotation.AttrRes
		public static final int rippleColor = 0x7f040275;
		@android.support.annotation.AttrRes
		public static final int root_view_bg = 0x7f040276;
		@android.support.annotation.AttrRes
		public static final int scrimAnimationDuration = 0x7f040277;
		@android.support.annotation.AttrRes
		public static final int scrimBackground = 0x7f040278;
		@android.support.annotation.AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f040279;
		@android.support.annotation.AttrRes
		public static final int searchHintIcon = 0x7f04027a;
		@android.support.annotation.AttrRes
		public static final int searchIcon = 0x7f04027b;
		@android.support.annotation.AttrRes
		public static final int searchViewStyle = 0x7f04027c;
		@android.support.annotation.AttrRes
		public static final int seekBarStyle = 0x7f04027d;
		@android.support.annotation.AttrRes
		public static final int selectTextColor = 0x7f04027e;
		@android.support.annotation.AttrRes
		public static final int selectTextSize = 0x7f04027f;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackground = 0x7f040280;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f040281;
		@android.support.annotation.AttrRes
		public static final int selectedTextColor = 0x7f040282;
		@android.support.annotation.AttrRes
		public static final int selectedTextSize = 0x7f040283;
		@android.support.annotation.AttrRes
		public static final int shape1 = 0x7f040284;
		@android.support.annotation.AttrRes
		public static final int showAsAction = 0x7f040285;
		@android.support.annotation.AttrRes
		public static final int showBubble = 0x7f040286;
		@android.support.annotation.AttrRes
		public static final int showDividers = 0x7f040287;
		@android.support.annotation.AttrRes
		public static final int showMotionSpec = 0x7f040288;
		@android.support.annotation.AttrRes
		public static final int showText = 0x7f040289;
		@android.support.annotation.AttrRes
		public static final int showTitle = 0x7f04028a;
		@android.support.annotation.AttrRes
		public static final int showWave = 0x7f04028b;
		@android.support.annotation.AttrRes
		public static final int silAutoSaveKeyboardHeight = 0x7f04028c;
		@android.support.annotation.AttrRes
		public static final int silDefaultKeyboardHeight = 0x7f04028d;
		@android.support.annotation.AttrRes
		public static final int silInputPane = 0x7f04028e;
		@android.support.annotation.AttrRes
		public static final int silInputView = 0x7f04028f;
	}
}
