/*
 * Declares, as Retrofit annotations on one interface, the server endpoints for sign-in, classes
 * and courses, exams and practice questions, tasks and points, payments, live video and home-page
 * layout data. Retrofit turns each abstract method into an HTTP request against a base URL set
 * where the interface is instantiated; every path is written without a leading slash, so it is
 * appended to that base. Every method returns an RxJava stream, and all but two (the raw
 * ResponseBody downloads getVerificationImage and getRankingBitmap) wrap the reply in BaseEntity.
 * No state lives here, and any order between calls is built by the caller chaining streams.
 * Several paths are bound to more than one method, differing in arguments or in the type the reply
 * is parsed into: enterprise/classification.do, for example, is read as AddSubEntity, String or a
 * list of TrainCategoryEntity depending on which method is called.
 */
package com.talrodor.liangongbao;

import com.talrodor.liangongbao.entity.AddSubEntity;
import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.entity.AnswerDetailEntity;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.AreaRankEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.Bean;
import com.talrodor.liangongbao.entity.BindMobileEntity;
import com.talrodor.liangongbao.entity.BindWxEntity;
import com.talrodor.liangongbao.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CerDetailEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.CertificateListEntity;
import com.talrodor.liangongbao.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.entity.ConsultBean;
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.talrodor.liangongbao.entity.CouserPackEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.DefinitionEntity;
import com.talrodor.liangongbao.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.entity.DeptEmpInfo;
import com.talrodor.liangongbao.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.entity.DeptnatureEntity;
import com.talrodor.liangongbao.entity.EdtEnterpriseInfoEntity;
import com.talrodor.liangongbao.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.entity.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.entity.ExamErrorsEntity;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.FindCourseEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GameEntity;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.GoldAreaBean;
import com.talrodor.liangongbao.entity.GraduationExamEntity;
import com.talrodor.liangongbao.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.entity.HomeActivityEntity;
import com.talrodor.liangongbao.entity.HumanSocEntiy;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;
import com.talrodor.liangongbao.entity.IndustryEntity;
import com.talrodor.liangongbao.entity.IntegralDetailDailyEntity;
import com.talrodor.liangongbao.entity.IntegralDetailMonthlyEntity;
import com.talrodor.liangongbao.entity.IntegralDetailNewsEntity;
import com.talrodor.liangongbao.entity.IntegralDetailWeeklyEntity;
import com.talrodor.liangongbao.entity.IsExamEntity;
import com.talrodor.liangongbao.entity.JLExamInfoEntity;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.entity.KnowledgeContestEntity;
import com.talrodor.liangongbao.entity.KnowledgeContestQuestionEntity;
import com.talrodor.liangongbao.entity.LayoutEntity;
import com.talrodor.liangongbao.entity.LessonCommentEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;
import com.talrodor.liangongbao.entity.LiveLogEntity;
import com.talrodor.liangongbao.entity.LoginByPasswordEntity;
import com.talrodor.liangongbao.entity.LookFaceEntity;
import com.talrodor.liangongbao.entity.MockEntity;
import com.talrodor.liangongbao.entity.MockInfoEntity;
import com.talrodor.liangongbao.entity.MockZhuAnInfoEntity;
import com.talrodor.liangongbao.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.entity.MonthBean;
import com.talrodor.liangongbao.entity.MonthShiti;
import com.talrodor.liangongbao.entity.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.entity.MoonBean;
import com.talrodor.liangongbao.entity.MoonBean2;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.entity.MsgEntity;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.MyCourseEntity;
import com.talrodor.liangongbao.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.entity.MyOrdersEntity;
import com.talrodor.liangongbao.entity.MyScoreEntity;
import com.talrodor.liangongbao.entity.NewBannerEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.PersonType;
import com.talrodor.liangongbao.entity.PersonalRankEntity;
import com.talrodor.liangongbao.entity.PortraitEntity;
import com.talrodor.liangongbao.entity.PracticeAnswerEntity;
import com.talrodor.liangongbao.entity.ProofEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.entity.RedPacketsDetailEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.entity.SectionEntity;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.entity.ShareImgEntity;
import com.talrodor.liangongbao.entity.SignEntity;
import com.talrodor.liangongbao.entity.SpecialBean;
import com.talrodor.liangongbao.entity.StartLiveWatchEntity;
import com.talrodor.liangongbao.entity.StudyRateEntity;
import com.talrodor.liangongbao.entity.SureInfoEntity;
import com.talrodor.liangongbao.entity.TakePhotoEntity;
import com.talrodor.liangongbao.entity.TaskAnswerResultEntity;
import com.talrodor.liangongbao.entity.TaskEntity;
import com.talrodor.liangongbao.entity.TestListEntity;
import com.talrodor.liangongbao.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.VerCodeEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.entity.WeeklyQuestionBean;
import com.talrodor.liangongbao.entity.WeeklyResultEntity;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.entity.shanxi.SxChapterEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiService {
    //获取验证码获取图片
    @FormUrlEncoded
    @POST("activity/dataVisualization.do")
    @Streaming

    Observable<ResponseBody> getVerificationImage(@Field("ip") String ip);

    //获取验证码
    @FormUrlEncoded
    @POST("activity/checkCodeNew.do")
    Observable<BaseEntity<String>> getIdentifyCode(@Field("mobile") String mobile, @Field("ip") String ip, @Field("codecode") String codecode, @Field("checkType") int checkType);

    //登陆
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<BaseEntity<UserInfoEntity>> login(@Field("classStuId") String classStuId, @Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("source") int source, @Field("phoneModel") String phoneModel, @Field("deviceModel") String deviceModel, @Field("phoneVersion") String phoneVersion, @Field("screenPixels") String screenPixels);

    /**
     * 体验接口
     */
    @FormUrlEncoded
    @POST("user/experienceLogin.do")
    Observable<BaseEntity<UserInfoEntity>> experienceLogin(@Field("classStuId") String classStuId, @Field("source") int source, @Field("phoneModel") String phoneModel, @Field("deviceModel") String deviceModel, @Field("phoneVersion") String phoneVersion, @Field("screenPixels") String screenPixels);

    /**
     * 切换班级
     */
    @FormUrlEncoded
    @POST("user/findByStudentChangeData.do")
    Observable<BaseEntity<UserInfoEntity>> changeClass(@Field("userType") int userType, @Field("memberId") String memberId, @Field("areaCode") String areaCode);

    //我的班级
    @FormUrlEncoded
    @POST("user/findByTrainClassStudent.do")
    Observable<BaseEntity<List<UserInfoEntity.UserBean>>> getMyClazz(@Field("mobile") String mobile, @Field("memberId") String memberId, @Field("areaCode") String areaCode);

    //刷新首页数据
    @FormUrlEncoded
    @POST("user/findByClassStu.do")
    Observable<BaseEntity<RefreshHomeData>> getHomeData(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //一键登陆
    @GET("user/loginByToken.do")
    Observable<BaseEntity<LoginByPasswordEntity>> loginOneKey(@Query("loginToken") String loginToken);

    /**
     * 密码登陆
     */
    @FormUrlEncoded
    @POST("user/loginByPassword.do")
    Observable<BaseEntity<LoginByPasswordEntity>> loginByPassword(@Field("userName") String userName, @Field("password") String password);

    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("user/loginByMobile.do")
    Observable<BaseEntity<LoginByPasswordEntity>> logins(@Field("mobile") String mobile, @Field("checkCode") String checkCode);

    //密码登陆
    @FormUrlEncoded
    @POST("user/pwdLogin.do")
    Observable<BaseEntity<UserInfoEntity>> loginByPassword(@Field("username") String username, @Field("password") String password, @Field("memberId") String memberId);

    //增删培训分类
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<AddSubEntity>> add_delete_classification(@Field("deptEmpId") String deptEmpId, @Field("id") String id, @Field("trainClassName") String trainClassName, @Field("type") String type);


    //编辑培训分类
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<String>> edt_classification(@Field("deptEmpId") String deptEmpId, @Field("id") String id, @Field("trainClassName") String trainClassName, @Field("type") String type);

    //查询培训分类
    @FormUrlEncoded
    @POST("enterprise/classification.do")
    Observable<BaseEntity<List<TrainCategoryEntity>>> query_classification(@Field("deptEmpId") String deptEmpId);


    //获取登录验证码
    @FormUrlEncoded
    @POST("user/getCode.do")
    Observable<BaseEntity<String>> register(@Field("idCard") String idCard, @Field("mobile") String mobile);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("logon/log.do")
    Observable<BaseEntity<Integer>> loginOut(@FieldMap Map<String, String> fields);

    //上传图片
    @Multipart
    @POST("file/uploadImg.do")
    Observable<BaseEntity<String>> uploadPic(@Part() List<MultipartBody.Part> files);

    //上传图片
    @Multipart
    @POST("file/emp/uploadImg.do")
    Observable<BaseEntity<String>> uploadImg(@Part() List<MultipartBody.Part> files);

    //获取认证信息
    @FormUrlEncoded
    @POST("user/findUser.do")
    Observable<BaseEntity<AuthenticationEntity>> findUser(@Field("memberId") String memberId);

    //获取个人信息
    @FormUrlEncoded
    @POST("user/getUserInfo.do")
    Observable<BaseEntity<ModifyUserInfoEntity>> getModifyUserInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //认证提交
    @FormUrlEncoded
    @POST("user/submitOnlineUserInfo.do")
    Observable<BaseEntity<String>> postUserImgInfoOnline(@Field("memberId") String memberId,
                                                         @Field("nickName") String nickName,
                                                         @Field("name") String name,
                                                         @Field("portrait") String portrait
    );

    /**
     * Sends a GET with no parameters, so the result depends only on the server. The reply's data
     * is expected to be a JSON array read as a list of strings. Each subscription to the returned
     * stream issues a new request, unless the caller caches the stream.
     */
    @GET("advertise/slideImg.do")
    Observable<BaseEntity<List<String>>> getPublicBanner();

    /**
     * Parameterless GET under the same advertise/ prefix as getPublicBanner and postShareAD. Its
     * reply data is parsed into a single ShareImgEntity object rather than a list, so the
     * converter must find an object, not an array, in that position.
     */
    @GET("advertise/shareImg.do")
    Observable<BaseEntity<ShareImgEntity>> shareImg();

    /**
     * Form POST under advertise/ whose reply data is a plain String. Identity travels as three
     * separate fields, deptEmpId, memberId and classStuId, and any of those strings is left out of
     * the body when null. shareChannels is a primitive int, so it is always present; for example,
     * a value of 2 is sent as shareChannels=2.
     */
    @FormUrlEncoded
    @POST("advertise/share.do")
    Observable<BaseEntity<String>> postShareAD(@Field("deptEmpId") String deptEmpId,
                                               @Field("memberId") String memberId,
                                               @Field("classStuId") String classStuId,
                                               @Field("advertiseId") String advertiseId,
                                               @Field("shareChannels") int shareChannels
    );


    //完善信息提交
    @Multipart
    @POST("user/submitUserInfo.do")
    Observable<BaseEntity<String>> postUserImgInfo(@Part() List<MultipartBody.Part> files);

    //我的订单
    @FormUrlEncoded
    @POST("pay/getOrder.do")
    Observable<BaseEntity<List<MyOrdersEntity>>> getMyOrsers(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //收费标准
    @FormUrlEncoded
    @POST("goods/getGoods.do")
    Observable<BaseEntity<List<RechangeTypeEntity>>> getRechangeList(@Field("goodsType") String goodsType, @Field("memberId") String memberId);

    //获取考试试题
    @FormUrlEncoded
    @POST("exam/startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getMemberExam(@Field("version") String version, @Field("classStuId") String classStuId, @Field("ruleId") String ruleId, @Field("memberExamId") String memberExamId, @Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId);


    //提交考试
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("exam/submit.do")
    Observable<BaseEntity<ExeResultEntity>> submitExam(@Body RequestBody route);

    //提交考试
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("exam/submitNew.do")
    Observable<BaseEntity<ExeResultEntity>> submitExamAll(@Body RequestBody route);

    //考试错误
    @FormUrlEncoded
    @POST("exam/getExamErrors.do")
    Observable<BaseEntity<List<ExamErrorsEntity>>> getExamErrors(@Field("examId") String examId, @Field("memberId") String memberId);

    //考试预览
    @FormUrlEncoded
    @POST("exam/preview.do")
    Observable<BaseEntity<List<ExamErrorsEntity>>> getPreviews(@Field("examId") String examId, @Field("memberId") String memberId);

    //考试成绩
    @FormUrlEncoded
    @POST("exam/myScore.do")
    Observable<BaseEntity<MyScoreEntity>> getMyScoreInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //获取证书列表
    @FormUrlEncoded
    @POST("emp/getProofList.do")
    Observable<BaseEntity<List<CertificateListEntity>>> getProofList(@Field("deptEmpId") String deptEmpId);

    //获取证书介绍
    @FormUrlEncoded
    @POST("emp/getProofListRs.do")
    Observable<BaseEntity<ProofEntity>> getProofListRs(@Field("classStuId") String classStuId);

    //获取证书信息
    @FormUrlEncoded
    @POST("emp/getCertificateDetails.do")
    Observable<BaseEntity<CerDetailEntity>> getCertificateDetails(@Field("classStuId") String classStuId);


    //授权证书
    @FormUrlEncoded
    @POST("emp/confirmInfo.do")
    Observable<BaseEntity<SureInfoEntity>> sureInfo(@Field("deptEmpId") String deptEmpId);


    //确认生成证书
    @FormUrlEncoded
    @POST("emp/confirmGenerateProof.do")
    Observable<BaseEntity<SureInfoEntity>> confirmGenerateProof(@Field("deptEmpId") String deptEmpId, @Field("proofType") String proofType, @Field("year") String year);

    //生成证书
    @FormUrlEncoded
    @POST("emp/generateProof.do")
    Observable<BaseEntity<String>> generateProof(@Field("deptEmpId") String deptEmpId);


    //正确率图形
    @FormUrlEncoded
    @POST("online/studyRate.do")
    Observable<BaseEntity<StudyRateEntity>> studyRate(@Field("deptEmpId") String deptEmpId);

    //视频正确率
    @FormUrlEncoded
    @POST("video/info.do")
    Observable<BaseEntity<List<VideoPlayRateEntity>>> getVideoPlayRate(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //积分 每日一题
    @FormUrlEncoded
    @POST("user/everyDayQuestion.do")
    Observable<BaseEntity<EveryDayQuestionEntity>> getEveryDayQuestion(@Field("deptEmpId") String deptEmpId);


    //积分 每日一题详情
    @FormUrlEncoded
    @POST("task/everyDayQuestionDetail.do")
    Observable<BaseEntity<List<IntegralDetailDailyEntity>>> getEveryDayQuestionDetail(@Field("taskId") String taskId);

    //积分每周一题
    @FormUrlEncoded
    @POST("user/weeklyQuestion.do")
    Observable<BaseEntity<List<WeeklyQuestionBean>>> getWeeklyQuestion(@Field("deptEmpId") String deptEmpId, @Field("reset") boolean reset, @Field("version") String version, @Field("week") Integer week);


    //积分每周一题
    @FormUrlEncoded
    @POST("user/weeklyQuestion.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getOneWeeklyQuestion(@Field("deptEmpId") String deptEmpId, @Field("reset") boolean reset, @Field("version") String version, @Field("week") Integer week);

    //每日一题
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getEveryDayQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type);

    //每月一题
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<MonthShiti>> MonthQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type, @Field("isAnew") boolean reset);

    //每月一题
    @FormUrlEncoded
    @POST("tsky/task/everdayQuestions.do")
    Observable<BaseEntity<MoonShiti>> MoonQuestions(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId, @Field("type") String type, @Field("empTaskId") String empTaskId,@Field("isAnew") boolean reset);

    //专项题答题
    @FormUrlEncoded
    @POST("tsky/question/subject.do")
    Observable<BaseEntity<OrderSubsEntity>> SpecialQuestions(@Field("knowId") String knowId,  @Field("version") String version);

    //每月一题列表
    @FormUrlEncoded
    @POST("tsky/task/getMonthList.do")
    Observable<BaseEntity<List<MoonBean>>> getMoonList(@Field("deptEmpId") String deptEmpId);

    //每月一题列表
    @FormUrlEncoded
    @POST("tsky/task/getMonthList.do")
    Observable<BaseEntity<List<MoonBean2>>> getMoonList2(@Field("deptEmpId") String deptEmpId);


    //季度详情列表
    @FormUrlEncoded
    @POST("tsky/task/seasonDetail.do")
    Observable<BaseEntity<List<MonthBean>>> getMonthAnswerList(@Field("deptEmpId") String deptEmpId);

    //积分每月一题
    @FormUrlEncoded
    @POST("user/monthlyQuestion.do")
    Observable<BaseEntity<MonthlyQuestionInfoEntity>> getMonthlyQuestion(@Field("deptEmpId") String deptEmpId);

    //积分每月一题详情
    @FormUrlEncoded
    @POST("task/monthlyQuestionDetail.do")
    Observable<BaseEntity<IntegralDetailMonthlyEntity>> getMonthlyQuestionDetail(@Field("taskId") String taskId);

    //每月考试试题
    @FormUrlEncoded
    @POST("user/monthlyExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getMonthlyExam(@Field("deptEmpId") String deptEmpId, @Field("empTaskId") String empTaskId, @Field("ruleId") String ruleId);

    //提交季度考试
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("tsky/task/seasonExamSubmit.do")
    Observable<BaseEntity<ExeResultEntity>> submitMonthExam(@Body RequestBody route);

    //积分每周一题详情
    @FormUrlEncoded
    @POST("task/weeklyQuestionDetail.do")
    Observable<BaseEntity<IntegralDetailWeeklyEntity>> getWeeklyQuestionDetail(@Field("taskId") String taskId);

    //获取安全资讯
    @FormUrlEncoded
    @POST("task/news.do")
    Observable<BaseEntity<List<SafetyNewsEntity>>> getSafetyNews(@Field("deptEmpId") String deptEmpId);

    //安全资讯详情
    @FormUrlEncoded
    @POST("task/newsDetail.do")
    Observable<BaseEntity<List<IntegralDetailNewsEntity>>> getNewsDetail(@Field("taskId") String taskId);

    //阅读公告
    @FormUrlEncoded
    @POST("dept/ReadNotice.do")
    Observable<BaseEntity<String>> readNotice(@Field("deptEmpId") String deptEmpId, @Field("noticeId") String noticeId);

    //阅读资讯
    @FormUrlEncoded
    @POST("task/readNews.do")
    Observable<BaseEntity<String>> readNews(@Field("deptEmpId") String deptEmpId, @Field("messageId") String messageId);

    //阅读日志
    @FormUrlEncoded
    @POST("tsky/task/readLog.do")
    Observable<BaseEntity<String>> readLog(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId);

    //获取任务 app端
    @FormUrlEncoded
    @POST("user/task.do")
    Observable<BaseEntity<TaskEntity>> getTask(@Field("deptEmpId") String deptEmpId);

    // 我的积分
    @FormUrlEncoded
    @POST("tsky/task/studyIntegral.do")
    Observable<BaseEntity<NewTaskEntity>> getNewTask(@Field("deptEmpId") String deptEmpId);

    //完成任务提交数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("task/answer.do")
    Observable<BaseEntity<TaskAnswerResultEntity>> postDailyAnswers(@Body RequestBody route);

    //完成任务提交数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("task/answer.do")
    Observable<BaseEntity<WeeklyResultEntity>> postTaskAnswers2(@Body RequestBody route);

    //完成任务提交数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("task/answer.do")
    Observable<BaseEntity<String>> postTaskAnswers3(@Body RequestBody route);

    //收藏题库
    @FormUrlEncoded
    @POST("question/collect.do")
    Observable<BaseEntity<String>> collectSubject(@Field("classStuId") String classStuId, @Field("quesId") String quesId, @Field("status") int status, @Field("memberId") String memberId);

    //删除错题
    @FormUrlEncoded
    @POST("my/delErrQuestion.do")
    Observable<BaseEntity<String>> deleteSubject(@Field("classStuId") String classStuId, @Field("quesId") String quesId, @Field("memberId") String memberId);

    //上报视频下载信息
    @FormUrlEncoded
    @POST("video/download.do")
    Observable<BaseEntity<Integer>> postDownloadVideoInfo(@FieldMap Map<String, Object> fields);

    //初始化login日志
    @FormUrlEncoded
    @POST("logon/saveLogin.do")
    Observable<BaseEntity<String>> postLoginInfo(@FieldMap Map<String, Object> fields);

    //时间
    @GET("class/checkTime")
    Observable<BaseEntity<String>> getTime(@Query("time") String val);

    //首页资讯
    @FormUrlEncoded
    @POST("server/layout/news")
    Observable<BaseEntity<List<ConsultBean>>> getConsult(@Field("memberId") String memberId);

    //绑定学习卡
    @FormUrlEncoded
    @POST("cards/bind.do")
    Observable<BaseEntity<String>> postBindInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId, @Field("password") String password);

    //在线课程视频播放上报时间
    @FormUrlEncoded
    @POST("online/videoLog.do")
    Observable<BaseEntity<String>> postVideoLog(@Field("detailId") String detailId, @Field("currentPoint") int currentPoint);

    /**
     * 获取考试试题
     */
    @FormUrlEncoded
    @POST("exam/startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getExamInfo(@Field("ruleId") String ruleId, @Field("memberExamId") String memberExamId, @Field("classStuId") String classStuId);


    /**
     * 一科一档获取考试试题
     */
    @FormUrlEncoded
    @POST("people/getAssessmentQuestions.do")
    Observable<BaseEntity<List<SxChapterEntity>>> getPeopleAssessmentQuestions(@Field("classStuId") String classStuId);

    /**
     * 保存答案
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("people/saveAssessmentQuestions.do")
    Observable<BaseEntity<SaveAssessmentQuestionsEntity>> saveAssessmentQuestions(@Body RequestBody route);

    /**
     * 查看结果
     */
    @FormUrlEncoded
    @POST("people/viewAssessmentQuestions.do")
    Observable<BaseEntity<List<ViewAssessmentQuestionEntity>>> viewAssessmentQuestions(@Field("id") String id);


    /**
     * 获取公开课程
     */
    @FormUrlEncoded
    @POST("server/layout/publicCourse")
    Observable<BaseEntity<List<PublicCourseEntity>>> getPublicCourse(@Field("memberId") String memberId, @Field("type") int memberLabelType);

    /**
     * 手机支付接口
     */
    @FormUrlEncoded
    @POST("pay/unifiedorder.do")
    Observable<BaseEntity<RechangeOrderEntity>> getRechangeOrder(@Field("classStuId") String classStuId,
                                                                 @Field("memberId") String memberId,
                                                                 @Field("total_fee") String price, @Field("trade_type") String tradeType,
                                                                 @Field("goods") String goods);

    /**
     * 开启考试状态
     */
    @FormUrlEncoded
    @POST("user/examActivitySwitch.do")
    Observable<BaseEntity<ExamActivitySwitchEntity>> getExamActivitySwitch(@Field("memberId") String memberId);


    //免费考试
    @FormUrlEncoded
    @POST("user/registExamActivity.do")
    Observable<BaseEntity<String>> registExamActivity(@Field("memberId") String memberId,
                                                      @Field("qualTypeCode") String qualTypeCode,
                                                      @Field("jobClassCode") String jobClassCode,
                                                      @Field("operItemCode") String operItemCode,
                                                      @Field("examType") String orderType,
                                                      @Field("areaCode") String areaCode);

    /**
     * 注册免费模拟考试
     */
    @FormUrlEncoded
    @POST("user/new_registExamActivity.do")
    Observable<BaseEntity<MockEntity>> getMockFree(@Field("memberId") String memberId,
                                                   @Field("qualTypeCode") String examClassCode,
                                                   @Field("jobClassCode") String examTypeCode,
                                                   @Field("operItemCode") String workTypeCode,
                                                   @Field("examType") String orderType,
                                                   @Field("areaCode") String areaCode);

    /**
     * 试做题目
     */
    @FormUrlEncoded
    @POST("question/examTryQuestion.do")
    Observable<BaseEntity<OrderSubsEntity>> examTryQuestion(@Field("memberId") String memberId,
                                                            @Field("qualTypeCode") String qualTypeCode,
                                                            @Field("jobClassCode") String jobClassCode,
                                                            @Field("operItemCode") String operItemCode,
                                                            @Field("examType") String examType);

    /**
     * 加载考试题目
     */
    @FormUrlEncoded
    @POST("exam/loadExam.do")
    Observable<BaseEntity<ExamInfoEntity>> loadExam(@Field("examId") String examId,
                                                    @Field("examDetailId") String examDetailId,
                                                    @Field("serialNo") int serialNo,
                                                    @Field("quesAnswerS") String quesAnswerS);



    /**
     * 行业分类接口
     */
    @GET("enterprise/industry.do")
    Observable<BaseEntity<List<IndustryEntity>>> industry();

    /**
     * 单位性质接口
     */
    @GET("enterprise/deptnature.do")
    Observable<BaseEntity<List<DeptnatureEntity>>> deptnature();

    /**
     * 添加单位及员工
     */
    @FormUrlEncoded
    @POST("enterprise/addDeptAndEmp.do")
    Observable<BaseEntity<Integer>> addDeptAndEmp(@FieldMap Map<String, Object> fields);

    /**
     * 查询学员单位信息
     */
    @FormUrlEncoded
    @POST("enterprise/findStuInfo.do")
    Observable<BaseEntity<SettledDeptInfoEntity>> findStuInfo(@Field("memberId") String memberId);

    /**
     * 修改单位信息
     */
    @FormUrlEncoded
    @POST("enterprise/updateDeptInfo.do")
    Observable<BaseEntity<EdtEnterpriseInfoEntity>> updateDeptInfo(@FieldMap Map<String, Object> fields);

    /**
     * 获取视频清晰度
     */
    @FormUrlEncoded
    @POST("online/definition.do")
    Observable<BaseEntity<BitRateEntity>> getBitRate(@Field("deptEmpId") String deptEmpId, @Field("classStuid") String classStuid);

    /**
     * 管理员认证
     */
    @FormUrlEncoded
    @POST("enterprise/adminAuth.do")
    Observable<BaseEntity<EnterpriseAuthEntity>> adminAuth(@Field("memberId") String memberId, @Field("imgType") String imgType, @Field("imgStr") String imgStr);

    /**
     * 根据考试Id查询考试信息
     */
    @FormUrlEncoded
    @POST("exam/onlineExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> onlineExam(@Field("classStuId") String classStuId, @Field("examId") String examId);


    /**
     * 微信绑定用户
     */
    @FormUrlEncoded
    @POST("weChat/getInfo.do")
    Observable<BaseEntity<BindWxEntity>> bindWx(@Field("token") String accessToken, @Field("openid") String openid);

    /**
     * 微信绑定
     */
    @FormUrlEncoded
    @POST("weChat/bind.do")
    Observable<BaseEntity<String>> bindWxByCode(@Field("mobile") String mobile, @Field("checkCode") String checkCode,
                                                @Field("memberId") String memberId, @Field("type") Integer type,
                                                @Field("openid") String openId, @Field("token") String token);

    /**
     * 微信获取验证码
     */
    @FormUrlEncoded
    @POST("weChat/checkCode.do")
    Observable<BaseEntity<String>> bindWxCheckCode(@Field("mobile") String mobile);

    /**
     * 绑定状态
     */
    @FormUrlEncoded
    @POST("weChat/bindStatus.do")
    Observable<BaseEntity<BindWxStatusEntity>> bindStatus(@Field("memberId") String memberId);

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("user/bind.do")
    Observable<BaseEntity<BindMobileEntity>> bindMobile(@Field("idCard") String idCard,
                                                        @Field("mobile") String mobile,
                                                        @Field("checkCode") String checkCode,
                                                        @Field("memberId") String memberId);

    /**
     * 绑定验证码修改手机
     */
    @FormUrlEncoded
    @POST("user/modifyMobile.do")
    Observable<BaseEntity<String>> modifyMobile(@Field("mobile") String mobile,
                                                @Field("checkCode") String checkCode,
                                                @Field("memberId") String memberId);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("user/checkPwdCode.do")
    Observable<BaseEntity<BindMobileEntity>> checkPwdCode(@Field("mobile") String mobile,
                                                          @Field("checkCode") String checkCode,
                                                          @Field("memberId") String memberId);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/modifyPassword.do")
    Observable<BaseEntity<String>> modifyPassword(@Field("pwdKey") String pwdKey,
                                                  @Field("password") String password,
                                                  @Field("memberId") String memberId);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("user/setPassword.do")
    Observable<BaseEntity<String>> setPassword(@Field("mobile") String mobile,
                                               @Field("password") String password,
                                               @Field("memberId") String memberId);

    /**
     * 保存密码
     */
    @FormUrlEncoded
    @POST("user/savePassword.do")
    Observable<BaseEntity<String>> savePassword(@Field("pwdKey") String pwdKey,
                                                @Field("memberId") String memberId,
                                                @Field("password") String password);


    /**
     * 考试信息
     */
    @FormUrlEncoded
    @POST("exam/info.do")
    Observable<BaseEntity<MockInfoEntity>> getTestInfo(@Field("memberId") String memberId,
                                                       @Field("qualTypeCode") String qualTypeCode,
                                                       @Field("jobClassCode") String jobClassCode,
                                                       @Field("operItemCode") String operItemCode,
                                                       @Field("examType") String examType,
                                                       @Field("areaCode") String areaCode);

    /**
     * 获取学员考试信息
     */
    @FormUrlEncoded
    @POST("custom/findStuExamInfo.do")
    Observable<BaseEntity<MockInfoEntity>> getStuExamInfo(@Field("classStuId") String classStuId);


    /**
     * 在线考试列表
     */
    @FormUrlEncoded
    @POST("exam/allOnlineExam.do")
    Observable<BaseEntity<List<TestListEntity>>> getTestList(@Field("deptEmpId") String deptEmpId);

    /**
     * 开始考试
     */
    @FormUrlEncoded
    @POST("exam/onlineExamNew.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> onlineExamAll(@Field("deptEmpId") String deptEmpId, @Field("examId") String examId, @Field("activityId") String activityId);


    //上传图片
    @Multipart
    @POST("people/saveCertiType.do")
    Observable<BaseEntity<String>> saveCertiType(@Part List<MultipartBody.Part> files);


    //上传图片第二步
    @Multipart
    @POST("hn/saveCertiType.do")
    Observable<BaseEntity<String>> saveCertiTypeHn(@Part List<MultipartBody.Part> files);


    //人脸识别
    @Multipart
    @POST("hn/checkCertiFace.do")
    Observable<BaseEntity<String>> checkCertiFace(@Part List<MultipartBody.Part> files);

    //参加竞赛
    @FormUrlEncoded
    @POST("activity/getActivity_2.do")
    Observable<BaseEntity<KnowledgeContestEntity>> getActivity_2(@Field("memberId") String memberId, @Field("contestId") String contestId);

    //在线练习分类
    @FormUrlEncoded
    @POST("question/findQuestionsAll.do")
    Observable<BaseEntity<OrderSubsEntity>> findQuestionsAll(@Field("classStuId") String classStuId, @Field("version") String version);

    // 我的错题请求
    @FormUrlEncoded
    @POST("server/stu/findStuErrorQuestionList")
    Observable<BaseEntity<MyErrorSubEntity>> getMyErrorSub(@Field("classStuId") String classStuId, @Field("memberId") String memberId, @Field("source") int source);

    // 模拟竞赛
    @FormUrlEncoded
    @POST("activity/getActivity_new.do")
    Observable<BaseEntity<KnowledgeContestEntity>> getKnowlodgeActivity(@Field("memberId") String memberId,
                                                                        @Field("areaCode") String areaCode,
                                                                        @Field("areaName") String areaName,
                                                                        @Field("deptId") String deptId,
                                                                        @Field("deptName") String deptName);

    // 提交竞赛入口信息
    @FormUrlEncoded
    @POST("activity/submitInlet.do")
    Observable<BaseEntity<String>> submitInlet(@Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("areaName") String areaName,
                                               @Field("deptId") String deptId, @Field("deptName") String deptName);

    // 参加模拟竞赛
    @FormUrlEncoded
    @POST("activity/getQuestions.do")
    Observable<BaseEntity<KnowledgeContestQuestionEntity>> getKnowlodgeQuestions(@Field("contestId") String contestId,
                                                                                 @Field("type") String type);

    // 提交模拟竞赛
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/submitQuestion.do")
    Observable<BaseEntity<String>> postKnowledgeAnwser(@Body RequestBody route);

    //红包明细
    @FormUrlEncoded
    @POST("activity/prizeChange.do")
    Observable<BaseEntity<List<RedPacketsDetailEntity>>> prizeChange(@Field("contestId") String contestId);

    //拿到省市地区
    @POST("people/getArea.do")
    Observable<BaseEntity<List<AreaEntity>>> getArea();


    //获取学员地区
    @FormUrlEncoded
    @POST("people/getMemberArea.do")
    Observable<BaseEntity<AreaEntity>> getMemberArea(@Field("memberId") String memberId);

    //保存学员地区
    @FormUrlEncoded
    @POST("people/saveMemberArea.do")
    Observable<BaseEntity<String>> saveMemberArea(@Field("memberId") String memberId, @Field("areaCode") String areaCode, @Field("areaName") String areaName);


    //核对信息
    @Multipart
    @POST("hn/checkData.do")
    Observable<BaseEntity<String>> checkHnData(@Part List<MultipartBody.Part> files);

    //保存二维码信息
    @FormUrlEncoded
    @POST("user/qrCode_save.do")
    Observable<BaseEntity<String>> postQRInfo(@Field("qrstr") String qrstr, @Field("memberId") String memberId);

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

    // 每日学习题目
    @FormUrlEncoded
    @POST("question/getQuestion.do")
    Observable<BaseEntity<DailyStudyEntity>> getDailyStudy(@Field("classStuId") String classStuId, @Field("memberId") String memberId);


    //提交答题日志
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("question/answerLog.do")
    Observable<BaseEntity<Integer>> postAnswerLog(@Body RequestBody route);

    //获取练习答案
    @FormUrlEncoded
    @POST("activity/getPracticeAnswer.do")
    Observable<BaseEntity<PracticeAnswerEntity>> getPracticeAnswer(@Field("contestId") String contestId);

    // 提交练习答案
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/submitPracticeQuestion.do")
    Observable<BaseEntity<String>> submitPracticeQuestion(@Body RequestBody route);

    //获取考核规则
    @FormUrlEncoded
    @POST("video/assessment.do")
    Observable<BaseEntity<JLRulesEntity>> getJLRules(@Field("classStuId") String classStuId, @Field("chapterType") String type);

    //获取结业考试规则
    @FormUrlEncoded
    @POST("stu/getGraduationExamRule.do")
    Observable<BaseEntity<GraduationExamEntity>> getGraduationExamRules(@Field("classStuId") String classStuId);

    //获取结业考试规则
    @FormUrlEncoded
    @POST("stu/getGraduationExamRuleRs.do")
    Observable<BaseEntity<GraduationExamHumaEntiy>> getGraduationExamRuleHumam(@Field("classStuId") String classStuId);

    //获取结业考试试题
    @FormUrlEncoded
    @POST("stu/getGraduationExamQuestionList.do")
    Observable<BaseEntity<List<JLExamInfoEntity>>> getGraduationExamQuestionList(@Field("classStuId") String classStuId,
                                                                                 @Field("ruleId") String ruleId);

    //获取结业考试试题
    @FormUrlEncoded
    @POST("stu/getGraduationExamQuestionList.do")
    Observable<BaseEntity<List<HumanSocEntiy>>> getHumanSociety(@Field("classStuId") String classStuId,
                                                               @Field("ruleId") String ruleId);

    //获取单位名称和学员姓名
    @FormUrlEncoded
    @POST("stu/getDeptNameAndStuName.do")
    Observable<BaseEntity<GetDeptNameEntity>> getDeptNameAndStuName(@Field("classStuId") String classStuId,
                                                                    @Field("userType") String userType);

    //获取资讯频道
    @FormUrlEncoded
    @POST("server/news/findTrainStuNewsLabelList")
    Observable<BaseEntity<ChannelEntity>> getChannel(@Field("memberId") String memberId);


    //添加关注频道
    @FormUrlEncoded
    @POST("server/news/addStuLabel")
    Observable<BaseEntity<String>> getAddStuLabel(@Field("memberId") String memberId,
                                                  @Field("labelId") Long labelId);

    //移除关注频道
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("server/news/delStuLabel")
    Observable<BaseEntity<String>> getdelStuLabel(@Body RequestBody route);


    //课程评价列表
    @GET("course/evaluate.do")
    Observable<BaseEntity<List<LessonCommentEntity>>> getLessionComments();

    //线下课程加载上课信息
    @GET("course/study.do")
    Observable<BaseEntity<VideoListEntity>> getCourseVideoList(@Query("memberId") String memberId, @Query("classStuId") String classId, @Query("deptEmpId") String deptEmpId, @Query("memberCourseId") String memberCourseId, @Query("coursePackId") String coursePackId);

    //线下课程刷新视频
    @FormUrlEncoded
    @POST("course/xukuangCourse.do")
    Observable<BaseEntity<List<SectionEntity>>> getPublicCourseAll(@Field("deptEmpId") String deptEmpId);

    //线下课程班级视频刷新
    @FormUrlEncoded
    @POST("course/getEmpCoursePack.do")
    Observable<BaseEntity<CouserPackEntity>> getEmpCoursePack(@Field("deptEmpId") String deptEmpId);

    //线下课程提交评论
    @FormUrlEncoded
    @POST("course/saveEvaluate.do")
    Observable<BaseEntity<Integer>> postLessionComments(@FieldMap Map<String, Object> params);

    //记录视频的播放时长
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("course/xukuangSaveVideoLogSign.do")
    Observable<BaseEntity<Integer>> postVideoLog(@Body RequestBody route);

    //积分排行榜
    @FormUrlEncoded
    @POST("user/personRank.do")
    Observable<BaseEntity<List<PersonalRankEntity>>> getPersonRank(@Field("deptEmpId") String deptEmpId,
                                                                   @Field("date") String date,
                                                                   @Field("classify") int classify);

    //积分部门排名
    @FormUrlEncoded
    @POST("user/deptRank.do")
    Observable<BaseEntity<DepartmentRankEntity>> getDepartmentRank(@Field("deptEmpId") String deptEmpId,
                                                                   @Field("date") String date,
                                                                   @Field("classify") int classify);

    //我的资讯
    @FormUrlEncoded
    @POST("my/information.do")
    Observable<BaseEntity<ConslutMsgEntity>> getMyConslutMsgs(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //我的课程
    @FormUrlEncoded
    @POST("my/course.do")
    Observable<BaseEntity<List<MyCourseEntity>>> getMyCourse(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    //推送公告列表
    @FormUrlEncoded
    @POST("my/message.do")
    Observable<BaseEntity<List<MsgEntity>>> getMyMsgs(@Field("memberId") String memberId, @Field("type") String type);

    //设置开关
    @FormUrlEncoded
    @POST("message/switch.do")
    Observable<BaseEntity<Integer>> postSwitch(@Field("memberId") String memberId, @Field("type") int type, @Field("status") int status);

    //意见反馈
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("problem/submit.do")
    Observable<BaseEntity<String>> postReports(@Body RequestBody route);

    //提交评分
    @FormUrlEncoded
    @POST("user/submitEvaluate.do")
    Observable<BaseEntity<Integer>> postMarkStar(@Field("memberId") String memberId, @Field("evaluate") String evaluate);

    //纠错
    @FormUrlEncoded
    @POST("question/report.do")
    Observable<BaseEntity<String>> postReport(@Field("memberId") String memberId, @Field("classStuId") String classStuId,
                                              @Field("problemType") String problemType, @Field("quesId") String quesId,
                                              @Field("problemDesc") String problemDesc);

    //反馈问题类型
    @POST("problem/report.do")
    Observable<BaseEntity<List<String>>> getReports();


    //获取专项答题列表
    @FormUrlEncoded
    @POST("tsky/question/subjectList.do")
    Observable<BaseEntity<List<SpecialBean>>> getSpecilAnswerList(@Field("deptEmpId") String deptEmpId);

    //每周一题列表
    @FormUrlEncoded
    @POST("tsky/task/findWeekTask.do")
    Observable<BaseEntity<List<Bean>>> getAnswerList(@Field("deptEmpId") String deptEmpId);

    //获取考试知识点
    @FormUrlEncoded
    @POST("exam/findExamPoin.do")
    Observable<BaseEntity<List<String>>> getFindExamPoin(@Field("examId") String examId);

    // 答题分享
    @POST("activity/theAnswerToShare.do")
    @FormUrlEncoded
    Observable<BaseEntity<Integer>> theAnswerToShare(@Field("contestId") String contestId,
                                                     @Field("contestAnswerId") String contestAnswerId,
                                                     @Field("shareChannels") int type);

    //获取分享图片
    @POST("activity/getShares_new.do")
    @FormUrlEncoded
    Observable<BaseEntity<String>> getShares_new(@Field("contestId") String contestId);

    //是否可以考试
    @POST("exam/isExam.do")
    @FormUrlEncoded
    Observable<BaseEntity<IsExamEntity>> isExam(@Field("deptEmpId") String deptEmpId, @Field("activityId") String activityId);

    //在线考试
    @POST("exam/onlineExamInfo.do")
    @FormUrlEncoded
    Observable<BaseEntity<OnlineExamInfoEntity>> onlineExamInfo(@Field("classStuId") String classStuId);

    //在线考试
    @POST("exam/onlineExamInfoNew.do")
    @FormUrlEncoded
    Observable<BaseEntity<OnlineExamInfoEntity>> onlineExamInfoAll(@Field("deptEmpId") String deptEmpId,
                                                                   @Field("activityId") String activityId);

    //弹框点继续支付的时候生成详单
    @POST("pay/continueBuy.do")
    @FormUrlEncoded
    Observable<BaseEntity<RechangeOrderEntity>> continueBuy(@Field("source") String source, @Field("orderId") String orderId);

    //人员类型
    @GET("mkactivity/external/personneltypes")
    Observable<BaseEntity<List<PersonType>>> getPersonType();


    //判断是否参加过外部竞赛
    @POST("mkactivity/external/isjoin")
    @FormUrlEncoded
    Observable<BaseEntity<List<JoinCompanyActivityEntity>>> isJoinCompanyActivity(@Field("activityId") String activityId, @Field("memberId") String memberId);

    // 排行榜图片
    @GET("mkactivity/whole/country/rankImg")
    Single<ResponseBody> getRankingBitmap(@Query("activityId") String activityId, @Query("memberId") String memberId);

    // 活动课程视频列表
    @POST("mkactivity/course/list")
    @FormUrlEncoded
    Observable<BaseEntity<VideoListEntity>> getSafeMothVideoList(@Field("memberId") String memberId, @Field("activityId") String activityId);

    // 提交活动视频日志
    @POST("mkactivity/course/videoLog")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseEntity<Integer>> postCommitVideoLog(@Body RequestBody route);

    //金刚区
    @FormUrlEncoded
    @POST("server/layout/goldArea")
    Observable<BaseEntity<List<GoldAreaBean>>> getGoldArea(@Field("memberId") String memberId);

    //增加资讯阅读数
    @POST("server/layout/add/news/count")
    @FormUrlEncoded
    Observable<BaseEntity<String>> getNewCounts(@Field("newId") String newId);

    //首页布局
    @POST("server/layout/list")
    @FormUrlEncoded
    Observable<BaseEntity<List<LayoutEntity>>> getLayout(@Field("deptEmpId") String deptEmpId);

    //首页活动
    @POST("server/layout/activity")
    @FormUrlEncoded
    Observable<BaseEntity<List<HomeActivityEntity>>> getHomeActivity(@Field("deptEmpId") String deptEmpId);

    //首页轮播图
    @GET("server/banner/findBannerList")
    Observable<BaseEntity<List<NewBannerEntity>>> getNewPublicBanner();

    //安全小游戏
    @POST("server/layout/safeGame")
    @FormUrlEncoded
    Observable<BaseEntity<List<GameEntity>>> getGame(@Field("type") String type);

    //安全小游戏日志
    @FormUrlEncoded
    @POST("server/layout/gameLog")
    Observable<BaseEntity<String>> gameLog(@Field("memberId") String memberId, @Field("playType") Integer playType, @Field("gameType") Integer gameType, @Field("gameId") String gameId);

    //模拟题 提交刷题日志
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("tsky/task/questionLog.do")
    Observable<BaseEntity<QuestionLogEntity>> questionLog(@Body RequestBody route);

    //在线日志
    @POST("user/onlineLog.do")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseEntity<String>> PostOnlineLog(@Body RequestBody route);

    //广告图片
    @FormUrlEncoded
    @POST("advertise/picture.do")
    Observable<BaseEntity<List<String>>> advertisePicture(@Field("deptEmpId") String deptEmpId, @Field("classStuId") String classStuId);

    //启动页广告
    @FormUrlEncoded
    @POST("server/startImg/findStartImg")
    Observable<BaseEntity<AdvertisementEntity>> getAdvertisement(@Field("deptEmpId") String deptEmpId, @Field("classStuId") String classStuId);

    //广告展示
    @FormUrlEncoded
    @POST("advertise/presentation.do")
    Observable<BaseEntity<String>> presentation(@Field("deptEmpId") String deptEmpId);

    //课件清晰度
    @GET("online/course/definition.do")
    Observable<BaseEntity<DefinitionEntity>> definition(@Query("courwareId") String courwareId);

    //全员轮训课程视频
    @FormUrlEncoded
    @POST("online/study.do")
    Observable<BaseEntity<VideoListEntity>> getFullStaffVideoList(@Field("deptEmpId") String deptEmpId, @Field("type") String type);

    //获取配置值
    @FormUrlEncoded
    @POST("online/getConfigValue.do")
    Observable<BaseEntity<ConfigValueEntity>> getConfigValue(@Field("deptEmpId") String deptEmpId);

    //视频日志签名上报
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("course/videoLogSign.do")
    Observable<BaseEntity<Integer>> postCommonVideoLog(@Header("reportTm") String reportTm, @Body RequestBody rout);

    //直播观看日志
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/log.do")
    Observable<BaseEntity<String>> liveWatchLog(@Body LiveLogEntity liveLog);

    //获取直播列表
    @GET("live/list.do")
    Observable<BaseEntity<List<LiveBroadcastEntity>>> getLiveList(@Query("classStuId") String classId, @Query("liveStatus") String liveStatus);

    //直播详情
    @GET("live/get.do")
    Observable<BaseEntity<LiveBroadcastEntity>> getLiveInfo(@Query("id") String id);

    //视频详情
    @GET("video/study.do")
    Observable<BaseEntity<VideoListEntity>> getVideoList(@Query("classStuId") String classStuId, @Query("classCourseId") String classCourseId, @Query("memberId") String memberId, @Query("courseNature") String courseNature);

    //实操课程视频
    @GET("video/realCourse.do")
    Observable<BaseEntity<VideoListEntity>> getVideoList2(@Query("classStuId") String classStuId);

    //直播回放
    @GET("live/replay/get.do")
    Observable<BaseEntity<List<LiveBroadcastEntity>>> getLiveReplayInfo(@Query("liveId") String liveId);

    //开启直播
    @GET("live/on.do")
    Observable<BaseEntity<StartLiveWatchEntity>> startLiveWatch(@Query("classStuId") String classStuId, @Query("liveId") String liveId, @Query("memberId") String memberId);

    //开启直播回播
    @GET("live/study.do")
    Observable<BaseEntity<StartLiveWatchEntity>> startLiveBackWatch(@Query("classStuId") String classStuId, @Query("coursewareId") String coursewareId, @Query("memberId") String memberId, @Query("liveId") String liveId);

    //直播配置
    @GET("live/config.do")
    Observable<BaseEntity<ConfigEntity>> getConfig();

    // 更换当前模拟竞赛
    @FormUrlEncoded
    @POST("activity/changeExam.do")
    Observable<BaseEntity<Integer>> changeExam(@Field("contestId") String id,
                                               @Field("qualTypeCode") String qualTypeCode,
                                               @Field("jobClassCode") String jobClassCode,
                                               @Field("operItemCode") String operItemCode,
                                               @Field("areaCode") String areaCode,
                                               @Field("examType") String examType);

    //获取所有培训单位
    @FormUrlEncoded
    @POST("emp/findByTrainDeptEmp.do")
    Observable<BaseEntity<List<UserInfoEntity.EmpBean>>> getAllDept(@Field("memberId") String memberId);

    //切换部门
    @FormUrlEncoded
    @POST("emp/changeDeptByMemberId.do")
    Observable<BaseEntity<List<UserInfoEntity.EmpBean>>> changeDept(@Field("memberId") String memberId, @Field("deptId") String deptId);

    //切换单位员工
    @FormUrlEncoded
    @POST("emp/changeDeptEmp.do")
    Observable<BaseEntity<ChangeDeptEmpEntity>> changeDeptEmp(@Field("deptEmpId") String deptEmpId);

    //获取单位员工信息
    @FormUrlEncoded
    @POST("emp/getDeptEmp.do")
    Observable<BaseEntity<DeptEmpInfoEntity>> getDeptEmp(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId);

    //获取单位员工列表
    @FormUrlEncoded
    @POST("system/deptEmpInfo.do")
    Observable<BaseEntity<List<DeptEmpInfo>>> getDeptEmpInfo(@Field("memberId") String memberId);

    //能力提升模拟答题
    @FormUrlEncoded
    @POST("exam/cse_info.do")
    Observable<BaseEntity<List<MockZhuAnInfoEntity>>> getMockTestInfo(@Field("classStuId") String classStuId, @Field("memberId") String memberId);


    // 专项答题
    @FormUrlEncoded
    @POST("exam/chapter.do")
    Observable<BaseEntity<ChapterProcticeEntity>> getchapterSub(@Field("classStuId") String classId,
                                                                @Field("version") String version,
                                                                @Field("memberId") String memberID,
                                                                @Field("deptEmpId") String deptEmpID);

    // 能力提升模拟开始答题
    @FormUrlEncoded
    @POST("exam/cse_startExam.do")
    Observable<BaseEntity<List<ExamInfoEntity>>> getZhuAnExamInfo(@Field("ruleId") String ruleId,
                                                                  @Field("classStuId") String classStuId,
                                                                  @Field("memberId") String memberID);



    // 全员轮训课程视频
    @FormUrlEncoded
    @POST("online/studyType.do")
    Observable<BaseEntity<List<PublicCourseEntityAll>>> getPublicCourseAll(@Field("deptEmpId") String deptEmpId, @Field("type") String type);

    // 全员轮训考试列表
    @FormUrlEncoded
    @POST("examOnline/memberExam.do")
    Observable<BaseEntity<List<PublicMockExamInfoEntity>>> getPublicMemberExam(@Field("memberId") String memberId, @Field("classStuId") String classStuId, @Field("deptEmpId") String deptEmpId);

    // 考试代码类型
    @FormUrlEncoded
    @POST("examOnline/codeType.do")
    Observable<BaseEntity<ExamCodeTypeEntity>> getCodeType(@Field("flag") String flag);

    /**
     * Form POST that sends a card password together with an exam selection. The five fields
     * qualTypeCode, jobClassCode, operItemCode, examType and areaCode use the same form keys as
     * getTestInfo, getMockFree, registExamActivity, changeExam and getPublicRechangeOrder. cardPwd
     * is sent as ordinary form text inside the request body, not as a header or query parameter.
     * Null arguments are dropped from the body, and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("examOnline/bindCard.do")
    Observable<BaseEntity<String>> onlineBindCard(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode,
                                                  @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode,
                                                  @Field("examType") String examType, @Field("areaCode") String areaCode, @Field("cardPwd") String cardPwd);

    // 新版支付订单请求
    @FormUrlEncoded
    @POST("examOnline/payExamOrder.do")
    Observable<BaseEntity<RechangeOrderEntity>> getPublicRechangeOrder(@Field("memberId") String memberId, @Field("qualTypeCode") String qualTypeCode,
                                                                       @Field("jobClassCode") String jobClassCode, @Field("operItemCode") String operItemCode,
                                                                       @Field("examType") String orderType, @Field("areaCode") String areaCode, @Field("goodsId") String goodsId);

    // 创建订单
    @FormUrlEncoded
    @POST("pay/orders.do")
    Observable<BaseEntity<String>> newChangeExam(@Field("source") String source,
                                                 @Field("memberId") String memberId,
                                                 @Field("examType") Integer examType,
                                                 @Field("qualTypeCode") String qualTypeCode,
                                                 @Field("jobClassCode") String jobClassCode,
                                                 @Field("operItemCode") String operItemCode,
                                                 @Field("areaCode") String areaCode,
                                                 @Field("goodsId") String goodsId);


    //签到信息
    @FormUrlEncoded
    @POST("user/signType.do")
    Observable<BaseEntity<SignEntity>> signInfo(@Field("classStuId") String classStuId);

    //签到
    @FormUrlEncoded
    @POST("user/sign.do")
    Observable<BaseEntity<String>> signType(@Field("classStuId") String classStuId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("signAddress") String signAddress, @Field("signType") int signType);

    //人脸签到结果
    @FormUrlEncoded
    @POST("face/checkIn.do")
    Observable<BaseEntity<FaceSiginResultEntity>> faceSiginResult(@Field("classStuId") String classStuId);

    //查看最近照片
    @FormUrlEncoded
    @POST("user/misc/getRecentPhoto.do")
    Observable<BaseEntity<LookFaceEntity>> lookFace(@Field("classStuId") String classStuId, @Field("deptEmpId") String deptEmpId);

    //是否拍照
    @FormUrlEncoded
    @POST("video/isPhoto.do")
    Observable<BaseEntity<TakePhotoEntity>> getIsTakePhoto(@Field("classStuId") String classStuId);

    //是否拍照
    @FormUrlEncoded
    @POST("video/emp/isPhoto.do")
    Observable<BaseEntity<TakePhotoEntity>> getEmpIsTakePhoto(@Field("deptEmpId") String deptEmpId);

    //班级推荐课表
    @FormUrlEncoded
    @POST("class/course.do")
    Observable<BaseEntity<List<SelectCourseEntity>>> getCourses(@Field("classStuId") String classStuId, @Field("memberId") String memberId);

    // 服务器同步 错题
    @FormUrlEncoded
    @POST("my/errSubmit.do")
    Observable<BaseEntity<Integer>> postErrSubmit(@Field("id") String id, @Field("quesAnswerC") String quesAnswerC,
                                                  @Field("quesAnswerS") String quesAnswerS, @Field("quesType") int quesType,
                                                  @Field("classStuId") String classStuId, @Field("quesId") String quesId,
                                                  @Field("quesOption") String quesOption, @Field("memberId") String memberId);

    //我的错题
    @FormUrlEncoded
    @POST("question/getCollect.do")
    Observable<BaseEntity<List<MyAllErrorEntity>>> getErrorExerciseSub(@Field("classStuId") String classStuId, @Field("status") int status, @Field("memberId") String memberId);

    //视频上传
    @Multipart
    @POST("tjrs/submitRecordVideoUrl")
    Observable<BaseEntity<String>> submitRecordVideoUrl(@Part() List<MultipartBody.Part> files);

    /**
     * Form POST keyed by classStuId and sectionId, the same pair sent by endStudy and getVerCode.
     * Unlike most paths here, the tjrs/ paths carry no .do suffix, so copying a neighbouring path
     * pattern when adding a tjrs call would produce a different URL. Nothing in the interface
     * links this call to endStudy; any pairing of the two is kept by the caller.
     */
    @FormUrlEncoded
    @POST("tjrs/startStudy")
    Observable<BaseEntity<String>> startStudy(@Field("classStuId") String classStuId, @Field("sectionId") String sectionId);

    /**
     * Takes the same keys and returns the same String reply as startStudy, posted to tjrs/endStudy
     * instead. The two methods differ only by path, so swapping them at a call site still compiles
     * but sends the request to the other endpoint.
     */
    @FormUrlEncoded
    @POST("tjrs/endStudy")
    Observable<BaseEntity<String>> endStudy(@Field("classStuId") String classStuId, @Field("sectionId") String sectionId);

    /**
     * Form POST with the same classStuId and sectionId pair, whose reply data is parsed into a
     * VerCodeEntity instead of a String. checkVerCode does not resend classStuId or sectionId, so
     * whatever identifies the session there travels in its own fields.
     */
    @FormUrlEncoded
    @POST("tjrs/getVerCode")
    Observable<BaseEntity<VerCodeEntity>> getVerCode(@Field("classStuId") String classStuId, @Field("sectionId") String sectionId);

    /**
     * Form POST of four strings with no classStuId or sectionId. studyTime is declared as String,
     * so the caller decides its text format and Retrofit sends it unchanged. Any null argument is
     * omitted from the body, and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("tjrs/checkVerCode")
    Observable<BaseEntity<String>> checkVerCode(@Field("verCode") String verCode, @Field("bizCode") String bizCode,
                                                @Field("studyTime") String studyTime, @Field("stuHourDetailId") String stuHourDetailId);


    // 检查APP版本是否需要更新
    @FormUrlEncoded
    @POST("system/version.do")
    Observable<BaseEntity<UpdateAppEntity>> getAppVersion(@Field("version") String version, @Field("source") String source);

    //检查学时
    @FormUrlEncoded
    @POST("user/misc/checkStudyHour.do")
    Observable<BaseEntity<CheckStudyHourEntity>> getCheckStudyHours(@Field("classStuId") String classStuId);

    //检查签到签退
    @FormUrlEncoded
    @POST("user/getAllClassCourse.do")
    Observable<BaseEntity<CheckOrOutEntity>> getClassCheckOrOut(@Field("classStuId") String classStuId);

    //签到签退
    @FormUrlEncoded
    @POST("user/signInAndSignOut.do")
    Observable<BaseEntity<String>> signType(@Field("classStuId") String classStuId, @Field("classCourseId") String classCourseId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("signAddress") String signAddress, @Field("signType") int signType);

    // 获取课件
    @FormUrlEncoded
    @POST("video/operationCourse.do")
    Observable<BaseEntity<List<PublicCourseEntity>>> getOperationCourse(@Field("classStuId") String classStuId);

    //上传证件照片
    @Multipart
    @POST("people/checkCertiType.do")
    Observable<BaseEntity<String>> checkCertiType(@Part MultipartBody.Part files);

    // 核对用户信息
    @FormUrlEncoded
    @POST("people/checkData.do")
    Observable<BaseEntity<String>> checkData(@Field("highestEducationCode") String highestEducationCode,
                                             @Field("highestEducationName") String highestEducationName,
                                             @Field("identityCode") String identityCode,
                                             @Field("identityName") String identityName,
                                             @Field("stuName") String stuName,
                                             @Field("certiNo") String certiNo);

    // 获取证件类型
    @POST("userInfo/getCertiType.do")
    Observable<BaseEntity<ArrayList<CertiTypeEntity>>> getCertiType();

    // 更新学员信息
    @FormUrlEncoded
    @POST("userInfo/update.do")
    Observable<BaseEntity<String>> update(@Field("type") String type,
                                          @Field("classStuId") String classStuId,
                                          @Field("stuName") String stuName,
                                          @Field("idNumber") String idNumber,
                                          @Field("certiType") String certiType,
                                          @Field("certiName") String certiName);

    //获取学历身份信息
    @POST("hn/getIdentityEducation.do")
    Observable<BaseEntity<IdentityEducationEntity>> getHnIdentityEducation();

    // 获取教育和人员分类信息
    @POST("people/getIdentityEducation.do")
    Observable<BaseEntity<IdentityEducationEntity>> getIdentityEducation();

    //保存类型
    @POST("people/saveClass.do")
    @FormUrlEncoded
    Observable<BaseEntity<String>> saveClass(@Field("memberId") String memberId);

    /**
     * 获取考核试题
     */
    @POST("stu/getAssessmentQuestions.do")
    @FormUrlEncoded
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean>>> getAssessmentQuestions(@Field("classStuId") String classStuId);

    /**
     * 提交考核答案
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("stu/saveAssessmentQuestions.do")
    Observable<BaseEntity<Integer>> postInClassAnswerLog(@Body RequestBody route);

    /**
     * 获取首次登陆信息
     */
    @POST("people/getFirstLogin.do")
    @FormUrlEncoded
    Observable<BaseEntity<FirstLoginEntity>> getFirstLogin(@Field("memberId") String memberId);

    /**
     * 获取首次登陆信息
     */
    @POST("hn/getFirstLogin.do")
    @FormUrlEncoded
    Observable<BaseEntity<FirstLoginEntity>> getHnFirstLogin(@Field("memberId") String memberId);


    // 获取练习题目
    @POST("activity/getPracticeQuestions.do")
    @FormUrlEncoded
    Observable<BaseEntity<KnowledgeContestQuestionEntity>> getPracticeQuestions(@Field("contestId") String contestId,
                                                                                @Field("type") String type);

    // 获取头像
    @POST("user/getPortrait.do")
    @FormUrlEncoded
    Observable<BaseEntity<PortraitEntity>> getPortrait(@Field("memberId") String memberId);

    //单位公告
    @POST("dept/notice.do")
    @FormUrlEncoded
    Observable<BaseEntity<List<DeptNoticeEntity>>> getDeptNotice(@Field("deptEmpId") String deptEmpId, @Field("type") int type);


    /**
     * Form POST under activity/ that reads a single DeptInfo. Here type is a String field, while
     * getDeptNotice sends its type as an int; both become plain text in the body, but passing null
     * here drops the field entirely, which an int parameter cannot do.
     */
    @FormUrlEncoded
    @POST("activity/getCompany.do")
    Observable<BaseEntity<DeptInfo>> getCompany(@Field("memberId") String memberId, @Field("type") String type, @Field("deptId") String deptId);

    // 查询我的课程接口
    @FormUrlEncoded
    @POST("course/findCourse.do")
    Observable<BaseEntity<List<FindCourseEntity>>> findCourse(@Field("memberId") String memberId);

    // 答题详情接口
    @FormUrlEncoded
    @POST("activity/findByActivityAnwserDetile.do")
    Observable<BaseEntity<List<AnswerDetailEntity>>> getAnswerDetailInfo(@Field("contestId") String contestId);

    // 分页资讯
    @FormUrlEncoded
    @POST("server/layout/page/news")
    Observable<BaseEntity<ConsultingEntity>> getConsultingSer(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                              @Field("labelId") String labelId, @Field("areaCode") String areaCode);

}
