/*
 * Builds a menu grid on a given RecyclerView from a list of GoldAreaBean entries and turns each
 * tap into one call on a host-supplied FunctionlInterface. The constructor stores the context,
 * list and view, then runs initView, which picks the grid shape from the list size, attaches a
 * FunctionMenuAdapter and registers the click handler. setData later swaps in a new list under the
 * same size rule. A tap goes through Swicth, which routes first by the entry's flag and then by
 * its URL string. setFunctionlInterface must be called before the first tap, because Swicth calls
 * the interface without a null check.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.home.adapters.FunctionMenuAdapter;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionMenuSectionN {

    private Context mContext;
    /**
     * Current menu entries. setData replaces this reference, and the click handler reads it at tap
     * time, so positions always index the latest list.
     */
    private List<GoldAreaBean> imageUrls;
    RecyclerView recyclerView;

    private FunctionMenuAdapter menuAdapter;
    /**
     * Receiver for every menu action. It stays null until setFunctionlInterface is called.
     */
    private FunctionlInterface functionlInterface;

    public void setFunctionlInterface(FunctionlInterface functionlInterface1) {
        this.functionlInterface = functionlInterface1;
    }

    public FunctionMenuSectionN(Context context, RecyclerView mRecyclerView, List<GoldAreaBean> imageurl) {
        mContext = context;
        imageUrls = imageurl;
        recyclerView = mRecyclerView;
        initView();
    }

    /**
     * Rebuilds the layout manager on every call, so a list that crosses the eight-item threshold
     * switches between the vertical and sideways grids. A null list throws on size().
     */
    public void setData(List<GoldAreaBean> data) {
        imageUrls = data;
        LinearLayoutManager linearLayoutManager;
        // With eight or fewer entries the grid has four columns and scrolls vertically, so eight
        // items fill two rows of four. With nine or more, span 2 on a horizontal grid gives two
        // rows that scroll sideways: ten items fill five columns of two.
        if (imageUrls.size() <= 8) {  //竖直排列
            linearLayoutManager = new GridLayoutManager(mContext, 4);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else { //左右滑
            linearLayoutManager = new GridLayoutManager(mContext, 2);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        // setNewData hands the new list to the adapter. The field was already updated above, so
        // later taps resolve positions against the same list the adapter shows.
        menuAdapter.setNewData(imageUrls);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager;
        // Uses the same size rule as setData, so the first layout matches what a later setData
        // with the same list would build.
        if (imageUrls.size() <= 8) {  //竖直排列
            linearLayoutManager = new GridLayoutManager(mContext, 4);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else { //左右滑
            linearLayoutManager = new GridLayoutManager(mContext, 2);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        menuAdapter = new FunctionMenuAdapter(R.layout.section_item_menu, imageUrls);
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the field rather than the constructor argument, so taps after setData
                // look up the new list.
                Swicth(position, imageUrls);
            }
        });
    }

    private List<GoldAreaBean> sortDate(List<GoldAreaBean> adapterList) {
        if (Utils.isEmptyList(adapterList)) {
            return null;
        }
        List<GoldAreaBean> list = new ArrayList<>();
        GoldAreaBean bean = new GoldAreaBean();
        bean.setType(-1);
        int left = adapterList.size() / 8;
        for (int i = 0; i < left + 1; i++) {
            for (int j = 0; j < 4; j++) {

                if (adapterList.size() > (j + i * 8))
                    list.add(adapterList.get(j + i * 8));
                if (adapterList.size() > (4 + j + i * 8))
                    list.add(adapterList.get(4 + j + i * 8));
                else list.add(bean);
            }
        }
        return list;
    }


    /**
     * An entry with flag 1 always goes to jumpZhuAn with its interiorUrl and tip, whatever its URL
     * says. Other entries are matched by exact URL string.
     */
    private void Swicth(int position, List<GoldAreaBean> data) {
        if (data.get(position).flag == 1) {
            functionlInterface.jumpZhuAn(data.get(position).interiorUrl,data.get(position).tip);
            return;
        }
        // Switching on a String throws NullPointerException when getUrl() returns null.
        switch (data.get(position).getUrl()) {
            case "lgb://zixun":
                functionlInterface.JumpConsulting();
                break;
            case "lgb://quanyuanpeixun":
                functionlInterface.JumpQuanYuan();
                break;
            case "lgb://zhujianpeixun":
                functionlInterface.jumpZhuJian();
                break;
            case "lgb://gongshangyufang":
                functionlInterface.JumpGongShang();
                break;
            case "lgb://sangangpeixun":
                functionlInterface.JumpSanGang();
                break;
            case "lgb://zhuanpeixun":
                functionlInterface.jumpZhuAn(data.get(position).interiorUrl, data.get(position).tip);
                break;
            case "lgb://remenhuodong":
                functionlInterface.JumpHotActivity();
                break;
            case "lgb://ankangka":
                functionlInterface.jumpAnKangKa(data.get(position).interiorUrl);
                break;
            case "lgb://anzexian":
                functionlInterface.JumpAnZeXian();
                break;
            case "lgb://gongkaike":
                functionlInterface.JumpPulicClass();
                break;
            case "lgb://jinengtisheng":
                functionlInterface.JumpHuman();
                break;
            case "lgb://anquanxiaoyouxi":
                functionlInterface.JumpSafeGame();
                break;
            case "lgb://mokaogoumai":
                functionlInterface.jumpBuyMock();
                break;
            // Any URL not listed above, including ordinary web addresses, is passed with the
            // entry's inlet name to jumpWebView.
            default:
                functionlInterface.jumpWebView(data.get(position).getUrl(), data.get(position).getInletName());
                break;
        }
    }

    /**
     * Implemented by the host screen, with one method per menu destination. Only jumpZhuAn,
     * jumpAnKangKa and jumpWebView receive data from the tapped entry.
     */
    public interface FunctionlInterface {
        void JumpQuanYuan();//全员培训

        void jumpZhuAn(String url,String tip);

        void JumpConsulting();//资讯

        void jumpZhuJian();

        void JumpGongShang();//工伤预防

        void JumpSanGang();

        void JumpHotActivity();//热门活动

        void jumpAnKangKa(String url);

        void JumpAnZeXian();//安责险

        void JumpPulicClass();//公开课

        void JumpHuman();//技能提升

        void JumpSafeGame();//安全小游戏

        void jumpWebView(String url, String name);

        void jumpBuyMock();//购买模考卷
    }
}
