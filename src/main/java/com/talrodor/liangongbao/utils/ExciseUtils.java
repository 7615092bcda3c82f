/*
 * Helpers for exercise questions. Options and multiple answers travel as strings joined by the
 * separator "~!!~", which these methods split, shuffle, toggle and rejoin. Answer letters A to F
 * map to indices 0 to 5 through getSelectedPos and back through getSelectedAns, with -1 and "" for
 * anything else. Other helpers derive a tint color from a percentage and build spannable question
 * stems that start with a type label or icon.
 */
package com.talrodor.liangongbao.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ExciseUtils {


    /**
     * 获取单选题正确答案的index
     */
    public static int getSelectedPos(String opAnswer) {
        // Only an exact uppercase single letter matches; "a" or "AB" give -1.
        if ("A".equals(opAnswer)) {
            return 0;
        } else if ("B".equals(opAnswer)) {
            return 1;
        } else if ("C".equals(opAnswer)) {
            return 2;
        } else if ("D".equals(opAnswer)) {
            return 3;
        } else if ("E".equals(opAnswer)) {
            return 4;
        } else if ("F".equals(opAnswer)) {
            return 5;
        }
        return -1;
    }


    /**
     * 多选题正确答案
     *
     * @return 正确答案的index
     */
    public static List<Integer> getMultiChance(String opAnswer) {
        List<Integer> list = new ArrayList<>();
        try {
            // Each part maps through getSelectedPos, e.g. "A~!!~C" gives [0, 2]. Unknown letters
            // add -1, and a null input throws inside the try, so the empty list is returned.
            String[] opt = opAnswer.split("~!!~");
            for (int i = 0; i < opt.length; i++) {
                list.add(getSelectedPos(opt[i]));
            }
        } catch (Throwable e) {
        }
        return list;
    }

    public static String getRightOption(String rigthOption, List<String> optionList) {
        int initSelectedPos = -1;
        // Finds the first option equal to rigthOption and turns its index into a letter: a match
        // at index 2 returns "C", and no match returns "".
        for (int i = 0; i < optionList.size(); i++) {
            if (rigthOption.equals(optionList.get(i))) {
                initSelectedPos = i;
                break;
            }
        }
        return getSelectedAns(initSelectedPos);
    }


    public static List<String> getNoOrderQuesOption(String opt) {

        List<Integer> number = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        List<String> listOption = new ArrayList<>();
        String[] strOption = opt.split("~!!~");
        for (int i = 0; i < strOption.length; i++) {
            number.add(i);
        }

        // 按随机顺序取出全部选项，每个下标只取一次
        while (numbers.size() != number.size()) {
            Random random = new Random();
            int num = random.nextInt(number.size());

            if (!numbers.contains(num)) {
                numbers.add(num);
                listOption.add(strOption[num]);
            }
        }

        return listOption;
    }

    public static List<String> getOrderQuesOptionList(String opt) {
        String[] split = opt.split("~!!~");
        // Copied into an ArrayList so callers can add or remove items; the list from Arrays.asList
        // alone has a fixed size.
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        return strings;

    }

    public static String[] getOrderQuesOptionStrings(String opt) {
        String[] split = opt.split("~!!~");
        return split;

    }


    /**
     * 传入值会被限制在[10,80]之间，返回对应的color
     *
     * @param percent
     * @return
     */
    public static int getSoftColor(int percent) {
        int alpha = 0;
        int r = 200;
        int g = 180;
        int b = 60;

        if (percent < 10) {
            percent = 10;
        } else if (percent > 80) {
            percent = 80;
        }
        // Worked example: percent 40 gives divPer 0.5, then alpha 90, r 105, g 95, b 30; percent
        // 80 gives 180, 10, 10, 0. A higher percent therefore means more opaque and darker.
        float divPer = percent / 80f;
        float cutAlpha = 180;
        float cutR = 190;
        float cutG = 170;
        float cutB = 60;
        // Compound assignment truncates the float result back to int; for example, at percent 10,
        // r = 200 - 23.75 becomes 176.
        alpha += cutAlpha * divPer;
        r -= cutR * divPer;
        g -= cutG * divPer;
        b -= cutB * divPer;
        LogUtils.e("color", alpha + " " + r + " " + g + " " + b);
        LogUtils.e("color", "" + Color.argb(alpha, r, g, b));
        int color = Color.argb(alpha, r, g, b);
        return color;
    }


    public static SpannableString getSpanStringCaseQue(String stem, int typeIndex, String caseStem) {
        String label = "";
        // A non-empty case stem overrides the type index; a typeIndex outside 0 to 5 leaves the
        // label empty.
        if (caseStem!=null&&!caseStem.isEmpty()){
            label="案例题";
        }else{
            switch (typeIndex) {
                case 0:
                    label = "判断题";
                    break;
                case 1:
                    label = "单选题";
                    break;
                case 2:
                    label = "多选题";
                    break;
                case 3:
                    label = "填空题";
                    break;
                case 4:
                    label = "简答题";
                    break;
                case 5:
                    label = "排序题";
                    break;
            }
        }


        SpannableString stringBuilder = new SpannableString(label + stem);

        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#1e5adc"));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFFFFFF);
        // Both spans cover characters 0 to 3, the three-character label, painting it white on
        // blue.
        stringBuilder.setSpan(backgroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(colorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableString getSpanString(String stem, int typeIndex) {

        // The two leading spaces give the image span a character at index 0 to replace.
        SpannableString stringBuilder = new SpannableString("  " + stem);
        Drawable drawable = null;
        if (typeIndex == 0) {
            drawable = App.mContext.getResources().getDrawable(R.drawable.bq1);
        } else if (typeIndex == 1) {
            drawable = App.mContext.getResources().getDrawable(R.drawable.bq2);
        } else if (typeIndex == 2) {
            drawable = App.mContext.getResources().getDrawable(R.drawable.bq3);
        }
        // Expects typeIndex 0, 1 or 2, the only values that load a drawable; the bounds use the
        // drawable's intrinsic size so the span knows how large to draw.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        stringBuilder.setSpan(span, 0, 1, 1);
        return stringBuilder;
    }

    public static String getQuesAnswerS(String s, String option) {
        String[] split = s.split("~!!~");
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        // Removes one empty entry, which is what splitting "" produces, so an empty answer starts
        // as an empty list.
        strings.remove("");
        // Toggles the option. For example, "A~!!~C" with "B" becomes "A~!!~B~!!~C" after sorting,
        // while "A~!!~C" with "C" becomes "A".
        if (strings.contains(option)) {
            strings.remove(option);
        } else {
            strings.add(option);
        }
        Collections.sort(strings);
        String s1 = "";
        for (int i = 0; i < strings.size(); i++) {
            s1 += "~!!~" + strings.get(i);
        }
        if (TextUtils.isEmpty(s1)) {
            return s1;
        } else {
            // substring(4) drops the leading four-character separator.
            return s1.substring(4);
        }
    }

    public static String getQuesAnswerSd(String s, String option) {

        // Same toggle as getQuesAnswerS but without sorting, so a new option goes at the end:
        // "C~!!~A" with "B" gives "C~!!~A~!!~B".
        List<String> strings = new ArrayList<>(Arrays.asList(s.split("~!!~")));
        strings.remove("");

        if (strings.contains(option)) {
            strings.remove(option);
        } else {
            strings.add(option);
        }

        String s1 = "";
        for (String string : strings) {
            s1 += "~!!~" + string;
        }
        if (TextUtils.isEmpty(s1)) {
            return s1;
        } else {
            return s1.substring(4);
        }
    }

    public static String getAns(String s) {

        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String[] split = s.split("~!!~");
        String s1 = "";

        for (int i = 0; i < split.length; i++) {
            // Joins the parts with no separator: "A~!!~C" gives "AC".
            s1 += split[i];
        }
        return s1;
    }

    public static String getAnsT(String s) {

        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String[] split = s.split("~!!~");
        String s1 = "";

        for (int i = 0; i < split.length; i++) {
            s1 += split[i] + "、";
        }
        // Joins with "、" and trims the trailing one: "A~!!~C" gives "A、C".
        return s1.substring(0, s1.length() - 1);
    }

    public static String getFormatQuesOption(List<String> options) {
        String s = "";
        for (String option : options) {
            // Inverse of splitting on "~!!~"; an empty list returns "".
            s += "~!!~" + option;
        }
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            return s.substring(4);
        }
    }

    public static String getFormatQuesOption(String[] options) {
        String s = "";
        // A null array returns "".
        if (options == null) {
            return "";
        }
        for (String option : options) {
            s += "~!!~" + option;
        }
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            return s.substring(4);
        }
    }


    /**
     * Inverse of getSelectedPos; any position outside 0 to 5, including -1, returns "".
     */
    public static String getSelectedAns(int position) {
        if (position == 0) {
            return "A";
        } else if (position == 1) {
            return "B";
        } else if (position == 2) {
            return "C";
        } else if (position == 3) {
            return "D";
        } else if (position == 4) {
            return "E";
        } else if (position == 5) {
            return "F";
        } else {
            return "";
        }
    }


}
