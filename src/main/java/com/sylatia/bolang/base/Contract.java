/*
 * Declares the three roles that each server call is split across. Model returns an RxJava
 * Observable for each request, Persenter starts that request and handles its result, and View
 * receives only a success or failure signal. Every Model method has a Persenter method with the
 * same name and arguments; Persenter also has postDeviceType, which has no Model counterpart.
 * Persenter methods return void, so results come back only through View.
 */
package com.sylatia.bolang.base;

import com.sylatia.bolang.domain.CloudDeviceInfo;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.network.response.Response;

import io.reactivex.Observable;

import java.util.List;

public class Contract {
    /**
     * Each call yields an Observable of Response wrapping the payload type; Object marks calls
     * whose payload the presenter never reads.
     */
    public interface Model {
        Observable<Response<Object>> postVerificationCode(String mobile);

        Observable<Response<UserInfo>> postRegister(String name, String pwd, String verification_code, String push_api_service);

        Observable<Response<UserInfo>> postLogin(String name, String pwd, String push_api_service, String device_address);

        Observable<Response<Object>> postForgetPwd(String mobile, String verification_code, String pwd);

        Observable<Response<UserInfo>> postResetPwd(String mobile, String pwd);

        Observable<Response<Object>> postChangePwd(long uid, String old_pwd, String new_pwd);

        Observable<Response<List<CloudDeviceInfo>>> postAllbind(long uid);

        Observable<Response<DeviceInfo>> postBind(long uid, String device_address);

        Observable<Response<CloudDeviceInfo>> postNewBind(long uid, String device_address, String device_name, int type);

        Observable<Response<Object>> postUnbind(long uid, long id);

        Observable<Response<Object>> postUploadRecord(long uid, long device_id, int press_val, String begin_time, String end_time);

        /**
         * Unlike postUploadRecord, this identifies the device by its address rather than by a
         * numeric device id.
         */
        Observable<Response<Object>> postUploadTouristsRecord(long uid, String device_address, int press_val, String begin_time, String end_time);

        Observable<Response<VersionInfo>> getVersion(int version_type);
    }

    /**
     * getDataSuccess carries no data, so a view that needs the result must read it from wherever
     * the presenter stored it; getDataFail gets the error as an ApiException.
     */
    public interface View {
        void getDataSuccess();

        void getDataFail(ApiException response);
    }

    /**
     * Each method returns nothing, and its outcome arrives later through View.
     */
    public interface Persenter {

        void postVerificationCode(String mobile);

        void postRegister(String name, String pwd, String verification_code, String push_api_service);

        void postLogin(String name, String pwd, String push_api_service, String device_address);

        void postForgetPwd(String mobile, String verification_code, String pwd);

        void postResetPwd(String mobile, String pwd);

        void postChangePwd(long uid, String old_pwd, String new_pwd);

        /**
         * This is the one method without a matching Model call, so no request backs it.
         */
        void postDeviceType();

        void postAllbind(long uid);

        void postBind(long uid, String device_address);

        void postNewBind(long uid, String device_address, String device_name, int type);

        void postUnbind(long uid, long id);

        void postUploadRecord(long uid, long device_id, int press_val, String begin_time, String end_time);

        void postUploadTouristsRecord(long uid, String device_address, int press_val, String begin_time, String end_time);

        void getVersion(int version_type);


    }

}
