package viewmodel;

import android.content.Context;

import app.contract.BasePresenter;

/**
 * Presenter of the plain detail pages (activity rules, new-user event, picture viewers, daily
 * record): it carries only the shared title bar state (setText2) that their base binding shows.
 */
public class HdDetailData extends BasePresenter {

    public HdDetailData(Context context) {
        super(context);
    }
}
