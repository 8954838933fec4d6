/*
 * Hosts a two-tab collection screen, goods first and stores second, in a pager that changes page
 * only through the tabs, with one edit mode shared by both tabs. The isEditor flag drives the edit
 * button label, the bottom bar and the select-all box. toggleEditMode flips that flag and passes
 * it to the current page's fragment through setReadOnly. Delete and select-all actions go to
 * whichever EditorFragment is showing, found through the adapter by the pager's current index.
 * Fragments can set the select-all box through setSelectAllChecked without the change being sent
 * back to them.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.widget.NoScrollViewPager;
import com.wang.taking.fragment.EditorFragment;
import com.wang.taking.fragment.StoreSaveFragment;
import com.wang.taking.ui.good.view.fragment.GoodsSaveFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    /**
     * Kept as a field because it is the same instance placed second in the pager list, so other
     * code can reach the store tab directly.
     */
    public StoreSaveFragment storeFragment;
    TextView editButton;
    LinearLayout bottomBar;
    CheckBox selectAllBox;
    /**
     * Edit-mode state. It is not reset on a tab switch, so returning to the first tab brings its
     * edit bar back.
     */
    private boolean isEditor = false;
    /**
     * True only while setSelectAllChecked runs, so onSelectAllChanged can tell a change made in
     * code from a user tap.
     */
    private boolean ignoreCheckChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        selectAllBox = (CheckBox) findViewById(R.id.select_all);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPage);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        editButton = (TextView) findViewById(R.id.editButton);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves edit mode instead of closing the screen
        if (isEditor && keyCode == KeyEvent.KEYCODE_BACK){
            toggleEditMode();
            // super is skipped, so the default back handling that would finish the activity does
            // not run for this key press.
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void initViews() {
        // The store fragment is built first so its reference can be kept, then added after the
        // goods fragment. This gives goods index 0 and store index 1, and the page listener below
        // relies on that order.
        storeFragment = (StoreSaveFragment) EditorFragment.newInstance(this, StoreSaveFragment.class, getText(R.string.tab_store_text));
        List<EditorFragment> fragments = new ArrayList<>();
        fragments.add(EditorFragment.newInstance(this, GoodsSaveFragment.class, getText(R.string.tab_good_text)));
        fragments.add(storeFragment);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(),fragments);
        // Swiping between pages is turned off through the custom pager, but tab taps still change
        // pages.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only the first (goods) page shows the edit button. The edit-mode UI is applied
                // again here because isEditor keeps its value after leaving the page.
                if (position == 0){
                    editButton.setVisibility(View.VISIBLE);
                    if (isEditor){
                        editButton.setText("完成");
                        bottomBar.setVisibility(View.VISIBLE);
                    }else{
                        editButton.setText("编辑");
                        bottomBar.setVisibility(View.GONE);
                        selectAllBox.setChecked(false);
                    }
                }else{
                    // INVISIBLE rather than GONE keeps the button's space in the header. In edit
                    // mode the bottom bar is hidden, but isEditor stays true.
                    editButton.setVisibility(View.INVISIBLE);
                    if (isEditor){
                        bottomBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Tab titles come from PagerAdapter.getPageTitle, which returns each fragment's getTitle.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.select_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.editButton).setOnClickListener(this::onEditToggleClick);
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        ((CheckBox) findViewById(R.id.select_all)).setOnCheckedChangeListener(this::onSelectAllChanged);
    }

    private void onDeleteClick(View v){
        // Acts on whichever page is current; for example, index 1 sends the call to the store
        // fragment.
        pagerAdapter.getItem(viewPager.getCurrentItem()).save();
    }

    private void onEditToggleClick(View v){
        toggleEditMode();
    }

    private void onBackClick(View v){
        finish();
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked){
        // Skips forwarding when the change came from setSelectAllChecked, which stops a loop from
        // fragment to activity and back to the fragment.
        if (ignoreCheckChange) return;
        pagerAdapter.getItem(viewPager.getCurrentItem()).setEditMode(isChecked);
    }

    public void toggleEditMode(){
        isEditor = !isEditor;
        if (isEditor){
            editButton.setText("完成");
            bottomBar.setVisibility(View.VISIBLE);
        }else{
            editButton.setText("编辑");
            bottomBar.setVisibility(View.GONE);
            // Leaving edit mode also clears select-all. Because ignoreCheckChange is false here,
            // unchecking a checked box is forwarded to the current fragment as setEditMode(false).
            selectAllBox.setChecked(false);
        }
        // Only the fragment on the current page is told about the new mode.
        pagerAdapter.getItem(viewPager.getCurrentItem()).setReadOnly(isEditor);
        invalidateOptionsMenu();
    }

    // Updates the checkbox without forwarding the change to the current fragment
    public void setSelectAllChecked(boolean checked){
        ignoreCheckChange = true;
        selectAllBox.setChecked(checked);
        ignoreCheckChange = false;
    }

    NoScrollViewPager viewPager;
    TabLayout tabLayout;
    private PagerAdapter pagerAdapter;

    public class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Raw list holding EditorFragment instances; getItem and getPageTitle cast each entry
         * back.
         */
        private List fragments;

        public PagerAdapter(FragmentManager fragmentManager, List fragments){
            super(fragmentManager);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public EditorFragment getItem(int position) {
            // Returns the stored instance rather than building a new one, so getItem(1) is the
            // same object as the activity's storeFragment.
            return (EditorFragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((EditorFragment)fragments.get(position)).getTitle();
        }
    }
}
