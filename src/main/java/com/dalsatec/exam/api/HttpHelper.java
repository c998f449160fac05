/*
 * HttpHelper is a thin facade over a Retrofit-generated PmpApiService for the exam and training
 * app's calls: login and registration, account changes, themes and courses, tests and exams,
 * organisations, likes and version checks. Nearly every method passes its arguments by position to
 * the service method of the same name and returns that Flowable without subscribing, so threading,
 * error handling and response unwrapping are left to callers. The exceptions are uploadUserImg,
 * saveExamUserImg and uploadIdCard, which first wrap a File in a multipart part named "file", and
 * pwdPhoneLogin and getHomePublicClass, which add fixed arguments. The only state is the service
 * proxy, built when an instance is constructed.
 */
package com.dalsatec.exam.api;

import com.dalsatec.exam.base.BaseApplication;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each new HttpHelper calls Retrofit.create again, so every instance holds its own proxy, and none
 * of the methods keeps data between calls.
 */
public class HttpHelper {
    /**
     * Runs during construction: if BaseApplication.getRetrofit() returns null, create throws
     * NullPointerException and no helper is made, so the Retrofit must be ready before any
     * HttpHelper is instantiated.
     */
    PmpApiService pmpApiService = BaseApplication.getRetrofit().create(PmpApiService.class);

    //获取天气
    public Flowable<HttpResponse<ExamBean>> getWeatherInfo(int cityCode) {
        // The int city code is forwarded unchanged, and the payload is typed ExamBean.
        return pmpApiService.getWeatherInfo(cityCode);
    }

    //登录 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getLoginCode(String mobile) {
        // Login and registration codes come from two different service methods, although both take
        // just the mobile string.
        return pmpApiService.getLoginCode(mobile);
    }

    //注册 获取验证码
    public Flowable<HttpResponse<RegisterCodeBean>> getRegisterCode(String mobile) {
        return pmpApiService.getRegisterCode(mobile);
    }

    //注册
    public Flowable<HttpResponse<NullBean>> register(String code, String password, String phone) {
        // Arguments go in the order code, password, phone, which is the reverse of the
        // phone-before-password order used by the other account calls.
        return pmpApiService.register(code, password, phone);
    }

    //密码登录
    public Flowable<HttpResponse<PwdLoginBean>> pwdPhoneLogin(String password, String phone) {
        // The third argument is always "2" here, so callers of this method cannot choose it. Use
        // pwdLogin for the variant that takes the sign instead.
        return pmpApiService.pwdPhoneLogin(password, phone, "2");
    }

    //验证码登录
    public Flowable<HttpResponse<CodeLoginBean>> codeLogin(int sign, String phone, int code) {
        // Because code is an int, any leading zeros are lost before the call: a code entered as
        // 0123 and parsed to int is passed as 123.
        return pmpApiService.codeLogin(sign, phone, code);
    }

    //密码登录
    public Flowable<HttpResponse<PwdLoginBean>> pwdLogin(int sign, String idCard, String password) {
        // Unlike pwdPhoneLogin, this variant identifies the user by idCard and lets the caller
        // supply sign.
        return pmpApiService.pwdLogin(sign, idCard, password);
    }

    //修改密码 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCode(String uuid) {
        // None of the password-change steps stores the uuid or the checked code, so the caller
        // must carry them from one call to the next.
        return pmpApiService.getUpdPhoneCode(uuid);
    }

    //修改密码 核对验证码
    public Flowable<HttpResponse<NullBean>> checkPhone(String uuid, String code) {
        return pmpApiService.checkPhone(uuid, code);
    }

    //修改手机号 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getUpdNewPhoneCode(String uuid, String code, String phone) {
        // The uuid and code values are forwarded as given, along with the new phone.
        return pmpApiService.getUpdNewPhoneCode(uuid, code, phone);
    }

    //修改手机号 核对验证码
    public Flowable<HttpResponse<NullBean>> checkNewPhone(String uuid, String code, String phone) {
        return pmpApiService.checkNewPhone(uuid, code, phone);
    }

    //修改密码
    public Flowable<HttpResponse<NullBean>> changePassword(String uuid, String code, String password) {
        // Takes the same uuid and code that checkPhone was given, plus the new password.
        return pmpApiService.changePassword(uuid, code, password);
    }

    //考试成绩
    public Flowable<HttpResponse<List<MyResultBean>>> getExamResults(String userId) {
        return pmpApiService.getExamResults(userId);
    }

    //个人信息
    public Flowable<HttpResponse<MyInfoBean>> getUserInfo(String userId) {
        return pmpApiService.getUserInfo(userId);
    }

    //上传用户头像
    public Flowable<HttpResponse<FidBean>> uploadUserImg(File headImg) {
        // OkHttp reads a File body only when the request is written, so the file must still exist
        // and be readable when the Flowable is subscribed, not just when this method is called.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), headImg);
        // The form field is always "file", and the filename is the file's own last path segment: a
        // File at cache/head.jpg is sent as filename head.jpg.
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", headImg.getName(), imgBody);
        return pmpApiService.uploadUserImg(headPart);
    }

    //保存用户头像
    public Flowable<HttpResponse<NullBean>> saveUserImg(String fid) {
        return pmpApiService.saveUserImg(fid);
    }

    //修改用户信息
    public Flowable<HttpResponse<NullBean>> updUserInfo(String uuid, String trainName, String address, String sex, String phone, String idPhoto) {
        // All six values are Strings passed by position, so swapping two arguments at a call site
        // still compiles but sends wrong fields.
        return pmpApiService.updUserInfo(uuid, trainName, address, sex, phone, idPhoto);
    }

    //实名信息
    public Flowable<HttpResponse<NullBean>> updUserIdCard(String uuid, String trainName, String idCard) {
        return pmpApiService.updUserIdCard(uuid, trainName, idCard);
    }

    //专题
    public Flowable<HttpResponse<List<ThemeBean>>> getTheme(String kind) {
        // Forwards the same kind string as getHomeTheme, but to a different service method.
        return pmpApiService.getTheme(kind);
    }

    //专题
    public Flowable<HttpResponse<List<ChapterBean>>> getChapterByTheme(String themeId) {
        return pmpApiService.getChapterByTheme(themeId);
    }

    //托育机构
    public Flowable<HttpResponse<List<NurseryBean>>> getNurseryList(String chapterId) {
        return pmpApiService.getNurseryList(chapterId);
    }

    //认读卡
    public Flowable<HttpResponse<ReadBean>> getReadFid(String id) {
        return pmpApiService.getReadFid(id);
    }

    //主题馆首页
    public Flowable<HttpResponse<List<ThemeBean>>> getHomeTheme(String kind) {
        return pmpApiService.getHomeTheme(kind);
    }

    //首页轮播图
    public Flowable<HttpResponse<List<BannerBean>>> getBannerImage(String orgId) {
        // getBannerImageId0 takes the same orgId but returns a single bean instead of a list.
        return pmpApiService.getBannerImage(orgId);
    }

    //首页轮播图
    public Flowable<HttpResponse<BannerId0Bean>> getBannerImageId0(String orgId) {
        // Same org argument as getBannerImage, but the response is a single BannerId0Bean
        // rather than a list.
        return pmpApiService.getBannerImageId0(orgId);
    }

    //首页公开课
    public Flowable<HttpResponse<List<CoursePublicBean>>> getHomePublicClass() {
        // Both arguments are fixed string literals, so callers cannot change them, and this is the
        // only method here that calls getPublicClass.
        return pmpApiService.getPublicClass("1", "10");
    }

    //首页MAB课程
    public Flowable<HttpResponse<CourseBean>> getTypeClass(String type) {
        return pmpApiService.getTypeClass(type);
    }

    //MAB简介
    public Flowable<HttpResponse<CourseInfoBean>> getSummary(String themeId) {
        return pmpApiService.getSummary(themeId);
    }

    //课程节列表
    public Flowable<HttpResponse<StepBean>> getCourseStep(String courseId, String isPublic) {
        // isPublic is forwarded as a String, not a boolean, so its accepted values are decided by
        // the service.
        return pmpApiService.getCourseStep(courseId, isPublic);
    }

    //教材PRPO
    public Flowable<HttpResponse<List<PrpoBean>>> getCoursePrpo(String courseId) {
        // Returns a list of PrpoBean for one course id.
        return pmpApiService.getCoursePrpo(courseId);
    }

    //课程测试
    public Flowable<HttpResponse<CourseTestInfoBean>> getCourseTest(String courseId) {
        return pmpApiService.getCourseTest(courseId);
    }

    //课程测试
    public Flowable<HttpResponse<CourseTestInfoBean>> getCourseTestNew(String courseId, String courseType) {
        // This takes a course type in addition to the course id, and the response type is the same
        // as getCourseTest.
        return pmpApiService.getCourseTestNew(courseId, courseType);
    }

    //获取题目
    public Flowable<HttpResponse<TestQuestionBean>> getTestQuestion(String courseId) {
        return pmpApiService.getTestQuestion(courseId);
    }

    //获取题目
    public Flowable<HttpResponse<TestQuestionBean>> getTestQuestionNew(String courseId, String courseType) {
        // This takes a course type in addition to the course id, and the response type is the same
        // as getTestQuestion.
        return pmpApiService.getTestQuestionNew(courseId, courseType);
    }

    //提交测试结果
    public Flowable<HttpResponse<NullBean>> submitTestResult(RequestBody body) {
        // The caller builds the whole body, including its content type, because the helper adds
        // nothing to it.
        return pmpApiService.submitTestResult(body);
    }

    //课程测试解析
    public Flowable<HttpResponse<CorrectBean>> getCorrect(String paperId) {
        // paperId is the key here, as it is for the exam rule, score and retry calls below.
        return pmpApiService.getCorrect(paperId);
    }

    //获取考试列表
    public Flowable<HttpResponse<List<ExamCatalogBean>>> getExamPaper() {
        // Takes no arguments, so nothing in the request identifies the user.
        return pmpApiService.getExamPaper();
    }

    //考试规则
    public Flowable<HttpResponse<ExamRuleBean>> getExamRule(String paperId) {
        return pmpApiService.getExamRule(paperId);
    }

    //重新考试
    public Flowable<HttpResponse<NullBean>> retryExam(String paperId, String orgId, String uuid) {
        // Arguments go in the order paperId, orgId, uuid.
        return pmpApiService.retryExam(paperId, orgId, uuid);
    }

    //上传用户照片
    public Flowable<HttpResponse<FidBean>> saveExamUserImg(File headImg) {
        // Builds the multipart part exactly as uploadUserImg does, and only the service method it
        // is sent to differs.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), headImg);
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", headImg.getName(), imgBody);
        return pmpApiService.saveExamUserImg(headPart);
    }

    //上传考试照片
    public Flowable<HttpResponse<NullBean>> uploadExamUserImg(RequestBody body) {
        // Unlike saveExamUserImg, which takes a File, this takes a ready-made RequestBody from the
        // caller.
        return pmpApiService.uploadExamUserImg(body);
    }

    //开始考试
    public Flowable<HttpResponse<TestQuestionBean>> getExamOpenPaper(String paperId) {
        // Has the same TestQuestionBean payload type as getTestQuestion, so both responses can be
        // handled by the same question-reading code.
        return pmpApiService.getExamOpenPaper(paperId);
    }

    //提交考试结果
    public Flowable<HttpResponse<NullBean>> submitExamResult(RequestBody body) {
        return pmpApiService.submitExamResult(body);
    }

    //考试成绩
    public Flowable<HttpResponse<ExamResultBean>> getPaperScore(String paperId) {
        // getPaperScore and getPaperScoreInfo take the same paperId but return the summary and
        // detail beans respectively.
        return pmpApiService.getPaperScore(paperId);
    }

    //考试成绩详情
    public Flowable<HttpResponse<ExamResultInfoBean>> getPaperScoreInfo(String paperId) {
        return pmpApiService.getPaperScoreInfo(paperId);
    }

    //托育机构
    public Flowable<HttpResponse<List<UserOrg>>> getMeChanism() {
        // Returns a list of UserOrg with no filter, whereas getMechanismInfo returns one UserOrg
        // for a given code.
        return pmpApiService.getMechanism();
    }

    //托育机构
    public Flowable<HttpResponse<UserOrg>> getMechanismInfo(String code) {
        return pmpApiService.getMechanismInfo(code);
    }

    /**
     * Adding by code returns a MechanismBean, whereas removeMechanism returns a NullBean and needs
     * both uuid and orgId.
     */
    public Flowable<HttpResponse<MechanismBean>> addMechanism(String code) {
        return pmpApiService.addMechanism(code);
    }

    /**
     * Both ids are forwarded by position, uuid first and then orgId.
     */
    public Flowable<HttpResponse<NullBean>> removeMechanism(String uuid, String orgId) {
        return pmpApiService.removeMechanism(uuid, orgId);
    }

    /**
     * The MAB like calls take only mabId, with no user id argument.
     */
    public Flowable<HttpResponse<IsLikeBean>> isLikeMab(String mabId) {
        return pmpApiService.isLikeMab(mabId);
    }

    public Flowable<HttpResponse<NullBean>> likeMab(String mabId) {
        return pmpApiService.likeMab(mabId);
    }

    public Flowable<HttpResponse<NullBean>> delLikeMab(String mabId) {
        return pmpApiService.delLikeMab(mabId);
    }

    /**
     * The like check takes only courseId, but likeCourse and delLikeCourse also need the caller's
     * uuid.
     */
    public Flowable<HttpResponse<IsLikeBean>> isLikeCourse(String courseId) {
        return pmpApiService.isLikeCourse(courseId);
    }

    /**
     * Arguments go in the order uuid, courseId, the same order delLikeCourse uses.
     */
    public Flowable<HttpResponse<NullBean>> likeCourse(String uuid, String courseId) {
        return pmpApiService.likeCourse(uuid, courseId);
    }

    public Flowable<HttpResponse<NullBean>> delLikeCourse(String uuid, String courseId) {
        return pmpApiService.delLikeCourse(uuid, courseId);
    }

    /**
     * getMab, getCourse and getMyClass all take the same userId string and differ only in endpoint
     * and payload bean.
     */
    public Flowable<HttpResponse<List<MabBean>>> getMab(String userId) {
        return pmpApiService.getMab(userId);
    }

    public Flowable<HttpResponse<List<CourseLikeBean>>> getCourse(String userId) {
        return pmpApiService.getCourse(userId);
    }

    public Flowable<HttpResponse<List<MyClassBean>>> getMyClass(String userId) {
        return pmpApiService.getMyClass(userId);
    }

    /**
     * The payload is typed NullBean, so no data bean comes back for this check.
     */
    public Flowable<HttpResponse<NullBean>> isBindClass(String courseId) {
        return pmpApiService.isBindClass(courseId);
    }

    /**
     * type and content are both free strings, and no validation or length check happens here.
     */
    public Flowable<HttpResponse<NullBean>> addFeedback(String type, String content) {
        return pmpApiService.addFeedback(type, content);
    }

    /**
     * The search text is forwarded as given, so an empty or null title is sent as it is.
     */
    public Flowable<HttpResponse<List<SearchMabBean>>> searchMab(String infoTitle) {
        return pmpApiService.searchMab(infoTitle);
    }

    /**
     * Waiting and finished exams come from two separate argument-free calls with different bean
     * types.
     */
    public Flowable<HttpResponse<List<ExaminationBeginBean>>> getWaitExam() {
        return pmpApiService.getWaitExam();
    }

    public Flowable<HttpResponse<List<ExaminationFinishBean>>> getFinishExam() {
        return pmpApiService.getFinishExam();
    }

    /**
     * The file is wrapped exactly as in uploadUserImg, so the same rule applies: the file must
     * still exist when the request is written.
     */
    public Flowable<HttpResponse<UploadIdCardBean>> uploadIdCard(File idCard, String side) {
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCard);
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", idCard.getName(), imgBody);
        // side is sent as a separate argument next to the file part, not inside the multipart
        // part built above.
        return pmpApiService.uploadIdCard(headPart, side);
    }

    /**
     * The two image values go back-then-front, after idCard and before trainName; keep this order
     * at call sites.
     */
    public Flowable<HttpResponse<NullBean>> identity(String uuid, String idCard, String idCardBack, String idCardFront, String trainName) {
        return pmpApiService.identity(uuid, idCard, idCardBack, idCardFront, trainName);
    }

    /**
     * Unlike getUpdPhoneCode, which takes a uuid, this takes the mobile number directly.
     */
    public Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCodeNew(String mobile) {
        return pmpApiService.getUpdPhoneCodeNew(mobile);
    }

    /**
     * Arguments go in the order phone, code, the identifier-before-code order that checkPhone also
     * uses.
     */
    public Flowable<HttpResponse<NullBean>> checkCodeNew(String phone, String code) {
        return pmpApiService.checkCodeNew(phone, code);
    }

    /**
     * The isPassword argument is a String passed between id and password.
     */
    public Flowable<HttpResponse<NullBean>> changePasswordNew(String id, String isPassword, String password) {
        return pmpApiService.changePasswordNew(id, isPassword, password);
    }

    /**
     * Takes no arguments and returns the catalog list.
     */
    public Flowable<HttpResponse<List<CourseCatalogBean>>> getCourseCatalog() {
        return pmpApiService.getCourseCatalog();
    }

    /**
     * stid is forwarded unchanged to fetch one content bean.
     */
    public Flowable<HttpResponse<CourseContentBean>> getCourseContent(String stid) {
        return pmpApiService.getCourseContent(stid);
    }

    public Flowable<HttpResponse<CourseDetailsBean>> getCourseDetails(String courseId) {
        return pmpApiService.getCourseDetails(courseId);
    }

    /**
     * The open state of a course comes back as an OpenBean, separate from the details that
     * getCourseDetails returns for the same courseId.
     */
    public Flowable<HttpResponse<OpenBean>> getCourseIsOpen(String courseId) {
        return pmpApiService.getCourseIsOpen(courseId);
    }

    /**
     * type is forwarded as a String and the payload is a VersionBean.
     */
    public Flowable<HttpResponse<VersionBean>> getVersion(String type) {
        return pmpApiService.getVersion(type);
    }
}
