/*
 * Declares the Retrofit endpoints for the /home/RecommendNew, /home/ApiNew, /home/UserNew,
 * /home/Fulishe and /home/VipNew routes, plus one GET with a fixed query string. A caller invokes
 * a method, Retrofit builds the request from the annotated path and the serialized @Body object,
 * and a call adapter registered on the Retrofit instance hands back LiveData of ApiResponse. Reply
 * shapes differ per endpoint: some parse straight into their body type, others into
 * VolcanonovleResponseBody wrapping it, and two into a wrapped List. The interface holds no state
 * and fixes no order between calls.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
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
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.TestResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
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
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. A prefix added to the base URL would therefore not
 * reach these requests.
 */
public interface FreebookApi {

    /**
     * The RecommendNew methods from here through getEndRecommend, plus getSearchResult and
     * getSearchHint, parse the reply straight into their body type with no
     * VolcanonovleResponseBody wrapper. For these calls the JSON root must match the body type's
     * own fields.
     */
    @POST("/home/RecommendNew/index")
    LiveData<ApiResponse<SelectionResponseBody>> getSelection(@Body SelectionRequest selectionRequest);

    @POST("/home/RecommendNew/boyindex")
    LiveData<ApiResponse<MaleResponseBody>> getBoyIndex(@Body MaleRequestBody maleRequestBody);

    @POST("/home/RecommendNew/girlindex")
    LiveData<ApiResponse<FemaleResponseBody>> getFemaleData(@Body FemaleRequestBody femaleRequestBody);

    @POST("/home/RecommendNew/categoryIndex")
    LiveData<ApiResponse<CategoryResponseBody>> getCategories(@Body CategoryRequestBody categoryRequestBody);

    @POST("/home/RecommendNew/getCategoryDetail")
    LiveData<ApiResponse<ClassifyResponseBody>> getClassify(@Body CLassifyRequestBody cLassifyRequestBody);

    /**
     * The method name and its request and response types do not echo the roundNewList path. Match
     * this call to its server route by the path.
     */
    @POST("/home/RecommendNew/roundNewList")
    LiveData<ApiResponse<ChangeResponseBody>> getRoundNewList(@Body ChangeRequestBody changeRequestBody);

    @POST("/home/RecommendNew/getRankRecommend")
    LiveData<ApiResponse<BookRankResponseBody>> getBookRank(@Body BookRankRequestBody bookRankRequestBody);

    @POST("/home/RecommendNew/showCategory")
    LiveData<ApiResponse<ClassifyFilterResponseBody>> getClassifyFilter(@Body ClassifyFilterRequestBody classifyFilterRequestBody);

    @POST("/home/RecommendNew/bookDetail")
    LiveData<ApiResponse<BookDetailResponseBody>> getBookDetail(@Body BookDetailRequestBody bookDetailRequestBody);

    @POST("/home/RecommendNew/findBook")
    LiveData<ApiResponse<FindBookResponseBody>> findBook(@Body FindBookRequestBody findBookRequestBody);

    @POST("/home/RecommendNew/initSearchPage")
    LiveData<ApiResponse<SearchInitResponseBody>> searchInit(@Body SearchInitRequestBody searchInitRequestBody);

    /**
     * The updateWordsList and updateWordsRecommend routes are separate calls with separate request
     * and response types, as are endBookList and endBookRecommend below. Nothing here links one
     * call of a pair to the other.
     */
    @POST("/home/RecommendNew/updateWordsList")
    LiveData<ApiResponse<UpdateMoreResponseBody>> getUpdateWordsList(@Body UpdateMoreRequestBody updateMoreRequestBody);

    @POST("/home/RecommendNew/updateWordsRecommend")
    LiveData<ApiResponse<UpdateRecommendResponseBody>> getUpdateRecommend(@Body UpdateRecommendRequestBody updateRecommendRequestBody);

    @POST("/home/RecommendNew/endBookList")
    LiveData<ApiResponse<EndMoreResponseBody>> getEndBookList(@Body EndMoreRequestBody endMoreRequestBody);

    @POST("/home/RecommendNew/endBookRecommend")
    LiveData<ApiResponse<EndRecommendResponseBody>> getEndRecommend(@Body EndRecommendRequestBody endRecommendRequestBody);

    /**
     * This is the only GET here, and its relative URL already carries a full percent-escaped query
     * string. Retrofit sends that string as written and appends chapter_id from the parameter
     * after it, so the escapes in the literal must stay exactly as they are. Because chapterId is
     * a primitive int it can never be null and is always appended; for example, 12 ends the query
     * with chapter_id=12.
     */
    @GET("/index.php?c=home&m=api&a=content&userid=213262456&vps=867681035671071&channel=122&bookid=212570&p=1445&isuser=0&iprt=1&ishtml=1&qudao=122&unionid=1666098f6be94203ac7071a79d13b5ee_20180908&userid=213262456&vpsn=1%23android8.1.0%23PACT00%23869368036732197%23128%231080_1920%239.5.3")
    LiveData<ApiResponse<TestResponseBody>> getTestContent(@Query("chapter_id") int chapterId);

    @POST("/home/RecommendNew/sealist")
    LiveData<ApiResponse<SearchResultResponseBody>> getSearchResult(@Body SearchResultRequestBody searchResultRequestBody);

    @POST("/home/RecommendNew/autoComplete")
    LiveData<ApiResponse<SearchHintResponseBody>> getSearchHint(@Body SearchHintRequestBody searchHintRequestBody);

    /**
     * This download reply is a single JalrafenResponseBody wrapped in VolcanonovleResponseBody,
     * not a list. The two bookshelfUp methods below share the path stem but use other shapes.
     */
    @POST("/home/ApiNew/bookshelfDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<JalrafenResponseBody>>> downloadBookshelf(@Body JalrafenRequestBody jalrafenRequestBody);

    /**
     * This method and uploadBookshelfList post to the same path. This one sends a
     * JalrafenUpdateRequest2 and parses the reply as a bare JalrafenUpdateResponseBody.
     */
    @POST("/home/ApiNew/bookshelfUp")
    LiveData<ApiResponse<JalrafenUpdateResponseBody>> uploadBookshelf(@Body JalrafenUpdateRequest2 jalrafenUpdateRequest);

    /**
     * Same endpoint as uploadBookshelf, but it sends a JalrafenUpdateRequest and parses the reply
     * as a wrapped list. The caller picks the request and response shape by picking the method.
     */
    @POST("/home/ApiNew/bookshelfUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> uploadBookshelfList(@Body JalrafenUpdateRequest jalrafenUpdateRequest);

    /**
     * The apiNew segment is lower case here and in userHistoryUp, unlike the ApiNew routes around
     * them. Retrofit sends the path verbatim, so keep whichever casing the server routes.
     */
    @POST("/home/apiNew/userHistoryDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<BookrecordDownResponseBody>>> downloadBookRecord(@Body BookRecordDownRequestBody bookRecordDownRequestBody);

    @POST("/home/apiNew/userHistoryUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<BookRecordUploadResponse>>> uploadBookRecord(@Body BookRecordUploadRequestBody bookRecordUploadRequestBody);

    /**
     * The readTimeDown and readTimeUp routes use different types: GetReadBookTimeRequestBody and
     * GetReadBookTimeResponseBody for the download, and ReadBookTimeRequestBody and
     * ReadBookTimeResponseBody for the upload. Both replies are wrapped in
     * VolcanonovleResponseBody.
     */
    @POST("/home/ApiNew/readTimeDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> downloadReadTime(@Body GetReadBookTimeRequestBody getReadBookTimeRequestBody);

    @POST("/home/ApiNew/readTimeUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> uploadReadTime(@Body ReadBookTimeRequestBody readBookTimeRequestBody);

    /**
     * The catalogue and chapter replies both arrive inside VolcanonovleResponseBody, so the caller
     * reads the payload out of the wrapper. This differs from getBookDetail or findBook above,
     * whose replies are unwrapped.
     */
    @POST("/home/ApiNew/directory")
    LiveData<ApiResponse<VolcanonovleResponseBody<CatalogueResponse>>> getCatalogue(@Body CatalogueRequest catalogueRequest);

    @POST("/home/ApiNew/content")
    LiveData<ApiResponse<VolcanonovleResponseBody<ChapterResponseBody>>> getChapter(@Body GetChapterRequestBody chapterRequestBody);

    /**
     * The reply is parsed bare, without the VolcanonovleResponseBody wrapper that the neighbouring
     * directory and content calls use.
     */
    @POST("/home/ApiNew/feedback")
    LiveData<ApiResponse<FeedBackResponseBody>> feedBack(@Body FeedBackRequestBody feedBackRequestBody);

    /**
     * The method is named submitPreferences but posts to getUserLoveLable. The server route is
     * what the path says, and the reply is a wrapped PreferenceResponseBody.
     */
    @POST("/home/ApiNew/getUserLoveLable")
    LiveData<ApiResponse<VolcanonovleResponseBody<PreferenceResponseBody>>> submitPreferences(@Body PreferencesRequestBody preferencesRequestBody);

    /**
     * Both checkVerson routes parse bare replies, but with different types:
     * forceUpdateUploadResponseBody here and ForceUpdateVersionResponseBody for checkVersonDown.
     * The two results are therefore not interchangeable.
     */
    @POST("/home/ApiNew/checkVersonUp")
    LiveData<ApiResponse<forceUpdateUploadResponseBody>> uploadForceUpdate(@Body forceUpdateUploadRequestBody body);

    @POST("/home/ApiNew/checkVersonDown")
    LiveData<ApiResponse<ForceUpdateVersionResponseBody>> checkForceUpdate(@Body forceUpdateRequestBody body);

    /**
     * This route sits under the lower-case apiNew segment and returns a bare CheckNewResponseBody.
     * It is a route separate from the two checkVerson routes above.
     */
    @POST("/home/apiNew/userCheckVerson")
    LiveData<ApiResponse<CheckNewResponseBody>> checkNew(@Body CheckNewRequestBody body);

    @POST("/home/UserNew/editName")
    LiveData<ApiResponse<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> modifyUserName(@Body
                                                                                                       ModifyUserNameRequestBody modifyUserNameRequestBody);

    /**
     * The UserNew edit routes from editName through editSex all wrap their reply in
     * VolcanonovleResponseBody. Each one takes its own request type.
     */
    @POST("/home/UserNew/editPhone")
    LiveData<ApiResponse<VolcanonovleResponseBody<BindingPhoneReponseBody>>> bindPhone(@Body BindingPhoneRequestBody body);

    @POST("/home/UserNew/editWechat")
    LiveData<ApiResponse<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindWechat(@Body BindingWechatRequestBody body);

    /**
     * The method and type names do not echo the editAliPay path. Match this call to its server
     * route by the path.
     */
    @POST("/home/UserNew/editAliPay")
    LiveData<ApiResponse<VolcanonovleResponseBody<MelteRexResponseBody>>> melteRex(@Body MelteRexRequestBody body);

    @POST("/home/UserNew/editSex")
    LiveData<ApiResponse<VolcanonovleResponseBody<ModifySexResponseBody>>> modifySex(@Body ModifySexRequestBody body);

    /**
     * This method returns a wrapped reply, whereas touristLogin below returns a bare
     * TouristLoginResponseBody. Code that handles both login results must unwrap only this one.
     */
    @POST("/home/UserNew/otherLogin")
    LiveData<ApiResponse<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLogin(@Body OtherLoginRequestBody body);

    @POST("/home/UserNew/phoneSendCode")
    LiveData<ApiResponse<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendPhoneCode(@Body SendPhoneCodeRequestBody body);

    @POST("/home/UserNew/touristLogin")
    LiveData<ApiResponse<TouristLoginResponseBody>> touristLogin(@Body TouristLoginRequestBody body);

    /**
     * The path uses userNew with a lower-case u, unlike the other UserNew routes, and Retrofit
     * sends it verbatim.
     */
    @POST("/home/userNew/getUserInfo")
    LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfo(@Body UserInfoRequestBody body);

    /**
     * The Fulishe routes from index through getNewUserSignList, including the lower-case fulishe
     * route, all wrap their replies in VolcanonovleResponseBody.
     */
    @POST("/home/Fulishe/index")
    LiveData<ApiResponse<VolcanonovleResponseBody<TelleLixReponseBody>>> getTelleLix(@Body TelleLixRequestBody body);

    @POST("/home/Fulishe/givedayFuli")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetWelfareResponseBody>>> getWelfare(@Body GetWelfareRequestBody body);

    @POST("/home/Fulishe/myCoinList")
    LiveData<ApiResponse<VolcanonovleResponseBody<WalletResponseBody>>> wallet(@Body WalletRequestBody body);

    /**
     * The payMoneyDown and payMoneyUp routes take different types, InitWithDraw ones for the first
     * and WithDraw ones for the second. Nothing in this interface makes one call depend on the
     * other, so any order between them is up to the caller.
     */
    @POST("/home/Fulishe/payMoneyDown")
    LiveData<ApiResponse<VolcanonovleResponseBody<InitWithDrawResponseBody>>> initWithDraw(@Body InitWithDrawRequestBody body);

    @POST("/home/Fulishe/payMoneyUp")
    LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawResponseBody>>> withDraw(@Body WithDrawRequestBody body);

    @POST("/home/Fulishe/getUserwithdrawList")
    LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> getWithDrawRecord(@Body WithDrawRecordRequestBody body);

    @POST("/home/ApiNew/getUserTotalReadType")
    LiveData<ApiResponse<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> getReadRWTips(@Body ReadRWTipsRequestBody body);

    /**
     * The path uses fulishe in lower case, unlike the other Fulishe routes. The method name does
     * not echo the checkUserIsSign path.
     */
    @POST("/home/fulishe/checkUserIsSign")
    LiveData<ApiResponse<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> getUserHasLogined(@Body GetUserHasLoginedRequestBody body);

    /**
     * The method is named signIn but posts to getNewUserSignList. The reply is a single wrapped
     * SignInResponseBody, not a list.
     */
    @POST("/home/Fulishe/getNewUserSignList")
    LiveData<ApiResponse<VolcanonovleResponseBody<SignInResponseBody>>> signIn(@Body SignInRequestBody body);

    /**
     * The wrapped payload is a JSON array, so VolcanonovleResponseBody holds a List of
     * VipRecordResponseBody. This and uploadBookshelfList are the two list-shaped replies here.
     */
    @POST("/home/VipNew/purchaseHistory")
    LiveData<ApiResponse<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> vipRecord(@Body VipRecordRequestBody body);
}
