/*
 * Wraps the Polyv and CC video download SDKs behind one process-wide instance that starts,
 * resumes, pauses, sizes and deletes downloads by video id and core type. Polyv downloaders are
 * cached per vid in polyvDownloaderMap and report through a progress listener that is set on each
 * start call. CC downloads are driven by the SDK's operator list, with listeners kept per vid in
 * ccDownloadListenerMap. A one-second timer calls the SDK's update on the main looper, and the
 * update and finish callbacks registered in the constructor post progress and success to the main
 * thread. A vid's listeners are dropped once success has been delivered. Callers get the shared
 * instance through getInstance, which builds it on first use.
 */
package com.talrodor.liangongbao.videoplay.view.player.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bokecc.sdk.mobile.download.DownloadConfig;
import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadBean;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.bokecc.vod.utils.MultiUtils;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.vo.listener.PolyvVideoVOLoadedListener;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.NotImplementedException;

/**
 * 功能：POLYV和CC的下载核心+下载管理器
 */
public class OriginDownloadManager {

    /**
     * 下载核心
     */
    public enum DownloadCoreType{
        POLYV,
        CCVOD
    }

    /**
     * 单例实现
     */
    private static class InstanceHolder{
        /**
         * Built when InstanceHolder is first loaded, which happens on the first getInstance call.
         * JVM class initialization runs once, so concurrent first calls all see the same instance.
         */
        public static OriginDownloadManager instance = new OriginDownloadManager();
    }

    public static OriginDownloadManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * 下载中的监听
     */
    public interface OriginDownloadListener{
        /**
         * For CC, progress and total are the bean's start and end values, read at the moment the
         * posted runnable runs.
         */
        void onProgress(String vid, long progress, long total);
        void onSuccess(String vid);
        /**
         * Only the Polyv path in this class invokes onFail; CC failures are never reported through
         * it.
         */
        void onFail(String vid, int errorCode, String errorMessage);
    }

    public interface VideoSizeLoadListener{
        /**
         * size is in megabytes rounded to two decimals, as computed in getDownloadFileSize.
         */
        void onLoad(double size);
    }

    private static final String TAG = "OriginDownloadManager";
    Timer timer;
    private TimerTask task;
    /**
     * Bound to the main looper; every CC listener call and every timer-driven update is posted
     * through it.
     */
    private Handler handler;

    /**
     * Lets repeated starts for the same vid reuse one Polyv downloader; deleteTask removes and
     * deletes the entry.
     */
    private Map<String, PolyvDownloader> polyvDownloaderMap;
    /**
     * A vid's entry is removed once success has been posted, so a later start for that vid must
     * register its listener again.
     */
    private Map<String, List<OriginDownloadListener>> ccDownloadListenerMap;
    /**
     * Taken from the CC SDK once, at construction; CC progress, size, pause and delete all scan
     * this list.
     */
    private List<DownloadOperator> ccDownloadingInfoList;

    /**
     * Creates the maps before registering the CC callbacks, because those callbacks read
     * ccDownloadListenerMap. Then it caps concurrency and starts the timer.
     */
    public OriginDownloadManager(){
        handler = new Handler(Looper.getMainLooper());
        Log.i(TAG, "constructor");
        polyvDownloaderMap = new HashMap<>();
        ccDownloadListenerMap = new ConcurrentHashMap<>();
        ccDownloadingInfoList = VodDownloadManager.getInstance().getDownloadOperators();
        VodDownloadManager.getInstance().setOnUpdateDownload(new VodDownloadManager.OnUpdateDownload() {

            @Override
            public void updateDownload() {
                Log.i(TAG, "updateDownload");
                // Walks every operator on each update. Only beans with status 200 or 400 lead to
                // callbacks; all other statuses are ignored.
                for (int i = 0; i < ccDownloadingInfoList.size(); i++) {
                    final VodDownloadBean downloadBean = ccDownloadingInfoList.get(i).getVodDownloadBean();
                    //200正在下载，400下载成功
                    if (downloadBean.getStatus() == 200){
                        if(ccDownloadListenerMap.containsKey(downloadBean.getVideoId())) {
                            List<OriginDownloadListener> listenerList = ccDownloadListenerMap.get(downloadBean.getVideoId());
                            if (listenerList != null && !listenerList.isEmpty()) {
                                for (final OriginDownloadListener listener : listenerList) {
                                    if (listener != null) {
                                        Log.i(TAG, "updateDownload:vid=" + downloadBean.getVideoId() + ",progress=" + downloadBean.getStart() + ",total=" + downloadBean.getEnd());
                                        // Posted so listener code runs on the main thread. The
                                        // runnable reads getStart and getEnd when it runs, so the
                                        // values it delivers can differ from the ones just logged.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onProgress(downloadBean.getVideoId(), downloadBean.getStart(), downloadBean.getEnd());
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }else if(downloadBean.getStatus() == 400){
                        if(ccDownloadListenerMap.containsKey(downloadBean.getVideoId())) {
                            List<OriginDownloadListener> listenerList = ccDownloadListenerMap.get(downloadBean.getVideoId());
                            if (listenerList != null && !listenerList.isEmpty()) {
                                for (final OriginDownloadListener listener : listenerList) {
                                    if (listener != null) {
                                        Log.i(TAG, "updateDownload:success:" + downloadBean.getVideoId());
                                        // The map entry is removed right after the first non-null
                                        // listener is posted. The loop still runs over the list it
                                        // already fetched, so every listener in that list gets
                                        // onSuccess.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onSuccess(downloadBean.getVideoId());
                                            }
                                        });
                                        //已回调，删除监听
                                        ccDownloadListenerMap.remove(downloadBean.getVideoId());
                                        Log.i(TAG, "remove listener 1");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Repeats the success branch of updateDownload for a single bean. Whichever path sees the
        // finish first notifies the listeners and drops the entry, and the other path then finds
        // nothing for that vid.
        VodDownloadManager.getInstance().setOnDownloadFinishListener(new VodDownloadManager.OnDownloadFinishListener() {
            @Override
            public void onDownloadFinish(final VodDownloadBean downloadBean) {
                if(ccDownloadListenerMap.containsKey(downloadBean.getVideoId())) {
                    List<OriginDownloadListener> listenerList = ccDownloadListenerMap.get(downloadBean.getVideoId());
                    if (listenerList != null && !listenerList.isEmpty()) {
                        for (final OriginDownloadListener listener : listenerList) {
                            if (listener != null) {
                                Log.i(TAG, "updateDownload:success:" + downloadBean.getVideoId());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onSuccess(downloadBean.getVideoId());
                                    }
                                });
                                //已回调，删除监听
                                ccDownloadListenerMap.remove(downloadBean.getVideoId());
                                Log.i(TAG, "remove listener 2");
                            }
                        }
                    }
                }
            }
        });

        // Sets the CC SDK's maximum number of concurrent downloads to 3.
        VodDownloadManager.getInstance().setMaxDownloadingNum(3);

        //定时任务，每秒回调进度
        task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        VodDownloadManager.getInstance().update();
                    }
                });
            }
        };
        // The timer thread only posts; update itself runs on the main looper through the handler.
        timer = new Timer();
        // First run comes after 1000 ms, then one every 1000 ms.
        timer.schedule(task,1*1000,1*1000);

    }

    /**
     * 请求下载
     * @param activity c
     * @param vid v
     * @param downloadListener l
     */
    public void startOrContinueDownload(Activity activity, final DownloadCoreType downloadCoreType, final String vid, String userId, String apiKey, final OriginDownloadListener downloadListener){
        // A null activity or an empty vid is rejected before either SDK is touched. Any core type
        // other than POLYV or CCVOD, including null, ends in NotImplementedException.
        Log.i(TAG, "startOrContinueDownload:"+downloadCoreType+",vid="+vid);
        if(activity == null || TextUtils.isEmpty(vid)){
            throw new IllegalArgumentException("params invalid");
        }

        if(downloadCoreType == DownloadCoreType.POLYV){
            // Reuses the cached downloader for vid. Otherwise one is fetched from
            // PolyvDownloaderManager and cached, so deleteTask can find it later.
            PolyvDownloader downloader = polyvDownloaderMap.get(vid);
            if(downloader == null){
                downloader = PolyvDownloaderManager.getPolyvDownloader(vid, 2);
                polyvDownloaderMap.put(vid, downloader);
            }
            // Each call sets a fresh listener that forwards progress, success and failure straight
            // from the Polyv callback, not through the main-thread handler. A null
            // downloadListener makes all three no-ops.
            downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                @Override
                public void onDownload(long current, long total) {
                    if(downloadListener != null){
                        downloadListener.onProgress(vid, current, total);
                    }
                }

                @Override
                public void onDownloadSuccess(int i) {
                    if(downloadListener != null){
                        downloadListener.onSuccess(vid);
                    }
                }

                @Override
                public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                    if(downloadListener != null){
                        downloadListener.onFail(vid, polyvDownloaderErrorReason.getType().getCode(), polyvDownloaderErrorReason.getCause().getMessage());
                    }
                }
            });
            // start is skipped while the downloader is already running, so a repeat call only
            // swaps the listener.
            if(downloader.isDownloading() == false){
                downloader.start(activity);
            }
        }else if(downloadCoreType == DownloadCoreType.CCVOD){
            //如果下载任务不存在，新建
            if(VodDownloadManager.getInstance().isExistDownloadInfo(vid) == false) {
                Log.i(TAG, "startOrContinueDownload:task is not exist, create it");
                //删除残留的同vid文件
                try {
                    // Leftover files for this vid are deleted before a fresh task is inserted,
                    // matched by file-name prefix. If the folder is missing, listFiles returns
                    // null, the resulting exception is caught and printed, and insertion still
                    // goes ahead.
                    File audioFiles = new File(Environment.getExternalStorageDirectory() + "/Download/HuodeDownload");
                    for (File file : audioFiles.listFiles()) {
                        if(file != null && file.exists() && file.isFile() && file.getName().startsWith(vid)){
                            file.delete();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                DownloadConfig downloadConfig = new DownloadConfig(userId, apiKey, vid, MultiUtils.getVerificationCode(), vid, 0, 0,
                        "", 0, "", false);
                VodDownloadManager.getInstance().insertDownload(downloadConfig);
            }else{
                Log.i(TAG, "startOrContinueDownload:task already exist");
                // Resumes every operator whose bean carries this vid. Here the operator list is
                // re-read from the SDK instead of taken from ccDownloadingInfoList.
                List<DownloadOperator> list = VodDownloadManager.getInstance().getDownloadOperators();
                for (DownloadOperator downloadOperator : list) {
                    if(downloadOperator.getVodDownloadBean().getVideoId().equals(vid)){
                        VodDownloadManager.getInstance().resumeDownload(downloadOperator);
                    }
                }
            }
            //设置监听
            if(ccDownloadListenerMap.containsKey(vid) && ccDownloadListenerMap.get(vid) != null){
                // Listeners are appended only when not already present by equals, so calling again
                // with the same listener does not double its callbacks. The first call for a vid
                // creates the list. A null listener is stored but skipped by the null checks at
                // callback time.
                List<OriginDownloadListener> list = ccDownloadListenerMap.get(vid);
                if(list != null && list.contains(downloadListener) == false){
                    list.add(downloadListener);
                }
            }else{
                List<OriginDownloadListener> list = new ArrayList<>();
                list.add(downloadListener);
                ccDownloadListenerMap.put(vid, list);
            }

            //已下载完成则立即回调一次
            List<VodDownloadBean> tempList = VodDownloadManager.getInstance().getDownloadDataTool().getAllVodDownloadInfoList();
            // Checks the SDK's stored download records. A vid already at status 400 gets onSuccess
            // posted now and its entry removed, rather than waiting for the next timer tick, with
            // the same removal-while-iterating behaviour as in updateDownload.
            if(tempList != null && !tempList.isEmpty()){
                for (Iterator<VodDownloadBean> iterator = tempList.listIterator(); iterator.hasNext(); ) {
                    VodDownloadBean downloadBean = iterator.next();
                    if(downloadBean.getVideoId().equals(vid)){
                        if(downloadBean.getStatus() == 400){
                            List<OriginDownloadListener> listenerList = ccDownloadListenerMap.get(vid);
                            if (listenerList != null && !listenerList.isEmpty()) {
                                for (final OriginDownloadListener listener : listenerList) {
                                    if (listener != null) {
                                        Log.i(TAG, "already finish:success:" + vid);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onSuccess(vid);
                                            }
                                        });
                                        //已回调，删除监听
                                        ccDownloadListenerMap.remove(vid);
                                        Log.i(TAG, "remove listener 2");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else{
            throw new NotImplementedException("Not Implemented");
        }
    }

    public void deleteTask(DownloadCoreType downloadCoreType, String vid){
        // Only an empty vid is rejected; a null or unknown core type falls through and does
        // nothing.
        if(TextUtils.isEmpty(vid)){
            throw new IllegalArgumentException("params invalid");
        }

        if(downloadCoreType == DownloadCoreType.POLYV){
            // Deletes two things: the task returned by clearPolyvDownload, and the downloader
            // cached in polyvDownloaderMap. The cached one is also dropped from the map, so a
            // later start builds a fresh downloader.
            PolyvDownloader downloadTask = PolyvDownloaderManager.clearPolyvDownload(vid, 2);
            if(downloadTask != null) {
                downloadTask.delete();
            }
            PolyvDownloader downloader = polyvDownloaderMap.get(vid);
            if(downloader != null){
                polyvDownloaderMap.remove(vid);
                downloader.delete();
            }
        }else if(downloadCoreType == DownloadCoreType.CCVOD){
            // CC deletion lives in deleteVideo, which sends Polyv back here. Each method handles a
            // different core, so either entry point works for both cores without looping.
            deleteVideo(downloadCoreType, vid);
        }
    }


    /**
     * 获取下载视频大小（MB），异步回调
     * @param vid
     */
    public void getDownloadFileSize(final DownloadCoreType downloadCoreType, final String vid, final VideoSizeLoadListener listener){
        // The Polyv size is loaded asynchronously; if the loaded Video is null, the listener is
        // never called.
        if(downloadCoreType == DownloadCoreType.POLYV){
            Video.loadVideo(vid, new PolyvVideoVOLoadedListener() {
                @Override
                public void onloaded(Video v) {
                    if (v == null) {
                        return;
                    }
                    if(listener != null){
                        long size = v.getFileSizeMatchVideoType(2);
                        // Converts bytes to MB with two decimals, rounding half up. For example,
                        // 5,242,880 bytes gives 5.00 and 1,572,864 bytes gives 1.50.
                        BigDecimal bigDecimal = new BigDecimal(size);
                        BigDecimal bigDecimal1 = bigDecimal.divide(new BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP);
                        listener.onLoad(bigDecimal1.doubleValue());
                    }
                }
            });
        }else if(downloadCoreType == DownloadCoreType.CCVOD){
            // The CC size is read synchronously from the bean's end value, using the same
            // conversion. The listener fires once per matching operator and not at all when vid
            // has no operator. vid must be non-null, since equals is called on it.
            for (int i = 0; i < ccDownloadingInfoList.size(); i++) {
                VodDownloadBean downloadBean = ccDownloadingInfoList.get(i).getVodDownloadBean();
                if(vid.equals(downloadBean.getVideoId())){
                    if(listener != null) {
                        long size = downloadBean.getEnd();
                        BigDecimal bigDecimal = new BigDecimal(size);
                        BigDecimal bigDecimal1 = bigDecimal.divide(new BigDecimal(1024*1024), 2, RoundingMode.HALF_UP);
                        listener.onLoad(bigDecimal1.doubleValue());
                    }
                }
            }
        }
    }

    /**
     * 暂停所有任务
     */
    public void pauseAllTask(){
        // Pauses both cores at once. The CC listener map and the Polyv cache are left intact, so
        // startOrContinueDownload can resume with the same listeners.
        Log.i(TAG, "pauseAllTask");
        PolyvDownloaderManager.stopAll();
        VodDownloadManager.getInstance().pauseAllDownload();
    }

    public void pauseTask(DownloadCoreType downloadCoreType, String vid){
        Log.i(TAG, "pauseTask:vid="+vid);
        if(downloadCoreType == DownloadCoreType.POLYV){
            // Looks the downloader up in PolyvDownloaderManager with the same arguments used when
            // starting, not in polyvDownloaderMap.
            PolyvDownloaderManager.getPolyvDownloader(vid, 2).stop();
        }else if(downloadCoreType == DownloadCoreType.CCVOD){
            // Every CC operator whose bean has this vid is paused; vid must be non-null.
            for (int i = 0; i < ccDownloadingInfoList.size(); i++) {
                DownloadOperator downloadOperator = ccDownloadingInfoList.get(i);
                if(vid.equals(downloadOperator.getVodDownloadBean().getVideoId())){
                    VodDownloadManager.getInstance().pauseDownload(downloadOperator);
                }
            }
        }
    }

    /**
     * 删除视频
     */
    public void deleteVideo(DownloadCoreType downloadCoreType, String vid){
        // For CC, matching files are first deleted from the download folder, with a missing folder
        // caught as in startOrContinueDownload. Then every operator with this vid is removed from
        // the SDK. The vid's entry in ccDownloadListenerMap is not touched here.
        Log.i(TAG, "deleteVideo:"+vid);
        if(downloadCoreType == DownloadCoreType.POLYV){
            deleteTask(downloadCoreType, vid);
        }else if(downloadCoreType == DownloadCoreType.CCVOD){
            try {
                File audioFiles = new File(Environment.getExternalStorageDirectory() + "/Download/HuodeDownload");
                for (File file : audioFiles.listFiles()) {
                    if (file != null && file.exists() && file.isFile() && file.getName().startsWith(vid)) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < ccDownloadingInfoList.size(); i++) {
                DownloadOperator downloadOperator = ccDownloadingInfoList.get(i);
                if(vid.equals(downloadOperator.getVodDownloadBean().getVideoId())){
                    VodDownloadManager.getInstance().deleteDownloadInfo(downloadOperator);
                }
            }
        }
    }

}
