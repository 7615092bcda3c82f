/* Stand-in for the CC download SDK's VodDownloadManager (not served by any registry): keeps download tasks in memory. Downloads need the CC service, which is not reachable here, so each task that starts ends in the ERROR status. */
package com.bokecc.sdk.mobile.download;

import java.util.ArrayList;
import java.util.List;

public class VodDownloadManager {
    public interface OnUpdateDownload {
        void updateDownload();
    }

    public interface OnDownloadFinishListener {
        void onDownloadFinish(VodDownloadBean bean);
    }

    public class DownloadDataTool {
        public List<VodDownloadBean> getAllVodDownloadInfoList() {
            List<VodDownloadBean> beans = new ArrayList<>();
            for (DownloadOperator op : operators) {
                beans.add(op.getVodDownloadBean());
            }
            return beans;
        }
    }

    private static final VodDownloadManager INSTANCE = new VodDownloadManager();
    private final List<DownloadOperator> operators = new ArrayList<>();
    private final DownloadDataTool dataTool = new DownloadDataTool();
    private OnUpdateDownload updateListener;
    /**
     * This listener is stored but never called here, because no task in this stub reaches FINISH.
     */
    private OnDownloadFinishListener finishListener;
    /**
     * This limit is stored but never read, because no task in this stub downloads anything, so
     * there is no queue to limit.
     */
    private int maxDownloadingNum = 1;

    public static VodDownloadManager getInstance() {
        return INSTANCE;
    }

    /** The live task list; it changes as tasks are added and deleted. */
    public List<DownloadOperator> getDownloadOperators() {
        return operators;
    }

    public DownloadDataTool getDownloadDataTool() {
        return dataTool;
    }

    public boolean isExistDownloadInfo(String videoId) {
        for (DownloadOperator op : operators) {
            if (op.getVodDownloadBean().getVideoId().equals(videoId)) {
                return true;
            }
        }
        return false;
    }

    public void insertDownload(DownloadConfig config) {
        DownloadOperator op = new DownloadOperator(config);
        operators.add(op);
        run(op);
    }

    public void resumeDownload(DownloadOperator op) {
        if (op.getVodDownloadBean().status != VodDownloadBean.FINISH) {
            run(op);
        }
    }

    private void run(DownloadOperator op) {
        VodDownloadBean bean = op.getVodDownloadBean();
        // Nothing is fetched. Starting or resuming a task moves it straight from WAIT or PAUSE to
        // ERROR, so getStart and getEnd stay 0. The update listener is not told until update is
        // called.
        bean.status = VodDownloadBean.ERROR;
        bean.errorMessage = "下载失败：无法连接点播服务（" + bean.getVideoId() + "）";
    }

    public void pauseDownload(DownloadOperator op) {
        VodDownloadBean bean = op.getVodDownloadBean();
        if (bean.status == VodDownloadBean.WAIT || bean.status == VodDownloadBean.DOWNLOADING) {
            bean.status = VodDownloadBean.PAUSE;
        }
    }

    public void pauseAllDownload() {
        for (DownloadOperator op : operators) {
            pauseDownload(op);
        }
    }

    public void deleteDownloadInfo(DownloadOperator op) {
        operators.remove(op);
    }

    public void setMaxDownloadingNum(int num) {
        maxDownloadingNum = num;
    }

    public void setOnUpdateDownload(OnUpdateDownload l) {
        updateListener = l;
    }

    public void setOnDownloadFinishListener(OnDownloadFinishListener l) {
        finishListener = l;
    }

    /** Reports the current task states to the update listener. */
    public void update() {
        if (updateListener != null) {
            updateListener.updateDownload();
        }
    }
}
