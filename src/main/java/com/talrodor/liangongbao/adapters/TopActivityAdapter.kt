/*
 * Shows a list of home activities in a RecyclerView as rounded Glide images and reports taps back
 * through ItemOnClick with the tapped position. getItemViewType picks a kind for each row, and
 * onBindViewHolder uses that kind to choose which image field to load. Both kinds use the same
 * layout and differ only in the image URL.
 */
package com.talrodor.liangongbao.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrodor.liangongbao.R
import com.talrodor.liangongbao.home.entity.HomeActivityEntity
import com.talrodor.liangongbao.common.utils.GlideRoundTransform

class TopActivityAdapter(list: List<HomeActivityEntity>, private var itemOnClick: TopActivityAdapter.ItemOnClick) :
    RecyclerView.Adapter<TopActivityAdapter.ViewHolder>() {

    /**
     * Scratch value that getItemViewType overwrites on every call; it carries no state between
     * rows.
     */
    private var type = 0
    private var activityList: List<HomeActivityEntity>? = null

    init {
        this.activityList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_top_big_home_activity, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns 0 for the large image and 1 for the small one. With 1 item, row 0 is 0. With 2
     * items, both rows are 1. With 3 items, row 0 is 0 and rows 1 and 2 are 1.
     */
    override fun getItemViewType(position: Int): Int {
        // 只有一个或多于两个活动时，第一项显示大图
        if (activityList!!.size == 1 || activityList!!.size > 2) {
            if (position == 0) {
                type = 0
            } else {
                type = 1
            }
        } else {
            type = 1
        }
        return type

    }

    override fun getItemCount(): Int {
        // A null list shows no rows, which also keeps the `!!` accesses elsewhere from being
        // reached.
        return if (activityList == null) 0 else activityList!!.size
    }

    /**
     * Kind 0 loads imgPath and any other kind loads smallImg. Both use the same placeholder, error
     * image and 8-pixel rounded transform, and animation is turned off.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            Glide.with(holder.hotIv.context).load(activityList!![position].imgPath).apply(
                RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)
                    .dontAnimate() // 关闭动画
                    .transform(GlideRoundTransform(8)) // 圆角图片
            ).into(holder.hotIv)
        } else {
            Glide.with(holder.hotIv.context).load(activityList!![position].smallImg).apply(
                RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)
                    .dontAnimate() // 关闭动画
                    .transform(GlideRoundTransform(8)) // 圆角图片
            ).into(holder.hotIv)
        }

        // The listener captures the position at bind time and passes it on unchanged.
        holder.hotIv.setOnClickListener {
            itemOnClick.onClick(position)
        }
    }

    interface ItemOnClick {
        fun onClick(postion: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hotIv = itemView.findViewById<ImageView>(R.id.hot_activity_iv)
    }
}
