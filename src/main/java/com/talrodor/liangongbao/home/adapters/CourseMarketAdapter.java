/*
 * Binds each CourseMarketEntity to a BaseQuickAdapter row: the entity's name goes into the title
 * view and its image is loaded into img with Glide, using pic_default for both loading and
 * failure.
 */
package com.talrodor.liangongbao.home.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.CourseMarketEntity;
import com.talrodor.liangongbao.common.utils.GlideBottomRoundTransform;

import java.util.List;

public class CourseMarketAdapter extends BaseQuickAdapter<CourseMarketEntity, BaseViewHolder> {

  private boolean isHome;

  public CourseMarketAdapter(int layoutResId, List<CourseMarketEntity> data, boolean isHome) {
    super(layoutResId, data);
    this.isHome = isHome;
  }

  /**
   * CenterCrop runs before GlideBottomRoundTransform(8), so the second transform works on the
   * already cropped image.
   */
  @Override
  protected void convert(BaseViewHolder helper, CourseMarketEntity item) {
    helper.setText(R.id.title, item.name);
    Glide.with(mContext).load(item.img)
            .apply(new RequestOptions()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .transform(new CenterCrop(), new GlideBottomRoundTransform(8)))
            .into((ImageView) helper.getView(R.id.img));
  }
}
