/*
 * Runs a sign-up form in which each entry of people is one registrant row shown through
 * InformationAdapter. On start it looks up the signed-in user by phone. Depending on the reply
 * status, it adds a first row that is either prefilled from the user or blank, and sets
 * hasLoadedPerson, which gates submission. Per-row lookups in queryUserInformation fill a
 * registrant's level, name and ticket price or an inviter's name, and can chain a follow-up
 * action. Text edits come back through the adapter's input listener and re-run isAllComplete to
 * enable submit. A manage mode, offered only to roles other than "6", lets rows be checked and
 * deleted. Submitting hands the list and total to JoinAntHDConfirmActivity, whose result code
 * decides whether this screen returns the names or just closes.
 */
package com.wang.taking.activity;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnItemClickListener;
import com.wang.taking.baseInterface.OnTextInputListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.ConfirmDialog;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.adapter.InformationAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ActiveChoiceInfo;
import com.wang.taking.entity.JoinHDPeople;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SignUpBean;

import image.RoundedCornersTransform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinAntHDActivity extends BaseActivity {
    /**
     * Display names indexed by a numeric role or merchant level string, e.g. level "2" reads
     * levelNames[2]. The string must parse to an index inside the array.
     */
    String[] levelNames;
    /**
     * Self reference used by the anonymous callbacks and for Glide and toasts.
     */
    private JoinAntHDActivity activity;
    private AlertDialog loadingDialog;
    private String activityId;
    /**
     * Intent extra copied into every new row; only the value "1" makes updateTotalPrice sum ticket
     * prices.
     */
    private String isPay;
    /**
     * Formatted sum written by updateTotalPrice and sent as is to the confirm screen; it stays
     * null unless isPay is "1".
     */
    private String totalPrice;
    private String freeLevelRule;
    /**
     * Entries of freeLevelRule split on commas; it stays null when the rule is empty or missing,
     * and is still passed to the adapter and to userIsPay.
     */
    private String[] freeLevelArray;
    /**
     * Set only in queryUserByPhone's reply; while it is false, isAllComplete returns false, so
     * submit stays disabled.
     */
    private boolean hasLoadedPerson;
    /**
     * Backing rows handed to the adapter; every change here is followed by a notify call or
     * setPeopleList.
     */
    List<JoinHDPeople> people = new ArrayList<>();
    /**
     * Checked rows collected by onDeleteClick just before deleting, and read by
     * DeleteConfirmListener when the user confirms.
     */
    List<JoinHDPeople> selectedPeople = new ArrayList<>();
    RecyclerView recyclerView;
    TextView actionButton;
    InformationAdapter adapter;
    ImageView coverImage;
    TextView totalPriceText;
    ConstraintLayout manageLayout;
    ImageView selectAllIcon;
    LinearLayout selectAllLayout;
    /**
     * onManageClick treats GONE visibility of this layout as manage mode being off.
     */
    ConstraintLayout bottomOperateLayout;
    TextView finishButton;
    /**
     * The initial empty list is replaced by the intent extra, which is null when the extra is
     * missing; options are matched by id against a row's attrId to pick a ticket price.
     */
    private List<ActiveChoiceInfo> choiceList = new ArrayList<>();
    /**
     * Mirrors the select-all icon: onSelectAllClick toggles it, entering manage mode clears it,
     * and each row toggle recomputes it.
     */
    private boolean allSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._activity_fill_information_ant);

        recyclerView = findViewById(R.id.rv);
        actionButton = findViewById(R.id.join);
        coverImage = findViewById(R.id.hd_image);
        totalPriceText = findViewById(R.id.total_price);
        manageLayout = findViewById(R.id.manage_layout);
        selectAllIcon = findViewById(R.id.select_all_iv);
        bottomOperateLayout = findViewById(R.id.bottom_operate_layout);
        finishButton = findViewById(R.id.finish);

        selectAllLayout = findViewById(R.id.select_all_layout);

        // Must be loaded before queryUserByPhone, because its reply reaches addPerson(1), which
        // indexes this array.
        levelNames = getResources().getStringArray(R.array.levels);
        // initViews creates the adapter that setBackClickListener then attaches listeners to, so
        // these two calls must stay in this order.
        initViews();
        setBackClickListener();
        // Looks up the signed-in user as registrant type "1"; the first row appears only when this
        // reply arrives.
        queryUserByPhone(user.getPhone(), "1");
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("填写报名信息");
        // Stays disabled until queryUserByPhone has set hasLoadedPerson and every row passes
        // isAllComplete.
        setViewEnabled(actionButton, false);
        // The styled title text is set only for roles other than "6", the same role check that
        // gates onManageClick.
        if (!user.getRole().equals("6")) {
            showStyledMessage("管理", 16, R.color.theme_color);
        }
        activity = this;
        loadingDialog = getLoadingDialog();
        activityId = getIntent().getStringExtra("id");
        isPay = getIntent().getStringExtra("isPay");
        // Unchecked cast from the intent; addPerson checks for null before touching the options.
        choiceList = (List<ActiveChoiceInfo>) getIntent().getSerializableExtra("choiceList");
        freeLevelRule = getIntent().getStringExtra("free_level_rule");
        // A rule such as "3,5" becomes two entries; an empty rule leaves freeLevelArray null.
        if (!TextUtils.isEmpty(freeLevelRule)) {
            freeLevelArray = freeLevelRule.split(",");
        }
        //添加布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //添加适配器
        adapter = new InformationAdapter(this, people);
        recyclerView.setAdapter(adapter);
        adapter.setChoiceList(choiceList);
        adapter.setPayInfo(freeLevelArray);

        // Corner radius of 17 dp converted to pixels and applied to all four corners of the cover
        // image.
        RoundedCornersTransform transform = new RoundedCornersTransform(activity, DensityUtils.dp2px(activity,
                17));
        transform.setCorners(true, true, true, true);
        Glide.with(activity)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + getIntent().getStringExtra("pic_url"))
                .placeholder(R.drawable.icon_big_default)
                .apply(RequestOptions.bitmapTransform(transform))
                .into(coverImage);
    }

    /**
     * Appends one row and refreshes the list. Type 0 builds a blank row; any other type prefills
     * phone, name, id and role from the signed-in user. Both kinds carry isPay and the same fixed
     * defaults.
     */
    private void addPerson(int type) {
        // Resets every option's choice flag before the new row is added; a null or empty option
        // list is skipped.
        if (choiceList != null && choiceList.size() > 0) {
            for (ActiveChoiceInfo ch : choiceList) {
                ch.setChoice(false);
            }
        }
        JoinHDPeople p;
        if (type == 0) {
            p = new JoinHDPeople("", "", "", "", "男",
                    "", "",
                    "", true, "0", "", "", isPay);
        } else {
            p = new JoinHDPeople(user.getPhone(), user.getName(), user.getId(),
                    user.getRole(), "男", "", "",
                    "", true,
                    "0", levelNames[Integer.parseInt(user.getRole())], "", isPay);
        }
        people.add(p);
        // A full refresh, since the row is appended at the end of the list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Stays false until the first lookup has set hasLoadedPerson, and for an empty list. Otherwise
     * it is true only when isComplete() holds for every row.
     */
    final boolean isAllComplete() {
        if (!hasLoadedPerson || people.size() <= 0) {
            return false;
        }
        // The flag is folded left to right, and once false it stays false; the loop does not stop
        // early, so isComplete runs on every row. Example: complete, incomplete, complete gives
        // true, false, false.
        boolean allComplete = people.get(0).isComplete();
        if (people.size() > 1) {
            for (int i = 1; i < people.size(); i++) {
                JoinHDPeople p = people.get(i);
                if (allComplete && p.isComplete()) {
                    allComplete = true;
                } else {
                    allComplete = false;
                }
            }
        }
        return allComplete;
    }

    /**
     * Applies the same fold as isAllComplete, over isSelected. An empty list counts as not all
     * selected, and there is no hasLoadedPerson check.
     */
    private boolean isAllSelected() {
        if (people.size() <= 0) {
            return false;
        }
        boolean allSelected = people.get(0).isSelected();
        if (people.size() > 1) {
            for (int i = 1; i < people.size(); i++) {
                JoinHDPeople p = people.get(i);
                if (allSelected && p.isSelected()) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
            }
        }
        return allSelected;
    }

    /**
     * Flips allSelected and pushes the new state onto every row and the icon, whatever the rows
     * held before. Example: with the flag false and two of three rows checked, one click checks
     * all three; the next click clears all three.
     */
    private void onSelectAllClick(android.view.View view) {
        allSelected = !allSelected;
        if (allSelected) {
            Glide.with(this).load(R.drawable.icon_register_selected)
                    .into(selectAllIcon);
            for (JoinHDPeople joinHDPeople : people) {
                joinHDPeople.setSelected(true);
            }
        } else {
            Glide.with(this).load(R.drawable.icon_register_unselect)
                    .into(selectAllIcon);
            for (JoinHDPeople joinHDPeople : people) {
                joinHDPeople.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * If the adapter reports the invite field focused, submit is put off. The adapter stores
     * pending action 4, the same code queryUserInformation treats as a renewed submit click, and
     * focus moves to titleText so the invite field loses focus. Otherwise the confirm screen
     * opens.
     */
    private void onSubmitClick(android.view.View view) {
        if (adapter.isInviteFocused()) {
            adapter.setPendingAction(4);
            titleText.setFocusable(true);
            titleText.setFocusableInTouchMode(true);
            titleText.requestFocus();
            titleText.requestFocusFromTouch();
        } else {
            Bundle bundle = new Bundle();
            // The list travels as Serializable, so each JoinHDPeople must serialize; request code
            // 11 is matched in onActivityResult.
            bundle.putSerializable("list", (Serializable) people);
            bundle.putString("id", activityId);
            bundle.putString("isPay", isPay);
            bundle.putString("totalPrice", totalPrice);
            Intent intent = new Intent(this, JoinAntHDConfirmActivity.class).putExtras(bundle);
            startActivityForResult(intent, 11);
        }
    }

    /**
     * Rebuilds selectedPeople from the checked rows. With nothing checked it shows a toast. If
     * every checked row has an empty name, those rows are removed without asking. Otherwise a
     * confirmation dialog lists the non-empty names, and DeleteConfirmListener carries out the
     * removal.
     */
    private void onDeleteClick(android.view.View view) {
        StringBuffer names = new StringBuffer();
        selectedPeople.clear();
        for (JoinHDPeople p : people) {
            if (p.isSelected()) {
                selectedPeople.add(p);
            }
        }
        if (selectedPeople.size() > 0) {
            for (int j = 0; j < selectedPeople.size(); j++) {
                // Blank names are skipped and the rest are joined with 、; e.g. checked names A,
                // empty, B build "A、B" before the fixed suffix is appended.
                if (!selectedPeople.get(j).getName().equals("")) {
                    if (names.length() == 0) {
                        names.append(selectedPeople.get(j).getName());
                    } else {
                        names.append("、" + selectedPeople.get(j).getName());
                    }
                }
            }
            if (names.toString().length() == 0) {
                // Only nameless rows are checked, so they are removed straight away and the submit
                // button is rechecked.
                people.removeAll(selectedPeople);
                adapter.setPeopleList(people);
                setViewEnabled(actionButton, isAllComplete());
            } else {
                names.append("的报名信息");
                new ConfirmDialog.Builder(activity).setMessage(names.toString())
                        .setNegativeButton(new CancelListener(this))
                        .setPositiveButton(new DeleteConfirmListener(this))
                        .show();
            }
        } else {
            AppDialogs.showToast(activity, "请选择要删除的报名信息");
        }
    }

    /**
     * Toggles manage mode, keyed on whether bottomOperateLayout is GONE; role "6" users never
     * enter it. Entering hides submit, shows the finish and select controls, switches the adapter
     * to select mode, and clears every row's check and the select-all state. Leaving restores
     * submit but leaves the rows' selected flags as they are.
     */
    private void onManageClick(android.view.View view) {
        if (!user.getRole().equals("6")) {
            if (bottomOperateLayout.getVisibility() == View.GONE) {
                showMessage("完成");
                bottomOperateLayout.setVisibility(View.VISIBLE);
                manageLayout.setVisibility(View.INVISIBLE);
                actionButton.setVisibility(View.INVISIBLE);
                finishButton.setVisibility(View.VISIBLE);
                adapter.setSelectMode(true);
                allSelected = false;
                Glide.with(this).load(R.drawable.icon_register_unselect)
                        .into(selectAllIcon);
                for (JoinHDPeople p : people) {
                    p.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                showMessage("管理");
                bottomOperateLayout.setVisibility(View.GONE);
                finishButton.setVisibility(View.GONE);
                manageLayout.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                adapter.setSelectMode(false);
            }
        }
    }

    /**
     * Joins every row name with 、 and drops the trailing separator, e.g. A and B build "A、B、" and
     * return "A、B". Result code 1002 sends this to the caller, then the screen closes.
     */
    private void returnSelectedNames() {
        Intent intent = new Intent();
        String names = "";
        for (JoinHDPeople person : people) {
            names = names + person.getName() + "、";
        }
        intent.putExtra("name", names.substring(0, names.length() - 1));
        setResult(1002, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 11 from the confirm screen are handled: result 12 passes the
        // names back to this screen's caller, 13 just closes, and any other result keeps the form
        // open.
        if (requestCode == 11 && resultCode == 12) {
            returnSelectedNames();
        } else if (requestCode == 11 && resultCode == 13) {
            finish();
        }
    }

    /**
     * Public hook called by DeleteConfirmListener after a confirmed deletion.
     */
    public void refreshActionButton() {
        setViewEnabled(actionButton, isAllComplete());
    }

    public void clickActionButton() {
        actionButton.performClick();
    }

    public void clickContentLayout() {
        // Also called by DeleteConfirmListener after a confirmed deletion.
        contentLayout.performClick();
    }

    public String getIsPay() {
        return isPay;
    }

    /**
     * Looks up phone for row pos, with a loading dialog shown until the reply. Type "1" fills the
     * registrant's level, name, number and ticket price. Any other type fills the inviter name,
     * and when the row is then complete it runs actionType: 1 closes editing and adds a blank row,
     * 2 closes editing and redraws the row, 3 moves editing to the adapter's selected row, and 4
     * clicks submit.
     */
    public void queryUserInformation(String phone, int pos, String type, int actionType) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getUserInformation(user.getId(), user.getToken(), phone, activityId, type)
                .enqueue(new Callback<ResponseEntity<SignUpBean>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<SignUpBean>> call, Throwable t) {
                        // The dialog is dismissed only while the activity is not finishing, since
                        // the reply can arrive after the screen has started closing.
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<SignUpBean>> call, Response<ResponseEntity<SignUpBean>> response) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A null body changes nothing: no row redraw and no price update.
                        if (response.body() != null) {
                            String status = response.body().getStatus();
                            // The focus target is reset to "0" on every reply, then set to "1" or
                            // "2" by the failure branches below.
                            adapter.setFocusTarget("0");
                            if (status.equals("200")) {
                                SignUpBean data = response.body().getData();
                                if (type.equals("1")) {
                                    people.get(pos).setLevel(data.getMerchant_level());
                                    // The merchant level from the reply is parsed as an index into
                                    // levelNames, so it must be numeric and in range.
                                    people.get(pos).setLevelStr(levelNames[Integer.parseInt(data.getMerchant_level())]);
                                    people.get(pos).setName(data.getAssoc_name());
                                    people.get(pos).setAntNumber(data.getUser_id());
                                    // A row for which userIsPay(freeLevelArray) holds costs "0".
                                    // Otherwise the price comes from the option whose id equals
                                    // the row's attrId, falling back to "0" when none matches; if
                                    // ids repeat, the last match wins.
                                    if (people.get(pos).userIsPay(freeLevelArray)) {
                                        people.get(pos).setTicketPrice("0");
                                    } else {
                                        ActiveChoiceInfo option = null;
                                        for (ActiveChoiceInfo ch : choiceList) {
                                            if (ch.getId().equals(people.get(pos).getAttrId())) {
                                                option = ch;
                                            }
                                        }
                                        if (option != null) {
                                            people.get(pos).setTicketPrice(option.getPrice());
                                        } else {
                                            people.get(pos).setTicketPrice("0");
                                        }
                                    }
                                } else {
                                    JoinHDPeople p = people.get(pos);
                                    p.setInviteName(data.getAssoc_name());
                                    // Follow-up actions run only when isComplete() holds for the row.
                                    // Otherwise checkInformation's message is shown, except for
                                    // actionType -1.
                                    if (p.isComplete()) {
                                        if (actionType == 1) {
                                            p.setEditing(false);
                                            addPerson(0);
                                        } else if (actionType == 2) {
                                            p.setEditing(false);
                                            adapter.notifyItemChanged(pos);
                                        } else if (actionType == 3) {
                                            p.setEditing(false);
                                            // Editing moves to the row the adapter reports as
                                            // selected, after the current row is closed.
                                            people.get(adapter.getSelectedPosition()).setEditing(true);
                                            adapter.notifyDataSetChanged();
                                        } else if (actionType == 4) {
                                            actionButton.performClick();
                                        }
                                    } else {
                                        if (actionType != -1) {
                                            String info = p.checkInformation();
                                            AppDialogs.showToast(activity, info);
                                        }
                                    }
                                }
                            } else {
                                // Any non-200 registrant reply clears level, name and number. Only
                                // status 600 also clears the phone, sets focus target "1" and
                                // dispatches the server message. The price is then recomputed from
                                // the cleared row by the same rule as the success branch.
                                if (type.equals("1")) {
                                    people.get(pos).setLevel("");
                                    people.get(pos).setLevelStr("");
                                    people.get(pos).setName("");
                                    people.get(pos).setAntNumber("");
                                    if (status.equals("600")) {
                                        adapter.setFocusTarget("1");
                                        people.get(pos).setPhone("");
                                        DateUtils.dispatchAction(activity, status, response.body().getInfo());
                                    }
                                    if (people.get(pos).userIsPay(freeLevelArray)) {
                                        people.get(pos).setTicketPrice("0");
                                    } else {
                                        ActiveChoiceInfo option = null;
                                        for (ActiveChoiceInfo ch : choiceList) {
                                            if (ch.getId().equals(people.get(pos).getAttrId())) {
                                                option = ch;
                                            }
                                        }
                                        if (option != null) {
                                            people.get(pos).setTicketPrice(option.getPrice());
                                        } else {
                                            people.get(pos).setTicketPrice("0");
                                        }
                                    }
                                } else {
                                    // A failed inviter lookup clears both inviter fields, moves
                                    // the focus target to "2" and passes the status and message to
                                    // DateUtils.dispatchAction.
                                    adapter.setFocusTarget("2");
                                    people.get(pos).setInvite_userId("");
                                    people.get(pos).setInviteName("");
                                    DateUtils.dispatchAction(activity, status, response.body().getInfo());
                                }
                            }
                            // The row is redrawn after every reply with a body, but the total is
                            // recomputed only for registrant lookups, the only branch here that
                            // changes ticket prices.
                            adapter.notifyItemChanged(pos);
                            if (type.equals("1")) {
                                updateTotalPrice();
                            }
                        }
                    }
                });
    }

    /**
     * type 1 为报名者信息 2为邀请者信息
     */
    public void queryUserByPhone(String phone, String type) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getUserInformation(user.getId(), user.getToken(), phone, activityId, type).enqueue(new Callback<ResponseEntity<SignUpBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<SignUpBean>> call, Throwable t) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<SignUpBean>> call, Response<ResponseEntity<SignUpBean>> response) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    // Status 200 adds a row prefilled from the user. Status 600 for role "6" shows
                    // the server message and still adds the prefilled row, but keeps
                    // hasLoadedPerson false so submit stays disabled. Any other status adds a
                    // blank row, and a null response or body adds none.
                    if (status.equals("200")) {
                        addPerson(1);
                        hasLoadedPerson = true;
                    } else if (status.equals("600") && user.getRole().equals("6")) {
                        DateUtils.dispatchAction(activity, status, response.body().getInfo());
                        setViewEnabled(actionButton, false);
                        hasLoadedPerson = false;
                        addPerson(1);
                    } else {
                        addPerson(0);
                        hasLoadedPerson = true;
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless isPay is "1". It sums each row's ticket price as a double and formats
     * the result, e.g. "0" + "99.5" + "99.5" gives 199.0 before PriceUtil.format. Every price must
     * parse as a number.
     */
    public void updateTotalPrice() {
        if (isPay.equals("1")) {
            double total = 0;
            for (JoinHDPeople p : people) {
                total += Double.parseDouble(p.getTicketPrice());
            }
            totalPrice = PriceUtil.format(total + "");
            totalPriceText.setText("¥" + totalPrice);
        }
    }

    /**
     * Wires the adapter's input, item-click and item-action callbacks plus four click targets on
     * top of the base behaviour; it needs the adapter built in initViews.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setInputListener(new OnTextInputListener() {
            @Override
            public void onTextInput(String text, int position, EditText editText) {
                // The edited text goes to the matching field of row position, and the bounds check
                // skips positions no longer in people.
                switch (editText.getId()) {
                    case R.id.name_edit:
                        if (position < people.size()) {
                            people.get(position).setName(text);
                        }
                        break;
                    case R.id.phone_edit:
                        if (position < people.size()) {
                            people.get(position).setPhone(text);
                        }
                        break;
                    case R.id.team_edit:
                        if (position < people.size()) {
                            people.get(position).setTeam(text);
                        }
                        break;
                    case R.id.invite_edit_view:
                        if (position < people.size()) {
                            people.get(position).setInvite_userId(text);
                        }
                        break;
                }
                // Runs after every edit, even from a field not listed above, so the submit button
                // tracks completeness as the user types.
                setViewEnabled(actionButton, isAllComplete());
            }
        });
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row makes it the only row in editing state.
                for (int i = 0; i < people.size(); i++) {
                    if (i == position) {
                        people.get(i).setEditing(true);
                    } else {
                        people.get(i).setEditing(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setItemActionListener(new ItemActionListener() {
            @Override
            public void onAction(View view, int position) {
                // Toggles one row's check, then recomputes allSelected and the icon, so checking
                // the last unchecked row turns select-all on.
                people.get(position).setSelected(!people.get(position).isSelected());
                adapter.notifyItemChanged(position);
                allSelected = isAllSelected();
                if (allSelected) {
                    Glide.with(activity).load(R.drawable.icon_register_selected).into(selectAllIcon);
                } else {
                    Glide.with(activity).load(R.drawable.icon_register_unselect).into(selectAllIcon);
                }
            }
        });
        // The back view toggles manage mode, and setting this listener replaces any click listener
        // set on that view earlier; join is the submit button and finish deletes the checked rows.
        findViewById(R.id.back).setOnClickListener(view -> onManageClick(view));
        findViewById(R.id.select_all_layout).setOnClickListener(view -> onSelectAllClick(view));
        findViewById(R.id.join).setOnClickListener(view -> onSubmitClick(view));
        findViewById(R.id.finish).setOnClickListener(view -> onDeleteClick(view));
    }
}
