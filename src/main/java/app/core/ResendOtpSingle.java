package app.core;

import com.talvaro.data.model.requests.LoginRequest;
import com.talvaro.data.model.responses.BlockPackage;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the OTP request for a mobile number on the io thread: device ids, the temp id of the
 * install, and the ids of the blocked packages that are installed on this device.
 */
public final class ResendOtpSingle implements SingleOnSubscribe<LoginRequest> {
    private final DataManager dataManager;
    private final String mobile;
    private final String email;
    private final List<BlockPackage> blockPackages;

    public ResendOtpSingle(DataManager dataManager, String mobile, String email, List<BlockPackage> blockPackages) {
        this.dataManager = dataManager;
        this.mobile = mobile;
        this.email = email;
        this.blockPackages = blockPackages;
    }

    @Override
    public void subscribe(SingleEmitter<LoginRequest> emitter) {
        try {
            LoginRequest request = new LoginRequest();
            request.reqName = "LOGIN";
            request.mobile = mobile;
            request.email = email;
            request.aid = AppUtils.getAndroidId();
            request.gaid = AppUtils.getAdvertisingId();
            request.ver = "85";
            request.tempId = dataManager.getUpiId();
            List<Integer> installed = new ArrayList<>();
            if (blockPackages != null) {
                for (BlockPackage pkg : blockPackages) {
                    if (pkg != null && AppUtils.isPackageInstalled(pkg.pkg)) {
                        installed.add(pkg.id);
                    }
                }
            }
            request.blk_pkgs = installed;
            emitter.onSuccess(request);
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }
}
