/*
 * Declares the app's HTTP API as a Retrofit interface: each method stands for one endpoint, and
 * its annotations choose the verb, the path and how the arguments are encoded (form fields, query
 * parameters, path segments, JSON bodies or multipart parts). Retrofit generates the
 * implementation at runtime, so the interface keeps no state and puts no order on calls. Every
 * method except getRankingBitmap and getVerificationImage returns an RxJava Observable whose item
 * is a BaseEntity or BaseEntity2 envelope around the decoded entity. Several endpoints are reached
 * by more than one method, and the method called decides both the fields sent and the type the
 * response is decoded into.
 */
package com.talrodor.liangongbao.common.network.retroft;

import com.talrodor.liangongbao.entity.AnswerDetailEntity;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.AreaRankEntity;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.entity.RedPacketsDetailEntity;
import com.talrodor.liangongbao.common.entity.EdtEnterpriseInfoEntity;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.common.entity.AddSubEntity;
import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.AuthenticationEntity;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.BaseEntity2;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.CerDetailEntity;
import com.talrodor.liangongbao.common.entity.CertificateListEntity;
import com.talrodor.liangongbao.common.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.common.entity.CouserPackEntity;
import com.talrodor.liangongbao.common.entity.DailyStudyEntity;
import com.talrodor.liangongbao.common.entity.DefinitionEntity;
import com.talrodor.liangongbao.common.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.common.entity.DeptEmpInfo;
import com.talrodor.liangongbao.common.entity.DeptnatureEntity;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.GameCourseEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.HumanSocEntiy;
import com.talrodor.liangongbao.common.entity.IndustryEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailDailyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailMonthlyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailNewsEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailWeeklyEntity;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.common.entity.KnowledgeContestQuestionEntity;
import com.talrodor.liangongbao.common.entity.LayoutEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.entity.LiveLogEntity;
import com.talrodor.liangongbao.common.entity.LookFaceEntity;
import com.talrodor.liangongbao.common.entity.MyCourseEntity;
import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.entity.PersonType;
import com.talrodor.liangongbao.common.entity.PersonalRankEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.PracticeAnswerEntity;
import com.talrodor.liangongbao.common.entity.ProofEntity;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.common.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.SafetyMonthVersion;
import com.talrodor.liangongbao.common.entity.SamplePracticeEntity;
import com.talrodor.liangongbao.common.entity.SampleProofEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.common.entity.ShareImgEntity;
import com.talrodor.liangongbao.common.entity.SignEntity;
import com.talrodor.liangongbao.common.entity.StartLiveWatchEntity;
import com.talrodor.liangongbao.common.entity.StudyRateEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.common.entity.UpdateAppEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VerCodeEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.common.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.entity.month.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.common.entity.month.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.common.entity.month.MoonBean;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;
import com.talrodor.liangongbao.common.realname.IdentityEducationEntity;
import com.talrodor.liangongbao.common.realname.RealNmeEntity;
import com.talrodor.liangongbao.common.signature.DigitalSignaturePo;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntity;
import com.talrodor.liangongbao.home.entity.CcVideoInfo;
import com.talrodor.liangongbao.home.entity.ConsultBean;
import com.talrodor.liangongbao.home.entity.CourseMarketEntity;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.home.entity.SanGangBannerEntity;
import com.talrodor.liangongbao.home.entity.WxLoginEntity;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.mine.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.mine.entity.FindCourseEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.MyCouponEntity;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.mine.entity.PdfEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;
import com.talrodor.liangongbao.mine.entity.WeakPwModify;
import com.talrodor.liangongbao.mine.entity.WxBindPo;
import com.talrodor.liangongbao.questions.entity.Bean;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.entity.ExerciseOfQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.JLExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;
import com.talrodor.liangongbao.questions.entity.MonthBean;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MoonBean2;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;
import com.talrodor.liangongbao.questions.entity.QuesSearchResultEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.SpecialBean;
import com.talrodor.liangongbao.questions.entity.WeeklyResultEntity;
import com.talrodor.liangongbao.study.entity.CheckInClockInEntity;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.study.entity.CheckQuesVersionPo;
import com.talrodor.liangongbao.study.entity.CheckResultPo;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.entity.NoticeLearnTypeEntity;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;
import com.talrodor.liangongbao.study.entity.TestListEntity;
import com.talrodor.liangongbao.study.entity.TodaySignEntity;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;
import com.talrodor.liangongbao.videoplay.entity.SxChapterEntity;
import com.talrodor.liangongbao.videoplay.entity.VideoStartPo;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiService {

    //登陆
    @FormUrlEncoded
    @POST("user/ui3/loginByPassword.do")
    Observable<BaseEntity<LoginByPasswordEntity>> loginByPassword(@Field("userName") String userName, @Field("password") String password);

    //登陆
    @FormUrlEncoded
    @POST("user/ui3/loginByMobile.do")
    Observable<BaseEntity<LoginByPasswordEntity>> logins(@Field("mobile") String mobile, @Field("checkCode") String pwd);

    @FormUrlEncoded
    @POST("dept/ReadNotice.do")
    Observable<BaseEntity<String>> readNotice(@Field("deptEmpId") String deptEmpId,@Field("noticeId")String noticeId);

    /**
     * Each map entry becomes one form field, and its value is turned into text by the converter's
     * string conversion (toString by default). Retrofit throws IllegalArgumentException while
     * building the request if the map, a key or a value is null. Callers must therefore drop
     * absent entries rather than put nulls in.
     */
    @FormUrlEncoded
    @POST("logon/saveLogin.do")
    Observable<BaseEntity<String>> postLoginInfo(@FieldMap Map<String, Object> params);

    /**
     * A PUT that carries only query parameters. Retrofit gives a body-carrying verb with no
     * declared body an empty body. The payload is read as a BaseEntity2 nested inside the
     * BaseEntity envelope, so callers unwrap twice.
     */
    @PUT("dept/v1/notice/readCount")
    Observable<BaseEntity<BaseEntity2>> readCount(@Query("id")String id, @Query("deptEmpId") String deptEmpId);

    //退出
    @FormUrlEncoded
    @POST("logon/log.do")
    Observable<BaseEntity<String>> loginOut(@FieldMap Map<String, String> params);

    //通过挑战码登录
    @GET("user/ui3/loginByToken.do")
    Observable<BaseEntity<LoginByPasswordEntity>> loginOneKey(@Query("loginToken") String loginToken);

    //新用户注册
    @FormUrlEncoded
    @POST("user/register.do")
    Observable<BaseEntity<LoginByPasswordEntity>> newUserRegister(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("password") String password);

    //用户注册
    @FormUrlEncoded
    @POST("user/getCode.do")
    Observable<BaseEntity<String>> register(@Field("idCard") String mobile, @Field("mobile") String date);

    /**
     * The Java parameter names do not reach the wire. The third argument is sent as checkCode
     * whatever it is called in Java, and any null among the four values is simply left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("user/bind.do")
    Observable<BaseEntity<BindMobileEntity>> bindMobile(@Field("idCard") String idCard, @Field("mobile") String mobile, @Field("checkCode") String hn, @Field("memberId") String memberId);

    //获取学员信息等信息
    @FormUrlEncoded
    @POST("user/findUser.do")
    Observable<BaseEntity<AuthenticationEntity>> findUser(@Field("memberId") String memberId);

    //获取在岗人员资格证书
    @FormUrlEncoded
    @POST("emp/getCertificateDetails.do")
    Observable<BaseEntity<CerDetailEntity>> getCertificateDetails(@Field("classStuId") String classStuId);

    /**
     * The numeric source is written as its decimal text (source 2 becomes source=2). The four
     * device strings are sent as they are; a null one is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/experienceLogin.do")
    Observable<BaseEntity<UserInfoEntity>> experienceLogin(@Field("classStuId") String classStuId, @Field("source") int source,@Field("phoneModel") String phoneModel,@Field("deviceModel")String deviceModel,@Field("phoneVersion")String phoneVersion,@Field("screenPixels")String screenPixels);

    //获取证明类型
    @FormUrlEncoded
    @POST("emp/getProofList.do")
    Observable<BaseEntity<List<CertificateListEntity>>> getProofList(@Field("deptEmpId") String deptEmpId);

    /**
     * Decodes into the same SureInfoEntity as confirmGenerateProof below. This one posts a single
     * form field, while confirmGenerateProof sends three query parameters on a GET.
     */
    @FormUrlEncoded
    @POST("emp/confirmInfo.do")
    Observable<BaseEntity<SureInfoEntity>> sureInfo(@Field("deptEmpId") String deptEmpId);

    //确认申请
    @GET("emp/confirmGenerateProofNew.do")
    Observable<BaseEntity<SureInfoEntity>> confirmGenerateProof(@Query("deptEmpId") String deptEmpId, @Query("coursePackId") String coursePackId, @Query("stuCourseId") String stuCourseId);
    /**
     * Only a plain string payload comes back from this call, so any proof details must be fetched
     * separately, for example through getProofList.
     */
    @FormUrlEncoded
    @POST("emp/generateProof.do")
    Observable<BaseEntity<String>> generateProof(@Field("deptEmpId") String deptEmpId);


    /**
     * The time argument is URL-encoded and appended as a query parameter. A null time is dropped,
     * which leaves a bare GET of class/checkTime.
     */
    @GET("class/checkTime")
    Observable<BaseEntity<String>> getTime(@Query("time") String time);

    /**
     * Both ids are form fields. The response is a list, so a server answer with no courses arrives
     * as an empty or null list inside the envelope, depending on how the converter treats it.
     */
    @FormUrlEncoded
    @POST("class/course.do")
    Observable<BaseEntity<List<SelectCourseEntity>>> getCourses(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //获取全员制课程
    @FormUrlEncoded
    @POST("online/study.do")
    Observable<BaseEntity<VideoListEntity>> getFullStaffVideoList(@Field("deptEmpId") String deptEmpId, @Field("type") String type);

    //获取全员制课程包（按年度）
    @FormUrlEncoded
    @POST("online/patyStudy.do")
    Observable<BaseEntity<VideoListEntity>> getPatyStudy(@Field("deptEmpId") String deptEmpId, @Field("coursePackId") String coursePackId, @Field("stuCourseId") String stuCourseId, @Field("year") String year);

    //获取派单课程
    @GET("course/study.do")
    Observable<BaseEntity<VideoListEntity>> getCourseVideoList(@Query("memberId") String memberId, @Query("classStuId") String classStuId, @Query("deptEmpId") String deptEmpId, @Query("memberCourseId") String memberCourseId, @Query("coursePackId") String coursePackId);

    //获取运营专区课程
    @FormUrlEncoded
    @POST("video/operationCourse.do")
    Observable<BaseEntity<List<PublicCourseEntity>>> getOperationCourse(@Field("classStuId") String classStuId);


    /**
     * Both ids travel as query parameters on a GET. A null one is removed from the URL rather than
     * sent as an empty value.
     */
    @GET("cs/getCustomerService")
    Observable<BaseEntity<String>> getCustomerService(@Query("memberId") String memberId,@Query("classStuId") String classStuId);


    /**
     * The int type is sent as decimal text. The path lives under server/layout with no .do suffix,
     * the same as the other layout endpoints further down.
     */
    @FormUrlEncoded
    @POST("server/layout/publicCourse")
    Observable<BaseEntity<List<PublicCourseEntity>>> getPublicCourse(@Field("memberId") String memberId, @Field("type") int type);

    //获取公开课课程框
    @FormUrlEncoded
    @POST("course/xukuangCourse.do")
    Observable<BaseEntity<List<SectionEntity>>> getPublicCourseAll(@Field("deptEmpId") String deptEmpId);

    /**
     * An overload of getPublicCourseAll, resolved by argument count at compile time. The
     * one-argument form posts to course/xukuangCourse.do and yields SectionEntity items. This
     * two-argument form posts to online/studyType.do and yields PublicCourseEntityAll items, so
     * adding or removing the type argument changes both the endpoint and the response shape.
     */
    @FormUrlEncoded
    @POST("online/studyType.do")
    Observable<BaseEntity<List<PublicCourseEntityAll>>> getPublicCourseAll(@Field("deptEmpId") String deptEmpId, @Field("type") String type);

    //获取看视频提示
    @FormUrlEncoded
    @POST("video/isPhoto.do")
    Observable<BaseEntity<TakePhotoEntity>> getIsTakePhoto(@Field("classStuId") String classStuId);

    //人脸识别
    @FormUrlEncoded
    @POST("face/checkIn.do")
    Observable<BaseEntity<FaceSiginResultEntity>> faceSiginResult(@Field("classStuId") String classStuId);

    /**
     * Shares exam/startExam.do with getMemberExam, and both decode List<ExamInfoEntity>. This
     * variant sends only ruleId, memberExamId and classStuId. getMemberExam also sends version,
     * memberId, deptEmpId and a boxed isHighFrequency, which is omitted when null.
     */
    @FormUrlEncoded
    @POST("exam/startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getExamInfo(@Field("ruleId") String ruleId, @Field("memberExamId") String memberExamId, @Field("classStuId") String classStuId);

    //在线考试入口
    @FormUrlEncoded
    @POST("exam/startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getMemberExam(@Field("version") String version, @Field("classStuId") String classStuId, @Field("ruleId") String ruleId, @Field("memberExamId") String memberExamId, @Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("isHighFrequency") Integer isHighFrequency);

    /**
     * The deptEmpId fills a path segment after the .do part. Retrofit percent-encodes path values,
     * so a slash inside it becomes %2F instead of a new segment, and a null value throws
     * IllegalArgumentException when the request is built.
     */
    @GET("tsky/task/monthExam.do/{deptEmpId}")
    Observable<BaseEntity<List<MyScoreEntity.MyScoreBean>>> monthlyExam(@Path("deptEmpId") String deptEmpId);

    /**
     * One path value and two query values. A null memberExamId or ruleId is dropped from the
     * query, but a null classStuId makes Retrofit throw before any request is sent.
     */
    @GET("exam/checkHighFrequency/{classStuId}")
    Observable<BaseEntity<String>> checkHighFrequency(@Path("classStuId") String classStuId, @Query("memberExamId") String memberExamId, @Query("ruleId") String ruleId);

    //在线考试入口
    @FormUrlEncoded
    @POST("exam/onlineExamNew.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> onlineExamAll(@Field("deptEmpId") String deptEmpId, @Field("examId") String examId, @Field("activityId") String activityId);

    /**
     * Uses the same URL template as onlineInfos. This one adds stuCourseId and reads
     * List<ExamInfoEntity>; onlineInfos leaves stuCourseId out and reads
     * List<OnlineExamInfoEntity>.
     */
    @GET("exam/pahy/{deptEmpId}/onlineExamNew.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> fullOnlineExamAll(@Path("deptEmpId") String deptEmpId, @Query("examId") String examId, @Query("coursePackId") String coursePackId, @Query("stuCourseId") String stuCourseId);

    //在线考试入口
    @FormUrlEncoded
    @POST("exam/isExam.do")
    Observable<BaseEntity<IsExamEntity>> isExam(@Field("deptEmpId") String deptEmpId, @Field("activityId") String activityId);

    //在线考试入口
    @GET("exam/pahy/{deptEmpId}/isExam.do")
    Observable<BaseEntity<IsExamEntity>> isFullOnlineExam(@Path("deptEmpId") String deptEmpId, @Query("coursePackId") String coursePackId, @Query("stuCourseId") String stuCourseId);

    /**
     * getPreviews and getExamErrors send the same two fields and decode the same
     * List<ExamErrorsEntity>; only the path differs. examWrongQuestion further down reads the same
     * type through a GET keyed by examId alone.
     */
    @FormUrlEncoded
    @POST("exam/preview.do")
    Observable<BaseEntity<List<ExamErrorsEntity>>> getPreviews(@Field("examId") String examId, @Field("memberId") String memberId);

    /**
     * Same request shape as getPreviews; only the exam/getExamErrors.do path tells the two apart.
     */
    @FormUrlEncoded
    @POST("exam/getExamErrors.do")
    Observable<BaseEntity<List<ExamErrorsEntity>>> getExamErrors(@Field("examId") String examId, @Field("memberId") String memberId);

    /**
     * The payload is a bare list of strings with no wrapping entity.
     */
    @FormUrlEncoded
    @POST("exam/findExamPoin.do")
    Observable<BaseEntity<List<String>>> getFindExamPoin(@Field("examId") String examId);

    //在线考试入口
    @GET("exam/pahy/{deptEmpId}/onlineExamNew.do")
    Observable<BaseEntity<List<OnlineExamInfoEntity>>> onlineInfos(@Path("deptEmpId") String deptEmpId, @Query("examId") String examId, @Query("coursePackId") String coursePackId);

    //线上考试入口
    @FormUrlEncoded
    @POST("exam/onlineExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> onlineExam(@Field("classStuId") String classStuId, @Field("examId") String examId);

    //在线考试入口
    @GET("exam/pahy/{deptEmpId}/onlineExamInfoNew.do")
    Observable<BaseEntity<OnlineExamInfoEntity>> fullOnlineExamInfo(@Path("deptEmpId") String deptEmpId, @Query("coursePackId") String coursePackId, @Query("year") String year, @Query("stuCourseId") String stuCourseId);

    //在线考试入口
    @FormUrlEncoded
    @POST("exam/onlineExamInfoNew.do")
    Observable<BaseEntity<OnlineExamInfoEntity>> onlineExamInfoAll(@Field("deptEmpId") String deptEmpId, @Field("activityId") String activityId);

    //线上考试入口
    @FormUrlEncoded
    @POST("exam/onlineExamInfo.do")
    Observable<BaseEntity<OnlineExamInfoEntity>> onlineExamInfo(@Field("classStuId") String classStuId);


    //模拟考试入口
    @FormUrlEncoded
    @POST("user/registExamActivity.do")
    Observable<BaseEntity<String>> registExamActivity(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType, @Field("areaCode") String areaCode);

    //模拟考试入口
    @FormUrlEncoded
    @POST("user/new_registExamActivity.do")
    Observable<BaseEntity<MockEntity>> getMockFree(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType, @Field("areaCode") String areaCode);

    //模拟考试入口
    @FormUrlEncoded
    @POST("exam/cse_info.do")
    Observable<BaseEntity<List<MockZhuAnInfoEntity>>> getMockTestInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * getStuExamInfo and getTestInfo both decode MockInfoEntity. This one is keyed only by
     * classStuId; getTestInfo sends memberId plus the qualification, job class, operation item,
     * exam type and area codes.
     */
    @FormUrlEncoded
    @POST("custom/findStuExamInfo.do")
    Observable<BaseEntity<MockInfoEntity>> getStuExamInfo(@Field("classStuId") String classStuId);


    //模拟考试申请入口
    @FormUrlEncoded
    @POST("exam/info.do")
    Observable<BaseEntity<MockInfoEntity>> getTestInfo(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType, @Field("areaCode") String areaCode);

    //模拟考试入口
    @FormUrlEncoded
    @POST("exam/cse_startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getZhuAnExamInfo(@Field("ruleId") String ruleId, @Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * checkType is an int and is written as decimal text. getWxIdentifyCode sends exactly the same
     * four fields to a different path, so the method called picks the server-side flow.
     */
    @FormUrlEncoded
    @POST("activity/checkCodeNew.do")
    Observable<BaseEntity<String>> getIdentifyCode(@Field("mobile") String mobile, @Field("ip") String ip, @Field("codecode") String codecode, @Field("checkType") int checkType);

    //获取公告
    @FormUrlEncoded
    @POST("dept/notice.do")
    Observable<BaseEntity<List<DeptNoticeEntity>>> getDeptNotice(@Field("deptEmpId") String deptEmpId, @Field("type") int type);

    /**
     * Field set identical to getIdentifyCode; only activity/getCheckCodeNew.do differs.
     */
    @FormUrlEncoded
    @POST("activity/getCheckCodeNew.do")
    Observable<BaseEntity<String>> getWxIdentifyCode(@Field("mobile") String mobile, @Field("ip") String ip, @Field("codecode") String codecode, @Field("checkType") int checkType);

    /**
     * Same path, same two fields and same BindWxEntity result as bindWx near the end of the
     * interface, so either method produces the same request.
     */
    @FormUrlEncoded
    @POST("weChat/getInfo.do")
    Observable<BaseEntity<BindWxEntity>> getWxInfo(@Field("token") String token, @Field("openid") String openid);


    /**
     * Returns every bind record as a list. mergeBind and bindWxByCode each return a single
     * WxBindPo.
     */
    @GET("weChat/getBindList")
    Observable<BaseEntity<List<WxBindPo>>> getBindList(@Query("memberId") String memberId);

    /**
     * All three values are query parameters on a GET, and a null one is left out of the URL.
     */
    @GET("weChat/mergeBind")
    Observable<BaseEntity<WxBindPo>> mergeBind(@Query("memberId") String memberId, @Query("openId") String openId, @Query("type") String type);

    /**
     * checkType here is a String query parameter, whereas getIdentifyCode sends checkType as an
     * int form field. Callers pass the text form, for example "1", here.
     */
    @GET("activity/verifyCheckCode.do")
    Observable<BaseEntity<String>> verifyCheckCode(@Query("mobile") String mobile, @Query("checkCode") String checkCode, @Query("checkType") String checkType);

    //修改密码
    @FormUrlEncoded
    @POST("user/modifyPassword.do")
    Observable<BaseEntity<String>> modifyPassword(@Field("pwdKey") String pwdKey, @Field("password") String password, @Field("memberId") String memberId);

    /**
     * Reads the member's area as one AreaEntity. getArea further down posts with no parameters and
     * returns a list of AreaEntity.
     */
    @FormUrlEncoded
    @POST("people/getMemberArea.do")
    Observable<BaseEntity<AreaEntity>> getMemberArea(@Field("memberId") String memberId);

    //修改个人信息
    @FormUrlEncoded
    @POST("user/getUserInfo.do")
    Observable<BaseEntity<ModifyUserInfoEntity>> getModifyUserInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * The second argument, named date in Java, is sent as the password field. A null memberId is
     * omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/setPassword.do")
    Observable<BaseEntity<String>> setPassword(@Field("mobile") String mobile, @Field("password") String date, @Field("memberId") String memberId);

    //快速设置密码
    @FormUrlEncoded
    @POST("user/weakModifyPassword")
    Observable<BaseEntity<WeakPwModify>> modifyWeakPassword(@Field("pwd") String pwd, @Field("againPwd") String againPwd);

    /**
     * wxBindLogin and the three-argument loginByPassword both post to user/pwdLogin.do. This one
     * sends only memberId and decodes LoginByPasswordEntity; the overload decodes UserInfoEntity.
     */
    @FormUrlEncoded
    @POST("user/pwdLogin.do")
    Observable<BaseEntity<LoginByPasswordEntity>> wxBindLogin(@Field("memberId") String memberId);

    /**
     * An overload of loginByPassword. The two-argument form posts userName to
     * user/ui3/loginByPassword.do; these three arguments post username (lower-case n), password
     * and memberId to user/pwdLogin.do and read a different model. The argument count therefore
     * switches the endpoint, the field key and the result type.
     */
    @FormUrlEncoded
    @POST("user/pwdLogin.do")
    Observable<BaseEntity<UserInfoEntity>> loginByPassword(@Field("username") String username, @Field("password") String password, @Field("memberId") String memberId);

    /**
     * Both changeClass overloads post to user/findByStudentChangeData.do and read UserInfoEntity.
     * The int userType is sent as decimal text; this form sends no deptId.
     */
    @FormUrlEncoded
    @POST("user/findByStudentChangeData.do")
    Observable<BaseEntity<UserInfoEntity>> changeClass(@Field("userType") int userType, @Field("memberId") String memberId, @Field("areaCode") String areaCode);

    /**
     * Adds deptId to the same request. Passing null deptId here builds the same form body as the
     * three-argument overload, because Retrofit drops null fields.
     */
    @FormUrlEncoded
    @POST("user/findByStudentChangeData.do")
    Observable<BaseEntity<UserInfoEntity>> changeClass(@Field("userType") int userType, @Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("deptId") String deptId);

    /**
     * All three getMyClazz overloads post to user/findByTrainClassStudent.do. This two-argument
     * form sends memberId and deptId only. The four-argument form adds mobile and areaCode, and
     * the three-argument form sends mobile, memberId and areaCode. Calling the four-argument form
     * with a null deptId produces the same body as the three-argument one.
     */
    @FormUrlEncoded
    @POST("user/findByTrainClassStudent.do")
    Observable<BaseEntity<List<UserInfoEntity.UserBean>>> getMyClazz(@Field("memberId") String memberId, @Field("deptId") String deptId);

    //获取个人在该单位下的的部门
    @FormUrlEncoded
    @POST("user/findByTrainClassStudent.do")
    Observable<BaseEntity<List<UserInfoEntity.UserBean>>> getMyClazz(@Field("mobile") String mobile, @Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("deptId") String deptId);

    //获取个人在该单位下的所有部门
    @FormUrlEncoded
    @POST("user/findByTrainClassStudent.do")
    Observable<BaseEntity<List<UserInfoEntity.UserBean>>> getMyClazz(@Field("mobile") String mobile, @Field("memberId") String memberId, @Field("areaCode") String areaCode);

    /**
     * Lists every EmpBean for a member. changeDept below reads the same element type after
     * switching to the given deptId.
     */
    @FormUrlEncoded
    @POST("emp/findByTrainDeptEmp.do")
    Observable<BaseEntity<List<UserInfoEntity.EmpBean>>> getAllDept(@Field("memberId") String memberId);

    //切换部门
    @FormUrlEncoded
    @POST("emp/changeDeptByMemberId.do")
    Observable<BaseEntity<List<UserInfoEntity.EmpBean>>> changeDept(@Field("memberId") String memberId, @Field("deptId") String deptId);

    //查询单位切换次数
    @FormUrlEncoded
    @POST("emp/changeDeptEmp.do")
    Observable<BaseEntity<ChangeDeptEmpEntity>> changeDeptEmp(@Field("deptEmpId") String deptEmpId);

    //修改个人信息
    @FormUrlEncoded
    @POST("user/modifyMobile.do")
    Observable<BaseEntity<String>> modifyMobile(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("memberId") String memberId);

    //获取个人信息
    @FormUrlEncoded
    @POST("user/getPortrait.do")
    Observable<BaseEntity<PortraitEntity>> getPortrait(@Field("memberId") String memberId);

    //获取广告页
    @GET("advertise/slideImg.do")
    Observable<BaseEntity<List<String>>> getPublicBanner();

    /**
     * A no-argument GET. getPublicBanner above returns bare strings, while this one decodes
     * structured NewBannerEntity items.
     */
    @GET("server/banner/findBannerList")
    Observable<BaseEntity<List<NewBannerEntity>>> getNewPublicBanner();

    /**
     * advertisePicture and advertisefindOrgCustomizedPicture send the same two form fields. The
     * first reads a list of strings from advertise/picture.do; the second reads
     * SanGangBannerEntity items from advertise/findOrgCustomized.do.
     */
    @FormUrlEncoded
    @POST("advertise/picture.do")
    Observable<BaseEntity<List<String>>> advertisePicture(@Field("deptEmpId") String deptEmpId, @Field("classStuId") String classStuId);

    /**
     * Same fields as advertisePicture; only the path and the element type differ.
     */
    @FormUrlEncoded
    @POST("advertise/findOrgCustomized.do")
    Observable<BaseEntity<List<SanGangBannerEntity>>> advertisefindOrgCustomizedPicture(@Field("deptEmpId") String deptEmpId, @Field("classStuId") String classStuId);

    //广告入口
    @GET("dept/banner/list")
    Observable<BaseEntity<List<AdvertisementEntity>>> getAdvertisement(@Query("deptEmpId") String deptEmpId, @Query("type") String type);

    //广告入口
    @GET("dept/banner/list")
    Observable<BaseEntity<List<AdvertisementEntity>>> fullAdvertisePicture(@Query("deptEmpId") String hzxtxydept, @Query("type") String hzxtydept);

    //启动页广告
    @GET("server/startImg/findStartImgN")
    Observable<BaseEntity<List<AdvertisementEntity>>> getAds();

    //每日答题
    @FormUrlEncoded
    @POST("question/getQuestion.do")
    Observable<BaseEntity<DailyStudyEntity>> getDailyStudy(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * Posts deptEmpId alone. The string payload is the whole result, with no entity to decode.
     */
    @FormUrlEncoded
    @POST("advertise/presentation.do")
    Observable<BaseEntity<String>> presentation(@Field("deptEmpId") String deptEmpId);

    //更新app的版本信息
    @FormUrlEncoded
    @POST("system/version.do")
    Observable<BaseEntity<UpdateAppEntity>> getAppVersion(@Field("version") String version, @Field("source") String source);

    /**
     * getConsult and getGoldArea both post memberId alone to a server/layout path. They differ in
     * the path and the element type, ConsultBean or GoldAreaBean.
     */
    @FormUrlEncoded
    @POST("server/layout/news")
    Observable<BaseEntity<List<ConsultBean>>> getConsult(@Field("memberId") String memberId);

    /**
     * Same request shape as getConsult, sent to server/layout/goldArea.
     */
    @FormUrlEncoded
    @POST("server/layout/goldArea")
    Observable<BaseEntity<List<GoldAreaBean>>> getGoldArea(@Field("memberId") String memberId);

    /**
     * The response is a list, so a member linked to several departments receives one DeptEmpInfo
     * per link.
     */
    @FormUrlEncoded
    @POST("system/deptEmpInfo.do")
    Observable<BaseEntity<List<DeptEmpInfo>>> getDeptEmpInfo(@Field("memberId") String memberId);

    /**
     * labelId is a boxed Long, so a null leaves the field out and 12 is sent as labelId=12. The
     * matching removal, getdelStuLabel, takes a JSON body instead of form fields.
     */
    @FormUrlEncoded
    @POST("server/news/addStuLabel")
    Observable<BaseEntity<String>> getAddStuLabel(@Field("memberId") String memberId, @Field("labelId") Long labelId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("server/news/delStuLabel")
    Observable<BaseEntity<String>> getdelStuLabel(@Body RequestBody body);

    /**
     * The Java argument countryId is sent as the knowId field, together with version.
     */
    @FormUrlEncoded
    @POST("tsky/question/subject.do")
    Observable<BaseEntity<OrderSubsEntity>> SpecialQuestions(@Field("knowId") String countryId, @Field("version") String version);


    /**
     * Reads List<MonthBean> from a season detail path. getAnswerList reads weekly tasks as
     * List<Bean> for the same deptEmpId.
     */
    @FormUrlEncoded
    @POST("tsky/task/seasonDetail.do")
    Observable<BaseEntity<List<MonthBean>>> getMonthAnswerList(@Field("deptEmpId") String deptEmpId);

    /**
     * Takes only deptEmpId; each Bean in the returned list is one weekly task entry.
     */
    @FormUrlEncoded
    @POST("tsky/task/findWeekTask.do")
    Observable<BaseEntity<List<Bean>>> getAnswerList(@Field("deptEmpId") String deptEmpId);

    // 获取考试月份
    @FormUrlEncoded
    @POST("tsky/task/getMonthList.do")
    Observable<BaseEntity<List<MoonBean>>> getMoonList(@Field("deptEmpId") String deptEmpId);

    // 获取考试月份
    @FormUrlEncoded
    @POST("tsky/task/getMonthList.do")
    Observable<BaseEntity<List<MoonBean2>>> getMoonList2(@Field("deptEmpId") String deptEmpId);

    /**
     * Returns SpecialBean items for the given deptEmpId. SpecialQuestions above loads the
     * questions of one knowId.
     */
    @FormUrlEncoded
    @POST("tsky/question/subjectList.do")
    Observable<BaseEntity<List<SpecialBean>>> getSpecilAnswerList(@Field("deptEmpId") String deptEmpId);

    /**
     * The caller-built JSON body is sent with JSON headers, and the grading comes back as
     * ExeResultEntity. submitExam and the other exam submitters below decode the same type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("tsky/task/seasonExamSubmit.do")
    Observable<BaseEntity<ExeResultEntity>> submitMonthExam(@Body RequestBody body);

    //获取每日答题
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getEveryDayQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type);

    /**
     * The fourth user of tsky/task/everdayQuestions.do, alongside getEveryDayQuestions,
     * getMoonQuestions and MonthQuestions. The boolean isAnew is sent as "true" or "false".
     * MonthQuestions sends the same four fields and decodes the same MonthShiti, so the two build
     * identical requests.
     */
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<MonthShiti>> getMonthQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type,@Field("isAnew") boolean isAnew);

    /**
     * Adds empTaskId to the fields of getMonthQuestions and decodes MoonShiti instead. A null
     * empTaskId is omitted, which makes the form match getMonthQuestions apart from the type value
     * passed.
     */
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<MoonShiti>> getMoonQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type,@Field("empTaskId") String empTaskId,@Field("isAnew") boolean isAnew);

    /**
     * The JSON body is posted with explicit JSON headers, and the outcome is decoded as
     * WeeklyResultEntity.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("task/answer.do")
    Observable<BaseEntity<WeeklyResultEntity>> postTaskAnswers2(@Body RequestBody body);

    /**
     * Returns the daily question status as a single EveryDayQuestionEntity.
     * getEveryDayQuestionDetail reads the per-task detail by taskId.
     */
    @FormUrlEncoded
    @POST("user/everyDayQuestion.do")
    Observable<BaseEntity<EveryDayQuestionEntity>> getEveryDayQuestion(@Field("deptEmpId") String deptEmpId);

    /**
     * Keyed by taskId rather than deptEmpId. It pairs with getMonthlyQuestionDetail,
     * getWeeklyQuestionDetail and getNewsDetail, which use the same key for other task kinds.
     */
    @FormUrlEncoded
    @POST("task/everyDayQuestionDetail.do")
    Observable<BaseEntity<List<IntegralDetailDailyEntity>>> getEveryDayQuestionDetail(@Field("taskId") String taskId);

    /**
     * Records a read of newsId for deptEmpId. Only a string comes back.
     */
    @FormUrlEncoded
    @POST("tsky/task/readLog.do")
    Observable<BaseEntity<String>> readLog(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId);

    /**
     * Mirrors getEveryDayQuestion for the monthly task, decoding MonthlyQuestionInfoEntity.
     */
    @FormUrlEncoded
    @POST("user/monthlyQuestion.do")
    Observable<BaseEntity<MonthlyQuestionInfoEntity>> getMonthlyQuestion(@Field("deptEmpId") String deptEmpId);

    /**
     * The same taskId key as the other detail calls, but a single IntegralDetailMonthlyEntity
     * instead of a list.
     */
    @FormUrlEncoded
    @POST("task/monthlyQuestionDetail.do")
    Observable<BaseEntity<IntegralDetailMonthlyEntity>> getMonthlyQuestionDetail(@Field("taskId") String taskId);

    /**
     * postReports submits a JSON body. postReport further down posts form fields to
     * question/report.do, and getReports returns the list of report strings.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("problem/submit.do")
    Observable<BaseEntity<String>> postReports(@Body RequestBody body);

    /**
     * getGDPeopleAssessmentQuestions and getPeopleAssessmentQuestions both post classStuId. They
     * differ in path and in the chapter type decoded, GdChapterEntity or SxChapterEntity.
     */
    @FormUrlEncoded
    @POST("people/getGDAssessmentQuestions.do")
    Observable<BaseEntity<List<GdChapterEntity>>> getGDPeopleAssessmentQuestions(@Field("classStuId") String classStuId);

    /**
     * Same single field as getGDPeopleAssessmentQuestions, read as SxChapterEntity chapters.
     */
    @FormUrlEncoded
    @POST("people/getAssessmentQuestions.do")
    Observable<BaseEntity<List<SxChapterEntity>>> getPeopleAssessmentQuestions(@Field("classStuId") String classStuId);

    //获取随堂考试题
    @FormUrlEncoded
    @POST("stu/getAssessmentQuestions.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean>>> getAssessmentQuestions(@Field("classStuId") String classStuId);

    /**
     * A GET overload of getAssessmentQuestions. The one-argument form posts classStuId to
     * stu/getAssessmentQuestions.do, while these three query values go to
     * stu/emp/getAssessmentQuestions.do. Both decode List<ChapterProcticeEntity.QuestionBean>.
     */
    @GET("stu/emp/getAssessmentQuestions.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean>>> getAssessmentQuestions(@Query("memberId") String memberId, @Query("deptEmpId") String deptEmpId, @Query("coursePackId") String coursePackId);

    /**
     * getOneWeeklyQuestion and getWeeklyQuestion post identical fields to user/weeklyQuestion.do
     * but decode different element types. week is a boxed Integer, so a null omits it, and reset
     * is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("user/weeklyQuestion.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getOneWeeklyQuestion(@Field("deptEmpId") String deptEmpId, @Field("reset") boolean reset, @Field("version") String version, @Field("week") Integer week);

    /**
     * Same request as getOneWeeklyQuestion. The response is read as WeeklyQuestionBean items, so
     * the method called decides the model.
     */
    @FormUrlEncoded
    @POST("user/weeklyQuestion.do")
    Observable<BaseEntity<List<WeeklyQuestionBean>>> getWeeklyQuestion(@Field("deptEmpId") String deptEmpId, @Field("reset") boolean reset, @Field("version") String version, @Field("week") Integer week);

    /**
     * All three ids are form fields, and the result uses the same List<ExamInfoEntity> as the
     * other exam start calls.
     */
    @FormUrlEncoded
    @POST("user/monthlyExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getMonthlyExam(@Field("deptEmpId") String deptEmpId, @Field("empTaskId") String empTaskId, @Field("ruleId") String ruleId);

    /**
     * Takes only memberId and returns one ExamActivitySwitchEntity.
     */
    @FormUrlEncoded
    @POST("user/examActivitySwitch.do")
    Observable<BaseEntity<ExamActivitySwitchEntity>> getExamActivitySwitch(@Field("memberId") String memberId);

    /**
     * Keyed by taskId like the other detail calls, decoding IntegralDetailWeeklyEntity.
     */
    @FormUrlEncoded
    @POST("task/weeklyQuestionDetail.do")
    Observable<BaseEntity<IntegralDetailWeeklyEntity>> getWeeklyQuestionDetail(@Field("taskId") String taskId);

    //新任务
    @FormUrlEncoded
    @POST("tsky/task/studyIntegral.do")
    Observable<BaseEntity<NewTaskEntity>> getNewTask(@Field("deptEmpId") String deptEmpId);

    /**
     * A bare relative path with no directory, resolved directly under the base URL. The list comes
     * in a BaseEntity2 envelope rather than BaseEntity.
     */
    @GET("getCodeType")
    Observable<BaseEntity2<List<QuesClassifyEntity>>> getQuesClassify(@Query("type") String type);

    //班级公告列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("dept/v1/notice/list")
    Observable<BaseEntity<BaseEntity2<List<DeptNoticeEntity>>>> getNoticeLearnList(@Body RequestBody body);

    /**
     * deptEmpId is a query value. The payload is nested, BaseEntity outside and BaseEntity2
     * inside, the same way as getNoticeLearnList.
     */
    @GET("dept/v1/notice/getDataType")
    Observable<BaseEntity<BaseEntity2<List<NoticeLearnTypeEntity>>>> getLearnType(@Query("deptEmpId") String deptEmpId);

    /**
     * Keyed by taskId and returns a list of IntegralDetailNewsEntity.
     */
    @FormUrlEncoded
    @POST("task/newsDetail.do")
    Observable<BaseEntity<List<IntegralDetailNewsEntity>>> getNewsDetail(@Field("taskId") String taskId);

    /**
     * Posts a JSON body and decodes QuestionLogEntity.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("tsky/task/questionLog.do")
    Observable<BaseEntity<QuestionLogEntity>> questionLog(@Body RequestBody body);

    /**
     * Lists news for deptEmpId. readNews below marks one message as read by messageId.
     */
    @FormUrlEncoded
    @POST("task/news.do")
    Observable<BaseEntity<List<SafetyNewsEntity>>> getSafetyNews(@Field("deptEmpId") String deptEmpId);

    /**
     * Both ids are form fields, and only a string comes back.
     */
    @FormUrlEncoded
    @POST("task/readNews.do")
    Observable<BaseEntity<String>> readNews(@Field("deptEmpId") String deptEmpId, @Field("messageId") String messageId);

    //获取练习的题目数量接口
    @GET("question/{classStuId}/quesStatistics?systemCode=android")
    Observable<BaseEntity<ExerciseOfQuestionBankEntity>> getQuesStatistics(@Path("classStuId") String classStuId, @Query("quesNature") String quesNature, @Query("version") String version);

    //查看练习播放广告开关接口
    @GET("question/{classStuId}/practiceSwitch")
    Observable<BaseEntity<ExerciseOfQuestionBankEntity>> getPracticeSwitch(@Path("classStuId") String classStuId);

    //自选课程购买的题目统计
    @GET("question/myCourse/quesStatistics")
    Observable<BaseEntity<PurchasedCoursesQuestionEntity>> getPurchasesCoureseQuesStatistics(@Query("memberCourseId") String memberCourseId, @Query("version") String version);

    //根据练习的题目类型获取题目列表
    @GET("question/everyKindQuestions?systemCode=android")
    Observable<BaseEntity<ExerciseOfQuestionsEntity>> everyKindQuestions(@Query("classStuId") String classStuId, @Query("quesNature") int quesNature, @Query("questionBankClass") String questionBankClass, @Query("questionKind") String questionKind, @Query("cacheFlag") String cacheFlag, @Query("version") String version);

    //根据练习的题目类型获取题目列表
    @GET("question/myCourse/everyKindQuestions")
    Observable<BaseEntity<ExerciseOfQuestionsEntity>> purchasedCoursesQuestions(@Query("memberCourseId") String memberCourseId, @Query("questionKind") String questionKind, @Query("cacheFlag") String cacheFlag, @Query("version") String version);


    /**
     * Five form fields. Any null code is omitted from the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("question/examTryQuestion.do")
    Observable<BaseEntity<OrderSubsEntity>> examTryQuestion(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode,
            @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType);

    /**
     * Returns the whole set in one OrderSubsEntity. questionBankClass narrows it, and a null value
     * drops that field.
     */
    @FormUrlEncoded
    @POST("question/findQuestionsAll.do")
    Observable<BaseEntity<OrderSubsEntity>> findQuestionsAll(@Field("classStuId") String classStuId, @Field("version") String version, @Field("questionBankClass") String questionBankClass);

    /**
     * status is an int sent as decimal text. quesNature is a String here, while getMyErrorSub
     * sends it as a boxed Integer.
     */
    @FormUrlEncoded
    @POST("question/getCollect.do")
    Observable<BaseEntity<List<MyAllErrorEntity>>> getErrorExerciseSub(@Field("classStuId") String classStuId, @Field("status") int status, @Field("memberId") String memberId, @Field("quesNature") String quesNature);

    /**
     * The JSON body carries the answers, and the payload is a bare Integer.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("stu/saveAssessmentQuestions.do")
    Observable<BaseEntity<Integer>> postInClassAnswerLog(@Body RequestBody body);

    /**
     * source is a primitive int and is always sent. quesNature is a boxed Integer, so passing null
     * leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("server/stu/findStuErrorQuestionList")
    Observable<BaseEntity<MyErrorSubEntity>> getMyErrorSub(@Field("classStuId") String classStuId, @Field("memberId") String memberId, @Field("source") int source, @Field("quesNature") Integer quesNature);

    //每日答题收藏题目
    @FormUrlEncoded
    @POST("question/collect.do")
    Observable<BaseEntity<String>> collectSubject(@Field("classStuId") String classStuId, @Field("quesId") String quesId, @Field("status") int status, @Field("memberId") String memberId, @Field("quesOption") String quesOption, @Field("quesAnswerC") String quesAnswerC, @Field("quesAnswerS") String quesAnswerS);

    //删除错题
    @FormUrlEncoded
    @POST("my/delErrQuestion.do")
    Observable<BaseEntity<String>> deleteSubject(@Field("classStuId") String classStuId, @Field("quesId") String quesId, @Field("memberId") String memberId);

    //统计私人
    @FormUrlEncoded
    @POST("user/personRank.do")
    Observable<BaseEntity<List<PersonalRankEntity>>> getPersonRank(@Field("deptEmpId") String deptEmpId, @Field("date") String date, @Field("classify") int classify);

    //统计私人
    @GET("user/ui3/personRank.do")
    Observable<BaseEntity<List<PersonalRankEntity>>> getPersonRankNew(@Query("deptEmpId") String deptEmpId, @Query("date") String date, @Nullable @Query("classify") Integer classify, @Nullable @Query("incloud") String incloud);

    //部门排行
    @FormUrlEncoded
    @POST("user/deptRank.do")
    Observable<BaseEntity<DepartmentRankEntity>> getDepartmentRank(@Field("deptEmpId") String deptEmpId, @Field("date") String date, @Field("classify") int classify);

    //部门排行
    @GET("user/ui3/deptRank.do")
    Observable<BaseEntity<DepartmentRankEntity>> getDepartmentRankNew(@Query("deptEmpId") String deptEmpId, @Query("date") String date, @Nullable @Query("classify") Integer classify);

    /**
     * Reads a single ProofEntity by classStuId, unlike getProofList, which returns a list keyed by
     * deptEmpId.
     */
    @FormUrlEncoded
    @POST("emp/getProofListRs.do")
    Observable<BaseEntity<ProofEntity>> getProofListRs(@Field("classStuId") String classStuId);

    /**
     * Only memberId is sent. Each result is a FindCourseEntity.
     */
    @FormUrlEncoded
    @POST("course/findCourse.do")
    Observable<BaseEntity<List<FindCourseEntity>>> findCourse(@Field("memberId") String memberId);

    //考试
    @FormUrlEncoded
    @POST("stu/getGraduationExamRule.do")
    Observable<BaseEntity<GraduationExamEntity>> getGraduationExamRules(@Field("classStuId") String classStuId);

    /**
     * Reads one CouserPackEntity for the given deptEmpId.
     */
    @FormUrlEncoded
    @POST("course/getEmpCoursePack.do")
    Observable<BaseEntity<CouserPackEntity>> getEmpCoursePack(@Field("deptEmpId") String deptEmpId);

    /**
     * Keyed by memberId and decoded as SettledDeptInfoEntity.
     */
    @FormUrlEncoded
    @POST("enterprise/findStuInfo.do")
    Observable<BaseEntity<SettledDeptInfoEntity>> findStuInfo(@Field("memberId") String memberId);

    //考试
    @FormUrlEncoded
    @POST("stu/getGraduationExamQuestionList.do")
    Observable<BaseEntity<List<JLExamInfoEntity>>> getGraduationExamQuestionList(@Field("classStuId") String classStuId, @Field("ruleId") String ruleId);

    //考试
    @FormUrlEncoded
    @POST("stu/getGraduationExamQuestionList.do")
    Observable<BaseEntity<List<HumanSocEntiy>>> getHumanSociety(@Field("classStuId") String classStuId, @Field("ruleId") String ruleId);

    //考试
    @FormUrlEncoded
    @POST("stu/getGraduationExamRuleRs.do")
    Observable<BaseEntity<GraduationExamHumaEntiy>> getGraduationExamRuleHumam(@Field("classStuId") String classStuId);

    /**
     * classStuId and liveStatus are query values. A null liveStatus drops that filter from the
     * URL.
     */
    @GET("live/list.do")
    Observable<BaseEntity<List<LiveBroadcastEntity>>> getLiveList(@Query("classStuId") String classStuId, @Query("liveStatus") String liveStatus);

    /**
     * deptEmpId fills a path segment and memberId is a query value. A null deptEmpId throws before
     * the request is sent.
     */
    @GET("game/{deptEmpId}/list")
    Observable<BaseEntity<GameCourseEntity>> getGameCourseInfo(@Path("deptEmpId") String deptEmpId, @Query("memberId") String memberId);

    /**
     * The Java parameter id is sent as the query key id. getLiveReplayInfo below names its
     * argument id too but sends it as liveId.
     */
    @GET("live/get.do")
    Observable<BaseEntity<LiveBroadcastEntity>> getLiveInfo(@Query("id") String id);

    /**
     * Returns a list of LiveBroadcastEntity for one live session, keyed by liveId on the wire.
     */
    @GET("live/replay/get.do")
    Observable<BaseEntity<List<LiveBroadcastEntity>>> getLiveReplayInfo(@Query("liveId") String id);

    //分享引流
    @FormUrlEncoded
    @POST("activity/submitInlet.do")
    Observable<BaseEntity<String>> submitInlet(@Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("areaName") String areaName, @Field("deptId") String deptId, @Field("deptName") String deptName);

    /**
     * Four form fields produce one ChapterProcticeEntity, whose nested QuestionBean type the
     * assessment calls above also use.
     */
    @FormUrlEncoded
    @POST("exam/chapter.do")
    Observable<BaseEntity<ChapterProcticeEntity>> getchapterSub(@Field("classStuId") String classStuId, @Field("version") String version, @Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId);

    //查询考试积分
    @FormUrlEncoded
    @POST("exam/myScore.do")
    Observable<BaseEntity<MyScoreEntity>> getMyScoreInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * The JSON body goes to people/saveChapterQues, and the result is decoded as ExeResultEntity.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("people/saveChapterQues")
    Observable<BaseEntity<ExeResultEntity>> submitGuangdongExam(@Body RequestBody body);

    /**
     * Same JSON posting pattern as submitGuangdongExam, but the result is decoded as
     * SaveAssessmentQuestionsEntity.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("people/saveAssessmentQuestions.do")
    Observable<BaseEntity<SaveAssessmentQuestionsEntity>> saveAssessmentQuestions(@Body RequestBody body);

    //考试
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("exam/submit.do")
    Observable<BaseEntity<ExeResultEntity>> submitExam(@Body RequestBody body);

    /**
     * submitExam, submitExamAll2 and submitExamAll all post a caller-built JSON body with JSON
     * headers and decode ExeResultEntity. Only the path, submit.do, submitN.do or submitNew.do,
     * differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("exam/submitN.do")
    Observable<BaseEntity<ExeResultEntity>> submitExamAll2(@Body RequestBody body);

    //考试
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("exam/submitNew.do")
    Observable<BaseEntity<ExeResultEntity>> submitExamAll(@Body RequestBody body);

    /**
     * userType is a String here, while changeClass sends userType as an int.
     */
    @FormUrlEncoded
    @POST("stu/getDeptNameAndStuName.do")
    Observable<BaseEntity<GetDeptNameEntity>> getDeptNameAndStuName(@Field("classStuId") String classStuId, @Field("userType") String userType);

    /**
     * No-argument GET returning the industry list. deptnature below works the same way.
     */
    @GET("enterprise/industry.do")
    Observable<BaseEntity<List<IndustryEntity>>> industry();

    /**
     * Another no-argument GET, decoding DeptnatureEntity items.
     */
    @GET("enterprise/deptnature.do")
    Observable<BaseEntity<List<DeptnatureEntity>>> deptnature();

    /**
     * Three methods post to enterprise/classification.do. This one sends only deptEmpId, from a
     * Java parameter named id, and reads a list of TrainCategoryEntity.
     */
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<List<TrainCategoryEntity>>> query_classification(@Field("deptEmpId") String id);


    /**
     * Sends deptEmpId, id, trainClassName and type, the same keys as edt_classification. Only the
     * values passed differ, and this method decodes AddSubEntity.
     */
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<AddSubEntity>> add_delete_classification(@Field("deptEmpId") String deptEmpId, @Field("id") String id, @Field("trainClassName") String trainClassName, @Field("type") String type);

    /**
     * Identical field keys to add_delete_classification. Here the payload is decoded as a plain
     * string.
     */
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<String>> edt_classification(@Field("deptEmpId") String deptEmpId, @Field("id") String id, @Field("trainClassName") String trainClassName, @Field("type") String type);

    /**
     * Each map entry becomes a form field, with its value stringified by the converter. A null
     * map, key or value makes Retrofit throw IllegalArgumentException. The payload is an Integer.
     */
    @FormUrlEncoded
    @POST("enterprise/addDeptAndEmp.do")
    Observable<BaseEntity<Integer>> addDeptAndEmp(@FieldMap Map<String, Object> params);

    /**
     * Uses the BaseEntity2 envelope, as do the other weChatRegistSafety calls below.
     */
    @GET("weChatRegistSafety/getZAPic")
    Observable<BaseEntity2<CourseMarketEntity>> getCourseMarket();

    /**
     * The relative URL already carries type=APP, so Retrofit appends year and courseType after it
     * with &. A null year or courseType is dropped.
     */
    @GET("weChatRegistSafety/myCourse?type=APP")
    Observable<BaseEntity2<MyBuyCourseEntity>> buyCourse(@Query("year") String year, @Query("courseType") String courseType);

    /**
     * getCourseType and getCourseModel both decode a list of PurchasedCoursesTypeEntity. This one
     * adds a type query value.
     */
    @GET("weChatRegistSafety/getCourseType")
    Observable<BaseEntity2<List<PurchasedCoursesTypeEntity>>> getCourseType(@Query("memberId") String memberId, @Query("type") String type);

    /**
     * Only memberId is sent; the element type is the same as in getCourseType.
     */
    @GET("weChatRegistSafety/getCourse")
    Observable<BaseEntity2<List<PurchasedCoursesTypeEntity>>> getCourseModel(@Query("memberId") String memberId);

    /**
     * No-argument GET in the BaseEntity2 envelope.
     */
    @GET("weChatRegistSafety/getMyCoupon")
    Observable<BaseEntity2<List<MyCouponEntity>>> getMyCoupon();

    /**
     * Six form fields are sent, and the payload is an Integer.
     */
    @FormUrlEncoded
    @POST("activity/changeExam.do")
    Observable<BaseEntity<Integer>> changeExam(@Field("contestId") String contestId,
            @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("areaCode") String areaCode, @Field("examType") String examType);

    /**
     * examType is a boxed Integer and is omitted when null. The other codes are strings, and the
     * call returns a string.
     */
    @FormUrlEncoded
    @POST("pay/orders.do")
    Observable<BaseEntity<String>> newChangeExam(@Field("source") String source, @Field("memberId") String memberId,
            @Field("examType") Integer examType, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("areaCode") String areaCode, @Field("goodsId") String goodsId);

    /**
     * Posts the flag field and decodes ExamCodeTypeEntity.
     */
    @FormUrlEncoded
    @POST("examOnline/codeType.do")
    Observable<BaseEntity<ExamCodeTypeEntity>> getCodeType(@Field("flag") String flag);

    //在线考试报名
    @FormUrlEncoded
    @POST("examOnline/payExamOrder.do")
    Observable<BaseEntity<RechangeOrderEntity>> getPublicRechangeOrder(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType, @Field("areaCode") String areaCode, @Field("goodsId") String goodsId);

    /**
     * Both values are strings. The result lists RechangeTypeEntity items.
     */
    @FormUrlEncoded
    @POST("goods/getGoods.do")
    Observable<BaseEntity<List<RechangeTypeEntity>>> getRechangeList(@Field("goodsType") String goodsType, @Field("memberId") String memberId);

    /**
     * Resumes an order by orderId and returns a RechangeOrderEntity, the same type as
     * getRechangeOrder and getPublicRechangeOrder.
     */
    @FormUrlEncoded
    @POST("pay/continueBuy.do")
    Observable<BaseEntity<RechangeOrderEntity>> continueBuy(@Field("source") String source, @Field("orderId") String orderId);

    //历史记录
    @FormUrlEncoded
    @POST("examOnline/memberExam.do")
    Observable<BaseEntity<List<PublicMockExamInfoEntity>>> getPublicMemberExam(@Field("memberId") String memberId, @Field("classStuId") String classStuId, @Field("deptEmpId") String deptEmpId);

    //在线考试绑定
    @FormUrlEncoded
    @POST("examOnline/bindCard.do")
    Observable<BaseEntity<String>> onlineBindCard(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode, @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode, @Field("examType") String examType, @Field("areaCode") String areaCode, @Field("cardPwd") String cardPwd);

    /**
     * The Java parameter trade_fee is sent as trade_type, and total_fee travels as text. A null
     * goods value is omitted from the form.
     */
    @FormUrlEncoded
    @POST("pay/unifiedorder.do")
    Observable<BaseEntity<RechangeOrderEntity>> getRechangeOrder(@Field("classStuId") String classStuId, @Field("memberId") String memberId, @Field("total_fee") String total_fee, @Field("trade_type") String trade_fee, @Field("goods") String goods);

    /**
     * classId and version are query values. The result comes in the BaseEntity2 envelope as
     * CheckQuesVersionPo.
     */
    @GET("course/getQuestionVersionStatus")
    Observable<BaseEntity2<CheckQuesVersionPo>> getLastQuestions(@Query("classId") String classId, @Query("version") String version);

    /**
     * The form overload of getQuestionByKindAndText. limit and offset are ints written as decimal
     * text, so limit 20 and offset 40 become limit=20 and offset=40.
     */
    @FormUrlEncoded
    @POST("question/getQuestionByKindAndText")
    Observable<BaseEntity<QuesSearchResultEntity>> getQuestionByKindAndText(@Field("classStuId") String classStuId,
            @Field("questionKind") String questionKind, @Field("quesNature") String quesNature, @Field("text") String text, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * The body overload declares no headers, so the content type is whatever the caller's
     * RequestBody carries. Both overloads decode QuesSearchResultEntity.
     */
    @POST("question/getQuestionByKindAndText")
    Observable<BaseEntity<QuesSearchResultEntity>> getQuestionByKindAndText(@Body RequestBody body);

    /**
     * The entity is serialized by the registered converter rather than built by hand.
     * getLessionComments further down reads comments from the same path with a GET.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("course/evaluateNew.do")
    Observable<BaseEntity<Integer>> postLessionComments(@Body LessonCommentEntity entity);

    /**
     * Takes deptEmpId as a query value and returns WeeklyCoursePo in the BaseEntity2 envelope.
     */
    @GET("sxmk/getCourseEvertWeek")
    Observable<BaseEntity2<WeeklyCoursePo>> getWeeklyCourse(@Query("deptEmpId") String deptEmpId);

    /**
     * Five form fields are sent. A null problemDesc is left out of the body.
     */
    @FormUrlEncoded
    @POST("question/report.do")
    Observable<BaseEntity<String>> postReport(@Field("memberId") String memberId, @Field("classStuId") String classStuId, @Field("problemType") String problemType,
            @Field("quesId") String quesId, @Field("problemDesc") String problemDesc);

    /**
     * A POST with no parameters. Retrofit sends an empty body, and the reply is a list of strings.
     */
    @POST("problem/report.do")
    Observable<BaseEntity<List<String>>> getReports();

    /**
     * The path starts with the placeholder, so the Java argument examId becomes the first path
     * segment. A null value throws.
     */
    @GET("{examEmpId}/samplePracticeQues")
    Observable<BaseEntity<SamplePracticeEntity>> getSamplePracticeQuestion(@Path("examEmpId") String examId, @Query("memberId") String memberId);

    /**
     * Same path pattern and arguments as getSamplePracticeQuestion, decoding SampleProofEntity.
     */
    @GET("{examEmpId}/proof")
    Observable<BaseEntity<SampleProofEntity>> getSampleProof(@Path("examEmpId") String examId, @Query("memberId") String memberId);


    //结训证签名
    @GET("user/letter")
    Observable<BaseEntity<DigitalSignaturePo>> getLetterSign();

    //结训证签名
    @GET("user/newLetter")
    Observable<BaseEntity<DigitalSignaturePo>> getNewLetter(@Query("classStuId") String classStuId);

    //证书签名
    @GET("fileCard/{classStuId}/check")
    Observable<BaseEntity2<String>> checkFileCard(@Path("classStuId") String classStuId, @Query("memberId") String memberId);

    @GET("https://service.example/aqy/stu/login/check")
    Observable<BaseEntity<String>> checkHasWxLogin(@Query("unionId") String unionId, @Query("uidtok") String uidtok);

    /**
     * An absolute-URL POST with only query values, so Retrofit sends an empty body. The Java
     * arguments unionId and uidtok go out as code and type.
     */
    @POST("https://service.example/aqy/wechat/accountLogin")
    Observable<BaseEntity<WxLoginEntity>> wxLogin(@Query("code") String unionId, @Query("type") String uidtok);

    /**
     * A PUT with one path value and one query value. No body is declared, so an empty one is sent.
     */
    @PUT("weChat/unbind/{bindId}")
    Observable<BaseEntity<String>> unbindWx(@Path("bindId") String bindId, @Query("memberId") String memberId);

    //获取视频播放率
    @FormUrlEncoded
    @POST("video/info.do")
    Observable<BaseEntity<List<VideoPlayRateEntity>>> getVideoPlayRate(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * videoStart, videoProgress and videoStop share the RequestBody argument and the VideoStartPo
     * result, differing only in the path under course/play. No headers are declared, so the
     * content type comes from the RequestBody.
     */
    @POST("course/play/start")
    Observable<BaseEntity<VideoStartPo>> videoStart(@Body RequestBody body);

    /**
     * Same shape as videoStart, sent to course/play/progress.
     */
    @POST("course/play/progress")
    Observable<BaseEntity<VideoStartPo>> videoProgress(@Body RequestBody body);

    /**
     * Same shape as videoStart, sent to course/play/stop.
     */
    @POST("course/play/stop")
    Observable<BaseEntity<VideoStartPo>> videoStop(@Body RequestBody body);

    /**
     * A GET that declares JSON headers but has no body. The id travels as a query value.
     */
    @GET("people/getChapterErrorQues")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseEntity<List<ExamErrorsEntity>>> guangdongErrorQues(@Query("id") String id);

    /**
     * Uses the same List<MyScoreEntity.MyScoreBean> element as monthlyExam and sampleExamRecord,
     * but is keyed by memberId alone.
     */
    @FormUrlEncoded
    @POST("people/chapterList")
    Observable<BaseEntity<List<MyScoreEntity.MyScoreBean>>> getGuangdongMyScoreInfo(@Field("memberId") String memberId);

    /**
     * A form built from a map, with the same null rules as addDeptAndEmp. The payload is an
     * Integer.
     */
    @FormUrlEncoded
    @POST("video/download.do")
    Observable<BaseEntity<Integer>> postDownloadVideoInfo(@FieldMap Map<String, Object> headMap);

    @GET("mkactivity/external/personneltypes")
    Observable<BaseEntity<List<PersonType>>> getPersonType();

    /**
     * A Single of the raw ResponseBody, with no envelope or converter, so it emits the image bytes
     * once or errors. The caller must read and close the body to release the connection.
     */
    @GET("mkactivity/whole/country/rankImg")
    Single<ResponseBody> getRankingBitmap(@Query("activityId") String activityId, @Query("memberId") String memberId);

    //新建二维码
    @FormUrlEncoded
    @POST("user/qrCode_save.do")
    Observable<BaseEntity<String>> postQRInfo(@Field("qrstr") String bindId, @Field("memberId") String memberId);

    //提交所有状态的错题
    @FormUrlEncoded
    @POST("my/errSubmit.do")
    Observable<BaseEntity<Integer>> postErrSubmit(@Field("id") String id, @Field("quesAnswerC") String quesAnswerC,
            @Field("quesAnswerS") String quesAnswerS, @Field("quesType") int quesType,
            @Field("classStuId") String classStuId, @Field("quesId") String quesId, @Field("quesOption") String quesOption, @Field("memberId") String memberId);

    /**
     * Both values are strings. The payload is an Integer.
     */
    @FormUrlEncoded
    @POST("user/submitEvaluate.do")
    Observable<BaseEntity<Integer>> postMarkStar(@Field("memberId") String memberId, @Field("evaluate") String evaluate);

    //视频日志
    @FormUrlEncoded
    @POST("online/videoLog.do")
    Observable<BaseEntity<String>> postVideoLog(@Field("detailId") String classStuId, @Field("currentPoint") int memberId);

    //   获取活动 title信息
    @FormUrlEncoded
    @POST("activity/getShares_new.do")
    Observable<BaseEntity<String>> getShares_new(@Field("contestId") String contestId);

    //   答题分享
    @FormUrlEncoded
    @POST("activity/theAnswerToShare.do")
    Observable<BaseEntity<Integer>> theAnswerToShare(@Field("contestId") String contestId,
            @Field("contestAnswerId") String contestAnswerId, @Field("shareChannels") int shareChannels);

    /**
     * type and status are ints sent as decimal text; for example, status 0 becomes status=0.
     */
    @FormUrlEncoded
    @POST("message/switch.do")
    Observable<BaseEntity<Integer>> postSwitch(@Field("memberId") String memberId, @Field("type") int type, @Field("status") int status);

    // 在线练习答题记录有后台的
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("question/answerLog.do")
    Observable<BaseEntity<Integer>> postAnswerLog(@Body RequestBody body);

    /**
     * No-argument GET whose payload is a bare Integer.
     */
    @GET("video/sourceType")
    Observable<BaseEntity<Integer>> getVideoSourceType();

    /**
     * Posts the caller's RequestBody as it is to the blackhole path, and only a string comes back.
     */
    @POST("blackhole")
    Observable<BaseEntity<String>> blackHole(@Body RequestBody body);

    /**
     * startStudy and startStudyShaoXing send the same two fields and differ only in the tjrs or
     * sxrs prefix. endStudy, getVerCode and checkVerCode come in the same pairs.
     */
    @FormUrlEncoded
    @POST("tjrs/startStudy")
    Observable<BaseEntity<String>> startStudy(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    /**
     * The sxrs twin of startStudy, with an identical form.
     */
    @FormUrlEncoded
    @POST("sxrs/startStudy")
    Observable<BaseEntity<String>> startStudyShaoXing(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    /**
     * Decodes VerCodeEntity. The sxrs twin, getVerCodeShaoXing, takes the same arguments.
     */
    @FormUrlEncoded
    @POST("tjrs/getVerCode")
    Observable<BaseEntity<VerCodeEntity>> getVerCode(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    @Multipart
    @POST("people/saveCertiType.do")
    Observable<BaseEntity<String>> saveCertiType(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * A multipart request with exactly one part. The reply is decoded as RealNmeEntity, as in
     * checkCertiTypeUI3.
     */
    @Multipart
    @POST("people/checkCertiType.do")
    Observable<BaseEntity<RealNmeEntity>> checkCertiType(@Part MultipartBody.Part id);


    /**
     * Multipart upload for the tjrs prefix. submitRecordVideoUrlShaoXing does the same under sxrs.
     */
    @Multipart
    @POST("tjrs/submitRecordVideoUrl")
    Observable<BaseEntity<String>> submitRecordVideoUrl(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * tjrs counterpart of startStudy, with the same two form fields.
     */
    @FormUrlEncoded
    @POST("tjrs/endStudy")
    Observable<BaseEntity<String>> endStudy(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    /**
     * sxrs counterpart of endStudy.
     */
    @FormUrlEncoded
    @POST("sxrs/endStudy")
    Observable<BaseEntity<String>> endStudyShaoXing(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    /**
     * sxrs twin of getVerCode, with the same fields and result type.
     */
    @FormUrlEncoded
    @POST("sxrs/getVerCode")
    Observable<BaseEntity<VerCodeEntity>>  getVerCodeShaoXing(@Field("classStuId") String classStuId,@Field("sectionId") String sectionId);

    @FormUrlEncoded
    @POST("activity/dataVisualization.do")
    @Streaming
    Observable<ResponseBody> getVerificationImage(@Field("ip") String ip);

    @Multipart
    @POST("file/uploadImg.do")
    Observable<BaseEntity<String>> uploadPic(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * Two path values and no body, so Retrofit sends an empty POST body. A null in either segment
     * throws.
     */
    @POST("course/backVideoLog/{klassId}/{stuHourDetailId}")
    Observable<BaseEntity<String>> postFailFaceRecognition(@Path("klassId") String klassId, @Path("stuHourDetailId") String stuHourDetailId);

    /**
     * Posts the caller's RequestBody and decodes CheckResultPo in the BaseEntity2 envelope.
     * faceSignInOut reads the same type inside BaseEntity.
     */
    @POST("qySign")
    Observable<BaseEntity2<CheckResultPo>> quanyuanSign(@Body RequestBody body);

    /**
     * The Java parameter status is sent as the vote field, as decimal text. The payload is a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("course/voteForTeacher")
    Observable<BaseEntity<Boolean>> voteForTeacher(@Field("memberId") String memberId, @Field("packId") String packId,
            @Field("teacherId") String teacherId, @Field("chapterId") String chapterId, @Field("vote") int status);

    /**
     * No-argument GET decoding CcVideoInfo.
     */
    @GET("video/ccVideoInfo")
    Observable<BaseEntity<CcVideoInfo>> getCcVideoInfo();

    /**
     * No-argument GET decoding ConfigEntity.
     */
    @GET("live/config.do")
    Observable<BaseEntity<ConfigEntity>> getConfig();

    /**
     * The LiveLogEntity is serialized by the registered converter, and the JSON headers are
     * attached.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/log.do")
    Observable<BaseEntity<String>> liveWatchLog(@Body LiveLogEntity logEntity);

    /**
     * People/checkData.do takes six form fields. The checkData overload further down posts
     * multipart parts to sxrs/checkData.do instead.
     */
    @FormUrlEncoded
    @POST("people/checkData.do")
    Observable<BaseEntity<String>> checkData(@Field("highestEducationCode") String highestEducationCode, @Field("highestEducationName") String highestEducationName, @Field("identityCode") String identityCode,
                                             @Field("identityName") String identityName, @Field("stuName") String stuName, @Field("certiNo") String certiNo);

    /**
     * Posts id and returns a list of ViewAssessmentQuestionEntity.
     */
    @FormUrlEncoded
    @POST("people/viewAssessmentQuestions.do")
    Observable<BaseEntity<List<ViewAssessmentQuestionEntity>>> viewAssessmentQuestions(@Field("id") String id);

    /**
     * Multipart certificate save under people/user. saveCertiTypeHn and saveCertiTypeUI3ShaoXing
     * repeat the same pattern under hn and sxrs.
     */
    @Multipart
    @POST("people/user/saveCertiTypeUI3.do")
    Observable<BaseEntity<String>> saveCertiTypeUI3(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * Multipart check under hn that returns only a string.
     */
    @Multipart
    @POST("hn/checkData.do")
    Observable<BaseEntity<String>> checkHnData(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * Same multipart pattern as checkHnData, sent to hn/checkCertiFace.do.
     */
    @Multipart
    @POST("hn/checkCertiFace.do")
    Observable<BaseEntity<String>> checkCertiFace(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * Multipart check decoded as RealNmeEntity, like checkCertiType, but with a list of parts
     * instead of one.
     */
    @Multipart
    @POST("people/user/checkCertiTypeUI3.do")
    Observable<BaseEntity<RealNmeEntity>> checkCertiTypeUI3(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * hn twin of saveCertiTypeUI3.
     */
    @Multipart
    @POST("hn/saveCertiType.do")
    Observable<BaseEntity<String>> saveCertiTypeHn(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * sxrs twin of saveCertiTypeUI3.
     */
    @Multipart
    @POST("sxrs/saveCertiType.do")
    Observable<BaseEntity<String>> saveCertiTypeUI3ShaoXing(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * Three form fields. The reply reuses BindMobileEntity, the same type as bindMobile.
     */
    @FormUrlEncoded
    @POST("user/checkPwdCode.do")
    Observable<BaseEntity<BindMobileEntity>> checkPwdCode(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("memberId") String memberId);

    /**
     * fromMemberIds is a single string, so any joining of several ids happens before the call.
     */
    @FormUrlEncoded
    @POST("user/mergeUserInfo")
    Observable<BaseEntity<String>> mergeUserInfo(@Field("fromMemberIds") String fromMemberIds, @Field("toMemberId") String toMemberId, @Field("mobile") String mobile);

    /**
     * Declared with the raw BaseEntity type, so the payload has no generic type and callers read
     * only the envelope.
     */
    @FormUrlEncoded
    @POST("user/unregister")
    Observable<BaseEntity> unregister(@Field("code") String code);
    /**
     * A PUT with a raw body. The payload is declared as org.json JSONObject, so decoding depends
     * on the registered converter handling that type.
     */
    @PUT("my/updateReadStatus")
    Observable<BaseEntity<JSONObject>> updateReadStatus(@Body RequestBody body);

    /**
     * The JSON headers are applied to the PUT body. The reply is a string in the BaseEntity2
     * envelope.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("sxmk/updateIntegral")
    Observable<BaseEntity2<String>> updateIntegral(@Body RequestBody body);

    /**
     * Multipart image upload under file/emp, the counterpart of uploadPic.
     */
    @Multipart
    @POST("file/emp/uploadImg.do")
    Observable<BaseEntity<String>> uploadImg(@Part List<MultipartBody.Part> body);

    /**
     * Multipart submission of user info. postUserImgInfoOnline sends its values as form fields
     * instead.
     */
    @Multipart
    @POST("user/submitUserInfo.do")
    Observable<BaseEntity<String>> postUserImgInfo(@Part List<MultipartBody.Part> body);

    /**
     * The Java parameter pnickName is sent as nickName. A null portrait is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/submitOnlineUserInfo.do")
    Observable<BaseEntity<String>> postUserImgInfoOnline(@Field("memberId") String memberId, @Field("nickName") String pnickName, @Field("name") String name, @Field("portrait") String portrait);

    //签名接口
    @Multipart
    @POST("fileCard/sign")
    Observable<BaseEntity2<DigitalSignaturePo>> signFileCard(@Part List<MultipartBody.Part> body);

    /**
     * Posts the caller's body with JSON headers, and only a string comes back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/onlineLog.do")
    Observable<BaseEntity<String>> PostOnlineLog(@Body RequestBody requestBody);

    //公司加入
    @FormUrlEncoded
    @POST("mkactivity/external/isjoin")
    Observable<BaseEntity<List<JoinCompanyActivityEntity>>> isJoinCompanyActivity(@Field("activityId") String activityId, @Field("memberId") String memberId);

    /**
     * Two form fields return a VideoListEntity, the same type as the other video list calls.
     */
    @FormUrlEncoded
    @POST("mkactivity/course/list")
    Observable<BaseEntity<VideoListEntity>> getSafeMothVideoList(@Field("memberId") String memberId, @Field("activityId") String activityId);

    /**
     * The JSON body with headers returns an Integer.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mkactivity/course/videoLog")
    Observable<BaseEntity<Integer>> postCommitVideoLog(@Body RequestBody body);

    /**
     * No-argument GET that returns SafetyMonthVersion.
     */
    @GET("server/layout/activity/getSafetyMonthVersion")
    Observable<BaseEntity<SafetyMonthVersion>> getSafetyMonthVersion();

    /**
     * Keyed by deptEmpId and decoded as ConfigValueEntity.
     */
    @FormUrlEncoded
    @POST("online/getConfigValue.do")
    Observable<BaseEntity<ConfigValueEntity>> getConfigValue(@Field("deptEmpId") String deptEmpId);

    /**
     * A POST with no parameters, so an empty body is sent. getHnIdentityEducation does the same
     * under hn.
     */
    @POST("people/getIdentityEducation.do")
    Observable<BaseEntity<IdentityEducationEntity>> getIdentityEducation();

    /**
     * hn twin of getIdentityEducation, also with an empty body.
     */
    @POST("hn/getIdentityEducation.do")
    Observable<BaseEntity<IdentityEducationEntity>> getHnIdentityEducation();

    /**
     * getHnFirstLogin and getFirstLogin post memberId and decode FirstLoginEntity; only the hn or
     * people prefix differs.
     */
    @FormUrlEncoded
    @POST("hn/getFirstLogin.do")
    Observable<BaseEntity<FirstLoginEntity>> getHnFirstLogin(@Field("memberId") String memberId);

    /**
     * people twin of getHnFirstLogin.
     */
    @FormUrlEncoded
    @POST("people/getFirstLogin.do")
    Observable<BaseEntity<FirstLoginEntity>> getFirstLogin(@Field("memberId") String memberId);

    /**
     * Both ids are form fields, and the result is one DeptEmpInfoEntity.
     */
    @FormUrlEncoded
    @POST("emp/getDeptEmp.do")
    Observable<BaseEntity<DeptEmpInfoEntity>> getDeptEmp(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId);

    /**
     * deptEmpId is the first path segment. The list comes in the BaseEntity2 envelope.
     */
    @GET("{deptEmpId}/todaySign")
    Observable<BaseEntity2<List<TodaySignEntity>>> getTodaySign(@Path("deptEmpId") String deptEmpId);

    /**
     * The id fills the first path segment, and a null id throws. The result is
     * CheckInClockInEntity in BaseEntity2.
     */
    @GET("{id}/signInfo")
    Observable<BaseEntity2<CheckInClockInEntity>> getSignInfo(@Path("id") String id);

    /**
     * The RequestBody is posted as it is, and the result is decoded as CheckResultPo.
     */
    @POST("user/faceCourseSign")
    Observable<BaseEntity<CheckResultPo>> faceSignInOut(@Body RequestBody body);

    /**
     * type is an int query value, so it is always present. deptEmpId is dropped when null.
     */
    @GET("sampleExamList")
    Observable<BaseEntity<List<MyScoreEntity.MyScoreBean>>> sampleExamRecord(@Query("deptEmpId") String deptEmpId, @Query("type") int type);

    /**
     * Returns MoonBean2 items, the same element as getMoonList2, from a path keyed by deptEmpId.
     */
    @GET("sampleList/{deptEmpId}")
    Observable<BaseEntity<List<MoonBean2>>> getSampleExamList(@Path("deptEmpId") String deptEmpId);

    /**
     * examEmpId is a query value. The result reuses MoonShiti, as in getMoonQuestions.
     */
    @GET("sampleQues")
    Observable<BaseEntity<MoonShiti>> getSampleExamQuestion(@Query("examEmpId") String examEmpId);

    /**
     * Posts memberId and decodes BindWxStatusEntity.
     */
    @FormUrlEncoded
    @POST("weChat/bindStatus.do")
    Observable<BaseEntity<BindWxStatusEntity>> bindStatus(@Field("memberId") String memberId);

    /**
     * type is a boxed Integer and is omitted when null. All six values are form fields.
     */
    @FormUrlEncoded
    @POST("weChat/bind.do")
    Observable<BaseEntity<WxBindPo>> bindWxByCode(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("memberId") String memberId, @Field("type") Integer type, @Field("openid") String openid, @Field("token") String token);

    /**
     * Takes only mobile and returns a string.
     */
    @FormUrlEncoded
    @POST("weChat/checkCode.do")
    Observable<BaseEntity<String>> bindWxCheckCode(@Field("mobile") String mobile);

    /**
     * A multipart overload of checkData under sxrs. The Java overload with six String parameters
     * posts a form to people/checkData.do instead.
     */
    @Multipart
    @POST("sxrs/checkData.do")
    Observable<BaseEntity<String>> checkData(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * tjrs verification of a code, with four form fields. checkVerCodeShaoXing sends the same
     * fields under sxrs.
     */
    @FormUrlEncoded
    @POST("tjrs/checkVerCode")
    Observable<BaseEntity<String>> checkVerCode(@Field("verCode") String verCode, @Field("bizCode") String bizCode, @Field("studyTime") String studyTime, @Field("stuHourDetailId") String stuHourDetailId);

    /**
     * sxrs twin of checkVerCode.
     */
    @FormUrlEncoded
    @POST("sxrs/checkVerCode")
    Observable<BaseEntity<String>> checkVerCodeShaoXing(@Field("verCode") String verCode, @Field("bizCode") String bizCode, @Field("studyTime") String studyTime, @Field("stuHourDetailId") String stuHourDetailId);

    /**
     * The query key is spelled courwareId, and the server receives exactly that key.
     */
    @GET("online/course/definition.do")
    Observable<BaseEntity<DefinitionEntity>> definition(@Query("courwareId") String courwareId);

    /**
     * A GET keyed by examId alone, returning the same element type as getExamErrors.
     */
    @GET("exam/examErrors.do")
    Observable<BaseEntity<List<ExamErrorsEntity>>> examWrongQuestion(@Query("examId") String examId);

    /**
     * playType and gameType are boxed Integers and are omitted when null; gameId is a string.
     */
    @FormUrlEncoded
    @POST("server/layout/gameLog")
    Observable<BaseEntity<String>> gameLog(@Field("memberId") String memberId, @Field("playType") Integer playType, @Field("gameType") Integer gameType, @Field("gameId") String gameId);

    /**
     * A POST with no parameters, so an empty body is sent. The result is a list of AreaEntity.
     */
    @POST("people/getArea.do")
    Observable<BaseEntity<List<AreaEntity>>> getArea();

    /**
     * The form key is classStuid with a lower-case i, unlike classStuId elsewhere, so the server
     * receives that spelling.
     */
    @FormUrlEncoded
    @POST("online/definition.do")
    Observable<BaseEntity<BitRateEntity>> getBitRate(@Field("deptEmpId") String deptEmpId, @Field("classStuid") String classStuId);

    /**
     * Posts classStuId and decodes CheckStudyHourEntity.
     */
    @FormUrlEncoded
    @POST("user/misc/checkStudyHour.do")
    Observable<BaseEntity<CheckStudyHourEntity>> getCheckStudyHours(@Field("classStuId") String classStuId);

    /**
     * getClassCheckOrOut and getFaceCourseSignList both decode CheckOrOutEntity. This one posts
     * classStuId as a form field, and the other puts it in the path.
     */
    @FormUrlEncoded
    @POST("user/getAllClassCourse.do")
    Observable<BaseEntity<CheckOrOutEntity>> getClassCheckOrOut(@Field("classStuId") String classStuId);

    /**
     * The deptEmpId counterpart of getIsTakePhoto, which posts classStuId; both decode
     * TakePhotoEntity.
     */
    @FormUrlEncoded
    @POST("video/emp/isPhoto.do")
    Observable<BaseEntity<TakePhotoEntity>> getEmpIsTakePhoto(@Field("deptEmpId") String deptEmpId);

    /**
     * classStuId fills a path segment, and a null value throws.
     */
    @GET("user/faceCourseSign/{classStuId}/list")
    Observable<BaseEntity<CheckOrOutEntity>> getFaceCourseSignList(@Path("classStuId") String classStuId);

    /**
     * Two form fields return RefreshHomeData.
     */
    @FormUrlEncoded
    @POST("user/findByClassStu.do")
    Observable<BaseEntity<RefreshHomeData>> getFindByClassStu(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * interfaceVersion is an int query value and is always sent; for example, 2 becomes
     * interfaceVersion=2.
     */
    @GET("pahy/full/v2/{deptEmpId}")
    Observable<BaseEntity<FullCoursePo>> getFullStaffCourseInfo(@Path("deptEmpId") String deptEmpId, @Query("memberId") String memberId, @Query("interfaceVersion") int interfaceVersion);

    /**
     * The type argument is a String form field, and the result is a list of GameEntity.
     */
    @FormUrlEncoded
    @POST("server/layout/safeGame")
    Observable<BaseEntity<List<GameEntity>>> getGame(@Field("type") String type);

    /**
     * Posts deptEmpId to the server/layout area and returns a list of HomeActivityEntity.
     */
    @FormUrlEncoded
    @POST("server/layout/activity")
    Observable<BaseEntity<List<HomeActivityEntity>>> getHomeActivity(@Field("deptEmpId") String deptEmpId);

    /**
     * Two form fields return JLRulesEntity.
     */
    @FormUrlEncoded
    @POST("video/assessment.do")
    Observable<BaseEntity<JLRulesEntity>> getJLRules(@Field("classStuId") String classStuId, @Field("chapterType") String chapterType);

    /**
     * getKnowlodgeQuestions and getPracticeQuestions send the same contestId and type fields and
     * decode KnowledgeContestQuestionEntity; only the path differs.
     */
    @FormUrlEncoded
    @POST("activity/getQuestions.do")
    Observable<BaseEntity<KnowledgeContestQuestionEntity>> getKnowlodgeQuestions(@Field("contestId") String contestId, @Field("type") String type);

    /**
     * Posts deptEmpId and returns a list of LayoutEntity.
     */
    @FormUrlEncoded
    @POST("server/layout/list")
    Observable<BaseEntity<List<LayoutEntity>>> getLayout(@Field("deptEmpId") String deptEmpId);

    /**
     * A GET on the same course/evaluateNew.do path that postLessionComments posts to. All five
     * arguments are query values, and null ones are dropped.
     */
    @GET("course/evaluateNew.do")
    Observable<BaseEntity<LessonCommentListEntity>> getLessionComments(@Query("type") String type, @Query("memberId") String memberId, @Query("classStuId") String classStuId, @Query("coursePackId") String coursePackId, @Query("chapterId") String chapterId);

    /**
     * Two form fields return ConslutMsgEntity.
     */
    @FormUrlEncoded
    @POST("my/information.do")
    Observable<BaseEntity<ConslutMsgEntity>> getMyConslutMsgs(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * Returns a list of MyCourseEntity for classStuId and memberId.
     */
    @FormUrlEncoded
    @POST("my/course.do")
    Observable<BaseEntity<List<MyCourseEntity>>> getMyCourse(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * type is sent as a String form field.
     */
    @FormUrlEncoded
    @POST("my/message.do")
    Observable<BaseEntity<List<MsgEntity>>> getMyMsgs(@Field("memberId") String memberId, @Field("type") String type);

    /**
     * Returns a list of MyOrdersEntity.
     */
    @FormUrlEncoded
    @POST("pay/getOrder.do")
    Observable<BaseEntity<List<MyOrdersEntity>>> getMyOrsers(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    /**
     * newId is a string form field; only a string comes back.
     */
    @FormUrlEncoded
    @POST("server/layout/add/news/count")
    Observable<BaseEntity<String>> getNewCounts(@Field("newId") String newId);

    /**
     * type is a query value, and the result is decoded as PdfEntity.
     */
    @GET("user/manualUrl")
    Observable<BaseEntity<PdfEntity>> getPDF(@Query("type") String type);

    /**
     * Posts contestId alone and decodes PracticeAnswerEntity.
     */
    @FormUrlEncoded
    @POST("activity/getPracticeAnswer.do")
    Observable<BaseEntity<PracticeAnswerEntity>> getPracticeAnswer(@Field("contestId") String contestId);

    /**
     * Same request shape as getKnowlodgeQuestions, sent to activity/getPracticeQuestions.do.
     */
    @FormUrlEncoded
    @POST("activity/getPracticeQuestions.do")
    Observable<BaseEntity<KnowledgeContestQuestionEntity>> getPracticeQuestions(@Field("contestId") String contestId, @Field("type") String type);

    /**
     * Posts classStuId and returns GdChapterEntity chapters, the same element as
     * getGDPeopleAssessmentQuestions, from people/getNewAssessmentQuestions.do.
     */
    @FormUrlEncoded
    @POST("people/getNewAssessmentQuestions.do")
    Observable<BaseEntity<List<GdChapterEntity>>> getSangangVideoQuestions(@Field("classStuId") String classStuId);

    /**
     * Posts deptEmpId and returns a list of TestListEntity.
     */
    @FormUrlEncoded
    @POST("exam/allOnlineExam.do")
    Observable<BaseEntity<List<TestListEntity>>> getTestList(@Field("deptEmpId") String deptEmpId);

    /**
     * Four query values produce a VideoListEntity. A null courseNature drops that parameter.
     */
    @GET("video/study.do")
    Observable<BaseEntity<VideoListEntity>> getVideoList(@Query("classStuId") String classStuId, @Query("classCourseId") String classCourseId, @Query("memberId") String memberId, @Query("courseNature") String courseNature);

    /**
     * Two form fields return LookFaceEntity.
     */
    @FormUrlEncoded
    @POST("user/misc/getRecentPhoto.do")
    Observable<BaseEntity<LookFaceEntity>> lookFace(@Field("classStuId") String classStuId, @Field("deptEmpId") String deptEmpId);

    /**
     * classStuId is placed after the .do segment as a path part, and memberId is a query value.
     */
    @GET("examOnline/memberExamList.do/{classStuId}")
    Observable<BaseEntity<OnlineExamInfoEntity>> mockExamRecord(@Path("classStuId") String classStuId, @Query("memberId") String memberId);

    /**
     * Three form fields are sent, and a string comes back.
     */
    @FormUrlEncoded
    @POST("cards/bind.do")
    Observable<BaseEntity<String>> postBindInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId, @Field("password") String password);

    /**
     * shareChannels is an int sent as decimal text, the same as in theAnswerToShare.
     */
    @FormUrlEncoded
    @POST("advertise/share.do")
    Observable<BaseEntity<String>> postShareAD(@Field("deptEmpId") String deptEmpId, @Field("memberId") String memberId, @Field("classStuId") String classStuId, @Field("advertiseId") String advertiseId, @Field("shareChannels") int shareChannels);

    /**
     * Posts memberId alone.
     */
    @FormUrlEncoded
    @POST("people/saveClass.do")
    Observable<BaseEntity<String>> saveClass(@Field("memberId") String memberId);

    /**
     * Three form fields. A null areaName is left out.
     */
    @FormUrlEncoded
    @POST("people/saveMemberArea.do")
    Observable<BaseEntity<String>> saveMemberArea(@Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("areaName") String areaName);

    /**
     * Same keys as modifyPassword but a different path. Field order in the form follows the
     * parameter order.
     */
    @FormUrlEncoded
    @POST("user/savePassword.do")
    Observable<BaseEntity<String>> savePassword(@Field("pwdKey") String pwdKey, @Field("memberId") String memberId, @Field("password") String password);

    /**
     * No-argument GET returning ShareImgEntity.
     */
    @GET("advertise/shareImg.do")
    Observable<BaseEntity<ShareImgEntity>> shareImg();

    /**
     * Posts classStuId and decodes SignEntity.
     */
    @FormUrlEncoded
    @POST("user/signType.do")
    Observable<BaseEntity<SignEntity>> signInfo(@Field("classStuId") String classStuId);

    /**
     * One of two signType overloads. This one posts to user/sign.do; latitude and longitude are
     * doubles written as decimal text (31.23 becomes 31.23), and signType is an int.
     */
    @FormUrlEncoded
    @POST("user/sign.do")
    Observable<BaseEntity<String>> signType(@Field("classStuId") String classStuId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("signAddress") String signAddress, @Field("signType") int signType);

    /**
     * The second signType overload adds classCourseId and posts to user/signInAndSignOut.do.
     * Passing the extra argument therefore changes the endpoint.
     */
    @FormUrlEncoded
    @POST("user/signInAndSignOut.do")
    Observable<BaseEntity<String>> signType(@Field("classStuId") String classStuId, @Field("classCourseId") String classCourseId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("signAddress") String signAddress, @Field("signType") int signType);

    /**
     * Four query values, with liveId among them. startLiveWatch below sends three and decodes the
     * same StartLiveWatchEntity.
     */
    @GET("live/study.do")
    Observable<BaseEntity<StartLiveWatchEntity>> startLiveBackWatch(@Query("classStuId") String classStuId, @Query("coursewareId") String coursewareId, @Query("memberId") String memberId, @Query("liveId") String liveId);

    /**
     * Three query values. A null one is dropped from the URL.
     */
    @GET("live/on.do")
    Observable<BaseEntity<StartLiveWatchEntity>> startLiveWatch(@Query("classStuId") String classStuId, @Query("liveId") String liveId, @Query("memberId") String memberId);

    /**
     * Raw BaseEntity type, so callers get only the envelope.
     */
    @POST("question/stuErrorQues")
    Observable<BaseEntity> stuErrorQues(@Body RequestBody body);

    /**
     * Posts deptEmpId and decodes StudyRateEntity.
     */
    @FormUrlEncoded
    @POST("online/studyRate.do")
    Observable<BaseEntity<StudyRateEntity>> studyRate(@Field("deptEmpId") String deptEmpId);

    /**
     * sxrs twin of submitRecordVideoUrl, with the same multipart list.
     */
    @Multipart
    @POST("sxrs/submitRecordVideoUrl")
    Observable<BaseEntity<String>> submitRecordVideoUrlShaoXing(@Part List<MultipartBody.Part> multipartbodylist);

    /**
     * A multipart POST to user/letter, the same path getLetterSign reads with a GET. Both decode
     * DigitalSignaturePo.
     */
    @Multipart
    @POST("user/letter")
    Observable<BaseEntity<DigitalSignaturePo>> submitSign(@Part List<MultipartBody.Part> body);

    //登陆
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<BaseEntity<UserInfoEntity>> login(@Field("classStuId") String classStuId, @Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("source") int source, @Field("phoneModel") String phoneModel, @Field("deviceModel") String deviceModel, @Field("phoneVersion") String phoneVersion, @Field("screenPixels") String screenPixels);

    //每月一题
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<MonthShiti>> MonthQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type, @Field("isAnew") boolean reset);

    /**
     * 修改单位信息
     */
    @FormUrlEncoded
    @POST("enterprise/updateDeptInfo.do")
    Observable<BaseEntity<EdtEnterpriseInfoEntity>> updateDeptInfo(@FieldMap Map<String, Object> fields);

    /**
     * 管理员认证
     */
    @FormUrlEncoded
    @POST("enterprise/adminAuth.do")
    Observable<BaseEntity<EnterpriseAuthEntity>> adminAuth(@Field("memberId") String memberId, @Field("imgType") String imgType, @Field("imgStr") String imgStr);

    /**
     * 微信绑定用户
     */
    @FormUrlEncoded
    @POST("weChat/getInfo.do")
    Observable<BaseEntity<BindWxEntity>> bindWx(@Field("token") String accessToken, @Field("openid") String openid);

    //红包明细
    @FormUrlEncoded
    @POST("activity/prizeChange.do")
    Observable<BaseEntity<List<RedPacketsDetailEntity>>> prizeChange(@Field("contestId") String contestId);

    // 获取地区信息
    @FormUrlEncoded
    @POST("activity/getAreas.do")
    Observable<BaseEntity<AreaInfoEntity>> getAreaInfo(@Field("memberId") String memberId);

    // 地区排行榜
    @FormUrlEncoded
    @POST("activity/findByAreaLevelRanks.do")
    Observable<BaseEntity<List<AreaRankEntity>>> findByAreaRanks(@Field("areaType") Integer areaType, @Field("areaCode") String areaCode);

    // 单位排行榜
    @FormUrlEncoded
    @POST("activity/findByDeptLevelRanks.do")
    Observable<BaseEntity<List<AreaRankEntity>>> findByDeptRanks(@Field("deptClass") Integer deptClass, @Field("deptId") String deptId);

    //视频日志签名上报
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("course/videoLogSign.do")
    Observable<BaseEntity<Integer>> postCommonVideoLog(@Header("reportTm") String reportTm, @Body RequestBody rout);

    //实操课程视频
    @GET("video/realCourse.do")
    Observable<BaseEntity<VideoListEntity>> getVideoList2(@Query("classStuId") String classStuId);

    /**
     * Three form fields, with type as a String. The result is decoded as DeptInfo.
     */
    @FormUrlEncoded
    @POST("activity/getCompany.do")
    Observable<BaseEntity<DeptInfo>> getCompany(@Field("memberId") String memberId, @Field("type") String type, @Field("deptId") String deptId);

    // 答题详情接口
    @FormUrlEncoded
    @POST("activity/findByActivityAnwserDetile.do")
    Observable<BaseEntity<List<AnswerDetailEntity>>> getAnswerDetailInfo(@Field("contestId") String contestId);

    //获取资讯频道
    @FormUrlEncoded
    @POST("server/news/findTrainStuNewsLabelList")
    Observable<BaseEntity<ChannelEntity>> getChannel(@Field("memberId") String memberId);

    // 分页资讯
    @FormUrlEncoded
    @POST("server/layout/page/news")
    Observable<BaseEntity<ConsultingEntity>> getConsultingSer(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                              @Field("labelId") String labelId, @Field("areaCode") String areaCode);
}
