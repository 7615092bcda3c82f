package com.talrodor.liangongbao.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Lazy singleton with double-checked locking. volatile keeps other threads from seeing a partly
 * built instance.
 */
public class TextSpanUtil {

    private static volatile TextSpanUtil mTextSpanUtil;

    public static TextSpanUtil getInstant(){
        if (mTextSpanUtil == null){
            synchronized (TextSpanUtil.class){
                if (mTextSpanUtil == null){
                    mTextSpanUtil = new TextSpanUtil();
                }
            }
        }
        return mTextSpanUtil;
    }

    /**
     * 将 target 中出现的每个 tag 设置为指定颜色
     *
     * @param target 目标字符串
     * @param tag    要着色的字符串
     * @param color  颜色值
     */
    public SpannableStringBuilder setColor(String target, String tag, int color) {
        String[] strings1 = target.split(Pattern.quote(tag), -1);//tag按字面匹配，#，|，$等特殊符号无需转义

        // split with a negative limit keeps trailing empty pieces, so the match count is always
        // pieces minus one. "a,b,c" gives 3 pieces and 2 matches; "a,b," gives 3 pieces and 2
        // matches.
        List<Entity> entityList = new ArrayList<>(strings1.length);
        int len = strings1.length - 1;
        for (int i = 0; i < len; i++) {
            Entity e = new Entity();
            if (i == 0) {
                e.start = target.indexOf(tag);
            } else {
                // Each search starts at the previous match's end, so matches never overlap and
                // each one is found once.
                e.start = target.indexOf(tag, entityList.get(i - 1).end);
            }
            e.end = e.start + tag.length();
            entityList.add(e);
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(target);

        for (int i = 0; i < entityList.size(); i++) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edges uncoloured.
            spannableString.setSpan(new ForegroundColorSpan(color),
                    entityList.get(i).start,
                    entityList.get(i).end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * start is inclusive and end is exclusive, both character offsets of one match in target.
     */
    public static class Entity {
        public int start, end;

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }
}
