/*
 * Declares the HTTP endpoints as a Retrofit interface: each method maps one POST path to a
 * request-body class and a response class, and Retrofit builds the implementation at runtime.
 * Every method returns LiveData of ApiResponse, so the Retrofit instance needs a call adapter that
 * produces LiveData and a converter that turns the body objects to and from the wire format.
 * Responses come in two shapes: inside the generic VolcanonovleResponseBody wrapper, or as a bare
 * class that must match the top-level response itself. Paths start with a slash, so Retrofit
 * resolves them against the host of the base URL and drops any path the base URL has.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.JalrafenGoldCountDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetTurnTableWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UnlockChapterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest2;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;
import com.garbevia.freebook.network.responsebody.ChangeResponseBody;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.GetTurnTableWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.TestResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableResponseBody;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Pass this to Retrofit.create rather than implementing it by hand; changing a return type here
 * changes what the converter has to parse from the server's reply.
 */
public interface ApiService {

    /**
     * Wrapped response: OtherLoginResponseBody sits inside VolcanonovleResponseBody, so callers
     * unwrap twice, first ApiResponse and then the wrapper, before reaching the login data.
     */
    @POST("/home/UserNew/otherLogin")
    LiveData<ApiResponse<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLogin(@Body OtherLoginRequestBody bodyBody);

    /**
     * Posts to phoneSendCode under UserNew; the response is wrapped, like the phone, WeChat, sex
     * and name edits that follow.
     */
    @POST("/home/UserNew/phoneSendCode")
    LiveData<ApiResponse<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendPhoneCode(@Body SendPhoneCodeRequestBody bodyBody);

    /**
     * The method is named for binding but the path is editPhone; Retrofit uses only the annotation
     * value, so renaming the method changes nothing on the wire.
     */
    @POST("/home/UserNew/editPhone")
    LiveData<ApiResponse<VolcanonovleResponseBody<BindingPhoneReponseBody>>> bindPhone(@Body BindingPhoneRequestBody bodyBody);

    /**
     * As with bindPhone, the method name speaks of binding while the path is editWechat; the
     * response is wrapped.
     */
    @POST("/home/UserNew/editWechat")
    LiveData<ApiResponse<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindingWechat(@Body BindingWechatRequestBody bodyBody);

    /**
     * Profile edit for the sex field; sends ModifySexRequestBody and reads a wrapped
     * ModifySexResponseBody.
     */
    @POST("/home/UserNew/editSex")
    LiveData<ApiResponse<VolcanonovleResponseBody<ModifySexResponseBody>>> modifySex(@Body ModifySexRequestBody bodyBody);

    /**
     * Profile edit for the user name, following the same request-and-wrapper pattern as modifySex
     * directly above.
     */
    @POST("/home/UserNew/editName")
    LiveData<ApiResponse<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> modifyUserName(@Body ModifyUserNameRequestBody bodyBody);

    /**
     * The path segment here is lowercase userNew while its neighbours use UserNew; Retrofit sends
     * the path exactly as written, so keep the casing unless the server is known to ignore it.
     */
    @POST("/home/userNew/getUserInfo")
    LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfo(@Body UserInfoRequestBody bodyBody);

    /**
     * The method name and the path describe this call differently; only the annotation value
     * reaches the server, so trace it by path rather than by method name.
     */
    @POST("/home/UserNew/editAliPay")
    LiveData<ApiResponse<VolcanonovleResponseBody<MelteRexResponseBody>>> melteRex(@Body MelteRexRequestBody bodyBody);

    /**
     * Every RecommendNew call in this interface returns a bare body with no
     * VolcanonovleResponseBody wrapper, so SelectionResponseBody must match the top-level reply.
     */
    @POST("/home/RecommendNew/index")
    LiveData<ApiResponse<SelectionResponseBody>> fetchSelection(@Body SelectionRequest bodyBody);

    /**
     * Unlike the other UserNew calls here, tourist login returns a bare TouristLoginResponseBody,
     * so code that unwraps the account calls cannot be reused for it unchanged.
     */
    @POST("/home/UserNew/touristLogin")
    LiveData<ApiResponse<TouristLoginResponseBody>> touristLogin(@Body TouristLoginRequestBody bodyBody);

    /**
     * Pairs with getGirlIndex below: same bare shape, but a different path (boyindex versus
     * girlindex) and separate request and response classes.
     */
    @POST("/home/RecommendNew/boyindex")
    LiveData<ApiResponse<MaleResponseBody>> getMaleSelection(@Body MaleRequestBody bodyBody);

    /**
     * Counterpart of getMaleSelection; the method name follows the path rather than the Female
     * class names.
     */
    @POST("/home/RecommendNew/girlindex")
    LiveData<ApiResponse<FemaleResponseBody>> getGirlIndex(@Body FemaleRequestBody bodyBody);

    /**
     * showCategory supplies the filter data; the detail list comes from getCategoryDetail, which
     * uses a separate request class.
     */
    @POST("/home/RecommendNew/showCategory")
    LiveData<ApiResponse<ClassifyFilterResponseBody>> getClassifyFilter(@Body ClassifyFilterRequestBody bodyBody);

    /**
     * Returns CategoryResponseBody, which is a different type from the ClassifyResponseBody of
     * getCategoryDetail; callers cannot use one in place of the other.
     */
    @POST("/home/RecommendNew/categoryIndex")
    LiveData<ApiResponse<CategoryResponseBody>> getCategoryIndex(@Body CategoryRequestBody bodyBody);

    /**
     * updateWordsRecommend and updateWordsList form a pair with separate request types; the same
     * Recommend/More split repeats for endBookRecommend and endBookList.
     */
    @POST("/home/RecommendNew/updateWordsRecommend")
    LiveData<ApiResponse<UpdateRecommendResponseBody>> getUpdateRecommend(@Body UpdateRecommendRequestBody bodyBody);

    /**
     * Second half of the update pair; the interface keeps no paging state, so each request has to
     * carry everything the server needs in its UpdateMoreRequestBody.
     */
    @POST("/home/RecommendNew/updateWordsList")
    LiveData<ApiResponse<UpdateMoreResponseBody>> getUpdateMore(@Body UpdateMoreRequestBody bodyBody);

    /**
     * First of the end-book pair, mirroring getUpdateRecommend with its own request and response
     * classes.
     */
    @POST("/home/RecommendNew/endBookRecommend")
    LiveData<ApiResponse<EndRecommendResponseBody>> getEndRecommend(@Body EndRecommendRequestBody bodyBody);

    /**
     * Mirrors getUpdateMore for the endBookList path; the response is bare.
     */
    @POST("/home/RecommendNew/endBookList")
    LiveData<ApiResponse<EndMoreResponseBody>> getEndMore(@Body EndMoreRequestBody bodyBody);

    /**
     * Rank data comes from getRankRecommend under RecommendNew, with a bare response like its
     * neighbours.
     */
    @POST("/home/RecommendNew/getRankRecommend")
    LiveData<ApiResponse<BookRankResponseBody>> getBookRank(@Body BookRankRequestBody bodyBody);

    /**
     * The request class is CLassifyRequestBody, with two capitals, a separate type from the
     * ClassifyFilterRequestBody used by getClassifyFilter.
     */
    @POST("/home/RecommendNew/getCategoryDetail")
    LiveData<ApiResponse<ClassifyResponseBody>> getCategoryDetail(@Body CLassifyRequestBody bodyBody);

    /**
     * Posts a ChangeRequestBody to roundNewList; each call is a separate POST, so what comes back
     * depends only on what that request body carries.
     */
    @POST("/home/RecommendNew/roundNewList")
    LiveData<ApiResponse<ChangeResponseBody>> fetchChange(@Body ChangeRequestBody bodyBody);

    /**
     * Same path as getJalrafenUpdates below. This variant sends JalrafenUpdateRequest2 and reads a
     * single unwrapped object. The other sends JalrafenUpdateRequest and reads a list inside the
     * generic wrapper. A change to this path has to be made in both declarations.
     */
    @POST("/home/ApiNew/bookshelfUp")
    LiveData<ApiResponse<JalrafenUpdateResponseBody>> updateJalrafen(@Body JalrafenUpdateRequest2 bodyBody);

    /**
     * Shares its path with updateJalrafen above, but the payload is a List inside the wrapper. The
     * response JSON must therefore carry an array where the other variant expects one object, or
     * the converter fails.
     */
    @POST("/home/ApiNew/bookshelfUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> getJalrafenUpdates(@Body JalrafenUpdateRequest bodyBody);

    /**
     * Unwrapped response, unlike getJalrafen below, which posts to ApiNew and is wrapped.
     */
    @POST("/home/RecommendNew/bookDetail")
    LiveData<ApiResponse<BookDetailResponseBody>> getBookDetail(@Body BookDetailRequestBody bodyBody);

    //书架列表
    @POST("/home/ApiNew/bookshelfDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<JalrafenResponseBody>>> getJalrafen(@Body JalrafenRequestBody bodyBody);

    /**
     * Wrapped response; it shares the Fulishe prefix (in either letter case) with the sign-in,
     * turntable and withdrawal calls later in the interface.
     */
    @POST("/home/Fulishe/shelfGetHourPrize")
    LiveData<ApiResponse<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> jalrafenGoldCountDown(@Body JalrafenGoldCountDownRequestBody bodyBody);

    // 搜索页面搜索框提示关键词
    @POST("/home/RecommendNew/autoComplete")
    LiveData<ApiResponse<SearchHintResponseBody>> searchHint(@Body SearchHintRequestBody bodyBody);

    // 搜索页面后面总的接口
    @POST("/home/RecommendNew/sealist")
    LiveData<ApiResponse<SearchResultResponseBody>> searchResult(@Body SearchResultRequestBody bodyBody);

    // 搜索页面初始化
    @POST("/home/RecommendNew/initSearchPage")
    LiveData<ApiResponse<SearchInitResponseBody>> initSearchPage(@Body SearchInitRequestBody bodyBody);

    // 找书
    @POST("/home/RecommendNew/findBook")
    LiveData<ApiResponse<FindBookResponseBody>> findBook(@Body FindBookRequestBody bodyBody);

    // 书籍阅读记录上传
    @POST("/home/apiNew/userHistoryUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<BookRecordUploadResponse>>> requestBookRecordUpload(@Body BookRecordUploadRequestBody bodyBody);

    // 书籍阅读记录下载
    @POST("/home/apiNew/userHistoryDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<BookrecordDownResponseBody>>> downloadBookRecord(@Body BookRecordDownRequestBody bodyBody);

    // 书籍目录
    @POST("/home/ApiNew/directory")
    LiveData<ApiResponse<VolcanonovleResponseBody<CatalogueResponse>>> requestCatalogue(@Body CatalogueRequest bodyBody);

    // 书籍章节
    @POST("/home/ApiNew/content")
    LiveData<ApiResponse<VolcanonovleResponseBody<ChapterResponseBody>>> requestChapter(@Body GetChapterRequestBody bodyBody);

    // 测试 页面
    @GET("/index.php?c=home&m=api&a=content&userid=100000001&vps=000000000000001&channel=122&bookid=212570&p=1445&isuser=0&iprt=1&ishtml=1&qudao=122&unionid=00000000000000000000000000000000_20180908&userid=100000001&vpsn=1%23android8.1.0%23PACT00%23000000000000002%23128%231080_1920%239.5.3")
    LiveData<ApiResponse<TestResponseBody>> requestTest(@Query("chapter_id") int chapter_id);

    /**
     * Upload half of the read-time pair; getReadBookTime, next, downloads through readTimeDown.
     * Both responses are wrapped.
     */
    @POST("/home/ApiNew/readTimeUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> readBookTime(@Body ReadBookTimeRequestBody bodyBody);

    /**
     * Download half; the Up/Down path naming matches userHistoryUp and userHistoryDown above.
     */
    @POST("/home/ApiNew/readTimeDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> getReadBookTime(@Body GetReadBookTimeRequestBody bodyBody);

    /**
     * Wrapped; ReadRWTipsRequestBody is posted to getUserTotalReadType, so the method name and the
     * path describe the call differently.
     */
    @POST("/home/ApiNew/getUserTotalReadType")
    LiveData<ApiResponse<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> requestReadTips(@Body ReadRWTipsRequestBody bodyBody);

    /**
     * Wrapped PreferenceResponseBody; the path value is sent verbatim, so it must match the
     * server's spelling exactly.
     */
    @POST("/home/ApiNew/getUserLoveLable")
    LiveData<ApiResponse<VolcanonovleResponseBody<PreferenceResponseBody>>> getUserPreferences(@Body PreferencesRequestBody bodyBody);

    /**
     * Uses a lowercase fulishe segment, unlike the Fulishe in getSignInList next; the string is
     * sent exactly as written.
     */
    @POST("/home/fulishe/checkUserIsSign")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> checkUserSigned(@Body GetUserHasLoginedRequestBody bodyBody);

    /**
     * Fetches the sign-in list; it sits with checkUserSigned above and getDailyWelfare below, and
     * all three responses are wrapped.
     */
    @POST("/home/Fulishe/getNewUserSignList")
    LiveData<ApiResponse<VolcanonovleResponseBody<SignInResponseBody>>> getSignInList(@Body SignInRequestBody bodyBody);

    /**
     * Wrapped GetWelfareResponseBody, unlike sendFeedback just below, which returns a bare
     * FeedBackResponseBody.
     */
    @POST("/home/Fulishe/givedayFuli")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetWelfareResponseBody>>> getDailyWelfare(@Body GetWelfareRequestBody bodyBody);

    // 意见反馈
    @POST("/home/ApiNew/feedback")
    LiveData<ApiResponse<FeedBackResponseBody>> sendFeedback(@Body FeedBackRequestBody bodyBody);

    /**
     * Banner entry for the turntable group, which getTurnTableIndex and claimTurnTableWelfare
     * complete; each is an independent call, and nothing here enforces an order among them.
     */
    @POST("/home/fulishe/getActBanner")
    LiveData<ApiResponse<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> getTurnTableEntry(@Body TurnTableEntryRequestBody bodyBody);

    /**
     * Loads the turntable index through getActIndex, with a wrapped response like its two
     * neighbours.
     */
    @POST("/home/Fulishe/getActIndex")
    LiveData<ApiResponse<VolcanonovleResponseBody<TurnTableResponseBody>>> getTurnTableIndex(@Body TurnTableRequestBody bodyBody);

    /**
     * Claims the prize through giveActPrize; Retrofit issues a new POST on every call, so repeated
     * calls from the UI send repeated claims.
     */
    @POST("/home/Fulishe/giveActPrize")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetTurnTableWelfareResponseBody>>> claimTurnTableWelfare(@Body GetTurnTableWelfareRequestBody bodyBody);

    // 获取章节购买菜单
    @POST("/home/HuoBookOrder/buyBookMenu")
    LiveData<ApiResponse<VolcanonovleResponseBody<UnlockChapterResponseBody>>> requestUnlockChapter(@Body UnlockChapterRequestBody bodyBody);

    // 金币中心
    @POST("/home/Fulishe/indexNew")
    LiveData<ApiResponse<VolcanonovleResponseBody<TelleLixReponseBody>>> getTelleLix(@Body TelleLixRequestBody bodyBody);

    // 红包提现页面初始化
    @POST("/home/Fulishe/payHonbaoDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> initGoldWithDraw(@Body InitGoldWithDrawRequestBody bodyBody);

    // 金币交易记录
    @POST("/home/Fulishe/myCoinList")
    LiveData<ApiResponse<VolcanonovleResponseBody<WalletResponseBody>>> getWallet(@Body WalletRequestBody bodyBody);

    // 提现记录
    @POST("/home/Fulishe/getUserwithdrawList")
    LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> getWithDrawRecords(@Body WithDrawRecordRequestBody bodyBody);

    // 充值档位
    @POST("/home/VipNew/menu")
    LiveData<ApiResponse<VolcanonovleResponseBody<VipInitResponseBody>>> vipInit(@Body VipInitRequestBody bodyBody);

    // 充值记录
    @POST("/home/VipNew/purchaseHistory")
    LiveData<ApiResponse<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> getVipRecords(@Body VipRecordRequestBody bodyBody);

    // 提现页面初始化
    @POST("/home/Fulishe/payMoneyDownNew")
    LiveData<ApiResponse<VolcanonovleResponseBody<InitWithDrawResponseBody>>> initWithDraw(@Body InitWithDrawRequestBody bodyBody);

    // 红包提现
    @POST("/home/fulishe/payHonbaoUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> goldWithDraw(@Body GoldWithDrawRequestBody bodyBody);

    // 提现
    @POST("/home/Fulishe/payMoneyUpNew")
    LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawResponseBody>>> withDraw(@Body WithDrawRequestBody bodyBody);

    // 强更下载
    @POST("/home/ApiNew/checkVersonDown")
    LiveData<ApiResponse<ForceUpdateVersionResponseBody>> forceUpdateVersion(@Body forceUpdateRequestBody bodyBody);

    // 强更上传
    @POST("/home/ApiNew/checkVersonUp")
    LiveData<ApiResponse<forceUpdateUploadResponseBody>> uploadForceUpdate(@Body forceUpdateUploadRequestBody bodyBody);

    // 检查更新
    @POST("/home/apiNew/userCheckVerson")
    LiveData<ApiResponse<CheckNewResponseBody>> checkNewVersion(@Body CheckNewRequestBody bodyBody);

    //下载缓存书籍信息请求
    @POST("/home/VipNew/offlineDownload")
    LiveData<ApiResponse<VolcanonovleResponseBody<DownBookInfoResponseBody>>> requestDownloadInfo(@Body DownBookInfoRequestBody bodyBody);
}
