/*
 * Converts between the "~!!~"-delimited strings used for question options and answers, the letter
 * keys A to F, and zero-based option positions, and builds styled spans that mark a question's
 * type. getSelectedPos and getSelectedAns are inverse mappings (A↔0 through F↔5, with -1 or ""
 * outside that range), and the parsing and matching methods rely on them. Answer strings are split
 * on the delimiter, edited as lists, and joined again by putting the delimiter before each item
 * and then dropping the first four characters. The span builders load drawables through
 * App.mContext, so that context must be set before they are called.
 */
package com.talrodor.liangongbao.common.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CenterAlignImageSpan;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ExciseUtils {

    /**
     * Maps one letter key to its zero-based position. Matching is case-sensitive, so null,
     * lowercase or multi-character keys give -1.
     */
    public static int getSelectedPos(String key) {
        if ("A".equals(key)) {
            return 0;
        } else if ("B".equals(key)) {
            return 1;
        } else if ("C".equals(key)) {
            return 2;
        } else if ("D".equals(key)) {
            return 3;
        } else if ("E".equals(key)) {
            return 4;
        } else if ("F".equals(key)) {
            return 5;
        } else {
            return -1;
        }
    }

    /**
     * Returns the letters of the options in quesOption that also appear in quesAnswer, in option
     * order rather than answer order. For example, options "x~!!~y~!!~z" with answer "z~!!~x" give
     * "AC". A repeated answer entry appends its letter again, and empty inputs give "".
     */
    public static String getLetter(String quesOption, String quesAnswer) {
        StringBuilder builder = new StringBuilder();
        List<String> questionsBean = getOrderQuesOptionList(quesOption);
        List<String> userAnswer = getOrderQuesOptionList(quesAnswer);
        L.e("questionsBean:" + questionsBean.toString() + "___" + userAnswer.toString());
        // The outer loop over option positions sets the output order. Each match turns position i
        // into a letter through getSelectedAns, so positions past 5 add "".
        for (int i = 0; i < questionsBean.size(); i++) {
            for (String ans : userAnswer
                    ) {
                if (questionsBean.get(i).equals(ans)) {
                    String selectedAns = getSelectedAns(i);
                    builder.append(selectedAns);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Turns an answer into positions. With the delimiter, each piece is mapped through
     * getSelectedPos ("A~!!~C" gives [0,2]). Without it, each character is mapped ("AC" gives
     * [0,2]). Unknown keys become -1, and empty input gives an empty list.
     */
    public static List<Integer> getMultiChance(String quesAnswer) {
        if (!Utils.isEmptyStr(quesAnswer) && quesAnswer.contains("~!!~")) {
            List<Integer> answers = new ArrayList<>();
            try {
                // If a Throwable is thrown here, it stops the loop and the positions collected so
                // far are returned.
                String[] keys = quesAnswer.split("~!!~");
                for (int i = 0; i < (keys.length); i++) {
                    int selectedPos = getSelectedPos(keys[i]);
                    answers.add(selectedPos);
                }
            } catch (Throwable ignored) {
            }
            return answers;
        } else if (!Utils.isEmptyStr(quesAnswer)) {
            char[] alphabet = quesAnswer.toCharArray();
            List<Integer> answers = new ArrayList<>();
            for (char al : alphabet) {
                int selectedPos = getSelectedPos(String.valueOf(al));
                answers.add(selectedPos);
            }
            return answers;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Produces the same result as getMultiChance for every input, step for step.
     */
    public static List<Integer> getMultiChance2(String quesAnswer) {
        if (!Utils.isEmptyStr(quesAnswer) && quesAnswer.contains("~!!~")) {
            List<Integer> answers = new ArrayList<>();
            try {
                String[] keys = quesAnswer.split("~!!~");
                for (int i = 0; i < (keys.length); i++) {
                    int selectedPos = getSelectedPos(keys[i]);
                    answers.add(selectedPos);
                }
            } catch (Throwable ignored) {
            }
            return answers;
        } else if (!Utils.isEmptyStr(quesAnswer)) {
            char[] alphabet = quesAnswer.toCharArray();
            List<Integer> answers = new ArrayList<>();
            for (char al : alphabet) {
                int selectedPos = getSelectedPos(String.valueOf(al));
                answers.add(selectedPos);
            }
            return answers;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Finds the first option equal to rightChoiceValue and returns its letter. With no match, pos
     * stays -1, which getSelectedAns turns into "". rightChoiceValue must not be null.
     */
    public static String getRightOption(String rightChoiceValue, List<String> quesOptions) {
        int pos = -1;
        for (int i = 0; i < quesOptions.size(); i++) {
            if (rightChoiceValue.equals(quesOptions.get(i))) {
                pos = i;
                break;
            }
        }
        return getSelectedAns(pos);
    }

    /**
     * Returns the delimited options in random order, each one exactly once. Indices are drawn at
     * random and kept only if not yet used, and the loop ends when every index is taken.
     * quesOption must not be null.
     */
    public static List<String> getNoOrderQuesOption(String quesOption) {
        List<Integer> positions = new ArrayList<>();
        List<Integer> mPositions = new ArrayList<>();
        List<String> quesOptions = new ArrayList<>();
        String[] strings = quesOption.split("~!!~");
        for (int i = 0; i < strings.length; i++) {
            positions.add(i);
        }
        Random random;
        // The number of passes is random, because already used indices can be drawn again several
        // times before the last one turns up.
        while (mPositions.size() != positions.size()) {
            random = new Random();
            int i = random.nextInt(positions.size());
            if (!mPositions.contains(i)) {
                mPositions.add(i);
                String item = strings[i];
                quesOptions.add(item);
            }
        }
        return quesOptions;
    }

    /**
     * Splits an option string into a list that can be modified. Null or empty input gives an empty
     * list. The copy into ArrayList matters because Arrays.asList is fixed-size and callers may
     * add or remove items.
     */
    public static List<String> getOrderQuesOptionList(String option) {
        //A~!!~B~!!~D~!!~E
        if (Utils.isEmptyStr(option)) {
            return new ArrayList<>();
        }
        String[] strings = option.split("~!!~");
        List<String> options = Arrays.asList(strings);
        return new ArrayList<>(options);
    }

    /**
     * Unlike getOrderQuesOptionList, there is no empty check here. Null throws, and "" gives a
     * one-element array holding "".
     */
    public static String[] getOrderQuesOptionStrings(String option) {
        return option.split("~!!~");
    }

    /**
     * Maps a value, clamped to 10..80, to an ARGB color whose alpha rises and whose RGB falls as
     * the value grows. For example, 40 gives percent 0.5, so a=90, r=105, g=95, b=30. A value of
     * 80 or more gives (180,10,10,0).
     */
    public static int getSoftColor(int value) {

        float percent;
        int a, r, g, b;

        if (value < 10) {
            value = 10;
        } else if (value > 80) {
            value = 80;
        }

        // After clamping, percent runs from 0.125 to 1.0.
        percent = (float) value / 80.0f;

        a = (int) (percent * 180);
        r = (int) (200 - 190 * percent);
        g = (int) (180 - 170 * percent);
        b = (int) (60 - 60 * percent);

        LogUtils.e("color", a + " " + r + " " + g + " " + b);
        LogUtils.e("color", Color.argb(a, r, g, b) + "");

        return Color.argb(a, r, g, b);

    }

    /**
     * Puts a three-character question-type label before string, drawn in white on a colored
     * background. A non-empty caseQueName overrides type. For a type outside 0..5 with no
     * caseQueName, the label stays empty and the spans over 0..3 fall on the first three
     * characters of string itself, so string then needs at least three characters.
     */
    public static SpannableString getSpanStringCaseQue(String string, int type, String caseQueName) {
        String label = "";
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#1e5adc"));
        if (caseQueName != null && !caseQueName.isEmpty()) {
            label = "案例题";
            backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#1e5adc"));//使用代码设置span字体背景色
        } else {
            switch (type) {
                case 0:
                    label = "判断题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#b458f1"));//使用代码设置span字体背景色
                    break;
                case 1:
                    label = "单选题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#1e5adc"));//使用代码设置span字体背景色
                    break;
                case 2:
                    label = "多选题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#fbbf1b"));//使用代码设置span字体背景色
                    break;
                case 3:
                    label = "填空题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#08d0c6"));//使用代码设置span字体背景色
                    break;
                case 4:
                    label = "简答题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#36ce0f"));//使用代码设置span字体背景色
                    break;
                case 5:
                    label = "排序题";
                    backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff9621"));//使用代码设置span字体背景色
                    break;
            }
        }
        SpannableString spannableString = new SpannableString(String.format("%s%s", label, string));
        ForegroundColorSpan what = new ForegroundColorSpan(Color.WHITE);//使用代码设置span字体颜色
        // The span range 0..3 matches the length of each label.
        spannableString.setSpan(backgroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(what, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Puts two spaces before the text. For types 0..5, the first space is replaced by the matching
     * drawable, centered through CenterAlignImageSpan. Other types return the padded text with no
     * image.
     */
    public static SpannableString getSpanString(String string, int type) {
        SpannableString spannableString = new SpannableString(String.format("  %s", string));//用空格作为span替换的文字，如果你要替换的是个单词，那么这里面是包含这个单词的
        Drawable d = null;
        switch (type) {
            case 0:
                d = App.mContext.getResources().getDrawable(R.drawable.panduan);
                break;
            case 1:
                d = App.mContext.getResources().getDrawable(R.drawable.danxuan);
                break;
            case 2:
                d = App.mContext.getResources().getDrawable(R.drawable.duoxuanti);
                break;
            case 3:
                d = App.mContext.getResources().getDrawable(R.drawable.tiankong);
                break;
            case 4:
                d = App.mContext.getResources().getDrawable(R.drawable.jianda);
                break;
            case 5:
                d = App.mContext.getResources().getDrawable(R.drawable.paixu);
                break;
        }
        //要让图片替代指定的文字就要用ImageSpan
        if (d != null) {
            // The bounds must be set from the intrinsic size, or the drawable has zero bounds and
            // the image span shows nothing.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);//创建一个ImageSpan
            spannableString.setSpan(imageSpan, 0, 1, 1);
        }
        return spannableString;
    }

    /**
     * Overload for text that is already styled. It adds no padding, so the image replaces the
     * first character of string itself, and string must be non-empty when type is 0..5.
     */
    public static SpannableStringBuilder getSpanString(Spanned string, int type) {
        SpannableStringBuilder stypeSpan = new SpannableStringBuilder();//用字符串生成一个动态的span
        stypeSpan.append(string);
        Drawable d = null;
        switch (type) {
            case 0:
                d = App.mContext.getResources().getDrawable(R.drawable.panduan);
                break;
            case 1:
                d = App.mContext.getResources().getDrawable(R.drawable.danxuan);
                break;
            case 2:
                d = App.mContext.getResources().getDrawable(R.drawable.duoxuanti);
                break;
            case 3:
                d = App.mContext.getResources().getDrawable(R.drawable.tiankong);
                break;
            case 4:
                d = App.mContext.getResources().getDrawable(R.drawable.jianda);
                break;
            case 5:
                d = App.mContext.getResources().getDrawable(R.drawable.paixu);
                break;
        }
        //要让图片替代指定的文字就要用ImageSpan
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);//创建一个ImageSpan
            stypeSpan.setSpan(imageSpan, 0, 1, 1);
        }
        return stypeSpan;
    }

    /**
     * Toggles stringAns in a delimited answer set: it removes the answer if present, adds it
     * otherwise, then sorts and joins the set. For example, ("A~!!~C","B") gives "A~!!~B~!!~C" and
     * ("A~!!~C","C") gives "A". remove drops only the first equal entry.
     */
    public static String getQuesAnswerS(String oriString, String stringAns) {
        String quesAnswer = "";
        String[] strings = oriString.split("~!!~");
        List<String> quesAnswersList = new ArrayList<>(Arrays.asList(strings));
        if (quesAnswersList.contains(stringAns)) {
            quesAnswersList.remove(stringAns);
        } else {
            quesAnswersList.add(stringAns);
        }
        Collections.sort(quesAnswersList);
        for (int i = 0; i < quesAnswersList.size(); i++) {
            quesAnswer += "~!!~" + quesAnswersList.get(i);
        }
        if (TextUtils.isEmpty(quesAnswer)) {
            return quesAnswer;
        } else {
            // Every item was given the four-character delimiter in front, so cutting the first
            // four characters removes only the leading one.
            return quesAnswer.substring(4);
        }

    }

    /**
     * Does the same toggle as getQuesAnswerS but keeps insertion order, so a newly added answer
     * goes to the end. For example, ("C~!!~A","B") gives "C~!!~A~!!~B".
     */
    public static String getQuesAnswerSd(String oriString, String stringAns) {
        String quesAnswer = "";
        List<String> quesAnswersList = new ArrayList<>(Arrays.asList(oriString.split("~!!~")));
        if (quesAnswersList.contains(stringAns)) {
            quesAnswersList.remove(stringAns);
        } else {
            quesAnswersList.add(stringAns);
        }
        for (String s : quesAnswersList
                ) {
            quesAnswer += "~!!~" + s;
        }
        if (TextUtils.isEmpty(quesAnswer)) {
            return quesAnswer;
        } else {
            return quesAnswer.substring(4);
        }

    }

    /**
     * Joins the delimited items with no separator, so "A~!!~C" gives "AC".
     */
    public static String getAns(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        String[] strings = string.split("~!!~");
        String ans = "";
        for (int i = 0; i < strings.length; i++) {
            ans += strings[i];
        }

        return ans;

    }

    /**
     * Joins the items with "、", so "A~!!~C" gives "A、C". The final substring removes the
     * one-character separator left at the end.
     */
    public static String getAnsT(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        String[] strings = string.split("~!!~");
        String ans = "";
        for (int i = 0; i < strings.length; i++) {
            ans += strings[i] + "、";
        }

        return ans.substring(0, ans.length() - 1);

    }

    /**
     * Joins a list with the delimiter, the inverse of getOrderQuesOptionList. An empty list gives
     * "", and so does a list holding one empty string, since "~!!~" with four characters cut is
     * "".
     */
    public static String getFormatQuesOption(List<String> options) {
        String quesAnswer = "";
        for (String s : options
                ) {
            quesAnswer += "~!!~" + s;
        }
        if (TextUtils.isEmpty(quesAnswer)) {
            return quesAnswer;
        } else {
            return quesAnswer.substring(4);
        }

    }

    /**
     * Array version of the join. A null array returns "".
     */
    public static String getFormatQuesOption(String[] str) {
        String quesAnswer = "";
        if (str == null) {
            return "";
        }
        for (String s : str
                ) {
            quesAnswer += "~!!~" + s;
        }
        if (TextUtils.isEmpty(quesAnswer)) {
            return quesAnswer;
        } else {
            return quesAnswer.substring(4);
        }

    }

    /**
     * Inverse of getSelectedPos: 0..5 map to A..F, and anything else, including -1, maps to "".
     */
    public static String getSelectedAns(int pos) {
        if (pos == 0) {
            return "A";
        } else if (pos == 1) {
            return "B";
        } else if (pos == 2) {
            return "C";
        } else if (pos == 3) {
            return "D";
        } else if (pos == 4) {
            return "E";
        } else if (pos == 5) {
            return "F";
        } else {
            return "";
        }
    }
}
