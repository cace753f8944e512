package io.virtualapp.home;

import io.virtualapp.home.models.ConfigModel;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

/**
 * Lazily created, process-wide holder for a config fetched from the network. getConfigInfo starts
 * a NetPresent request, and its success callback replaces mConfig, while a failure leaves the old
 * value. Each isShow flag is true only when a config has arrived and its field equals 1, so all of
 * them read false before the first success.
 */
public class ConfigManager {
    private static ConfigManager sConfigManager;
    ConfigModel.ConfigModelData mConfig;

    public ConfigModel.ConfigModelData getmConfig() {
        return mConfig;
    }

    public boolean isShowP() {
        return mConfig != null && mConfig.getShowP() == 1;
    }

    public boolean isShowC() {
        return mConfig != null && mConfig.getShowC() == 1;
    }

    public boolean isShowJ() {
        return mConfig != null && mConfig.getShowJ() == 1;
    }

    public boolean isShowD() {
        return mConfig != null && mConfig.getShowD() == 1;
    }

    public static ConfigManager getManager() {
        if (sConfigManager == null) {
            sConfigManager = new ConfigManager();
        }
        return sConfigManager;
    }
    public void getConfigInfo() {
        new NetPresent().getConfig(new BaseNetPresent.ICallBack<ConfigModel.ConfigModelData>() {
            @Override
            public void onSuccess(ConfigModel.ConfigModelData model) {
                mConfig = model;
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
