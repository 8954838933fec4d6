package notify;

import android.content.Context;

import app.contract.BasePresenter;

/**
 * Presenter of the notification settings screen: it only carries the shared title bar state
 * (setText2) that the screen's base binding shows; the switches are handled by the activity.
 */
public class NotifyPresenter extends BasePresenter {

    public NotifyPresenter(Context context) {
        super(context);
    }
}
