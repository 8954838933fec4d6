package refresh;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The pull-to-refresh handler of the home list: refreshes when the list can't scroll further up
 * (PtrDefaultHandler's check); the caller says in onRefresh what a refresh does.
 */
public abstract class RefreshHandler extends PtrDefaultHandler {

    public abstract void onRefresh(PtrFrameLayout frame);

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }
}
