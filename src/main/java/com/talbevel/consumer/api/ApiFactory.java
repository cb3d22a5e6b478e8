/*
 * Wraps each endpoint of ApiService in a static method that passes its arguments on unchanged,
 * adds a few fixed values (CARD_TYPE, TradeType.APP, UserType.type) where needed, and hands the
 * resulting Flowable to call. api() builds the Retrofit service lazily and rebuilds it when
 * URL.base differs from the base it was last built with, so each method uses the base address
 * current when it is invoked. call adds the thread switching and the success check, then turns the
 * RxJava 2 Flowable into the RxJava 1 Observable the presenters subscribe to. Retrofit makes the
 * HTTP request only once that Observable is subscribed.
 */
package com.talbevel.consumer.api;

import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.BankCardEntity;
import com.talbevel.consumer.entity.BankEntity;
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
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.entity.VersionEntity;
import com.talbevel.consumer.entity.WePayInfo;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.response.Response;
import com.talbevel.consumer.response.ResponseList;
import com.talbevel.consumer.ui.pay.types.TradeType;
import com.talbevel.consumer.ui.pay.types.UserType;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The presenters' door to the shop server: one method for each call, in the form the presenters
 * call it. A request runs on an IO thread and its answer arrives on the main thread; an answer
 * whose code is not a success arrives as an error carrying the server's message.
 */
public class ApiFactory {

    /** Card type sent with a new bank card: the app adds debit cards. */
    private static final int CARD_TYPE = 1;

    /**
     * Shared by all methods and only touched inside the synchronized api(). serviceBase records
     * the URL.base that service was built with, so a change of URL.base can be detected.
     */
    private static ApiService service;
    private static String serviceBase;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see a stale or
     * missing service and build twice. URL.base is compared with equals, so it must not be null. A
     * new value assigned to it makes the next call here build a fresh client and service.
     */
    private static synchronized ApiService api() {
        if (service == null || !URL.base.equals(serviceBase)) {
            // Each rebuild makes a new OkHttpClient. Cookies are stored and sent through the jar
            // that CookieManger.getCookieManger() returns.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(CookieManger.getCookieManger())
                    .build();
            // Retrofit requires baseUrl to end in "/". Gson turns response bodies into the
            // Response types, and the RxJava 2 adapter lets ApiService methods return Flowable.
            service = new Retrofit.Builder()
                    .baseUrl(URL.base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Set only after the build has succeeded. If building throws, both fields keep their
            // old values and the next call tries again.
            serviceBase = URL.base;
        }
        return service;
    }

    /**
     * The order of steps matters. subscribeOn(io) runs the request and the map on an IO thread,
     * and observeOn comes after the conversion, so onNext and onError reach the subscriber on the
     * main thread. Example: an answer whose isSuccess() is false with message "m" never reaches
     * onNext; the subscriber's onError gets an ApiException whose getMessage() is "m".
     */
    private static <R extends Response> Observable<R> call(Flowable<R> request) {
        return RxJavaInterop.toV1Observable(request
                .subscribeOn(Schedulers.io())
                .map(new Function<R, R>() {
                    @Override
                    public R apply(R response) {
                        // An exception thrown inside map ends the stream and is delivered as
                        // onError instead of a value.
                        if (!response.isSuccess()) {
                            // The server's message may be null; BaseActivity.showThrowable then
                            // falls back to the exception's toString().
                            throw new ApiException(response.getMessage());
                        }
                        return response;
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A failure the server answered, with its message.
     */
    public static class ApiException extends RuntimeException {
        /**
         * A separate type lets a subscriber tell a failure the server reported from network or
         * parsing errors, which arrive in onError as other exceptions.
         */
        public ApiException(String message) {
            super(message);
        }
    }

    /**
     * The answer's data is a UserEntity. As with every method here, any non-success answer arrives
     * in onError as ApiException.
     */
    public static Observable<Response<UserEntity>> login(String phone, String pwd) {
        return call(api().login(phone, pwd));
    }

    /**
     * Raw Response: the caller learns only success (onNext) or failure (onError); no data is
     * typed.
     */
    public static Observable<Response> register(String phone, String pwd, String code, String type, String extendCode) {
        return call(api().register(phone, pwd, code, type, extendCode));
    }

    /**
     * type and loginType are sent as given. Nothing here checks their values.
     */
    public static Observable<Response> sendsms(String phone, String key, String captchaCode, int type, String loginType) {
        return call(api().sendsms(phone, key, captchaCode, type, loginType));
    }

    public static Observable<Response> changePassWord(String phone, String pwd, String code, int type) {
        return call(api().changePassWord(phone, pwd, code, type));
    }

    public static Observable<Response> realName(String realName, String certificateNum) {
        return call(api().realName(realName, certificateNum));
    }

    public static Observable<Response<UserEntity>> loadMine() {
        // Calls ApiService.loadmine; the two names differ in case, so a rename must change both.
        return call(api().loadmine());
    }

    public static Observable<Response<List<HomeEntity>>> getHomeIndex() {
        return call(api().getHomeIndex());
    }

    public static Observable<Response<List<IndustryEntity>>> getIndustryTree() {
        return call(api().getIndustryTree());
    }

    public static Observable<Response<ResponseList<NotificationEntity>>> getNotificationList(int current) {
        return call(api().getNotificationList(current));
    }

    public static Observable<Response<List<ShoppingCartEntity>>> getCartList() {
        return call(api().getCartList());
    }

    public static Observable<Response> addCart(String merchandiseId, String merchandiseSpecId, String storeId, int num) {
        return call(api().addCart(merchandiseId, merchandiseSpecId, storeId, num));
    }

    public static Observable<Response> deleteCart(String deleteId) {
        return call(api().deleteCart(deleteId));
    }

    public static Observable<Response> upDateNum(String text) {
        return call(api().upDateNum(text));
    }

    public static Observable<Response<List<CityListEntity>>> getCityList() {
        return call(api().getCityList());
    }

    public static Observable<Response<List<DeliveryAddressEntity>>> getDeliveryAddressList() {
        return call(api().getDeliveryAddressList());
    }

    public static Observable<Response> setDefaultDeliveryAddress(String id) {
        return call(api().setDefaultDeliveryAddress(id));
    }

    public static Observable<Response> deleteDeliveryAddress(String id) {
        return call(api().deleteDeliveryAddress(id));
    }

    /**
     * Edit answers with a list of addresses, not a single one, and add does the same. A caller can
     * redraw from the answer without a second request.
     */
    public static Observable<Response<List<DeliveryAddressEntity>>> editDeliveryAddress(String id, long areaId, String selectArea,
                                                                                      String selectAddress, String userName,
                                                                                      String telephone, String postCode) {
        return call(api().editDeliveryAddress(id, areaId, selectArea, selectAddress, userName, telephone, postCode));
    }

    public static Observable<Response<List<DeliveryAddressEntity>>> addDeliveryAddress(long areaId, String area, String address,
                                                                                     String name, String telephone, String postCode) {
        return call(api().addDeliveryAddress(areaId, area, address, name, telephone, postCode));
    }

    public static Observable<Response<ResponseList<ExpenseEntity>>> getExpenseList(int type, int current) {
        return call(api().getExpenseList(type, current));
    }

    /**
     * Typed ArrayList instead of List, so callers get the data as an ArrayList without copying it.
     */
    public static Observable<Response<ArrayList<ProvienceEntity>>> getProvienceList() {
        return call(api().getProvienceList());
    }

    /**
     * The entries of map are sent as they are. This layer adds no keys and drops none.
     */
    public static Observable<Response<ResponseList<MerchandiseSearchVoEntity>>> getMerchandiseList(Map<String, String> map, int current) {
        return call(api().getMerchandiseList(map, current));
    }

    public static Observable<Response<ResponseList<MerchandiseSearchVoEntity>>> getMerchandiseAttentionList(int current) {
        return call(api().getMerchandiseAttentionList(current));
    }

    public static Observable<Response<ResponseList<StoreInfoEntity>>> getStoreAttentionList(int current) {
        return call(api().getStoreAttentionList(current));
    }

    public static Observable<Response<MerchandiseSearchVoEntity>> getMerchandiseDetail(String id) {
        return call(api().getMerchandiseDetail(id));
    }

    public static Observable<Response<StoreInfoEntity>> getStoreInfo(String id) {
        return call(api().getStoreInfo(id));
    }

    public static Observable<Response<CommentTabEntity>> getCommentTabs(String id) {
        // getCommentTabs forwards to ApiService.getCommentTab (singular).
        return call(api().getCommentTab(id));
    }

    public static Observable<Response<ResponseList<MerchandiseSearchVoEntity>>> getRecommend(int page) {
        return call(api().getRecommend(page));
    }

    public static Observable<Response<ResponseList<CommentEntity>>> getCommentList(String merchandiseId, String rankParam, int page) {
        return call(api().getCommentList(merchandiseId, rankParam, page));
    }

    public static Observable<Response> feedBack(String content) {
        return call(api().feedBack(content));
    }

    public static Observable<Response> addAttentionMerchandise(String merchandiseId) {
        return call(api().addAttentionMerchandise(merchandiseId));
    }

    public static Observable<Response> addAttentionStore(String storeId) {
        return call(api().addAttentionStore(storeId));
    }

    public static Observable<Response> cancelAttentionMerchandise(String merchandiseId) {
        return call(api().cancelAttentionMerchandise(merchandiseId));
    }

    public static Observable<Response> cancelAttentionStore(String storeId) {
        return call(api().cancelAttentionStore(storeId));
    }

    public static Observable<Response<List<MerchandiseSpectionEntity>>> getSpecificationList(String id) {
        return call(api().getSpecificationList(id));
    }

    /**
     * One of two overloads that both yield a TempOrderEntity. This one is built from the string of
     * cart ids, the next from a count and a spec id. Java picks the overload by argument types.
     */
    public static Observable<Response<TempOrderEntity>> createTempOrder(String shoppingcartids) {
        return call(api().createTempOrder(shoppingcartids));
    }

    public static Observable<Response<TempOrderEntity>> createTempOrder(int merchandisenum, String specid) {
        return call(api().createTempOrder(merchandisenum, specid));
    }

    /**
     * The order entries travel as one string built by the caller; this layer does no encoding.
     */
    public static Observable<Response<TempPayEntity>> submitOrder(String deliveryid, String deductionMoney, String orderMapListStr) {
        return call(api().submitOrder(deliveryid, deductionMoney, orderMapListStr));
    }

    public static Observable<Response<ResponseList<OrderEntity>>> getOrderList(String orderStatus, int current) {
        return call(api().getOrderList(orderStatus, current));
    }

    public static Observable<Response<OrderEntity>> getOrderDetail(String orderid) {
        return call(api().getOrderDetail(orderid));
    }

    public static Observable<Response<PaySuccessEntity>> balancePay(String flowId, String paypwd, String outTradeNo) {
        // Adds UserType.type between paypwd and outTradeNo. The argument order must match
        // ApiService.balancePay.
        return call(api().balancePay(flowId, paypwd, UserType.type, outTradeNo));
    }

    public static Observable<Response<List<PayType>>> getPayWay(String usertype, String isrecharge) {
        return call(api().getPayWay(usertype, isrecharge));
    }

    /** The order string Alipay's PayTask is given, for paying the flow in the app. */
    public static Observable<Response<String>> alipay(String flowId, String payWay, String outTradeNo) {
        // alipay and wepay both insert TradeType.APP and UserType.type between payWay and
        // outTradeNo, so ApiService's parameter lists for both must keep that order.
        return call(api().alipay(flowId, payWay, TradeType.APP, UserType.type, outTradeNo));
    }

    /** What WeChat's PayReq is filled with, for paying the flow in the app. */
    public static Observable<Response<WePayInfo>> wepay(String flowId, String payWay, String outTradeNo) {
        // The WePayInfo is handed on as the server sent it; nothing here checks its fields.
        return call(api().wepay(flowId, payWay, TradeType.APP, UserType.type, outTradeNo));
    }


    /**
     * Confirming receipt also sends the pay password.
     */
    public static Observable<Response> receivedOrder(String orderid, String paypwd) {
        return call(api().receivedOrder(orderid, paypwd));
    }

    public static Observable<Response> cancelOrder(String orderid) {
        return call(api().cancelOrder(orderid));
    }

    public static Observable<Response> deleteOrder(String orderid) {
        return call(api().deleteOrder(orderid));
    }

    /**
     * Answers with a TempPayEntity, the same type submitOrder returns, so an existing order can be
     * passed to the same payment step.
     */
    public static Observable<Response<TempPayEntity>> buyOrder(String orderid) {
        return call(api().buyOrder(orderid));
    }

    public static Observable<Response<ResponseList<OffLineOrderEntity>>> getOffLineOrderList(int current) {
        return call(api().getOffLineOrderList(current));
    }

    public static Observable<Response<ResponseList<BankEntity>>> getBankList(int current) {
        return call(api().getBankList(current));
    }

    public static Observable<Response<List<BankCardEntity>>> myBankCardList() {
        return call(api().myBankCardList());
    }

    public static Observable<Response> deleteBankCard(String id) {
        return call(api().deleteBankCard(id));
    }

    public static Observable<Response> addBankCard(String holderName, String cardNumber, String bankId, String bankAddress) {
        // CARD_TYPE is appended last; callers cannot choose another card type through this method.
        return call(api().addBankCard(holderName, cardNumber, bankId, bankAddress, CARD_TYPE));
    }

    /**
     * The data is the bare string the server put in its answer.
     */
    public static Observable<Response<String>> getH5Url(String type) {
        return call(api().getH5Url(type));
    }

    public static Observable<Response<VersionEntity>> checkUpdate() {
        return call(api().checkUpdate());
    }

    /**
     * backMoney and backScore go as text; no number parsing or range check happens here.
     */
    public static Observable<Response> applyAfterSale(String orderid, String type, String backMoney, String backScore, String questionDetail) {
        return call(api().applyAfterSale(orderid, type, backMoney, backScore, questionDetail));
    }
}
