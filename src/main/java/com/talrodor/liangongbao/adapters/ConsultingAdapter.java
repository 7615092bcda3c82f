/*
 * Shows a list of ConsultBean entries in a RecyclerView and picks one of three row layouts by how
 * many image URLs each entry has. getItemViewType turns the image count into a type constant.
 * onCreateViewHolder inflates the matching layout into a holder class. onBindViewHolder works out
 * the same type again, casts the holder and fills in title, release time, view count and
 * Glide-loaded images. A tap on a row passes the holder's layout position to the listener given to
 * setOnItemClickListener, and that listener is expected to be set before any row is tapped.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.ConsultBean;

import java.util.List;

public class ConsultingAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so getItemCount and every bind read the caller's list directly.
     */
    private List<ConsultBean> mDataList;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Public, so it can also be assigned directly; every row's click handler calls it.
     */
    public OnItemClickListener onItemClickListener;

    // 外部设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returned by getItemViewType; besides marking an entry with no images, this value is also the
     * fallback for image counts that have no layout of their own.
     */
    private static final int VIEW_TYPE_NULL = 1;

    /**
     * These name the number of images the row shows, one or three.
     */
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_THREE = 3;

    public ConsultingAdapter(List<ConsultBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        // Created once from the context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Chooses the type from the size of getImgUrl: 0 gives VIEW_TYPE_NULL, 1 gives VIEW_TYPE_ONE
     * and 3 gives VIEW_TYPE_THREE. Any other size, such as 2 or 4, falls through to
     * VIEW_TYPE_NULL, so those entries show no images. The list returned by getImgUrl must not be
     * null.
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
     * The type maps to a holder as follows: VIEW_TYPE_NULL gets ViewHolderOne, VIEW_TYPE_ONE gets
     * ViewHolderTwo and VIEW_TYPE_THREE gets ViewHolderThree. Inflating with attachToRoot false
     * leaves it to RecyclerView to attach the row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a viewType other than the three constants, and getItemViewType
        // returns nothing else.
        RecyclerView.ViewHolder viewholder = null;
        switch (viewType) {
            case VIEW_TYPE_NULL:
                viewholder = new ViewHolderOne(inflater.inflate(R.layout.item_consult_null, parent, false));
                break;
            case VIEW_TYPE_ONE:
                viewholder = new ViewHolderTwo(inflater.inflate(R.layout.item_consult_one, parent, false));
                break;
            case VIEW_TYPE_THREE:
                viewholder = new ViewHolderThree(inflater.inflate(R.layout.item_consult_three, parent, false));
                break;
        }
        return viewholder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out from the data in the same way as in onCreateViewHolder, so each
        // cast below matches the holder class built for that type.
        int Type = getItemViewType(position);
        switch (Type) {
            case VIEW_TYPE_NULL:
                Log.e("devlog", mDataList.get(position).getTitle());
                ViewHolderOne holder1 = (ViewHolderOne) holder;
                holder1.tv_name.setText(mDataList.get(position).getTitle());
                holder1.tv_time.setText(mDataList.get(position).getReleaseTime());
                holder1.tv_watch.setText(mDataList.get(position).getPageView());
                holder1.con_null.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到position
                        int position = holder.getLayoutPosition();
                        // The holder's layout position is read when the click happens, not
                        // captured from the bind position, so a row that has moved since binding
                        // reports where it now is.
                        onItemClickListener.onClick(position);
                    }
                });
                break;
            case VIEW_TYPE_ONE:
                ViewHolderTwo holder2 = (ViewHolderTwo) holder;
                holder2.con_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到position
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onClick(position);
                    }
                });
                // Only the first URL is loaded. pic_default shows while it loads and stays if the
                // load fails.
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0)).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(holder2.im_url);
                holder2.tv_name.setText(mDataList.get(position).getTitle());
                holder2.tv_time.setText(mDataList.get(position).getReleaseTime());
                holder2.tv_watch.setText(mDataList.get(position).getPageView());
                break;
            case VIEW_TYPE_THREE:
                ViewHolderThree holder3 = (ViewHolderThree) holder;
                holder3.con_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到position
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onClick(position);
                    }
                });
                // Indexes 0 to 2 are in range because getItemViewType chooses this type only when
                // the list holds exactly three URLs.
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0)).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(holder3.im1);
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(1)).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(holder3.im2);
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(2)).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(holder3.im3);
                holder3.tv_name.setText(mDataList.get(position).getTitle());
                holder3.tv_time.setText(mDataList.get(position).getReleaseTime());
                holder3.tv_watch.setText(mDataList.get(position).getPageView());
                break;
        }

    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holder for the no-image layout; con_null is the container that takes row clicks.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_watch;
        private ConstraintLayout con_null;

        public ViewHolderOne(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_watch = (TextView) itemView.findViewById(R.id.tv_watch);
            con_null = (ConstraintLayout) itemView.findViewById(R.id.con_null);
        }
    }

    /**
     * Holder for the single-image layout; im_url receives the entry's first URL.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        private ImageView im_url;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_watch;
        private ConstraintLayout con_one;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            im_url = (ImageView) itemView.findViewById(R.id.im_url);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_watch = (TextView) itemView.findViewById(R.id.tv_watch);
            con_one = (ConstraintLayout) itemView.findViewById(R.id.con_one);
        }
    }

    /**
     * Holder for the three-image layout, where im1, im2 and im3 receive URLs 0, 1 and 2.
     */
    public static class ViewHolderThree extends RecyclerView.ViewHolder {
        private ImageView im1;
        private ImageView im2;
        private ImageView im3;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_watch;
        private ConstraintLayout con_three;

        public ViewHolderThree(View itemView) {
            super(itemView);
            im1 = (ImageView) itemView.findViewById(R.id.im1);
            im2 = (ImageView) itemView.findViewById(R.id.im2);
            im3 = (ImageView) itemView.findViewById(R.id.im3);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_watch = (TextView) itemView.findViewById(R.id.tv_watch);
            con_three = (ConstraintLayout) itemView.findViewById(R.id.con_three);
        }
    }

    /**
     * Receives the layout position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
