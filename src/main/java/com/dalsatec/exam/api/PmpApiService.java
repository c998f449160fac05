/*
 * Declares the HTTP endpoints of a training and exam backend as a Retrofit interface, one method
 * per request: login and registration, profile and phone or password changes, courses and themes,
 * practice questions, exams and results, and favourites. Each method returns a Flowable from
 * RxJava 2, so the request is built and sent only when something subscribes to it. Each response
 * is parsed into an HttpResponse wrapping the typed model bean. Retrofit fills the request from
 * the annotations: @Path values go into the braces of the relative URL, @Query values are appended
 * to the URL, @Field values become a form-encoded body, and @Part values become multipart parts.
 * The interface holds no state, so the methods can be called in any order.
 */
package com.dalsatec.exam.api;

import com.dalsatec.exam.model.BannerBean;
import com.dalsatec.exam.model.BannerId0Bean;
import com.dalsatec.exam.model.ChapterBean;
import com.dalsatec.exam.model.CodeLoginBean;
import com.dalsatec.exam.model.CorrectBean;
import com.dalsatec.exam.model.CourseBean;
import com.dalsatec.exam.model.CourseCatalogBean;
import com.dalsatec.exam.model.CourseContentBean;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.model.CourseInfoBean;
import com.dalsatec.exam.model.CourseLikeBean;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.model.CourseTestInfoBean;
import com.dalsatec.exam.model.ExamBean;
import com.dalsatec.exam.model.ExamCatalogBean;
import com.dalsatec.exam.model.ExamResultBean;
import com.dalsatec.exam.model.ExamResultInfoBean;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.model.MabBean;
import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.model.MyInfoBean;
import com.dalsatec.exam.model.MyResultBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.NurseryBean;
import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.model.PrpoBean;
import com.dalsatec.exam.model.PwdLoginBean;
import com.dalsatec.exam.model.ReadBean;
import com.dalsatec.exam.model.RegisterCodeBean;
import com.dalsatec.exam.model.SearchMabBean;
import com.dalsatec.exam.model.StepBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.model.UploadIdCardBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.model.VersionBean;
import com.dalsatec.exam.network.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several paths are declared more than once: frontImg/getPics, themes/getTheme,
 * practice/getTotalNum, trainee/phoneCode, trainee/files and trainee/edit. The duplicates differ
 * only in the parameters they send or in the bean they parse the reply into, so pick the method
 * whose bean matches what the server returns.
 */
public interface PmpApiService {
    /**
     * 主页：获取考试成绩列表
     */
    @GET("trainee/examResults/{uuid}")
    Flowable<HttpResponse<List<MyResultBean>>> getExamResults(@Path("uuid") String uuid);
    /**
     * 主页：bander
     */
    @GET("frontImg/getPics")
    Flowable<HttpResponse<BannerId0Bean>> getBannerImageId0(@Query("org_id") String org_id);

    /**
     * Sends the same request as getBannerImageId0 but parses the payload as a list of BannerBean
     * rather than a single BannerId0Bean. Which one works depends on the JSON shape the server
     * returns for the given org_id.
     */
    @GET("frontImg/getPics")
    Flowable<HttpResponse<List<BannerBean>>> getBannerImage(@Query("org_id") String org_id);

    /**
     * 主页：总结
     */
    @GET("themes/getSummary")
    Flowable<HttpResponse<CourseInfoBean>> getSummary(@Query("id") String id);

    /**
     * 主页：课程类型
     */
    @GET("themes/getTheme")
    Flowable<HttpResponse<List<ThemeBean>>> getHomeTheme(@Query("type") String type);

    /**
     * 课程大纲类型
     */
    @GET("themes/getTheme")
    Flowable<HttpResponse<List<ThemeBean>>> getTheme(@Query("type") String type);

    /**
     * 课程大纲目录
     */
    @GET("chapters/getChapterByTheme")
    Flowable<HttpResponse<List<ChapterBean>>> getChapterByTheme(@Query("id") String id);


    /**
     * 课程学习时间进度
     */
    @GET("courses/getClassById")
    Flowable<HttpResponse<StepBean>> getCourseStep(@Query("id") String id, @Query("ispublic") String ispublic);

    /**
     * 训中选课
     */
    @GET("courses/getAllClass")
    Flowable<HttpResponse<CourseBean>> getTypeClass(@Query("theme_id") String theme_id);

    /**
     * 公开班课程
     */
    @GET("courses/getPublicClass")
    Flowable<HttpResponse<List<CoursePublicBean>>> getPublicClass(@Query("pageNo") String pageNo, @Query("size") String size);

    /**
     * 获取考试规则
     */
    @GET("paper/getAppPaper/{id}")
    Flowable<HttpResponse<ExamRuleBean>> getExamRule(@Path("id") String id);

    /**
     * 机构配置
     */
    @GET("orgs/getUserOrg")
    Flowable<HttpResponse<List<UserOrg>>> getMechanism();

    /**
     * 机构配置信息
     */
    @GET("orgs/getByCode/{id}")
    Flowable<HttpResponse<UserOrg>> getMechanismInfo(@Path("id") String code);

    /**
     * 获取课程习题
     */
    @GET("question/getTextQuestion")
    Flowable<HttpResponse<TestQuestionBean>> getTestQuestion(@Query("course_id") String course_id);
    /**
     * 获取课程习题数目
     */
    @GET("practice/getTotalNum")
    Flowable<HttpResponse<CourseTestInfoBean>> getCourseTest(@Query("course_id") String course_id);

    /**
     * 按课程类型获取课程习题
     */
    @GET("courseQuestion/getTextQuestion")
    Flowable<HttpResponse<TestQuestionBean>> getTestQuestionNew(@Query("course_id") String course_id,@Query("course_type") String course_type);
    /**
     * 获取课程习题数目
     */
    @GET("practice/getTotalNum")
    Flowable<HttpResponse<CourseTestInfoBean>> getCourseTestNew(@Query("course_id") String course_id,@Query("course_type") String course_type);

    /**
     * 获取每章节的练习
     */
    @GET("paper/getExamOpenPaper/{paperId}")
    Flowable<HttpResponse<TestQuestionBean>> getExamOpenPaper(@Path("paperId") String paperId);

    /**
     * 提交试卷
     */
    @POST("result")
    Flowable<HttpResponse<NullBean>> submitExamResult(@Body RequestBody body);

    /**
     * 提交练习
     */
    @POST("result/saveTextResult")
    Flowable<HttpResponse<NullBean>> submitTestResult(@Body RequestBody body);

    /**
     * 获取版本信息
     */
    @GET("trainee/version")
    Flowable<HttpResponse<VersionBean>> getVersion(@Query("type") String type);

    /**
     * 获取天气
     */
    @GET("weather")
    Flowable<HttpResponse<ExamBean>> getWeatherInfo(@Query("cityId") int cityId);

    /**
     * 登陆,验证码
     */
    @GET("login")
    Flowable<HttpResponse<CodeLoginBean>> codeLogin(@Query("sign") int sign, @Query("phone") String phone, @Query("code") int code);

    /**
     * 登陆,密码 (in the request body, so the password is kept out of the URL)
     */
    @FormUrlEncoded
    @POST("login")
    Flowable<HttpResponse<PwdLoginBean>> pwdLogin(@Field("sign") int sign, @Field("id_card") String idCard, @Field("password") String password);

    /**
     * 登陆密码/电话
     */
    @FormUrlEncoded
    @POST("login")
    Flowable<HttpResponse<PwdLoginBean>> pwdPhoneLogin(@Field("password") String password, @Field("phone") String phone, @Field("sign") String sign);


    /**
     * 验证手机号码
     */
    @GET("trainee/forgetPhoneCode")
    Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCodeNew(@Query("phone") String phone);

    /**
     * Sends both the phone number and the verification code as query parameters, so they appear in
     * the request URL rather than in a body. The typed payload is NullBean, so callers look only
     * at the HttpResponse wrapper.
     */
    @GET("trainee/checkCode")
    Flowable<HttpResponse<NullBean>> checkCodeNew(@Query("phone") String phone, @Query("code") String code);

    /**
     * 更改手机号码
     */
    @GET("trainee/phoneCode")
    Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCode(@Query("id") String id);

    /**
     * Unlike checkNewPhone, this is a GET to trainee/editPhoneCode, so id, code and the new phone
     * number all travel as query parameters.
     */
    @GET("trainee/editPhoneCode")
    Flowable<HttpResponse<LoginCodeBean>> getUpdNewPhoneCode(@Query("id") String id, @Query("code") String code, @Query("phone") String phone);

    /**
     * Same path as getUpdPhoneCode, plus a code query parameter. The two requests differ only in
     * that extra parameter and in parsing the reply as NullBean instead of LoginCodeBean.
     */
    @GET("trainee/phoneCode")
    Flowable<HttpResponse<NullBean>> checkPhone(@Query("id") String id, @Query("code") String code);

    @FormUrlEncoded
    @POST("trainee/editPhone")
    Flowable<HttpResponse<NullBean>> checkNewPhone(@Field("id") String id, @Field("code") String code, @Field("phone") String phone);

    /***
     *  修改密码
     */
    @FormUrlEncoded
    @POST("trainee/forgetPassword")
    Flowable<HttpResponse<NullBean>> changePasswordNew(
            @Field("id") String id,
            @Field("is_password") String is_password,
            @Field("password") String password
    );

    /**
     * Differs from changePasswordNew in both path and fields. This one sends a verification code,
     * while changePasswordNew sends is_password. Use the one whose fields the calling screen
     * actually has.
     */
    @FormUrlEncoded
    @POST("trainee/changePassword")
    Flowable<HttpResponse<NullBean>> changePassword(
            @Field("id") String id,
            @Field("code") String code,
            @Field("password") String password
    );

    /**
     * 更改个人信息
     */

    @FormUrlEncoded
    @POST("trainee/edit")
    Flowable<HttpResponse<NullBean>> saveUserImg(
            @Field("id_photo") String id_photo
    );


    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("trainee/edit")
    Flowable<HttpResponse<NullBean>> updUserInfo(
            @Field("id") String id,
            @Field("train_name") String train_name,
            @Field("address") String address,
            @Field("sex") String sex,
            @Field("phone") String phone,
            @Field("id_photo") String id_photo
    );

    /**
     * Uses the same endpoint and explicit header as updUserInfo, but sends only id, train_name and
     * id_card. Fields that are not sent do not appear in the body at all.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("trainee/edit")
    Flowable<HttpResponse<NullBean>> updUserIdCard(
            @Field("id") String id,
            @Field("train_name") String train_name,
            @Field("id_card") String id_card
    );


    /**
     * 签到
     */
    @GET("courses/getCourseTrainee/{id}")
    Flowable<HttpResponse<NullBean>> isBindClass(@Path("id") String id);

    /**
     * 获取注册验证码
     */
    @GET("mobile/register/code")
    Flowable<HttpResponse<RegisterCodeBean>> getRegisterCode(@Query("phone") String phone);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("mobile/register")

    Flowable<HttpResponse<NullBean>> register(@Field("code") String code,
                                              @Field("password") String password,
                                              @Field("phone") String phone);

    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("mobile/get_login_code")
    Flowable<HttpResponse<LoginCodeBean>> getLoginCode(@Field("phone") String phone);

    /**
     * 保护地
     */
    @GET("prop/getCourseId")
    Flowable<HttpResponse<List<PrpoBean>>> getCoursePrpo(@Query("course_id") String course_id);

    /**
     * The id is sent as a query parameter, and the reply is parsed as a list of NurseryBean. An
     * empty list simply means no entries came back for that id.
     */
    @GET("nurserys/getNurseryList")
    Flowable<HttpResponse<List<NurseryBean>>> getNurseryList(@Query("id") String id);

    /**
     * 搜索音频
     */
    @GET("nurserys/getNurseryName")
    Flowable<HttpResponse<List<SearchMabBean>>> searchMab(@Query("title") String title);

    /**
     * 我的
     */
    @GET("trainee/{uuid}")
    Flowable<HttpResponse<MyInfoBean>> getUserInfo(@Path("uuid") String uuid);

    /**
     * 我的课程
     */
    @GET("courses/trainee/{id}")
    Flowable<HttpResponse<List<MyClassBean>>> getMyClass(@Path("id") String id);

    /**
     * 考试转移
     */
    @FormUrlEncoded
    @POST("apply/saveApply")
    Flowable<HttpResponse<NullBean>> retryExam(
            @Field("exam_id") String exam_id,
            @Field("org_id") String org_id,
            @Field("trainee_id") String user_id
    );

    /**
     * 绑定机构
     */
    @PUT("trainee/addOrg/{id}")
    Flowable<HttpResponse<MechanismBean>> addMechanism(@Path("id") String id);

    /**
     * 解绑机构
     */
    @PUT("trainee/removeOrg/{uuid}/{id}")
    Flowable<HttpResponse<NullBean>> removeMechanism(@Path("uuid") String uuid, @Path("id") String id);

    @GET("trainee/{id}/getTreasure")
    Flowable<HttpResponse<List<MabBean>>> getMab(@Path("id") String id);

    /**
     * 上传用户图片
     */

    @Multipart
    @POST("trainee/files")
    Flowable<HttpResponse<FidBean>> uploadUserImg(@Part MultipartBody.Part file);

    /**
     * 上传用户照片
     */
    @POST("protrait")
    Flowable<HttpResponse<NullBean>> uploadExamUserImg(@Body RequestBody bodyRequest);

    /**
     * 上传用户照片
     */
    @Multipart
    @POST("trainee/files")
    Flowable<HttpResponse<FidBean>> saveExamUserImg(@Part MultipartBody.Part file);

    /**
     * 实名认证
     */
    @PUT("trainee/authTrainee")
    @FormUrlEncoded
    Flowable<HttpResponse<NullBean>> identity(
            @Field("id") String uuid,
            @Field("id_card") String id_card,
            @Field("id_card_back") String id_card_back,
            @Field("id_card_front") String id_card_front,
            @Field("train_name") String train_name
    );

    /**
     * 身份证上传
     */
    @Multipart
    @POST("trainee/uploadIdCard")
    Flowable<HttpResponse<UploadIdCardBean>> uploadIdCard(@Part MultipartBody.Part file, @Query("side") String side);

    /**
     * 获取练习结果
     */
    @GET("result/getCorrect")
    Flowable<HttpResponse<CorrectBean>> getCorrect(@Query("paper_id") String paper_id);

    /**
     * 获取考试计划
     */
    @GET("openExam/getExamPaper")
    Flowable<HttpResponse<List<ExamCatalogBean>>> getExamPaper();



    /**
     * 获取结束的考试者
     */
    @GET("result/getFinishPaper")
    Flowable<HttpResponse<List<ExaminationFinishBean>>> getFinishExam();

    /**
     * 获取未开始的考试者
     */
    @GET("openExam/getwaitExamPaper")
    Flowable<HttpResponse<List<ExaminationBeginBean>>> getWaitExam();


    /**
     * 获取考试成绩
     */
    @GET("result/getPaperScore/{paperId}")
    Flowable<HttpResponse<ExamResultBean>> getPaperScore(@Path("paperId") String paperId);

    /**
     * 获取考试成绩详情
     */
    @GET("result/PaperSubject/{paperId}")
    Flowable<HttpResponse<ExamResultInfoBean>> getPaperScoreInfo(@Path("paperId") String paperId);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("trainee/feedback")
    Flowable<HttpResponse<NullBean>> addFeedback(
            @Field("type") String type,
            @Field("content") String content
    );
    /**
     * 获取电子书
     */
    @GET("nurserys/getReadFid")
    Flowable<HttpResponse<ReadBean>> getReadFid(@Query("id") String id);

    /**
     * 收藏的课程
     */
    @GET("trainee/{id}/subscribe")
    Flowable<HttpResponse<List<CourseLikeBean>>> getCourse(@Path("id") String id);

    @POST("trainee/removeTreasure/{id}")
    Flowable<HttpResponse<NullBean>> delLikeMab(@Path("id") String id);

    /**
     * Adds a favourite. Its path differs from delLikeMab's only by the removeTreasure versus
     * treasure segment, so mixing up the two methods reverses the action.
     */
    @POST("trainee/treasure/{id}")
    Flowable<HttpResponse<NullBean>> likeMab(@Path("id") String id);

    /**
     * Reads the favourite state into IsLikeBean. A screen can call this after likeMab or
     * delLikeMab to refresh its toggle.
     */
    @GET("trainee/getCollecteNursery/{id}")
    Flowable<HttpResponse<IsLikeBean>> isLikeMab(@Path("id") String id);

    /**
     * Removes a favourite course with a POST that carries the course id in the path. likeCourse
     * posts to the shorter trainee/{id}/subscribe path and sends the course id as a form field
     * instead. Example: id "u1" and courseId "c9" give trainee/u1/subscribe/c9.
     */
    @POST("trainee/{id}/subscribe/{courseId}")
    Flowable<HttpResponse<NullBean>> delLikeCourse(@Path("id") String id, @Path("courseId") String courseId);

    @FormUrlEncoded
    @POST("trainee/{id}/subscribe")
    Flowable<HttpResponse<NullBean>> likeCourse(@Path("id") String id, @Field("courseId") String course_id);

    /**
     * Returns the favourite state for courses in an IsLikeBean, in the same way isLikeMab does for
     * the trainee/getCollecteNursery path.
     */
    @GET("trainee/getCollecteCourse/{id}")
    Flowable<HttpResponse<IsLikeBean>> isLikeCourse(@Path("id") String id);

    /**
     * 查看目录
     */
    @GET("mobile/catalog")
    Flowable<HttpResponse<List<CourseCatalogBean>>> getCourseCatalog();

    /**
     * 目录详情
     */
    @GET("mobile/catalog/{id}")
    Flowable<HttpResponse<CourseDetailsBean>> getCourseDetails(@Path("id") String id);

    /**
     * 目录内容
     */
    @GET("mobile/catalog/content/{id}")
    Flowable<HttpResponse<CourseContentBean>> getCourseContent(@Path("id") String id);

    /**
     * Sits under the same mobile/catalog prefix as getCourseDetails and getCourseContent, but with
     * a find segment, and parses the reply into OpenBean.
     */
    @GET("mobile/catalog/find/{course_id}")
    Flowable<HttpResponse<OpenBean>> getCourseIsOpen(@Path("course_id") String course_id);
}
