/*
 * Shows ConsultBean items as a vertical list and forwards item taps and taps on the "more" text to
 * a ConsullInterface. The list passed to the constructor is kept as a single instance: setData
 * clears and refills it in place, then notifies the adapter. Both handlers call the interface
 * without a null check, so setFunctionlInterface must be called before the user can tap.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.home.adapters.ConsultingAdapter;
import com.talrodor.liangongbao.home.entity.ConsultBean;

import java.util.List;

public class NewsSectionN {

    private Context mContext;
    private List<ConsultBean> NewsList;
    private TextView tv_game_more;
    private RecyclerView recyclerView;
    private ConsultingAdapter consultAdapter;
    private ConsullInterface functionlInterface;

    public void setFunctionlInterface(ConsullInterface functionlInterface1) {
        functionlInterface = functionlInterface1;
    }

    public NewsSectionN(Context context, RecyclerView mRecyclerView, TextView tv_more, List<ConsultBean> newsList) {
        mContext = context;
        this.NewsList = newsList;
        recyclerView = mRecyclerView;
        tv_game_more = tv_more;
        initView();
    }

    /**
     * Mutates the same list object that was given to the constructor and to ConsultingAdapter, so
     * the caller's original list changes too. A list that cannot be modified throws
     * UnsupportedOperationException on clear().
     */
    public void setData(List<ConsultBean> imageurl) {
        NewsList.clear();
        NewsList.addAll(imageurl);
        consultAdapter.notifyDataSetChanged();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        consultAdapter = new ConsultingAdapter(NewsList, mContext);
        recyclerView.setAdapter(consultAdapter);
        consultAdapter.setOnItemClickListener(new ConsultingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Only the position is forwarded, so the host must resolve it against its own view
                // of the data.
                functionlInterface.DoNewCounts(pos);
            }
        });

        tv_game_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionlInterface.moreNews();
            }
        });

    }

    public interface ConsullInterface {
        void DoNewCounts(int pos);

        void moreNews();

    }

    public interface SafeGame {
        void getPresenInter(int pos, String id);
    }

}
