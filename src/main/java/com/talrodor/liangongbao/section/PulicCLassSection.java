/*
 * Shows a header with a more link above one item that holds a horizontal list of public courses.
 * The list and its adapter are built when the item holder is created, from PublicList as it is
 * then; setData replaces only that field, so new courses appear once a new item holder is created.
 * Course taps go to the optional getItemClick callback with the tapped position, and the more link
 * calls the PublicCLass callback.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.adapters.PublicCourseAdapter;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class PulicCLassSection extends Section {


    private List<PublicCourseEntity> PublicList;

    private Context mContext;
    private getItemClick getItemClick;
    /**
     * Adapter of the most recently created item holder, replaced each time a holder is made.
     */
    private PublicCourseAdapter publicCourseAdapter;
    private PublicCLass publicCLass;

    public void setPublicCLass(PulicCLassSection.PublicCLass publicCLass) {
        this.publicCLass = publicCLass;
    }

    public void setGetItemClick(PulicCLassSection.getItemClick getItemClick) {
        this.getItemClick = getItemClick;
    }

    public PulicCLassSection(Context context, String title, List<PublicCourseEntity> publicCourseEntities) {
        super(new SectionParameters.Builder(R.layout.section_public_class)
                .headerResourceId(R.layout.section_item_public_header)
                .build());
        this.mContext = context;
        this.PublicList = publicCourseEntities;
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
    }



    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }


    /**
     * Nothing to bind here, because the whole row is set up once in the ItemHolder constructor.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindEmptyViewHolder(holder);
    }


    /**
     * One content item, the row that holds the whole horizontal course list.
     */
    @Override
    public int getContentItemsTotal() {
        return 1;
    }


    public void setData(List<PublicCourseEntity> publicCourseEntities) {
        this.PublicList = publicCourseEntities;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private RecyclerView recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);

            publicCourseAdapter = new PublicCourseAdapter(R.layout.section_item_pulic, PublicList);
            recyclerView.setAdapter(publicCourseAdapter);
            publicCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // Item clicks are ignored until setGetItemClick supplies a listener.
                   if (getItemClick!=null){
                       getItemClick.geItemClcik(position);
                   }
                }
            });


        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View rootView;
        private TextView tv_game_more;

        HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tv_game_more = (TextView) itemView.findViewById(R.id.tv_game_more);
            tv_game_more.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_game_more) {

                // There is no null check here, so setPublicCLass must be called before the more
                // link can be tapped.
                publicCLass.getPresenInter();

            }
        }
    }

    public interface PublicCLass {
        void getPresenInter();
    }

    /**
     * Receives the tapped position, which indexes the list the adapter was built with.
     */
    public interface getItemClick{
        void geItemClcik(int position);
    }



}
