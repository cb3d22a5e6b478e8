/*
 * Holds integer keys for the app's packaged resources, one public static final int per entry,
 * grouped into nested classes by resource kind: array, attr, bool, color, dimen, drawable, id,
 * integer and string. Nothing here runs or keeps state; callers pass these keys to platform
 * lookups such as Resources.getString, ContextCompat.getColor, getDimension, findViewById or
 * obtainStyledAttributes, and those calls return the real value. Each initializer is a hex
 * literal, so every field is a compile-time constant that javac copies into the classes that use
 * it and that is legal in annotation arguments and switch case labels. Within each nested class
 * the values share one upper half and the lower half rises by one per field in declaration order,
 * so no two fields here share a value.
 */
package com.talbevel.consumer;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declared final, so nothing can extend it; it declares no constructor, so Java supplies a public
 * no-argument one, but no field depends on an instance. Every nested class is static, so a key is
 * reached as R2.id.back with no object in between. The same simple name may appear in several
 * nested classes with different values, for example back in drawable and id, so the nested class
 * name is the part that picks the resource kind.
 */
public final class R2 {
    /**
     * Two keys for array entries, 0x7f030000 and 0x7f030001. A key is turned into its items at
     * runtime with Resources.getStringArray, getIntArray or obtainTypedArray; the int itself holds
     * no element count or items. If the loaded resources have no entry for the key, those lookups
     * throw Resources.NotFoundException rather than returning null or an empty array, so a caller
     * that can face a missing entry must catch that exception.
     */
    public static final class array {
        /**
         * ArrayRes is a marker from the support annotations library that lets static checks flag
         * this int when it is passed where another resource kind, such as a string or drawable
         * key, is expected. It changes nothing about the stored value. Value 0x7f030000 is
         * 2130903040 in decimal (0x7f000000 is 2130706432, plus 0x030000, which is 196608), which
         * helps when a debugger or log prints the key as a plain int.
         */
        @ArrayRes
        public static final int citys = 0x7f030000;

        /**
         * The second and last array key, exactly one above citys. The two sit in character-code
         * order: 'c' (99) comes before 'w' (119), and the lower half of the value rises with that
         * order, 0x0000 then 0x0001. Code that looks up arrays by name at runtime still needs
         * these exact spellings, since Java identifiers are case-sensitive and no other spelling
         * maps to either constant.
         */
        @ArrayRes
        public static final int waveSideBarLetters = 0x7f030001;
    }

    /**
     * 575 keys for attribute definitions, running from 0x7f040000 to 0x7f04023e, one per field in
     * declaration order. Attribute keys do not name a value of their own; they are looked up
     * against a theme with Theme.resolveAttribute or against a layout's AttributeSet with
     * obtainStyledAttributes. The int array passed to obtainStyledAttributes must be in ascending
     * order, and since values here grow with the field order, listing keys in the order they
     * appear here meets that rule.
     */
    public static final class attr {
        /**
         * First attribute key. 0x7f040000 is 2130968576 in decimal. Every value in this class
         * keeps 0x7f in its top byte, which is below 0x80, so all of them are positive ints and
         * sort the same way whether compared as signed or as unsigned numbers, which keeps
         * ascending-order checks simple.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public static final int actionBarSize = 0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public static final int actionBarStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTheme = 0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public static final int actionLayout = 0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f04001f;
        @AttrRes
        public static final int actionViewClass = 0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040025;
        @AttrRes
        public static final int allowStacking = 0x7f040026;
        /**
         * Only one field in R2 is named alpha, and it lives here with value 0x7f040027. Because
         * the nested class is named attr, code reading the value with obtainStyledAttributes must
         * pass R2.attr.alpha inside its attribute array; the index into the returned TypedArray is
         * the position of this key in that array, not 0x27.
         */
        @AttrRes
        public static final int alpha = 0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040028;
        @AttrRes
        public static final int arcHeight = 0x7f040029;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04002a;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002b;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002c;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04002d;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04002e;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04002f;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040030;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040031;
        /**
         * Shows the ordering rule used across R2: names run by character code, not alphabetically
         * ignoring case or punctuation. The five autoSize entries (0x02d to 0x031) come before
         * auto_select_effect (0x032) because after the shared prefix "auto", 'S' is code 83 and
         * '_' is code 95. Any attribute array built for obtainStyledAttributes that mixes these
         * must follow that same order to stay ascending.
         */
        @AttrRes
        public static final int auto_select_effect = 0x7f040032;
        /**
         * Shorter names sort before longer names that extend them, so background (0x033) precedes
         * backgroundColor, backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode (0x034 to 0x038). Six consecutive keys sharing a prefix can therefore
         * be listed in one ascending array without reordering.
         */
        @AttrRes
        public static final int background = 0x7f040033;
        @AttrRes
        public static final int backgroundColor = 0x7f040034;
        @AttrRes
        public static final int backgroundSplit = 0x7f040035;
        @AttrRes
        public static final int backgroundStacked = 0x7f040036;
        @AttrRes
        public static final int backgroundTint = 0x7f040037;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040038;
        @AttrRes
        public static final int banner_default_image = 0x7f040039;
        @AttrRes
        public static final int banner_layout = 0x7f04003a;
        @AttrRes
        public static final int barLength = 0x7f04003b;
        /**
         * The five behavior_ keys run 0x03c to 0x040 and follow barLength (0x03b): after the
         * shared 'b', 'a' (97) sorts before 'e' (101). The underscore inside these names is part
         * of the Java identifier, so R2.attr.behavior_peekHeight is the only way to refer to that
         * key here.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f04003c;
        @AttrRes
        public static final int behavior_hideable = 0x7f04003d;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04003e;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04003f;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040040;
        /**
         * bgColor (0x041) sits between behavior_skipCollapsed (0x040) and bnbActiveColor (0x042),
         * which follows from 'e' < 'g' < 'n' in the second character. Nothing relates bgColor to
         * backgroundColor (0x034): they are separate attribute keys, and a theme or layout can
         * give one a value without the other.
         */
        @AttrRes
        public static final int bgColor = 0x7f040041;
        /**
         * Eight bnb keys are adjacent, 0x042 through 0x049, ending with bnbMode. Passed together
         * as {bnbActiveColor, bnbAnimationDuration, ..., bnbMode} to obtainStyledAttributes they
         * are already ascending, so TypedArray index 0 reads bnbActiveColor and index 7 reads
         * bnbMode.
         */
        @AttrRes
        public static final int bnbActiveColor = 0x7f040042;
        @AttrRes
        public static final int bnbAnimationDuration = 0x7f040043;
        @AttrRes
        public static final int bnbAutoHideEnabled = 0x7f040044;
        @AttrRes
        public static final int bnbBackgroundColor = 0x7f040045;
        @AttrRes
        public static final int bnbBackgroundStyle = 0x7f040046;
        @AttrRes
        public static final int bnbElevation = 0x7f040047;
        @AttrRes
        public static final int bnbInactiveColor = 0x7f040048;
        @AttrRes
        public static final int bnbMode = 0x7f040049;
        @AttrRes
        public static final int borderWidth = 0x7f04004a;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04004b;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04004c;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04004d;
        /**
         * bulgeSize (0x04e) is an attribute key; the similarly named dimen key bulge_size is
         * 0x7f070055. The two are unrelated ints: reading the attribute yields whatever a layout
         * or theme supplied, while the dimen key yields the fixed dimension entry. Passing one
         * where the other is expected compiles, since both are plain ints, and only the AttrRes
         * and DimenRes markers let static checks catch the swap.
         */
        @AttrRes
        public static final int bulgeSize = 0x7f04004e;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004f;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040050;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040051;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040052;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040053;
        @AttrRes
        public static final int buttonGravity = 0x7f040054;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040055;
        @AttrRes
        public static final int buttonStyle = 0x7f040056;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040057;
        @AttrRes
        public static final int buttonTint = 0x7f040058;
        @AttrRes
        public static final int buttonTintMode = 0x7f040059;
        @AttrRes
        public static final int buttonWidth = 0x7f04005a;
        @AttrRes
        public static final int canLoop = 0x7f04005b;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f04005c;
        @AttrRes
        public static final int cardCornerRadius = 0x7f04005d;
        @AttrRes
        public static final int cardElevation = 0x7f04005e;
        @AttrRes
        public static final int cardMaxElevation = 0x7f04005f;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040060;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040061;
        @AttrRes
        public static final int checkboxStyle = 0x7f040062;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040063;
        @AttrRes
        public static final int chooseTextColor = 0x7f040064;
        /**
         * Another name reused across nested classes: R2.dimen.circleRadius is 0x7f07005b, while
         * this key is 0x7f040065. A lookup with Resources.getDimension must use the dimen key;
         * handing it this attribute key asks for a different entry, and the lookup either returns
         * the wrong kind of data or throws Resources.NotFoundException.
         */
        @AttrRes
        public static final int circleRadius = 0x7f040065;
        /**
         * The five civ keys run 0x066 to 0x06a in declaration order. Worked example: the array
         * {civ_border_color, civ_border_overlay, civ_border_width} holds 0x7f040066, 0x7f040067,
         * 0x7f040068, which is ascending as obtainStyledAttributes requires, so after the call
         * TypedArray index 2 is the border width entry.
         */
        @AttrRes
        public static final int civ_border_color = 0x7f040066;
        @AttrRes
        public static final int civ_border_overlay = 0x7f040067;
        @AttrRes
        public static final int civ_border_width = 0x7f040068;
        @AttrRes
        public static final int civ_circle_background_color = 0x7f040069;
        @AttrRes
        public static final int civ_fill_color = 0x7f04006a;
        @AttrRes
        public static final int closeIcon = 0x7f04006b;
        @AttrRes
        public static final int closeItemLayout = 0x7f04006c;
        @AttrRes
        public static final int collapseContentDescription = 0x7f04006d;
        @AttrRes
        public static final int collapseIcon = 0x7f04006e;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f04006f;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040070;
        /**
         * A field named color inside the nested class attr. Inside R2.attr the simple name color
         * means this int, while R2.color names the nested class of colour keys; outside code
         * writes R2.attr.color to get 0x7f040071 and cannot confuse it with the nested class
         * because one is a field and the other a type.
         */
        @AttrRes
        public static final int color = 0x7f040071;
        /**
         * Same simple name as R2.color.colorAccent (0x7f06002c), different key.
         * Theme.resolveAttribute with this attribute key returns whatever the current theme maps
         * it to, which can differ per theme; ContextCompat.getColor with the colour key returns
         * the single colour entry. Choosing the wrong one compiles and runs, so the prefix R2.attr
         * or R2.color carries the meaning.
         */
        @AttrRes
        public static final int colorAccent = 0x7f040072;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040073;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040074;
        @AttrRes
        public static final int colorControlActivated = 0x7f040075;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040076;
        @AttrRes
        public static final int colorControlNormal = 0x7f040077;
        @AttrRes
        public static final int colorError = 0x7f040078;
        /**
         * colorPrimary here is 0x7f040079 (2130968697 decimal); R2.color.colorPrimary is
         * 0x7f06002e. A typical read is getTheme().resolveAttribute(R2.attr.colorPrimary,
         * typedValue, true), after which typedValue holds the resolved data. The method returns
         * false when the theme has no value for the key, so callers must check the result before
         * trusting typedValue.
         */
        @AttrRes
        public static final int colorPrimary = 0x7f040079;
        /**
         * colorPrimaryDark follows colorPrimary by exactly one (0x07a after 0x079) because the
         * longer name extends the shorter. R2.color.colorPrimaryDark is 0x7f06002f, again one
         * above R2.color.colorPrimary, since both nested classes apply the same ordering to the
         * same pair of names.
         */
        @AttrRes
        public static final int colorPrimaryDark = 0x7f04007a;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04007b;
        @AttrRes
        public static final int commitIcon = 0x7f04007c;
        @AttrRes
        public static final int constraintSet = 0x7f04007d;
        @AttrRes
        public static final int contentDescription = 0x7f04007e;
        @AttrRes
        public static final int contentInsetEnd = 0x7f04007f;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040080;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040081;
        @AttrRes
        public static final int contentInsetRight = 0x7f040082;
        @AttrRes
        public static final int contentInsetStart = 0x7f040083;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040084;
        @AttrRes
        public static final int contentPadding = 0x7f040085;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f040086;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f040087;
        @AttrRes
        public static final int contentPaddingRight = 0x7f040088;
        @AttrRes
        public static final int contentPaddingTop = 0x7f040089;
        @AttrRes
        public static final int contentScrim = 0x7f04008a;
        @AttrRes
        public static final int controlBackground = 0x7f04008b;
        @AttrRes
        public static final int counterEnabled = 0x7f04008c;
        @AttrRes
        public static final int counterMaxLength = 0x7f04008d;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04008e;
        @AttrRes
        public static final int counterTextAppearance = 0x7f04008f;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040090;
        /**
         * Ten keys starting with dd run 0x091 to 0x09a, from dddividerColor to ddunderlineColor.
         * They sit after customNavigationLayout (0x090) and before defaultQueryHint (0x09b)
         * because 'd' after 'd' sorts before 'e'. An attribute array covering all ten in this
         * order is ascending.
         */
        @AttrRes
        public static final int dddividerColor = 0x7f040091;
        @AttrRes
        public static final int ddmaskColor = 0x7f040092;
        @AttrRes
        public static final int ddmenuBackgroundColor = 0x7f040093;
        @AttrRes
        public static final int ddmenuMenuHeightPercent = 0x7f040094;
        @AttrRes
        public static final int ddmenuSelectedIcon = 0x7f040095;
        @AttrRes
        public static final int ddmenuTextSize = 0x7f040096;
        @AttrRes
        public static final int ddmenuUnselectedIcon = 0x7f040097;
        @AttrRes
        public static final int ddtextSelectedColor = 0x7f040098;
        @AttrRes
        public static final int ddtextUnselectedColor = 0x7f040099;
        @AttrRes
        public static final int ddunderlineColor = 0x7f04009a;
        @AttrRes
        public static final int defaultQueryHint = 0x7f04009b;
        @AttrRes
        public static final int default_panel = 0x7f04009c;
        @AttrRes
        public static final int delay_time = 0x7f04009d;
        /**
         * dhDrawable1, dhDrawable2 and dhDrawable3 hold 0x09e, 0x09f and 0x0a0. The trailing digit
         * in each name has no link to the value; the key for dhDrawable2 is 0x7f04009f, not 2 plus
         * anything, and code that derives one key from another by adding an offset depends on
         * these three staying adjacent and in this order.
         */
        @AttrRes
        public static final int dhDrawable1 = 0x7f04009e;
        @AttrRes
        public static final int dhDrawable2 = 0x7f04009f;
        @AttrRes
        public static final int dhDrawable3 = 0x7f0400a0;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400a1;
        @AttrRes
        public static final int dialogTheme = 0x7f0400a2;
        @AttrRes
        public static final int displayOptions = 0x7f0400a3;
        @AttrRes
        public static final int divider = 0x7f0400a4;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400a5;
        @AttrRes
        public static final int dividerPadding = 0x7f0400a6;
        @AttrRes
        public static final int dividerVertical = 0x7f0400a7;
        @AttrRes
        public static final int drawableLeft = 0x7f0400a8;
        @AttrRes
        public static final int drawableRight = 0x7f0400a9;
        @AttrRes
        public static final int drawableSize = 0x7f0400aa;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400ab;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400ac;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400ad;
        @AttrRes
        public static final int duration = 0x7f0400ae;
        @AttrRes
        public static final int editTextBackground = 0x7f0400af;
        @AttrRes
        public static final int editTextColor = 0x7f0400b0;
        @AttrRes
        public static final int editTextStyle = 0x7f0400b1;
        @AttrRes
        public static final int editable = 0x7f0400b2;
        @AttrRes
        public static final int elevation = 0x7f0400b3;
        @AttrRes
        public static final int errorEnabled = 0x7f0400b4;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400b5;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400b6;
        @AttrRes
        public static final int expanded = 0x7f0400b7;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400b8;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400b9;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400ba;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400bb;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400bc;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400bd;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400be;
        /**
         * fabSize is 0x0bf, just after expandedTitleTextAppearance (0x0be). The name does not hold
         * a size; it is the key under which a layout or style supplies one, and reading it returns
         * nothing unless that layout or style sets it or the theme supplies a default.
         */
        @AttrRes
        public static final int fabSize = 0x7f0400bf;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400c0;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400c1;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400c2;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400c3;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400c4;
        /**
         * Thirteen fgv keys are contiguous, 0x0c5 through 0x0d1, from fgvBackColor to
         * fgvTopTextSize. Worked count: 0x0d1 minus 0x0c5 is 12, plus one for the first entry
         * gives 13, matching the thirteen fields listed.
         */
        @AttrRes
        public static final int fgvBackColor = 0x7f0400c5;
        @AttrRes
        public static final int fgvBallSpeed = 0x7f0400c6;
        @AttrRes
        public static final int fgvBlockHorizontalNum = 0x7f0400c7;
        @AttrRes
        public static final int fgvBottomTextSize = 0x7f0400c8;
        @AttrRes
        public static final int fgvLeftColor = 0x7f0400c9;
        @AttrRes
        public static final int fgvMaskBottomText = 0x7f0400ca;
        @AttrRes
        public static final int fgvMaskTopText = 0x7f0400cb;
        @AttrRes
        public static final int fgvMiddleColor = 0x7f0400cc;
        @AttrRes
        public static final int fgvRightColor = 0x7f0400cd;
        @AttrRes
        public static final int fgvTextGameOver = 0x7f0400ce;
        @AttrRes
        public static final int fgvTextLoading = 0x7f0400cf;
        @AttrRes
        public static final int fgvTextLoadingFinished = 0x7f0400d0;
        @AttrRes
        public static final int fgvTopTextSize = 0x7f0400d1;
        /**
         * font (0x0d2) precedes fontFamily and the six fontProvider keys (0x0d3 to 0x0d9) and then
         * fontStyle and fontWeight (0x0da, 0x0db). Inside the fontProvider run, Authority, Certs,
         * FetchStrategy, FetchTimeout, Package and Query follow each other because 'A' < 'C' < 'F'
         * < 'P' < 'Q', and FetchStrategy precedes FetchTimeout because 'S' < 'T'.
         */
        @AttrRes
        public static final int font = 0x7f0400d2;
        @AttrRes
        public static final int fontFamily = 0x7f0400d3;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400d4;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400d5;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400d6;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400d7;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400d8;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400d9;
        @AttrRes
        public static final int fontStyle = 0x7f0400da;
        @AttrRes
        public static final int fontWeight = 0x7f0400db;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400dc;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400dd;
        @AttrRes
        public static final int goIcon = 0x7f0400de;
        @AttrRes
        public static final int gravity = 0x7f0400df;
        @AttrRes
        public static final int headerLayout = 0x7f0400e0;
        @AttrRes
        public static final int height = 0x7f0400e1;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400e2;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400e3;
        @AttrRes
        public static final int hintEnabled = 0x7f0400e4;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400e5;
        /**
         * Attribute key 0x7f0400e6; R2.dimen.hintTextSize is 0x7f0700a6, a different entry of a
         * different kind. The attribute returns what a layout set for it; the dimen returns one
         * fixed size. Code that wants the fixed size reads it with getDimension on the dimen key,
         * not with this one.
         */
        @AttrRes
        public static final int hintTextSize = 0x7f0400e6;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400e7;
        @AttrRes
        public static final int homeLayout = 0x7f0400e8;
        /**
         * icon is declared three times in R2 with three values: here 0x7f0400e9, R2.id.icon
         * 0x7f0900d1 and R2.string.icon 0x7f0f0034. Passing R2.attr.icon to findViewById searches
         * for a view with id 0x7f0400e9, which no view set up through R2.id.icon carries, so the
         * search returns null.
         */
        @AttrRes
        public static final int icon = 0x7f0400e9;
        @AttrRes
        public static final int iconTint = 0x7f0400ea;
        @AttrRes
        public static final int iconTintMode = 0x7f0400eb;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400ec;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400ed;
        @AttrRes
        public static final int image_scale_type = 0x7f0400ee;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400ef;
        /**
         * The five indicator_ keys run 0x0f0 to 0x0f4 and come after indeterminateProgressStyle
         * (0x0ef) because "ind" then 'e' (101) sorts before "ind" then 'i' (105). Within the run,
         * drawable_selected precedes drawable_unselected because 's' < 'u'.
         */
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0400f0;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0400f1;
        @AttrRes
        public static final int indicator_height = 0x7f0400f2;
        @AttrRes
        public static final int indicator_margin = 0x7f0400f3;
        @AttrRes
        public static final int indicator_width = 0x7f0400f4;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400f5;
        @AttrRes
        public static final int insetForeground = 0x7f0400f6;
        @AttrRes
        public static final int isLightTheme = 0x7f0400f7;
        @AttrRes
        public static final int is_auto_play = 0x7f0400f8;
        @AttrRes
        public static final int itemBackground = 0x7f0400f9;
        @AttrRes
        public static final int itemIconTint = 0x7f0400fa;
        @AttrRes
        public static final int itemPadding = 0x7f0400fb;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0400fc;
        @AttrRes
        public static final int itemTextColor = 0x7f0400fd;
        @AttrRes
        public static final int item_drawable = 0x7f0400fe;
        @AttrRes
        public static final int item_name = 0x7f0400ff;
        @AttrRes
        public static final int keylines = 0x7f040100;
        /**
         * layout (0x101) is the first of a long run of names starting with it; layoutManager
         * (0x102) follows, then the layout_ names. 'M' (77) sorts before '_' (95), so the
         * camel-case name comes ahead of every underscore name in this block.
         */
        @AttrRes
        public static final int layout = 0x7f040101;
        @AttrRes
        public static final int layoutManager = 0x7f040102;
        @AttrRes
        public static final int layout_anchor = 0x7f040103;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040104;
        @AttrRes
        public static final int layout_aspectRatio = 0x7f040105;
        @AttrRes
        public static final int layout_behavior = 0x7f040106;
        @AttrRes
        public static final int layout_collapseMode = 0x7f040107;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040108;
        /**
         * Thirty-four layout_constraint keys run contiguously, 0x109 to 0x12a. An attribute array
         * built from any subset in the order declared here is ascending; for example
         * {layout_constraintGuide_begin, layout_constraintGuide_end,
         * layout_constraintGuide_percent} is 0x111, 0x112, 0x113.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040109;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f04010a;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f04010b;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f04010c;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f04010d;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f04010e;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f04010f;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f040110;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040111;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f040112;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f040113;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f040114;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f040115;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f040116;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f040117;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040118;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f040119;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f04011a;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f04011b;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f04011c;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f04011d;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f04011e;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f04011f;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040120;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040121;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f040122;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040123;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040124;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040125;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040126;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f040127;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f040128;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f040129;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f04012a;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f04012b;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f04012c;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f04012d;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f04012e;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f04012f;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f040130;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f040131;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f040132;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f040133;
        @AttrRes
        public static final int layout_heightPercent = 0x7f040134;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040135;
        @AttrRes
        public static final int layout_keyline = 0x7f040136;
        @AttrRes
        public static final int layout_marginBottomPercent = 0x7f040137;
        @AttrRes
        public static final int layout_marginEndPercent = 0x7f040138;
        @AttrRes
        public static final int layout_marginLeftPercent = 0x7f040139;
        @AttrRes
        public static final int layout_marginPercent = 0x7f04013a;
        @AttrRes
        public static final int layout_marginRightPercent = 0x7f04013b;
        @AttrRes
        public static final int layout_marginStartPercent = 0x7f04013c;
        @AttrRes
        public static final int layout_marginTopPercent = 0x7f04013d;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f04013e;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f04013f;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040140;
        /**
         * layout_srlBackgroundColor (0x141) and layout_srlSpinnerStyle (0x142) are far from the
         * other srl keys (0x1af onward) because sorting looks at the whole name and these begin
         * with "layout_". An attribute array combining both groups must place these two first to
         * stay ascending.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f040141;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f040142;
        @AttrRes
        public static final int layout_widthPercent = 0x7f040143;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040144;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040145;
        @AttrRes
        public static final int listItemLayout = 0x7f040146;
        @AttrRes
        public static final int listLayout = 0x7f040147;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040148;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040149;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f04014a;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04014b;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04014c;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04014d;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f04014e;
        /**
         * The attribute key logo is 0x7f04014f; R2.id.logo is 0x7f090122. Only the id key works
         * with findViewById or setId; only this key works with resolveAttribute or
         * obtainStyledAttributes. The compiler accepts either in both places, so the nested class
         * name is what keeps them apart.
         */
        @AttrRes
        public static final int logo = 0x7f04014f;
        @AttrRes
        public static final int logoDescription = 0x7f040150;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040151;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040152;
        @AttrRes
        public static final int max_select = 0x7f040153;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040154;
        /**
         * menu appears here as 0x7f040155 and in R2.id as 0x7f09012d. Because both are
         * compile-time constants with different values, both could appear as case labels in one
         * switch without a duplicate-label error, though each only matches the kind of key it is
         * compared against.
         */
        @AttrRes
        public static final int menu = 0x7f040155;
        /**
         * The four mh keys (0x156 to 0x159) are followed by the two msv keys (0x15a, 0x15b): "mh"
         * sorts before "ms" because 'h' (104) < 's' (115). mhShowBezierWave is last of its group
         * because 'S' comes after 'P' in mhPrimaryColor and after 'h' does not matter here;
         * Shadow* precede Show* since 'a' < 'o'.
         */
        @AttrRes
        public static final int mhPrimaryColor = 0x7f040156;
        @AttrRes
        public static final int mhShadowColor = 0x7f040157;
        @AttrRes
        public static final int mhShadowRadius = 0x7f040158;
        @AttrRes
        public static final int mhShowBezierWave = 0x7f040159;
        @AttrRes
        public static final int msvPrimaryColor = 0x7f04015a;
        @AttrRes
        public static final int msvViewportHeight = 0x7f04015b;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f04015c;
        @AttrRes
        public static final int navigationContentDescription = 0x7f04015d;
        @AttrRes
        public static final int navigationIcon = 0x7f04015e;
        @AttrRes
        public static final int navigationMode = 0x7f04015f;
        @AttrRes
        public static final int numericModifiers = 0x7f040160;
        @AttrRes
        public static final int offsetSize = 0x7f040161;
        @AttrRes
        public static final int overlapAnchor = 0x7f040162;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f040163;
        @AttrRes
        public static final int paddingEnd = 0x7f040164;
        @AttrRes
        public static final int paddingStart = 0x7f040165;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f040166;
        @AttrRes
        public static final int panelBackground = 0x7f040167;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040168;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f040169;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f04016a;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f04016b;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f04016c;
        @AttrRes
        public static final int passwordToggleTint = 0x7f04016d;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f04016e;
        @AttrRes
        public static final int percent = 0x7f04016f;
        @AttrRes
        public static final int phAccentColor = 0x7f040170;
        @AttrRes
        public static final int phPrimaryColor = 0x7f040171;
        /**
         * Six pickerview_ attribute keys run 0x172 to 0x177. They are separate from the
         * pickerview_ colour keys (0x7f06005c onward) and dimen keys (0x7f0700c3 onward); sharing
         * a prefix across nested classes does not share values, so each lookup must use the class
         * that matches its call.
         */
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f040172;
        @AttrRes
        public static final int pickerview_gravity = 0x7f040173;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f040174;
        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f040175;
        @AttrRes
        public static final int pickerview_textColorOut = 0x7f040176;
        @AttrRes
        public static final int pickerview_textSize = 0x7f040177;
        @AttrRes
        public static final int popupMenuStyle = 0x7f040178;
        @AttrRes
        public static final int popupTheme = 0x7f040179;
        @AttrRes
        public static final int popupWindowStyle = 0x7f04017a;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f04017b;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f04017c;
        @AttrRes
        public static final int progressBarPadding = 0x7f04017d;
        @AttrRes
        public static final int progressBarStyle = 0x7f04017e;
        /**
         * Fourteen psts keys are contiguous, 0x17f to 0x18c, from pstsDividerColor to
         * pstsUnderlineHeight. Count check: 0x18c minus 0x17f is 13, plus one gives 14.
         * pstsTextAllCaps (0x189) precedes pstsTextSelectedColor (0x18a) since 'A' < 'S'.
         */
        @AttrRes
        public static final int pstsDividerColor = 0x7f04017f;
        @AttrRes
        public static final int pstsDividerPaddingTopBottom = 0x7f040180;
        @AttrRes
        public static final int pstsIndicatorColor = 0x7f040181;
        @AttrRes
        public static final int pstsIndicatorHeight = 0x7f040182;
        @AttrRes
        public static final int pstsScaleZoomMax = 0x7f040183;
        @AttrRes
        public static final int pstsScrollOffset = 0x7f040184;
        @AttrRes
        public static final int pstsShouldExpand = 0x7f040185;
        @AttrRes
        public static final int pstsSmoothScrollWhenClickTab = 0x7f040186;
        @AttrRes
        public static final int pstsTabBackground = 0x7f040187;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 0x7f040188;
        @AttrRes
        public static final int pstsTextAllCaps = 0x7f040189;
        @AttrRes
        public static final int pstsTextSelectedColor = 0x7f04018a;
        @AttrRes
        public static final int pstsUnderlineColor = 0x7f04018b;
        @AttrRes
        public static final int pstsUnderlineHeight = 0x7f04018c;
        @AttrRes
        public static final int queryBackground = 0x7f04018d;
        @AttrRes
        public static final int queryHint = 0x7f04018e;
        @AttrRes
        public static final int radioButtonStyle = 0x7f04018f;
        /**
         * Attribute key radius (0x190) and R2.dimen.radius (0x7f0700c9) are distinct. radiusSize
         * (0x191) follows this key by one because it extends the same name. Reading a TypedArray
         * with getDimension at this key's index returns the supplied value or the default argument
         * when the layout sets none.
         */
        @AttrRes
        public static final int radius = 0x7f040190;
        @AttrRes
        public static final int radiusSize = 0x7f040191;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040192;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040193;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040194;
        @AttrRes
        public static final int reverseLayout = 0x7f040195;
        @AttrRes
        public static final int rippleColor = 0x7f040196;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040197;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040198;
        @AttrRes
        public static final int scroll_time = 0x7f040199;
        @AttrRes
        public static final int searchHintIcon = 0x7f04019a;
        @AttrRes
        public static final int searchIcon = 0x7f04019b;
        @AttrRes
        public static final int searchViewStyle = 0x7f04019c;
        @AttrRes
        public static final int seekBarStyle = 0x7f04019d;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04019e;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04019f;
        @AttrRes
        public static final int shhDropHeight = 0x7f0401a0;
        @AttrRes
        public static final int shhLineWidth = 0x7f0401a1;
        @AttrRes
        public static final int shhText = 0x7f0401a2;
        @AttrRes
        public static final int showAsAction = 0x7f0401a3;
        @AttrRes
        public static final int showDividers = 0x7f0401a4;
        @AttrRes
        public static final int showText = 0x7f0401a5;
        /**
         * showTitle is both an attribute key (0x1a6) and an id key (R2.id.showTitle, 0x7f0901d4).
         * showAsAction, showDividers and showText sit just before it at 0x1a3 to 0x1a5, following
         * 'A' < 'D' < 'T' order with showText before showTitle since 'e' < 'i'.
         */
        @AttrRes
        public static final int showTitle = 0x7f0401a6;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401a7;
        @AttrRes
        public static final int siteMode = 0x7f0401a8;
        @AttrRes
        public static final int spanCount = 0x7f0401a9;
        @AttrRes
        public static final int spinBars = 0x7f0401aa;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0401ab;
        @AttrRes
        public static final int spinnerStyle = 0x7f0401ac;
        @AttrRes
        public static final int splitTrack = 0x7f0401ad;
        @AttrRes
        public static final int srcCompat = 0x7f0401ae;
        /**
         * Forty-one srl keys sit contiguously from srlAccentColor (0x1af) to srlTextTimeMarginTop
         * (0x1d7); 0x1d7 minus 0x1af is 0x28, which is 40, plus one. Within them, srlEnable names
         * come in character-code order, so srlEnableLoadmore (0x1c0) precedes
         * srlEnableLoadmoreWhenContentNotFull (0x1c1) as the shorter prefix.
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f0401af;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0401b0;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0401b1;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0401b2;
        @AttrRes
        public static final int srlDragRate = 0x7f0401b3;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f0401b4;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f0401b5;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f0401b6;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f0401b7;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f0401b8;
        @AttrRes
        public static final int srlDrawableSize = 0x7f0401b9;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0401ba;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0401bb;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0401bc;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0401bd;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0401be;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f0401bf;
        @AttrRes
        public static final int srlEnableLoadmore = 0x7f0401c0;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0401c1;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0401c2;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0401c3;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0401c4;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0401c5;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0401c6;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0401c7;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0401c8;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0401c9;
        @AttrRes
        public static final int srlFinishDuration = 0x7f0401ca;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0401cb;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0401cc;
        @AttrRes
        public static final int srlFooterHeight = 0x7f0401cd;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0401ce;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0401cf;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f0401d0;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0401d1;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0401d2;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f0401d3;
        @AttrRes
        public static final int srlReboundDuration = 0x7f0401d4;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f0401d5;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f0401d6;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0401d7;
        @AttrRes
        public static final int stackFromEnd = 0x7f0401d8;
        /**
         * The three state_ keys (0x1d9 to 0x1db) are attribute keys, not the int values a view's
         * drawable state holds. When passed in an int array to a state check they identify the
         * state by this key, so 0x7f0401da stands for state_collapsed wherever that array is
         * compared.
         */
        @AttrRes
        public static final int state_above_anchor = 0x7f0401d9;
        @AttrRes
        public static final int state_collapsed = 0x7f0401da;
        @AttrRes
        public static final int state_collapsible = 0x7f0401db;
        @AttrRes
        public static final int statusBarBackground = 0x7f0401dc;
        @AttrRes
        public static final int statusBarScrim = 0x7f0401dd;
        @AttrRes
        public static final int subMenuArrow = 0x7f0401de;
        @AttrRes
        public static final int submitBackground = 0x7f0401df;
        @AttrRes
        public static final int subtitle = 0x7f0401e0;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0401e1;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0401e2;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0401e3;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0401e4;
        @AttrRes
        public static final int switchMinWidth = 0x7f0401e5;
        @AttrRes
        public static final int switchPadding = 0x7f0401e6;
        @AttrRes
        public static final int switchStyle = 0x7f0401e7;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0401e8;
        @AttrRes
        public static final int tabBackground = 0x7f0401e9;
        @AttrRes
        public static final int tabContentStart = 0x7f0401ea;
        @AttrRes
        public static final int tabGravity = 0x7f0401eb;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0401ec;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0401ed;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0401ee;
        @AttrRes
        public static final int tabMinWidth = 0x7f0401ef;
        /**
         * tabMode (0x1f0) also appears as R2.id.tabMode (0x7f0901ff). The tab run here covers
         * tabBackground at 0x1e9 through tabTextColor at 0x1f8, sixteen keys, all adjacent because
         * every name begins with "tab" and no other name sorts between them.
         */
        @AttrRes
        public static final int tabMode = 0x7f0401f0;
        @AttrRes
        public static final int tabPadding = 0x7f0401f1;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0401f2;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0401f3;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0401f4;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0401f5;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0401f6;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0401f7;
        @AttrRes
        public static final int tabTextColor = 0x7f0401f8;
        /**
         * textAllCaps (0x1f9) opens a block of text keys running to textWidth (0x209). The eight
         * textAppearance keys follow it because 'A' (65) equals the first letter and then 'l'
         * (108) in All sorts before 'p' (112) in Appearance.
         */
        @AttrRes
        public static final int textAllCaps = 0x7f0401f9;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0401fa;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0401fb;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0401fc;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0401fd;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0401fe;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0401ff;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040200;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040201;
        @AttrRes
        public static final int textColor = 0x7f040202;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040203;
        @AttrRes
        public static final int textColorError = 0x7f040204;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f040205;
        @AttrRes
        public static final int textMarginLeft = 0x7f040206;
        @AttrRes
        public static final int textMarginRight = 0x7f040207;
        /**
         * Attribute key 0x7f040208; R2.dimen.textSize is 0x7f0700df. A TypedArray read with
         * getDimensionPixelSize on this key's index gives the size set in a layout, while the
         * dimen key gives the fixed entry; they can hold different sizes.
         */
        @AttrRes
        public static final int textSize = 0x7f040208;
        @AttrRes
        public static final int textWidth = 0x7f040209;
        /**
         * text_Color (0x20a) and text_Size (0x20b) come after textWidth (0x209): after "text", 'W'
         * is 87 and '_' is 95. Both differ from textColor (0x202) and textSize (0x208) only by an
         * underscore and case, yet they are separate keys with separate values, so a layout must
         * use the exact spelling.
         */
        @AttrRes
        public static final int text_Color = 0x7f04020a;
        @AttrRes
        public static final int text_Size = 0x7f04020b;
        @AttrRes
        public static final int thPrimaryColor = 0x7f04020c;
        @AttrRes
        public static final int theme = 0x7f04020d;
        @AttrRes
        public static final int thickness = 0x7f04020e;
        @AttrRes
        public static final int thumbTextPadding = 0x7f04020f;
        @AttrRes
        public static final int thumbTint = 0x7f040210;
        @AttrRes
        public static final int thumbTintMode = 0x7f040211;
        @AttrRes
        public static final int tickMark = 0x7f040212;
        @AttrRes
        public static final int tickMarkTint = 0x7f040213;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040214;
        @AttrRes
        public static final int tint = 0x7f040215;
        @AttrRes
        public static final int tintMode = 0x7f040216;
        /**
         * title (0x217) starts the title block that runs through title_textsize (0x225).
         * R2.id.title is 0x7f090216; the attribute key differs from it by 0x00fb0001, so neither
         * can stand in for the other even though their low halves are one apart.
         */
        @AttrRes
        public static final int title = 0x7f040217;
        @AttrRes
        public static final int titleEnabled = 0x7f040218;
        @AttrRes
        public static final int titleMargin = 0x7f040219;
        @AttrRes
        public static final int titleMarginBottom = 0x7f04021a;
        @AttrRes
        public static final int titleMarginEnd = 0x7f04021b;
        @AttrRes
        public static final int titleMarginStart = 0x7f04021c;
        @AttrRes
        public static final int titleMarginTop = 0x7f04021d;
        @AttrRes
        public static final int titleMargins = 0x7f04021e;
        @AttrRes
        public static final int titleTextAppearance = 0x7f04021f;
        @AttrRes
        public static final int titleTextColor = 0x7f040220;
        @AttrRes
        public static final int titleTextStyle = 0x7f040221;
        /**
         * The four title_ keys (0x222 to 0x225) follow titleTextStyle (0x221) because camel-case
         * names like titleTextStyle have a capital after "title" and capitals sort below '_'.
         * title_textcolor and title_textsize precede each other by 'c' < 's'.
         */
        @AttrRes
        public static final int title_background = 0x7f040222;
        @AttrRes
        public static final int title_height = 0x7f040223;
        @AttrRes
        public static final int title_textcolor = 0x7f040224;
        @AttrRes
        public static final int title_textsize = 0x7f040225;
        @AttrRes
        public static final int toolbarId = 0x7f040226;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040227;
        @AttrRes
        public static final int toolbarStyle = 0x7f040228;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040229;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f04022a;
        @AttrRes
        public static final int tooltipText = 0x7f04022b;
        @AttrRes
        public static final int track = 0x7f04022c;
        @AttrRes
        public static final int trackTint = 0x7f04022d;
        @AttrRes
        public static final int trackTintMode = 0x7f04022e;
        @AttrRes
        public static final int useCompatPadding = 0x7f04022f;
        @AttrRes
        public static final int voiceIcon = 0x7f040230;
        /**
         * The windowFixed and windowMinWidth keys (0x234 to 0x239) pair Major before Minor in each
         * case, since after "M" the next letters 'a' (97) sorts before 'i' (105). Code that builds
         * an array of all six in this order keeps it ascending.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f040231;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040232;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040233;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040234;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040235;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040236;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040237;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040238;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040239;
        @AttrRes
        public static final int windowNoTitle = 0x7f04023a;
        /**
         * Four wsh keys, 0x23b to 0x23e, close the attribute class. wshAccentColor precedes
         * wshPrimaryColor, then wshShadowColor and wshShadowRadius; Color precedes Radius since
         * 'C' < 'R'.
         */
        @AttrRes
        public static final int wshAccentColor = 0x7f04023b;
        @AttrRes
        public static final int wshPrimaryColor = 0x7f04023c;
        @AttrRes
        public static final int wshShadowColor = 0x7f04023d;
        /**
         * Last attribute key, 0x7f04023e, 2130969150 in decimal. Its lower half 0x023e is 574,
         * which with the first key at 0x0000 gives 575 keys, one per field in this class.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f04023e;
    }

    /**
     * Five keys for boolean entries, 0x7f050000 to 0x7f050004. Resources.getBoolean turns a key
     * into its true or false value and throws Resources.NotFoundException when no entry exists;
     * the int itself is never 0 or 1 and must not be used as a flag.
     */
    public static final class bool {
        /**
         * First boolean key, 0x7f050000 or 2131034112 in decimal. All five names share the abc_
         * prefix, and abc_action_bar_embed_tabs leads because after "abc_" the letter 'a' sorts
         * first.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        /**
         * abc_config_closeDialogWhenTouchOutside (0x003) precedes
         * abc_config_showMenuShortcutsWhenKeyboardPresent (0x004) since 'c' < 's', and both follow
         * abc_config_actionMenuItemAllCaps (0x002) since 'a' < 'c'. The three config names are
         * adjacent for that reason.
         */
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
    }

    /**
     * 131 keys for colour entries, 0x7f060000 to 0x7f060082. A key is not an ARGB colour:
     * ContextCompat.getColor(context, key) returns the colour, while passing the key itself to a
     * method that takes an ARGB int, such as setTextColor(int), treats 0x7f06006d as the colour
     * value and paints a half-transparent dark colour instead of the resource. ColorRes lets
     * static checks catch that mix-up.
     */
    public static final class color {
        /**
         * First colour key, 0x7f060000 or 2131099648 in decimal. Entries whose resource is a state
         * list rather than a single colour should be read with ContextCompat.getColorStateList,
         * which returns the whole list; getColor on such an entry returns only its default colour.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060006;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000b;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f06000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060011;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060012;
        @ColorRes
        public static final int abc_tint_default = 0x7f060013;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060014;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060015;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060016;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060017;
        @ColorRes
        public static final int accent_material_dark = 0x7f060018;
        @ColorRes
        public static final int accent_material_light = 0x7f060019;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001a;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001b;
        @ColorRes
        public static final int background_material_dark = 0x7f06001c;
        @ColorRes
        public static final int background_material_light = 0x7f06001d;
        /**
         * black (0x01e) comes after background_material_light (0x01d) because 'a' < 'l'. Despite
         * the name, the field holds a lookup key, not 0xff000000; the actual colour comes from the
         * resources at runtime.
         */
        @ColorRes
        public static final int black = 0x7f06001e;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06001f;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060020;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060021;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060022;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060023;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060024;
        @ColorRes
        public static final int button_material_dark = 0x7f060025;
        @ColorRes
        public static final int button_material_light = 0x7f060026;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060027;
        @ColorRes
        public static final int cardview_light_background = 0x7f060028;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060029;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06002a;
        @ColorRes
        public static final int check_bg = 0x7f06002b;
        /**
         * R2.color.colorAccent is a fixed colour entry (0x02c); R2.attr.colorAccent (0x7f040072)
         * is the theme attribute. The four color-named keys here, colorAccent, colorBg,
         * colorPrimary, colorPrimaryDark, run 0x02c to 0x02f, with colorBg placed second because
         * 'B' (66) sorts before 'P' (80).
         */
        @ColorRes
        public static final int colorAccent = 0x7f06002c;
        @ColorRes
        public static final int colorBg = 0x7f06002d;
        @ColorRes
        public static final int colorPrimary = 0x7f06002e;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06002f;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060030;
        @ColorRes
        public static final int design_error = 0x7f060031;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060032;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060033;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060034;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060035;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060036;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060037;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060038;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f060039;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06003a;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06003b;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06003c;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06003d;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06003e;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f06003f;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060040;
        @ColorRes
        public static final int drop_down_selected = 0x7f060041;
        @ColorRes
        public static final int drop_down_unselected = 0x7f060042;
        @ColorRes
        public static final int error_color_material = 0x7f060043;
        @ColorRes
        public static final int foreground_material_dark = 0x7f060044;
        @ColorRes
        public static final int foreground_material_light = 0x7f060045;
        /**
         * gray (0x046), gray_70 (0x047) and grey_500 (0x048) are three distinct keys; the spelling
         * "gray" versus "grey" decides which entry is read. The digits in the names are part of
         * the identifier and have no arithmetic link to the values.
         */
        @ColorRes
        public static final int gray = 0x7f060046;
        @ColorRes
        public static final int gray_70 = 0x7f060047;
        @ColorRes
        public static final int grey_500 = 0x7f060048;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060049;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f06004a;
        @ColorRes
        public static final int mask_color = 0x7f06004b;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f06004c;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f06004d;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f06004e;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f06004f;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f060050;
        @ColorRes
        public static final int material_grey_100 = 0x7f060051;
        @ColorRes
        public static final int material_grey_300 = 0x7f060052;
        @ColorRes
        public static final int material_grey_50 = 0x7f060053;
        @ColorRes
        public static final int material_grey_600 = 0x7f060054;
        @ColorRes
        public static final int material_grey_800 = 0x7f060055;
        @ColorRes
        public static final int material_grey_850 = 0x7f060056;
        @ColorRes
        public static final int material_grey_900 = 0x7f060057;
        @ColorRes
        public static final int merchant_tv_font_selector = 0x7f060058;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060059;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f06005a;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f06005b;
        /**
         * Nine pickerview_ colour keys run 0x05c to 0x064. pickerview_bgColor_default precedes
         * pickerview_bgColor_overlay ('d' < 'o'), and pickerview_bg_topbar follows both because
         * 'C' in bgColor (67) sorts before '_' (95).
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f06005c;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f06005d;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f06005e;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f06005f;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f060060;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f060061;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f060062;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060063;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f060064;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f060065;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f060066;
        @ColorRes
        public static final int primary_material_dark = 0x7f060067;
        @ColorRes
        public static final int primary_material_light = 0x7f060068;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060069;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f06006a;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f06006b;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06006c;
        /**
         * red is 0x06d. The name describes an entry the resources supply, not the value
         * 0x7f06006d. Reading it with ContextCompat.getColor returns the entry's ARGB int; the
         * call throws Resources.NotFoundException when the loaded resources have no such entry.
         */
        @ColorRes
        public static final int red = 0x7f06006d;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06006e;
        @ColorRes
        public static final int ripple_material_light = 0x7f06006f;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060070;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060071;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060072;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060073;
        @ColorRes
        public static final int selector_spec_textcolor = 0x7f060074;
        /**
         * shop is also an id key, R2.id.shop at 0x7f0901ce. In a switch over view ids,
         * R2.color.shop would never match a clicked view's id because 0x7f060075 differs from it,
         * so only the id-class field belongs in such code.
         */
        @ColorRes
        public static final int shop = 0x7f060075;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060076;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060077;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060078;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060079;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06007a;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06007b;
        @ColorRes
        public static final int toolbar_color = 0x7f06007c;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f06007d;
        @ColorRes
        public static final int tooltip_background_light = 0x7f06007e;
        /**
         * transparent (0x07f) precedes un_press_color (0x080) and the two white keys. As with the
         * other colour keys, the ARGB value behind the name is read at runtime, so this int is
         * never 0x00000000.
         */
        @ColorRes
        public static final int transparent = 0x7f06007f;
        @ColorRes
        public static final int un_press_color = 0x7f060080;
        /**
         * white (0x081) and white_color (0x082) are two separate keys; the shorter name sorts
         * first. Code that needs both colours to match must compare the values returned by
         * getColor, not these keys, since the keys always differ.
         */
        @ColorRes
        public static final int white = 0x7f060081;
        /**
         * Last colour key, 0x7f060082. The lower half 0x082 is 130, so with the first key at 0x000
         * this class holds 131 keys.
         */
        @ColorRes
        public static final int white_color = 0x7f060082;
    }

    /**
     * 239 keys for dimension entries, 0x7f070000 to 0x7f0700ee. The key holds no size.
     * Resources.getDimension returns pixels as a float; getDimensionPixelOffset truncates that
     * float and getDimensionPixelSize rounds it and keeps any non-zero size at least one pixel.
     * Example: an entry resolving to 10.6 px gives 10.6f, 10 and 11 from those three calls.
     */
    public static final class dimen {
        /**
         * First dimen key, 0x7f070000 or 2131165184 in decimal. The abc_action_bar names that
         * follow run in character-code order, so content_inset_material (0x000) precedes
         * content_inset_with_nav (0x001) since 'm' < 'w'.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070000;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070002;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070003;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070004;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070005;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070009;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07000e;

        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f07000f;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070012;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070013;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070014;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070015;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070017;

        @DimenRes
        public static final int abc_control_corner_material = 0x7f070018;

        @DimenRes
        public static final int abc_control_inset_material = 0x7f070019;

        @DimenRes
        public static final int abc_control_padding_material = 0x7f07001a;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f07001b;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f07001c;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f07001d;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f07001e;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;

        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070021;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070022;

        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f070023;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070024;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f070025;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070026;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f070027;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f070028;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f070029;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f07002d;

        @DimenRes
        public static final int abc_floating_window_z = 0x7f07002e;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;

        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f070030;

        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f070031;

        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f070032;

        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070033;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070034;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070035;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f070036;

        @DimenRes
        public static final int abc_switch_padding = 0x7f070037;

        /**
         * The twelve abc_text_size keys, 0x038 to 0x049, sort by the word after "size_", so body_1
         * and body_2 come first, then button, caption and display_1 through display_4. The digits
         * in display_1 to display_4 happen to match their order only because they share all
         * earlier characters.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f070038;

        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f070039;

        @DimenRes
        public static final int abc_text_size_button_material = 0x7f07003a;

        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f07003b;

        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f07003c;

        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f07003d;

        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f07003e;

        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f07003f;

        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f070040;

        @DimenRes
        public static final int abc_text_size_large_material = 0x7f070041;

        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f070042;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f070043;

        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f070044;

        @DimenRes
        public static final int abc_text_size_small_material = 0x7f070045;

        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f070046;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;

        @DimenRes
        public static final int abc_text_size_title_material = 0x7f070048;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f070049;

        @DimenRes
        public static final int activity_horizontal_margin = 0x7f07004a;

        @DimenRes
        public static final int activity_vertical_margin = 0x7f07004b;

        /**
         * The five badge_ keys (0x04c to 0x050) are dimension keys; reading them with
         * getDimensionPixelSize gives whole pixels suitable for layout params. badge_corner_radius
         * leads because 'c' is the smallest next letter among corner, height, text, top and width.
         */
        @DimenRes
        public static final int badge_corner_radius = 0x7f07004c;

        @DimenRes
        public static final int badge_height_padding = 0x7f07004d;

        @DimenRes
        public static final int badge_text_size = 0x7f07004e;

        @DimenRes
        public static final int badge_top_margin = 0x7f07004f;

        @DimenRes
        public static final int badge_width_padding = 0x7f070050;

        @DimenRes
        public static final int bottom_navigation_elevation = 0x7f070051;

        @DimenRes
        public static final int bottom_navigation_height = 0x7f070052;

        @DimenRes
        public static final int bottom_navigation_padded_height = 0x7f070053;

        @DimenRes
        public static final int bottom_navigation_top_margin_correction = 0x7f070054;

        @DimenRes
        public static final int bulge_size = 0x7f070055;

        @DimenRes
        public static final int button_text_size = 0x7f070056;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f070057;

        @DimenRes
        public static final int cardview_default_elevation = 0x7f070058;

        @DimenRes
        public static final int cardview_default_radius = 0x7f070059;

        @DimenRes
        public static final int chooseTextSize = 0x7f07005a;

        /**
         * R2.dimen.circleRadius (0x05b) is the fixed size entry; R2.attr.circleRadius (0x7f040065)
         * is the layout attribute. When a custom view reads the attribute with a fallback, the
         * fallback can be getDimension on this key, so the two are often used together but never
         * interchangeably.
         */
        @DimenRes
        public static final int circleRadius = 0x7f07005b;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f07005c;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f07005d;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f07005e;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f07005f;

        @DimenRes
        public static final int compat_control_corner_material = 0x7f070060;

        @DimenRes
        public static final int def_height = 0x7f070061;

        @DimenRes
        public static final int design_appbar_elevation = 0x7f070062;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f070063;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f070064;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f070065;

        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f070066;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f070067;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f070068;

        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f070069;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f07006a;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f07006b;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f07006c;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f07006d;

        @DimenRes
        public static final int design_fab_border_width = 0x7f07006e;

        @DimenRes
        public static final int design_fab_elevation = 0x7f07006f;

        @DimenRes
        public static final int design_fab_image_size = 0x7f070070;

        @DimenRes
        public static final int design_fab_size_mini = 0x7f070071;

        @DimenRes
        public static final int design_fab_size_normal = 0x7f070072;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f070073;

        @DimenRes
        public static final int design_navigation_elevation = 0x7f070074;

        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f070075;

        @DimenRes
        public static final int design_navigation_icon_size = 0x7f070076;

        @DimenRes
        public static final int design_navigation_max_width = 0x7f070077;

        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f070078;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f070079;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f07007a;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f07007b;

        @DimenRes
        public static final int design_snackbar_elevation = 0x7f07007c;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f07007d;

        @DimenRes
        public static final int design_snackbar_max_width = 0x7f07007e;

        @DimenRes
        public static final int design_snackbar_min_width = 0x7f07007f;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f070080;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f070081;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f070082;

        @DimenRes
        public static final int design_snackbar_text_size = 0x7f070083;

        @DimenRes
        public static final int design_tab_max_width = 0x7f070084;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f070085;

        @DimenRes
        public static final int design_tab_text_size = 0x7f070086;

        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f070087;

        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f070088;

        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f070089;

        /**
         * dp_10 (0x08a), dp_4 (0x08b), dp_40 (0x08c) and dp_72 (0x08d) sort as text, not as
         * numbers, so dp_4 lands between dp_10 and dp_40. The digits in the names are not the
         * values: R2.dimen.dp_10 is 0x7f07008a, and the size it names comes back from getDimension
         * already scaled to pixels for the device.
         */
        @DimenRes
        public static final int dp_10 = 0x7f07008a;

        @DimenRes
        public static final int dp_4 = 0x7f07008b;

        @DimenRes
        public static final int dp_40 = 0x7f07008c;

        @DimenRes
        public static final int dp_72 = 0x7f07008d;

        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f07008e;

        @DimenRes
        public static final int fastscroll_margin = 0x7f07008f;

        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f070090;

        /**
         * The fixed_ keys run 0x091 to 0x0a2 and the shifting_ keys 0x0ca to 0x0db; each set keeps
         * its members adjacent because no other name sorts between them. fixed_height (0x091)
         * precedes fixed_height_bottom_padding (0x092) because the shorter name is a prefix of the
         * longer.
         */
        @DimenRes
        public static final int fixed_height = 0x7f070091;

        @DimenRes
        public static final int fixed_height_bottom_padding = 0x7f070092;

        @DimenRes
        public static final int fixed_height_top_padding_active = 0x7f070093;

        @DimenRes
        public static final int fixed_height_top_padding_inactive = 0x7f070094;

        @DimenRes
        public static final int fixed_icon_badge_grid_height = 0x7f070095;

        @DimenRes
        public static final int fixed_icon_badge_grid_width = 0x7f070096;

        @DimenRes
        public static final int fixed_icon_grid = 0x7f070097;

        @DimenRes
        public static final int fixed_label_active = 0x7f070098;

        /**
         * fixed_label_active_to_inactive_ratio (0x099) sits between fixed_label_active (0x098) and
         * fixed_label_inactive (0x09a) because it extends the first name and "active" sorts before
         * "inactive". Whatever number the entry holds still comes back through getDimension or
         * getFraction; the key alone carries nothing.
         */
        @DimenRes
        public static final int fixed_label_active_to_inactive_ratio = 0x7f070099;

        @DimenRes
        public static final int fixed_label_inactive = 0x7f07009a;

        @DimenRes
        public static final int fixed_max_width = 0x7f07009b;

        @DimenRes
        public static final int fixed_min_width = 0x7f07009c;

        @DimenRes
        public static final int fixed_min_width_small_views = 0x7f07009d;

        @DimenRes
        public static final int fixed_no_title_icon_container_height = 0x7f07009e;

        @DimenRes
        public static final int fixed_no_title_icon_container_width = 0x7f07009f;

        @DimenRes
        public static final int fixed_no_title_icon_height = 0x7f0700a0;

        @DimenRes
        public static final int fixed_no_title_icon_width = 0x7f0700a1;

        @DimenRes
        public static final int fixed_width_padding = 0x7f0700a2;

        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0700a3;

        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0700a4;

        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0700a5;

        /**
         * R2.dimen.hintTextSize is 0x0a6, between highlight_alpha_material_light (0x0a5) and
         * hint_alpha_material_dark (0x0a7). It precedes hint_alpha_ because 'T' (84) sorts before
         * '_' (95); R2.attr.hintTextSize (0x7f0400e6) is a separate key.
         */
        @DimenRes
        public static final int hintTextSize = 0x7f0700a6;

        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0700a7;

        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0700a8;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0700a9;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0700aa;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700ab;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700ac;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ad;

        @DimenRes
        public static final int notification_action_icon_size = 0x7f0700ae;

        @DimenRes
        public static final int notification_action_text_size = 0x7f0700af;

        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0700b0;

        @DimenRes
        public static final int notification_content_margin_start = 0x7f0700b1;

        @DimenRes
        public static final int notification_large_icon_height = 0x7f0700b2;

        @DimenRes
        public static final int notification_large_icon_width = 0x7f0700b3;

        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0700b4;

        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0700b5;

        @DimenRes
        public static final int notification_right_icon_size = 0x7f0700b6;

        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0700b7;

        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0700b8;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0700b9;

        @DimenRes
        public static final int notification_subtext_size = 0x7f0700ba;

        @DimenRes
        public static final int notification_top_pad = 0x7f0700bb;

        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0700bc;

        /**
         * padding (0x0bd) precedes the five page_padding keys (0x0be to 0x0c2) since "pad" sorts
         * before "pag". page_padding itself precedes page_padding_bottom, and the four side names
         * then follow 'b' < 'l' < 'r' < 't'.
         */
        @DimenRes
        public static final int padding = 0x7f0700bd;

        @DimenRes
        public static final int page_padding = 0x7f0700be;

        @DimenRes
        public static final int page_padding_bottom = 0x7f0700bf;

        @DimenRes
        public static final int page_padding_left = 0x7f0700c0;

        @DimenRes
        public static final int page_padding_right = 0x7f0700c1;

        @DimenRes
        public static final int page_padding_top = 0x7f0700c2;

        @DimenRes
        public static final int pickerview_textsize = 0x7f0700c3;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f0700c4;

        @DimenRes
        public static final int pickerview_topbar_height = 0x7f0700c5;

        @DimenRes
        public static final int pickerview_topbar_padding = 0x7f0700c6;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f0700c7;

        @DimenRes
        public static final int pop_radius = 0x7f0700c8;

        /**
         * R2.dimen.radius (0x0c9) follows pop_radius (0x0c8) because 'p' < 'r'. R2.attr.radius
         * (0x7f040190) is unrelated; a custom view reading the attribute from a TypedArray can
         * fall back to this dimen when no value is set.
         */
        @DimenRes
        public static final int radius = 0x7f0700c9;

        @DimenRes
        public static final int shifting_height = 0x7f0700ca;

        @DimenRes
        public static final int shifting_height_bottom_padding_active = 0x7f0700cb;

        @DimenRes
        public static final int shifting_height_bottom_padding_inactive = 0x7f0700cc;

        @DimenRes
        public static final int shifting_height_top_padding_active = 0x7f0700cd;

        @DimenRes
        public static final int shifting_height_top_padding_inactive = 0x7f0700ce;

        @DimenRes
        public static final int shifting_icon_badge_grid_height = 0x7f0700cf;

        @DimenRes
        public static final int shifting_icon_badge_grid_width = 0x7f0700d0;

        @DimenRes
        public static final int shifting_icon_grid = 0x7f0700d1;

        @DimenRes
        public static final int shifting_label = 0x7f0700d2;

        @DimenRes
        public static final int shifting_max_width_active = 0x7f0700d3;

        @DimenRes
        public static final int shifting_max_width_inactive = 0x7f0700d4;

        @DimenRes
        public static final int shifting_min_width_active = 0x7f0700d5;

        @DimenRes
        public static final int shifting_min_width_inactive = 0x7f0700d6;

        @DimenRes
        public static final int shifting_no_title_icon_container_height = 0x7f0700d7;

        @DimenRes
        public static final int shifting_no_title_icon_container_width = 0x7f0700d8;

        @DimenRes
        public static final int shifting_no_title_icon_height = 0x7f0700d9;

        @DimenRes
        public static final int shifting_no_title_icon_width = 0x7f0700da;

        @DimenRes
        public static final int shifting_width_custom_padding = 0x7f0700db;

        /**
         * sp_12, sp_14 and sp_16 hold 0x0dc, 0x0dd and 0x0de. Unlike the dp_ names, the digits
         * here happen to sort in numeric order because they share the same length. getDimension on
         * these keys returns pixels already scaled for the device, not the number in the name.
         */
        @DimenRes
        public static final int sp_12 = 0x7f0700dc;

        @DimenRes
        public static final int sp_14 = 0x7f0700dd;

        @DimenRes
        public static final int sp_16 = 0x7f0700de;

        /**
         * R2.dimen.textSize (0x0df) is the fixed size; the five text_size_ keys (0x0e0 to 0x0e4)
         * follow because 'S' (83) sorts before '_' (95). R2.attr.textSize (0x7f040208) is a
         * different key, read through TypedArray instead.
         */
        @DimenRes
        public static final int textSize = 0x7f0700df;

        /**
         * text_size_10 through text_size_18 map to 0x0e0 through 0x0e4, one key per even number in
         * the name. Code that picks a key from a size number, for example 14 mapping to 0x0e2,
         * must do so with an explicit table; adding or dropping a name would shift the later
         * values.
         */
        @DimenRes
        public static final int text_size_10 = 0x7f0700e0;

        @DimenRes
        public static final int text_size_12 = 0x7f0700e1;

        @DimenRes
        public static final int text_size_14 = 0x7f0700e2;

        @DimenRes
        public static final int text_size_16 = 0x7f0700e3;

        @DimenRes
        public static final int text_size_18 = 0x7f0700e4;

        @DimenRes
        public static final int title_text_size = 0x7f0700e5;

        @DimenRes
        public static final int toolbar_height = 0x7f0700e6;

        /**
         * The eight tooltip_ keys (0x0e7 to 0x0ee) close the dimension class.
         * tooltip_precise_anchor_extra_offset precedes tooltip_precise_anchor_threshold since 'e'
         * < 't', and tooltip_y_offset_non_touch precedes tooltip_y_offset_touch since 'n' < 't'.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f0700e7;

        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0700e8;

        @DimenRes
        public static final int tooltip_margin = 0x7f0700e9;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0700ea;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0700eb;

        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f0700ec;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0700ed;

        /**
         * Last dimen key, 0x7f0700ee. Its lower half 0x0ee is 238, so counting from 0x000 this
         * class holds 239 keys.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0700ee;
    }

    /**
     * 304 keys for drawable entries, 0x7f080006 through 0x7f080135. Unlike the other nested
     * classes, the lower half starts at 6 rather than 0, so the first key is not the base of the
     * type. Typical uses are ContextCompat.getDrawable(context, key),
     * ImageView.setImageResource(key) and View.setBackgroundResource(key); getDrawable throws
     * Resources.NotFoundException when no entry exists.
     */
    public static final class drawable {
        /**
         * First drawable key, 0x7f080006, which is 2131230726 in decimal (0x7f080000 is
         * 2131230720, plus 6). Count check for the class: 0x135 is 309, minus 6 gives 303 steps,
         * plus one gives the 304 fields declared.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f080007;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f080008;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f080009;

        /**
         * abc_btn_check_to_on_mtrl_000 and _015 (0x00a, 0x00b) and the matching radio and switch
         * names sort by their trailing digit strings as text. For these, text and numeric order
         * agree only because each pair has digit strings of equal length.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f08000c;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f08000e;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f080013;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f080014;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f080016;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f080017;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f080018;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f080019;

        /**
         * abc_ic_arrow_drop_right_black_24dp (0x01a) precedes abc_ic_clear_material (0x01b) since
         * 'a' < 'c'. The size in the name is part of the identifier; the drawable's intrinsic size
         * comes from Drawable.getIntrinsicWidth after loading, not from this key.
         */
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f08001b;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f08001d;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f080020;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f080024;

        /**
         * The six abc_ic_star keys (0x025 to 0x02a) put the three full-star sizes before the
         * half-star ones because "black" sorts before "half". Within each set, 16dp, 36dp, 48dp
         * run in character order, which matches numeric order here since the digit strings have
         * equal length.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f080025;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f080026;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f080027;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f080028;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f080029;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f08002b;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f08002c;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f08002d;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f08002f;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f080030;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f080031;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f080032;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f080037;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f080038;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f08003b;

        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f08003c;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f08003d;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f080043;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f080044;

        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f080045;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f080047;

        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f080048;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f08004a;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f08004c;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;

        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f080057;

        @DrawableRes
        public static final int abc_vector_test = 0x7f080058;

        /**
         * active_normal (0x059) and active_selected (0x05a) are the first non-abc drawable keys.
         * They follow abc_vector_test (0x058) because "ac" sorts after "ab". A state selector or
         * code that swaps between them must pass the right key to setImageResource each time the
         * state changes.
         */
        @DrawableRes
        public static final int active_normal = 0x7f080059;

        @DrawableRes
        public static final int active_selected = 0x7f08005a;

        @DrawableRes
        public static final int address_manage = 0x7f08005b;

        @DrawableRes
        public static final int ahn = 0x7f08005c;

        /**
         * The four arrow keys, arrow_down_gray, arrow_down_red, arrow_up_gray and arrow_up_red,
         * hold 0x05d through 0x060. "down" precedes "up" and "gray" precedes "red", so for each
         * direction the gray key is exactly one below the red key.
         */
        @DrawableRes
        public static final int arrow_down_gray = 0x7f08005d;

        @DrawableRes
        public static final int arrow_down_red = 0x7f08005e;

        @DrawableRes
        public static final int arrow_up_gray = 0x7f08005f;

        @DrawableRes
        public static final int arrow_up_red = 0x7f080060;

        @DrawableRes
        public static final int avd_hide_password = 0x7f080061;

        @DrawableRes
        public static final int avd_show_password = 0x7f080062;

        /**
         * R2.drawable.back (0x063) and R2.id.back (0x7f090036) share a name only. setImageResource
         * needs the drawable key; findViewById needs the id key. back_white (0x064) follows back
         * as its longer extension.
         */
        @DrawableRes
        public static final int back = 0x7f080063;

        @DrawableRes
        public static final int back_white = 0x7f080064;

        @DrawableRes
        public static final int bg_button_left = 0x7f080065;

        @DrawableRes
        public static final int bg_button_right = 0x7f080066;

        @DrawableRes
        public static final int bg_color_primary = 0x7f080067;

        @DrawableRes
        public static final int bg_menu = 0x7f080068;

        @DrawableRes
        public static final int bg_number_button = 0x7f080069;

        @DrawableRes
        public static final int bg_up_or_down = 0x7f08006a;

        @DrawableRes
        public static final int black_background = 0x7f08006b;

        @DrawableRes
        public static final int capture = 0x7f08006c;

        @DrawableRes
        public static final int change_password = 0x7f08006d;

        @DrawableRes
        public static final int clearable_normal = 0x7f08006e;

        @DrawableRes
        public static final int clearable_pressed = 0x7f08006f;

        @DrawableRes
        public static final int collect_order = 0x7f080070;

        @DrawableRes
        public static final int daifahuo = 0x7f080071;

        @DrawableRes
        public static final int daifukuan = 0x7f080072;

        @DrawableRes
        public static final int daipingjia = 0x7f080073;

        @DrawableRes
        public static final int daishouhuo = 0x7f080074;

        @DrawableRes
        public static final int default_nor_avatar = 0x7f080075;

        @DrawableRes
        public static final int demo = 0x7f080076;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f080077;

        @DrawableRes
        public static final int design_fab_background = 0x7f080078;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f080079;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f08007a;

        @DrawableRes
        public static final int design_password_eye = 0x7f08007b;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f08007c;

        @DrawableRes
        public static final int dingdan18 = 0x7f08007d;

        @DrawableRes
        public static final int dingdan24 = 0x7f08007e;

        /**
         * R2.drawable.discountpay is 0x07f and R2.id.discountpay is 0x7f09009b. Because they
         * differ, a click handler comparing view.getId() against R2.drawable.discountpay would
         * never match; only the id-class field matches a view's id.
         */
        @DrawableRes
        public static final int discountpay = 0x7f08007f;

        @DrawableRes
        public static final int divider_horizontal = 0x7f080080;

        @DrawableRes
        public static final int evaluate = 0x7f080081;

        /**
         * R2.drawable.ex_code (0x082) and R2.id.ex_code (0x7f0900a8) are different ints. Both also
         * differ from R2.string.extend_code (0x7f0f002f), whose name starts the same way but
         * belongs to the string class.
         */
        @DrawableRes
        public static final int ex_code = 0x7f080082;

        @DrawableRes
        public static final int focus_heart = 0x7f080083;

        @DrawableRes
        public static final int gray_radius = 0x7f080084;

        @DrawableRes
        public static final int head_icon = 0x7f080085;

        @DrawableRes
        public static final int head_icons = 0x7f080086;

        @DrawableRes
        public static final int headimg_boy = 0x7f080087;

        @DrawableRes
        public static final int home_active = 0x7f080088;

        @DrawableRes
        public static final int home_default = 0x7f080089;

        @DrawableRes
        public static final int home_select = 0x7f08008a;

        @DrawableRes
        public static final int ic_add_white_24dp = 0x7f08008b;

        @DrawableRes
        public static final int ic_delete_grey_500_24dp = 0x7f08008c;

        @DrawableRes
        public static final int ic_done_red_a700_36dp = 0x7f08008d;

        @DrawableRes
        public static final int ic_edit_grey_500_24dp = 0x7f08008e;

        @DrawableRes
        public static final int ic_exit_to_app_white_24dp = 0x7f08008f;

        @DrawableRes
        public static final int ic_is_top = 0x7f080090;

        @DrawableRes
        public static final int ic_keyboard_arrow_down_grey_500_24dp = 0x7f080091;

        @DrawableRes
        public static final int ic_keyboard_arrow_right_grey_500_24dp = 0x7f080092;

        @DrawableRes
        public static final int ic_keyboard_arrow_up_grey_500_24dp = 0x7f080093;

        /**
         * ic_launcher (0x094) follows the ic_keyboard_arrow keys (0x091 to 0x093) since 'k' < 'l'.
         * Like every key here it is only a lookup key; the image returned by getDrawable can vary
         * with the device density because the platform picks the entry variant at runtime.
         */
        @DrawableRes
        public static final int ic_launcher = 0x7f080094;

        @DrawableRes
        public static final int ic_location_on_white_18dp = 0x7f080095;

        @DrawableRes
        public static final int ic_person_add_red_a700_36dp = 0x7f080096;

        @DrawableRes
        public static final int ic_search_grey_500_24dp = 0x7f080097;

        @DrawableRes
        public static final int ic_settings_white_24dp = 0x7f080098;

        @DrawableRes
        public static final int ic_share_white_24dp = 0x7f080099;

        /**
         * icon__delate (0x09a) comes before icon_address (0x09b) because its second underscore
         * (95) sorts before 'a' (97). The double underscore is part of the identifier;
         * R2.drawable.icon_delate does not exist, so code must keep this exact spelling.
         */
        @DrawableRes
        public static final int icon__delate = 0x7f08009a;

        @DrawableRes
        public static final int icon_address = 0x7f08009b;

        @DrawableRes
        public static final int icon_avator = 0x7f08009c;

        @DrawableRes
        public static final int icon_cb_gv = 0x7f08009d;

        @DrawableRes
        public static final int icon_cb_lv = 0x7f08009e;

        @DrawableRes
        public static final int icon_close = 0x7f08009f;

        /**
         * icon_collection_default (0x0a0) and icon_collection_selected (0x0a1) are adjacent keys
         * for two separate drawables. Toggling between them means passing one key or the other to
         * setImageResource; the image does not change on its own when the view's state changes.
         */
        @DrawableRes
        public static final int icon_collection_default = 0x7f0800a0;

        @DrawableRes
        public static final int icon_collection_selected = 0x7f0800a1;

        @DrawableRes
        public static final int icon_login_password = 0x7f0800a2;

        @DrawableRes
        public static final int icon_login_phone = 0x7f0800a3;

        @DrawableRes
        public static final int icon_main_logo = 0x7f0800a4;

        @DrawableRes
        public static final int icon_map_location = 0x7f0800a5;

        @DrawableRes
        public static final int icon_menu_share = 0x7f0800a6;

        @DrawableRes
        public static final int icon_message = 0x7f0800a7;

        @DrawableRes
        public static final int icon_password = 0x7f0800a8;

        @DrawableRes
        public static final int icon_phone = 0x7f0800a9;

        @DrawableRes
        public static final int icon_phone_gray = 0x7f0800aa;

        @DrawableRes
        public static final int icon_register_code = 0x7f0800ab;

        @DrawableRes
        public static final int icon_register_message = 0x7f0800ac;

        /**
         * icon_register_nor (0x0ad) and icon_register_pre (0x0af) are not adjacent:
         * icon_register_phone (0x0ae) sorts between them because "ph" precedes "pr". Code that
         * toggles between nor and pre must name both keys rather than adding one.
         */
        @DrawableRes
        public static final int icon_register_nor = 0x7f0800ad;

        @DrawableRes
        public static final int icon_register_phone = 0x7f0800ae;

        @DrawableRes
        public static final int icon_register_pre = 0x7f0800af;

        @DrawableRes
        public static final int icon_register_pwd = 0x7f0800b0;

        @DrawableRes
        public static final int icon_splash = 0x7f0800b1;

        @DrawableRes
        public static final int icon_star_gray = 0x7f0800b2;

        @DrawableRes
        public static final int icon_star_red = 0x7f0800b3;

        @DrawableRes
        public static final int icon_store = 0x7f0800b4;

        @DrawableRes
        public static final int image_default = 0x7f0800b5;

        @DrawableRes
        public static final int image_default1 = 0x7f0800b6;

        @DrawableRes
        public static final int img_psw_bg = 0x7f0800b7;

        @DrawableRes
        public static final int kakalib_scan_ray = 0x7f0800b8;

        @DrawableRes
        public static final int keyboard_back_img = 0x7f0800b9;

        @DrawableRes
        public static final int keyboard_delete_img = 0x7f0800ba;

        @DrawableRes
        public static final int kf = 0x7f0800bb;

        @DrawableRes
        public static final int like = 0x7f0800bc;

        /**
         * R2.drawable.loading (0x0bd) and R2.string.loading (0x7f0f0037) are two resources of
         * different kinds. getString with the drawable key does not find a string entry, so each
         * call must take the key from the class that matches it.
         */
        @DrawableRes
        public static final int loading = 0x7f0800bd;

        @DrawableRes
        public static final int menu_home = 0x7f0800be;

        @DrawableRes
        public static final int menu_mine = 0x7f0800bf;

        @DrawableRes
        public static final int menu_share = 0x7f0800c0;

        @DrawableRes
        public static final int merchant_active = 0x7f0800c1;

        @DrawableRes
        public static final int merchant_default = 0x7f0800c2;

        @DrawableRes
        public static final int merchantdiscount = 0x7f0800c3;

        @DrawableRes
        public static final int merchantredpacket = 0x7f0800c4;

        /**
         * R2.drawable.message (0x0c5) and R2.id.message (0x7f090137) differ. message_goods_info
         * (0x0c6) follows this key by one as its longer extension.
         */
        @DrawableRes
        public static final int message = 0x7f0800c5;

        @DrawableRes
        public static final int message_goods_info = 0x7f0800c6;

        /**
         * The seventeen mine_ keys run 0x0c7 to 0x0d7. mine_active precedes mine_address since 'c'
         * < 'd', and mine_default falls between mine_chongzhi and mine_evalute. Each is a separate
         * key; loading one image never loads another.
         */
        @DrawableRes
        public static final int mine_active = 0x7f0800c7;

        @DrawableRes
        public static final int mine_address = 0x7f0800c8;

        @DrawableRes
        public static final int mine_chongzhi = 0x7f0800c9;

        @DrawableRes
        public static final int mine_default = 0x7f0800ca;

        @DrawableRes
        public static final int mine_evalute = 0x7f0800cb;

        @DrawableRes
        public static final int mine_guanzhudianpu = 0x7f0800cc;

        @DrawableRes
        public static final int mine_guanzhushangpin = 0x7f0800cd;

        @DrawableRes
        public static final int mine_jifen = 0x7f0800ce;

        @DrawableRes
        public static final int mine_kefu = 0x7f0800cf;

        @DrawableRes
        public static final int mine_order = 0x7f0800d0;

        @DrawableRes
        public static final int mine_password = 0x7f0800d1;

        @DrawableRes
        public static final int mine_select = 0x7f0800d2;

        @DrawableRes
        public static final int mine_shouhuodizhi = 0x7f0800d3;

        @DrawableRes
        public static final int mine_shouzhimingxi = 0x7f0800d4;

        @DrawableRes
        public static final int mine_tuikuanjilu = 0x7f0800d5;

        @DrawableRes
        public static final int mine_yinhangka = 0x7f0800d6;

        @DrawableRes
        public static final int mine_youdian = 0x7f0800d7;

        /**
         * R2.drawable.myorder (0x0d8) and R2.id.myorder (0x7f090145) are different keys. A view
         * found by the id key can be given this image with setImageResource(R2.drawable.myorder);
         * the two names match but the values never do.
         */
        @DrawableRes
        public static final int myorder = 0x7f0800d8;

        @DrawableRes
        public static final int navi_guide_turn = 0x7f0800d9;

        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0800da;

        /**
         * needcomment, needpay, needreceive and needrefund hold 0x0db to 0x0de here and 0x7f090148
         * to 0x7f09014b in R2.id. Both groups keep the same order, so each drawable key and its
         * same-named id key differ by the same amount, 0x0000d46d, which code must not rely on
         * because it holds only while both groups keep this order.
         */
        @DrawableRes
        public static final int needcomment = 0x7f0800db;

        @DrawableRes
        public static final int needpay = 0x7f0800dc;

        @DrawableRes
        public static final int needreceive = 0x7f0800dd;

        @DrawableRes
        public static final int needrefund = 0x7f0800de;

        @DrawableRes
        public static final int no_banner = 0x7f0800df;

        @DrawableRes
        public static final int notification_action_background = 0x7f0800e0;

        @DrawableRes
        public static final int notification_bg = 0x7f0800e1;

        @DrawableRes
        public static final int notification_bg_low = 0x7f0800e2;

        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0800e3;

        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0800e4;

        @DrawableRes
        public static final int notification_bg_normal = 0x7f0800e5;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0800e6;

        @DrawableRes
        public static final int notification_icon_background = 0x7f0800e7;

        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0800e8;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0800e9;

        @DrawableRes
        public static final int notification_tile_bg = 0x7f0800ea;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0800eb;

        /**
         * R2.drawable.offlineorder (0x0ec) and R2.id.offlineorder (0x7f09015a) are separate keys,
         * the same pattern as the needcomment group: equal names in two nested classes, distinct
         * values, each usable only with the lookup of its own kind.
         */
        @DrawableRes
        public static final int offlineorder = 0x7f0800ec;

        @DrawableRes
        public static final int order_all = 0x7f0800ed;

        /**
         * R2.drawable.pay_code (0x0ee) and R2.id.pay_code (0x7f09016e) differ. paysuccess (0x0ef)
         * follows pay_code because '_' (95) sorts before 's' (115).
         */
        @DrawableRes
        public static final int pay_code = 0x7f0800ee;

        @DrawableRes
        public static final int paysuccess = 0x7f0800ef;

        @DrawableRes
        public static final int progressbar_circle = 0x7f0800f0;

        @DrawableRes
        public static final int psw_input_area_bg = 0x7f0800f1;

        @DrawableRes
        public static final int qq = 0x7f0800f2;

        @DrawableRes
        public static final int ratting_bar = 0x7f0800f3;

        @DrawableRes
        public static final int refund_back = 0x7f0800f4;

        @DrawableRes
        public static final int rule = 0x7f0800f5;

        @DrawableRes
        public static final int sample_footer_loading = 0x7f0800f6;

        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f0800f7;

        /**
         * scan and search hold 0x0f8 and 0x0f9 here and 0x7f0901b1 and 0x7f0901b9 in R2.id. The
         * drawable pair is adjacent while the id pair is not, since the id class has more names
         * that sort between "scan" and "search".
         */
        @DrawableRes
        public static final int scan = 0x7f0800f8;

        @DrawableRes
        public static final int search = 0x7f0800f9;

        /**
         * Twelve selector_ keys run 0x0fa to 0x105. Each names a drawable whose image depends on
         * view state; passing the key to setBackgroundResource or setImageResource loads it, and
         * the view then picks the image as its state changes without more calls.
         */
        @DrawableRes
        public static final int selector_btn_normal = 0x7f0800fa;

        @DrawableRes
        public static final int selector_clearable = 0x7f0800fb;

        @DrawableRes
        public static final int selector_collect = 0x7f0800fc;

        @DrawableRes
        public static final int selector_focus = 0x7f0800fd;

        @DrawableRes
        public static final int selector_gird_item = 0x7f0800fe;

        @DrawableRes
        public static final int selector_lv_gv = 0x7f0800ff;

        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f080100;

        @DrawableRes
        public static final int selector_register = 0x7f080101;

        @DrawableRes
        public static final int selector_shoppingcart = 0x7f080102;

        @DrawableRes
        public static final int selector_sort_gray = 0x7f080103;

        @DrawableRes
        public static final int selector_sort_red = 0x7f080104;

        @DrawableRes
        public static final int selector_spec = 0x7f080105;

        /**
         * Sixteen shape_ keys run 0x106 to 0x115. shape_round_grey500_3 (0x10e) precedes
         * shape_round_grey500_3_bg (0x10f) as the shorter name, and shape_round_red_3 precedes
         * shape_round_red_3_bg the same way.
         */
        @DrawableRes
        public static final int shape_circle_red_bg = 0x7f080106;

        @DrawableRes
        public static final int shape_dialog_custom = 0x7f080107;

        @DrawableRes
        public static final int shape_focus_down = 0x7f080108;

        @DrawableRes
        public static final int shape_focus_down_store = 0x7f080109;

        @DrawableRes
        public static final int shape_focus_up = 0x7f08010a;

        @DrawableRes
        public static final int shape_red_bg = 0x7f08010b;

        @DrawableRes
        public static final int shape_round_colorbg_3_bg = 0x7f08010c;

        @DrawableRes
        public static final int shape_round_gray_3_bg = 0x7f08010d;

        @DrawableRes
        public static final int shape_round_grey500_3 = 0x7f08010e;

        @DrawableRes
        public static final int shape_round_grey500_3_bg = 0x7f08010f;

        @DrawableRes
        public static final int shape_round_red_3 = 0x7f080110;

        @DrawableRes
        public static final int shape_round_red_3_bg = 0x7f080111;

        @DrawableRes
        public static final int shape_round_red_bg = 0x7f080112;

        @DrawableRes
        public static final int shape_round_white_20_bg = 0x7f080113;

        @DrawableRes
        public static final int shape_round_white_3_bg = 0x7f080114;

        @DrawableRes
        public static final int shape_white_bg = 0x7f080115;

        /**
         * shop_cart_empty (0x116) precedes the four shopcart keys (0x117 to 0x11a) because after
         * "shop", '_' (95) sorts before 'c' (99). shopcart_selected and shopcart_unselected sit
         * last since 's' < 'u'.
         */
        @DrawableRes
        public static final int shop_cart_empty = 0x7f080116;

        @DrawableRes
        public static final int shopcart_active = 0x7f080117;

        @DrawableRes
        public static final int shopcart_default = 0x7f080118;

        @DrawableRes
        public static final int shopcart_selected = 0x7f080119;

        @DrawableRes
        public static final int shopcart_unselected = 0x7f08011a;

        @DrawableRes
        public static final int toolbar_bg = 0x7f08011b;

        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f08011c;

        @DrawableRes
        public static final int tooltip_frame_light = 0x7f08011d;

        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f08011e;

        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f08011f;

        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f080120;

        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f080121;

        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f080122;

        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f080123;

        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f080124;

        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f080125;

        @DrawableRes
        public static final int umeng_socialize_more = 0x7f080126;

        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f080127;

        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f080128;

        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f080129;

        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f08012a;

        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f08012b;

        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f08012c;

        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f08012d;

        /**
         * user_bg (0x12e) and user_head (0x12f) follow the socialize keys because 'u' then 's'
         * sorts before 'u' then 's' then 'e'; only the letters after the shared start decide. The
         * wait_ keys (0x130 to 0x132) then follow "user" since 'u' < 'w'.
         */
        @DrawableRes
        public static final int user_bg = 0x7f08012e;

        @DrawableRes
        public static final int user_head = 0x7f08012f;

        @DrawableRes
        public static final int wait_get = 0x7f080130;

        @DrawableRes
        public static final int wait_pay = 0x7f080131;

        @DrawableRes
        public static final int wait_send = 0x7f080132;

        @DrawableRes
        public static final int white_radius = 0x7f080133;

        @DrawableRes
        public static final int wx = 0x7f080134;

        /**
         * Last drawable key, 0x7f080135. Its lower half is 309, and with the first key at 6 the
         * class holds 304 keys.
         */
        @DrawableRes
        public static final int wxq = 0x7f080135;
    }

    /**
     * 611 keys for view and item ids, 0x7f090000 to 0x7f090262. They are used with findViewById,
     * which returns null when no view in the searched tree has the id, with View.setId, and as
     * case labels when a click handler switches on view.getId(). They also pass View.setTag(int,
     * Object), which rejects keys whose top byte is below 2; every key here has top byte 0x7f.
     */
    public static final class id {
        /**
         * First id key, 0x7f090000 or 2131296256 in decimal. ALT, then BaseQuickAdapter_ names,
         * CTRL, FUNCTION and so on lead the class because capital letters (65 to 90) sort before
         * every lowercase letter (97 to 122); action0 only follows Translate for that reason.
         */
        @IdRes
        public static final int ALT = 0x7f090000;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f090001;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f090002;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f090003;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f090004;
        @IdRes
        public static final int CTRL = 0x7f090005;
        /**
         * FUNCTION (0x006) precedes FixedBehind (0x007) and FixedFront (0x008): the second
         * characters are 'U' (85) and 'i' (105). META and MatchLayout (0x009, 0x00a) follow the
         * same rule, 'E' (69) before 'a' (97).
         */
        @IdRes
        public static final int FUNCTION = 0x7f090006;
        @IdRes
        public static final int FixedBehind = 0x7f090007;
        @IdRes
        public static final int FixedFront = 0x7f090008;
        @IdRes
        public static final int META = 0x7f090009;
        @IdRes
        public static final int MatchLayout = 0x7f09000a;
        @IdRes
        public static final int SHIFT = 0x7f09000b;
        @IdRes
        public static final int SYM = 0x7f09000c;
        /**
         * Scale (0x00d) follows SHIFT and SYM (0x00b, 0x00c) because 'c' (99) sorts after 'H' (72)
         * and 'Y' (89). Translate (0x00e) then ends the capitalized names before action0 (0x00f).
         */
        @IdRes
        public static final int Scale = 0x7f09000d;
        @IdRes
        public static final int Translate = 0x7f09000e;
        /**
         * action0 (0x00f) precedes action_bar (0x010) because '0' (48) sorts before '_' (95). The
         * seventeen action_ names that follow are all distinct ids, so any of them can share one
         * switch with no duplicate-label error.
         */
        @IdRes
        public static final int action0 = 0x7f09000f;
        @IdRes
        public static final int action_bar = 0x7f090010;
        @IdRes
        public static final int action_bar_activity_content = 0x7f090011;
        @IdRes
        public static final int action_bar_container = 0x7f090012;
        @IdRes
        public static final int action_bar_root = 0x7f090013;
        @IdRes
        public static final int action_bar_spinner = 0x7f090014;
        @IdRes
        public static final int action_bar_subtitle = 0x7f090015;
        @IdRes
        public static final int action_bar_title = 0x7f090016;
        @IdRes
        public static final int action_container = 0x7f090017;
        @IdRes
        public static final int action_context_bar = 0x7f090018;
        @IdRes
        public static final int action_divider = 0x7f090019;
        @IdRes
        public static final int action_image = 0x7f09001a;
        @IdRes
        public static final int action_menu_divider = 0x7f09001b;
        @IdRes
        public static final int action_menu_presenter = 0x7f09001c;
        @IdRes
        public static final int action_mode_bar = 0x7f09001d;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f09001e;
        @IdRes
        public static final int action_mode_close_button = 0x7f09001f;
        @IdRes
        public static final int action_search = 0x7f090020;
        @IdRes
        public static final int action_text = 0x7f090021;
        @IdRes
        public static final int actions = 0x7f090022;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f090023;
        @IdRes
        public static final int add = 0x7f090024;
        @IdRes
        public static final int addcontact = 0x7f090025;
        @IdRes
        public static final int address = 0x7f090026;
        @IdRes
        public static final int addressdetail = 0x7f090027;
        @IdRes
        public static final int addshopcart = 0x7f090028;
        @IdRes
        public static final int alertTitle = 0x7f090029;
        @IdRes
        public static final int all = 0x7f09002a;
        @IdRes
        public static final int allRefund = 0x7f09002b;
        /**
         * along_meter_ll (0x02c) precedes along_meters_tx (0x02d): at the first difference '_'
         * (95) comes before 's' (115). Both precede along_rl and along_wrods_tx, spelled as they
         * stand.
         */
        @IdRes
        public static final int along_meter_ll = 0x7f09002c;
        @IdRes
        public static final int along_meters_tx = 0x7f09002d;
        @IdRes
        public static final int along_rl = 0x7f09002e;
        @IdRes
        public static final int along_wrods_tx = 0x7f09002f;
        @IdRes
        public static final int always = 0x7f090030;
        @IdRes
        public static final int apply = 0x7f090031;
        @IdRes
        public static final int arrow = 0x7f090032;
        @IdRes
        public static final int async = 0x7f090033;
        @IdRes
        public static final int auto = 0x7f090034;
        @IdRes
        public static final int auto_focus = 0x7f090035;
        /**
         * R2.id.back is 0x036; R2.drawable.back is 0x7f080063. In a click handler switch on
         * view.getId(), only this key can match, and backMoney and backScore (0x037, 0x038) follow
         * it as longer names.
         */
        @IdRes
        public static final int back = 0x7f090036;
        @IdRes
        public static final int backMoney = 0x7f090037;
        @IdRes
        public static final int backScore = 0x7f090038;
        @IdRes
        public static final int background_style_default = 0x7f090039;
        @IdRes
        public static final int background_style_ripple = 0x7f09003a;
        @IdRes
        public static final int background_style_static = 0x7f09003b;
        @IdRes
        public static final int bai_du = 0x7f09003c;
        @IdRes
        public static final int bank = 0x7f09003d;
        @IdRes
        public static final int bankbranch = 0x7f09003e;
        @IdRes
        public static final int banner = 0x7f09003f;
        @IdRes
        public static final int bannerContainer = 0x7f090040;
        @IdRes
        public static final int bannerDefaultImage = 0x7f090041;
        @IdRes
        public static final int bannerTitle = 0x7f090042;
        @IdRes
        public static final int bannerViewPager = 0x7f090043;
        @IdRes
        public static final int basic = 0x7f090044;
        @IdRes
        public static final int bdmcNaviBtn = 0x7f090045;
        @IdRes
        public static final int beginning = 0x7f090046;
        @IdRes
        public static final int behind = 0x7f090047;
        @IdRes
        public static final int blocking = 0x7f090048;
        @IdRes
        public static final int bottom = 0x7f090049;
        @IdRes
        public static final int bottom_navigation_bar_container = 0x7f09004a;
        @IdRes
        public static final int bottom_navigation_bar_item_container = 0x7f09004b;
        @IdRes
        public static final int bottom_navigation_bar_overLay = 0x7f09004c;
        @IdRes
        public static final int bottombar = 0x7f09004d;
        @IdRes
        public static final int btnCancel = 0x7f09004e;
        @IdRes
        public static final int btnSubmit = 0x7f09004f;
        @IdRes
        public static final int btn_keys = 0x7f090050;
        @IdRes
        public static final int btn_verificationcode = 0x7f090051;
        @IdRes
        public static final int buttonPanel = 0x7f090052;
        @IdRes
        public static final int button_add = 0x7f090053;
        @IdRes
        public static final int button_sub = 0x7f090054;
        @IdRes
        public static final int buyagain = 0x7f090055;
        @IdRes
        public static final int buydirect = 0x7f090056;
        /**
         * buyerMessage (0x057) and buyermessage (0x058) differ only in case, yet they are two
         * separate constants with separate values, since Java names are case-sensitive. A layout
         * using one and code searching for the other makes findViewById return null.
         */
        @IdRes
        public static final int buyerMessage = 0x7f090057;
        @IdRes
        public static final int buyermessage = 0x7f090058;
        @IdRes
        public static final int call = 0x7f090059;
        /**
         * R2.id.cancel (0x05a) and R2.string.cancel (0x7f0f0029) differ; cancel_action (0x05b)
         * follows this key as its extension. Setting a button's label from getString needs the
         * string key while locating the button needs this one.
         */
        @IdRes
        public static final int cancel = 0x7f09005a;
        @IdRes
        public static final int cancel_action = 0x7f09005b;
        @IdRes
        public static final int captcha_code = 0x7f09005c;
        @IdRes
        public static final int captchacode = 0x7f09005d;
        @IdRes
        public static final int captchacodecode_image = 0x7f09005e;
        @IdRes
        public static final int capture_containter = 0x7f09005f;
        @IdRes
        public static final int capture_crop_layout = 0x7f090060;
        @IdRes
        public static final int capture_preview = 0x7f090061;
        @IdRes
        public static final int capture_scan_line = 0x7f090062;
        @IdRes
        public static final int cardnum = 0x7f090063;
        @IdRes
        public static final int cbAgree = 0x7f090064;
        @IdRes
        public static final int cbLoopViewPager = 0x7f090065;
        @IdRes
        public static final int cbLoopViewPagerContainer = 0x7f090066;
        @IdRes
        public static final int cb_item_tag = 0x7f090067;
        @IdRes
        public static final int cb_lv_gv = 0x7f090068;
        @IdRes
        public static final int cb_pass = 0x7f090069;
        @IdRes
        public static final int cb_price = 0x7f09006a;
        @IdRes
        public static final int cb_sale = 0x7f09006b;
        @IdRes
        public static final int center = 0x7f09006c;
        @IdRes
        public static final int center_crop = 0x7f09006d;
        @IdRes
        public static final int center_horizontal = 0x7f09006e;
        @IdRes
        public static final int center_inside = 0x7f09006f;
        @IdRes
        public static final int center_vertical = 0x7f090070;
        @IdRes
        public static final int chains = 0x7f090071;
        @IdRes
        public static final int check_image = 0x7f090072;
        @IdRes
        public static final int checkbox = 0x7f090073;
        @IdRes
        public static final int checkbox_collect = 0x7f090074;
        @IdRes
        public static final int chronometer = 0x7f090075;
        /**
         * circleIndicator (0x076) and numIndicator (0x156) and their Inside variants are four
         * separate ids. Sorting separates them widely; only the Inside forms sit directly after
         * their shorter names.
         */
        @IdRes
        public static final int circleIndicator = 0x7f090076;
        @IdRes
        public static final int city = 0x7f090077;
        @IdRes
        public static final int clearSearch = 0x7f090078;
        @IdRes
        public static final int clip_horizontal = 0x7f090079;
        @IdRes
        public static final int clip_vertical = 0x7f09007a;
        @IdRes
        public static final int collapseActionView = 0x7f09007b;
        @IdRes
        public static final int comment = 0x7f09007c;
        @IdRes
        public static final int confirm = 0x7f09007d;
        @IdRes
        public static final int confirmReceipt = 0x7f09007e;
        @IdRes
        public static final int consultRefund = 0x7f09007f;
        @IdRes
        public static final int container = 0x7f090080;
        @IdRes
        public static final int content = 0x7f090081;
        @IdRes
        public static final int contentPanel = 0x7f090082;
        @IdRes
        public static final int content_container = 0x7f090083;
        @IdRes
        public static final int current_road_tx = 0x7f090084;
        @IdRes
        public static final int current_speed_tx = 0x7f090085;
        @IdRes
        public static final int custom = 0x7f090086;
        @IdRes
        public static final int customPanel = 0x7f090087;
        @IdRes
        public static final int day = 0x7f090088;
        @IdRes
        public static final int decode = 0x7f090089;
        @IdRes
        public static final int decode_failed = 0x7f09008a;
        @IdRes
        public static final int decode_succeeded = 0x7f09008b;
        @IdRes
        public static final int decor_content_parent = 0x7f09008c;
        @IdRes
        public static final int default_activity_button = 0x7f09008d;
        /**
         * delete (0x08e) precedes deliveryaddress, deliveryname and deliveryphone (0x08f to 0x091)
         * since "dele" sorts before "deli". Each of the four is a separate view id.
         */
        @IdRes
        public static final int delete = 0x7f09008e;
        @IdRes
        public static final int deliveryaddress = 0x7f09008f;
        @IdRes
        public static final int deliveryname = 0x7f090090;
        @IdRes
        public static final int deliveryphone = 0x7f090091;
        @IdRes
        public static final int description = 0x7f090092;
        @IdRes
        public static final int design_bottom_sheet = 0x7f090093;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f090094;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f090095;
        @IdRes
        public static final int design_menu_item_text = 0x7f090096;
        @IdRes
        public static final int design_navigation_view = 0x7f090097;
        @IdRes
        public static final int disableHome = 0x7f090098;
        @IdRes
        public static final int discount = 0x7f090099;
        @IdRes
        public static final int discount_money = 0x7f09009a;
        /**
         * R2.id.discountpay (0x09b) matches a view in a layout; R2.drawable.discountpay
         * (0x7f08007f) supplies an image. discount and discount_money (0x099, 0x09a) precede it
         * because '_' (95) sorts before 'p' (112) only after the shared "discount", and the bare
         * name comes first.
         */
        @IdRes
        public static final int discountpay = 0x7f09009b;
        @IdRes
        public static final int distance = 0x7f09009c;
        @IdRes
        public static final int edit = 0x7f09009d;
        @IdRes
        public static final int edit_query = 0x7f09009e;
        /**
         * empty_view (0x09f) is one key; a list or adapter that shows it when its data is empty
         * looks it up with findViewById and gets null if the inflated layout lacks a view with
         * this id.
         */
        @IdRes
        public static final int empty_view = 0x7f09009f;
        @IdRes
        public static final int encode_failed = 0x7f0900a0;
        @IdRes
        public static final int encode_succeeded = 0x7f0900a1;
        @IdRes
        public static final int end = 0x7f0900a2;
        @IdRes
        public static final int end_padder = 0x7f0900a3;
        @IdRes
        public static final int enlarge_view_img = 0x7f0900a4;
        @IdRes
        public static final int enterAlways = 0x7f0900a5;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0900a6;
        @IdRes
        public static final int event_top = 0x7f0900a7;
        @IdRes
        public static final int ex_code = 0x7f0900a8;
        @IdRes
        public static final int exit = 0x7f0900a9;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0900aa;
        @IdRes
        public static final int expand_activities_button = 0x7f0900ab;
        @IdRes
        public static final int expanded_menu = 0x7f0900ac;
        @IdRes
        public static final int extraMessage = 0x7f0900ad;
        @IdRes
        public static final int fill = 0x7f0900ae;
        @IdRes
        public static final int fill_horizontal = 0x7f0900af;
        @IdRes
        public static final int fill_vertical = 0x7f0900b0;
        @IdRes
        public static final int fit_center = 0x7f0900b1;
        @IdRes
        public static final int fit_end = 0x7f0900b2;
        @IdRes
        public static final int fit_start = 0x7f0900b3;
        @IdRes
        public static final int fit_xy = 0x7f0900b4;
        @IdRes
        public static final int fixed = 0x7f0900b5;
        /**
         * The five fixed_bottom_navigation_ keys (0x0b6 to 0x0ba) and the five
         * shifting_bottom_navigation_ keys (0x1c9 to 0x1cd) follow the same suffix order: badge,
         * container, icon, icon_container, title. Within each set, icon precedes icon_container as
         * the shorter name.
         */
        @IdRes
        public static final int fixed_bottom_navigation_badge = 0x7f0900b6;
        @IdRes
        public static final int fixed_bottom_navigation_container = 0x7f0900b7;
        @IdRes
        public static final int fixed_bottom_navigation_icon = 0x7f0900b8;
        @IdRes
        public static final int fixed_bottom_navigation_icon_container = 0x7f0900b9;
        @IdRes
        public static final int fixed_bottom_navigation_title = 0x7f0900ba;
        @IdRes
        public static final int fl_content = 0x7f0900bb;
        @IdRes
        public static final int follownum = 0x7f0900bc;
        @IdRes
        public static final int forever = 0x7f0900bd;
        @IdRes
        public static final int freight = 0x7f0900be;
        @IdRes
        public static final int front = 0x7f0900bf;
        @IdRes
        public static final int gao_de = 0x7f0900c0;
        @IdRes
        public static final int gcjNaviBtn = 0x7f0900c1;
        @IdRes
        public static final int get_verification_code = 0x7f0900c2;
        @IdRes
        public static final int go_tx = 0x7f0900c3;
        @IdRes
        public static final int goodsDescription = 0x7f0900c4;
        @IdRes
        public static final int goodsImage = 0x7f0900c5;
        @IdRes
        public static final int goodsNum = 0x7f0900c6;
        @IdRes
        public static final int goodsPrice = 0x7f0900c7;
        @IdRes
        public static final int gv_keybord = 0x7f0900c8;
        /**
         * head (0x0c9), headRl (0x0ca), headimage (0x0cb), headimg (0x0cc) and heads (0x0cd) show
         * two rules at once: capital 'R' sorts before lowercase 'i', and "headimage" precedes
         * "headimg" because 'a' (97) sorts before 'g' (103).
         */
        @IdRes
        public static final int head = 0x7f0900c9;
        @IdRes
        public static final int headRl = 0x7f0900ca;
        @IdRes
        public static final int headimage = 0x7f0900cb;
        @IdRes
        public static final int headimg = 0x7f0900cc;
        @IdRes
        public static final int heads = 0x7f0900cd;
        @IdRes
        public static final int home = 0x7f0900ce;
        @IdRes
        public static final int homeAsUp = 0x7f0900cf;
        @IdRes
        public static final int hour = 0x7f0900d0;
        /**
         * R2.id.icon (0x0d1) differs from R2.attr.icon and R2.string.icon. icon_group (0x0d2)
         * follows it. findViewById with any of the other two values searches for a different id
         * and returns null in a layout that only uses this one.
         */
        @IdRes
        public static final int icon = 0x7f0900d1;
        @IdRes
        public static final int icon_group = 0x7f0900d2;
        @IdRes
        public static final int id_card_no = 0x7f0900d3;
        @IdRes
        public static final int ifRoom = 0x7f0900d4;
        @IdRes
        public static final int im_check = 0x7f0900d5;
        @IdRes
        public static final int image = 0x7f0900d6;
        @IdRes
        public static final int image_bottom_left = 0x7f0900d7;
        @IdRes
        public static final int image_bottom_middle = 0x7f0900d8;
        @IdRes
        public static final int image_bottom_right = 0x7f0900d9;
        @IdRes
        public static final int image_event = 0x7f0900da;
        @IdRes
        public static final int image_home = 0x7f0900db;
        @IdRes
        public static final int image_left = 0x7f0900dc;
        @IdRes
        public static final int image_merchant = 0x7f0900dd;
        @IdRes
        public static final int image_mine = 0x7f0900de;
        @IdRes
        public static final int image_right_below = 0x7f0900df;
        @IdRes
        public static final int image_right_top = 0x7f0900e0;
        @IdRes
        public static final int image_shop_cart = 0x7f0900e1;
        @IdRes
        public static final int imgBack = 0x7f0900e2;
        @IdRes
        public static final int imgDelete = 0x7f0900e3;
        @IdRes
        public static final int imgUserHead = 0x7f0900e4;
        @IdRes
        public static final int img_cancel = 0x7f0900e5;
        /**
         * img_pass1 through img_pass6 hold 0x0e6 through 0x0eb, one apart. Code that walks the six
         * views needs an explicit array of the six constants; computing img_pass1 plus an offset
         * holds only while the six stay adjacent and in this order.
         */
        @IdRes
        public static final int img_pass1 = 0x7f0900e6;
        @IdRes
        public static final int img_pass2 = 0x7f0900e7;
        @IdRes
        public static final int img_pass3 = 0x7f0900e8;
        @IdRes
        public static final int img_pass4 = 0x7f0900e9;
        @IdRes
        public static final int img_pass5 = 0x7f0900ea;
        @IdRes
        public static final int img_pass6 = 0x7f0900eb;
        @IdRes
        public static final int income = 0x7f0900ec;
        @IdRes
        public static final int indicatorInside = 0x7f0900ed;
        @IdRes
        public static final int info = 0x7f0900ee;
        @IdRes
        public static final int inner_navi = 0x7f0900ef;
        @IdRes
        public static final int integral = 0x7f0900f0;
        @IdRes
        public static final int intergral = 0x7f0900f1;
        @IdRes
        public static final int invitation_code = 0x7f0900f2;
        @IdRes
        public static final int italic = 0x7f0900f3;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0900f4;
        @IdRes
        public static final int iv_logo = 0x7f0900f5;
        @IdRes
        public static final int iv_top = 0x7f0900f6;
        @IdRes
        public static final int largeLabel = 0x7f0900f7;
        @IdRes
        public static final int layoutBack = 0x7f0900f8;
        @IdRes
        public static final int layoutDelivery = 0x7f0900f9;
        @IdRes
        public static final int layoutLogsticinfo = 0x7f0900fa;
        @IdRes
        public static final int layoutPass = 0x7f0900fb;
        @IdRes
        public static final int layoutPhone = 0x7f0900fc;
        @IdRes
        public static final int left = 0x7f0900fd;
        @IdRes
        public static final int left_tab = 0x7f0900fe;
        @IdRes
        public static final int line = 0x7f0900ff;
        /**
         * line (0x0ff), line1 (0x100) and line3 (0x101) are adjacent; there is no line2 here, so
         * code that builds a name like "line" plus a number and resolves it by name at runtime
         * finds nothing for 2.
         */
        @IdRes
        public static final int line1 = 0x7f090100;
        @IdRes
        public static final int line3 = 0x7f090101;
        @IdRes
        public static final int linear_pass = 0x7f090102;
        @IdRes
        public static final int listMode = 0x7f090103;
        @IdRes
        public static final int listView = 0x7f090104;
        @IdRes
        public static final int list_item = 0x7f090105;
        @IdRes
        public static final int ll_active = 0x7f090106;
        @IdRes
        public static final int ll_call = 0x7f090107;
        @IdRes
        public static final int ll_choose = 0x7f090108;
        @IdRes
        public static final int ll_collection = 0x7f090109;
        @IdRes
        public static final int ll_edit = 0x7f09010a;
        @IdRes
        public static final int ll_follow = 0x7f09010b;
        @IdRes
        public static final int ll_for_consultRefund = 0x7f09010c;
        @IdRes
        public static final int ll_home = 0x7f09010d;
        @IdRes
        public static final int ll_merchant = 0x7f09010e;
        @IdRes
        public static final int ll_mine = 0x7f09010f;
        @IdRes
        public static final int ll_name = 0x7f090110;
        @IdRes
        public static final int ll_pay = 0x7f090111;
        @IdRes
        public static final int ll_price = 0x7f090112;
        @IdRes
        public static final int ll_progress = 0x7f090113;
        @IdRes
        public static final int ll_sale = 0x7f090114;
        @IdRes
        public static final int ll_shop_cart = 0x7f090115;
        @IdRes
        public static final int ll_toshopcart = 0x7f090116;
        @IdRes
        public static final int ll_tostore = 0x7f090117;
        @IdRes
        public static final int loPageTurningPoint = 0x7f090118;
        @IdRes
        public static final int loacte_tx = 0x7f090119;
        @IdRes
        public static final int load_more_load_end_view = 0x7f09011a;
        @IdRes
        public static final int load_more_load_fail_view = 0x7f09011b;
        @IdRes
        public static final int load_more_loading_view = 0x7f09011c;
        @IdRes
        public static final int loading_progress = 0x7f09011d;
        @IdRes
        public static final int loading_text = 0x7f09011e;
        @IdRes
        public static final int location = 0x7f09011f;
        @IdRes
        public static final int login = 0x7f090120;
        @IdRes
        public static final int logistic = 0x7f090121;
        @IdRes
        public static final int logo = 0x7f090122;
        @IdRes
        public static final int logsticdate = 0x7f090123;
        @IdRes
        public static final int logsticinfo = 0x7f090124;
        @IdRes
        public static final int lv_sort = 0x7f090125;
        @IdRes
        public static final int mDb06llNaviBtn = 0x7f090126;
        @IdRes
        public static final int mainImage = 0x7f090127;
        @IdRes
        public static final int map_view = 0x7f090128;
        @IdRes
        public static final int masked = 0x7f090129;
        @IdRes
        public static final int matrix = 0x7f09012a;
        @IdRes
        public static final int maxDiscount = 0x7f09012b;
        @IdRes
        public static final int media_actions = 0x7f09012c;
        @IdRes
        public static final int menu = 0x7f09012d;
        @IdRes
        public static final int merchandise_name = 0x7f09012e;
        @IdRes
        public static final int merchandise_num = 0x7f09012f;
        @IdRes
        public static final int merchandise_price = 0x7f090130;
        @IdRes
        public static final int merchandisename = 0x7f090131;
        @IdRes
        public static final int merchandisenum = 0x7f090132;
        @IdRes
        public static final int merchant_top = 0x7f090133;
        @IdRes
        public static final int merchant_tops = 0x7f090134;
        @IdRes
        public static final int merchantdiscount = 0x7f090135;
        @IdRes
        public static final int merchantredpacket = 0x7f090136;
        @IdRes
        public static final int message = 0x7f090137;
        @IdRes
        public static final int middle = 0x7f090138;
        @IdRes
        public static final int min = 0x7f090139;
        @IdRes
        public static final int mine = 0x7f09013a;
        @IdRes
        public static final int mini = 0x7f09013b;
        @IdRes
        public static final int mode_default = 0x7f09013c;
        @IdRes
        public static final int mode_fixed = 0x7f09013d;
        @IdRes
        public static final int mode_fixed_no_title = 0x7f09013e;
        @IdRes
        public static final int mode_shifting = 0x7f09013f;
        @IdRes
        public static final int mode_shifting_no_title = 0x7f090140;
        @IdRes
        public static final int money = 0x7f090141;
        @IdRes
        public static final int month = 0x7f090142;
        @IdRes
        public static final int more = 0x7f090143;
        @IdRes
        public static final int multiply = 0x7f090144;
        @IdRes
        public static final int myorder = 0x7f090145;
        @IdRes
        public static final int name = 0x7f090146;
        @IdRes
        public static final int navigation_header_container = 0x7f090147;
        @IdRes
        public static final int needcomment = 0x7f090148;
        @IdRes
        public static final int needpay = 0x7f090149;
        @IdRes
        public static final int needreceive = 0x7f09014a;
        @IdRes
        public static final int needrefund = 0x7f09014b;
        @IdRes
        public static final int negative = 0x7f09014c;
        @IdRes
        public static final int nestedScrollView = 0x7f09014d;
        @IdRes
        public static final int never = 0x7f09014e;
        @IdRes
        public static final int next_road_tx = 0x7f09014f;
        @IdRes
        public static final int no = 0x7f090150;
        @IdRes
        public static final int none = 0x7f090151;
        @IdRes
        public static final int normal = 0x7f090152;
        @IdRes
        public static final int notification_background = 0x7f090153;
        @IdRes
        public static final int notification_main_column = 0x7f090154;
        @IdRes
        public static final int notification_main_column_container = 0x7f090155;
        @IdRes
        public static final int numIndicator = 0x7f090156;
        @IdRes
        public static final int numIndicatorInside = 0x7f090157;
        @IdRes
        public static final int number = 0x7f090158;
        @IdRes
        public static final int numberbtn = 0x7f090159;
        @IdRes
        public static final int offlineorder = 0x7f09015a;
        /**
         * options1, options2 and options3 hold 0x15b to 0x15d; optionspicker (0x15e) follows
         * because digits (48 to 57) sort before letters. Each is a separate view id looked up on
         * its own.
         */
        @IdRes
        public static final int options1 = 0x7f09015b;
        @IdRes
        public static final int options2 = 0x7f09015c;
        @IdRes
        public static final int options3 = 0x7f09015d;
        @IdRes
        public static final int optionspicker = 0x7f09015e;
        @IdRes
        public static final int order_discount = 0x7f09015f;
        @IdRes
        public static final int order_no = 0x7f090160;
        @IdRes
        public static final int order_time = 0x7f090161;
        @IdRes
        public static final int outcome = 0x7f090162;
        @IdRes
        public static final int outmost_container = 0x7f090163;
        @IdRes
        public static final int packed = 0x7f090164;
        @IdRes
        public static final int parallax = 0x7f090165;
        @IdRes
        public static final int parent = 0x7f090166;
        @IdRes
        public static final int parentPanel = 0x7f090167;
        /**
         * pass (0x168), password (0x169) and password_repeat (0x16a) are three ids. The two
         * password fields are found independently; comparing their contents is up to the calling
         * code, since the keys here only identify the views.
         */
        @IdRes
        public static final int pass = 0x7f090168;
        @IdRes
        public static final int password = 0x7f090169;
        @IdRes
        public static final int password_repeat = 0x7f09016a;
        @IdRes
        public static final int pay = 0x7f09016b;
        @IdRes
        public static final int payType = 0x7f09016c;
        @IdRes
        public static final int pay_checked = 0x7f09016d;
        @IdRes
        public static final int pay_code = 0x7f09016e;
        @IdRes
        public static final int pay_icon = 0x7f09016f;
        @IdRes
        public static final int pay_support = 0x7f090170;
        @IdRes
        public static final int pay_type = 0x7f090171;
        @IdRes
        public static final int phone = 0x7f090172;
        @IdRes
        public static final int pin = 0x7f090173;
        @IdRes
        public static final int pop_below = 0x7f090174;
        @IdRes
        public static final int pop_top = 0x7f090175;
        @IdRes
        public static final int positive = 0x7f090176;
        @IdRes
        public static final int postcode = 0x7f090177;
        @IdRes
        public static final int price = 0x7f090178;
        @IdRes
        public static final int price_and_num = 0x7f090179;
        @IdRes
        public static final int progress = 0x7f09017a;
        @IdRes
        public static final int progress_bar_parent = 0x7f09017b;
        @IdRes
        public static final int progress_circular = 0x7f09017c;
        @IdRes
        public static final int progress_horizontal = 0x7f09017d;
        @IdRes
        public static final int pull_image = 0x7f09017e;
        @IdRes
        public static final int pull_text = 0x7f09017f;
        @IdRes
        public static final int pwd_view = 0x7f090180;
        @IdRes
        public static final int qq = 0x7f090181;
        @IdRes
        public static final int qrCode = 0x7f090182;
        @IdRes
        public static final int questionDetail = 0x7f090183;
        @IdRes
        public static final int quit = 0x7f090184;
        @IdRes
        public static final int radio = 0x7f090185;
        @IdRes
        public static final int ratting = 0x7f090186;
        @IdRes
        public static final int real_name = 0x7f090187;
        @IdRes
        public static final int real_pay = 0x7f090188;
        @IdRes
        public static final int realpay = 0x7f090189;
        @IdRes
        public static final int reason = 0x7f09018a;
        @IdRes
        public static final int receive_name = 0x7f09018b;
        @IdRes
        public static final int receive_phone = 0x7f09018c;
        /**
         * recyclerView (0x18d), recyclerView_recommend (0x18e) and recyclerview (0x18f) are three
         * separate ids. Capital 'V' (86) sorts before lowercase 'v' (118), which is why the
         * underscore name lands between the two spellings.
         */
        @IdRes
        public static final int recyclerView = 0x7f09018d;
        @IdRes
        public static final int recyclerView_recommend = 0x7f09018e;
        @IdRes
        public static final int recyclerview = 0x7f09018f;
        @IdRes
        public static final int recyclerview_cartmerchandise = 0x7f090190;
        @IdRes
        public static final int recyclerview_enjoyshopping = 0x7f090191;
        @IdRes
        public static final int recyclerview_enjoyshopping1 = 0x7f090192;
        @IdRes
        public static final int recyclerview_history = 0x7f090193;
        @IdRes
        public static final int recyclerview_homebrand = 0x7f090194;
        @IdRes
        public static final int recyclerview_homesecond = 0x7f090195;
        @IdRes
        public static final int recyclerview_hometype = 0x7f090196;
        @IdRes
        public static final int recyclerview_hot = 0x7f090197;
        @IdRes
        public static final int recyclerview_left = 0x7f090198;
        @IdRes
        public static final int recyclerview_like = 0x7f090199;
        @IdRes
        public static final int recyclerview_merchant = 0x7f09019a;
        @IdRes
        public static final int recyclerview_no_data = 0x7f09019b;
        @IdRes
        public static final int recyclerview_recommend = 0x7f09019c;
        @IdRes
        public static final int recyclerview_right = 0x7f09019d;
        @IdRes
        public static final int recyclerview_section = 0x7f09019e;
        /**
         * refreshLayout (0x19f) and refreshlayout (0x1a0) differ only in case and are separate
         * ids. A layout that declares one will not be found by findViewById with the other; the
         * call returns null.
         */
        @IdRes
        public static final int refreshLayout = 0x7f09019f;
        @IdRes
        public static final int refreshlayout = 0x7f0901a0;
        @IdRes
        public static final int refund = 0x7f0901a1;
        @IdRes
        public static final int refund_integral = 0x7f0901a2;
        @IdRes
        public static final int refund_money = 0x7f0901a3;
        @IdRes
        public static final int regist = 0x7f0901a4;
        @IdRes
        public static final int register = 0x7f0901a5;
        @IdRes
        public static final int remain_distance = 0x7f0901a6;
        @IdRes
        public static final int remain_distance_tx = 0x7f0901a7;
        @IdRes
        public static final int remain_time_tx = 0x7f0901a8;
        @IdRes
        public static final int restart_preview = 0x7f0901a9;
        @IdRes
        public static final int right = 0x7f0901aa;
        @IdRes
        public static final int right_icon = 0x7f0901ab;
        @IdRes
        public static final int right_side = 0x7f0901ac;
        @IdRes
        public static final int root = 0x7f0901ad;
        @IdRes
        public static final int route_guide_ll = 0x7f0901ae;
        @IdRes
        public static final int rv_topbar = 0x7f0901af;
        @IdRes
        public static final int sale_num = 0x7f0901b0;
        @IdRes
        public static final int scan = 0x7f0901b1;
        @IdRes
        public static final int screen = 0x7f0901b2;
        @IdRes
        public static final int scroll = 0x7f0901b3;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0901b4;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0901b5;
        /**
         * scrollView (0x1b6), scrollable (0x1b7) and scrollview (0x1b8): capital 'V' (86) sorts
         * before 'a' (97), so scrollable lands between the two spellings of scrollview, which
         * remain separate ids.
         */
        @IdRes
        public static final int scrollView = 0x7f0901b6;
        @IdRes
        public static final int scrollable = 0x7f0901b7;
        @IdRes
        public static final int scrollview = 0x7f0901b8;
        @IdRes
        public static final int search = 0x7f0901b9;
        @IdRes
        public static final int search_badge = 0x7f0901ba;
        @IdRes
        public static final int search_bar = 0x7f0901bb;
        @IdRes
        public static final int search_button = 0x7f0901bc;
        @IdRes
        public static final int search_close_btn = 0x7f0901bd;
        @IdRes
        public static final int search_edit_frame = 0x7f0901be;
        @IdRes
        public static final int search_go_btn = 0x7f0901bf;
        @IdRes
        public static final int search_mag_icon = 0x7f0901c0;
        @IdRes
        public static final int search_plate = 0x7f0901c1;
        @IdRes
        public static final int search_src_text = 0x7f0901c2;
        @IdRes
        public static final int search_voice_btn = 0x7f0901c3;
        @IdRes
        public static final int second = 0x7f0901c4;
        @IdRes
        public static final int select_dialog_listview = 0x7f0901c5;
        @IdRes
        public static final int setting = 0x7f0901c6;
        @IdRes
        public static final int settle = 0x7f0901c7;
        @IdRes
        public static final int share = 0x7f0901c8;
        @IdRes
        public static final int shifting_bottom_navigation_badge = 0x7f0901c9;
        @IdRes
        public static final int shifting_bottom_navigation_container = 0x7f0901ca;
        @IdRes
        public static final int shifting_bottom_navigation_icon = 0x7f0901cb;
        @IdRes
        public static final int shifting_bottom_navigation_icon_container = 0x7f0901cc;
        @IdRes
        public static final int shifting_bottom_navigation_title = 0x7f0901cd;
        @IdRes
        public static final int shop = 0x7f0901ce;
        @IdRes
        public static final int shopcart_top = 0x7f0901cf;
        @IdRes
        public static final int shopname = 0x7f0901d0;
        @IdRes
        public static final int shortcut = 0x7f0901d1;
        @IdRes
        public static final int showCustom = 0x7f0901d2;
        @IdRes
        public static final int showHome = 0x7f0901d3;
        @IdRes
        public static final int showTitle = 0x7f0901d4;
        @IdRes
        public static final int sidebar = 0x7f0901d5;
        @IdRes
        public static final int simple_go_ll = 0x7f0901d6;
        @IdRes
        public static final int simple_guide_rl = 0x7f0901d7;
        @IdRes
        public static final int slidelayout = 0x7f0901d8;
        @IdRes
        public static final int smallLabel = 0x7f0901d9;
        @IdRes
        public static final int snackbar_action = 0x7f0901da;
        @IdRes
        public static final int snackbar_text = 0x7f0901db;
        @IdRes
        public static final int snap = 0x7f0901dc;
        @IdRes
        public static final int socialize_image_view = 0x7f0901dd;
        @IdRes
        public static final int socialize_text_view = 0x7f0901de;
        @IdRes
        public static final int soldNum = 0x7f0901df;
        @IdRes
        public static final int spacer = 0x7f0901e0;
        @IdRes
        public static final int spec = 0x7f0901e1;
        @IdRes
        public static final int split_action_bar = 0x7f0901e2;
        @IdRes
        public static final int spread = 0x7f0901e3;
        @IdRes
        public static final int spread_inside = 0x7f0901e4;
        @IdRes
        public static final int src_atop = 0x7f0901e5;
        @IdRes
        public static final int src_in = 0x7f0901e6;
        @IdRes
        public static final int src_over = 0x7f0901e7;
        @IdRes
        public static final int start = 0x7f0901e8;
        @IdRes
        public static final int status = 0x7f0901e9;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0901ea;
        @IdRes
        public static final int stock = 0x7f0901eb;
        /**
         * storeName (0x1ec), store_name (0x1f2) and storename (0x1f6) are three ids for three
         * spellings. Between them sit the store_ names (0x1ed to 0x1f5), placed after the capital
         * 'N' and before the lowercase 'n' by character code.
         */
        @IdRes
        public static final int storeName = 0x7f0901ec;
        @IdRes
        public static final int store_all_merchandise = 0x7f0901ed;
        @IdRes
        public static final int store_contact = 0x7f0901ee;
        @IdRes
        public static final int store_detail = 0x7f0901ef;
        @IdRes
        public static final int store_hot = 0x7f0901f0;
        @IdRes
        public static final int store_in = 0x7f0901f1;
        @IdRes
        public static final int store_name = 0x7f0901f2;
        @IdRes
        public static final int store_pic = 0x7f0901f3;
        @IdRes
        public static final int storeaddress = 0x7f0901f4;
        @IdRes
        public static final int storedescription = 0x7f0901f5;
        @IdRes
        public static final int storename = 0x7f0901f6;
        @IdRes
        public static final int storephone = 0x7f0901f7;
        @IdRes
        public static final int storevr = 0x7f0901f8;
        @IdRes
        public static final int stroeopentime = 0x7f0901f9;
        @IdRes
        public static final int submenuarrow = 0x7f0901fa;
        @IdRes
        public static final int submit_area = 0x7f0901fb;
        @IdRes
        public static final int sumPrice = 0x7f0901fc;
        @IdRes
        public static final int sum_money = 0x7f0901fd;
        @IdRes
        public static final int tabLl = 0x7f0901fe;
        @IdRes
        public static final int tabMode = 0x7f0901ff;
        @IdRes
        public static final int tabs = 0x7f090200;
        @IdRes
        public static final int tabs_detail = 0x7f090201;
        @IdRes
        public static final int tagflowlayout = 0x7f090202;
        @IdRes
        public static final int teng_xun = 0x7f090203;
        /**
         * text (0x204) and text2 (0x205) are adjacent ids; textAmount (0x206) follows because '2'
         * (50) sorts before 'A' (65). textView8 (0x209) and text_active (0x20a) follow the same
         * capital-before-underscore rule.
         */
        @IdRes
        public static final int text = 0x7f090204;
        @IdRes
        public static final int text2 = 0x7f090205;
        @IdRes
        public static final int textAmount = 0x7f090206;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f090207;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f090208;
        @IdRes
        public static final int textView8 = 0x7f090209;
        @IdRes
        public static final int text_active = 0x7f09020a;
        @IdRes
        public static final int text_count = 0x7f09020b;
        @IdRes
        public static final int text_home = 0x7f09020c;
        @IdRes
        public static final int text_input_password_toggle = 0x7f09020d;
        @IdRes
        public static final int text_merchant = 0x7f09020e;
        @IdRes
        public static final int text_mine = 0x7f09020f;
        @IdRes
        public static final int text_shop_cart = 0x7f090210;
        @IdRes
        public static final int textinput_counter = 0x7f090211;
        @IdRes
        public static final int textinput_error = 0x7f090212;
        @IdRes
        public static final int time = 0x7f090213;
        @IdRes
        public static final int time_distance_ll = 0x7f090214;
        @IdRes
        public static final int timepicker = 0x7f090215;
        @IdRes
        public static final int title = 0x7f090216;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f090217;
        @IdRes
        public static final int titleView = 0x7f090218;
        @IdRes
        public static final int title_template = 0x7f090219;
        @IdRes
        public static final int toQrCode = 0x7f09021a;
        @IdRes
        public static final int toStoreLocation = 0x7f09021b;
        @IdRes
        public static final int toStorevr = 0x7f09021c;
        @IdRes
        public static final int to_location = 0x7f09021d;
        @IdRes
        public static final int to_location_top = 0x7f09021e;
        @IdRes
        public static final int toolbar = 0x7f09021f;
        @IdRes
        public static final int top = 0x7f090220;
        @IdRes
        public static final int topPanel = 0x7f090221;
        @IdRes
        public static final int totalMoney = 0x7f090222;
        @IdRes
        public static final int total_money = 0x7f090223;
        @IdRes
        public static final int touch_outside = 0x7f090224;
        @IdRes
        public static final int transition_current_scene = 0x7f090225;
        @IdRes
        public static final int transition_layout_save = 0x7f090226;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f090227;
        @IdRes
        public static final int turn_img = 0x7f090228;
        @IdRes
        public static final int tvTitle = 0x7f090229;
        @IdRes
        public static final int tv_category = 0x7f09022a;
        @IdRes
        public static final int tv_category_top = 0x7f09022b;
        @IdRes
        public static final int tv_city = 0x7f09022c;
        @IdRes
        public static final int tv_city_top = 0x7f09022d;
        @IdRes
        public static final int tv_collect = 0x7f09022e;
        @IdRes
        public static final int tv_current_location = 0x7f09022f;
        @IdRes
        public static final int tv_current_location_top = 0x7f090230;
        @IdRes
        public static final int tv_follow = 0x7f090231;
        @IdRes
        public static final int tv_for_allRefund = 0x7f090232;
        @IdRes
        public static final int tv_forgetPwd = 0x7f090233;
        /**
         * tv_pass1 through tv_pass6 hold 0x234 through 0x239, one apart, in step with img_pass1 to
         * img_pass6 but with a different base. The two sets cannot be converted into each other by
         * a fixed offset that code should depend on; a pair of explicit arrays keeps them tied to
         * the right views.
         */
        @IdRes
        public static final int tv_pass1 = 0x7f090234;
        @IdRes
        public static final int tv_pass2 = 0x7f090235;
        @IdRes
        public static final int tv_pass3 = 0x7f090236;
        @IdRes
        public static final int tv_pass4 = 0x7f090237;
        @IdRes
        public static final int tv_pass5 = 0x7f090238;
        @IdRes
        public static final int tv_pass6 = 0x7f090239;
        @IdRes
        public static final int tv_price = 0x7f09023a;
        @IdRes
        public static final int tv_prompt = 0x7f09023b;
        @IdRes
        public static final int tv_sale = 0x7f09023c;
        @IdRes
        public static final int tv_sort = 0x7f09023d;
        @IdRes
        public static final int tv_sort_name = 0x7f09023e;
        @IdRes
        public static final int tv_sort_top = 0x7f09023f;
        @IdRes
        public static final int umeng_back = 0x7f090240;
        @IdRes
        public static final int umeng_del = 0x7f090241;
        @IdRes
        public static final int umeng_image_edge = 0x7f090242;
        @IdRes
        public static final int umeng_share_btn = 0x7f090243;
        @IdRes
        public static final int umeng_share_icon = 0x7f090244;
        @IdRes
        public static final int umeng_socialize_follow = 0x7f090245;
        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f090246;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f090247;
        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f090248;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f090249;
        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f09024a;
        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f09024b;
        @IdRes
        public static final int umeng_title = 0x7f09024c;
        @IdRes
        public static final int umeng_web_title = 0x7f09024d;
        @IdRes
        public static final int uniform = 0x7f09024e;
        @IdRes
        public static final int up = 0x7f09024f;
        @IdRes
        public static final int useLogo = 0x7f090250;
        @IdRes
        public static final int user_info = 0x7f090251;
        @IdRes
        public static final int username = 0x7f090252;
        @IdRes
        public static final int verification_code = 0x7f090253;
        @IdRes
        public static final int verificationcode = 0x7f090254;
        @IdRes
        public static final int view_offset_helper = 0x7f090255;
        @IdRes
        public static final int viewpager = 0x7f090256;
        @IdRes
        public static final int virtualKeyboardView = 0x7f090257;
        @IdRes
        public static final int visible = 0x7f090258;
        /**
         * webView (0x259) and webview (0x25a) are separate ids that differ only in case. Each
         * layout must use the spelling the code searches for, or findViewById returns null.
         */
        @IdRes
        public static final int webView = 0x7f090259;
        @IdRes
        public static final int webview = 0x7f09025a;
        @IdRes
        public static final int wgsNaviBtn = 0x7f09025b;
        @IdRes
        public static final int withText = 0x7f09025c;
        @IdRes
        public static final int wordsNum = 0x7f09025d;
        @IdRes
        public static final int wrap = 0x7f09025e;
        @IdRes
        public static final int wrap_content = 0x7f09025f;
        @IdRes
        public static final int wx = 0x7f090260;
        @IdRes
        public static final int wxq = 0x7f090261;
        /**
         * Last id key, 0x7f090262. The lower half 0x262 is 610, so counting from 0x000 this class
         * holds 611 ids, all distinct and usable together in one switch.
         */
        @IdRes
        public static final int year = 0x7f090262;
    }

    /**
     * Eleven keys for integer entries, 0x7f0a0000 to 0x7f0a000a. Resources.getInteger returns the
     * stored number and throws Resources.NotFoundException when the entry is absent. The key is
     * never the number: R2.integer.animation_default_duration is 0x7f0a0002, not a duration.
     */
    public static final class integer {
        /**
         * First integer key, 0x7f0a0000 or 2131361792 in decimal. abc_config_activityDefaultDur
         * precedes abc_config_activityShortDur because 'D' (68) sorts before 'S' (83).
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0a0001;
        /**
         * Passing this key straight to an API that expects milliseconds, such as an animator's
         * setDuration, would request about 2131361794 ms, roughly 24.7 days; the duration must
         * first be read with getInteger.
         */
        @IntegerRes
        public static final int animation_default_duration = 0x7f0a0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0a0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0a0004;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0a0005;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0a0006;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0a0007;
        /**
         * hide_password_duration (0x008) and show_password_duration (0x009) are adjacent only
         * because no other integer name sorts between "h" and "s"; each must be read separately
         * with getInteger.
         */
        @IntegerRes
        public static final int hide_password_duration = 0x7f0a0008;
        @IntegerRes
        public static final int show_password_duration = 0x7f0a0009;
        /**
         * Last integer key, 0x7f0a000a; the lower half 10 plus the first key at 0 gives the eleven
         * entries declared.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    /**
     * 118 keys for string entries, 0x7f0f0000 to 0x7f0f0075. Context.getString(key) returns the
     * text for the current locale, getString(key, args) formats it with String.format rules, and
     * getText keeps any styling. Passing a key to TextView.setText(int) loads the text; passing it
     * where a CharSequence is wanted, as by concatenation, yields the digits of the key instead.
     */
    public static final class string {
        /**
         * First string key, 0x7f0f0000 or 2131689472 in decimal. The abc_ names lead the class
         * because after 'a', "bc" sorts before "ct" in action_sign_in (0x01f).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0f0000;

        /**
         * abc_action_bar_home_description_format (0x001) follows abc_action_bar_home_description
         * (0x000) as its longer extension. Whether a string takes format arguments is decided by
         * its text, not its name; getString(key, args) with no matching placeholders returns the
         * text unchanged.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0f0001;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0f0002;

        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0f0003;

        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0f0004;

        @StringRes
        public static final int abc_action_mode_done = 0x7f0f0005;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0f0007;

        @StringRes
        public static final int abc_capital_off = 0x7f0f0008;

        @StringRes
        public static final int abc_capital_on = 0x7f0f0009;

        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0f000a;

        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0f000b;

        @StringRes
        public static final int abc_font_family_button_material = 0x7f0f000c;

        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0f000d;

        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0f000e;

        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0f000f;

        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0f0010;

        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0f0011;

        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0f0012;

        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0f0013;

        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0f0014;

        @StringRes
        public static final int abc_font_family_title_material = 0x7f0f0015;

        @StringRes
        public static final int abc_search_hint = 0x7f0f0016;

        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0f0017;

        @StringRes
        public static final int abc_searchview_description_query = 0x7f0f0018;

        @StringRes
        public static final int abc_searchview_description_search = 0x7f0f0019;

        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0f001a;

        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0f001b;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0f001c;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0f001d;

        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0f001e;

        @StringRes
        public static final int action_sign_in = 0x7f0f001f;

        @StringRes
        public static final int action_sign_in_short = 0x7f0f0020;

        @StringRes
        public static final int all_comment = 0x7f0f0021;

        @StringRes
        public static final int all_refund_tips = 0x7f0f0022;

        @StringRes
        public static final int app_name = 0x7f0f0023;

        @StringRes
        public static final int appbar_fling_fix_behavior = 0x7f0f0024;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0f0025;

        @StringRes
        public static final int appbar_spring_behavior = 0x7f0f0026;

        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0f0027;

        /**
         * R2.string.call (0x028) and R2.id.call (0x7f090059) differ; a button found by the id key
         * can be labelled with setText(R2.string.call), and swapping the two compiles but fails at
         * runtime.
         */
        @StringRes
        public static final int call = 0x7f0f0028;

        /**
         * R2.string.cancel (0x029) follows call by one; R2.id.cancel (0x7f09005a) likewise follows
         * R2.id.call by one, because both classes place the same two names adjacently, but that
         * pattern depends on no name sorting between them in either class.
         */
        @StringRes
        public static final int cancel = 0x7f0f0029;

        @StringRes
        public static final int character_counter_pattern = 0x7f0f002a;

        @StringRes
        public static final int error_field_required = 0x7f0f002b;

        @StringRes
        public static final int error_incorrect_password = 0x7f0f002c;

        @StringRes
        public static final int error_invalid_email = 0x7f0f002d;

        @StringRes
        public static final int error_invalid_password = 0x7f0f002e;

        @StringRes
        public static final int extend_code = 0x7f0f002f;

        @StringRes
        public static final int good_comment = 0x7f0f0030;

        @StringRes
        public static final int gravity_center = 0x7f0f0031;

        @StringRes
        public static final int gravity_left = 0x7f0f0032;

        @StringRes
        public static final int gravity_right = 0x7f0f0033;

        /**
         * R2.string.icon (0x034) is the third field named icon in R2, alongside attr and id.
         * setText(R2.string.icon) loads a string; using it in findViewById searches for an id no
         * view in this set carries and returns null.
         */
        @StringRes
        public static final int icon = 0x7f0f0034;

        @StringRes
        public static final int load_end = 0x7f0f0035;

        @StringRes
        public static final int load_failed = 0x7f0f0036;

        /**
         * R2.string.loading (0x037) and R2.drawable.loading (0x7f0800bd) differ. load_end and
         * load_failed (0x035, 0x036) precede it because '_' (95) sorts after 'd' only once "load"
         * is followed by 'i' in loading; "load_" sorts before "loadi".
         */
        @StringRes
        public static final int loading = 0x7f0f0037;

        @StringRes
        public static final int middle_comment = 0x7f0f0038;

        @StringRes
        public static final int my_attention_merchandise = 0x7f0f0039;

        @StringRes
        public static final int my_attention_store = 0x7f0f003a;

        @StringRes
        public static final int my_bank_card = 0x7f0f003b;

        @StringRes
        public static final int my_order = 0x7f0f003c;

        @StringRes
        public static final int notification = 0x7f0f003d;

        @StringRes
        public static final int order_detail = 0x7f0f003e;

        @StringRes
        public static final int password_toggle_content_description = 0x7f0f003f;

        @StringRes
        public static final int path_password_eye = 0x7f0f0040;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0f0041;

        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f0f0042;

        @StringRes
        public static final int path_password_strike_through = 0x7f0f0043;

        /**
         * R2.string.pay (0x044) and R2.id.pay (0x7f09016b) differ. permission_rationale (0x045)
         * follows because "pay" sorts before "per" on the second letter.
         */
        @StringRes
        public static final int pay = 0x7f0f0044;

        @StringRes
        public static final int permission_rationale = 0x7f0f0045;

        /**
         * Eight pickerview_ string keys run 0x046 to 0x04d in character order: cancel, day, hours,
         * minutes, month, seconds, submit, year. They are separate from the pickerview_ keys in
         * the attr, color and dimen classes.
         */
        @StringRes
        public static final int pickerview_cancel = 0x7f0f0046;

        @StringRes
        public static final int pickerview_day = 0x7f0f0047;

        @StringRes
        public static final int pickerview_hours = 0x7f0f0048;

        @StringRes
        public static final int pickerview_minutes = 0x7f0f0049;

        @StringRes
        public static final int pickerview_month = 0x7f0f004a;

        @StringRes
        public static final int pickerview_seconds = 0x7f0f004b;

        @StringRes
        public static final int pickerview_submit = 0x7f0f004c;

        @StringRes
        public static final int pickerview_year = 0x7f0f004d;

        @StringRes
        public static final int please_select_receive_address = 0x7f0f004e;

        @StringRes
        public static final int poor_comment = 0x7f0f004f;

        @StringRes
        public static final int prompt_email = 0x7f0f0050;

        @StringRes
        public static final int prompt_password = 0x7f0f0051;

        /**
         * R2.string.real_name (0x052) and R2.id.real_name (0x7f090187) are two resources: one
         * holds text, the other names a view. A label and a field can therefore share this name
         * while using different keys.
         */
        @StringRes
        public static final int real_name = 0x7f0f0052;

        @StringRes
        public static final int search_menu_title = 0x7f0f0053;

        @StringRes
        public static final int search_what_result = 0x7f0f0054;

        /**
         * R2.string.setting (0x055) and R2.id.setting (0x7f0901c6) differ.
         * status_bar_notification_info_overflow (0x056) follows because 'e' (101) sorts before 't'
         * (116).
         */
        @StringRes
        public static final int setting = 0x7f0f0055;

        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0f0056;

        /**
         * The four strNetworkTips keys (0x057 to 0x05a), eight strNotification keys (0x05b to
         * 0x062), three strToast keys (0x063 to 0x065) and nine strUpgradeDialog keys (0x066 to
         * 0x06e) form contiguous runs. Each is read with getString; none carries format arguments
         * unless its text does.
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 0x7f0f0057;

        @StringRes
        public static final int strNetworkTipsConfirmBtn = 0x7f0f0058;

        @StringRes
        public static final int strNetworkTipsMessage = 0x7f0f0059;

        @StringRes
        public static final int strNetworkTipsTitle = 0x7f0f005a;

        @StringRes
        public static final int strNotificationClickToContinue = 0x7f0f005b;

        @StringRes
        public static final int strNotificationClickToInstall = 0x7f0f005c;

        @StringRes
        public static final int strNotificationClickToRetry = 0x7f0f005d;

        @StringRes
        public static final int strNotificationClickToView = 0x7f0f005e;

        @StringRes
        public static final int strNotificationDownloadError = 0x7f0f005f;

        @StringRes
        public static final int strNotificationDownloadSucc = 0x7f0f0060;

        @StringRes
        public static final int strNotificationDownloading = 0x7f0f0061;

        @StringRes
        public static final int strNotificationHaveNewVersion = 0x7f0f0062;

        /**
         * strToastCheckUpgradeError (0x063) precedes strToastCheckingUpgrade (0x064) because 'U'
         * (85) sorts before 'i' (105), and strToastYourAreTheLatestVersion (0x065) closes the run.
         */
        @StringRes
        public static final int strToastCheckUpgradeError = 0x7f0f0063;

        @StringRes
        public static final int strToastCheckingUpgrade = 0x7f0f0064;

        @StringRes
        public static final int strToastYourAreTheLatestVersion = 0x7f0f0065;

        @StringRes
        public static final int strUpgradeDialogCancelBtn = 0x7f0f0066;

        @StringRes
        public static final int strUpgradeDialogContinueBtn = 0x7f0f0067;

        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 0x7f0f0068;

        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 0x7f0f0069;

        @StringRes
        public static final int strUpgradeDialogInstallBtn = 0x7f0f006a;

        @StringRes
        public static final int strUpgradeDialogRetryBtn = 0x7f0f006b;

        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0f006c;

        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 0x7f0f006d;

        @StringRes
        public static final int strUpgradeDialogVersionLabel = 0x7f0f006e;

        /**
         * title_activity_login (0x06f) sits between the strUpgradeDialog run and the six
         * share-related keys that follow, since 't' sorts between 's' and 'u'. The six names that
         * end the class differ only after their shared prefix and run 0x070 to 0x075.
         */
        @StringRes
        public static final int title_activity_login = 0x7f0f006f;

        @StringRes
        public static final int umeng_socialize_sharetodouban = 0x7f0f0070;

        @StringRes
        public static final int umeng_socialize_sharetolinkin = 0x7f0f0071;

        @StringRes
        public static final int umeng_socialize_sharetorenren = 0x7f0f0072;

        @StringRes
        public static final int umeng_socialize_sharetosina = 0x7f0f0073;

        @StringRes
        public static final int umeng_socialize_sharetotencent = 0x7f0f0074;

        /**
         * Last string key, 0x7f0f0075. The lower half 0x075 is 117, so with the first key at 0x000
         * this class holds 118 entries, each read through getString or setText.
         */
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 0x7f0f0075;
    }
}
