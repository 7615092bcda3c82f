/*
 * Fetches a course's video catalog and opens VideoPlayerActivity with it. A constructor records
 * the host activity and the course parameters, and five of the seven constructors then call
 * getDataFromNet at once. getDataFromNet picks one of four network requests based on from,
 * isDeptCourse and isFromSelectCourseActivity. Each request shows a loading dialog and checks the
 * returned sections for an empty ccid, then passes the catalog JSON to gotoPlayVideo, which picks
 * a video source number from the stored videoSourceType. jumpVideo puts the fields that match from
 * into the intent, stores the catalog through LocalModle where needed, and starts the player with
 * request code 110; the two constructors that fetch nothing leave the caller to call
 * gotoPlayVideo(int) itself.
 */
package com.talrodor.liangongbao.study;

import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GetVideoCategory {
    /**
     * Host for the constructors that take a BaseActivity. jumpVideo and the loading-dialog code
     * use it whenever from is not "全员培训" and neither isWeeklyCourse nor isFromSelectCourseActivity
     * is set.
     */
    private BaseActivity activity;
    /**
     * Host set by the BaseActivityNew constructors and chosen by the same three-way condition.
     * Each constructor assigns only one of the two hosts, so the condition must select the one
     * that constructor set, or the other, null field is dereferenced.
     */
    private BaseActivityNew activityNew;
    private boolean isSangang;
    private boolean isJiLinHumanSociety;
    private int classStuType;
    /**
     * Origin tag compared with equals in getDataFromNet and jumpVideo. "全员培训", "HomeFragment",
     * "MyCourseActivity", "SelectCourseActivity" and "mydownloadfragment" each select a different
     * set of intent extras; any other value adds nothing beyond classStuType.
     */
    private String from;
    private String lastStuHoursDetailId;//最后进入视频id
    private String bitRate;//清晰度,选用哪种清晰度的视频播放
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;
    private String logtype;
    /**
     * isValid through isShowHandout are only forwarded, unchanged, by the MyCourseActivity branch
     * of jumpVideo.
     */
    private boolean isValid;
    private boolean isDownload;
    private boolean isShowHandout;
    private boolean videoMoniter;
    //监听拖拽开关(true: 是可以拖拽的 false: 不可以)
    private boolean drag_switch;
    private boolean mijuan;
    private String classCourseId;

    /**
     * Set only by the long BaseActivityNew constructor. When true and from is not "全员培训",
     * getDataFromNet uses getCourseVideoList and every UI call goes through activityNew.
     */
    private boolean isFromSelectCourseActivity;

    private boolean isOffLine;
    /**
     * Only the mydownloadfragment branch of jumpVideo forwards this field; the other branches use
     * the catalog passed into jumpVideo instead.
     */
    private String data;//离线观看的接口返回json数据

    /**
     * Fetches at once through getDataFromNet. With isDeptCourse and isFromSelectCourseActivity
     * both false, any from other than "全员培训" leads to getVideoList. Only the SelectCourseActivity
     * branch of jumpVideo forwards classCourseId.
     */
    public GetVideoCategory(BaseActivity activity, String from, int classStuType, String id, String classCourseId) {
        this.from = from;
        this.activity = activity;
        this.classStuType = classStuType;
        lastStuHoursDetailId = id;
        this.classCourseId = classCourseId;
        getDataFromNet();
    }

    /**
     * Holds the playback options that the HomeFragment branch of jumpVideo forwards (bitRate,
     * isSangang, isJiLinHumanSociety, videoMoniter, drag_switch), then fetches at once.
     */
    public GetVideoCategory(BaseActivity activity, String from, int classStuType, String id, String bitRate,
                            boolean videoMoniter, boolean isSangang, boolean isJiLinHumanSociety,
                            boolean dragSwitch) {
        this.from = from;
        this.activity = activity;
        this.classStuType = classStuType;
        lastStuHoursDetailId = id;
        this.bitRate  = bitRate;
        this.videoMoniter = videoMoniter;
        this.isSangang = isSangang;
        this.isJiLinHumanSociety = isJiLinHumanSociety;
        this.drag_switch = dragSwitch;
        getDataFromNet();
    }

    /**
     * Stores the offline JSON without sending any request; the caller starts playback through
     * gotoPlayVideo(int). Because isOffLine is true, jumpVideo launches with plain
     * startActivityForResult on activity.
     */
    public GetVideoCategory(BaseActivity activity, String from
            , int classStuType,boolean isOffLine, String data) {
        this.from = from;
        this.activity = activity;
        this.classStuType = classStuType;
        this.isOffLine = isOffLine;
        this.data = data;
    }

    /**
     * Weekly-course fields, set only by the constructor below and read only by the weekly branch
     * of jumpVideo.
     */
    private String sectionId;
    private boolean isWeeklyCourse;
    private String weeklyCourseData;//周推课程的接口数据
    /**
     * Sends no request and never assigns from; the weekly branch of jumpVideo depends on that
     * through its empty-from check. Launching goes through activityNew because isWeeklyCourse is
     * true.
     */
    public GetVideoCategory(BaseActivityNew activity,int classStuType,boolean isOffLine
            ,boolean isWeeklyCourse, String sectionId,String weeklyCourseData) {
        this.activityNew = activity;
        this.classStuType = classStuType;
        this.isOffLine = isOffLine;
        this.isWeeklyCourse = isWeeklyCourse;
        this.sectionId = sectionId;
        this.weeklyCourseData = weeklyCourseData;
    }

    /**
     * Sets up the isFromSelectCourseActivity path. getDataFromNet calls getCourseVideoList with
     * these ids unless from is "全员培训", and jumpVideo forwards them only when from is
     * "MyCourseActivity".
     */
    public GetVideoCategory(BaseActivityNew activity, int classStuType
            , String from, boolean isFromSelectCourseActivity
            , String classStuId, String deptEmpId, String memberCourseId
            , String coursePackId, String logtype, boolean drag_switch
            , boolean isValid, boolean isDownload, boolean isShowHandout, boolean mijuan) {
        this.from = from;
        this.classStuType = classStuType;
        this.isFromSelectCourseActivity = isFromSelectCourseActivity;
        this.classStuId = classStuId;
        this.deptEmpId = deptEmpId;
        this.memberCourseId = memberCourseId;
        this.coursePackId = coursePackId;
        this.activityNew = activity;
        this.logtype = logtype;
        this.drag_switch = drag_switch;
        this.isValid = isValid;
        this.isDownload = isDownload;
        this.isShowHandout = isShowHandout;
        this.mijuan = mijuan;

        getDataFromNet();
    }

    /**
     * Set by the constructor below and forwarded by the "全员培训" branch of jumpVideo; stuCourseId
     * and year are also query arguments of getFullVideos.
     */
    private String stuCourseId;
    private String year;
    private boolean classStatus;
    private int playSwitch;//playSwitch(1,允许切换视频,0禁止)
    private boolean needFaceRecognition;//定期人脸验证-弹窗验证
    /**
     * Sets up the staff-wide path when from is "全員培训"; isDeptCourse stays false, so getDataFromNet
     * calls getFullVideos with coursePackId, stuCourseId and year.
     */
    public GetVideoCategory(BaseActivityNew activity,
                            String from,
                            String coursePackId,
                            String stuCourseId,
                            String year,
                            String lastStuHoursDetailId,
                            int classStuType,
                            boolean classStatus,
                            int playSwitch,
                            boolean videoMoniter,
                            boolean needFaceRecognition) {
        this.from = from;
        this.coursePackId = coursePackId;
        this.stuCourseId = stuCourseId;
        this.year = year;
        this.activityNew = activity;
        this.lastStuHoursDetailId = lastStuHoursDetailId;
        this.classStuType = classStuType;
        this.classStatus = classStatus;
        this.playSwitch = playSwitch;
        this.videoMoniter = videoMoniter;
        this.needFaceRecognition = needFaceRecognition;
        getDataFromNet();
    }

    /**
     * With from set to "全员培训" and isDeptCourse true, this fetches through getVideoListFullStaff.
     * configValue, isDetectLive and the other options are only forwarded to the player by
     * jumpVideo.
     */
    public GetVideoCategory(BaseActivityNew activity,
                            String from,
                            boolean isDeptCourse,
                            String configValue,
                            String bitRate,
                            boolean isDetectLive,
                            boolean needFaceRecognition,
                            boolean videoMoniter,
                            String lastStuHoursDetailId,
                            int classStuType,
                            int playSwitch) {
        this.from = from;
        this.isDeptCourse = isDeptCourse;
        this.activityNew = activity;
        this.configValue = configValue;
        this.bitRate = bitRate;
        this.isDetectLive = isDetectLive;
        this.needFaceRecognition = needFaceRecognition;
        this.videoMoniter = videoMoniter;
        this.lastStuHoursDetailId = lastStuHoursDetailId;
        this.classStuType = classStuType;
        this.playSwitch = playSwitch;
        getDataFromNet();
    }

    private String configValue;//配置:第一个如果为1的话，表示显示工具栏中的“讲义”，下标为0的是讲义说明，转码
    private boolean isDetectLive;//是否隐藏侦测按钮
    private boolean isDeptCourse;//是否是部门全员课程


    /**
     * Picks the request. "全员培训" leads to getVideoListFullStaff or getFullVideos depending on
     * isDeptCourse; otherwise isFromSelectCourseActivity leads to getCourseVideoList; everything
     * else goes to getVideoList with an empty coursePackId and courseNature "0". It reads fields,
     * so each constructor calls it only after assigning them all.
     */
    private void getDataFromNet() {
        LogUtilSF.e("from="+from+"   isFromSelectCourseActivity="+isFromSelectCourseActivity);
        if (!Utils.isEmptyStr(from)&&from.equals("全员培训")) {
            if (isDeptCourse){
                getVideoListFullStaff(LocalModle.getdeptEmpId());
            }else {
                getFullVideos(LocalModle.getdeptEmpId(), coursePackId, stuCourseId, year);
            }
        } else if(isFromSelectCourseActivity){
            getCourseVideoList(LocalModle.getMemberId(), classStuId, deptEmpId, memberCourseId,coursePackId);
        }else{
            getVideoList(LocalModle.getClassStuID(), "", "0");
        }
    }

    /**
     * 当平台配置视频运营商字段（videoSourceType） 的值为 4 必须使用HW视频
     * @param ccidHasNull 返回的课程章节中，是否有ccid为空的视频
     */
    public void gotoPlayVideo(String dataJson,String vvid,String vid,boolean ccidHasNull){
        // Maps to the videoSource extra. 4 gives 1 and 3 gives 0 outright. 1 gives 1 only when
        // both vvid and vid are empty, otherwise 0. Any other value gives 1 when every section has
        // a ccid and 0 otherwise; for example, type 2 with one section missing a ccid gives 0.
        Integer videoSourceType = LocalModle.getVideoSourceType();
        if (videoSourceType==4){
            jumpVideo(dataJson,1);
        }else {
            if (videoSourceType==3){//必须使用cc视频线路
                jumpVideo(dataJson,0);
            }else if (videoSourceType==1){
                if (Utils.isEmptyStr(vvid)&&Utils.isEmptyStr(vid)){
                    jumpVideo(dataJson,1);
                }else {
                    jumpVideo(dataJson,0);
                }
            }else {
                if (!ccidHasNull){
                    jumpVideo(dataJson,1);
                }else {
                    jumpVideo(dataJson,0);
                }
            }
        }
    }

    /**
     * Skips the catalog: data is null, so any branch that calls LocalModle.setVideoCatalog stores
     * null. Only 1 maps to source 1; every other number maps to 0.
     */
    public void gotoPlayVideo(int videoSourceType){//只进入视频线路
        if (videoSourceType==1){
            jumpVideo(null,1);
        }else {
            jumpVideo(null,0);
        }
    }

    /**
     * Builds and starts the player intent in three steps. It picks the host with the same
     * condition as the loading dialog, adds extras for the first matching branch (the weekly check
     * first, then each from value in turn), and launches with request code 110 through the
     * matching host.
     */
    private void jumpVideo(String data, int videoSource){
        Intent intent;
        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                ||isFromSelectCourseActivity) {
            intent = new Intent(activityNew, VideoPlayerActivity.class);
        }else{
            intent = new Intent(activity, VideoPlayerActivity.class);
        }
        intent.putExtra("classStuType", classStuType);
        // Checked before the from branches and requires an empty from, so a weekly instance never
        // reaches a named branch. It marks playback as offline and passes the weekly JSON as data.
        if (Utils.isEmptyStr(from)&&isWeeklyCourse){//周推
            intent.putExtra("isOffLine",true);
            intent.putExtra("isWeeklyCourse",true);//周推
            intent.putExtra("sectionId",sectionId);
            intent.putExtra("data",weeklyCourseData);
            intent.putExtra("videoSource", videoSource);
        }else if (!Utils.isEmptyStr(from) && from.equals("全员培训")) {//全员培训
            intent.putExtra("isDeptCourse",isDeptCourse);
            intent.putExtra("from", from);
            intent.putExtra("coursePackId", coursePackId);
            intent.putExtra("configValue", configValue);
            intent.putExtra("lastStuHoursDetailId", lastStuHoursDetailId);
            intent.putExtra("bitRate", bitRate);
            intent.putExtra("isDetectLive", isDetectLive);
            intent.putExtra("needFaceRecognition", needFaceRecognition);
            intent.putExtra("isMoniter", videoMoniter);
            intent.putExtra("stuCourseId", stuCourseId);
            intent.putExtra("year", year);
            intent.putExtra("classStatus", classStatus);
            intent.putExtra("playSwitch", playSwitch);
            intent.putExtra("videoSource", videoSource);
            //把目录数据存到本地
            LocalModle.setVideoCatalog(data);
        }else if (!Utils.isEmptyStr(from)&&from.equals("HomeFragment")) {
            // This branch resets the stored quanyuan flag to false before launching.
            LocalModle.setQuanyuan(false);
            LogUtilSF.e("三岗三岗三岗三岗");
            //首页推荐课程，直接播放视频的
            intent.putExtra("lastStuHoursDetailId", lastStuHoursDetailId);
            intent.putExtra("from", from);
            intent.putExtra("bitRate", bitRate);
            intent.putExtra("isSangang", isSangang);
            intent.putExtra("isJiLinHumanSociety", isJiLinHumanSociety);
            intent.putExtra("isMoniter", videoMoniter);
            intent.putExtra("drag_switch", drag_switch);
            intent.putExtra("videoSource", videoSource);
            //把目录数据存到本地
            LocalModle.setVideoCatalog(data);
        } else if (!Utils.isEmptyStr(from) && from.equals("MyCourseActivity")) {
            intent.putExtra("from", from);
            intent.putExtra("classStuId", classStuId);
            intent.putExtra("deptEmpId", deptEmpId);
            intent.putExtra("memberCourseId", memberCourseId);
            intent.putExtra("coursePackId", coursePackId);
            intent.putExtra("logtype", logtype);
            intent.putExtra("drag_switch", drag_switch);
            intent.putExtra("isValid", isValid);
            intent.putExtra("isDownload", isDownload);
            intent.putExtra("isShowHandout", isShowHandout);
            intent.putExtra("mijuan", mijuan);
            intent.putExtra("videoSource", videoSource);
            //把目录数据存到本地
            LocalModle.setVideoCatalog(data);
        } else  if (!Utils.isEmptyStr(from) && from.equals("SelectCourseActivity")) {
            intent.putExtra("from", from);
            intent.putExtra("classCourseId", classCourseId);
            intent.putExtra("lastStuHoursDetailId", lastStuHoursDetailId);
            intent.putExtra("videoSource", videoSource);

            //把目录数据存到本地
            LocalModle.setVideoCatalog(data);
        }else  if (!Utils.isEmptyStr(from) && from.equals("mydownloadfragment")) {
            intent.putExtra("isOffLine",true);
            intent.putExtra("from", from);
            // Uses the field that holds the offline JSON, not the data parameter, which
            // gotoPlayVideo(int) passes as null.
            intent.putExtra("data", this.data);
            intent.putExtra("videoSource", videoSource);
        }
        // The launch host follows the same condition used to build the intent above.
        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                ||isFromSelectCourseActivity) {
            activityNew.startActivityForResult(intent, 110);
        } else {
            // SelectCourseActivity and offline runs launch plainly. All other BaseActivity cases
            // use startVidepPlayerActivityForResult, whose flag is true only when monitoring is on
            // and LocalModle reports the face-info policy as unread.
            if (!Utils.isEmptyStr(from) && from.equals("SelectCourseActivity")||isOffLine){
                activity.startActivityForResult(intent, 110);
            }else {
                activity.startVidepPlayerActivityForResult(intent, 110
                        , videoMoniter && !LocalModle.hasReadFaceInfoPolicy());
            }
        }
    }

    /**
     * Requests the staff-wide course for a department employee. The response is a flat list of
     * sections, not chapters, so the checks below work on the list directly.
     */
    public void getVideoListFullStaff(String deptEmpId) {
        RetrofitFactory.getInstance().getPublicCourseAll(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.showLoadingDialog("");
                        } else {
                            activity.showLoadingDialog("");
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SectionEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SectionEntity> publicCourseEntities) {
                        // An empty list returns without opening the player or showing any message.
                        if (Utils.isEmptyList(publicCourseEntities)) return;
                        boolean ccidHasNull = false;
                        // Stops at the first section with an empty ccid; for ccids [a, "", c] the
                        // flag becomes true at the second section and c is never checked.
                        for (SectionEntity publicCourseEntity:publicCourseEntities){
                            if (Utils.isEmptyStr(publicCourseEntity.ccid)){
                                ccidHasNull = true;
                                break;
                            }
                        }
                        // Serializes the whole list as the catalog and passes the first section's
                        // vVID and vvid as the vvid and vid arguments.
                        gotoPlayVideo(GsonUtil.parseTypeToString(publicCourseEntities)
                               , publicCourseEntities.get(0).vVID, publicCourseEntities.get(0).vvid
                               , ccidHasNull);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.dismissLoadingDialog();
                        } else {
                            activity.dismissLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Loads the chapter catalog for a class student; the member id is read from LocalModle rather
     * than passed in.
     */
    public void getVideoList(String classStuId, String coursePackId, String courseNature) {
        RetrofitFactory.getInstance()
                .getVideoList(classStuId, coursePackId, LocalModle.getMemberId(), courseNature)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.showLoadingDialog("");
                        } else {
                            activity.showLoadingDialog("");
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        if (listEntity!=null){
                            // Requires a non-null coursePackId, a non-empty chapter list and a
                            // non-empty first chapter; otherwise no player opens and no message is
                            // shown. Later chapters are not checked for emptiness, and the scan
                            // just passes over empty ones.
                            if (listEntity.coursePackId != null && !Utils.isEmptyList(listEntity.chapters)
                                    && !Utils.isEmptyList(listEntity.chapters.get(0).sections)) {
                                boolean ccidHasNull = false;
                                // The labeled break leaves both loops at the first empty ccid
                                // found in any chapter.
                                lo: for (VideoListEntity.ChaptersBean chaptersBean:listEntity.chapters){
                                    for(SectionEntity section:chaptersBean.sections){
                                        if (Utils.isEmptyStr(section.ccid)){
                                            ccidHasNull = true;
                                            break lo;
                                        }
                                    }
                                }
                                gotoPlayVideo(GsonUtil.parseTypeToString(listEntity)
                                        , listEntity.chapters.get(0).sections.get(0).vVID
                                        , listEntity.chapters.get(0).sections.get(0).vvid, ccidHasNull);
                            }
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.dismissLoadingDialog();
                        } else {
                            activity.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void valueMessage(String mes) {
                        ToastUtils.show(mes);
                    }
                });
    }

    /**
     * Same flow as getVideoList, but for the staff-wide course path and without the coursePackId
     * check on the response.
     */
    public void getFullVideos(String deptEmpId, String coursePackId, String stuCourseId, String year) {
        RetrofitFactory.getInstance().getPatyStudy(deptEmpId, coursePackId, stuCourseId, year)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.showLoadingDialog("");
                        } else {
                            activity.showLoadingDialog("");
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        if (listEntity!=null){
                            if (!Utils.isEmptyList(listEntity.chapters)
                                    && !Utils.isEmptyList(listEntity.chapters.get(0).sections)) {
                                boolean ccidHasNull = false;
                                lo: for (VideoListEntity.ChaptersBean chaptersBean:listEntity.chapters){
                                    for(SectionEntity section:chaptersBean.sections){
                                        if (Utils.isEmptyStr(section.ccid)){
                                            ccidHasNull = true;
                                            break lo;
                                        }
                                    }
                                }
                                gotoPlayVideo(GsonUtil.parseTypeToString(listEntity)
                                        , listEntity.chapters.get(0).sections.get(0).vVID
                                        , listEntity.chapters.get(0).sections.get(0).vvid, ccidHasNull);
                            }
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.dismissLoadingDialog();
                        } else {
                            activity.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void valueMessage(String mes) {
                        ToastUtils.show(mes);
                    }
                });
    }

    /**
     * Chapter catalog for the isFromSelectCourseActivity path. Unlike the other two chapter
     * requests it does not override valueMessage, so this class shows no toast for it.
     */
    public void getCourseVideoList(String memberId,String classStuId,String deptEmpId,String memberCourseId,String coursePackId){
        RetrofitFactory.getInstance().getCourseVideoList(memberId, classStuId, deptEmpId
                , memberCourseId,coursePackId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.showLoadingDialog("");
                        } else {
                            activity.showLoadingDialog("");
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver< VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess( VideoListEntity listEntity) {
                        // One early return covers the null and empty checks; an empty first
                        // chapter stops playback even if later chapters have sections.
                        if (listEntity == null || Utils.isEmptyList(listEntity.chapters)
                                || Utils.isEmptyList(listEntity.chapters.get(0).sections)) return;
                        boolean ccidHasNull = false;
                        lo: for (VideoListEntity.ChaptersBean chaptersBean:listEntity.chapters){
                            for(SectionEntity section:chaptersBean.sections){
                                if (Utils.isEmptyStr(section.ccid)){
                                    ccidHasNull = true;
                                    break lo;
                                }
                            }
                        }
                        // The catalog JSON becomes jumpVideo's data parameter, which the
                        // MyCourseActivity branch stores through LocalModle when from has that
                        // value.
                        gotoPlayVideo(GsonUtil.parseTypeToString(listEntity)
                                , listEntity.chapters.get(0).sections.get(0).vVID
                                , listEntity.chapters.get(0).sections.get(0).vvid, ccidHasNull);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!Utils.isEmptyStr(from) && from.equals("全员培训")||isWeeklyCourse
                                ||isFromSelectCourseActivity) {
                            activityNew.dismissLoadingDialog();
                        } else {
                            activity.dismissLoadingDialog();
                        }
                    }

                });
    }
}
