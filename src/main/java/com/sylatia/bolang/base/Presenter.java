/*
 * Runs each account, device-binding, record-upload and version request from Model through the same
 * pipeline: ResponseTransformer.handleResult, then the provider's schedulers, then a subscription.
 * For some calls the subscription stores the payload in SettingSP, and it then tells the
 * Contract.View. Success reaches view.getDataSuccess with no data, and failure reaches
 * view.getDataFail as an ApiException. Every subscription goes into one CompositeDisposable that
 * despose disposes. postDeviceType is the only method that makes no request, and the two upload
 * methods report nothing to the view.
 */
package com.sylatia.bolang.base;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.network.response.ResponseTransformer;
import com.sylatia.bolang.network.schedulers.BaseSchedulerProvider;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class Presenter implements Contract.Persenter {
    private Model model;
    private Contract.View view;
    /**
     * Holds every subscription started here, so despose cancels all that are still running; it is
     * created once in the constructor and never replaced.
     */
    private CompositeDisposable mDisposable;
    /**
     * Supplies the transformer that each pipeline applies after ResponseTransformer.handleResult.
     */
    private BaseSchedulerProvider schedulerProvider;

    public Presenter(Model model, Contract.View view, BaseSchedulerProvider schedulerProvider) {
        this.model = model;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
        mDisposable = new CompositeDisposable();
    }


    /**
     * Pending requests are cancelled and their callbacks no longer reach the view. A disposed
     * CompositeDisposable disposes anything added later at once, so any call made after this is
     * cancelled as soon as its subscription is added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    @Override
    public void postVerificationCode(String mobile) {
        // handleResult unwraps the Response, so the success lambda gets the bare payload (here
        // unused). applySchedulers is applied after it, and subscribe starts the request right
        // away.
        Disposable disposable = model.postVerificationCode(mobile)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    view.getDataSuccess();
                }, throwable -> {
                    // An ApiException goes to the view as it is. Any other Throwable fails the
                    // cast, and the ClassCastException lands in the catch below. The catch also
                    // runs if getDataFail itself throws, so the view may then get a second call.
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        // The fallback error has code 4004 and the unknown-mistake string from the
                        // application's resources; building it needs MyApplication's instance to
                        // exist.
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        // Added after subscribe returns; a request that has already finished is still added and
        // stays held until despose.
        mDisposable.add(disposable);

    }

    @Override
    public void postRegister(String name, String pwd, String verification_code, String push_api_service) {
        Disposable disposable = model.postRegister(name, pwd, verification_code, push_api_service)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // A null payload is skipped rather than stored, but success is reported either
                    // way.
                    if (response != null) {
                        SettingSP.getInstance().setUserInfo(response);
                    }
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postLogin(String name, String pwd, String push_api_service, String device_address) {
        Disposable disposable = model.postLogin(name, pwd, push_api_service, device_address)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // As with registration, the returned UserInfo is passed to SettingSP before
                    // the view is told.
                    if (response != null) {
                        SettingSP.getInstance().setUserInfo(response);
                    }
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postForgetPwd(String mobile, String verification_code, String pwd) {
        Disposable disposable = model.postForgetPwd(mobile, verification_code, pwd)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postResetPwd(String mobile, String pwd) {
        Disposable disposable = model.postResetPwd(mobile, pwd)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // A reset also returns a user, which is stored the same way as after login.
                    if (response != null) {
                        SettingSP.getInstance().setUserInfo(response);
                    }
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postChangePwd(long uid, String old_pwd, String new_pwd) {
        Disposable disposable = model.postChangePwd(uid, old_pwd, new_pwd)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postDeviceType() {
        // No request is made. The device type list from DeviceTypeConfig goes to SettingSP, and
        // the view is told at once, on the caller's thread and before this method returns.
        SettingSP.getInstance().setDeviceTypeData(DeviceTypeConfig.getInstance().getDeviceTypeDataList());
        view.getDataSuccess();
    }

    @Override
    public void postAllbind(long uid) {
        Disposable disposable = model.postAllbind(uid)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // The cloud list goes to SynchronizeCloudDataUtil before the view is told, so
                    // the synchronization has already run when getDataSuccess fires.
                    SynchronizeCloudDataUtil.SynchronizeCloudData(response);
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        // Unlike the other methods, this fallback takes its message from a literal
                        // string rather than from R.string.unknown_mistake.
                        ApiException response = new ApiException("4004", "未知错误");
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postBind(long uid, String device_address) {
        Disposable disposable = model.postBind(uid, device_address)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // The DeviceInfo from the server becomes the stored device snapshot before the
                    // view is told.
                    SettingSP.getInstance().setDeviceInfoSnap(response);
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postNewBind(long uid, String device_address, String device_name, int type) {
        Disposable disposable = model.postNewBind(uid, device_address, device_name, type)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    // The snapshot is built from the cloud reply; device_name is filled from
                    // the device_name argument.
                    DeviceInfo deviceInfo = new DeviceInfo();
                    // Only id, address and version come from the reply; any other DeviceInfo field
                    // keeps its default.
                    deviceInfo.setDevice_id(response.getDevice_id());
                    deviceInfo.setDevice_name(device_name);
                    deviceInfo.setDevice_address(response.getDevice_address());
                    deviceInfo.setVersion(response.getVersion());
                    SettingSP.getInstance().setDeviceInfoSnap(deviceInfo);
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postUnbind(long uid, long id) {
        Disposable disposable = model.postUnbind(uid, id)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                    view.getDataSuccess();
                }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void postUploadRecord(long uid, long device_id, int press_val, String begin_time, String end_time) {
        // Upload result and errors are ignored
        Disposable disposable = model.postUploadRecord(uid, device_id, press_val, begin_time, end_time)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {

                }, throwable -> {

                });
        // The subscription is still added to the composite, so despose cancels an upload that is
        // still in flight.
        mDisposable.add(disposable);
    }

    @Override
    public void postUploadTouristsRecord(long uid, String device_address, int press_val, String begin_time, String end_time) {
        // Upload result and errors are ignored
        Disposable disposable = model.postUploadTouristsRecord(uid, device_address, press_val, begin_time, end_time)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {

                }, throwable -> {

                });
        // Same handling as postUploadRecord, but the device is sent by address rather than by id.
        mDisposable.add(disposable);
    }

    @Override
    public void getVersion(int version_type) {
        Disposable disposable = model.getVersion(version_type)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(response -> {
                            // SettingSP is the only place the returned version info is kept, and
                            // it is stored there before the view is told.
                            SettingSP.getInstance().setAppVersion(response);
                            view.getDataSuccess();
                        }, throwable -> {
                    try {
                        ApiException response = (ApiException) throwable;
                        view.getDataFail(response);
                    } catch (Exception e) {
                        ApiException response = new ApiException("4004", MyApplication.getInstance().getResources().getString(R.string.unknown_mistake));
                        view.getDataFail(response);
                    }
                });
        mDisposable.add(disposable);
    }
}
