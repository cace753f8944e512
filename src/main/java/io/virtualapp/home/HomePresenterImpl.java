/*
 * Drives a HomeView from AppRepository and VirtualCore. start asks the repository for the virtual
 * apps and reports either outcome to the view, hiding loading first in both branches. deleteApp
 * and createShortcut resolve a package name and a user id from the AppData and pass them to
 * VirtualCore.
 */
package io.virtualapp.home;

import com.lody.virtual.client.core.VirtualCore;

import io.virtualapp.home.models.AppData;
import io.virtualapp.home.models.MultiplePackageAppData;
import io.virtualapp.home.models.PackageAppData;
import io.virtualapp.home.repo.AppRepository;

/**
 * Loads the clones for a HomeView and deletes clones or puts them on the launcher. Only start
 * needs the view's context.
 */
public class HomePresenterImpl implements HomeContract.HomePresenter {
    private final HomeContract.HomeView mView;

    public HomePresenterImpl(HomeContract.HomeView view) {
        mView = view;
        // Registering here means the view already holds its presenter before the caller ever calls
        // start.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        // A new repository is made on each call, bound to the view's current context.
        new AppRepository(mView.getContext()).getVirtualApps()
                .done(list -> {
                    mView.hideLoading();
                    mView.loadFinish(list);
                })
                .fail(err -> {
                    mView.hideLoading();
                    mView.loadError(err);
                });
    }

    @Override
    public void deleteApp(AppData data) {
        VirtualCore.get().uninstallPackageAsUser(packageName(data), userId(data));
    }

    @Override
    public void createShortcut(AppData data) {
        // VirtualCore takes the user id first here, but the package name first for
        // uninstallPackageAsUser.
        VirtualCore.get().createShortcut(userId(data), packageName(data));
    }

    private static String packageName(AppData data) {
        // Only two AppData types are handled: a MultiplePackageAppData gives its
        // appInfo.packageName, and any other type is cast to PackageAppData, which throws if it is
        // something else.
        return data instanceof MultiplePackageAppData ? ((MultiplePackageAppData) data).appInfo.packageName : ((PackageAppData) data).packageName;
    }

    private static int userId(AppData data) {
        // A plain PackageAppData is always treated as user 0; a MultiplePackageAppData carries its
        // own user id.
        return data instanceof MultiplePackageAppData ? ((MultiplePackageAppData) data).userId : 0;
    }
}
