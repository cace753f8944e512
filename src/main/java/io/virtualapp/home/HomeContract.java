/*
 * Pairs a view and a presenter for the clone list. The presenter calls back into HomeView while
 * loading and uses its getContext and getActivity for platform access, and the view learns its
 * presenter through setPresenter.
 */
package io.virtualapp.home;

import android.app.Activity;
import android.content.Context;

import io.virtualapp.home.models.AppData;

import java.util.List;

/**
 * The clone list screen and the presenter that works the virtual space for it.
 */
public interface HomeContract {

    /**
     * HomeFragment does real work only in loadFinish, loadError and setPresenter; its other
     * methods are empty.
     */
    interface HomeView {
        void showPermissionDialog();

        void showLoading();

        void setPresenter(HomePresenter presenter);

        void showBottomAction();

        void hideLoading();

        void loadFinish(List<AppData> appModels);

        void hideBottomAction();

        void loadError(Throwable err);

        void showGuide();

        void addAppToLauncher(AppData model);

        void removeAppToLauncher(AppData model);

        void refreshLauncherItem(AppData model);

        void askInstallGms();

        Activity getActivity();

        Context getContext();
    }

    /**
     * deleteApp and createShortcut act on the virtual space directly and don't refresh the view.
     */
    interface HomePresenter {
        /** Loads the clones into the view. */
        void start();

        void deleteApp(AppData data);

        void createShortcut(AppData data);
    }
}
