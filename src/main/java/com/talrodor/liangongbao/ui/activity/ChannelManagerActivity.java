/*
 * Lets a member edit which news labels they follow. The screen asks the presenter for channel data
 * by member id, and onGetChannel stores the class list and the member's labels, then builds the
 * ChannelView. init fills the shared data map with a "我的栏目" group of the member's labels followed
 * by one group per news class, and MyAdapter hands that map to the view along with a style for
 * each item state. Clicking an item while the view reports a change requests that label be added,
 * and onGetAddLabel records the returned id. Finishing an edit sends the ids of labels that are no
 * longer checked for deletion.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.BaseStyleAdapter;
import com.talrodor.liangongbao.adapters.ChannelListenerAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ChannelManagerContact;
import com.talrodor.liangongbao.customView.Channel;
import com.talrodor.liangongbao.customView.ChannelView;
import com.talrodor.liangongbao.customView.ViewHolder;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.presenters.ChannelManagerPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChannelManagerActivity extends BaseActivity<ChannelManagerContact.presenter> implements ChannelManagerContact.view {

    /**
     * Insertion order is the group order the view shows; putting a class name that is already a
     * key replaces that group's list but keeps its first position.
     */
    private LinkedHashMap<String, List<Channel>> data = new LinkedHashMap<>();
    private String TAG = "CustomChannelActivity:";
    @BindView(R.id.channelView)
    ChannelView channelView;
    private List<ChannelEntity.StuNewsLabelListBean> stuNewsLabelListBeans;
    List<ChannelEntity.StuNewsLabelListBean> stuNewsLabelListBean;
    private List<ChannelEntity.NewsClzListBean> newsClzListBeans;
    /**
     * Name of the last channel sent for adding, read back by onGetAddLabel when the new id
     * arrives.
     */
    private String addedName;

    @Override
    public ChannelManagerContact.presenter initPresenter() {
        return new ChannelManagerPresenter(this);
    }


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.view_0dp)
    View view_0dp;


    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // Only the toolbar back button is routed to this method.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    @Override
    protected void initViewAndData() {
        setBarColorView(view_0dp);
        // The reply arrives through onGetChannel, which is the only caller of init.
        getPresenter().getChannel(LocalModle.getMemberId());
        toolbar_title.setText("所有栏目");
    }

    //初始化
    private void init() {

        // Runs only after onGetChannel has set both lists, since the loops below read them
        // directly.
        List<Channel> checkedChannels = new ArrayList<>();
        List<Channel> otherChannels = new ArrayList<>();
        List<ChannelEntity.NewsClzListBean.LabelListBean> labelListBeans = new ArrayList<>();
        // Shared with the edit-finish callback, which clears it and refills it with the ids to
        // delete on each finish.
        List<Long> labelLists = new ArrayList<>();
        for (int i = 0; i < stuNewsLabelListBeans.size(); i++) {
            String name = stuNewsLabelListBeans.get(i).getLabelName();
            for (int j = 0; j < newsClzListBeans.size(); j++) {
                // For each class whose id equals the label's, a Channel gets the class's 1-based
                // position and the label's index: a label at index 2 whose class sits at index 0
                // becomes (name, 1, 2).
                if (stuNewsLabelListBeans.get(i).getNewsClzId() == newsClzListBeans.get(j).getNewsClz()) {
                    checkedChannels.add(new Channel(name, j + 1, i));
                }
            }
        }

        data.put("我的栏目", checkedChannels);
        for (int i = 0; i < newsClzListBeans.size(); i++) {
            List<Channel> channels = new ArrayList<>();

            for (int j = 0; j < newsClzListBeans.get(i).getLabelList().size(); j++) {
                Channel channel = new Channel(newsClzListBeans.get(i).getLabelList().get(j).getLabelName());
                channels.add(channel);
                // Flat list of every label across all classes, used later to turn a clicked
                // channel name back into a label id.
                labelListBeans.add(newsClzListBeans.get(i).getLabelList().get(j));
                otherChannels.add(channel);
            }
            data.put(newsClzListBeans.get(i).getNewsClzName(), channels);

        }

        channelView.setStyleAdapter(new MyAdapter());
        channelView.setOnChannelListener(new ChannelListenerAdapter() {
                    @Override
                    public void channelItemClick(int position, Channel item) {
                        Log.i(TAG, position + ".." + item);
                    }

                    @Override
                    public void channelEditStateItemClick(int position, Channel item) {
                        Log.i(TAG + "EditState:", position + ".." + item);
                        Log.i(TAG, channelView.isChange() + "..EditState");
                        // Acts only when the view reports a change; every label sharing the
                        // clicked name triggers its own add request.
                        if (channelView.isChange()) {
                            // Set before the request so the response handler can attach this name
                            // to the new entry.
                            addedName = item.getChannelName();
                            for (int i = 0; i < labelListBeans.size(); i++) {
                                if (item.getChannelName().equals(labelListBeans.get(i).getLabelName())) {
                                    getPresenter().getAddStuLabel(LocalModle.getMemberId(), labelListBeans.get(i).getLabelId());
                                }

                            }

                        }
                    }

                    @Override
                    public void channelEditFinish(List<Channel> checkedChannels) {
                        labelLists.clear();
                        // Iterator.remove drops entries during the loop; removing through the list
                        // itself would throw ConcurrentModificationException.
                        Iterator<ChannelEntity.StuNewsLabelListBean> iterator = stuNewsLabelListBeans.iterator();
                        while (iterator.hasNext()) {
                            ChannelEntity.StuNewsLabelListBean stuNewsLabelListBean = iterator.next();
                            boolean contain = false;
                            // Example: with A and B checked and member labels A (id 1) and C (id
                            // 3), labelLists becomes [3] and only A stays in the list.
                            for (Channel checkedChannel : checkedChannels) {
                                if (checkedChannel.getChannelName().equals(stuNewsLabelListBean.getLabelName())) {
                                    contain = true;
                                }
                            }
                            if (!contain) {
                                labelLists.add(stuNewsLabelListBean.getStuNewsLabelId());
                                iterator.remove();
                            }
                        }

                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        // The id list is turned into a string by GsonUtil and sent as a JSON body;
                        // the request is made even when no label was removed.
                        RequestBody body = RequestBody.create(JSON, GsonUtil.parseTypeToString(labelLists));
                        getPresenter().getDelStuLabel(body);
                        Log.i(TAG, checkedChannels.toString());
                        Log.i(TAG, channelView.isChange() + "");
                        Log.i(TAG, channelView.getOtherChannel().toString());
                    }

                    @Override
                    public void channelEditStart() {
                        Log.i(TAG, "channelEditStart");
                    }
                });

    }

    class MyAdapter extends BaseStyleAdapter<MyAdapter.MyViewHolder> {

        @Override
        public MyViewHolder createStyleView(ViewGroup parent, String channelName) {
            // Inflated without a parent, so the root's layout params from the XML are not applied
            // here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_channel, null);
            MyViewHolder holder = new MyViewHolder(view);
            holder.tv.setText(channelName);
            return holder;
        }

        @Override
        public LinkedHashMap<String, List<Channel>> getChannelData() {
            // Returns the activity's own map, so the groups built by init are exactly what the
            // view shows.
            return data;
        }

        @Override
        public void setNormalStyle(MyViewHolder holder) {
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_normal);
            holder.iv.setVisibility(View.INVISIBLE);
        }

        @Override
        public void setOtherNormalStyle(MyViewHolder holder) {
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_normal);
            holder.iv.setVisibility(View.VISIBLE);
            // Items in other groups show the add icon, while edit and focused states show
            // selcetdown instead.
            holder.iv.setImageDrawable(getResources().getDrawable(R.drawable.channeadd));
        }

        @Override
        public void setOtherNormalUpStyle(MyViewHolder holder) {
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_normal);
            holder.iv.setVisibility(View.INVISIBLE);
        }

        @Override
        public void setFixedStyle(MyViewHolder holder) {
            // Fixed items differ from the rest by text color as well as background.
            holder.tv.setTextColor(Color.parseColor("#1E87FF"));
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_fixed);
        }

        @Override
        public void setEditStyle(MyViewHolder holder) {
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_edit);
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv.setImageDrawable(getResources().getDrawable(R.drawable.selcetdown));
        }

        @Override
        public void setFocusedStyle(MyViewHolder holder) {
            holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_focused);
            holder.iv.setImageDrawable(getResources().getDrawable(R.drawable.selcetdown));
            holder.iv.setVisibility(View.VISIBLE);

        }

        class MyViewHolder extends ViewHolder {
            TextView tv;
            ImageView iv;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Both ids must exist in layout_custom_channel, since every style method uses tv
                // and iv directly.
                this.tv = (TextView) itemView.findViewById(R.id.tv_channel);
                this.iv = (ImageView) itemView.findViewById(R.id.iv_delete);
            }
        }
    }


    @Override
    public void onGetChannel(ChannelEntity data) {
        // Both fields are set before init, which reads them.
        newsClzListBeans = data.getNewsClzList();
        stuNewsLabelListBeans = data.getStuNewsLabelList();

        init();

    }

    @Override
    public void onGetAddLabel(String stuNewsLabelId) {
        // A reply that is not a decimal number makes parseLong throw NumberFormatException.
        Long id = Long.parseLong(stuNewsLabelId);
        // The entry carries the added label's name, so channelEditFinish keeps it while that
        // channel stays checked.
        ChannelEntity.StuNewsLabelListBean bean = new ChannelEntity.StuNewsLabelListBean();
        bean.setStuNewsLabelId(id);
        bean.setLabelName(addedName);
        stuNewsLabelListBeans.add(bean);
    }

    @Override
    public void onGetStuLabel(String data) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, opens ConsultingSerActivity and finishes this screen.
        startActivity(new Intent(getActivity(), ConsultingSerActivity.class));
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_channel_manager;
    }
}
