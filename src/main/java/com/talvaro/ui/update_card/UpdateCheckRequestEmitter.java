/*
 * Builds the update-check launch request and hands it to a Single emitter. It sets a fixed request
 * name and launch type, three integer values read by reflection, the device identifiers, the
 * advertising ID and the stored user's name, and then emits the request. A failure at any step
 * goes to onError, so the Single ends with either the request or an error.
 */
package com.talvaro.ui.update_card;

import com.talvaro.data.model.requests.LaunchApiRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.AppUtils;
import app.core.ClassLoaderHelper;
import app.core.AppContext;

public final class UpdateCheckRequestEmitter implements SingleOnSubscribe<LaunchApiRequest>
{
    private UpdateAppCardViewModel viewModel;
    
    public UpdateCheckRequestEmitter(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void subscribe(final SingleEmitter<LaunchApiRequest> emitter) {
        final LaunchApiRequest request = new LaunchApiRequest();
        request.reqName = "ZCHECK_API";
        request.launchType = 2;
        try {
            try {
                // Each of emul, rooted and tempr is read the same way: resolve one class, call a
                // static no-argument method on it to get an instance, then call a different
                // no-argument method on that instance and cast the result to Integer.
                request.emul = (Integer)((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ca", (Class<?>[])new Class[0]).invoke(((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", (Class<?>[])new Class[0]).invoke(null, new Object[0]), new Object[0]);
                request.rooted = (Integer)((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02cb", (Class<?>[])new Class[0]).invoke(((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", (Class<?>[])new Class[0]).invoke(null, new Object[0]), new Object[0]);
                request.tempr = (Integer)((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02cf", (Class<?>[])new Class[0]).invoke(((Class)ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", (Class<?>[])new Class[0]).invoke(null, new Object[0]), new Object[0]);
                request.aid = AppUtils.getAndroidId();
                request.imei = AppUtils.getDeviceId(AppContext.getInstance().getApplicationContext());
                request.gaid = AppUtils.getAdvertisingId();
                // The user name comes from the data manager's stored profile; a failure here, like
                // any earlier one, skips onSuccess.
                request.uName = this.viewModel.getDataManager().loadUserProfile().name;
                emitter.onSuccess(request);
            }
            catch (Throwable e) {
                // Reflective calls wrap the real failure; rethrow the cause when there is one
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable error) {
            emitter.onError(error);
        }
    }
}
