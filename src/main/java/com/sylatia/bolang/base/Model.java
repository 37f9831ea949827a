/*
 * Implements Contract.Model by passing each call straight to the request object from
 * NetWorkManager.getRequest(), with the same arguments in the same order. It adds no caching,
 * threading or error handling, and the returned Observable goes back unchanged. Presenter then
 * applies the result transformer, the schedulers and the subscription. The class keeps no state.
 */
package com.sylatia.bolang.base;

import com.sylatia.bolang.domain.CloudDeviceInfo;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.network.response.Response;

import io.reactivex.Observable;

import java.util.List;

public class Model implements Contract.Model {
    @Override
    public Observable<Response<Object>> postVerificationCode(String mobile) {
        // getRequest() is called on every method call instead of being held in a field, so each
        // request uses whatever NetWorkManager returns at that moment.
        return NetWorkManager.getRequest().postVerificationCode(mobile);
    }

    @Override
    public Observable<Response<UserInfo>> postRegister(String name, String pwd, String verification_code, String push_api_service) {
        return NetWorkManager.getRequest().postRegister(name, pwd, verification_code, push_api_service);
    }

    @Override
    public Observable<Response<UserInfo>> postLogin(String name, String pwd, String push_api_service, String device_address) {
        return NetWorkManager.getRequest().postLogin(name, pwd, push_api_service, device_address);
    }

    @Override
    public Observable<Response<Object>> postForgetPwd(String mobile, String verification_code, String pwd) {
        return NetWorkManager.getRequest().postForgetPwd(mobile, verification_code, pwd);
    }

    @Override
    public Observable<Response<UserInfo>> postResetPwd(String mobile, String pwd) {
        return NetWorkManager.getRequest().postResetPwd(mobile, pwd);
    }

    @Override
    public Observable<Response<Object>> postChangePwd(long uid, String old_pwd, String new_pwd) {
        return NetWorkManager.getRequest().postChangePwd(uid, old_pwd, new_pwd);
    }

    /**
     * The payload is a list, which Presenter hands as a whole to SynchronizeCloudDataUtil.
     */
    @Override
    public Observable<Response<List<CloudDeviceInfo>>> postAllbind(long uid) {
        return NetWorkManager.getRequest().postAllbind(uid);
    }

    @Override
    public Observable<Response<DeviceInfo>> postBind(long uid, String device_address) {
        // postBind yields a DeviceInfo while postNewBind yields a CloudDeviceInfo, so the two bind
        // calls produce different payload types.
        return NetWorkManager.getRequest().postBind(uid, device_address);
    }

    @Override
    public Observable<Response<CloudDeviceInfo>> postNewBind(long uid, String device_address, String device_name, int type) {
        return NetWorkManager.getRequest().postNewBind(uid, device_address, device_name, type);
    }

    @Override
    public Observable<Response<Object>> postUnbind(long uid, long id) {
        return NetWorkManager.getRequest().postUnbind(uid, id);
    }

    @Override
    public Observable<Response<Object>> postUploadRecord(long uid, long device_id, int press_val, String begin_time, String end_time) {
        // Identifies the device by its numeric device_id; the tourist variant below uses the
        // device address instead.
        return NetWorkManager.getRequest().postUploadRecord(uid, device_id, press_val, begin_time, end_time);
    }

    @Override
    public Observable<Response<Object>> postUploadTouristsRecord(long uid, String device_address, int press_val, String begin_time, String end_time) {
        return NetWorkManager.getRequest().postUploadTouristsRecord(uid, device_address, press_val, begin_time, end_time);
    }

    @Override
    public Observable<Response<VersionInfo>> getVersion(int version_type) {
        // Takes only version_type; the VersionInfo payload is what Presenter stores.
        return NetWorkManager.getRequest().getVersion(version_type);
    }
}
