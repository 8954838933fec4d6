/*
 * Shows a list of people in three row kinds: a read-only summary row, an editable form row, and
 * one trailing "add" row. Each JoinHDPeople in peopleList is shown as an edit row when isEditing()
 * is true and as a summary row otherwise. Edits flow out through the text watchers to
 * OnTextInputListener and to the hosting JoinAntHDActivity; the context is always cast to that
 * activity. The fields inviteFocused, pendingAction and selectedPosition are shared by all
 * holders. While an invite field has focus, add/close/open/action clicks are stored as
 * pendingAction codes 1–4 and carried out when that field loses focus. Listeners must be set
 * before the first layout, because holders capture them when they are created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;
import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnTextInputListener;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.dialog3.ActiveChoiceDialog;
import app.util.AppDialogs;
import app.util.PhoneValidator;
import app.util.PriceUtil;

import com.wang.taking.R;
import com.wang.taking.activity.JoinAntHDActivity;
import com.wang.taking.entity.ActiveChoiceInfo;
import com.wang.taking.entity.JoinHDPeople;

import java.util.List;

/**
 * Uses raw List types, so every element access casts to JoinHDPeople or ActiveChoiceInfo.
 */
public class InformationAdapter extends RecyclerView.Adapter {

    //item类型
    private static final int ADD = 0;
    private static final int NORMAL = 1;
    private static final int EDIT = 2;
    /**
     * When true, each person row and edit row shows a check container with a selected or
     * unselected icon, and the add row keeps that space but leaves it empty.
     */
    private boolean selectMode = false;
    //下一个要执行点击事件的命令
    private int pendingAction = -1;
    //待切换为编辑状态的条目的adapter位置
    private int selectedPosition = -1;
    private OnItemClickListener itemClickListener;
    private ItemActionListener itemActionListener;
    private Context context;
    /**
     * Holds JoinHDPeople objects. The adapter both reads and mutates them, including sex, attrId,
     * ticketPrice and the editing flag.
     */
    private List peopleList;
    /**
     * Mirrors whether an edit row's invite field has focus. Clicks that would change rows check it
     * and defer their action instead of acting at once.
     */
    private boolean inviteFocused = false;
    /**
     * ActiveChoiceInfo options. A person's attrId is matched against their ids to show the chosen
     * option and its price.
     */
    private List choiceList;
    private OnTextInputListener inputListener;
    /**
     * Reassigned to each newly created edit holder, so it refers to the most recent one, not to a
     * particular position.
     */
    private EditPersonViewHolder editHolder;
    /**
     * "1" focuses the phone field and "2" the invite field on the next edit-row bind. Any other
     * value, including the default empty string, focuses nothing.
     */
    private String focusTarget = "";
    /**
     * Passed unchanged to JoinHDPeople.userIsPay to decide whether an option's price is shown as
     * zero. It stays null until setPayInfo is called.
     */
    private String[] payInfo;

    /**
     * Only stores the context and list. Listeners, choices and pay info come from the setters and
     * must be set before rows are created or bound.
     */
    public InformationAdapter(Context context, List peopleList) {
        this.context = context;
        this.peopleList = peopleList;

    }

    /**
     * Clears every option's choice flag, then appends a JoinHDPeople built from empty strings,
     * "男", true, "0" and the activity's getIsPay() value.
     */
    private void addNewPerson() {
        if (choiceList != null && choiceList.size() > 0) {
            for (ActiveChoiceInfo choiceInfo : ( List<ActiveChoiceInfo> ) choiceList) {
                choiceInfo.setChoice(false);
            }
        }
        JoinHDPeople person = new JoinHDPeople(
                "",
                "",
                "",
                "",
                "男",
                "",
                "",
                "",
                true,
                "0",
                "",
                "",
                (( JoinAntHDActivity ) context).getIsPay()
        );
        // A full refresh is used because the add row moves down by one and earlier rows may have
        // changed their editing flag.
        peopleList.add(person);
        notifyDataSetChanged();
    }

    /*让输入框获取焦点*/
    private void focusView(View maleOption) {
        // Makes any view, even a plain layout or icon, focusable in touch mode before requesting
        // focus. Layouts are focused this way to pull focus away from the invite field so its
        // focus-loss handler runs.
        maleOption.setFocusable(true);
        maleOption.setFocusableInTouchMode(true);
        maleOption.requestFocus();
        maleOption.requestFocusFromTouch();
    }

    @Override public int getItemCount() {
        // One extra item for the trailing add row. Example: 3 people give 4 items, with people at
        // 0–2 and the add row at 3. A null list gives 0 items and no add row.
        return peopleList == null ? 0 : peopleList.size() + 1;
    }

    @Override public int getItemViewType(int position) {
        // The position just past the last person is the add row.
        if (position == peopleList.size()) {
            return ADD;
        }
        // The editing flag picks the layout. After changing it, the row must be notified so it is
        // re-created with the other holder type.
        if (( ( JoinHDPeople ) peopleList.get(position) ).isEditing()) {
            return EDIT;
        } else {
            return NORMAL;
        }
    }

    /**
     * Written by a summary row when it defers opening itself as pendingAction 3. Read when the
     * invite field later loses focus.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isInviteFocused() {
        return inviteFocused;
    }

    /**
     * Does not notify the list; the new options are used from the next bind.
     */
    public void setChoiceList(List choiceList) {
        this.choiceList = choiceList;
    }

    /**
     * Takes the same branches as getItemViewType, so the holder casts below match the layout each
     * position was created with.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < peopleList.size()) {
            if (!(( JoinHDPeople ) peopleList.get(position)).isEditing()) {
                PersonViewHolder vh = ( PersonViewHolder ) holder;
                vh.nameView.setText(((JoinHDPeople)peopleList.get(position)).getName());
                vh.phoneView.setText(((JoinHDPeople)peopleList.get(position)).getPhone());
                // In select mode the check icon image reflects the person's selected flag and is
                // loaded through Glide.
                if (selectMode) {
                    vh.checkContainer.setVisibility(View.VISIBLE);
                    if (((JoinHDPeople)peopleList.get(position)).isSelected()) {
                        Glide
                                .with(context)
                                .load(R.mipmap.ic_person_selected)
                                .into(vh.checkIcon);
                    } else {
                        Glide
                                .with(context)
                                .load(R.mipmap.ic_person_unselected)
                                .into(vh.checkIcon);
                    }
                } else {
                    ( ( PersonViewHolder ) holder ).checkContainer.setVisibility(View.GONE);
                }
            } else if ((( JoinHDPeople ) peopleList.get(position)).isEditing()) {
                EditPersonViewHolder vh = ( EditPersonViewHolder ) holder;
                // Binding any edit row clears this flag; it becomes true again only through the
                // invite field's focus listener.
                inviteFocused = false;
                if (selectMode) {
                    vh.checkLayout.setVisibility(View.VISIBLE);
                    if ((( JoinHDPeople ) peopleList.get(position)).isSelected()) {
                        Glide
                                .with(context)
                                .load(R.mipmap.ic_person_selected)
                                .into(vh.checkIcon);
                    } else {
                        Glide
                                .with(context)
                                .load(R.mipmap.ic_person_unselected)
                                .into(vh.checkIcon);
                    }
                } else {
                    vh.checkLayout.setVisibility(View.GONE);
                }
                vh.teamEdit.setText((( JoinHDPeople ) peopleList.get(position)).getTeam());
                vh.nameEdit.setText((( JoinHDPeople ) peopleList.get(position)).getName());
                // setText fires the watcher, which compares the text with the stored phone and
                // sets tag 1 when they match, so a freshly bound phone counts as unchanged.
                vh.phoneEdit.setTag(1);
                vh.phoneEdit.setText((( JoinHDPeople ) peopleList.get(position)).getPhone());
                // The invite tag is forced to 10 after setText, so a rebind never marks the invite
                // value as edited and never triggers a lookup on focus loss.
                vh.inviteEdit.setText((( JoinHDPeople ) peopleList.get(position)).getInvite_userId());
                vh.inviteEdit.setTag(10);
                vh.antNumberView.setText(((JoinHDPeople)peopleList.get(position)).getAntNumber());
                vh.levelView.setText((( JoinHDPeople ) peopleList.get(position)).getLevelStr());
                // Users whose role is "6" cannot edit name or phone; the same role also hides the
                // add row further down.
                if ((( JoinAntHDActivity ) context).getUser2().getRole().equals("6")) {
                    vh.nameEdit.setEnabled(false);
                    vh.phoneEdit.setEnabled(false);
                } else {
                    vh.nameEdit.setEnabled(true);
                    vh.phoneEdit.setEnabled(true);
                }
                // A non-empty invite name is wrapped in parentheses, e.g. "X" shows as "(X)". An
                // empty one clears the view.
                if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getInviteName())) {
                    vh.inviteNameView.setText("");
                } else {
                    vh.inviteNameView.setText("("+(( JoinHDPeople ) peopleList.get(position)).getInviteName()+")");
                }
                // An empty sex hides both icons, "男" shows the male icon, and any other value
                // shows the female icon.
                if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getSex())) {
                    vh.maleIcon.setVisibility(View.GONE);
                    vh.femaleIcon.setVisibility(View.GONE);
                } else if ((( JoinHDPeople ) peopleList.get(position)).getSex().equals("男")) {
                    vh.maleIcon.setVisibility(View.VISIBLE);
                    vh.femaleIcon.setVisibility(View.GONE);
                } else {
                    vh.maleIcon.setVisibility(View.GONE);
                    vh.femaleIcon.setVisibility(View.VISIBLE);
                }
                // isFree "0" hides the divider, label and price. Any other value shows them and
                // fills the price from the chosen option.
                if ((( JoinHDPeople ) peopleList.get(position)).getIsFree().equals("0")) {
                    vh.freeDivider.setVisibility(View.GONE);
                    vh.priceLabel.setVisibility(View.GONE);
                    vh.ticketPriceView.setVisibility(View.GONE);
                } else {
                    vh.freeDivider.setVisibility(View.VISIBLE);
                    vh.priceLabel.setVisibility(View.VISIBLE);
                    vh.ticketPriceView.setVisibility(View.VISIBLE);
                    ActiveChoiceInfo bean = null;
                    // Three cases: a non-empty level where userIsPay holds shows the option at
                    // ¥0.00; a non-empty level where it does not, or an empty level, shows the
                    // option's own price. An empty attrId clears the text, and an attrId matching
                    // no option is reset to "" before clearing it.
                    if (!TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getLevel())) {
                        if ((( JoinHDPeople ) peopleList.get(position)).userIsPay(payInfo)) {
                            if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                                vh.ticketPriceView.setText("");
                            } else {
                                // If several options share the id, the last match wins because the
                                // loop does not stop early.
                                for (ActiveChoiceInfo entity : (List<ActiveChoiceInfo>) choiceList) {
                                    if (entity.getId().equals((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                                        bean = entity;
                                    }
                                }
                                if (bean != null) {
                                    // Example: content "VIP" gives "VIP:  ¥0.00". The dark span
                                    // covers indices 0–3 ("VIP:", length 3 + 1), and the red span
                                    // covers from index 4 to the end, i.e. the spaces and the
                                    // price.
                                    String st = bean.getContent() + ":  ¥0.00";
                                    SpannableString str = new SpannableString(st);
                                    str.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")),
                                            0, bean.getContent().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    str.setSpan(new ForegroundColorSpan(Color.RED),
                                            bean.getContent().length() + 1, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    vh.ticketPriceView.setText(str);
                                } else {
                                    (( JoinHDPeople ) peopleList.get(position)).setAttrId("");
                                    vh.ticketPriceView.setText("");
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                                (( JoinHDPeople ) peopleList.get(position)).setAttrId("");
                                vh.ticketPriceView.setText("");
                            } else {
                                for (ActiveChoiceInfo entity : (List<ActiveChoiceInfo>) choiceList) {
                                    if (entity.getId().equals((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                                        bean = entity;
                                    }
                                }
                                if (bean != null) {
                                    // Same layout as the free case but with the option's price,
                                    // e.g. price "99" gives "VIP:  ¥99", with red from just after
                                    // the colon.
                                    String st = bean.getContent() + ":  ¥" + bean.getPrice();
                                    SpannableString str = new SpannableString(st);
                                    str.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")),
                                            0, bean.getContent().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    str.setSpan(new ForegroundColorSpan(Color.RED),
                                            bean.getContent().length() + 1, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    vh.ticketPriceView.setText(str);
                                } else {
                                    (( JoinHDPeople ) peopleList.get(position)).setAttrId("");
                                    vh.ticketPriceView.setText("");
                                }
                            }
                        }
                    } else {
                        // Without a level, the option's real price is always shown.
                        if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                            (( JoinHDPeople ) peopleList.get(position)).setAttrId("");
                            vh.ticketPriceView.setText("");
                        } else {
                            // Same lookup as above: the last option whose id equals attrId is
                            // used.
                            for (ActiveChoiceInfo entity : (List<ActiveChoiceInfo>) choiceList) {
                                if (entity.getId().equals((( JoinHDPeople ) peopleList.get(position)).getAttrId())) {
                                    bean = entity;
                                }
                            }
                            if (bean != null) {
                                String st = bean.getContent() + ":  ¥" + bean.getPrice();
                                SpannableString str = new SpannableString(st);
                                str.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")),
                                        0, bean.getContent().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                str.setSpan(new ForegroundColorSpan(Color.RED),
                                        bean.getContent().length() + 1, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                vh.ticketPriceView.setText(str);
                            } else {
                                (( JoinHDPeople ) peopleList.get(position)).setAttrId("");
                                vh.ticketPriceView.setText("");
                            }
                        }
                    }
                }
                // Updates the model and icons directly without rebinding. Moving focus to the icon
                // takes it away from any text field, so a focused invite field runs its focus-loss
                // handler. pendingAction is then cleared to -1.
                vh.maleOption.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        (( JoinHDPeople ) peopleList.get(position)).setSex("男");
                        vh.maleIcon.setVisibility(View.VISIBLE);
                        vh.femaleIcon.setVisibility(View.GONE);
                        focusView(vh.maleIcon);
                        setPendingAction(-1);
                    }
                });
                // Mirror of the male option, storing "女" and showing only the female icon.
                vh.femaleOption.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        (( JoinHDPeople ) peopleList.get(position)).setSex("女");
                        vh.maleIcon.setVisibility(View.GONE);
                        vh.femaleIcon.setVisibility(View.VISIBLE);
                        focusView(vh.femaleIcon);
                        setPendingAction(-1);
                    }
                });
                // focusTarget is not reset here, so it is applied again on every edit-row bind
                // until setFocusTarget changes it.
                if (focusTarget.equals("1")) {
                    focusView(vh.phoneEdit);
                } else if (focusTarget.equals("2")) {
                    focusView(vh.inviteEdit);
                }
            }
        } else {
            // For role "6" the whole add row is hidden. Otherwise the check container stays
            // INVISIBLE in select mode so it keeps its space, and is GONE when not selecting.
            AddPersonViewHolder vh = ( AddPersonViewHolder ) holder;
            //角色为6的用户隐藏增加person的按钮
            String userRole = (( JoinAntHDActivity ) context).getUser2().getRole();
            if (userRole.equals("6")) {
                vh.layout.setVisibility(View.GONE);
            } else {
                if (selectMode) {
                    vh.checkContainer.setVisibility(View.INVISIBLE);
                } else {
                    vh.checkContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each holder receives the listeners present at this moment; setting a listener later does not
     * reach holders already created.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADD) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.cell_information_add, parent, false);
            AddPersonViewHolder holder = new AddPersonViewHolder(view);
            return holder;
        } else if (viewType == EDIT) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.cell_information_person_edit, parent, false);
            // Each new edit holder replaces the previous editHolder reference.
            editHolder =
                    new EditPersonViewHolder(view, inputListener, itemActionListener);
            return editHolder;
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.cell_information_person, parent, false);
            PersonViewHolder holder = new PersonViewHolder(view, itemClickListener,
                    itemActionListener);
            return holder;
        }
    }

    /**
     * Rebinds everything so every row shows or hides its check container.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the list; it affects prices from the next bind or price click.
     */
    public void setPayInfo(String[] payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Replaces the backing list and rebinds. A null list yields zero items.
     */
    public void setPeopleList(List peopleList) {
        this.peopleList = peopleList;
        notifyDataSetChanged();
    }

    /**
     * Used only by summary rows created after this call.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shared by summary and edit rows; it receives check-container clicks with the adapter
     * position.
     */
    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    /**
     * Codes used by the invite focus-loss handler: -1 none, 1 close this row and add a person, 2
     * close this row, 3 close this row and open selectedPosition, 4 call the activity's
     * clickActionButton.
     */
    public void setPendingAction(int pendingAction) {
        this.pendingAction = pendingAction;
    }

    /**
     * Receives text changes from edit rows; edit holders created before this call keep the old
     * value.
     */
    public void setInputListener(OnTextInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Read on the next edit-row bind, so the caller must trigger a rebind for it to apply.
     */
    public void setFocusTarget(String focusTarget) {
        this.focusTarget = focusTarget;
    }

    /**
     * The trailing row whose add area appends a new person after checking the row currently being
     * edited.
     */
    class AddPersonViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout, addLayout;
        ImageView icon;
        LinearLayout checkContainer;

        public AddPersonViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            this.addLayout = addLayout = itemView.findViewById(R.id.add_layout);
            this.icon = icon = itemView.findViewById(R.id.icon);
            this.checkContainer = checkContainer = itemView.findViewById(R.id.check_container);
            // Only the inner add area reacts to clicks, not the whole row.
            addLayout.setOnClickListener(this :: onAddClicked);
        }

        private void onAddClicked(View v) {
            JoinHDPeople s = null;
            // The loop keeps the last editing person if several are editing.
            for (JoinHDPeople stageBookingInfo : (List<JoinHDPeople>) peopleList) {
                if (stageBookingInfo.isEditing()) {
                    s = stageBookingInfo;
                }
            }
            // s is the last row in edit mode. If isComplete() holds for it, it may be closed. If the
            // invite field still has focus, focus is moved to the row so the invite lookup
            // finishes first and then adds the person through pendingAction 1. Otherwise every row
            // leaves edit mode before the new one is appended. If a row is being edited and
            // isComplete() is false, nothing is added and checkInformation's message is shown
            // instead.
            if (s != null && s.isComplete()) {
                if (inviteFocused) {
                    // pendingAction must be set before focus moves, because the invite field's
                    // focus-loss handler reads it as soon as focus leaves.
                    pendingAction = 1;
                    focusView(layout);
                } else {
                    // Closes every row's editing flag before appending, so no earlier row stays in
                    // edit mode.
                    for (JoinHDPeople stageBookingInfo : (List<JoinHDPeople>) peopleList) {
                        stageBookingInfo.setEditing(false);
                    }
                    addNewPerson();
                }
            } else if (peopleList.isEmpty() || s == null) {
                addNewPerson();
            } else {
                AppDialogs.showToast(context, s.checkInformation());
            }
        }
    }

    /**
     * An editable form row. Watchers on four fields forward input and start phone lookups, focus
     * listeners drive the deferred actions, and clicks on the price, check box and warning block
     * are handled in onClick.
     */
    class EditPersonViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnFocusChangeListener {
        TextView titleLabel, phoneLabel, nameLabel, teamLabel, priceLabel;
        TextView antLabel, levelLabel, inviteLabel, extraLabel, inviteNameView;
        EditText teamEdit, nameEdit, phoneEdit, inviteEdit;
        ConstraintLayout maleOption, femaleOption, contentLayout, warningLayout;
        ImageView maleIconBack, femaleIconBack, maleIcon, femaleIcon;
        TextView ticketPriceView, antNumberView, levelView;
        ImageView checkIcon;
        TextView warningName, warningPhone;
        LinearLayout checkLayout;
        View freeDivider;
        /**
         * A phone lookup runs only while this is true, so text set while the field is unfocused
         * does not start one.
         */
        private boolean phoneFocused;
        private OnTextInputListener inputListener;

        private ItemActionListener actionListener;

        public EditPersonViewHolder(View itemView, OnTextInputListener inputListener,
                                    ItemActionListener listener) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.title_label);
            phoneEdit = itemView.findViewById(R.id.phone_edit);
            phoneLabel = itemView.findViewById(R.id.phone_label);
            nameEdit = itemView.findViewById(R.id.name_edit);
            nameLabel = itemView.findViewById(R.id.name_label);
            antNumberView = itemView.findViewById(R.id.ant_number);
            antLabel = itemView.findViewById(R.id.ant_label);
            levelView = itemView.findViewById(R.id.level_info);
            levelLabel = itemView.findViewById(R.id.level_label);
            maleIconBack = itemView.findViewById(R.id.male_icon_back);
            maleIcon = itemView.findViewById(R.id.male_icon);
            maleOption = itemView.findViewById(R.id.male_option);
            femaleIconBack = itemView.findViewById(R.id.female_icon_back);
            femaleIcon = itemView.findViewById(R.id.female_icon);
            femaleOption = itemView.findViewById(R.id.female_option);
            teamLabel = itemView.findViewById(R.id.team_label);
            inviteEdit = itemView.findViewById(R.id.invite_edit_view);
            inviteLabel = itemView.findViewById(R.id.invite_label);
            teamEdit = itemView.findViewById(R.id.team_edit);
            extraLabel = itemView.findViewById(R.id.extra_label);
            ticketPriceView = itemView.findViewById(R.id.ticket_price);
            checkIcon = itemView.findViewById(R.id.icon);
            warningLayout = itemView.findViewById(R.id.warning_layout);
            contentLayout = itemView.findViewById(R.id.content_layout);
            warningName = itemView.findViewById(R.id.name);
            warningPhone = itemView.findViewById(R.id.phone);
            inviteNameView = itemView.findViewById(R.id.invite_name);
            checkLayout = itemView.findViewById(R.id.check_container);
            freeDivider = itemView.findViewById(R.id.free_divider);
            priceLabel = itemView.findViewById(R.id.price_label);
            this.inputListener = inputListener;
            this.actionListener = listener;
            // A single watcher class serves all four fields and tells them apart by comparing
            // references with editText.
            addWatchers(teamEdit);
            addWatchers(nameEdit);
            addWatchers(phoneEdit);
            addWatchers(inviteEdit);
            // Only the invite and phone fields have their own focus cases; name and team focus
            // only clears pendingAction.
            phoneEdit.setOnFocusChangeListener(this);
            inviteEdit.setOnFocusChangeListener(this);
            nameEdit.setOnFocusChangeListener(this);
            teamEdit.setOnFocusChangeListener(this);
            ticketPriceView.setOnClickListener(this);
            checkLayout.setOnClickListener(this);
            warningLayout.setOnClickListener(this);
        }

        /**
         * Attaches a watcher bound to one field. onTextChanged computes its tag and
         * afterTextChanged reads it, so both run for the same edit in that order.
         */
        private void addWatchers(EditText editText) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                        int after) {
                }

                @Override public void onTextChanged(CharSequence s, int start, int before,
                                                    int count) {
                    //标记输入是否与原数据一致（电话：1一致/0不一致；邀请人：10一致/11不一致）
                    if (editText == phoneEdit) {
                        // Tag 1 means the phone equals the stored value, 0 means it was changed.
                        // Only 0 allows a lookup later.
                        if ((( JoinHDPeople ) peopleList
                                .get(getAdapterPosition()))
                                .getPhone()
                                .equals(s.toString())) {
                            editText.setTag(1);
                        } else {
                            editText.setTag(0);
                        }
                    }
                    if (editText == inviteEdit) {
                        // Tag 10 means the invite value equals the stored one, 11 means it was
                        // edited and needs a lookup on focus loss.
                        if ((( JoinHDPeople ) peopleList
                                .get(getAdapterPosition()))
                                .getInvite_userId()
                                .equals(s.toString())) {
                            editText.setTag(10);
                        } else {
                            editText.setTag(11);
                        }
                    }
                    // Tag 21 lets afterTextChanged forward the name, and tag 20 suppresses
                    // forwarding. setText re-enters this watcher, so the nested pass handles the
                    // formatted text and forwards it if it no longer needs formatting. The outer
                    // pass then sets 20 and forwards nothing for the raw text.
                    if (editText == nameEdit) {
                        String content = s.toString();
                        if (PriceUtil.needsFormat(content)) {
                            String text = PriceUtil.format(content);
                            if (!s.toString().equals(text)) {
                                editText.setText(text);
                                // Puts the cursor at the end, since replacing the text would
                                // otherwise move it.
                                editText.setSelection(text.length());
                                editText.setTag(20);
                            }
                        } else {
                            editText.setTag(21);
                        }
                    }
                }

                @Override public void afterTextChanged(Editable s) {
                    if (editText == phoneEdit) {
                        // Every phone change is forwarded first. A lookup needs tag 0, exactly 11
                        // characters, a valid position and phoneFocused. Example: typing the 11th
                        // digit of a changed number starts it, and 10 digits do nothing. A valid
                        // number calls queryUserInformation with "1" and no deferred action; an
                        // invalid one shows a tip dialog.
                        inputListener.onTextInput(s.toString(), getAdapterPosition(), editText);
                        if (( int ) editText.getTag() == 0) {
                            if (s.toString().length() == 11
                                    && getAdapterPosition() != RecyclerView.NO_POSITION && phoneFocused) {
                                if (PhoneValidator.isPhoneNumber(s.toString())) {
                                    (( JoinAntHDActivity ) context).queryUserInformation(
                                            s.toString(), getAdapterPosition(), "1", -1);
                                } else {
                                    AppDialogs.showTipDialog(context, "请输入正确的11位电话号码");
                                }
                            }
                        }
                    } else if (editText == nameEdit) {
                        // The name is forwarded only when its tag is 21.
                        if (( int ) editText.getTag() == 21) {
                            inputListener.onTextInput(s.toString(), getAdapterPosition(), editText);
                        }
                    } else {
                        // Team and invite text is always forwarded.
                        inputListener.onTextInput(s.toString(), getAdapterPosition(), editText);
                    }
                    if (editText == nameEdit || editText == phoneEdit) {
                        // When isPhoneAndNameFilled() holds, the warning block is shown with the
                        // current name and phone and the row gets the warning background.
                        // Otherwise the normal background is restored.
                        if (!(( JoinHDPeople ) getOuterAdapter().peopleList
                                .get(getAdapterPosition()))
                                .isPhoneAndNameFilled()) {
                            warningLayout.setVisibility(View.GONE);
                            contentLayout.setBackgroundResource(R.drawable.addition_info_bg_shape);
                        } else {
                            warningLayout.setVisibility(View.VISIBLE);
                            warningName.setText((( JoinHDPeople ) getOuterAdapter().peopleList
                                    .get(getAdapterPosition()))
                                    .getName());
                            warningPhone.setText((( JoinHDPeople ) getOuterAdapter().peopleList
                                    .get(getAdapterPosition()))
                                    .getPhone());
                            contentLayout.setBackgroundResource(R.drawable.warning_bg_shape);
                        }
                    }
                }
            });
        }

        /**
         * Check-container clicks go to the action listener. A warning-block click either defers
         * closing the row, closes it, or shows what is missing.
         */
        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.check_container:
                    actionListener.onAction(v, getAdapterPosition());
                    break;
                case R.id.warning_layout:
                    JoinHDPeople info = ( JoinHDPeople ) peopleList.get(getAdapterPosition());
                    if (inviteFocused) {
                        // pendingAction is set before focus is cleared, because clearing it runs
                        // the focus-loss handler, which performs the close.
                        pendingAction = 2;
                        inviteEdit.clearFocus();
                    } else if (info.isComplete()) {
                        info.setEditing(false);
                        // Changing the editing flag makes the rebind re-create this position as a
                        // summary row.
                        notifyItemChanged(getAdapterPosition());
                    } else {
                        AppDialogs.showToast(context, info.checkInformation());
                    }
                    break;
                // Tag "0" tells the dialog the person pays nothing, which happens when a level is
                // set and userIsPay holds; otherwise "1". The callback gets an index into
                // choiceList.
                case R.id.ticket_price:
                    String tag = "1";
                    if (!TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(getAdapterPosition())).getLevel())) {
                        if ((( JoinHDPeople ) peopleList.get(getAdapterPosition())).userIsPay(payInfo)) {
                            tag = "0";
                        }
                    }
                    ActiveChoiceDialog dialog = new ActiveChoiceDialog(context,
                            position -> {
                                String st = "";
                                if (TextUtils.isEmpty((( JoinHDPeople ) peopleList.get(getAdapterPosition())).getLevel())) {
                                    // Without a level, the option price is shown and stored as
                                    // ticketPrice.
                                    st = (( List<ActiveChoiceInfo> ) choiceList).get(position).getContent() + ":  ¥" + (( List<ActiveChoiceInfo> ) choiceList).get(position).getPrice();
                                    (( JoinHDPeople ) peopleList.get(getAdapterPosition())).setTicketPrice((( List<ActiveChoiceInfo> ) choiceList).get(position).getPrice());
                                } else {
                                    if ((( JoinHDPeople ) peopleList.get(getAdapterPosition())).userIsPay(payInfo)) {
                                        // A paying member sees ¥0.00 and ticketPrice is stored as
                                        // "0".
                                        st = (( List<ActiveChoiceInfo> ) choiceList).get(position).getContent() + ":  ¥0.00";
                                        (( JoinHDPeople ) peopleList.get(getAdapterPosition())).setTicketPrice(
                                                "0"
                                        );
                                    } else {
                                        st = (( List<ActiveChoiceInfo> ) choiceList).get(position).getContent() + ":  ¥" + (( List<ActiveChoiceInfo> ) choiceList).get(position).getPrice();
                                        (( JoinHDPeople ) peopleList.get(getAdapterPosition())).setTicketPrice(
                                                (( List<ActiveChoiceInfo> ) choiceList).get(position).getPrice()
                                        );
                                    }
                                }
                                // Same two-colour split as in binding: dark up to and including
                                // the colon, red for the rest.
                                SpannableString str = new SpannableString(st);
                                str.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")),
                                        0, (( List<ActiveChoiceInfo> ) choiceList).get(position).getContent().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                str.setSpan(new ForegroundColorSpan(Color.RED),
                                        ( (( List<ActiveChoiceInfo> ) choiceList).get(position).getContent().length() + 1 ), st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((TextView) v).setText(str);
                                (( JoinHDPeople ) peopleList.get(getAdapterPosition())).setAttrId((( List<ActiveChoiceInfo> ) choiceList).get(position).getId());
                                (( JoinAntHDActivity) context).refreshActionButton();
                                (( JoinAntHDActivity) context).updateTotalPrice();
                            }, tag);
                    dialog.show();
                    dialog.setItems(choiceList);
                    break;
                default:
                    break;
            }
        }

        /**
         * Gaining focus in any of the four fields clears pendingAction, so an action deferred
         * earlier is not run on a later focus loss.
         */
        @Override public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                setPendingAction(-1);
            }
            switch (v.getId()) {
                case R.id.invite_edit_view:
                    // On focus loss with a valid position, an edited non-empty invite value goes
                    // to queryUserInformation along with pendingAction. Otherwise the deferred
                    // action runs here.
                    inviteFocused = hasFocus;
                    if (!hasFocus && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        //搜索输入框
                        String phoneNumber = inviteEdit.getText().toString();
                        //10为与原数据一致，不需要进行搜索；11为已修改，需要搜索
                        int phoneInputStatus = ( int ) inviteEdit.getTag();
                        // With an edited invite value (tag 11), the deferred action is handed to
                        // queryUserInformation together with the lookup. With an unchanged value
                        // (tag 10) or an empty field, no lookup is needed, so the action is
                        // carried out directly.
                        if (phoneNumber.length() > 0 && phoneInputStatus == 11) {
                            (( JoinAntHDActivity ) context).queryUserInformation(
                                    phoneNumber,
                                    getLayoutPosition(),
                                    "",
                                    pendingAction);
                        } else {
                            JoinHDPeople info =
                                    ( JoinHDPeople ) peopleList.get(getAdapterPosition());
                            // 1 closes this row and appends a person; 2 closes and rebinds it; 3
                            // closes it and opens selectedPosition with a full refresh; 4 asks the
                            // activity to click its action button; -1 does nothing.
                            if (pendingAction == 1) {
                                info.setEditing(false);
                                addNewPerson();
                            } else if (pendingAction == 2) {
                                info.setEditing(false);
                                notifyItemChanged(getAdapterPosition());
                            } else if (pendingAction == 3) {
                                info.setEditing(false);
                                (( JoinHDPeople ) peopleList.get(getSelectedPosition())).setEditing(true);
                                notifyDataSetChanged();
                            } else if (pendingAction == 4) {
                                (( JoinAntHDActivity ) context).clickActionButton();
                            }
                        }
                    }
                    break;
                case R.id.phone_edit:
                    // Tracked for the phone watcher, which starts lookups only while this field
                    // has focus.
                    phoneFocused = hasFocus;
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns the enclosing adapter. Its peopleList is the same field the watcher otherwise
         * reaches directly.
         */
        final InformationAdapter getOuterAdapter() {
            return InformationAdapter.this;
        }
    }

    /**
     * A read-only row showing name and phone. It routes check-box clicks to the action listener,
     * and row clicks to the item listener after checking the edit row.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView, phoneView;
        ImageView checkIcon;
        ConstraintLayout itemLayout;
        LinearLayout checkContainer;
        private OnItemClickListener itemListener;
        private ItemActionListener actionListener;

        public PersonViewHolder(View itemView, OnItemClickListener listener,
                                ItemActionListener actionListener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phone);
            checkIcon = itemView.findViewById(R.id.icon);
            itemLayout = itemView.findViewById(R.id.layout);
            checkContainer = itemView.findViewById(R.id.check_container);
            this.itemListener = listener;
            this.actionListener = actionListener;
            itemLayout.setOnClickListener(this);
            checkContainer.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.check_container:
                    actionListener.onAction(v, getAdapterPosition());
                    break;
                case R.id.layout:
                    JoinHDPeople s = null;
                    // Finds the last row in edit mode, as the add row does.
                    for (JoinHDPeople stageBookingInfo : (List<JoinHDPeople>) peopleList) {
                        if (stageBookingInfo.isEditing()) {
                            s = stageBookingInfo;
                        }
                    }
                    // The same gate as the add row applies here. A focused invite field defers
                    // opening this row as pendingAction 3, and an editing row for which isComplete()
                    // is false blocks the click with a toast.
                    if (s != null && s.isComplete()) {
                        if (inviteFocused) {
                            pendingAction = 3;
                            // selectedPosition is recorded before focus moves so the invite
                            // focus-loss handler knows which row to open; focusing the row layout
                            // pulls focus from the invite field.
                            selectedPosition = getAdapterPosition();
                            focusView(itemLayout);
                        } else {
                            // The click and adapter position are handed to itemListener, which
                            // decides what opening the row means.
                            itemListener.onItemClick(v, getAdapterPosition());
                        }
                    } else if (s == null) {
                        // With no row in edit mode, the click passes straight through.
                        itemListener.onItemClick(v, getAdapterPosition());
                    } else {
                        AppDialogs.showToast(context, s.checkInformation());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
