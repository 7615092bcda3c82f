/*
 * Shows ConsultBean items in one of three row layouts, chosen by how many image URLs an item has.
 * No URLs gives a text-only row, one gives a single-image row, three give a three-image row, and
 * any other count falls back to the text-only row. getItemViewType picks the code and
 * onCreateViewHolder inflates the matching layout into its holder. onBindViewHolder calls
 * getItemViewType again to know which holder to cast to, then fills in title, release time and
 * page view and loads images with Glide. Row clicks go to OnItemClickListener with the row's
 * current position.
 */
package com.talrodor.liangongbao.home.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.ConsultBean;

import java.util.List;

public class ConsultingAdapter extends RecyclerView.Adapter {
    /**
     * Each code maps to one layout and holder in onCreateViewHolder: NULL to ViewHolderOne, ONE to
     * ViewHolderTwo, THREE to ViewHolderThree.
     */
    private static final int VIEW_TYPE_NULL = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private LayoutInflater inflater;
    private List<ConsultBean> mDataList;
    private Context mContext;
    /**
     * Every row click calls this directly with no null check, so it must be set through
     * setOnItemClickListener before any row can be tapped.
     */
    public OnItemClickListener onItemClickListener; //监听

    //=======增加点击事件接口======
    public interface OnItemClickListener {
        /**
         * Receives the clicked row's layout position, read at the moment of the click.
         */
        void onClick(int i);
    }

    // 定义一个公开的设置点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The list is kept by reference, so changes to it appear once the adapter is notified; the
     * inflater is created once from mContext.
     */
    public ConsultingAdapter(List<ConsultBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Requires getImgUrl to be non-null for every item. Example: 0 URLs give 1, 1 URL gives 2, 3
     * URLs give 3, and 2 or 4 URLs also give 1, so their images are not shown.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getImgUrl().size() == 0) {
            return VIEW_TYPE_NULL;
        } else if (mDataList.get(position).getImgUrl().size() == 1) {
            return VIEW_TYPE_ONE;
        } else if (mDataList.get(position).getImgUrl().size() == 3) {
            return VIEW_TYPE_THREE;
        }
        return VIEW_TYPE_NULL;
    }

    /**
     * getItemViewType returns only the three handled codes, so the switch always creates a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_NULL:
                View view = inflater.inflate(R.layout.item_consult_null, parent, false);
                viewHolder = new ConsultingAdapter.ViewHolderOne(view);
                break;
            case VIEW_TYPE_ONE:
                View view1 = inflater.inflate(R.layout.item_consult_one, parent, false);
                viewHolder = new ConsultingAdapter.ViewHolderTwo(view1);
                break;
            case VIEW_TYPE_THREE:
                View view2 = inflater.inflate(R.layout.item_consult_three, parent, false);
                viewHolder = new ConsultingAdapter.ViewHolderThree(view2);
                break;
        }
        return viewHolder;
    }

    /**
     * The casts rely on the holder having been created for the same type, which is recomputed from
     * the data rather than read from the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NULL:
                Log.e("consult_item", mDataList.get(position).getTitle());
                ((ConsultingAdapter.ViewHolderOne) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ConsultingAdapter.ViewHolderOne) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ConsultingAdapter.ViewHolderOne) holder).tv_watch.setText(mDataList.get(position).getPageView());
                ((ConsultingAdapter.ViewHolderOne) holder).con_null.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of being taken from the bind,
                        // so it stays right after rows move without a rebind.
                        int pos = ((ViewHolderOne) holder).getLayoutPosition();
                        onItemClickListener.onClick(pos);
                    }
                });
                break;
            case VIEW_TYPE_ONE:
                ((ConsultingAdapter.ViewHolderTwo) holder).con_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = ((ViewHolderTwo) holder).getLayoutPosition();
                        onItemClickListener.onClick(pos);
                    }
                });
                // Only the first URL is used; pic_default shows while loading and also replaces a
                // failed load.
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into(((ConsultingAdapter.ViewHolderTwo) holder).im_url);
                ((ConsultingAdapter.ViewHolderTwo) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ConsultingAdapter.ViewHolderTwo) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ConsultingAdapter.ViewHolderTwo) holder).tv_watch.setText(mDataList.get(position).getPageView());
                break;
            case VIEW_TYPE_THREE:
                ((ConsultingAdapter.ViewHolderThree) holder).con_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = ((ViewHolderThree) holder).getLayoutPosition();
                        onItemClickListener.onClick(pos);
                    }
                });
                // Indexes 0 to 2 are in range because this type is chosen only when there are
                // exactly three URLs.
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into(((ConsultingAdapter.ViewHolderThree) holder).im1);
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(1))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into(((ConsultingAdapter.ViewHolderThree) holder).im2);
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(2))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into(((ConsultingAdapter.ViewHolderThree) holder).im3);
                ((ConsultingAdapter.ViewHolderThree) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ConsultingAdapter.ViewHolderThree) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ConsultingAdapter.ViewHolderThree) holder).tv_watch.setText(mDataList.get(position).getPageView());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holder for the text-only layout; con_null is the row's click target.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_watch;
        private ConstraintLayout con_null;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_watch = itemView.findViewById(R.id.tv_watch);

            con_null = itemView.findViewById(R.id.con_null);
        }
    }

    /**
     * Holder for the single-image layout; con_one is the click target and im_url shows the first
     * URL.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_watch;
        private ImageView im_url;

        private ConstraintLayout con_one;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            im_url = itemView.findViewById(R.id.im_url);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_watch = itemView.findViewById(R.id.tv_watch);

            con_one = itemView.findViewById(R.id.con_one);
        }
    }

    /**
     * Holder for the three-image layout; im1 to im3 take URLs 0 to 2 and con_three is the click
     * target.
     */
    public static class ViewHolderThree extends RecyclerView.ViewHolder {
        private ImageView im1, im2, im3;
        private TextView tv_name, tv_time, tv_watch;

        private ConstraintLayout con_three;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            im1 = itemView.findViewById(R.id.im1);
            im2 = itemView.findViewById(R.id.im2);
            im3 = itemView.findViewById(R.id.im3);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_watch = itemView.findViewById(R.id.tv_watch);

            con_three = itemView.findViewById(R.id.con_three);
        }
    }
}
