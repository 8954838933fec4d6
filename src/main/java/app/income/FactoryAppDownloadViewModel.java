/*
 * Backs a two-tab download screen where the four public arrays line up by tab position: each tab
 * has a title string, a value for tabTitleRes, a preview URL and a poster file name. The tab
 * listener and loadInviteInfo both go through selectTab. selectTab records the index and pushes
 * that tab's entries into the description text and the observable fields. loadInviteInfo fills
 * previewUrls and shareImageUrl from the server, then re-applies the current tab so the new
 * preview is published without another tap. showPosterDialog draws a view into a bitmap and opens
 * a poster dialog with the selected tab's file name.
 */
package app.income;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityFactoryAppDownBinding;
import com.wang.taking.entity.InviteBean;
import com.wang.taking.entity.ResponseEntity;

import app.contract.BasePresenter;
import app.util.DateUtils;
import com.wang.taking.dialog.PosterDialog;

public class FactoryAppDownloadViewModel extends BasePresenter {

    private final ActivityFactoryAppDownBinding binding;
    /**
     * All four arrays are read with the same index, so index 0 is the client entry and index 1 the
     * merchant entry in each; a new tab needs an entry in every array.
     */
    public int[] tabTitleResIds = new int[]{2131689923, 2131689473};
    public String[] tabTitles = new String[]{"示例客户端", "示例商家端"};
    public String[] downloadFileNames = new String[]{"client_app_download", "factory_app_download"};
    /**
     * Both entries stay empty until loadInviteInfo succeeds, so selectTab before that publishes an
     * empty preview.
     */
    public String[] previewUrls = new String[]{"", ""};
    public ObservableInt tabTitleRes = new ObservableInt(tabTitleResIds[0]);
    public ObservableField selectedPreview = new ObservableField<String>(previewUrls[0]);
    public ObservableField shareImageUrl = new ObservableField<String>("");
    /**
     * Written only by selectTab and read by showPosterDialog to choose the poster's file name.
     */
    private int selectedIndex = 0;

    public FactoryAppDownloadViewModel(Context context, ActivityFactoryAppDownBinding binding) {
        super(context);
        this.binding = binding;

        // Only a selection change updates the fields; unselect and reselect do nothing, so tapping
        // the current tab again has no effect.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                selectTab(index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void loadInviteInfo() {
        this.applySchedulers(api.inviteRegisterUrl2(this.user.getId(), this.user.getToken()), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                String statusCode = response.getStatus();
                if ("200".equals(statusCode)) {
                    // The share image URL is the image host prefix joined with the path returned
                    // by the green variant of the share picture.
                    shareImageUrl.set(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((InviteBean) response.getData()).getShare_pic().getGreen());

                    previewUrls[0] = ((InviteBean) response.getData()).getYs_url();
                    previewUrls[1] = ((InviteBean) response.getData()).getYssj_url();

                    // Re-applying the tab already selected copies the just-loaded URL into
                    // selectedPreview, which still holds the earlier empty value.
                    int index = binding.tabLayout.getSelectedTabPosition();
                    selectTab(index);
                } else {
                    // Any status other than "200" is passed with the server's info text to
                    // DateUtils.dispatchAction, and no fields change.
                    DateUtils.dispatchAction(context, statusCode, response.getInfo());
                }
            }

        });
    }

    public void selectTab(int index) {
        selectedIndex = index;
        binding.descriptionText.setText(tabTitles[index]);
        tabTitleRes.set(tabTitleResIds[index]);
        selectedPreview.set(previewUrls[index]);
    }

    public boolean showPosterDialog(View view) {
        // The bitmap takes the view's measured size, so the view must already be measured;
        // Bitmap.createBitmap throws on a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        PosterDialog dialog = new PosterDialog(context, bmp, downloadFileNames[selectedIndex]);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Always returns false, whatever the dialog does.
        return false;
    }

}
