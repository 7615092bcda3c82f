/*
 * Lists practical-operation videos and, once two runtime permissions are granted, hands the tapped
 * one to the hosting VideoPlayerActivity to play. firstLoad asks the presenter for the list by
 * class-student ID, and onGetVideoList swaps the result into both mList and the adapter. A tap
 * records the position, requests phone-state and storage permissions, and counts the grants. On
 * the second grant it marks only that entry as selected and starts playback. The adapter is
 * created in initViewAndData, so it must exist before the presenter delivers results.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.PracticalOperationAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.PracticalOperationContact;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.presenters.PracticalOperationPresenter;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PracticalOperationFragment extends BaseFragment<PracticalOperationContact.p> implements PracticalOperationContact.v {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Must be the same list the adapter shows, because clicks index into it by adapter position.
     */
    private List<PublicCourseEntity> mList = new ArrayList<>();
    private PracticalOperationAdapter mAdapter;
    private int playPos;
    /**
     * Number of granted permissions seen for the current tap. It is reset on each tap and again
     * once playback starts.
     */
    private int count = 0;

    public static final String PARAM = "param";

    public static PracticalOperationFragment newInstance(String param) {
        PracticalOperationFragment fragment = new PracticalOperationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGetVideoList(List<PublicCourseEntity> data) {
        // Replacing this field as well as the adapter data keeps mList.get(position) in step with
        // what is on screen.
        mList = data;
        mAdapter.setNewData(mList);
    }

    @Override
    protected void initViewAndData(View view) {
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new PracticalOperationAdapter(R.layout.practical_operation, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                final PublicCourseEntity entity = mList.get(position);
                // A null entry returns at once, so nothing is requested or played.
                if (entity == null) return;
                playPos = position;
                count = 0;
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission per requested permission, which is two here.
                // Only when both are granted does count reach 2.
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    Log.e(TAG, permission.name + " is granted.");
                                    count++;
                                    // Example: if both are granted, count goes to 1 and then 2, so
                                    // playback starts. If one is denied, count stops at 1 and
                                    // nothing plays; only a log line is written.
                                    if (count == 2) {
                                        count = 0;
                                        // Clearing every flag first leaves exactly one entry
                                        // selected after the refresh.
                                        for (PublicCourseEntity data : mList) {
                                            data.isSelected = false;
                                        }
                                        entity.isSelected = true;
                                        // Playback needs the host to be a VideoPlayerActivity. Any
                                        // other host makes the cast on the next call throw
                                        // ClassCastException.
                                        mAdapter.notifyDataSetChanged();
                                        ((VideoPlayerActivity) getActivity()).playPracticalOperationVideo(entity);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    Log.e(TAG, permission.name + " is denied. More info should be provided.");
                                } else {
                                    Log.e(TAG, permission.name + " is denied.");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Shown when the permission request itself fails with an error,
                                // not when a permission is simply denied.
                                ToastUtils.show("请开启文件储存和电话权限!!!");
                            }
                        });

            }
        });

        mRv.setAdapter(mAdapter);

    }

    @Override
    public PracticalOperationContact.p initPresenter() {
        return new PracticalOperationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_practical_operation;
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // Needs the presenter to exist already; the list arrives later through onGetVideoList.
        getPresenter().getVideoList(LocalModle.getClassStuID());
    }
}
