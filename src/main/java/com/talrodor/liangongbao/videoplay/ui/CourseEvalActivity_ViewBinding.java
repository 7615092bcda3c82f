/*
 * Binds the views of CourseEvalActivity's layout onto that activity's fields and releases them
 * again. The constructor looks up every view by id with ButterKnife's required lookup and casts it
 * to the declared type. A missing id or a wrong view type makes construction fail, and the quoted
 * field name appears in the error. unbind() sets every bound field back to null and drops the
 * activity reference. It can run only once per binding object; a second call throws.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;

/**
 * 描述 课程评价的页面
 */
public class CourseEvalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind(); null afterwards, which is how
     * unbind() detects a repeated call.
     */
    private CourseEvalActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this binding is created, or the required lookups below fail.
     */
    public CourseEvalActivity_ViewBinding(CourseEvalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseEvalActivity_ViewBinding(CourseEvalActivity target, View source) {
        this.target = target;

        // The six title rows are looked up one by one. Their ids must exist in the layout as
        // TextViews.
        target.tv_star_title1 = Utils.findRequiredViewAsType(source, R.id.tv_star_title1, "field 'tv_star_title1'", TextView.class);
        target.tv_star_title2 = Utils.findRequiredViewAsType(source, R.id.tv_star_title2, "field 'tv_star_title2'", TextView.class);
        target.tv_star_title3 = Utils.findRequiredViewAsType(source, R.id.tv_star_title3, "field 'tv_star_title3'", TextView.class);
        target.tv_star_title4 = Utils.findRequiredViewAsType(source, R.id.tv_star_title4, "field 'tv_star_title4'", TextView.class);
        target.tv_star_title5 = Utils.findRequiredViewAsType(source, R.id.tv_star_title5, "field 'tv_star_title5'", TextView.class);
        target.tv_star_title6 = Utils.findRequiredViewAsType(source, R.id.tv_star_title6, "field 'tv_star_title6'", TextView.class);

        // The six content labels pair by number with the titles above and the rating bars below.
        target.tv_star_content1 = Utils.findRequiredViewAsType(source, R.id.tv_star_content1, "field 'tv_star_content1'", TextView.class);
        target.tv_star_content2 = Utils.findRequiredViewAsType(source, R.id.tv_star_content2, "field 'tv_star_content2'", TextView.class);
        target.tv_star_content3 = Utils.findRequiredViewAsType(source, R.id.tv_star_content3, "field 'tv_star_content3'", TextView.class);

        target.tv_star_content4 = Utils.findRequiredViewAsType(source, R.id.tv_star_content4, "field 'tv_star_content4'", TextView.class);
        target.tv_star_content5 = Utils.findRequiredViewAsType(source, R.id.tv_star_content5, "field 'tv_star_content5'", TextView.class);
        target.tv_star_content6 = Utils.findRequiredViewAsType(source, R.id.tv_star_content6, "field 'tv_star_content6'", TextView.class);

        // Rating bars must be the custom ScaleRatingBar (or a subclass), since each is cast to
        // that class.
        target.scaleRatingBar1 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar1, "field 'scaleRatingBar1'", ScaleRatingBar.class);
        target.scaleRatingBar2 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar2, "field 'scaleRatingBar2'", ScaleRatingBar.class);
        target.scaleRatingBar3 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar3, "field 'scaleRatingBar3'", ScaleRatingBar.class);
        target.scaleRatingBar4 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar4, "field 'scaleRatingBar4'", ScaleRatingBar.class);
        target.scaleRatingBar5 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar5, "field 'scaleRatingBar5'", ScaleRatingBar.class);
        target.scaleRatingBar6 = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar6, "field 'scaleRatingBar6'", ScaleRatingBar.class);


        target.tv_fd_count = Utils.findRequiredViewAsType(source, R.id.tv_fd_count, "field 'tv_fd_count'", TextView.class);
        // The field name differs from its id (tv_submit is bound to R.id.submit), so renaming
        // either one must keep this pairing.
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'tv_submit'", TextView.class);
        target.edt_feedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edt_feedback'", EditText.class);

        // ll_nodata and sl_all are the two alternative panels; sl_all must be a ScrollView or
        // subclass in the activity's layout.
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.sl_all = Utils.findRequiredViewAsType(source, R.id.sl_all, "field 'sl_all'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fields can still be nulled after
        // this.target becomes null.
        CourseEvalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are released, so any later unbind() call on this object throws
        // instead of running twice.
        this.target = null;

        // Each bound field is set to null so the activity no longer refers to its views after
        // unbinding.
        target.tv_star_title1 = null;
        target.tv_star_title2 = null;
        target.tv_star_title3 = null;
        target.tv_star_title4 = null;
        target.tv_star_title5 = null;
        target.tv_star_title6 = null;

        target.tv_star_content1 = null;
        target.tv_star_content2 = null;
        target.tv_star_content3 = null;
        target.tv_star_content4 = null;
        target.tv_star_content5 = null;
        target.tv_star_content6 = null;

        target.scaleRatingBar1 = null;
        target.scaleRatingBar2 = null;
        target.scaleRatingBar3 = null;
        target.scaleRatingBar4 = null;
        target.scaleRatingBar5 = null;
        target.scaleRatingBar6 = null;


        target.tv_fd_count = null;
        target.tv_submit = null;
        target.edt_feedback = null;
        target.ll_nodata = null;
        target.sl_all = null;
    }
}
