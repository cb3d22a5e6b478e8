/*
 * Declares, for Retrofit, the consumer app's HTTP calls: login and registration, the user center,
 * home and industry data, notices, cart, delivery addresses, regions, merchandise, stores and
 * comments, follows, orders and payments, bank cards, H5 page URLs, version checks and after-sale
 * requests. Every method returns an RxJava Flowable of a Response wrapper, either typed with the
 * payload or bare when only the status matters. Nothing is sent when a method is called; Retrofit
 * builds the request and runs it when the Flowable is subscribed. Paths that start with "/"
 * resolve from the host root, while the others resolve relative to the configured base URL.
 */
package com.talbevel.consumer.api;

import com.talbevel.consumer.entity.BankCardEntity;
import com.talbevel.consumer.entity.BankEntity;
import com.talbevel.consumer.entity.CityEntity;
import com.talbevel.consumer.entity.CityListEntity;
import com.talbevel.consumer.entity.CommentEntity;
import com.talbevel.consumer.entity.CommentTabEntity;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.entity.ExpenseEntity;
import com.talbevel.consumer.entity.IndustryEntity;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.entity.MerchandiseSpectionEntity;
import com.talbevel.consumer.entity.NotificationEntity;
import com.talbevel.consumer.entity.OffLineOrderEntity;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.PaySuccessEntity;
import com.talbevel.consumer.entity.PayType;
import com.talbevel.consumer.entity.ProvienceEntity;
import com.talbevel.consumer.entity.RefundEntity;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.StoreInfoDataEntity;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.entity.VersionEntity;
import com.talbevel.consumer.entity.WePayInfo;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.response.Response;
import com.talbevel.consumer.response.ResponseList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Holds no state, so each method stands alone and Retrofit generates its implementation at
 * runtime. Some paths are shared by several methods that differ only in fields or result type. The
 * two createTempOrder overloads both post to /order/gentemporder, one with cart ids and one with a
 * quantity and spec id. The alipay and wepay methods send identical fields to /pay/prepay but
 * parse the reply as a String and as WePayInfo respectively. The two getStoreInfoList overloads
 * hit different paths and return different entity types. Changing one of these methods leaves the
 * other as it is.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("/user/login")
    Flowable<Response<UserEntity>> login(@Field("phone") String phone,
                                         @Field("password") String pwd);

    /**
     * Returns a bare Response without a body type, so callers can only read the status wrapper and
     * not any data the server returns. When extendCode is null its key is left out of the body
     * entirely, as Retrofit leaves out a form field whose value is null.
     */
    @FormUrlEncoded
    @POST("/user/register")
    Flowable<Response> register(@Field("phone") String phone,
                                @Field("password") String pwd,
                                @Field("verificationCode") String code,
                                @Field("type") String type,
                                @Field("extendCode") String extendCode);

    /**
     * Puts all five arguments in the URL query string, not a body, because this is a GET. Retrofit
     * turns the int type into its decimal text, so passing 2 yields type=2. A null String argument
     * such as loginType is dropped from the query entirely rather than sent empty. Unlike
     * register, type here is a primitive, so it cannot be omitted and is always present. The
     * captcha key and code travel together, so callers need both values from the same captcha
     * before calling.
     */
    @GET("/user/sendSMS")
    Flowable<Response> sendsms(@Query("phone") String phone,
                               @Query("captchaKey") String key,
                               @Query("captchaCode") String captchaCode,
                               @Query("type") int type,
                               @Query("loginType") String loginType);

    /**
     * Reuses the field names phone, password, verificationCode and type from register, so the
     * server sees the same keys for both forms. Here type is an int rather than a String. It is
     * therefore always sent, for example type=0, and a caller can never leave it out as it can
     * with a null String field. The reply is a bare Response, so success or failure can be read
     * only from the wrapper's status, with no payload.
     */
    @FormUrlEncoded
    @POST("/user/changepassWord")
    Flowable<Response> changePassWord(@Field("phone") String phone,
                                      @Field("password") String pwd,
                                      @Field("verificationCode") String code,
                                      @Field("type") int type);

    /**
     * 实名认证申请
     */
    @FormUrlEncoded
    @POST("/usercenter/applyauth")
    Flowable<Response> realName(@Field("realName") String realName,
                                @Field("certificateNum") String certificateNum);

    /**
     * Takes no arguments, so the request URL carries nothing that picks the user. Whatever tells
     * the server whose data to return must be added by the Retrofit client this interface is built
     * with. The result has the same Response<UserEntity> shape as login, so one parsing path
     * serves both calls.
     */
    @GET("/usercenter/loadmine")
    Flowable<Response<UserEntity>> loadmine();

    /**
     * 首页数据获取
     *
     * @return
     */
    @GET("/getindexdata")
    Flowable<Response<List<HomeEntity>>> getHomeIndex();

    /**
     * 获取一级行业列表
     */
    @GET("/industry/first")
    Flowable<Response<List<IndustryEntity>>> getIndustryByCity();

    /**
     * 获取行业树形列表
     */
    @GET("/industry/tree")
    Flowable<Response<List<IndustryEntity>>> getIndustryTree();

    /**
     * 获取公告列表
     *
     * @param current
     * @return
     */
    @GET("/notice/list")
    Flowable<Response<ResponseList<NotificationEntity>>> getNotificationList(@Query("_current") int current);

    /**
     * 获取购物车列表
     *
     * @return
     */
    @GET("/shoppingcart/shoppingcartlistbystore")
    Flowable<Response<List<ShoppingCartEntity>>> getCartList();

    /**
     * 加入购物车
     *
     * @param merchandiseId     商品id
     * @param merchandiseSpecId 商品规格id
     * @param storeId           店铺Id
     * @param num               数量
     * @return
     */
    @FormUrlEncoded
    @POST("/shoppingcart/add")
    Flowable<Response> addCart(@Field("merchandiseId") String merchandiseId,
                               @Field("merchandiseSpecId") String merchandiseSpecId,
                               @Field("storeId") String storeId,
                               @Field("merchandiseNum") int num);

    /**
     * 立即购买
     *
     * @param merchandiseId     商品id
     * @param merchandiseSpecId 商品规格id
     * @param storeId           店铺Id
     * @param num               数量
     * @return
     */
    Flowable<Response> buy(@Field("merchandiseId") String merchandiseId,
                           @Field("merchandiseSpecId") String merchandiseSpecId,
                           @Field("storeId") String storeId,
                           @Field("merchandiseNum") int num);


    /**
     * 删除购物车
     *
     * @param deleteId
     * @return
     */
    @FormUrlEncoded
    @POST("/shoppingcart/delete")
    Flowable<Response> deleteCart(@Field("deleteId") String deleteId);

    /**
     * Sends a single form field, updatejson, holding the caller's text unchanged apart from form
     * URL encoding. That encoding percent-escapes characters such as braces and quotes, so a JSON
     * string arrives intact. This interface does no serialization, so callers must build the
     * string themselves in whatever shape the server expects. The reply is a bare Response, so the
     * new quantities are not returned, and callers that show them must refetch with getCartList.
     */
    @FormUrlEncoded
    @POST("/shoppingcart/updatenum")
    Flowable<Response> upDateNum(@Field("updatejson") String text);

    /**
     * 根据城市id获取区县列表
     *
     * @param city
     * @return
     */
    @GET("/area/getareas")
    Flowable<Response<List<CityEntity.AreaEntity>>> getAreaList(@Query("cityId") String city);

    /**
     * 按字母分组获取城市列表
     *
     * @return
     */
    @GET("/area/getcitiesbyletter")
    Flowable<Response<List<CityListEntity>>> getCityList();

    /**
     * 获取用户收货地址列表
     *
     * @return
     */
    @GET("/delivery/getaddress")
    Flowable<Response<List<DeliveryAddressEntity>>> getDeliveryAddressList();

    /**
     * 设置默认地址
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/setDefault")
    Flowable<Response> setDefaultDeliveryAddress(@Field("id") String id);

    /**
     * 删除收货地址
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/delete")
    Flowable<Response> deleteDeliveryAddress(@Field("id") String id);


    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("delivery/add")
    Flowable<Response<List<DeliveryAddressEntity>>> editDeliveryAddress(@Field("id") String id,
                                                                        @Field("areaId") long areaId,
                                                                        @Field("areaAddress") String selectArea,
                                                                        @Field("detailAddress") String selectAddress,
                                                                        @Field("deliveryName") String userName,
                                                                        @Field("phone") String telephone,
                                                                        @Field("postCode") String postCode);

    /**
     * 增加收货地址
     *
     * @param areaId
     * @param area
     * @param address
     * @param name
     * @param telephone
     * @param postCode
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/add")
    Flowable<Response<List<DeliveryAddressEntity>>> addDeliveryAddress(@Field("areaId") long areaId,
                                                                       @Field("area") String area,
                                                                       @Field("address") String address,
                                                                       @Field("deliveryName") String name,
                                                                       @Field("telephone") String telephone,
                                                                       @Field("postCode") String postCode);

    /**
     * 用户余额流水
     *
     * @param current
     * @return
     */
    @GET("usercenter/userbalancelog")
    Flowable<Response<ResponseList<ExpenseEntity>>> getExpenseList(@Query("income") int type, @Query("_current") int current);

    /**
     * 用户退款申请
     *
     * @param current
     * @return
     */
    @GET("usercenter/userrefundlist")
    Flowable<Response<ResponseList<RefundEntity>>> getRefundList(@Query("_current") int current);

    /**
     * 省市区列表获取
     *
     * @return
     */
    @GET("/area/getalltree")
    Flowable<Response<ArrayList<ProvienceEntity>>> getProvienceList();

    /**
     * 获取商品信息列表
     *
     * @param map
     * @param current 当前页
     * @return
     */
    @GET("/merchandise/page")
    Flowable<Response<ResponseList<MerchandiseSearchVoEntity>>> getMerchandiseList(@QueryMap Map<String, String> map,
                                                                                   @Query("_current") int current);

    /**
     * 获取收藏的商品信息列表
     *
     * @param current
     * @return
     */
    @GET("/merchandise/attentionlist")
    Flowable<Response<ResponseList<MerchandiseSearchVoEntity>>> getMerchandiseAttentionList(@Query("_current") int current);

    /**
     * 获取收藏的店铺信息列表
     *
     * @param current
     * @return
     */
    @GET("/store/attentionlist")
    Flowable<Response<ResponseList<StoreInfoEntity>>> getStoreAttentionList(@Query("_current") int current);

    /**
     * 获取店铺信息列表
     *
     * @param stringStringMap 查询参数
     * @return
     */

    @GET("/storeApi/stroeList")
    Flowable<Response<ResponseList<StoreInfoDataEntity>>> getStoreInfoList(@QueryMap Map<String, String> stringStringMap);
    /**
     * 获取店铺信息列表
     *
     * @param current
     * @return
     */
    @GET("/store/list")
    Flowable<Response<ResponseList<StoreInfoEntity>>> getStoreInfoList(@QueryMap Map<String, String> stringStringMap,
                                                                       @Query("_current") int current);

    /**
     * 商品详情获取
     *
     * @param id
     * @return
     */
    @GET("/merchandise/jsondetail")
    Flowable<Response<MerchandiseSearchVoEntity>> getMerchandiseDetail(@Query("merchandiseId") String id);

    /**
     * 店铺详情获取
     *
     * @param id
     * @return
     */
    @GET("/store/jsondetail")
    Flowable<Response<StoreInfoEntity>> getStoreInfo(@Query("storeId") String id);

    /**
     * 商品评论分类详情标签
     *
     * @param id
     * @return
     */
    @GET("/merchandise/commentTab")
    Flowable<Response<CommentTabEntity>> getCommentTab(@Query("merchandiseId") String id);

    /**
     * 获取最近浏览过的信息列表
     *
     * @return
     */
    @GET("/merchandise/browselog")
    Flowable<Response<ResponseList<MerchandiseSearchVoEntity>>> getRecommend(@Query("page") int page);

    /**
     * 评论列表
     *
     * @return
     */
    @GET("/merchandise/commentlist")
    Flowable<Response<ResponseList<CommentEntity>>> getCommentList(@Query("merchandiseId") String merchandiseId,
                                                                   @Query("rankParam") String rankParam,
                                                                   @Query("_current") int page);

    /**
     * 用户对投诉内容提交
     *
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("/user/feedback")
    Flowable<Response> feedBack(@Field("content") String content);

    /**
     * 添加关注商品
     *
     * @param merchandiseid 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("/merchandise/addattention")
    Flowable<Response> addAttentionMerchandise(@Field("merchandiseId") String merchandiseid);

    /**
     * 添加关注店铺
     *
     * @param storeId 店铺id
     * @return
     */
    @FormUrlEncoded
    @POST("/store/addattention")
    Flowable<Response> addAttentionStore(@Field("storeId") String storeId);

    /**
     * 取消关注商品
     *
     * @param merchandiseId 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("/merchandise/cancelattention")
    Flowable<Response> cancelAttentionMerchandise(@Field("merchandiseId") String merchandiseId);

    /**
     * 取消关注店铺
     *
     * @param storeId 店铺id
     * @return
     */
    @FormUrlEncoded
    @POST("/store/cancelattention")
    Flowable<Response> cancelAttentionStore(@Field("storeId") String storeId);

    /**
     * 获取商品规格列表
     *
     * @param id 商品ID
     * @return
     */
    @GET("/merchandise/spec")
    Flowable<Response<List<MerchandiseSpectionEntity>>> getSpecificationList(@Query("id") String id);

    /**
     * 根据ids生成临时订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/order/gentemporder")
    Flowable<Response<TempOrderEntity>> createTempOrder(@Field("shoppingcartids") String shoppingcartids);

    /**
     * 根据商品spec生成临时订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/order/gentemporder")
    Flowable<Response<TempOrderEntity>> createTempOrder(@Field("merchandisenum") int merchandisenum,
                                                        @Field("specid") String specid);

    /**
     * 生成正式订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/order/genFormalOrder")
    Flowable<Response<TempPayEntity>> submitOrder(@Field("deliveryid") String deliveryid,
                                                  @Field("deductionMoney") String deductionMoney,
                                                  @Field("orderMapListStr") String orderMapListStr
    );

    /**
     * 获取订单列表
     *
     * @param current 当前页
     * @return
     */
    @GET("/order/orderlist")
    Flowable<Response<ResponseList<OrderEntity>>> getOrderList(@Query("orderstatus") String orderStatus,
                                                               @Query("_current") int current);

    /**
     * 获取订单详情
     *
     * @param orderid 订单id
     * @return
     */
    @GET("/order/orderdetail")
    Flowable<Response<OrderEntity>> getOrderDetail(@Query("orderid") String orderid);


    /**
     * 余额支付
     *
     * @param flowId     订单id
     * @param paypwd     支付密码
     * @param userType   用户类型
     * @param outTradeNo flow id
     * @return
     */
    @FormUrlEncoded
    @POST("/pay/balancepay")
    Flowable<Response<PaySuccessEntity>> balancePay(@Field("flowId") String flowId,
                                                    @Field("paypwd") String paypwd,
                                                    @Field("userType") String userType,
                                                    @Field("outTradeNo") String outTradeNo);


    /**
     * 获取支付方式
     *
     * @param usertype   用户类型
     * @param isrecharge 是否为充值类型
     * @return
     */
    @GET("/pay/getpayway")
    Flowable<Response<List<PayType>>> getPayWay(@Query("usertype") String usertype,
                                                @Query("isrecharge") String isrecharge);


    /**
     * 支付宝支付
     *
     * @param flowId     订单id
     * @param payWay     支付方式
     * @param tradeType  支付场景
     * @param userType   用户类型
     * @param outTradeNo flow id
     * @return
     */
    @FormUrlEncoded
    @POST("/pay/prepay")
    Flowable<Response<String>> alipay(@Field("flowId") String flowId,
                                      @Field("payWay") String payWay,
                                      @Field("tradeType") String tradeType,
                                      @Field("userType") String userType,
                                      @Field("outTradeNo") String outTradeNo);

    /**
     * 微信支付
     *
     * @param flowId     订单id
     * @param payWay     支付方式
     * @param tradeType  支付场景
     * @param userType   用户类型
     * @param outTradeNo flow id
     * @return
     */
    @FormUrlEncoded
    @POST("/pay/prepay")
    Flowable<Response<WePayInfo>> wepay(@Field("flowId") String flowId,
                                        @Field("payWay") String payWay,
                                        @Field("tradeType") String tradeType,
                                        @Field("userType") String userType,
                                        @Field("outTradeNo") String outTradeNo);

    /**
     * 查询支付信息
     *
     * @param payway  支付方式
     * @param flow_id 交易流水号
     * @return
     */
    @GET("pay/querypayinfo")
    Flowable<Response<PaySuccessEntity>> querypayinfo(@Query("outTradeNo") String flow_id,
                                                      @Query("payWay") String payway);

    /**
     * 确认收货
     *
     * @param orderid
     * @param paypwd
     * @return
     */
    @FormUrlEncoded
    @POST("/order/takedelivery")
    Flowable<Response> receivedOrder(@Field("orderid") String orderid,
                                     @Field("paypwd") String paypwd);

    /**
     * 取消订单
     *
     * @param orderid
     * @return
     */
    @FormUrlEncoded
    @POST("/order/cancel")
    Flowable<Response> cancelOrder(@Field("orderid") String orderid);

    /**
     * 删除订单
     *
     * @param orderid
     * @return
     */
    @FormUrlEncoded
    @POST("/order/delete")
    Flowable<Response> deleteOrder(@Field("orderid") String orderid);

    /**
     * 订单生成临时流水
     *
     * @param orderid
     * @return
     */
    @FormUrlEncoded
    @POST("/order/addtemppayflow")
    Flowable<Response<TempPayEntity>> buyOrder(@Field("orderid") String orderid);

    /**
     * 获取线下订单
     *
     * @param current
     * @return
     */
    @GET("orderoffline/offlinelist")
    Flowable<Response<ResponseList<OffLineOrderEntity>>> getOffLineOrderList(@Query("_current") int current);


    /**
     * 获取银行列表
     *
     * @param current
     * @return
     */
    @GET("bankcard/list")
    Flowable<Response<ResponseList<BankEntity>>> getBankList(@Query("_current") int current);


    /**
     * 用户银行卡
     *
     * @return
     */
    @GET("bankcard/mylist")
    Flowable<Response<List<BankCardEntity>>> myBankCardList();

    /**
     * 删除银行卡
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/bankcard/delete")
    Flowable<Response> deleteBankCard(@Field("id") String id);

    /**
     * 添加银行卡
     *
     * @param holderName
     * @param cardNumber
     * @param bankId
     * @param bankAddress
     * @return
     */
    @FormUrlEncoded
    @POST("/bankcard/add")
    Flowable<Response> addBankCard(@Field("holderName") String holderName,   //持卡人姓名
                                   @Field("cardNumber") String cardNumber,   //持卡人卡号
                                   @Field("bankId") String bankId,           //所属银行
                                   @Field("bankAddress") String bankAddress, //开户行地址
                                   @Field("cardType") int cardType);         //卡类型

    /**
     * 获取H5页面地址
     *
     * @param type 页面类型
     * @return
     */
    @GET("/h5base/getUrl")
    Flowable<Response<String>> getH5Url(@Query("type") String type);

    /**
     * 检查更新：商城发布的最新版本
     *
     * @return
     */
    @GET("/appversion/newest")
    Flowable<Response<VersionEntity>> checkUpdate();

    /**
     * 申请售后
     *
     * @param orderid
     * @return
     */
    @FormUrlEncoded
    @POST("/order/applyrefund")
    Flowable<Response> applyAfterSale(@Field("orderid") String orderid,
                                      @Field("type") String type,                     //all 全额退款，consult 协商退款
                                      @Field("backMoney") String backMoney,           //协商退款金额
                                      @Field("backScore") String backScore,           //协商退还积分
                                      @Field("questionDetail") String questionDetail); //问题描述
}
