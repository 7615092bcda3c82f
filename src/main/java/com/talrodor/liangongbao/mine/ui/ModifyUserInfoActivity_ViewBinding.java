/*
 * Connects ModifyUserInfoActivity to its layout. The constructor looks up twenty-five views by id
 * and stores them in the activity's fields. It then hooks one shared click listener to ten ids, so
 * a tap on any of them reaches the activity's onViewClicked with the tapped view. unbind reverses
 * the field side, clearing each field and then the target, and may run only once.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  private ModifyUserInfoActivity target;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups find nothing.
   */
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;
    // Each lookup fails with an exception naming the quoted field when the id is missing from
    // source or the view is not of the given class, so a layout change shows up here at bind time.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.ivRealnameRight = Utils.findRequiredViewAsType(source, R.id.iv_realname_right, "field 'ivRealnameRight'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    target.rlId = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
    target.rlIdNo = Utils.findRequiredViewAsType(source, R.id.rl_id_no, "field 'rlIdNo'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rlNation = Utils.findRequiredViewAsType(source, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    target.rlZzmm = Utils.findRequiredViewAsType(source, R.id.rl_zzmm, "field 'rlZzmm'", RelativeLayout.class);
    target.rlZgxl = Utils.findRequiredViewAsType(source, R.id.rl_zgxl, "field 'rlZgxl'", RelativeLayout.class);
    target.rlJkzk = Utils.findRequiredViewAsType(source, R.id.rl_jkzk, "field 'rlJkzk'", RelativeLayout.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvZzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'tvZzmm'", TextView.class);
    target.tvZgxl = Utils.findRequiredViewAsType(source, R.id.tv_zgxl, "field 'tvZgxl'", TextView.class);
    target.tvJkzk = Utils.findRequiredViewAsType(source, R.id.tv_jkzk, "field 'tvJkzk'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    // One debouncing listener serves every id below. It drops a click that arrives before the
    // previous one has been handled, so a double tap calls onViewClicked once, and it passes the
    // tapped view on unchanged.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // rl_nickname and rl_real_name get only a listener and no field, while the other eight ids are
    // both bound above and clickable. An id missing from the layout fails here just as the field
    // lookups do.
    for (int id : new int[]{R.id.rl_header, R.id.rl_nickname, R.id.rl_real_name, R.id.rl_jkzk, R.id.rl_nation, R.id.rl_zzmm, R.id.rl_zgxl, R.id.submit, R.id.tv_real_name, R.id.tv_nickname}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlHeader = null;
    target.tvRealName = null;
    target.ivRealnameRight = null;
    target.tvProgress = null;
    target.mProgressBar = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvMobile = null;
    target.rlBirth = null;
    target.rlId = null;
    target.rlIdNo = null;
    target.tvId = null;
    target.tvIdNo = null;
    target.tvNickname = null;
    target.rlNation = null;
    target.rlZzmm = null;
    target.rlZgxl = null;
    target.rlJkzk = null;
    target.tvNation = null;
    target.tvZzmm = null;
    target.tvZgxl = null;
    target.tvJkzk = null;
    target.submit = null;
    target.ivHeader = null;
    target.tvBirth = null;
    // Cleared last, so the check at the top catches a repeat call.
    target = null;
  }
}
