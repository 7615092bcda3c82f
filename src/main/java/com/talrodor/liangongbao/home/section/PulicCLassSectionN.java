/*
 * Shows PublicCourseEntity items in a horizontal list and forwards taps to two optional host
 * callbacks: one for an item position and one for the "more" text. The RecyclerView and TextView
 * are not stored as fields; they are only wired up inside initView during construction. setData
 * replaces the adapter's list, and the callbacks receive positions, not entities.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.adapters.PublicCourseAdapter;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import java.util.List;

public class PulicCLassSectionN {

    private Context mContext;
    private List<PublicCourseEntity> PublicList;
    private PublicCourseAdapter publicCourseAdapter;
    private MorePublicCLassInterface morePublicCLassInterface;
    /**
     * The field has the same name as its interface type.
     */
    private getItemClick getItemClick;

    public void setMorePublicCLass(PulicCLassSectionN.MorePublicCLassInterface morePublicCLass) {
        this.morePublicCLassInterface = morePublicCLass;
    }

    public void setGetItemClick(PulicCLassSectionN.getItemClick itemClick) {
        this.getItemClick = itemClick;
    }

    public PulicCLassSectionN(Context context, RecyclerView mRecyclerView, TextView tv_public_class_more, List<PublicCourseEntity> publicCourseEntityList) {
        mContext = context;
        this.PublicList = publicCourseEntityList;
        initView(mRecyclerView, tv_public_class_more);
    }

    /**
     * Updates the field and the adapter together. A host mapping positions from an earlier list
     * must refresh its own copy as well.
     */
    public void setData(List<PublicCourseEntity> data) {
        PublicList = data;
        publicCourseAdapter.setNewData(PublicList);
    }


    private void initView(RecyclerView mRecyclerView, TextView tv_public_class_more) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        publicCourseAdapter = new PublicCourseAdapter(R.layout.section_item_pulic, PublicList, true);
        mRecyclerView.setAdapter(publicCourseAdapter);
        publicCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps made before setGetItemClick is called are silently ignored.
                if (getItemClick != null)
                    getItemClick.geItemClcik(position);
            }
        });

        tv_public_class_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the item handler, this has no null check, so setMorePublicCLass must be
                // called before the "more" text can be tapped.
                morePublicCLassInterface.getMorePublicClass();
            }
        });
    }

    public interface MorePublicCLassInterface {
        void getMorePublicClass();
    }

    public interface getItemClick {
        void geItemClcik(int pos);
    }


}
