/*
 * Shows a list of years, each row holding a year title and a nested vertical RecyclerView of that
 * year's months driven by RvvMoonAdapter. Each ViewHolder owns a month list and its inner adapter.
 * A bind refills that list, then either creates the inner adapter on the holder's first bind or
 * updates its outer position and notifies it on later binds. This way recycled holders reuse one
 * inner adapter instead of building a new one per bind.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.month.MoonBean;

import java.util.ArrayList;
import java.util.List;

public class RvMoonAdapter extends RecyclerView.Adapter<RvMoonAdapter.ViewHolder> {

    private List<MoonBean> mList;
    /**
     * Every row returns this single view type.
     */
    public static final int ITEM_TYPE = 100;
    private Context mContext;

    public RvMoonAdapter(Context mContext, List<MoonBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detaillist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The year value is followed by "年" (year).
        holder.tv_title.setText(mList.get(position).getYear() + "年");
        // The holder's own list is cleared and refilled rather than replaced, because the inner
        // adapter was built with this same list object and reads from it.
        holder.list.clear();
        holder.list.addAll(mList.get(position).getMonthList());
        // This branch runs only on the holder's first bind. It creates the inner adapter and a
        // vertical layout manager together.
        if (holder.mRvAdapter == null) {
            holder.mRvAdapter = new RvvMoonAdapter(mContext, holder.list, position);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvItemItem.setLayoutManager(mLinearLayoutManager);
            holder.rvItemItem.setAdapter(holder.mRvAdapter);
        } else {
            // A recycled holder keeps its inner adapter. It only receives the new outer position,
            // and the refreshed list is redrawn through notifyDataSetChanged.
            holder.mRvAdapter.setPosition(position);
            holder.mRvAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, not an exception.
        return mList == null ? 0 : mList.size();

    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_item)
        RecyclerView rvItemItem;
        /**
         * The holder creates this lazily on its first bind, and it lives as long as the holder.
         */
        private RvvMoonAdapter mRvAdapter;
        /**
         * Per-holder copy of the year's months, shared by reference with mRvAdapter.
         */
        private List<MoonBean.MonthList> list = new ArrayList<>();

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
