/*
 * Drives a two-level tree of downloaded videos through BaseNodeAdapter. FirstNodeNew rows go to
 * the first provider and SecondNodeNew rows to the second. The constructor builds both providers
 * around one shared Handler and registers them. getItemType maps each node to the type number used
 * to pick its provider, and on the way it flags whether a second-level node sits at the end of the
 * list. The two listener setters pass check callbacks straight to the matching provider.
 */
package com.talrodor.liangongbao.study.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.talrodor.liangongbao.study.provide.VideoDownloadManagerFirstProvider;
import com.talrodor.liangongbao.study.provide.VideoDownloadManagerSecondProvider;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseNodeAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.FirstNodeNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.SecondNodeNew;

import java.util.List;

public class VideoDownloadManagerAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    /**
     * Each adapter holds its own providers. The
     * listener setters reach this adapter's providers.
     */
    private  VideoDownloadManagerFirstProvider downloadFirstProvider;
    private VideoDownloadManagerSecondProvider downloadSecondProvider;
    private String TAG = VideoDownloadManagerAdapter.class.getSimpleName();
    /**
     * Created once in the constructor and shared by both providers. new Handler() binds to the
     * constructing thread's Looper, so the adapter must be built on a thread that has one, such as
     * the main thread.
     */
    Handler handler;

    public VideoDownloadManagerAdapter(Context context, String memberCourseId){
         handler = new Handler();
        downloadFirstProvider = new VideoDownloadManagerFirstProvider(handler);
        // Only the second-level provider receives the context and memberCourseId.
        downloadSecondProvider = new VideoDownloadManagerSecondProvider(context,memberCourseId,handler);

        //绑定 provider
        addNodeProvider(downloadFirstProvider);

        addNodeProvider(downloadSecondProvider);
    }

    /**
     * Both providers exist from construction on, so these setters can be called any time after the
     * constructor returns.
     */
    public void setFirstNodeItemCheckListener(VideoDownloadManagerFirstProvider.FirstNodeCheckedCallBack isCheckItem){
        downloadFirstProvider.setFirstNodeisCheckedListener(isCheckItem);
    }
    public void setSecondNodeItemCheckListener( VideoDownloadManagerSecondProvider.SecondNodeCheckCallBack secondNodeCheckCallBack){
        downloadSecondProvider.setSecondNodeItemCheckListener(secondNodeCheckCallBack);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        boolean isSecond = node instanceof SecondNodeNew;
        if (isSecond && data.size()-1 == position){
            ((SecondNodeNew) node).isLastItem = true;
            Log.d(TAG, "set lastitem data size =" + data.size()+";;;position="+position);
        }else if (isSecond && data.size()-1 != position){
            ((SecondNodeNew)node).isLastItem = false;
        }
        if (isSecond){
            Log.d(TAG, ";;;position="+position);
        }
        // 根据数据特征返回相应的 item 类型，该类型用于寻找对应的 Provider
        if (node instanceof FirstNodeNew) {
            return 1;
        } else if(isSecond) {
            return 2;
        }
        return -1;
    }
}
