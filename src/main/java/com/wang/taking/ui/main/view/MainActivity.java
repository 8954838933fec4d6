/*
 * Hosts the app's five-tab bottom navigation. It keeps one fragment per tab in a shared content
 * frame and swaps them with hide/show transactions tagged by each fragment's simple class name.
 * init wires the presenter, the chat SDK listeners and a local broadcast receiver, then picks the
 * first tab from the intent's "flag" extra; onNewIntent repeats that choice for later intents.
 * onResume refreshes unread and cart counts and, half a second later, scans the clipboard for
 * shared group-buy or goods codes, handing the parsed ids to the presenter. A themed mode swaps
 * the default nav bar for remotely loaded images, and selectTab styles whichever bar is visible
 * before switchTab changes the fragment.
 */
package com.wang.taking.ui.main.view;

import presenter.MainPresenter;

import conversation.ConversationDeleter;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.wang.taking.R;
import com.wang.taking.activity.PintuanDetailActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.ChatHelper;
import com.wang.taking.chat.ui.ChatActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.college.view.CollegeFragment;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.PtDetailInfo;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.fragment.HeartFragment;
import com.wang.taking.ui.main.view.fragment.HomeFragment;
import com.wang.taking.ui.main.view.fragment.MessageFragment;
import com.wang.taking.ui.main.view.fragment.NoteMessageFragment;
import com.wang.taking.ui.main.view.fragment.ShoppingCartFragment;

import java.util.List;
import java.util.regex.Pattern;

import app.util.AppDialogs;
import app.util.TextHelper;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

/**
 * The type parameter ties the base activity to MainPresenter. createPresenter builds the instance
 * that init stores on the data binding, and the rest of the class reaches it through
 * binding.getPresenter().
 */
public class MainActivity extends BaseActivity<MainPresenter> {
    @Override
    protected void onResume() {
        super.onResume();
        // This goes through runOnUiThread, while the badge refresh on the next line runs directly,
        // so the badge is updated twice on each resume.
        postRefreshMessages();
        refreshUnreadBadge();
        onUnreadStateChanged();
        // Registers this activity with ChatHelper again on every resume, not only once at
        // creation.
        ChatHelper.getInstance().register(this);
        // Both presenter refreshes are skipped when no user is set or the user's id is empty.
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            //刷新购物车数量
            binding.getPresenter().refreshCartCount();
            //刷新未读消息红点
            binding.getPresenter().refreshUnreadCount();
        }
        // 获取剪贴板的剪贴数据集
        handler.postDelayed(() -> {
            checkClipboard();
        }, 500);
        // After the activity is recreated, the homeFragment field can be null while the home
        // fragment still sits in the manager. Fetching it again by tag lets setBackTopVisibility,
        // applyTheme and refreshData reach it.
        if (activeFragmentTag != null) {
            if (homeFragment == null && HomeFragment.class.getSimpleName().equals(activeFragmentTag)) {
                homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(activeFragmentTag);
            }
        }
    }

    /**
     * Typed reference to the home tab. It is null until the home tab is first shown or found again
     * by tag, and every caller checks for null.
     */
    private HomeFragment homeFragment;
    private ActivityMainBinding binding;
    private String entryFlag;
    private FragmentManager fragmentManager;
    /**
     * Tab numbers follow selectTab's cases: 0 home, 1 college, 2 message, 3 cart, 4 mine. The
     * message-list refreshes act only while this is 2.
     */
    private int tabIndex;
    private Fragment currentFragment;
    /**
     * Assigned only when switchTab creates a new cart fragment, so every cart forwarding method
     * does nothing until the cart tab has been opened.
     */
    private ShoppingCartFragment cartFragment;
    /**
     * Assigned only when switchTab creates the message-tab fragment. refreshUnreadBadge refreshes
     * it once it exists.
     */
    private NoteMessageFragment noteMessageFragment;
    private String messageTag;
    /**
     * Tag of the last fragment switchTab showed, which is its simple class name. It is null before
     * the first switch, so the first switch hides nothing.
     */
    private String activeFragmentTag = null;
    /**
     * Forwards to the cart fragment. The value is dropped silently if the cart tab has not been
     * created yet.
     */
    public void setCartAllChecked(boolean isAllChecked) {
        if (cartFragment != null) {
            cartFragment.setAllChecked(isAllChecked);
        }
    }

    public void setCartTotalPrice(float totalPrice) {
        if (cartFragment != null) {
            cartFragment.setTotalPrice(totalPrice);
        }
    }

    public void setBackTopVisibility(int visibility) {
        if (homeFragment != null) {
            homeFragment.setBottomVisibility(visibility);
        }
    }

    /**
     * Changes only the index. No fragment is switched and the nav bar is not restyled.
     */
    public void setTabIndex(int i) {
        tabIndex = i;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 1500 ms close the activity. Example: lastBackPressTime starts at
        // 0, so a press at t=10000 gives 10000 > 1500, shows the toast and records 10000. A second
        // press at 11000 gives 1000, which is not above 1500, so finish runs. The back key never
        // reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 1500) {
                AppDialogs.showToast(this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复系统保存的 Fragment 状态
        if (null != savedInstanceState) {
            // The fragment bundle is nulled under the support library's saved-fragments key before
            // super.onCreate. The fragment manager therefore restores no old fragments, and init
            // rebuilds the tabs from scratch.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setupStatusBar(false);
    }

    @Override
    public void init() {
        // The base class creates the binding, which is cast here. The presenter is stored on the
        // binding so that later code can reach it through binding.getPresenter().
        binding = (ActivityMainBinding) getBinding();
        binding.setPresenter(createPresenter());

        //  传递的参数数据
        Intent intent = getIntent();
        entryFlag = intent.getStringExtra("flag");
        // Configures the embedded WebView: JavaScript on, wide viewport off, and pinch zoom
        // enabled without the on-screen zoom buttons.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        //support zoom
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        helper = new ConversationDeleter(this);
        registerBroadcastReceivers();

        // Both listeners are kept in fields so that onDestroy can remove the same instances it
        // registered.
        contactListener = new ContactListener();
        EMClient.getInstance().contactManager().setContactListener(contactListener);

        multiDeviceListener = new MultiDeviceListener();
        EMClient.getInstance().addMultiDeviceListener(multiDeviceListener);

        // The "entrance" preference flag is reset to an empty string at startup. switchTab later
        // writes "union" for the college tab and "" for every other tab. commit writes
        // synchronously.
        if (prefs == null) {
            prefs = getSharedPreferences("entrance", MODE_PRIVATE);
        }
        prefsEditor = prefs.edit();
        prefsEditor.putString("flag", "");
        prefsEditor.commit();
        // "cart" opens tab 3, "message" opens tab 2, and any other value, including a missing
        // extra (null), opens home. onNewIntent also accepts "home" and "center".
        if ("cart".equals(entryFlag)) {
            selectTab(3);
        } else if ("message".equals(entryFlag)) {
            selectTab(2);
        } else {
            selectTab(0);
        }

    }
    /**
     * switchTab and onNewIntent write through this editor and prefs without null checks, so init
     * must create both before any tab switch.
     */
    private SharedPreferences.Editor prefsEditor ;
    private SharedPreferences prefs = null;
    /**
     * Restyles the visible nav bar and then calls switchTab. In each case the first argument gets
     * the selected style and the other four get the unselected style, in any order. Example, tab 2
     * themed: the message icon becomes 45 dp, the rest 30 dp, the message badge margins 30/35 dp
     * and the cart badge 18/23 dp. A position outside 0–4 skips the restyling but still reaches
     * switchTab.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0: // 首页
                tabIndex = 0;
                if (themed) {
                    setIconSizes(binding.ivThemeHome, binding.ivThemeCollege, binding.ivThemeMessage, binding.ivThemeCart, binding.ivThemeMine);
                    setNavTextStyles(binding.tvThemeHome, binding.tvThemeCollege, binding.tvThemeMessage, binding.tvThemeCart, binding.tvThemeMine);
                    setTextMargins(binding.tvThemeMessageCount, 18, 23);
                    setTextMargins(binding.tvThemeCartCount, 18, 23);
                } else {
                    selectIcons(binding.ivHome, binding.ivCollege, binding.ivMessage, binding.ivCart, binding.ivMine);
                    setTextColors(binding.tvHome, binding.tvCollege, binding.tvMessage, binding.tvCart, binding.tvMine);
                }
                break;
            case 1: // 学院
                tabIndex = 1;
                if (themed) {
                    setIconSizes(binding.ivThemeCollege, binding.ivThemeMessage, binding.ivThemeCart, binding.ivThemeMine, binding.ivThemeHome);
                    setNavTextStyles(binding.tvThemeCollege, binding.tvThemeMessage, binding.tvThemeCart, binding.tvThemeMine, binding.tvThemeHome);
                    setTextMargins(binding.tvThemeMessageCount, 18, 23);
                    setTextMargins(binding.tvThemeCartCount, 18, 23);
                } else {
                    selectIcons(binding.ivCollege, binding.ivMessage, binding.ivCart, binding.ivMine, binding.ivHome);
                    setTextColors(binding.tvCollege, binding.tvMessage, binding.tvCart, binding.tvMine, binding.tvHome);
                }
                break;
            case 2: // 消息
                tabIndex = 2;
                if (themed) {
                    setIconSizes(binding.ivThemeMessage, binding.ivThemeCart, binding.ivThemeMine, binding.ivThemeHome, binding.ivThemeCollege);
                    setNavTextStyles(binding.tvThemeMessage, binding.tvThemeCart, binding.tvThemeMine, binding.tvThemeHome, binding.tvThemeCollege);
                    setTextMargins(binding.tvThemeMessageCount, 30, 35);
                    setTextMargins(binding.tvThemeCartCount, 18, 23);
                } else {
                    selectIcons(binding.ivMessage, binding.ivHome, binding.ivCollege, binding.ivCart, binding.ivMine);
                    setTextColors(binding.tvMessage, binding.tvHome, binding.tvCollege, binding.tvCart, binding.tvMine);
                }
                break;
            case 3: // 购物车
                tabIndex = 3;
                if (themed) {
                    setIconSizes(binding.ivThemeCart, binding.ivThemeMine, binding.ivThemeHome, binding.ivThemeCollege, binding.ivThemeMessage);
                    setNavTextStyles(binding.tvThemeCart, binding.tvThemeMine, binding.tvThemeHome, binding.tvThemeCollege, binding.tvThemeMessage);
                    setTextMargins(binding.tvThemeMessageCount, 18, 23);
                    setTextMargins(binding.tvThemeCartCount, 30, 35);
                } else {
                    selectIcons(binding.ivCart, binding.ivCollege, binding.ivMessage, binding.ivMine, binding.ivHome);
                    setTextColors(binding.tvCart, binding.tvCollege, binding.tvMessage, binding.tvMine, binding.tvHome);
                }
                break;
            case 4: // 我
                tabIndex = 4;
                if (themed) {
                    setIconSizes(binding.ivThemeMine, binding.ivThemeHome, binding.ivThemeCollege, binding.ivThemeMessage, binding.ivThemeCart);
                    setNavTextStyles(binding.tvThemeMine, binding.tvThemeHome, binding.tvThemeCollege, binding.tvThemeMessage, binding.tvThemeCart);
                    setTextMargins(binding.tvThemeMessageCount, 18, 23);
                    setTextMargins(binding.tvThemeCartCount, 18, 23);
                } else {
                    selectIcons(binding.ivMine, binding.ivCollege, binding.ivMessage, binding.ivCart, binding.ivHome);
                    setTextColors(binding.tvMine, binding.tvCollege, binding.tvMessage, binding.tvCart, binding.tvHome);
                }
                break;
        }
        switchTab(position);
    }

    /**
     * The selected icon is sized to 45 dp and the four others to 30 dp.
     */
    private void setIconSizes(ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5) {
        setIconSize(iv1, 45);
        setIconSize(iv2, 30);
        setIconSize(iv3, 30);
        setIconSize(iv4, 30);
        setIconSize(iv5, 30);
    }

    /**
     * Bold marks the selected label. Colours are applied only once a theme is set, and
     * Color.parseColor throws IllegalArgumentException if the theme's colour string is not a valid
     * colour.
     */
    private void setNavTextStyles(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (theme != null) {
            tv1.setTextColor(Color.parseColor(theme.getTheme_nav_checked_color()));
            tv2.setTextColor(Color.parseColor(theme.getTheme_nav_default_color()));
            tv3.setTextColor(Color.parseColor(theme.getTheme_nav_default_color()));
            tv4.setTextColor(Color.parseColor(theme.getTheme_nav_default_color()));
            tv5.setTextColor(Color.parseColor(theme.getTheme_nav_default_color()));
        }
    }

    /**
     * Only the first icon gets the selected state, which the icon's drawable can react to in the
     * default bar.
     */
    private void selectIcons(ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5) {
        iv1.setSelected(true);
        iv2.setSelected(false);
        iv3.setSelected(false);
        iv4.setSelected(false);
        iv5.setSelected(false);
    }

    /**
     * The selected label gets colorPrimary0 and the other four get colorGrey.
     */
    private void setTextColors(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        tv1.setTextColor(getColor(R.color.colorPrimary0));
        tv2.setTextColor(getColor(R.color.colorGrey));
        tv3.setTextColor(getColor(R.color.colorGrey));
        tv4.setTextColor(getColor(R.color.colorGrey));
        tv5.setTextColor(getColor(R.color.colorGrey));
    }

    /**
     * Converts the dp size to pixels and applies it to both width and height. The cast assumes the
     * icon's parent is a ConstraintLayout.
     */
    private void setIconSize(ImageView img, int sizeDp) {
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        imgParams.height = DensityUtils.dp2px(this, sizeDp);
        imgParams.width = DensityUtils.dp2px(this, sizeDp);
        img.setLayoutParams(imgParams);
    }

    /**
     * The second value becomes the left margin and the third becomes the bottom margin; the top
     * and right margins are set to 0.
     */
    private void setTextMargins(TextView tv, int leftDp, int topDp) {
        ConstraintLayout.LayoutParams TextParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
        TextParams.setMargins(DensityUtils.dp2px(this, leftDp), 0, 0, DensityUtils.dp2px(this, topDp));
    }

    /**
     * Hides the previous fragment by its tag, then finds the target by its simple class name. An
     * existing fragment is reused; otherwise a new one is created and added under that name. Any
     * exception is printed and swallowed, which leaves activeFragmentTag unchanged.
     */
    public void switchTab(int position) {
        Fragment fragment = null;
        try {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String tag = null;

            // 先隐藏当前 Fragment

            if (activeFragmentTag != null) {
                fragment = fragmentManager.findFragmentByTag(activeFragmentTag);
                if (fragment != null) {
                    transaction.hide(fragment);
                    // The outgoing fragment is told it is no longer visible, mirroring the
                    // setUserVisibleHint(true) given to the incoming one.
                    fragment.setUserVisibleHint(false);
                }
            }
            switch (position) {

                case 0:
                    prefsEditor.putString("flag", "");
                    prefsEditor.commit();
                    tag = HomeFragment.class.getSimpleName();
                    fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        currentFragment = fragment;
                        // A home fragment found by tag is kept only if the typed field is still
                        // empty.
                        if (homeFragment == null) {
                            homeFragment = (HomeFragment) fragment;
                        }
                    } else {
                        currentFragment = homeFragment = new HomeFragment(); // 创建新的 Fragment
                    }
                    setupStatusBar(false);

                    break;

                case 1:
                    prefsEditor.putString("flag", "union");
                    prefsEditor.commit();
                    tag = CollegeFragment.class.getSimpleName();
                    fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        currentFragment = fragment;
                    } else {
                        currentFragment = new CollegeFragment(); // 创建新的 Fragment
                    }
                    setupStatusBar(true);

                    break;

                case 2:
                    prefsEditor.putString("flag", "");
                    prefsEditor.commit();
                    tag = NoteMessageFragment.class.getSimpleName();
                    fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        currentFragment = fragment;
                    } else {
                        // Only newly created message fragments are stored in the field. A fragment
                        // found again by tag is not stored.
                        noteMessageFragment = new NoteMessageFragment();
                        currentFragment = noteMessageFragment; // 创建新的 Fragment
                    }
                    setupStatusBar(true);
                    break;

                case 3:
                    prefsEditor.putString("flag", "");
                    prefsEditor.commit();
                    tag = ShoppingCartFragment.class.getSimpleName();
                    fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        currentFragment = fragment;
                    } else {
                        currentFragment = cartFragment = new ShoppingCartFragment(); // 创建新的 Fragment
                    }
                    setupStatusBar(true);
                    break;

                case 4:

                    prefsEditor.putString("flag", "");
                    prefsEditor.commit();
                    tag = HeartFragment.class.getSimpleName();
                    fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        currentFragment = fragment;
                    } else {
                        currentFragment = new HeartFragment(); // 创建新的 Fragment
                    }
                    setupStatusBar(false);

                    break;

                default:
                    break;
            }
// 显示或添加新的 Fragment
            if (currentFragment != null) {
                // isAdded decides between showing the fragment and adding it. The tag given to add
                // is the one the next findFragmentByTag and activeFragmentTag rely on.
                if (currentFragment.isAdded()) {
                    transaction.show(currentFragment);
                } else {
                    transaction.add(R.id.content_frame, currentFragment, tag);
                }
            }
            currentFragment.setUserVisibleHint(true);
            // commitAllowingStateLoss lets a switch run even after the activity state has been
            // saved, for example from onNewIntent, without throwing.
            transaction.commitAllowingStateLoss();
            // Recorded only after the commit, so the next switch hides this fragment.
            activeFragmentTag = tag;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getActiveFragmentTag() {
        return activeFragmentTag;
    }


    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long lastBackPressTime;

    /**
     * Filled by parseClipboard. clearClipboard does nothing until it has been set.
     */
    private ClipboardManager clipboard;

    /**
     * Returns early when there is no clip, no description, no plain-text MIME type, a null clip,
     * or an empty first item. Three code formats are then tried in order, and each recognised
     * format clears the clipboard so the same code is not handled on the next resume.
     */
    private void parseClipboard(Context context) {
        clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            return;
        }
        if (clipboard.getPrimaryClipDescription() == null) {
            return;
        }
        if (!clipboard.getPrimaryClipDescription().hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        ClipData cdText = clipboard.getPrimaryClip();
        if (cdText == null) {
            return;
        }
        // Only the first item of the clip is read.
        ClipData.Item item = cdText.getItemAt(0);
        if (item.getText() == null || item.getText().toString().equals("")) {
            return;
        }
        String content = item.getText().toString();
        // Example: content of the form prefix + "xx$A1$yy". The first '$' is found at startIndex
        // and the next at endIndex, and substring(startIndex, endIndex + 1) gives "$A1$" with both
        // dollar signs kept. If there is only one '$', endIndex is -1 and the method returns
        // without clearing.
        if (content.startsWith("蚁商") && content.contains("$")) {
            int startIndex = content.indexOf("$");
            int endIndex = content.indexOf("$", startIndex + 1);
            if (startIndex == -1 || endIndex == -1
                    || endIndex + 1 > content.length()) {
                return;
            }
            String ptNo = content.substring(startIndex, endIndex + 1);
            binding.getPresenter().showPtDetail(ptNo);
            clearClipboard();
        } else if (isTypeZMessage(content)) {
            // startIndex is moved past the first '¥', and the search for the closing mark starts
            // one character later. A missing first mark gives -1+1 = 0, which returns. Example:
            // "a¥12z34¥b" gives substring(2, 7) = "12z34", which splits into goodsId "12" and pid
            // "34" and is sent with type "4" and the full text.
            int startIndex = content.indexOf("¥");
            startIndex++;
            int endIndex = content.indexOf("¥", startIndex + 1);
            if (startIndex == 0 || endIndex - 1 == -1
                    || endIndex > content.length()) {
                return;
            }
            String captainInfo = content.substring(startIndex, endIndex);
            String[] split = captainInfo.split("z");
            // When the 'z' lies outside the first pair of marks, as in "¥12¥z¥", the split yields
            // one part. Nothing is shown, but the clipboard is still cleared.
            if (split.length > 1) {
                String goodsId = split[0];
                String pid = split[1];
                binding.getPresenter().showCaptainInformation("4", goodsId, pid, content);
            }
            clearClipboard();
        } else if (isTypeSMessage(content)) {
            int startIndex = content.indexOf("¥");
            startIndex++;
            int endIndex = content.indexOf("¥", startIndex + 1);
            if (startIndex == 0 || endIndex - 1 == -1
                    || endIndex > content.length()) {
                return;
            }
            String captainInfo = content.substring(startIndex, endIndex);
            String[] split = captainInfo.split("s");
            if (split.length > 1) {
                String goodsId = split[0];
                String pid = split[1];
                binding.getPresenter().showGoodsDetail(pid, goodsId);
            }
            clearClipboard();
        }
    }

    /**
     * Pattern.matches must match the whole text, and '.' does not match line breaks, so text
     * spanning several lines never matches.
     */
    private boolean isTypeSMessage(String clipboardText) {
        String regex = ".*¥.*s.*¥.*";
        return Pattern.matches(regex, clipboardText);
    }

    private boolean isTypeZMessage(String clipboardText) {
        String regex = ".*¥.*z.*¥.*";
        return Pattern.matches(regex, clipboardText);
    }

    /**
     * Any exception from these clipboard calls is printed and ignored.
     */
    private void clearClipboard() {
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
                clipboard.setPrimaryClip(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * State for the group-buy popup. showPintuanPopup reads ptDetail without a null check, so
     * setPtDetail must run first. Both fields are reset whichever popup button is used.
     */
    private PtDetailInfo ptDetail = null;
    private String ptId = "";

    public void setPtDetail(PtDetailInfo ptDetail) {
        this.ptDetail = ptDetail;
    }

    public void setPtId(String ptId) {
        this.ptId = ptId;
    }

    /**
     * Inflates the group-buy dialog, fills it from ptDetail's order info and shows it centred with
     * the window dimmed to 30%. The goods image gets rounded corners of 10 dp, the avatar a circle
     * crop, and the title the nickname followed by grey invitation text via HTML.
     */
    public void showPintuanPopup() {
        View window = getLayoutInflater().inflate(R.layout.dialog_pintuan, null, false);
        ImageView ivGoods = window.findViewById(R.id.iv_goods_url);
        ImageView ivHeadImg = window.findViewById(R.id.iv_head_url);
        TextView tvTitle = window.findViewById(R.id.tv_pt_name);
        TextView tvContent = window.findViewById(R.id.tv_content);
        TextView tvPrice = window.findViewById(R.id.tv_pt_price);
        TextView tvNow = window.findViewById(R.id.close);
        ImageView ivClose = window.findViewById(R.id.iv_close);
        tvPrice.setText(getString(R.string.text_price_holder,
                ptDetail.getOrderInfo().getMin_price()));

        // Full width, height wrapped to the content.
        PopupWindow popupWindow = new PopupWindow(window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(activity, DensityUtils.dp2px(activity, 10.0f));
        roundedCornersTransform.setCorners(true, true, false, false);
        Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                + ptDetail.getOrderInfo().getThumbnail()).apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                .into(ivGoods);
        Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                + ptDetail.getOrderInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHeadImg);
        TextHelper.setHtmlText(tvTitle, "<font color=\"#FF111111\">" + ptDetail.getOrderInfo().getNickname() + "</font><font color=\"#FF999999\">邀请您参加拼团</font>");
        tvContent.setText(ptDetail.getOrderInfo().getGoods_name());

        tvNow.setOnClickListener(v -> {
            openPintuanDetail(popupWindow, v);
        });
        ivClose.setOnClickListener(v -> {
            closePintuanPopup(popupWindow, v);
        });

        // 设置消失监听器
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
        // 设置透明度
        setWindowAlpha(0.3f);
        // A background is set together with focusable, so the popup takes key events such as back.
        // Touches outside the popup do not dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);
    }

    /**
     * Dismisses the popup first, then opens the detail screen with an empty orderSn, the stored
     * ptId and flag "main", and finally clears the stored state.
     */
    private void openPintuanDetail(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        Intent intent = new Intent(activity, PintuanDetailActivity.class);
        intent.putExtra("orderSn", "");
        intent.putExtra("ptId", ptId);
        intent.putExtra("flag", "main");
        startActivity(intent);
        ptDetail = null;
        ptId = "";
    }

    private void closePintuanPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        ptDetail = null;
        ptId = "";
    }

    /**
     * Changing alpha on the window attributes dims the whole activity window, not only the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    /**
     * Created while the activity is constructed on the main thread, so posted work runs on the
     * main thread.
     */
    Handler handler = new Handler();

    /**
     * An inner class so it can use runOnUiThread and the activity's resources. Only contact
     * deletion is acted on; the other callbacks are empty.
     */
    public class ContactListener implements EMContactListener {

        @Override
        public void onContactAdded(String username) {
        }

        @Override
        public void onContactDeleted(final String username) {
            // Posted to the UI thread because handling it shows a toast and finishes an activity.
            runOnUiThread(() -> showContactDeletedNotice(username));
        }

        @Override
        public void onContactInvited(String username, String reason) {
        }

        @Override
        public void onFriendRequestAccepted(String username) {
        }

        @Override
        public void onFriendRequestDeclined(String username) {
        }

        /**
         * 展示联系人被删除通知
         */
        private void showContactDeletedNotice(String username) {
            // The open chat is closed only when its chatId equals the deleted username. Before
            // closing, a toast of the chat name plus the contact_deleted string is shown.
            if (null != ChatActivity.current) {
                if (!TextUtils.isEmpty(ChatActivity.current.chatId) && username.equals(ChatActivity.current.chatId)) {
                    final String notice = getResources().getString(R.string.contact_deleted);
                    AppDialogs.showToast(activity, ChatActivity.current.getChatName() + notice);
                    ChatActivity.current.finish();
                }
            }

        }
    }

    /**
     * Leaving a group on another device finishes whatever chat is currently open, whichever group
     * the target names. Other events are ignored.
     */
    public static class MultiDeviceListener implements EMMultiDeviceListener {

        @Override
        public void onContactEvent(int event, String target, String ext) {
        }

        @Override
        public void onGroupEvent(int event, String target, final List<String> usernames) {
            switch (event) {
                case EMMultiDeviceListener.GROUP_LEAVE:          //User left group
                    if (ChatActivity.current != null) {
                        ChatActivity.current.finish();
                    }
                    break;
            }
        }
    }

    /**
     * Each received message triggers the notifier's vibration and tone, then the list is refreshed
     * once per batch. Command and recalled messages only refresh. Read, delivered and changed
     * events are ignored.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                ChatHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            postRefreshMessages();

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            postRefreshMessages();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            postRefreshMessages();
        }
    };

    /**
     * Moves the refresh onto the UI thread, because callers such as the chat SDK callbacks may run
     * elsewhere.
     */
    private void postRefreshMessages() {
        runOnUiThread(() -> refreshMessageList());
    }

    /**
     * Updates the badge and, only while tab 2 is active, refreshes the fragment tagged with
     * MessageFragment's simple name. It uses fragmentManager, which the first switchTab in init
     * assigns.
     */
    private void refreshMessageList() {
        refreshUnreadBadge();
        if (tabIndex == 2) {
            messageTag = MessageFragment.class.getSimpleName();
            Fragment fragment = fragmentManager.findFragmentByTag(messageTag);
            if (fragment != null) {
                currentFragment = fragment;
                ((MessageFragment) fragment).refresh();
            }
        }
    }

    /**
     * The chat SDK's unread total across all conversations.
     */
    public int getUnreadMessageCount() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    /**
     * Builds a fresh presenter on every call; init calls it once.
     */
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Written only by applyTheme. selectTab and refreshUnreadBadge read it to decide which bar's
     * views to touch.
     */
    private boolean themed;
    private BannerAndMsg.Theme theme;
    public boolean isThemed() {
        return themed;
    }

    /**
     * Themed mode shows the theme bar, hides the default bar and its divider, loads five icons and
     * a background from theme paths appended to the image host, and then calls selectTab(0). That
     * call restyles the bar and also jumps back to home. Unthemed mode only restores the default
     * bar and keeps the current tab. In both modes the home fragment is told the mode.
     */
    public void applyTheme(boolean bThemed, BannerAndMsg.Theme theme) {
        themed = bThemed;
        this.theme = theme;
        if (bThemed) {
            binding.themeNavLayout.setVisibility(View.VISIBLE);
            binding.defaultNavLine.setVisibility(View.GONE);
            binding.defaultNavLayout.setVisibility(View.GONE);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                            + theme.getTheme_nav1())
                    .into(binding.ivThemeHome);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                            + theme.getTheme_nav2())
                    .into(binding.ivThemeCollege);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                            + theme.getTheme_nav3())
                    .into(binding.ivThemeMessage);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                            + theme.getTheme_nav4())
                    .into(binding.ivThemeCart);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                            + theme.getTheme_nav5())
                    .into(binding.ivThemeMine);
            // A CustomTarget is used because the image becomes the layout's background rather than
            // an ImageView's content. onLoadCleared leaves the last background in place.
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")
                    + theme.getTheme_nav_bg())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.themeNavLayout.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            selectTab(0);
        } else {
            binding.themeNavLayout.setVisibility(View.GONE);
            binding.defaultNavLine.setVisibility(View.VISIBLE);
            binding.defaultNavLayout.setVisibility(View.VISIBLE);
        }
        if (homeFragment != null) {
            homeFragment.setPresenterVisible(bThemed);
        }
    }

    /**
     * Plain holder for the last home data. It is set and returned as is.
     */
    private BannerAndMsg bannerAndMsg;

    /** The home data the home tab last loaded, for a home list opened after it. */
    public BannerAndMsg getBannerAndMsg() {
        return bannerAndMsg;
    }

    public void setBannerAndMsg(BannerAndMsg bannerAndMsg) {
        this.bannerAndMsg = bannerAndMsg;
    }

    /** The theme of the home data, as applyTheme last set it. */
    public BannerAndMsg.Theme getThemeInfo() {
        return theme;
    }

    /** Shows the theme of the home data again (a home list that comes into view). */
    public void refreshTheme() {
        // Re-applies the stored mode and theme. When themed, this reloads the images and switches
        // back to the home tab.
        applyTheme(themed, theme);
    }

    /** Loads the home data again (the home head's countdown has ended). */
    public void refreshData() {
        // Does nothing until the home fragment exists.
        if (homeFragment != null) {
            homeFragment.refreshData();
        }
    }

    public void onUnreadStateChanged() {

    }

    /**
     * The badge shows the chat SDK count plus the user's own unread count, but only when the SDK
     * count is above 0. Example: SDK 3 and user 2 show "5"; SDK 0 and user 5 hide the badge.
     * INVISIBLE keeps the badge's space in the layout.
     */
    public void refreshUnreadBadge() {
        int unReadMsgCount = getUnreadMessageCount();
        if (unReadMsgCount > 0) {
            if (themed) {
                binding.tvThemeMessageCount.setText(String.valueOf(unReadMsgCount + user.getUnReadCount()));
                binding.tvThemeMessageCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessageCount.setText(String.valueOf(unReadMsgCount + user.getUnReadCount()));
                binding.tvMessageCount.setVisibility(View.VISIBLE);
            }
        } else {
            if (themed) {
                binding.tvThemeMessageCount.setVisibility(View.INVISIBLE);
            } else {
                binding.tvMessageCount.setVisibility(View.INVISIBLE);
            }
        }
        if (noteMessageFragment != null) {
            noteMessageFragment.refreshMessages();
        }
    }

    /**
     * The listener and receiver references are held so onDestroy can unregister exactly these
     * instances.
     */
    private ConversationDeleter helper;
    private ContactListener contactListener;
    private MultiDeviceListener multiDeviceListener;
    private BroadcastReceiver broadcastReceiver;

    /**
     * refresh ui
     */
    public void reloadConversations() {
        // refresh cart count
        binding.getPresenter().refreshCartCount();
    }

    /**
     * 动态注册监听联系人及群组变化的广播事件
     */
    private void registerBroadcastReceivers() {
        // LocalBroadcastManager delivers only broadcasts sent within this app process. Both
        // contact and group change actions go to the same receiver.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");

        // The receiver is assigned to the field inside the call, so onDestroy can unregister it.
        // onReceive repeats refreshMessageList's badge and message-tab refresh and also calls
        // onUnreadStateChanged.
        broadcastManager.registerReceiver(broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context broadcastContext, Intent intent) {
                refreshUnreadBadge();
                onUnreadStateChanged();
                if (tabIndex == 2) {
                    messageTag = MessageFragment.class.getSimpleName();
                    Fragment fragment = fragmentManager.findFragmentByTag(messageTag);
                    if (fragment != null) {
                        currentFragment = fragment;
                        ((MessageFragment) currentFragment).refresh();
                    }
                }
            }
        }, intentFilter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new flag is read from the argument only. Without setIntent, getIntent still returns
        // the original intent.
        entryFlag = intent.getStringExtra("flag");
        prefsEditor=prefs.edit();
        prefsEditor.putString("flag", "");
        prefsEditor.commit();
        // "cart" opens tab 3, "message" tab 2 and "center" tab 4. "home" and any other value,
        // including null, open home.
        if ("cart".equals(entryFlag)) {
            selectTab(3);
        } else if ("message".equals(entryFlag)) {
            selectTab(2);
        } else if ("home".equals(entryFlag)) {
            selectTab(0);
        } else if ("center".equals(entryFlag)) {
            selectTab(4);
        } else {
            selectTab(0);
        }

    }

    @Override
    protected void onDestroy() {
        // Each unregistration is guarded, so destruction before init finished does not pass null
        // to the SDK.
        if (contactListener != null) {
            EMClient.getInstance().contactManager().removeContactListener(contactListener);
        }
        if (multiDeviceListener != null) {
            EMClient.getInstance().removeMultiDeviceListener(multiDeviceListener);
        }
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Uses the base class's activity field as the context for the clipboard service.
     */
    private void checkClipboard() {
        // 获取剪贴板管理器
        parseClipboard(activity);
    }

    /**
     * Forwards to the cart fragment's deleteCartItems, and does nothing before the cart tab
     * exists.
     */
    public void appendCartText(StringBuilder stringBuilder, String totalPrice) {
        if (cartFragment != null) {
            cartFragment.deleteCartItems(stringBuilder, totalPrice);
        }
    }
    /**
     * Forwards the section, order number and index to the cart fragment unchanged. It is a no-op
     * before the cart tab exists.
     */
    public void updateCartSection(ShoppingCartSection section, String orderSn, int index) {
        if (cartFragment != null) {
            cartFragment.changeCartItem(section, orderSn, index);
        }
    }

    /**
     * Forwards to the cart fragment's deleteInvalidItems, and does nothing before the cart tab
     * exists.
     */
    public void appendCart(StringBuilder stringBuilder) {
        if (cartFragment != null) {
            cartFragment.deleteInvalidItems(stringBuilder);
        }
    }

}
