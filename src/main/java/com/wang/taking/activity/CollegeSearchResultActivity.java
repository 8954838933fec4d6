/*
 * Shows search results for the keyword passed in the "keywords" extra, under two tabs, courses and
 * articles, each backed by its own fragment. A tab click recolors both labels and calls selectTab,
 * which maps 0 and 1 to the tab view ids for switchFragment. switchFragment hides the fragment of
 * the last shown tab and shows the chosen one. It creates that fragment with the keyword on first
 * use and finds it by its class-name tag afterwards, so each tab keeps its results while hidden.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.fragment.CollegeSearchArticleResultFragment;
import com.wang.taking.fragment.CollegeSearchClassResultFragment;

import com.wang.taking.utils.DensityUtils;

public class CollegeSearchResultActivity extends BaseActivity {
    ImageView backButton;
    TextView titleView;
    ImageView clearButton;
    TextView courseTab;
    TextView articleTab;
    LinearLayout tabLayout;

    private FragmentManager fragmentManager;
    /**
     * Fragment chosen by the latest switch; it stays unchanged when switchFragment gets an id
     * matching neither tab.
     */
    Fragment currentFragment = null;
    String currentTag = null;
    /**
     * Tag of the fragment shown last; null until the first switch, after which it names the
     * fragment to hide on the next switch.
     */
    private String lastTag = null;

    private String keywords;

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * The selected tab is colored with enterprise_fg and the other with custom_text, then the
     * course fragment is shown.
     */
    private void onCourseTabClick(View v) {
        courseTab.setTextColor(getCompatColor(R.color.enterprise_fg));
        articleTab.setTextColor(getCompatColor(R.color.custom_text));
        selectTab(0);
    }

    private void onArticleTabClick(View v) {
        articleTab.setTextColor(getCompatColor(R.color.enterprise_fg));
        courseTab.setTextColor(getCompatColor(R.color.custom_text));
        selectTab(1);
    }

    /**
     * Builds one transaction that hides the previous fragment and then shows or adds the target in
     * R.id.root_layout. An id matching neither tab leaves currentTag and currentFragment as they
     * were. Exceptions are printed and swallowed, so a failed switch leaves the screen unchanged.
     */
    public void switchFragment(int id) {
        try {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction trx = fragmentManager.beginTransaction();
            if (lastTag != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(lastTag);
                if (fragment != null) {
                    trx.hide(fragment);
                }
            } else {
                // With no last tag, an article fragment already held by the fragment manager is
                // hidden, so only the course tab shows on first display.
                Fragment restored = fragmentManager.findFragmentByTag(CollegeSearchArticleResultFragment.class.getSimpleName());
                if (restored != null) {
                    trx.hide(restored);
                }
            }
            switch (id) {
                case R.id.course_tab:
                    currentTag = CollegeSearchClassResultFragment.class.getSimpleName();
                    Fragment fragment1 = fragmentManager.findFragmentByTag(currentTag);
                    if (fragment1 != null) {
                        currentFragment = fragment1;
                    } else {
                        currentFragment = CollegeSearchClassResultFragment.newInstance(keywords);
                    }
                    break;
                case R.id.article_tab:
                    currentTag = CollegeSearchArticleResultFragment.class.getSimpleName();
                    Fragment fragment2 = fragmentManager.findFragmentByTag(currentTag);
                    if (fragment2 != null) {
                        currentFragment = fragment2;
                    } else {
                        currentFragment = CollegeSearchArticleResultFragment.newInstance(keywords);
                    }
                    break;
            }
            // A fragment found by tag is already added and is simply shown. A new one is added
            // under its class name so later lookups find it.
            if (currentFragment != null && currentFragment.isAdded()) {
                trx.show(currentFragment);
            } else {
                trx.add(R.id.root_layout, currentFragment, currentTag);
            }
            // Commits even after state has been saved, where a plain commit would throw
            // IllegalStateException.
            trx.commitAllowingStateLoss();
            // Recorded only after the commit, so the next call hides this fragment.
            lastTag = currentTag;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        backButton.setFocusable(true);
        backButton.setFocusableInTouchMode(true);
        backButton.requestFocus();
        clearButton.setVisibility(View.GONE);
        titleView.setText(keywords);
        courseTab.setText("课程");
        articleTab.setText("文章");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        // A right margin of 10dp, converted to pixels.
        params.setMargins(0, 0, DensityUtils.dpToPx(this, 10), 0);
        tabLayout.setLayoutParams(params);
        courseTab.setTextColor(getCompatColor(R.color.enterprise_fg));
        articleTab.setTextColor(getCompatColor(R.color.custom_text));
        // The course tab is the initial selection, matching the colors just set.
        selectTab(0);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.text).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.course_tab).setOnClickListener(v -> onCourseTabClick(v));
        findViewById(R.id.article_tab).setOnClickListener(v -> onArticleTabClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collgw_search_result);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.text);
        clearButton = findViewById(R.id.iv_clear);
        courseTab = findViewById(R.id.course_tab);
        articleTab = findViewById(R.id.article_tab);
        tabLayout = findViewById(R.id.tab_layout);

        // Read before initViews, which shows it as the title and passes it to new fragments; a
        // missing extra gives null.
        keywords = getIntent().getStringExtra("keywords");

        initViews();
    }

    /**
     * Only 0 (courses) and 1 (articles) do anything; any other flag is ignored.
     */
    public void selectTab(int flag) {
        switch (flag) {
            case 0:
                switchFragment(R.id.course_tab);
                break;
            case 1:
                switchFragment(R.id.article_tab);
                break;
        }
    }
}
