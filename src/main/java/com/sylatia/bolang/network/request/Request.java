/*
 * Declares the Retrofit service for the lantern backend. Each method maps to a POST endpoint
 * relative to a base URL and returns an RxJava Observable that emits the server's Response wrapper
 * around a typed payload. The form-encoded methods send passwords as body fields, while the other
 * parameters travel in the query string. Callers build the service with one of the two host
 * constants as the base URL and subscribe to fire each request.
 */
package com.sylatia.bolang.network.request;

import com.sylatia.bolang.domain.CloudDeviceInfo;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.network.response.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Request {

    /**
     * Both hosts end in a slash, so Retrofit resolves the relative endpoint paths below beneath
     * the BoLangLantern path rather than replacing it.
     */
    String HOST1 = "http://203.0.113.10:8082/BoLangLantern/";
    String HOST2 = "http://lantern-server.example:8080/BoLangLantern/";

    /**
     * Retrofit omits a query parameter whose value is null, so a caller can pass just one of name,
     * phone or email. FormUrlEncoded requires at least one Field, which the password supplies.
     */
    @FormUrlEncoded
    @POST("User/login")
    Observable<Response<UserInfo>> postLogin(@Query("user_name") String username,
                                             @Query("user_phone") String userPhone,
                                             @Query("user_email") String user_mail,
                                             @Field("user_pwd") String user_pwd);

    @FormUrlEncoded
    @POST("User/register")
    Observable<Response<UserInfo>> postRegister(@Query("user_phone") String user_phone,
                                                @Query("user_email") String user_email,
                                                @Field("user_pwd") String password,
                                                @Query("vCode") String verification);

    /**
     * Unlike login, this and the other plain POSTs carry every parameter in the query string.
     */
    @POST("User/obtainVCode")
    Observable<Response<Object>> postVerificationCode(@Query("user_phone") String phone);

    @POST("Bind/allbind")
    Observable<Response<List<CloudDeviceInfo>>> postAllbind(@Query("user_id") long user_id);

    /**
     * Identifies the device by its address, whereas unbinding uses the server-side device id.
     */
    @POST("Bind/bind")
    Observable<Response<DeviceInfo>> postBind( @Query("user_id")   long user_id,
                                         @Query("device_address")  String device_address);

    /**
     * Also sends a display name and an integer version alongside the address.
     */
    @POST("Bind/newBind")
    Observable<Response<CloudDeviceInfo>> postNewBind(  @Query("user_id") long user_id,
                                                        @Query("device_address") String device_address,
                                                        @Query("device_name") String device_name,
                                                        @Query("version") int version);

    @POST("Bind/unbind")
    Observable<Response<Object>> postUnbind(@Query("user_id") long user_id,
                                      @Query("device_id")  long device_id);

    /**
     * Coordinates are passed as strings, so the caller controls their formatting and precision.
     */
    @POST("Record/uploadRecord")
    Observable<Response<Object>> postUploadRecord(@Query("user_id") long user_id,
                                                @Query("device_id") long device_id,
                                                @Query("record_types") int record_types,
                                                @Query("record_longitude") String record_longitude,
                                                @Query("record_latitude") String record_latitude);

    /**
     * Tourist records identify the device by MAC instead of by a bound device id.
     */
    @POST("TouristsRecord/uploadTouristsRecord")
    Observable<Response<Object>> postUploadTouristsRecord(  @Query("user_id") long user_id,
                                                            @Query("device_mac") String device_mac,
                                                            @Query("record_types") int record_types,
                                                            @Query("record_longitude") String record_longitude,
                                                            @Query("record_latitude") String record_latitude);

    /**
     * Both old and new passwords go in the form body.
     */
    @FormUrlEncoded
    @POST("User/changePwd")
    Observable<Response<Object>> postChangePwd( @Query("user_id")long user_id,
                                                @Field("oldUserPwd") String userPwd,
                                                @Field("newUserPwd") String newUserPwd);

    @POST("User/forgotPwd")
    Observable<Response<Object>> postForgetPwd( @Query("user_phone")String userPhone,
                                                @Query("user_email") String userEmail,
                                                @Query("vCode") String vCode);
    @FormUrlEncoded
    @POST("User/resetPwd")
    Observable<Response<UserInfo>> postResetPwd(@Query("user_phone")String userPhone,
                                                @Field("newUserPwd") String newUserPwd);

    /**
     * Despite the get prefix, this endpoint is called with POST and takes the version type as a
     * query parameter.
     */
    @POST("Version/getVersion")
    Observable<Response<VersionInfo>> getVersion(@Query("version_type")int version_type);
}
