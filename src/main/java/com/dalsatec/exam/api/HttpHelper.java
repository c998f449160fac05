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
 * Thin wrapper over the Retrofit service. Every method returns the service's Flowable unchanged,
 * so no request is sent until a caller subscribes. No scheduler is applied here, so callers must
 * choose the threads for the work and for the result.
 */
public class HttpHelper {
    /**
     * The service proxy is built when this object is constructed, so BaseApplication's Retrofit
     * must already exist by then. Each new HttpHelper builds its own proxy from that shared
     * instance.
     */
    PmpApiService pmpApiService = BaseApplication.getRetrofit().create(PmpApiService.class);

    //获取天气
    public Flowable<HttpResponse<ExamBean>> getWeatherInfo(int cityCode) {
        return pmpApiService.getWeatherInfo(cityCode);
    }

    //登录 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getLoginCode(String mobile) {
        return pmpApiService.getLoginCode(mobile);
    }

    //注册 获取验证码
    public Flowable<HttpResponse<RegisterCodeBean>> getRegisterCode(String mobile) {
        return pmpApiService.getRegisterCode(mobile);
    }

    //注册
    public Flowable<HttpResponse<NullBean>> register(String checkcode, String mobile, String password) {
        return pmpApiService.register(checkcode, mobile, password);
    }

    //密码登录
    public Flowable<HttpResponse<PwdLoginBean>> pwdPhoneLogin(String mobile, String password) {
        // The third argument is always "2" here, so callers of this method cannot choose it. Use
        // pwdLogin for the variant that takes an area id instead.
        return pmpApiService.pwdPhoneLogin(mobile, password, "2");
    }

    //验证码登录
    public Flowable<HttpResponse<CodeLoginBean>> codeLogin(int areaid, String phone, int loginway) {
        return pmpApiService.codeLogin(areaid, phone, loginway);
    }

    //密码登录
    public Flowable<HttpResponse<PwdLoginBean>> pwdLogin(int areaid, String areaTel, String password) {
        return pmpApiService.pwdLogin(areaid, areaTel, password);
    }

    //修改密码 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCode(String mobile) {
        return pmpApiService.getUpdPhoneCode(mobile);
    }

    //修改密码 核对验证码
    public Flowable<HttpResponse<NullBean>> checkPhone(String checkcode, String mobile) {
        return pmpApiService.checkPhone(checkcode, mobile);
    }

    //修改手机号 获取验证码
    public Flowable<HttpResponse<LoginCodeBean>> getUpdNewPhoneCode(String secret, String pwd, String type) {
        // The secret and pwd values are forwarded as given, along with the type string.
        return pmpApiService.getUpdNewPhoneCode(secret, pwd, type);
    }

    //修改手机号 核对验证码
    public Flowable<HttpResponse<NullBean>> checkNewPhone(String secret, String mobile, String checkcode) {
        return pmpApiService.checkNewPhone(secret, mobile, checkcode);
    }

    //修改密码
    public Flowable<HttpResponse<NullBean>> changePassword(String oldpwd, String newpwd, String checkcode) {
        return pmpApiService.changePassword(oldpwd, newpwd, checkcode);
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
        // OkHttp reads the file only when the body is written, not here. The file must still exist
        // and be readable when the returned Flowable is subscribed, not only when this method is
        // called.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), headImg);
        // The part name "file" and the file's own name are what the request carries. Renaming the
        // part changes the form field the upload is sent under.
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", headImg.getName(), imgBody);
        return pmpApiService.uploadUserImg(headPart);
    }

    //保存用户头像
    public Flowable<HttpResponse<NullBean>> saveUserImg(String fid) {
        return pmpApiService.saveUserImg(fid);
    }

    //修改用户信息
    public Flowable<HttpResponse<NullBean>> updUserInfo(String fullName, String gender, String dateOfBirth, String mailBox, String contactAddress, String headFid) {
        // All six values are Strings passed by position. Swapping two of them still compiles, so
        // keep the order in step with the service declaration.
        return pmpApiService.updUserInfo(fullName, gender, dateOfBirth, mailBox, contactAddress, headFid);
    }

    //实名信息
    public Flowable<HttpResponse<NullBean>> updUserIdCard(String identification, String idCardName, String idCardFid) {
        return pmpApiService.updUserIdCard(identification, idCardName, idCardFid);
    }

    //专题
    public Flowable<HttpResponse<List<ThemeBean>>> getTheme(String kind) {
        return pmpApiService.getTheme(kind);
    }

    //专题
    public Flowable<HttpResponse<List<ChapterBean>>> getChapterByTheme(String kindId) {
        return pmpApiService.getChapterByTheme(kindId);
    }

    //托育机构
    public Flowable<HttpResponse<List<NurseryBean>>> getNurseryList(String code) {
        return pmpApiService.getNurseryList(code);
    }

    //认读卡
    public Flowable<HttpResponse<ReadBean>> getReadFid(String readNum) {
        return pmpApiService.getReadFid(readNum);
    }

    //主题馆首页
    public Flowable<HttpResponse<List<ThemeBean>>> getHomeTheme(String kind) {
        return pmpApiService.getHomeTheme(kind);
    }

    //首页轮播图
    public Flowable<HttpResponse<List<BannerBean>>> getBannerImage(String channelId) {
        return pmpApiService.getBannerImage(channelId);
    }

    //首页轮播图
    public Flowable<HttpResponse<BannerId0Bean>> getBannerImageId0(String channelId) {
        // Same channel argument as getBannerImage, but the response is a single BannerId0Bean
        // rather than a list.
        return pmpApiService.getBannerImageId0(channelId);
    }

    //首页公开课
    public Flowable<HttpResponse<List<CoursePublicBean>>> getHomePublicClass() {
        // The two arguments are fixed at "1" and "10", so this call always asks for the same
        // slice. Callers cannot page through public classes with it.
        return pmpApiService.getPublicClass("1", "10");
    }

    //首页MAB课程
    public Flowable<HttpResponse<CourseBean>> getTypeClass(String type) {
        return pmpApiService.getTypeClass(type);
    }

    //MAB简介
    public Flowable<HttpResponse<CourseInfoBean>> getSummary(String courseId) {
        return pmpApiService.getSummary(courseId);
    }

    //课程节列表
    public Flowable<HttpResponse<StepBean>> getCourseStep(String chapterId, String courseId) {
        return pmpApiService.getCourseStep(chapterId, courseId);
    }

    //教材PRPO
    public Flowable<HttpResponse<List<PrpoBean>>> getCoursePrpo(String courseId) {
        return pmpApiService.getCoursePrpo(courseId);
    }

    //课程测试
    public Flowable<HttpResponse<CourseTestInfoBean>> getCourseTest(String courseId) {
        return pmpApiService.getCourseTest(courseId);
    }

    //课程测试
    public Flowable<HttpResponse<CourseTestInfoBean>> getCourseTestNew(String courseId, String sectionid) {
        // This takes a section id in addition to the course id, and the response type is the same
        // as getCourseTest.
        return pmpApiService.getCourseTestNew(courseId, sectionid);
    }

    //获取题目
    public Flowable<HttpResponse<TestQuestionBean>> getTestQuestion(String examRuleId) {
        return pmpApiService.getTestQuestion(examRuleId);
    }

    //获取题目
    public Flowable<HttpResponse<TestQuestionBean>> getTestQuestionNew(String courseid, String index) {
        // This takes a course id and an index rather than an exam rule id, and the response type
        // is the same as getTestQuestion.
        return pmpApiService.getTestQuestionNew(courseid, index);
    }

    //提交测试结果
    public Flowable<HttpResponse<NullBean>> submitTestResult(RequestBody body) {
        // The body is passed through exactly as the caller built it, including its content type.
        // Nothing here checks or rewrites it.
        return pmpApiService.submitTestResult(body);
    }

    //课程测试解析
    public Flowable<HttpResponse<CorrectBean>> getCorrect(String courseTestId) {
        return pmpApiService.getCorrect(courseTestId);
    }

    //获取考试列表
    public Flowable<HttpResponse<List<ExamCatalogBean>>> getExamPaper() {
        return pmpApiService.getExamPaper();
    }

    //考试规则
    public Flowable<HttpResponse<ExamRuleBean>> getExamRule(String rule) {
        return pmpApiService.getExamRule(rule);
    }

    //重新考试
    public Flowable<HttpResponse<NullBean>> retryExam(String flag, String sign, String paperId) {
        return pmpApiService.retryExam(flag, sign, paperId);
    }

    //上传用户照片
    public Flowable<HttpResponse<FidBean>> saveExamUserImg(File headImg) {
        // Same wrapping as the avatar upload: multipart/form-data, part name "file", original file
        // name. The file must stay readable until the request is actually sent.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), headImg);
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", headImg.getName(), imgBody);
        return pmpApiService.saveExamUserImg(headPart);
    }

    //上传考试照片
    public Flowable<HttpResponse<NullBean>> uploadExamUserImg(RequestBody body) {
        // The caller builds and owns the body, as with submitTestResult.
        return pmpApiService.uploadExamUserImg(body);
    }

    //开始考试
    public Flowable<HttpResponse<TestQuestionBean>> getExamOpenPaper(String paperId) {
        return pmpApiService.getExamOpenPaper(paperId);
    }

    //提交考试结果
    public Flowable<HttpResponse<NullBean>> submitExamResult(RequestBody body) {
        // The caller builds and owns the body. It is forwarded without changes.
        return pmpApiService.submitExamResult(body);
    }

    //考试成绩
    public Flowable<HttpResponse<ExamResultBean>> getPaperScore(String paperId) {
        return pmpApiService.getPaperScore(paperId);
    }

    //考试成绩详情
    public Flowable<HttpResponse<ExamResultInfoBean>> getPaperScoreInfo(String paperId) {
        return pmpApiService.getPaperScoreInfo(paperId);
    }

    //托育机构
    public Flowable<HttpResponse<List<UserOrg>>> getMeChanism() {
        // This returns the whole list. getMechanismInfo returns a single entry for one orgId.
        return pmpApiService.getMechanism();
    }

    //托育机构
    public Flowable<HttpResponse<UserOrg>> getMechanismInfo(String orgId) {
        return pmpApiService.getMechanismInfo(orgId);
    }

    public Flowable<HttpResponse<MechanismBean>> addMechanism(String orgId) {
        return pmpApiService.addMechanism(orgId);
    }

    /**
     * Both ids are forwarded by position, orgId first and then userId.
     */
    public Flowable<HttpResponse<NullBean>> removeMechanism(String orgId, String userId) {
        return pmpApiService.removeMechanism(orgId, userId);
    }

    public Flowable<HttpResponse<IsLikeBean>> isLikeMab(String type) {
        return pmpApiService.isLikeMab(type);
    }

    public Flowable<HttpResponse<NullBean>> likeMab(String type) {
        return pmpApiService.likeMab(type);
    }

    public Flowable<HttpResponse<NullBean>> delLikeMab(String type) {
        return pmpApiService.delLikeMab(type);
    }

    public Flowable<HttpResponse<IsLikeBean>> isLikeCourse(String changsheId) {
        return pmpApiService.isLikeCourse(changsheId);
    }

    public Flowable<HttpResponse<NullBean>> likeCourse(String changsheId, String kind) {
        return pmpApiService.likeCourse(changsheId, kind);
    }

    /**
     * The argument order here (index, then changsheId) differs from likeCourse (changsheId, then
     * kind). Keep each call matched to its own service method.
     */
    public Flowable<HttpResponse<NullBean>> delLikeCourse(String index, String changsheId) {
        return pmpApiService.delLikeCourse(index, changsheId);
    }

    public Flowable<HttpResponse<List<MabBean>>> getMab(String userId) {
        return pmpApiService.getMab(userId);
    }

    public Flowable<HttpResponse<List<CourseLikeBean>>> getCourse(String userId) {
        return pmpApiService.getCourse(userId);
    }

    public Flowable<HttpResponse<List<MyClassBean>>> getMyClass(String userId) {
        return pmpApiService.getMyClass(userId);
    }

    public Flowable<HttpResponse<NullBean>> isBindClass(String index) {
        return pmpApiService.isBindClass(index);
    }

    public Flowable<HttpResponse<NullBean>> addFeedback(String index, String idCardName) {
        return pmpApiService.addFeedback(index, idCardName);
    }

    public Flowable<HttpResponse<List<SearchMabBean>>> searchMab(String infoTitle) {
        return pmpApiService.searchMab(infoTitle);
    }

    public Flowable<HttpResponse<List<ExaminationBeginBean>>> getWaitExam() {
        return pmpApiService.getWaitExam();
    }

    public Flowable<HttpResponse<List<ExaminationFinishBean>>> getFinishExam() {
        return pmpApiService.getFinishExam();
    }

    public Flowable<HttpResponse<UploadIdCardBean>> uploadIdCard(File idCard, String signImg) {
        // The ID card image follows the same multipart pattern, and the file must still be present
        // when the request is written.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCard);
        MultipartBody.Part headPart = MultipartBody.Part.createFormData("file", idCard.getName(), imgBody);
        // signImg is sent as a separate argument next to the file part, not inside the multipart
        // part built above.
        return pmpApiService.uploadIdCard(headPart, signImg);
    }

    public Flowable<HttpResponse<NullBean>> identity(String index, String idCard, String idCardName, String signImg, String idCardFid) {
        // Five String arguments are forwarded by position. A swapped pair compiles silently and
        // sends wrong fields.
        return pmpApiService.identity(index, idCard, idCardName, signImg, idCardFid);
    }

    public Flowable<HttpResponse<LoginCodeBean>> getUpdPhoneCodeNew(String mobile) {
        return pmpApiService.getUpdPhoneCodeNew(mobile);
    }

    public Flowable<HttpResponse<NullBean>> checkCodeNew(String mobile, String phone) {
        return pmpApiService.checkCodeNew(mobile, phone);
    }

    public Flowable<HttpResponse<NullBean>> changePasswordNew(String mobile, String phone, String newpwd) {
        return pmpApiService.changePasswordNew(mobile, phone, newpwd);
    }

    public Flowable<HttpResponse<List<CourseCatalogBean>>> getCourseCatalog() {
        return pmpApiService.getCourseCatalog();
    }

    public Flowable<HttpResponse<CourseContentBean>> getCourseContent(String stid) {
        return pmpApiService.getCourseContent(stid);
    }

    public Flowable<HttpResponse<CourseDetailsBean>> getCourseDetails(String courseId) {
        return pmpApiService.getCourseDetails(courseId);
    }

    public Flowable<HttpResponse<OpenBean>> getCourseIsOpen(String userId) {
        return pmpApiService.getCourseIsOpen(userId);
    }

    public Flowable<HttpResponse<VersionBean>> getVersion(String version) {
        return pmpApiService.getVersion(version);
    }
}
