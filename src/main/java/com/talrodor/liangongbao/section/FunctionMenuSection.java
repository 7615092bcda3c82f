/*
 * Builds one section item holding two horizontal rows of menu entries, splits the entry list in
 * half between them, and routes a tap on an entry to a callback chosen by its url.
 * onBindItemViewHolder does the split and the adapter setup, guarded by isQu and the cached row
 * views, so setData followed by a rebind is how new entries reach the screen. ItemHolder finds the
 * views when the holder is created and wires the scroll view's listener, which turns horizontal
 * scroll into a move distance passed to blv. A FunctionlInterface must be set before any entry is
 * tapped, since Swicth calls it without a null check.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.adapters.FunctionMenuAdapter;
import com.talrodor.liangongbao.adapters.FunctionMenuAdapter2;
import com.talrodor.liangongbao.customView.BottomLineView;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :八大功能分区
 */
public class FunctionMenuSection extends Section {
    /**
     * Views of the holder the rows were last built into; each bind compares the bound holder's row
     * against recyclerView by identity to spot a different holder.
     */
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    ObservableScrollView observableScrollView;


    private FunctionMenuAdapter menuAdapter;
    private FunctionMenuAdapter2 menuAdapter2;
    /**
     * Guards the setup in onBindItemViewHolder so the rows and adapters are built on the first
     * bind, after setData, or for a new holder. Other binds leave the rows as they were.
     */
    private boolean isQu = true;

    private Context mContext;
    /**
     * Entries shown across both rows; setData replaces them, and they are read only when the rows
     * are rebuilt.
     */
    private List<GoldAreaBean> imageUrls;
    private List<GoldAreaBean> list = new ArrayList<GoldAreaBean>();
    SectionedRecyclerViewAdapter adapter;
    private TextView tv_scroll_bar;
    BottomLineView blv;
    private FunctionlInterface functionlInterface;
    private int distance = 0;
    private float len = 0;

    public void setFunctionlInterface(FunctionlInterface functionlInterface) {
        this.functionlInterface = functionlInterface;
    }


    public FunctionMenuSection(Context mContext, String title, List<GoldAreaBean> goldAreBeans) {
        super(new SectionParameters.Builder(R.layout.section_functionmenu).build());
        this.mContext = mContext;
        this.imageUrls = goldAreBeans;
        this.adapter=adapter;
    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (isQu || ((ItemHolder) viewHolder).recyclerView != recyclerView) {
            isQu = false;
            ItemHolder viewHolder1 = (ItemHolder) viewHolder;
            recyclerView = viewHolder1.recyclerView;
            recyclerView2 = viewHolder1.recyclerView2;
            observableScrollView = viewHolder1.observableScrollView;
            blv = viewHolder1.blv;
            // Each row is laid out horizontally but cannot scroll on its own; the only horizontal
            // scroll handled here is observableScrollView's listener in ItemHolder.
            LinearLayoutManager rvlayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; //这里禁止第一组水平滑动
                }
            };
            LinearLayoutManager rvlayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; //这里禁止第二组水平滑动
                }
            };
            recyclerView.setLayoutManager(rvlayoutManager);
            recyclerView2.setLayoutManager(rvlayoutManager2);
            // Half the count as a double, so an odd count puts the extra entry in the first row: 5
            // entries give 2.5, so indices 0 to 2 go to the first row and 3 to 4 go to the second,
            // while 8 entries split 4 and 4. An empty list leaves both rows empty.
            double distance = imageUrls.size() * 1.0 / 2.0;
            List<GoldAreaBean> liste = new ArrayList<GoldAreaBean>();
            List<GoldAreaBean> listz = new ArrayList<GoldAreaBean>();
            for (int i = 0; i < imageUrls.size(); i++) {
                if (i < distance) {
                    liste.add(imageUrls.get(i));
                } else {
                    listz.add(imageUrls.get(i));
                }
            }
            // Every rebuild creates new adapters, each over its own half list.
            menuAdapter = new FunctionMenuAdapter(R.layout.section_item_menu, liste);
            recyclerView.setAdapter(menuAdapter);
            menuAdapter.notifyDataSetChanged();
            menuAdapter2 = new FunctionMenuAdapter2(R.layout.section_item_menu, listz);
            recyclerView2.setAdapter(menuAdapter2);
            menuAdapter2.notifyDataSetChanged();
            // The click position indexes the row's own half list, so a tap on the second row's
            // first entry reads listz.get(0), not imageUrls.get(0).
            menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Swicth(position, liste);
                }
            });
            menuAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Swicth(position, listz);
                }
            });

        }

    }

    /**
     * Maps an entry's url to the matching callback; a url outside the fixed set opens a web view
     * with the url and the entry's inlet name as title. The url must not be null, because a switch
     * on a null String throws NullPointerException, and functionlInterface must already be set.
     */
    private void Swicth(int position, List<GoldAreaBean> listc) {
        switch (listc.get(position).getUrl()) {
            case "lgb://sangangpeixun":
                functionlInterface.JumpSanGang();
                break;
            case "lgb://quanyuanpeixun":
                functionlInterface.JumpQuanYuan();
                break;
            case "lgb://jinengtisheng":
                functionlInterface.JumpJineng();
                break;
            case "lgb://gongshangyufang":
                functionlInterface.JumpGongShang();
                break;
            case "lgb://zixun":
                functionlInterface.JumpConsulting();
                break;
            case "lgb://gongkaike":
                functionlInterface.JumpPulicClass();
                break;
            case "lgb://anquanxiaoyouxi":
                functionlInterface.JumpSafeGame();
                break;
            case "lgb://remenhuodong":
                functionlInterface.JumpHotActivity();
                break;
            case "lgb://mokaogoumai":
                functionlInterface.jumpBuyMock();
                break;
            case "lgb://zhujianpeixun":
                functionlInterface.jumpZhuJian();
                break;
            default:
                functionlInterface.jumpWebView(listc.get(position).getUrl(), listc.get(position).getInletName());
                break;
        }
    }

    /**
     * Converts dp to pixels without rounding; for example, 80 dp at density 2.5 gives 200.0.
     */
    private float dpToPx(Context context, Float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the display width in pixels; on API 17 and later getRealSize gives the full physical
     * width including areas used by system bars, while older versions fall back to getSize.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindEmptyViewHolder(holder);
    }


    /**
     * One content item: the whole section body is a single holder carrying both rows.
     */
    @Override
    public int getContentItemsTotal() {
        return 1;
    }


    /**
     * Only stores the list and raises isQu, so the rows change on the next bind; the list must
     * hold GoldAreaBean entries because the rows read them as such.
     */
    public void setData(List imageUrls) {
        this.imageUrls = imageUrls;
        isQu = true;
    }


    /**
     * As an inner class, the holder also fills the outer tv_scroll_bar field and reads mContext,
     * so it must be created by this section.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private RecyclerView recyclerView;
        private RecyclerView recyclerView2;
        private ObservableScrollView observableScrollView;
        private BottomLineView blv;

        public ItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            recyclerView = (RecyclerView) itemView.findViewById(R.id.eight_rv);
            recyclerView2 = (RecyclerView) itemView.findViewById(R.id.eight_rv2);
            tv_scroll_bar = (TextView) itemView.findViewById(R.id.tv_scroll_bar);
            blv = (BottomLineView) itemView.findViewById(R.id.blv);
            observableScrollView = (ObservableScrollView) itemView.findViewById(R.id.SrcollHo);
            float imageWith = dpToPx(mContext, 80f);
            float screenWith = getScreenWidth();
            float contentWith = blv.getWidth();//总内容
            float imageFrameImage = observableScrollView.getWidth();//内容框宽


            int right = dip2px(mContext, 40);


            // Pixels of indicator travel per pixel of scroll, taken as 40 dp over the screen
            // width. At density 3 on a 1080 px screen, right is 120 and news is about 0.111, so a
            // scrollX of 540 gives a move distance of 60.
            float news = (float) right / getScreenWidth();

            observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int
                        oldx, int oldy) {
                    float distance3 = observableScrollView.getScrollX() * news;
                    // The first argument is recomputed from getScrollX rather than from the
                    // callback's x; the second is 20 dp rounded to pixels.
                    blv.setMoveDistance(distance3, dip2px(mContext, 20));

                }
            });

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View rootView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

        }


        @Override
        public void onClick(View view) {

        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 40 dp at
        // density 3 is 120.0 and stays 120, while 13 dp at density 1.5 is 19.5 and becomes 20.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Callbacks fired by Swicth, one for each known url plus jumpWebView for any other url.
     */
    public interface FunctionlInterface {
        void JumpSanGang();

        void JumpQuanYuan();

        void JumpJineng();

        void JumpGongShang();

        void JumpConsulting();

        void JumpPulicClass();

        void JumpSafeGame();

        void JumpHotActivity();

        void jumpBuyMock();

        void jumpZhuJian();

        void jumpWebView(String url, String title);
    }
}
