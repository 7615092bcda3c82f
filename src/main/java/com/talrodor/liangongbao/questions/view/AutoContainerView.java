/*
 * Arranges child views in wrapped rows, left to right, each row as tall as its tallest child
 * including margins, and can build text chips into itself from a layout resource. onMeasure and
 * onLayout walk the children with the same wrap rule, so children are placed where the measured
 * size expects them. The four layout-params overrides make the MarginLayoutParams casts in both
 * passes hold. The addViews methods inflate chips through addChip and hook each tap to an
 * OnTvClick callback with a 1-based position.
 */
package com.talrodor.liangongbao.questions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;

import java.util.List;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full (tag chips).
 */
public class AutoContainerView extends ViewGroup {

    public AutoContainerView(Context context) {
        this(context, null);
    }

    public AutoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One chip per text, inflated from layoutId; the tap reports the chip's 1-based position.
     */
    public void addViews(Context context, int layoutId, int tvId, List<String> texts, OnTvClick onTvClick) {
        // Chips are appended in list order after any chips already present, so a second call adds
        // to the container rather than replacing its contents.
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            TextView tv = addChip(context, layoutId, tvId, text);
            // pos and text are copied into effectively final locals for the lambda. A list
            // ["A","B"] reports pos 1 and 2 through the three-argument click.
            int pos = i + 1;
            tv.setOnClickListener(v -> onTvClick.click(tv, pos, text));
        }
    }

    /**
     * One chip per course type showing its name; the tap reports the name and the code.
     */
    public void addViews2(Context context, int layoutId, int tvId, List<PurchasedCoursesTypeEntity> types, OnTvClick onTvClick) {
        for (int i = 0; i < types.size(); i++) {
            PurchasedCoursesTypeEntity type = types.get(i);
            TextView tv = addChip(context, layoutId, tvId, type.name);
            int pos = i + 1;
            // Same numbering as addViews, but this calls the four-argument click with the type's
            // name and then its code.
            tv.setOnClickListener(v -> onTvClick.click(tv, pos, type.name, type.code));
        }
    }

    private TextView addChip(Context context, int layoutId, int tvId, String text) {
        // Inflating with this as parent but attachToRoot false gives the item layout params built
        // from its XML attributes by this container, which are MarginLayoutParams. addView then
        // attaches it.
        View item = LayoutInflater.from(context).inflate(layoutId, this, false);
        // tvId must name a TextView inside the inflated item, or the item itself. The returned
        // TextView, not the item, gets the click listener.
        TextView tv = item.findViewById(tvId);
        tv.setText(text);
        addView(item);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available to children inside the padding. It only limits rows when the spec is not
        // UNSPECIFIED; otherwise every chip is measured into a single row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Passing 0 as the used width lets each child measure against the whole width and
            // height, not against the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 keeps the first chip of a row in place even when it alone is wider than
            // maxWidth, so a row is never empty. Example: maxWidth 300 and chips 120 wide each;
            // the third starts at x=240, 240+120 > 300, so it opens row two and height gains row
            // one's height.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // width keeps the widest row seen. The last row never wraps, so its height is added
            // after the loop.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        // resolveSize keeps the content size within an AT_MOST limit and takes the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width comes from the final bounds, and wrapping here is not gated on the spec
        // mode the way it is in onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, so the rows placed here match the measured height when
            // the bounds equal the measured width.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            // Margins offset the child inside its slot, while x and y advance by the full
            // margin-inclusive size.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /**
     * These four overrides make every child's params MarginLayoutParams, whether from XML,
     * defaulted to wrap_content, or converted when checkLayoutParams rejects them. Conversion
     * keeps width and height with zero margins. Without them the casts in onMeasure and onLayout
     * would throw ClassCastException.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Implementers supply both methods: addViews calls the three-argument one and addViews2 the
     * four-argument one.
     */
    public interface OnTvClick {
        void click(TextView tv, int pos, String str);

        void click(TextView tv, int pos, String str1, String str2);
    }
}
