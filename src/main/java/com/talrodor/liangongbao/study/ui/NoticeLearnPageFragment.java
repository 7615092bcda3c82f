/*
 * Shows one tab of a learning-material screen, where the "page" argument chooses between a
 * document list ("wendang") and a notice list. Document items open as an image preview, a PDF
 * screen or a file fetched into the shared Download folder, and notice items open in a web view.
 * The presenter supplies the category list for the drop-down filter and the item list, and calls
 * back onGetLearnType, onGetNotices and updateReadCount. mEntityList keeps the last server result.
 * Keyword search filters it on a background thread and shows the matches without changing it, and
 * clearing the search text shows it again.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomPopWindow;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.DownloadUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.study.adapters.DeptNoticeAdapter;
import com.talrodor.liangongbao.study.adapters.NoticeLearnAdapter;
import com.talrodor.liangongbao.study.adapters.NoticeLearnDialogAdapter;
import com.talrodor.liangongbao.study.contacts.NoticeLearnContract;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NoticeLearnTypeEntity;
import com.talrodor.liangongbao.study.presenters.NoticeLearnPresenter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of NoticeLearnContract. Every list update goes to whichever adapter the
 * current mode created: noticeLearnAdapter in document mode, mAdapter otherwise.
 */
public class NoticeLearnPageFragment extends BaseFragmentNew<NoticeLearnContract.p> implements NoticeLearnContract.v {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Stays "wendang" when the fragment has no arguments, so a fragment built without newInstance
     * shows the document list.
     */
    private String page = "wendang";

    /**
     * Stores the mode under the "page" key, which initViewAndData reads back.
     */
    public static NoticeLearnPageFragment newInstance(String page) {
        NoticeLearnPageFragment homeFragment = new NoticeLearnPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Inflated once in initViewAndData and reused as the content of every popup built in
     * onViewClicked.
     */
    private View popView;

    private DeptNoticeAdapter mAdapter;
    private NoticeLearnAdapter noticeLearnAdapter;

    /**
     * Holds the full list from the last onGetNotices. It is replaced, not edited, and search
     * filters and text clearing read it as the source list.
     */
    private List<DeptNoticeEntity> mEntityList =  new ArrayList<>();

    @Override
    public NoticeLearnContract.p initPresenter() {
        return new NoticeLearnPresenter(this);
    }

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_study_data_page;
    }

    /**
     * The dialog adapter is created before the type request is sent, so onGetLearnType always has
     * an adapter to notify.
     */
    @Override
    protected void initViewAndData(View view) {
        if (getArguments() != null) {
            page = getArguments().getString("page");
        }

        popView = LayoutInflater.from(getActivity()).inflate(R.layout.notice_learn_dialog, null);
        RecyclerView rv = popView.findViewById(R.id.rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter is handed the shared list field. onGetLearnType refills that same list in
        // place, so a notify is enough to show the new types.
        noticeLearnDialogAdapter = new NoticeLearnDialogAdapter(R.layout.notice_learn_dialog_item, list ,showType);
        rv.setAdapter(noticeLearnDialogAdapter);

        getPresenter().getLearnType(LocalModle.getdeptEmpId());

        searchLayout();

        // The second argument of getData is 2 for the document tab and 1 for the notice tab, and
        // the category dropdown reuses the same rule. The first argument, 0, matches the "全部"
        // entry that onGetLearnType puts first.
        if (isWendang()) {
            mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            noticeLearnAdapter = new NoticeLearnAdapter(R.layout.notice_learn_item, mEntityList);
            mRv.setAdapter(noticeLearnAdapter);
            noticeLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The read-count request carries the entity so that updateReadCount can find
                    // the row again by id.
                    getPresenter().getReadCount(noticeLearnAdapter.getData().get(position).id, noticeLearnAdapter.getData().get(position));
                    String fileUrl = noticeLearnAdapter.getData().get(position).fileUrl;
                    if (!Utils.isEmptyStr(fileUrl) && (fileUrl.toLowerCase().startsWith("http") || fileUrl.toLowerCase().startsWith("https"))) {
                        if ((fileUrl.toLowerCase().endsWith("png") || fileUrl.toLowerCase().endsWith("jpg") || fileUrl.toLowerCase().endsWith("jpeg") || fileUrl.toLowerCase().endsWith("jepg"))) {
                            ImagePreviewActivity.start(getActivity(), noticeLearnAdapter.getData().get(position).title, fileUrl);
                        } else {
                            // For a non-image, a fileType of "pdf" sends the whole entity as JSON
                            // to the PDF screen. Any other type goes through getStoragePosition2
                            // with justDownload false, so the file opens once it is available
                            // locally.
                            if (noticeLearnAdapter.getData().get(position).fileType.equals("pdf")) {
                                DeptNoticeEntity entity = noticeLearnAdapter.getData().get(position);
                                startActivity(new Intent(getActivity(), NoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(entity)).putExtra("topTitle", "学习资料").putExtra("type", 1));
                            } else {
                                getStoragePosition2(fileUrl, noticeLearnAdapter.getData().get(position).title, false);
                            }
                        }
                    }
                }
            });

            noticeLearnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    int id = view.getId();
                    // Only the download icon is handled. With justDownload true, a file that
                    // already exists or has just been downloaded produces a toast instead of being
                    // opened.
                    if (id == R.id.iv_download) {
                        String fileUrl = noticeLearnAdapter.getData().get(i).fileUrl;
                        if (!Utils.isEmptyStr(fileUrl) && (fileUrl.toLowerCase().startsWith("http") || fileUrl.toLowerCase().startsWith("https"))) {
                            getStoragePosition2(fileUrl, noticeLearnAdapter.getData().get(i).title, true);
                        }
                    }
                }
            });

            getData(0, 2);
        } else {
            mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mAdapter = new DeptNoticeAdapter(mEntityList, "1");
            // Inside this branch isWendang() is false, so the source passed is 2.
            mAdapter.setSource(isWendang() ? 1 : 2);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    getPresenter().getReadCount(mAdapter.getData().get(i).id, mAdapter.getData().get(i));
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    // The detail page gets the item id, the login token and the member id as query
                    // parameters. The activity is started for a result with request code 100.
                    intent.putExtra("url", "https://cdn.training-portal.example/activity/acta_2006/richTextDisplay/#/index?id=" + mAdapter.getData().get(i).id + "&token=" + LocalModle.getToken() + "&memberId=" + LocalModle.getMemberId());
                    intent.putExtra("from", "NoticeLearnPageFragment");
                    intent.putExtra("title", "资讯详情");
                    startActivityForResult(intent, 100);
                }
            });

            getData(0, 1);
        }

    }

    /**
     * Refers to the popup last built by onViewClicked, or null after a toggle-close.
     */
    private CustomPopWindow popWindow;

    /**
     * title, contentUrl and justDownload keep the pending file request. getStoragePosition2 sets
     * them, and the activity-result callback reads them after the settings screen returns, because
     * that round trip carries no arguments.
     */
    private String title;

    private boolean justDownload;

    /**
     * Toggles the category popup. If it is showing, the click closes it and turns the arrow down.
     * Otherwise the arrow turns up and a new popup is built with the current selection passed to
     * the dialog adapter.
     */
    @OnClick({2131299225}) public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_type) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dissmiss();
                popWindow = null;
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.drawable.xiangxia), null);
            } else {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.xiangshang), null);
                noticeLearnDialogAdapter.setShowType(showType);
                noticeLearnDialogAdapter.notifyDataSetChanged();

                noticeLearnDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Clearing the text fires afterTextChanged, which shows the unfiltered
                        // mEntityList until the new request answers.
                        searchedit.setText("");
                        // popWindow is not set to null here. The next tv_type click sees that it
                        // is not showing and builds a fresh popup.
                        popWindow.dissmiss();
                        showType = list.get(i).dataTypeCode;
                        tvType.setText(list.get(i).dataTypeName);
                        // Reloads with the chosen type code, keeping the same 2/1 mode rule as the
                        // first load.
                        getData(showType, isWendang() ? 2 : 1);
                    }
                });

                // Shows the popup under tvType, shifted by 0 and -30.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(popView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .enableBackgroundDark(false)
                        .setBgDarkAlpha(1.0f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(tvType, 0, -30);
            }
        }
    }

    /**
     * Passed to ApplyPermissions as the launcher for the storage-access screen. It is registered
     * in onAttach because registration has to happen before the fragment is created.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    private String contentUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // When the user comes back, work continues only if all-files access is now
                // granted; otherwise nothing happens. After that it follows the same
                // exists/open/download steps as getSuccessPermission.
                if (Environment.isExternalStorageManager() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + title);
                    if (file.exists()) {
                        if (!justDownload) openFile(file);
                        else ToastUtils.show("下載成功,文件已存入手机内部存储设备根目录下Download文件夾中");
                    } else {
                        downImageView2(contentUrl, title, justDownload);
                    }
                }
            }
        });
    }

    /**
     * Resolves both the Download folder and the folder plus name to canonical paths. It returns
     * true only if the name lands strictly inside the folder. For example, "a.pdf" gives
     * .../Download/a.pdf, which is true. "../a.pdf" leaves the folder, which is false. "" resolves
     * to the folder itself, which lacks the trailing separator, so it is also false. An
     * IOException while resolving counts as false.
     */
    private boolean isInsideDownloadDir(String name) {
        File base = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download");
        try {
            String basePath = base.getCanonicalPath();
            String filePath = new File(base, String.valueOf(name)).getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A title that would resolve outside Download ends the request silently. The arguments are
     * copied into fields before the permission step, because the launcher callback can only read
     * them from there.
     */
    private void getStoragePosition2(String contentUrl, String title, boolean justDownload) {
        if (!isInsideDownloadDir(title)) {
            return;
        }
        this.justDownload = justDownload;
        this.contentUrl = contentUrl;
        this.title = title;
        ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
            @Override
            public void getSuccessPermission() {
                // A file already present under that name is used as it is, with no new download.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + title);
                if (file.exists()) {
                    if (!justDownload) openFile(file);
                    else ToastUtils.show("下載成功,文件已存入手机内部存储设备根目录下Download文件夾中");
                } else {
                    downImageView2(contentUrl, title, justDownload);
                }
            }
            @Override
            public void getFailPermission() {
            }
        });
    }

    /**
     * Saves the URL into the Download folder under the given title. The success callback posts to
     * the main looper so that the toast and the file reader run on the UI thread, whatever thread
     * the listener is called on.
     */
    private void downImageView2(String contentUrl, String title, boolean justDownload) {
        DownloadUtil.get().download(contentUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download", title, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.v("--->>", "下載成功,文件已存入手机内部存储设备根目录下Download文件夾中");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (justDownload) ToastUtils.show("下載成功,文件已存入手机内部存储设备根目录下Download文件夾中");
                        if (!justDownload) openFile(file);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.v("--->>", "下載進度" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e("--->>", "下载失败", e);
                ToastUtils.show("下载失败");
            }
        });
    }

    /**
     * Opens the local file in QbSdk's file reader. It passes the absolute path and a map with
     * "style", "local" and a "memuData" JSON that holds the package name. The reader's returned
     * value is ignored.
     */
    private void openFile(File file) {
        HashMap<String, String> map = new HashMap();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pkgName", "com.talrodor.liangongbao");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("style", "1");
        map.put("local", "true");
        map.put("memuData", jsonObject.toString());
        Log.e("---->>", "file:" + file.getAbsolutePath());
        QbSdk.openFileReader(getActivity(), file.getAbsolutePath(), map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    /**
     * The selected category code, which starts at 0 (the "全部" entry). It is updated by a dropdown
     * choice and handed to the dialog adapter each time the popup opens.
     */
    private int showType = 0;

    /**
     * Results arrive asynchronously through onGetNotices.
     */
    public void getData(int dataType, int type) {
        getPresenter().getLearnList(dataType, type);
    }

    private boolean isWendang() {
        return page.equals("wendang");
    }

    private List<NoticeLearnTypeEntity> list = new ArrayList<>();
    private NoticeLearnDialogAdapter noticeLearnDialogAdapter;

    @Override
    public void onGetLearnType(List<NoticeLearnTypeEntity> list) {
        this.list.clear();
        this.list.add(new NoticeLearnTypeEntity(0, "全部"));
        this.list.addAll(list);
        noticeLearnDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetNotices(List<DeptNoticeEntity> list) {
        mEntityList = list;
        if (isWendang()) noticeLearnAdapter.setNewData(mEntityList);
        else mAdapter.setNewData(mEntityList);

        if (!Utils.isEmptyList(mEntityList)) showLoadSuccess();
        else showEmpty("暂无数据");
    }

    @Override
    public void updateReadCount(DeptNoticeEntity deptNoticeEntity) {
        try {
            if (isWendang()) {
                List<DeptNoticeEntity> data = noticeLearnAdapter.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).id.equals(deptNoticeEntity.id)) {
                            data.get(i).count = data.get(i).count + 1;
                            break;
                        }
                    }
                }
                noticeLearnAdapter.notifyDataSetChanged();
            } else {
                List<DeptNoticeEntity> data = mAdapter.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).id.equals(deptNoticeEntity.id)) {
                            data.get(i).count = data.get(i).count + 1;
                            break;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the search bar. The clear icon shows only while there is text. Both the go button and
     * the keyboard's search action call searchQues.
     */
    public void searchLayout() {
        searchedit.setHint("请输入关键词搜索");
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field brings back the full last-loaded list without a new request.
                if (TextUtils.isEmpty(s.toString())) {
                    search_header_clear.setVisibility(View.GONE);
                    if (isWendang()) noticeLearnAdapter.setNewData(mEntityList);
                    else mAdapter.setNewData(mEntityList);
                    if (!Utils.isEmptyList(mEntityList)) {
                        showLoadSuccess();
                    } else {
                        showEmpty();
                    }
                } else {
                    search_header_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        search_header_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchedit.setText("");
            }
        });
        search_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQues();
            }
        });
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtilSF.e("111");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQues();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Filters mEntityList by a case-insensitive substring match on title. For example, "Fire"
     * matches "fire drill notes". Entries whose titles fail stringAvalable are skipped. The
     * filtered list is shown, but mEntityList stays unchanged.
     */
    private void searchQues() {
        String keyWord = searchedit.getText().toString().trim();
        if (StringUtilMy.stringAvalable(keyWord)) {
            if ( mEntityList != null && mEntityList.size() > 0) {
                showLoadingDialog();
                // The loop runs off the UI thread, and the adapter update is moved back to the UI
                // thread afterwards.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<DeptNoticeEntity> filteredList = new ArrayList<>();
                        for (DeptNoticeEntity question : mEntityList) {
                            if (StringUtilMy.stringAvalable(question.title) && question.title.toLowerCase().contains(keyWord.toLowerCase())) {
                                filteredList.add(question);
                            }
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This Handler is created inside runOnUiThread, so it posts to the
                                // main thread. The 100 ms delay comes before the loading dialog is
                                // dismissed and the results are shown.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        dismissLoadingDialog();
                                        if (isWendang()) noticeLearnAdapter.setNewData(filteredList);
                                        else mAdapter.setNewData(filteredList);
                                        if (!Utils.isEmptyList(filteredList)) {
                                            showLoadSuccess();
                                        } else {
                                            showEmpty();
                                        }
                                    }
                                }, 100);
                            }
                        });
                    }
                }).start();

            } else {
                // With no loaded data there is nothing to filter, so the empty state and a toast
                // are shown instead.
                showEmpty();
                ToastUtils.show("暂无数据");
            }
        } else {
            // A keyword rejected by stringAvalable, such as one that trims to nothing, leaves the
            // list as it is and only shows a toast.
            ToastUtils.show("请输入有效关键字");
        }
    }

}
