/*
 * Drives a bottom-anchored dialog where the user picks a province, a city and a district in turn,
 * each list loaded from AddressVM by the parent area's id, with "1" for the top level. Picks go
 * into the areas array at the current step and the step counter advances. After the third pick the
 * whole array goes to the caller's listener and the dialog closes. The tab row shows one tab per
 * reached step, and tapping a tab reloads that step's list so the pick can be redone.
 */
package com.wang.taking.ui.settings.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.DialogChooseAreaBinding;
import com.wang.taking.entity.Area;
import com.wang.taking.ui.settings.viewModel.AddressVM;
import com.wang.taking.utils.ObjectUtil;

import java.util.List;

public class ChooseAreaDialog extends BaseDataBindingDialog<AddressVM> implements
        BaseViewModel.onNetListener5 {

    /**
     * Picks by step: 0 province, 1 city, 2 district; later entries stay from earlier passes until
     * they are overwritten.
     */
    private final Area[] areas = new Area[3];
    /**
     * Current step, 0 to 2 while the dialog is open; it reaches 3 only just before the listener
     * fires.
     */
    private int index = 0;
    private DialogChooseAreaBinding bind;
    private AppCompatCheckedTextView[] tabs;
    private final onAreaSelectListener listener;

    public ChooseAreaDialog(Context context, onAreaSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void init() {
        bind = (DialogChooseAreaBinding) getViewDataBinding();

        tabs = new AppCompatCheckedTextView[]{bind.tabProvince, bind.tabCity, bind.tabDist};
        bind.btnClose.setOnClickListener(view -> this.dismiss());
        // Going back to a step reloads that step's list from the area picked at the step before,
        // or from the top level for step 0.
        bind.tabProvince.setOnClickListener(view -> {
            index = 0;
            getViewModel().getData("1");
            onIndexChange();
        });
        bind.tabCity.setOnClickListener(view -> {
            index = 1;
            getViewModel().getData(String.valueOf(areas[0].getId()));
            onIndexChange();
        });
        bind.tabDist.setOnClickListener(view -> {
            index = 2;
            getViewModel().getData(String.valueOf(areas[1].getId()));
            onIndexChange();
        });
        bind.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Area area = (Area) adapterView.getItemAtPosition(i);
            // Stores the pick, then advances the step; for example, a province tapped at step 0
            // fills areas[0], sets index to 1 and requests that province's children.
            areas[index++] = area;
            // The third pick completes the selection, so no further list is requested.
            if (index == 3) {
                listener.onSelect(areas);
                this.dismiss();
            } else {
                getViewModel().getData(String.valueOf(areas[index - 1].getId()));
                onIndexChange();
            }

        });

        // Fills the list with top-level areas as soon as the dialog is set up.
        getViewModel().getData("1");
    }

    @Override
    protected AddressVM getViewModel() {
        // Created lazily with this dialog as the network listener, so area lists come back to
        // onSuccess.
        if (vm == null) {
            vm = new AddressVM(mContext, this);
        }
        return vm;
    }

    private void onIndexChange() {
        for (int i = 0; i < 3; i++) {
            // Tabs up to the current step stay visible and later ones are hidden; for example, at
            // index 1 the province and city tabs show and the city tab is checked.
            if (i <= index) {
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(View.GONE);
            }

            if (i > 0 && i <= index) {
                // Each shown tab after the first is labelled with the name of the area picked at
                // the previous step.
                tabs[i].setText(areas[i - 1].getName());
            }

            tabs[i].setChecked(i == index);
        }
    }

    @Override
    public void onSuccess(Object data, int code) {
        // AddressVM.getData passes code 0; other codes are ignored and the list is left as it was.
        if (code == 0) {
            List<Area> areas = ObjectUtil.castList(data, Area.class);

            bind.listView.setAdapter(new ArrayAdapter<Area>(mContext,
                    android.R.layout.simple_list_item_1, areas));
        }
    }

    @Override
    public void show() {
        // The window is adjusted after the base show, giving full width, a 480dp height, the
        // bottom edge and a half-strength dim.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(mContext, 480);
            // Assigning replaces every existing window flag with the dim flag alone.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_area;
    }

    @Override
    public void onField(ExceptionHandle.ERROR error) {

    }

    /**
     * Receives the dialog's own array, holding province, city and district at 0, 1 and 2.
     */
    public interface onAreaSelectListener {
        /**
         * 选择回调接口
         *
         * @param areas 已选择好的地址信息
         */
        void onSelect(Area[] areas);
    }
}
