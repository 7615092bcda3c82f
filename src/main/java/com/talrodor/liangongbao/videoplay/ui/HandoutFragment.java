/*
 * Shows a video's attached documents in a list split into two tabs and lets the user preview one
 * or download it as a PDF. During setup, the catalog JSON stored in LocalModle is parsed and
 * passed to onGetCourseVideoList. That method sorts the notes by attachmentType into
 * dataLearnResource and dataLectures. resetData then copies the list for the selected tab
 * (lectureSelectTypePos) into data, which is the list the adapter displays. A download needs file
 * access: it starts from the ApplyPermissions success callback or from the launcher registered in
 * onAttach, and both paths use pos to find the item.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity.HandoutBean;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.PdfImgDownloadTask;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.HandoutContact;
import com.talrodor.liangongbao.videoplay.adapter.HandoutAdapter;
import com.talrodor.liangongbao.videoplay.presenter.HandoutFragmentPresenter;

import java.util.ArrayList;

public class HandoutFragment extends BaseFragmentNew<HandoutContact.presenter> implements HandoutContact.view {
    @BindView(R.id.no_sub) LinearLayout no_sub;
    @BindView(R.id.rv_recyleview) RecyclerView recyclerView;
    @BindView(R.id.tv_empty) TextView tvEmpty;
    HandoutAdapter handoutAdapter;
    @BindView(R.id.layout_top_classify)
    ViewGroup layout_top_classify;
    @BindView(R.id.tv_learn_resource)
    TextView tv_learn_resource;
    @BindView(R.id.tv_lectures) TextView tv_lectures;
    /**
     * Backing list shared with handoutAdapter, so it is cleared and refilled in place rather than
     * replaced, and the adapter is then notified.
     */
    ArrayList<HandoutBean> data = new ArrayList<>();
    /**
     * Selected tab: 0 shows dataLearnResource, 1 shows dataLectures; it drives both the header
     * colors and which list resetData copies.
     */
    private int lectureSelectTypePos = 0;
    ArrayList<HandoutBean> dataLearnResource = new ArrayList<>();
    ArrayList<HandoutBean> dataLectures  = new ArrayList<>();
    private PdfImgDownloadTask pdfDownloadTask;
    /**
     * Row of the pending download, kept in a field because the permission result arrives later in
     * a callback that has no position.
     */
    private int pos;
    /**
     * While true, resetData returns without touching the list, so tab clicks during setup do not
     * render stale data.
     */
    private boolean isLoading = false;
    private String classStuId ="";
    private String deptEmpId ="";
    private String memberCourseId ="";
    private String coursePackId ="";
    private String videoCatalog;
    /**
     * Used by ApplyPermissions to open a screen for file access; its result resumes the pending
     * download.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private boolean ifFromSangang;

    /**
     * Stores every id in the arguments bundle; initViewAndData reads them back, except title and
     * videoCatalog.
     */
    public static HandoutFragment newInstance(String type,String classStuId,String deptEmpId,String memberCourseId,String coursePackId,String videoCatalog) {
        HandoutFragment fragment = new HandoutFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", type);
        bundle.putString("classStuId", classStuId);
        bundle.putString("deptEmpId", deptEmpId);
        bundle.putString("memberCourseId", memberCourseId);
        bundle.putString("coursePackId", coursePackId);
        bundle.putString("videoCatalog", videoCatalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only ifFromSangang and videoCatalog are set, so the id fields read in initViewAndData come
     * back null from the bundle.
     */
    public static HandoutFragment newInstance2(boolean ifFromSangang,String videoCatalog) {
        HandoutFragment fragment = new HandoutFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifFromSangang", ifFromSangang);
        bundle.putString("videoCatalog", videoCatalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_handout;
    }

    @Override
    public HandoutContact.presenter initPresenter() {
        return new HandoutFragmentPresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData(View view) {
        // Without arguments, setup stops here: no adapter is created and no tab listeners are
        // attached.
        if (getArguments() == null) {
            return;
        }
        classStuId = getArguments().getString("classStuId");
        deptEmpId = getArguments().getString("deptEmpId");
        memberCourseId = getArguments().getString("memberCourseId");
        coursePackId = getArguments().getString("coursePackId");
        ifFromSangang = getArguments().getBoolean("ifFromSangang",false);
        // The catalog comes from LocalModle's stored value, not from the videoCatalog bundle key.
        videoCatalog = LocalModle.getVideoCatalog();
        Log.e("----->>>", classStuId + "___classStuId");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10)));
        handoutAdapter = new HandoutAdapter(R.layout.item_handout,data);
        handoutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_preview:
                        // Type 41 rows open the preview with the study-material title; any other
                        // type gets the handout title.
                        if (data.get(position).attachmentType == 41) {
                            HandoutPreviewActivity.start(getActivity(), data.get(position).url,"学习资料");
                        } else {
                            HandoutPreviewActivity.start(getActivity(), data.get(position).url,"课程讲义");
                        }
                        break;
                    case R.id.tv_download:
                        pos = position;
                        // Each download file is named from the item name plus the current
                        // milliseconds, e.g. name "A" at 123 ms gives "A123.pdf", so repeated
                        // downloads do not share a name.
                        pdfDownloadTask = new PdfImgDownloadTask(getActivity(), data.get(position).name + System.currentTimeMillis() + ".pdf");
                        getPermission();
                        break;
                }
            }
        });
        recyclerView.setAdapter(handoutAdapter);
        initToplectures();
        // The list is filled synchronously here; onGetCourseVideoList clears the flag before it
        // calls resetData.
        isLoading = true;
        onGetCourseVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class ));
    }

    private void getPermission() {
        ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
            @Override
            public void getSuccessPermission() {
                // Runs only when access is already granted; otherwise the download continues
                // through the launcher callback.
                pdfDownloadTask.successPermission(data.get(pos).url, true);
            }

            @Override
            public void getFailPermission() {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment is created, which is why
        // registration happens in onAttach rather than in view setup.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The download resumes only if all-files access was granted and the device runs
                // API 30 or later; otherwise returning from that screen does nothing.
                if (Environment.isExternalStorageManager() && Build.VERSION.SDK_INT >= 30) {
                    pdfDownloadTask.successPermission(data.get(pos).url, true);
                }
            }
        });
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        isLoading = false;
        // All three lists are emptied first, so a null entity or empty notes list leaves both tabs
        // empty and resetData shows the empty view.
        data.clear();
        dataLearnResource.clear();
        dataLectures.clear();
        int size = 0;
        if (videoListEntity != null && !Utils.isEmptyList(videoListEntity.notes)){
            size = videoListEntity.notes.size();
            for (int i = 0; i < size; i++) {
                HandoutBean temp = videoListEntity.notes.get(i);
                // Only types 41 and 39 are kept; notes of any other type appear in neither tab.
                if (temp.attachmentType == 41) {
                    dataLearnResource.add(temp);
                } else if (temp.attachmentType == 39) {
                    dataLectures.add(temp);
                }
            }
        }
        resetData();
    }

    private void initToplectures() {
        resetLecturesView();
        tv_learn_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected is ignored, so the list is not rebuilt
                // for nothing.
                if (lectureSelectTypePos != 0) {
                    lectureSelectTypePos = 0;
                    resetLecturesView();
                    resetData();
                }
            }
        });
        tv_lectures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lectureSelectTypePos != 1) {
                    lectureSelectTypePos = 1;
                    resetLecturesView();
                    resetData();
                }
            }
        });
    }
    //重置lecturesview
    public void resetLecturesView(){
        // Exactly one header gets the select color; any position other than 0 or 1 leaves the
        // colors unchanged.
        if (lectureSelectTypePos == 0) {
            tv_learn_resource.setTextColor(getResources().getColor(R.color.tv_lecture_select));
            tv_lectures.setTextColor(getResources().getColor(R.color.tv_lecture_nomal));
        } else if (lectureSelectTypePos == 1) {
            tv_learn_resource.setTextColor(getResources().getColor(R.color.tv_lecture_nomal));
            tv_lectures.setTextColor(getResources().getColor(R.color.tv_lecture_select));
        }
    }

    //更新数据
    public void resetData() {
        if (isLoading) {
            return;
        }
        String tvEmptyStr = "";
        ArrayList<HandoutBean> arrayList = null;
        // data is cleared before the source is chosen, so an empty tab shows no rows from the
        // previous tab.
        data.clear();
        if (lectureSelectTypePos == 0) {
            arrayList = dataLearnResource;
            tvEmptyStr = "暂无学习资料";
        } else if (lectureSelectTypePos == 1) {
            arrayList = dataLectures;
            tvEmptyStr = "暂无课程讲义";
        }
        // A null source only happens when lectureSelectTypePos is outside 0 and 1; then the empty
        // view shows a blank message.
        if (arrayList == null || arrayList.isEmpty()) {
            no_sub.setVisibility(View.VISIBLE);
            tvEmpty.setText(tvEmptyStr);
        } else {
            data.addAll(arrayList);
            no_sub.setVisibility(View.GONE);
        }
        // A full refresh is needed because the list may have shrunk, grown, or been replaced
        // entirely.
        handoutAdapter.notifyDataSetChanged();
    }
}
