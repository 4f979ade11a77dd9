/*
 * Declares the app's server endpoints as a Retrofit interface of suspend functions, each bound to
 * a path relative to the base URL given when the implementation is built. Calls that fetch data
 * decode into CommonApiResponse wrapping a model type. Actions such as logout, feedback, answers
 * and avatar changes return JSONObjectResponse, which the Gson set up in BaseNetWork decodes with
 * its own adapter. Request bodies arrive as ready-made RequestBody objects, so callers choose
 * their encoding. Every call passes through the shared client's header and logging interceptors.
 */
package com.ww.lighthouseenglish.logic.network

import com.ww.lighthouseenglish.logic.model.AuthCodeModel
import com.ww.lighthouseenglish.logic.model.CompletedLessonList
import com.ww.lighthouseenglish.logic.model.LessonCompleteInfoModel
import com.ww.lighthouseenglish.logic.model.LessonCompletedQuestionList
import com.ww.lighthouseenglish.logic.model.LessonDayDetail
import com.ww.lighthouseenglish.logic.model.LessonDayList
import com.ww.lighthouseenglish.logic.model.LessonList
import com.ww.lighthouseenglish.logic.model.LoginResultModel
import com.ww.lighthouseenglish.logic.model.MessageListModel
import com.ww.lighthouseenglish.logic.model.MineInfoModel
import com.ww.lighthouseenglish.logic.model.PointAndRankModel
import com.ww.lighthouseenglish.logic.model.RefreshTokenModel
import com.ww.lighthouseenglish.logic.model.UnReadeCountModel
import com.ww.lighthouseenglish.logic.model.UserAnalysisModel
import com.ww.lighthouseenglish.logic.model.UserInfo
import com.ww.lighthouseenglish.logic.response.CommonApiResponse
import com.ww.lighthouseenglish.logic.response.JSONObjectResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LTENetService {

    /**
     * 登录验证码
     */
    @POST("auth/login_send_code")
    suspend fun requestLoginAuthCode(@Body body: RequestBody): CommonApiResponse<AuthCodeModel>

    /**
     * 登录
     */
    @POST("auth/login")
    suspend fun requestLogin(@Body body: RequestBody): CommonApiResponse<LoginResultModel>

    /**
     * 基础数据：我的信息
     */
    @GET("user/mine")
    suspend fun getMinePageInfo(): CommonApiResponse<MineInfoModel>

    /**
     * 基础数据：用户信息
     */
    @GET("auth/info")
    suspend fun userInfo(): CommonApiResponse<UserInfo>


    /**
     * 基础数据：退出
     */
    @GET("auth/logout")
    suspend fun logout(): JSONObjectResponse

    /**
     * 基础数据：刷新token,返回新的token信息
     */
    @POST("auth/refresh")
    suspend fun refreshToken(): CommonApiResponse<RefreshTokenModel>

    /**
     * APP反馈上传
     */
    @POST("business/feedback")
    suspend fun feedback(@Body body: RequestBody): JSONObjectResponse

    /**
     * 个人中心：修改头像
     */
    @POST("user/avatar")
    suspend fun changeUserAvatar(@Body body: RequestBody): JSONObjectResponse

    /**
     * 个人中心：个人点数和排名msg
     */
    @GET("user/point")
    suspend fun getUserPointAndRank(): CommonApiResponse<PointAndRankModel>

    /**
     * 个人中心：个人点数和排名msg--列表底部指定课程
     */
    @GET("user/point_lesson/{lessonId}")
    suspend fun getLessonPointAndRank(@Path("lessonId") lessonIdInt: Int): CommonApiResponse<PointAndRankModel>

    /**
     * 个人中心：用户学习分析
     */
    @GET("user/analysis")
    suspend fun userAnalysis(): CommonApiResponse<UserAnalysisModel>

    /**
     * 消息：未读消息数量
     */
    @GET("user/message_unread_num")
    suspend fun unReadeMessageCount(): CommonApiResponse<UnReadeCountModel>

    /**
     * 消息：消息列表
     */
    @GET("user/message")
    suspend fun userMessage(@Query("page") currentPage: Int, @Query("per_page") pageSize: Int): CommonApiResponse<MessageListModel>


    /**
     * 学习：课程列表
     */
    @GET("learn/lesson")
    suspend fun lessonList(): CommonApiResponse<LessonList>

    /**
     * 学习：课程日列表
     */
    @GET("learn/lesson_day_list/{lessonId}")
    suspend fun lessonDayList(@Path("lessonId") lessonId: Int): CommonApiResponse<LessonDayList>

    /**
     * 学习：课程日详情
     */
    @GET("learn/lesson_day/{lessonDayId}")
    suspend fun lessonDayDetail(@Path("lessonDayId") lessonDayId: Int): CommonApiResponse<LessonDayDetail>

    /**
     * 学习：课程日详情(随机)
     */
    @GET("learn/lesson_day_rand/{lessonDayId}")
    suspend fun lessonDayDetailNew(@Path("lessonDayId") lessonDayId: Int): CommonApiResponse<LessonDayDetail>

    /**
     * 学习：答题上传
     */
    @POST("learn/lesson_answer")
    suspend fun lessonAnswer(@Body body: RequestBody): JSONObjectResponse


    /**
     * 课程打卡结果：列表
     */
    @GET("user/lesson_completed")
    suspend fun completedLessonList(): CommonApiResponse<CompletedLessonList>

    /**
     * 课程打卡结果：某课程完成详情
     */
    @GET("user/lesson_completed/{id}")
    suspend fun lessonCompletedInfo(@Path("id") id: Int): CommonApiResponse<LessonCompleteInfoModel>

    /**
     * 课程打卡错题本：分页
     */
    @GET("user/lesson_completed_question")
    suspend fun completedLessonQuestionList(@Query("user_rate_of_learing_id") id: Int
                                            , @Query("page") currentPage: Int
                                            , @Query("per_page") pageSize: Int): CommonApiResponse<LessonCompletedQuestionList>

    /**
     * 打卡
     */
    @POST("user/lesson_answer")
    suspend fun taskAnswer(@Body body: RequestBody): JSONObjectResponse

    /**
     * 打卡：重新提交
     */
    @POST("user/lesson_resend/{lessonId}")
    suspend fun taskReSubmit(@Path("lessonId") lessonId: Int): JSONObjectResponse

}
