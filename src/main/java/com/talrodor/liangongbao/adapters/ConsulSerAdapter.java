/*
 * Lays out a list of news records in a RecyclerView, picking one of three row layouts from how
 * many image URLs a record has. getItemViewType maps the URL count to a type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder works the type out again from the
 * position to cast the holder. The bound holder is then filled with title, release time, page
 * views and Glide-loaded images. Each row's clickable container reports the row's current layout
 * position to the listener set with setOnItemClickListener.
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
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;

import java.util.List;

/**
 * 资讯列表适配器
 */
public class ConsulSerAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, not copied; changes to it show once the caller
     * notifies the adapter.
     */
    private List<ConsultingEntity.RecordsBean> mDataList;
    private Context mContext;
    /**
     * Created once from mContext in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Row types returned by getItemViewType: NULL for no images, ONE for a single image, THREE for
     * two or three images.
     */
    private static final int VIEW_TYPE_NULL = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_THREE = 3;

    /**
     * Replaces any earlier listener; click handlers read the field at click time, so rows bound
     * before this call still use the new one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be set before any row is clicked, since the click handlers call it directly.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        /**
         * Receives the layout position of the clicked row, which indexes the adapter's list.
         */
        void onClick(int position);
    }

    public ConsulSerAdapter(List<ConsultingEntity.RecordsBean> DataList, Context mContext) {
        mDataList = DataList;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Examples: 0 URLs gives VIEW_TYPE_NULL, 1 gives VIEW_TYPE_ONE, 2 or 3 give
        // VIEW_TYPE_THREE, and 4 or more fall back to VIEW_TYPE_NULL, shown as text only.
        if (mDataList.get(position).getImgUrl().size() == 0) {
            return VIEW_TYPE_NULL;
        } else if (mDataList.get(position).getImgUrl().size() == 1) {
            return VIEW_TYPE_ONE;
        } else if (mDataList.get(position).getImgUrl().size() == 3) {
            return VIEW_TYPE_THREE;
        } else if (mDataList.get(position).getImgUrl().size() == 2) {
            return VIEW_TYPE_THREE;
        } else {

            return VIEW_TYPE_NULL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type gets its own layout and holder class; the casts in onBindViewHolder depend on
        // this pairing staying in step with getItemViewType.
        switch (viewType) {
            case VIEW_TYPE_NULL:
                return new ViewHolderOne(inflater.inflate(R.layout.item_consult_null, parent, false));
            case VIEW_TYPE_ONE:
                return new ViewHolderTwo(inflater.inflate(R.layout.item_consult_one, parent, false));
            case VIEW_TYPE_THREE:
                return new ViewHolderThree(inflater.inflate(R.layout.item_consult_three, parent, false));
            default:
                break;
        }
        // Reached only for a type no case handles; getItemViewType returns only the three handled
        // types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the record, so it selects the same cast as the holder
        // created for that position.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_NULL:
                // Logs each text-only record's title at error level on every bind.
                Log.e("ConsulSerAdapter", mDataList.get(position).getTitle());
                ((ViewHolderOne) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ViewHolderOne) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ViewHolderOne) holder).tv_watch.setText(mDataList.get(position).getPageView());
                ((ViewHolderOne) holder).con_null.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it stays correct after rows above are inserted or removed.
                        int position = ((ViewHolderOne) holder).getLayoutPosition(); // 获得点击的位置
                        onItemClickListener.onClick(position);
                    }
                });
                break;
            case VIEW_TYPE_ONE:
                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
                ((ViewHolderTwo) holder).con_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = ((ViewHolderTwo) holder).getLayoutPosition(); // 获得点击的位置
                        onItemClickListener.onClick(position);
                    }
                });
                // The first URL goes into the single image view; pic_default shows while loading
                // and when the load fails.
                Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                        .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                        .into(viewHolderTwo.im_url);
                ((ViewHolderTwo) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ViewHolderTwo) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ViewHolderTwo) holder).tv_watch.setText(mDataList.get(position).getPageView());

                break;
            case VIEW_TYPE_THREE:
                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
                ((ViewHolderThree) holder).con_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = ((ViewHolderThree) holder).getLayoutPosition(); // 获得点击的位置
                        onItemClickListener.onClick(position);
                    }
                });
                // Only as many image views are loaded as there are URLs; with two URLs im3 is
                // cleared.
                switch (mDataList.get(position).getImgUrl().size()) {
                    case 1:
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im1);
                        break;
                    case 2:
                        // Two URLs fill im1 and im2 in index order.
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im1);
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(1))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im2);
                        Glide.with(mContext).clear(viewHolderThree.im3);
                        break;
                    case 3:
                        // With three URLs, im1, im2 and im3 each get the URL at the same index, 0
                        // to 2.
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(0))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im1);
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(1))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im2);
                        Glide.with(mContext).load(mDataList.get(position).getImgUrl().get(2))
                                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                                .into(viewHolderThree.im3);
                        break;
                }
                ((ViewHolderThree) holder).tv_name.setText(mDataList.get(position).getTitle());
                ((ViewHolderThree) holder).tv_time.setText(mDataList.get(position).getReleaseTime());
                ((ViewHolderThree) holder).tv_watch.setText(mDataList.get(position).getPageView());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every record, so the row count follows the shared list's size.
        return mDataList.size();
    }

    /**
     * Holder for text-only rows; it finds its views once at creation, so binding skips the
     * lookups.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_watch;
        private ConstraintLayout con_null;

        public ViewHolderOne(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_watch = itemView.findViewById(R.id.tv_watch);
            con_null = itemView.findViewById(R.id.con_null);
        }
    }

    /**
     * Holder for single-image rows, adding the im_url image and the con_one clickable container.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        private ImageView im_url;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_watch;
        private ConstraintLayout con_one;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            im_url = itemView.findViewById(R.id.im_url);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_watch = itemView.findViewById(R.id.tv_watch);
            con_one = itemView.findViewById(R.id.con_one);
        }
    }

    /**
     * Holder for two- or three-image rows, with three image views filled in URL order.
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
