/*
 * Declares the HTTP contract that Retrofit turns into a client for account trading, account
 * recovery, gifts, vouchers, rebates, in-app chat red packets, login and user settings, and app
 * start-up. GET methods send their arguments as a query map, while most POST methods take a
 * RequestBody that the caller has already built. Each result comes back either as an RxJava
 * Observable or directly from a suspend function, and several endpoints are declared in both
 * forms. The purchase calls are meant to run in order: the orderId returned by an order-creation
 * call feeds the pay, detail, result and cancel calls. Paths that start with a scheme bypass the
 * configured base URL.
 */
package app.zero.api

import com.dalsalor.zero.base.BaseModel
import com.dalsalor.zero.bean.account.LogoutAccountBean
import com.dalsalor.zero.bean.base.BaseDataListModel
import com.dalsalor.zero.bean.base.BaseDataModel
import com.dalsalor.zero.bean.base.BasePageModel
import com.dalsalor.zero.bean.base.PageData
import com.dalsalor.zero.bean.buy_account.BuyAccountBean
import com.dalsalor.zero.bean.buy_account.BuyAccountOrderBean
import com.dalsalor.zero.bean.buy_account.BuyAccountOrderDetailBean
import com.dalsalor.zero.bean.buy_account.BuyAccountPayBean
import com.dalsalor.zero.bean.buy_account.BuyAccountPayResultBean
import com.dalsalor.zero.bean.buy_account.BuyAccountRecordBean
import com.dalsalor.zero.bean.buy_account.BuyAccountSectionBean
import com.dalsalor.zero.bean.buy_account.ProtocolBean
import com.dalsalor.zero.bean.card.MoneyCardBean
import com.dalsalor.zero.bean.card.SuperCardListBean
import com.dalsalor.zero.bean.card.UserCardBean
import com.dalsalor.zero.bean.card.ZeroCardListBean
import com.dalsalor.zero.bean.category.CategoryGameBean
import com.dalsalor.zero.bean.category.GameTagBean
import com.dalsalor.zero.bean.coin.ConsumeBean
import com.dalsalor.zero.bean.details.GameCommentBean
import com.dalsalor.zero.bean.details.GameInfoResult
import com.dalsalor.zero.bean.details.GameRelateResult
import com.dalsalor.zero.bean.details.GameTopicBean
import com.dalsalor.zero.bean.details.OpenServerBean
import com.dalsalor.zero.bean.details.RelaSubjectBean
import com.dalsalor.zero.bean.details.TopicLikeBean
import com.dalsalor.zero.bean.game.MyGameResult
import com.dalsalor.zero.bean.gift.GetGiftBean
import com.dalsalor.zero.bean.gift.GiftBean
import com.dalsalor.zero.bean.gift.GiftDetailBean
import com.dalsalor.zero.bean.gift.MyGiftBean
import com.dalsalor.zero.bean.gift.ReceivableSubAccountBean
import com.dalsalor.zero.bean.gift.ReceiveGiftResultBean
import com.dalsalor.zero.bean.gift.SubAccountReceiveBean
import com.dalsalor.zero.bean.global.SpreadChannelBean
import com.dalsalor.zero.bean.home.HomePageContentBean
import com.dalsalor.zero.bean.home.HomeTemplateBean
import com.dalsalor.zero.bean.home.HomeTopBean
import com.dalsalor.zero.bean.im.EnterTeamBean
import com.dalsalor.zero.bean.im.GameTeamMessageBean
import com.dalsalor.zero.bean.im.NoticeBean
import com.dalsalor.zero.bean.im.RecommendGroupBean
import com.dalsalor.zero.bean.im.RedPacketPagBean
import com.dalsalor.zero.bean.im.RedPacketRecordBean
import com.dalsalor.zero.bean.im.RedPacketRecordTotalBean
import com.dalsalor.zero.bean.im.TeamDetailBean
import com.dalsalor.zero.bean.im.ToolBean
import com.dalsalor.zero.bean.init.AppDeviceInitBean
import com.dalsalor.zero.bean.init.GDTChannelBean
import com.dalsalor.zero.bean.login.LoginData
import com.dalsalor.zero.bean.login.RegisterCheckBean
import com.dalsalor.zero.bean.login.VerifyIMGCodeBean
import com.dalsalor.zero.bean.main.CheckVerData
import com.dalsalor.zero.bean.main.InitBean
import com.dalsalor.zero.bean.main.MessageStatusBean
import com.dalsalor.zero.bean.main.PopV3Bean
import com.dalsalor.zero.bean.main.PopupAppBean
import com.dalsalor.zero.bean.main.RankListBean
import com.dalsalor.zero.bean.main.RankTagBean
import com.dalsalor.zero.bean.main.RedPacketPopupBean
import com.dalsalor.zero.bean.message.MessageBean
import com.dalsalor.zero.bean.message.MessageDetailBean
import com.dalsalor.zero.bean.message.MessageGroupBean
import com.dalsalor.zero.bean.messagereplay.MessageReplayBean
import com.dalsalor.zero.bean.recharge.RechargeData
import com.dalsalor.zero.bean.recycle.RecycleGameBean
import com.dalsalor.zero.bean.recycle.RecycleGameUserListBean
import com.dalsalor.zero.bean.recycle.RecycleRecordBean
import com.dalsalor.zero.bean.rookie.RookieBean
import com.dalsalor.zero.bean.sdklogin.TokenData
import com.dalsalor.zero.bean.search.SearchBean
import com.dalsalor.zero.bean.search.SearchPopularGameBean
import com.dalsalor.zero.bean.search.SearchPopularWordBean
import com.dalsalor.zero.bean.skin.SkinBean
import com.dalsalor.zero.bean.splash.ADData
import com.dalsalor.zero.bean.transaction.GameAccountBean
import com.dalsalor.zero.bean.transaction.SaleAccountBean
import com.dalsalor.zero.bean.transaction.TransactionBean
import com.dalsalor.zero.bean.transaction.TransactionBuyBean
import com.dalsalor.zero.bean.transaction.TransactionGameBean
import com.dalsalor.zero.bean.transaction.TransactionListBean
import com.dalsalor.zero.bean.transaction.TransactionOrderBean
import com.dalsalor.zero.bean.transaction.TransactionOrderDetailBean
import com.dalsalor.zero.bean.transaction.TransactionPayBean
import com.dalsalor.zero.bean.transaction.TransactionPayResultBean
import com.dalsalor.zero.bean.transaction.TransactionSellBean
import com.dalsalor.zero.bean.userinfo.CheckBean
import com.dalsalor.zero.bean.userinfo.DemandSwitchBean
import com.dalsalor.zero.bean.userinfo.OpenOnLineTimeResult
import com.dalsalor.zero.bean.userinfo.UserData
import com.dalsalor.zero.bean.userinfo.UserExperienceBean
import com.dalsalor.zero.bean.voucher.InvestCard
import com.dalsalor.zero.bean.voucher.OrderStatusBean
import com.dalsalor.zero.bean.voucher.VoucherBase
import com.dalsalor.zero.bean.voucher.VoucherDetailBean
import com.dalsalor.zero.bean.welfare.CheckApplyInfoResult
import com.dalsalor.zero.bean.welfare.CheckOpenServerTimeResult
import com.dalsalor.zero.bean.welfare.CheckPriceResult
import com.dalsalor.zero.bean.welfare.GameWelfareResult
import com.dalsalor.zero.bean.welfare.GetAccountResult
import com.dalsalor.zero.bean.welfare.JoinRebateInfoResult
import com.dalsalor.zero.bean.welfare.RebateInfoResult
import com.dalsalor.zero.bean.welfare.RebateListResult
import com.dalsalor.zero.bean.withdraw.CheckPayPasswordBean
import com.dalsalor.zero.bean.withdraw.CheckPayPasswordMSGBean
import com.dalsalor.zero.bean.withdraw.ProfitWithdrawBean
import com.dalsalor.zero.bean.withdraw.ProfitWithdrawRecordBean
import com.dalsalor.zero.bean.withdraw.UpdatePayPasswordBean
import com.dalsalor.zero.bean.withdraw.WithdrawResultBean
import com.dalsalor.zero.main.home.model.RecomTopResult

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

@JvmSuppressWildcards
interface ZeroApi {


    //账号交易

    /**
     * 转售账号协议
     * @param [params] 请求参数: accountId 游戏账号的ID; gameId 游戏ID; gameUserId 游戏角色ID; payType 支付方式(1-支付宝 2-微信 3-银行卡) price 出售价格 serverId 区服ID 接口返回值 : account 游戏账号的ID; gameId 游戏ID; gameUserId 游戏角色ID; hblBalance 这个是换购币(已弃用)  summary 选角简述 ; serverId 区服ID; serverName 游戏名称; ttbBalance 这个是投资券(已弃用 ) sellUserPhone:出售方手机号码 sellUserName:出售方用户名
     */
    @POST("accountSale/saleAccount")
    fun saleAccount(@Body params: RequestBody): Observable<BaseDataModel<SaleAccountBean>?>

    /**
     * 购买出售账号
     * 请求参数: payType 支付类型 （1-购点券 ， 2-余额支付） ，typeId 交易ID 接口返回值：orderId 订单ID；payInfo 支付信息；type 支付方式 (1-支付宝 2-微信 3-银行卡）
     */
    @POST("accountSale/accountBuyOrder")
    fun createAccountBuyOrder(@Body params: RequestBody): Observable<BaseDataModel<TransactionOrderBean>?>


    /**
     * 买号 -- 支付宝/微信支付/银行卡支付/余额支付
     * @param [params] 请求参数: orderId 订单ID; payId 支付方式ID;  payPassword 银行卡支付密码 接口返回值：payInfo 支付宝加密字符串 payResult 支付结果 (支付结果状态 以最后回调的结果为准) status 支付状态 0-待支付 1-已支付
     */
    @POST("accountSale/accountBuyOrderPay")
    fun payAccountBuyOrder(@Body params: RequestBody): Observable<BaseDataModel<TransactionPayBean>?>

    /**
     * 买号 -- 获取订单详情
     * @param [params] 请求参数:orderId 订单号
     */
    @GET("accountSale/accountBuyOrderDetail")
    fun getAccountBuyOrderDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<TransactionOrderDetailBean>?>

    /**
     * 买号 -- 前端主动来查询数据  ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭
     * 请求参数：orderId 订单id
     * 返回：status  ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭
     */
    @GET("accountSale/accountBuyOrderResult")
    fun getAccountBuyOrderResult(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<TransactionPayResultBean>?>


    /**
     * 取消订单
     * @param params 请求参数：orderId 订单id
     */
    @POST("accountSale/cancelAccountBuyOrder")
    fun cancelAccountBuyOrder(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 根据游戏ID筛选在售游戏账号
     * @param [params] 最大最小价格, 游戏ID, 排序规则(0-价格降序  1-价格升序), 区服名
     */
    @GET("accountSale/gameAccountSalePage")
    fun getGameAccountSalePage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<TransactionBean>>?>

    /**
     * 查询全部在售游戏账号
     */
    @GET("accountSale/accountSalePage")
    fun getAccountSalePage(@QueryMap params: Map<String, Any?>): Observable<TransactionListBean?>


    /**
     * 获取支持交易的游戏
     */
    @GET("accountSale/getCanSaleGame")
    fun getSaleableGames(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<TransactionGameBean>>?>

    /**
     * 获取支持交易的游戏区服和角色信息
     * @param [params] gameId(必传) 游戏id  type 区服角色类别 ：1.已绑定、2.未绑定未创建、3.未绑定已绑定、4.绑定中
     */
    @GET("accountSale/getCanSaleGameUser")
    fun getSaleableGameUsers(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<GameAccountBean?>?>

    /**
     * 出售订单列表
     *  type: 出售订单状态 1-等待付款,2-待平台审核，3-已完成 4-已拒绝
     *
     */
    @GET("accountSale/getUserSellAccountSale")
    fun getUserSellAccountSales(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<TransactionSellBean>>?>

    /**
     * 购买账号记录列表
     * state 0全部 1已完成 2待付款
     */
    @GET("accountSale/getUserBuyAccountSale")
    fun getUserBuyAccountSales(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<TransactionBuyBean>>?>

    /**
     * 收藏
     *  isCollect 是否取消收藏（1-是 0-否）
     */
    @POST("accountSale/collectAccountSale")
    fun collectAccountSale(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 收藏列表
     */
    @GET("accountSale/getCollectAccountSale")
    fun getCollectedAccountSales(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<TransactionBean>>?>

    /**
     * 修改出售价格
     */
    @POST("accountSale/updatePrice")
    fun updateSalePrice(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 取消出售账号
     */
    @POST("accountSale/cancelAccountSale")
    fun cancelAccountSale(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 获取账号交易购号规则
     */
    @GET("accountSale/getBuyUserDesc")
    fun getBuyUserDescriptions(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<String>>?>

    /**
     * 获取账号交易转售规则
     */
    @GET("accountSale/getSellUserDesc")
    fun getSellUserDescriptions(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<String>>?>


    //////////回收/////////

    /**
     * 提交回收账号
     *
     */
    @POST("recoveryAccount/recoveryAccount")
    fun submitRecoveryAccount(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 兑换回收账号
     *
     */
    @POST("recoveryAccount/redeemAccount")
    fun redeemRecoveryAccount(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 回收子账号支持的游戏
     */
    @GET("recoveryAccount/getRecoveryGame")
    fun getRecoveryGames(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<RecycleGameBean>>?>

    /**
     * 获取回收游戏角色信息
     */
    @GET("recoveryAccount/getRecoveryGameUser")
    fun getRecoveryGameUsers(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RecycleGameUserListBean>?>

    /**
     * 获取回收规则
     */
    @GET("recoveryAccount/getRuleDesc")
    fun getRecoveryRules(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<ProtocolBean>?>?>

    /**
     * 获取回收协议
     */
    @GET("recoveryAccount/getBuyProtocolDesc")
    fun getBuyProtocols(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<ProtocolBean>?>?>

    /**
     * 获取价格说明
     */
    @GET("recoveryAccount/getPriceDesc")
    fun getRecoveryPriceDesc(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<BuyAccountSectionBean>?>?>

    /**
     * 获取回收记录
     */
    @GET("recoveryAccount/recoveryGameUserRecord")
    fun getRecoveryUserRecords(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<RecycleRecordBean>>?>

    //回收子账号购买接口
    /**
     *买号列表
     */
    @GET("recoveryAccount/recoveryAccountSalePage")
    fun getRecoveryAccountSalePage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<BuyAccountBean>>?>


    /**
     * 获取回收用户买号的记录
     */
    @GET("recoveryAccount/recoveryBuyAccountSalePage")
    fun getRecoveryBuyAccountSalePage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<BuyAccountRecordBean>>?>


    /**
     * 回收子账号买号 -- 支付宝/微信支付/银行卡支付/余额支付
     * 请求参数：orderId 订单ID  payId 支付方式ID
     * 返回：payInfo 支付宝加密字符串
     */
    @POST("recoveryAccount/accountBuyOrderPay")
    fun payRecoveryBuyOrder(@Body params: RequestBody): Observable<BaseDataModel<BuyAccountPayBean>?>


    /**
     * 回收子账号的买号 -- 获取订单详情
     * 请求参数:orderId 订单号
     */
    @GET("recoveryAccount/accountBuyOrderDetail")
    fun getRecoveryBuyOrderDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<BuyAccountOrderDetailBean>?>

    /**
     * 回收子账号的买号 -- 前端主动来查询数据  ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭
     * 请求参数：orderId 订单id
     * 返回：status  ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭
     */
    @GET("recoveryAccount/accountBuyOrderResult")
    fun getRecoveryBuyOrderResult(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<BuyAccountPayResultBean>?>


    //用户买号--生成订单接口
    @POST("recoveryAccount/accountBuyOrder")
    fun createRecoveryBuyOrder(@Body params: RequestBody): Observable<BaseDataModel<BuyAccountOrderBean>?>


    /**
     *取消用户买号
     * orderId 订单ID
     */
    @POST("recoveryAccount/cancelRecoveryAccountBuy")
    fun cancelRecoveryBuy(@Body params: RequestBody): Observable<BaseModel?>


    /*
      获取礼包列表
     */
    @POST("gift/list")
    suspend fun getGiftList(@Body params: RequestBody): BaseDataModel<List<GiftBean>>?

    /**
     * 添加礼包默认子账号
     */
    @POST("memberDefault/addDefaultAccount")
    suspend fun addDefaultAccount(@Body params: RequestBody): BaseDataModel<Any?>?


    /**
     * 获取礼包默认子账号列表
     */
    @GET("memberDefault/getAccountList")
    suspend fun getDefaultAccountList(@QueryMap params: Map<String, Any?>): BaseDataModel<List<ReceivableSubAccountBean>>?

    /**
     * 领取礼包
     */
    @POST("gift/getGift/new")
    fun getNewGift(@Body params: RequestBody): Observable<GetGiftBean?>

    /**
     * 礼包详情
     */
    @POST("gift/getgiftdetail")
    suspend fun getGiftDetail(@Body params: RequestBody): BaseDataModel<GiftDetailBean>?


    /**
     * 指定游戏及账号是否可以领取
     */
    @GET("gift/getGiftGameUserList")
    suspend fun getGiftGameUsers(@QueryMap params: Map<String, Any?>): BaseDataModel<List<SubAccountReceiveBean>>?

    /**
     * 子账号领取礼包
     * giftId 礼包ID
     * gameId 游戏ID
     * isOldGame 是否老游 - 1:老游 0:普通游戏
     */
    @POST("gift/getGift")
    suspend fun receiveGift(@Body params: RequestBody): BaseDataModel<ReceiveGiftResultBean>?

    /**
     * 领取量码，没有量码去领取量码
     */
    @POST("voucher/getvoucher/new")
    suspend fun claimVoucher(@Body params: RequestBody): BaseDataModel<Any?>?

    /**
     * 全部一键领取量码
     *  success 属性
     *  1-领取成功
     *  2-登录失效
     *  3-领取领取已结束
     *  4-领取已领取
     *   领取量码，没有量码去领取量码
     */
    @POST("voucher/batchGetAppVoucher")
    suspend fun batchClaimVouchers(@Body params: RequestBody): BaseDataModel<Any?>?


    /**
     * 抽卡量码积分记录（我的）
     * pageNo
     * pageSize
     * status 状 态：USED 已使用  EXPIRED已过期  PROCESSING 未使用
     */
    @GET("voucher/getmyvoucher")
    suspend fun getMyVouchers(@QueryMap params: Map<String, Any?>): BaseDataModel<List<VoucherBase>>?


    /**
     * 获取量码数据（我的）
     */
    @GET("voucher/qvoucherlist")
    fun getVoucherList(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<VoucherBase>?>?>


    /**
     * 通过id获取量码
     */
    @GET("voucher/getvoucherdetail")
    fun getVoucherDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<VoucherDetailBean?>?>


    /**
     * 我的量码详情
     */
    @GET("voucher/getmyvoucherdetail")
    fun getMyVoucherDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<VoucherDetailBean?>?>

    /**
     * 预约福利领取
     * gameId 游戏ID
     * foreignLinkJumpStatus 外链跳转状态:0默认,1已跳转
     */
    @POST("https://api.rebate.example/api/activity/applyWelfare")
    fun applyWelfare(@Body params: RequestBody): Observable<BaseDataModel<Int?>?>

    /**
     * 重新预约
     * @param [params
     * gameId 重新预约gameId
     * accountId 子账号id
     * gameUserId 游戏id
     * username 账户
     * ]
     */
    @GET("https://api.rebate.example/api/activity/applyAgain")
    fun reapplyWelfare(@QueryMap params: Map<String, Any?>): Observable<BaseModel?>


    /**
     * 获取普通手游数据
     */
    @GET("category/startservice/gamepage")
    suspend fun getStartServiceGames(@QueryMap params: Map<String, Any?>): BaseDataModel<PageData<CategoryGameBean>>?

    //获取普通手游数据
    @GET("category/kf/gameRecommend")
    suspend fun getKfGameRecommend(@QueryMap params: Map<String, Any?>): BaseDataModel<List<CategoryGameBean>>?


    /**
     * 内测游戏数据
     */
    @GET("category/starttest/gamepage")
    fun getStartTestGames(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<CategoryGameBean>>?>


    /**
     * 游戏分类 标签类型（1: 游戏分类标签，2：攻略分类标签，3：问答分类标签，4：公告分类标签）
     */
    @GET("category/tag/list")
    fun getCategoryTags(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<GameTagBean?>?>?>


    /**
     * 游戏分类 筛选符合筛选条件的游戏数据
     * @param [params] gameType 游戏玩法（1：角色游戏，2：竞技游戏，3：独立游戏，4：休闲游戏） ageAdapt 玩龄适应（1：1-2年，2：3-5年）
     *        tagId* 标签id 类型：long（int64），长度：..20
    tagType 标签类型（1: 游戏分类标签，2：攻略分类标签，3：问答分类标签，4：公告分类标签）
     *        类型：integer（int32），长度：-21~21
    pageNo* 第几页 类型：integer（int32）
    pageSize* 每页条数 类型：integer（int32）
     * 返回
     *consCount     integer
     *gameName*
     *gameTypeTag
     *id*
     *logo*
     *service*
     *surplusCount* 剩余量码 integer
     *tagList*
     *tagType*      integer
     *typeName
     */

    @GET("category/tag/gamepage")
    suspend fun getCategoryTagGames(@QueryMap params: Map<String, Any?>): BaseDataModel<PageData<CategoryGameBean>>?

    /**
     * 排行榜标签列表
     */
    @GET("rankinglist/tag/list")
    fun getRankTags(@QueryMap params: Map<String, Any?>): Observable<RankTagBean?>

    /**
     * 排行榜标签下的游戏分页
     */
    @GET("rankinglist/tag/gamepage")
    fun getRankGames(@QueryMap params: Map<String, Any?>): Observable<RankListBean?>


    /**
     * 获取复活币消耗分页信息
     */
    @GET("recharge/getTtbConsumerDetailsPage")
    fun getTtbConsumerDetails(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<ConsumeBean>>?>


    /**
     * 首页配置接口
     */
    @POST("home/gethomepagedata")
    suspend fun getHomePageData(@Body params: RequestBody): BaseDataModel<HomeTopBean>?

    /**
     *:首页4个tab字段 精选 ：1，周边：2，快订：3，玩赚 ：4
    pageNumber*1开始*
     */
    @POST("home/gethomecardpage")
    suspend fun getHomeCardPage(@Body params: RequestBody): BaseDataModel<PageData<HomePageContentBean>>?


    /**
     * 子模板数据
     * templateIDs* 模板ID数组[122,151]
     */
    @POST("home/getTemplates")
    fun getHomeTemplates(@Body requestBody: RequestBody): Observable<RecomTopResult?>

    /**
     * 子模板数据
     * templateIDs* 模板ID数组[122,151]
     */
    @POST("home/getTemplates")
    suspend fun getHomeTemplate(@Body params: RequestBody): HomeTemplateBean?

    /**
     * 搜索发现
     */
    @GET("search/hotgame")
    fun getHotGameSearch(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<SearchBean?>?>

    /**
     * 我的游戏
     */
    @GET("gamesort/mygamelist")
    fun getMyGameList(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<MyGameResult?>?>


    /**
     * 我的礼包列表
     */
    @GET("gift/getgiftlist")
    suspend fun getMyGiftList(@QueryMap params: Map<String, Any?>): BaseDataModel<PageData<MyGiftBean>>?

    /**
     * 游戏开服列表
     */
    @GET("gamedetail/getnewopenserverlist")
    fun getOpenServerList(@QueryMap params: Map<String, Any?>): Observable<OpenServerBean?>

    /**
     * 热门搜索
     */
    @GET("search/popularWord")
    suspend fun getPopularWords(@QueryMap params: Map<String, Any?>): BaseDataModel<List<SearchPopularWordBean>>?

    /**
     * 热门游戏
     */
    @GET("search/popularGame")
    suspend fun getPopularGames(@QueryMap params: Map<String, Any?>): BaseDataModel<List<SearchPopularGameBean>>?

    /**
     * 计算游戏权重
     */
    @POST("search/reportclickevent")
    fun reportClickEvent(@Body body: RequestBody): Observable<BaseModel?>

    /**
     * 搜索游戏
     */
    @GET("search/searchgame")
    suspend fun searchGames(@QueryMap params: Map<String, Any?>): BaseDataModel<PageData<SearchBean>>?

    /**
     * 相关游戏
     */
    @GET("/appapi/search/hotgame")
    fun searchRelatedGames(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<GameRelateResult?>?>

    /**
     * 评论列表
     */
    @GET("comment/getCommentPage")
    fun getCommentPage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<GameCommentBean?>?>

    /**
     * 评论详情
     */
    @GET("comment/getCommentDetail")
    fun getCommentDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<MessageReplayBean?>?>

    /**
     * 添加评论
     */
    @POST("comment/addComment")
    fun addComment(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 修改评论
     */
    @POST("comment/updateComment")
    fun updateComment(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 删除评论
     */
    @POST("comment/deleteComment")
    fun deleteComment(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 评论点赞
     */
    @POST("comment/addPraise")
    fun addCommentPraise(@Body params: RequestBody): Observable<BaseDataModel<TopicLikeBean?>?>

    /**
     * 消息列表
     */
    @GET("message/list")
    fun getMessageList(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<MessageGroupBean?>?>

    /**
     * 消息详情
     */
    @GET("message/get")
    fun getMessageDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<MessageDetailBean?>?>

    /**
     * 删除消息
     */
    @GET("message/remove")
    fun removeMessage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<MessageBean>?>?>

    /**
     * 消息红点状态
     */
    @GET("message/redpoint")
    fun getMessageRedPoint(@QueryMap params: Map<String, Any?>): Observable<MessageStatusBean?>

    /**
     * 详情页状态修改
     */
    @POST("user/updateappuser")
    fun updateAppUser(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 专题列表
     */
    @GET("subjectfront/queryrelasubject")
    fun getRelatedSubjects(@QueryMap params: Map<String, Any?>): Observable<BaseDataListModel<RelaSubjectBean?>?>


    /**
     * 专题详情加载
     */
    @GET("subjectfront/newgetappsubjectrelbyid")
    fun getSubjectById(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<GameTopicBean?>?>

    /**
     * 点赞
     */
    @GET("subjectfront/praise")
    fun getTopicPraise(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<TopicLikeBean?>?>


    /**
     * 下载错误上报统计
     */
    @POST("gamedownload/error/msg")
    fun reportDownloadError(@Body params: RequestBody): Observable<BaseModel?>


    /**
     * 提交下载记录
     */
    @POST("gamedownload/savegamedownrecord")
    fun saveGameDownloadRecord(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 游戏详情
     */
    @GET("game/getGameDetail")
    fun getGameDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<GameInfoResult?>?>

    /**
     * 游戏详情
     */
    @GET("game/getGameDetail")
    suspend fun fetchGameDetail(@QueryMap params: Map<String, Any?>): BaseDataModel<GameInfoResult?>?


    /**
     * 首页弹窗
     */
    @POST("popup/getAppPopupV3")
    fun getAppPopupV3(@Body params: RequestBody): Observable<BaseDataModel<PopV3Bean?>?>

    /**
     * 新用户弹窗
     */
    @POST("newUser/getNewUserPopup")
    suspend fun getNewUserPopup(@Body params: RequestBody): BaseDataModel<RookieBean>?

    /**
     * 福利游戏列表
     */
    @GET("https://api.rebate.example/api/activity/activityWelfareStarList")
    suspend fun getWelfareStarList(@QueryMap params: Map<String, Any?>): BaseDataModel<List<GameWelfareResult>>?

    /**
     * 判断是否有待提交的返利申请
     *
     * @param params
     * gameId
     * accountId
     */
    @GET("https://api.rebate.example/api/activity/judge")
    fun checkApplyInfo(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<CheckApplyInfoResult?>?>

    /**
     * 检查开服时间
     * 游戏开服时间判断接口
     * 判断用户子账号是否可以申请开服返利
     */
    @POST("https://api.rebate.example/api/activity/checkOpenserverTime")
    fun checkOpenServerTime(@QueryMap params: Map<String, Any?>): Observable<CheckOpenServerTimeResult?>


    /**
     * 返利细则 和返利明细
     *
     * 返利明细 status：24  申请返利的status= 2 审核成功的状态
     *
     * 返利细则列表
     *  RebateInfoResult
     *  status
     *  0  还不是达到未领取
     *  1  达到未领取
     *  2  已领取
     *
     */
    @GET("https://api.rebate.example/api/activity/checkWelfareMsg")
    fun getRebateInfo(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RebateInfoResult?>?>


    /**
     * 返利明细列表
     *
     * 申请提交--审核中
     *
     * RebateListResult
     *status
     *审核失败就是平台的原因
     * 背景色
     * 2-审核成功 #FA8919
     * 3-审核失败 #F75959
     * 红包领取    #66BB65
     * 已提交         #FA8919
     * 待提交到账 #619EFA
     *   待完善信息 #FA8919
     * 审核中             #619EFA
     *
     */

    @POST("https://api.rebate.example/api/activity/userApplyPage")
    suspend fun getUserApplyPage(@QueryMap params: Map<String, Any?>): BaseDataModel<PageData<RebateListResult>?>?

    /**
     * 申请返利页面获取ui可提交信息
     * status 0-来自该账号已有预约 ,1-有预约,但已过期;2-已经领取奖励 ,3-领取了奖励,但未提交信息;4-可提交;5-审核失败;6-审核中
     *
     * status   1 和 5 可以提交申请 1是时间过期，5是审核失败
     * @param params
     * gameId
     * accountId
     */
    @GET("https://api.rebate.example/api/activity/applyDetail")
    fun getRebateApplyDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<JoinRebateInfoResult?>?>

    /**
     * 校验充值金额是否对
     *
     * @param params gameId 游戏ID
     *             amount 充值金额
     *             accountId 子账号id
     *             gameUserId 角色id
     */
    @GET("https://api.rebate.example/api/activity/validateAmount")
    fun validateAmount(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<CheckPriceResult?>?>

    /**
     * 来领取奖励，如有返回红包，还是需要调领取红包接口
     */
    @POST("https://api.rebate.example/api/activity/choiceAward")
    fun chooseActivityAward(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 获取游戏会话总余额
     */
    @GET("yunXinImApp/imHbRecordTtb")
    fun getRedPacketRecordTotal(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RedPacketRecordTotalBean?>?>

    /**
     * 获取游戏会话红包记录
     */
    @GET("yunXinImApp/imHbRecordPage")
    fun getRedPacketRecordPage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<RedPacketRecordBean>?>?>

    /**
     * 领取红包
     */
    @POST("yunXinImApp/receiveImHb")
    fun receiveRedPacket(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 发送红包
     */
    @POST("yunXinImApp/sendImHb")
    fun sendRedPacket(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 获取聊天红包详情
     * ImHb  使用
     */
    @GET("yunXinImApp/imHbDetails")
    fun getRedPacketDetails(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RedPacketPagBean?>?>

    /**
     * 获取聊天红包分页数据
     */
    @GET("yunXinImApp/imHbPage")
    fun getRedPacketPage(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RedPacketPagBean?>?>

    /**
     * 创建游戏会话
     */
    @POST("yunXinIm/launchSubject")
    fun launchTeamSubject(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 获取小组聊天，红包记录
     */
    @GET("yunXinImApp/getRoomNewsList")
    fun getRoomNews(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<GameTeamMessageBean?>?>?>

    /**
     * 获取游戏会话基础信息：主题等
     */
    @GET("yunXinImApp/getRoomDetail")
    fun getTeamRoomDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<TeamDetailBean?>?>

    /**
     * 进入游戏会话
     */
    @POST("yunXinImApp/enterRoom")
    fun enterTeamRoom(@Body params: RequestBody): Observable<BaseDataModel<List<EnterTeamBean?>?>?>

    /**
     * 游戏会话内 快捷功能栏
     */
    @GET("yunXinImApp/getShortcutBarList")
    fun getTeamShortcutBars(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<ToolBean?>?>?>

    /**
     * 获取主题更换消息
     */
    @GET("yunXinImApp/getRoomNoticeList")
    fun getRoomNotices(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PageData<NoticeBean?>?>?>

    /**
     * 获取游戏会话推荐数据
     */
    @GET("yunXinImApp/getRecommendRoom")
    fun getRecommendRooms(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<RecommendGroupBean?>?>?>

    /**
     * 举报用户
     */
    @POST("imOperation/reportUser")
    fun reportUser(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 上传图片
     */
    @POST("upload/images")
    fun uploadImages(@Body params: RequestBody): Observable<BaseDataListModel<String?>?>

    /**V2
     * 上传图片
     */
    @POST("upload/imagesv2")
    fun uploadImagesV2(@Body params: RequestBody): Observable<BaseDataListModel<String?>?>

    /**
     * 上传视频
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("upload/uploadCommentVideo")
    fun uploadCommentVideo(@Body params: RequestBody): Observable<BaseDataListModel<String?>?>

    /**
     * 版本检查
     */
    @POST("version/check")
    fun checkAppVersion(@Body params: RequestBody): Observable<BaseDataModel<CheckVerData?>?>


    //TODO ------------------------------------------------登录相关---------------------------------------

    /**
     * 获取验证码
     */
    @POST("sms/app/getcode")
    fun getSmsCode(
        @QueryMap userParams: Map<String, Any?>,
        @Body body: RequestBody
    ): Observable<BaseModel?>

    /**
     * 获取语音验证码
     */
    @POST("sms/app/sendVoiceVerifyCode")
    fun sendVoiceVerifyCode(
        @QueryMap userParams: Map<String, Any?>,
        @Body body: RequestBody
    ): Observable<BaseModel?>

    /**
     * 获取登录验证码
     */
    @POST("sms/applogin/getcode")
    fun getLoginSmsCode(@Body body: RequestBody): Observable<BaseModel?>

    /**
     * 校验短信验证码
     */
    @POST("user/sms/check")
    fun checkSmsCode(@Body params: RequestBody): Observable<CheckBean?>

    /**
     * 账号密码登录
     */
    @POST("user/applogin/username/new")
    fun loginByUsername(@Body params: RequestBody): Observable<BaseDataModel<LoginData?>?>

    /**
     * 手机验证码登录
     */
    @POST("user/applogin/mobile/new")
    fun loginByMobile(@Body params: RequestBody): Observable<BaseDataModel<LoginData?>?>

    /**
     * 注册检测
     */
    @POST("user/regCheck")
    fun registerCheck(@Body params: RequestBody): Observable<BaseDataModel<RegisterCheckBean?>?>

    /**
     * 用户注册
     */
    @POST("user/appreg/username/new")
    fun registerByUsername(@Body params: RequestBody): Observable<BaseDataModel<LoginData?>?>

    /**
     * 修改密碼
     */
    @POST("user/password/update")
    fun updatePassword(
        @QueryMap userParams: Map<String, Any?>,
        @Body params: RequestBody
    ): Observable<BaseModel?>

    /**
     * 获取 sdk 登录 token
     */
    @POST("user/getsdklogintoken")
    fun getSdkLoginToken(@QueryMap params: Map<String, Any?>, @Body body: RequestBody): Observable<BaseDataModel<TokenData?>?>

    /**
     * 获取图案验证码
     * 从里面拿到ticket=》去交互 sdk
     */
    @POST("captcha/verify")
    fun verifyImageCaptcha(@QueryMap userParams: Map<String, Any?>,
        @Body body: RequestBody
    ): Observable<VerifyIMGCodeBean?>

    /**
     * 三方用户信息
     */

    @GET("members/qyuserinfo2")
    fun getQyUserInfo(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<Any?>?>

    /**
     * 绑定账号
     */
    @POST("user/bdaccount")
    fun bindThirdAccount(@Body params: RequestBody): Observable<BaseDataModel<LoginData?>?>

    /**
     * 一键登录接口
     */
    @POST("user/applogin/onekey/new")
    fun loginByOneKey(@Body body: RequestBody): Observable<BaseDataModel<LoginData?>?>

    /**
     * 用户注销密码验证
     */
    @POST("user/checkPayPassword")
    fun checkPayPassword(@Body params: RequestBody): Observable<BaseDataModel<CheckPayPasswordBean?>?>

    /**
     * 用户注销密码验证短信发送
     */
    @POST("user/checkPayPasswordMsg")
    fun checkPayPasswordSms(@Body params: RequestBody): Observable<BaseDataModel<CheckPayPasswordMSGBean?>?>

    /**
     * 注销账号提交申请
     */
    @POST("user/accountlogoff")
    fun logoutAccount(@Body params: RequestBody): Observable<BaseDataModel<LogoutAccountBean?>?>

    /**
     * 修改支付密码
     */
    @POST("user/updatePayPassword")
    fun updatePayPassword(@Body params: RequestBody): Observable<BaseDataModel<UpdatePayPasswordBean?>?>

    /**
     * 退出登录
     */
    @POST("user/loginout")
    fun logout(@QueryMap params: Map<String, Any?>, @Body body: RequestBody): Observable<BaseModel?>

    /**
     * 修改登录密码
     */
    @POST("user/login/password/update")
    fun updateLoginPassword(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 获取用户信息
     */
    @POST("user/memberInfo")
    fun getMemberInfo(@Body params: RequestBody): Observable<BaseDataModel<UserData?>?>

    /**
     * 根据 accid 获取用户id
     */
    @POST("user/accidgetuserid")
    fun getUserIdByAccid(@Body params: RequestBody): Observable<BaseDataModel<String?>?>

    /**
     * token 编码
     */
    @POST("user/tokenencode")
    fun encodeToken(@Body params: RequestBody): Observable<BaseDataModel<String?>?>

    /**
     * 更新在线时长
     */
    @POST("user/updateopenonlinetime")
    fun updateOpenOnlineTime(@Body params: RequestBody): Observable<BaseDataModel<OpenOnLineTimeResult?>?>

    /**
     * 功能开关
     */
    @GET("user/demandSwitch")
    fun getDemandSwitch(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<DemandSwitchBean?>?>

    /**
     * Suspend form of getDemandSwitch, using the same endpoint and the same parameters. It returns
     * the body itself instead of an Observable, so it must be called from a coroutine. A non-2xx
     * status or a network failure surfaces as an exception thrown from the call rather than through
     * the Observable pipeline. Keep its path and parameters in step with getDemandSwitch, since both
     * read the same DemandSwitchBean.
     */
    @GET("user/demandSwitch")
    suspend fun fetchDemandSwitch(@QueryMap params: Map<String, Any?>): BaseDataModel<DemandSwitchBean?>?

    /**
     * 获取闪屏接口
     */
    @GET("screen/getscreen")
    fun getSplashScreen(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<ADData?>?>

    /**
     * 游戏领取资格检测
     */
    @GET("user/getGameUsers")
    fun getGameUsers(@QueryMap params: Map<String, Any?>): Observable<BaseDataListModel<GetAccountResult?>?>

    /**
     * 实名认证
     */
    @POST("user/realnameauth")
    fun submitRealNameAuth(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 更新实名认证信息
     */
    @POST("user/change/nameauth")
    fun changeRealName(@Body userParams: RequestBody): Observable<BaseModel?>

    /**
     * 绑定手机号
     */
    @POST("user/mobile/bind")
    fun bindMobile(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 渠道初始化app
     */
    @POST("user/appInitChannel")
    fun initChannel(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 设备初始化
     */
    @POST("appdevice/init")
    fun initAppDevice(@Body params: RequestBody): Observable<BaseDataModel<AppDeviceInitBean?>?>

    /**
     * 查询投资券
     * @param [params] gameId 游戏id
     */
    @GET("investcard/getInvestCardVoucher")
    fun getInvestCardVoucher(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<InvestCard?>?>

    /**
     * Suspend form of getInvestCardVoucher, using the same endpoint and the same gameId parameter.
     * Failures are thrown from the call instead of arriving through the Observable, so callers need
     * their own catch. Keep the path and parameters matched with getInvestCardVoucher.
     */
    @GET("investcard/getInvestCardVoucher")
    suspend fun fetchInvestCardVoucher(@QueryMap params: Map<String, Any?>): BaseDataModel<InvestCard?>?

    /**
     * 投资券分页列表
     */
    @POST("investcard/getinvestcard")
    suspend fun getInvestCards(@Body params: RequestBody): BasePageModel<MoneyCardBean>?


    /**
     * 获取投资券可以使用的游戏
     * @param [params]  投资券id
     */
    @GET("investcard/gameLimit")
    fun getInvestCardGameLimit(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<String>>?>

    /**
     * 获取用户信息
     */
    @GET("investcard/getuserinfo")
    fun getInvestCardUserInfo(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<UserCardBean?>?>

    /**
     * 获取默认投资券
     */
    @GET("investcard/getTtbInvestCard")
    suspend fun getTtbInvestCards(@QueryMap params: Map<String, Any?>): BaseDataModel<ZeroCardListBean>?

    /**
     * 获取解锁的投资券
     */
    @GET("investcard/getSuperInvestCardList")
    suspend fun getSuperInvestCards(@QueryMap params: Map<String, Any?>): BaseDataModel<SuperCardListBean>?

    /**
     * 会员等级
     */
    @POST("gradeExperience/getMemberGrade")
    suspend fun getMemberGrade(@QueryMap params: Map<String, Any?>): BaseDataModel<UserExperienceBean?>?

    /**
     * 订单投资券金额
     */
    @POST("investcard/investCardOrderStatus")
    fun getInvestCardOrderStatus(@Body body: RequestBody): Observable<BaseDataModel<OrderStatusBean?>?>

    /**
     * 充值中心
     */
    @POST("investcard/investCardBuy")
    fun buyInvestCard(@Body body: RequestBody): Observable<RechargeData?>

    /**
     * 初始化安卓推广渠道
     * @param [params] spreadChannelAndroid SDK渠道号 spreadChannel 渠道来源
     */
    @GET("user/initAndroidSpreadChannel")
    suspend fun initAndroidSpreadChannel(@QueryMap params: Map<String, Any?>): BaseDataModel<GDTChannelBean?>?

    /**
     * 获取广告商渠道Id
     * @param [params]
     * spread 参数
     */
    @GET("user/getSpreadChannel")
    suspend fun getSpreadChannel(@QueryMap params: Map<String, Any?>): BaseDataModel<SpreadChannelBean?>?

    /**
     * 初始化
     */
    @POST("user/init")
    fun initUser(@Body params: RequestBody): Observable<BaseDataModel<InitBean?>?>

    /**
     * 上报点击事件
     * @param params 接口名称 spread 唯一标识
     * spreadChannelAndroid SDK渠道号 type 渠道来源
     */
    @POST("spread/reportsdkevent")
    fun reportSdkEvent(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 上报活动事件
     */
    @GET("activity/reportevent")
    fun reportActivityEvent(@QueryMap params: Map<String, Any?>): Observable<BaseModel?>

    /**
     * 添加分享记录
     */
    @POST("share/addShareRecord")
    fun addShareRecord(@Body params: RequestBody): Observable<BaseModel?>

    /**
     * 获取弹窗应用
     */
    @GET("buffpopup/getbuffpopupapp")
    fun getPopupApp(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<PopupAppBean?>?>

    /**
     * 获取红包弹窗
     * params 投资券id investCardId 游戏报告id investReportId
     * exchange 兑换投资券
     */
    @GET("popup/getRedPacketPopup")
    fun getRedPacketPopup(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<RedPacketPopupBean?>?>

    /**
     * This is the suspend twin of getRedPacketPopup. It hits the same path with the same
     * investCardId, investReportId and exchange query parameters and reads the same
     * RedPacketPopupBean. It returns the parsed body directly instead of wrapping it in an
     * Observable. A non-2xx status or a network error is thrown from the suspending call, so the
     * caller has to catch it inside its coroutine. If either declaration changes its path or
     * parameters, the other must change too, or the two popups will stop matching.
     */
    @GET("popup/getRedPacketPopup")
    suspend fun fetchRedPacketPopup(@QueryMap params: Map<String, Any?>): BaseDataModel<RedPacketPopupBean?>?


    /**
     * 复活币提现
     */

    @POST("hbProfit/withdrawCash")
    fun withdrawCash(@Body body: RequestBody): Observable<BaseDataModel<WithdrawResultBean?>?>

    /**
     * 复活币提现
     */

    @POST("hbProfit/withdrawTtb")
    fun withdrawTtb(@Body body: RequestBody): Observable<BaseDataModel<WithdrawResultBean?>?>
    /**
     * 复活币提现
     */

    @POST("hbProfit/profitWithdraw")
    fun withdrawProfit(@Body body: RequestBody): Observable<BaseDataModel<ProfitWithdrawBean?>?>

    /**
     * 提现流水记录
     */
    @POST("hbProfit/profitWaterRecordPage")
    fun getProfitWaterRecords(@Body body: RequestBody): Observable<BaseDataModel<PageData<ProfitWithdrawRecordBean?>?>?>

    /**
     * 游戏开启游戏账号接口
     */
    @POST("game/onlineGame")
    fun setGameOnline(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 获取 自拥有专属用户内测游戏列表
     */
    @POST("game/internalTestOnlineGame")
    fun setInternalTestOnlineGame(@Body params: RequestBody): Observable<BaseDataModel<Any?>?>

    /**
     * 获取游戏中心主题
     */

    @GET("appThemeSkin/getSkin")
    fun getSkin(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<SkinBean?>?>


    @GET
    @Streaming
    fun downloadFile(
        @Url url: String,
        @QueryMap options: Map<String, Any?>
    ): Observable<ResponseBody?>


}
