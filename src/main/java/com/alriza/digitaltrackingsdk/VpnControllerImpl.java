package com.alriza.digitaltrackingsdk;

import android.content.Context;

import com.alriza.digitaltrackingsdk.api.ServerApi;
import com.alriza.digitaltrackingsdk.storage.StorageInterface;
import com.alriza.digitaltrackingsdk.vpn.VpnController;
import com.alriza.digitaltrackingsdk.vpn.events.VpnServicePauseResult;
import com.alriza.digitaltrackingsdk.vpn.events.VpnServiceStopResult;
import com.alriza.digitaltrackingsdk.vpn.events.VpnStartResult;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Tells the server of each change, stores the new VPN status and posts the result on EventBus.
 */
public class VpnControllerImpl implements VpnController {

    @Inject
    Context context;
    @Inject
    ServerApi serverApi;
    @Inject
    StorageInterface storageInterface;

    public VpnControllerImpl() {
        DaggerComponentManager.getAppComponent().inject(this);
    }

    @Override
    public void start() {
        serverApi.postStart(new OnComplete() {
            @Override
            public void onSuccess() {
                storageInterface.setVpnStatus(VpnStatus.RUNNING);
                EventBus.getDefault().post(new VpnStartResult(true, null));
            }

            @Override
            public void onFail(Throwable throwable) {
                EventBus.getDefault().post(new VpnStartResult(false, throwable));
            }
        });
    }

    @Override
    public void stop() {
        serverApi.postStop(new OnComplete() {
            @Override
            public void onSuccess() {
                storageInterface.setVpnStatus(VpnStatus.STOPPED);
                EventBus.getDefault().post(new VpnServiceStopResult(true, null));
            }

            @Override
            public void onFail(Throwable throwable) {
                EventBus.getDefault().post(new VpnServiceStopResult(false, throwable));
            }
        });
    }

    @Override
    public void pause(final boolean isHardPause, boolean isPayable, final int timeToResume) {
        serverApi.postPause(isPayable, timeToResume, new OnComplete() {
            @Override
            public void onSuccess() {
                storageInterface.setVpnStatus(isHardPause ? VpnStatus.HARD_PAUSED : VpnStatus.SOFT_PAUSED);
                EventBus.getDefault().post(new VpnServicePauseResult(true, isHardPause, timeToResume, null));
            }

            @Override
            public void onFail(Throwable throwable) {
                EventBus.getDefault().post(new VpnServicePauseResult(false, isHardPause, timeToResume, throwable));
            }
        });
    }
}
