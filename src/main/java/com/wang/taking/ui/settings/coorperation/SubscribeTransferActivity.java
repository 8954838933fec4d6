/*
 * Collects a bank-transfer application: payer name, account, bank, amount, pay time and a
 * screenshot picked from the gallery, plus, for type "8", a subscription grade chosen from a list
 * the server returns. onConfirm checks the fields in screen order, converts the pay time to
 * seconds, disables the button and uploads the screenshot. The upload callback hands the stored
 * path to submitApply, which sends everything through agentSubscribeApply and lets SubmitCallback
 * report the result. Type, random string, user_token and service values come from intent extras,
 * and picking a grade replaces type with that grade's code. The grade popup dims the window while
 * it is shown and restores it on dismiss.
 */
package com.wang.taking.ui.settings.coorperation;

import com.wang.taking.view.date.OnTimeSelectListener;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.view.date.TimePickerView;
import com.wang.taking.view.date.TimePickerBuilder;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import com.wang.taking.utils.MoneyValueFilter;
import app.util.DateUtils;

import util.date.TimeUtil;

import image.BitmapUtils;

public class SubscribeTransferActivity extends BaseActivity {
    EditText etName;
    EditText etAccount;
    EditText etBank;

    TextView tvPayTime;
    /**
     * Package-private so SubmitCallback can turn it back on after a failed submission.
     */
    Button submitButton;
    ImageView imagePreview;
    LinearLayout layoutRoot;
    TextView tvGrade;
    EditText etAmount;
    /**
     * Set from the gallery result in onActivityResult, and onConfirm refuses to submit while it is
     * empty.
     */
    String imagePath;
    private PopupWindow gradePopup;
    /**
     * Set at the start of initViews, before loadGradeList can reach showGradeList and
     * setWindowAlpha, which both go through it.
     */
    private SubscribeTransferActivity thisActivity;
    /**
     * userToken is sent in the slot where ServiceCenterMessageActivity sends its signature.
     * payTimestamp holds the pay time in seconds once onConfirm parses it.
     */
    private String type, userToken, randomStr, payTimestamp = "";
    /**
     * amount is copied from etAmount in onConfirm and sent as typed.
     */
    private String serviceId, discountStr, tag, amount = "";
    private TimePickerView timePicker;

    private void loadGradeList() {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // showGradeList can build views directly.
        apiInterface.getJXlistData(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SubscribeTransferActivity.this, "认购级别加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleEntity((ResponseEntity) o);
                    }

                    public void handleEntity(ResponseEntity entity) {
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                // The data is cast without a check to a list of JXBean.
                                List<AntAgentDeclare.JXBean> list = (List) entity.getData();
                                showGradeList(list);
                            } else {
                                DateUtils.dispatchAction(SubscribeTransferActivity.this, status, entity.getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until gradePopup exists, which is only after a non-empty grade list has arrived.
     * The window is dimmed to 0.5 here and restored to 1.0 by the popup's dismiss listener.
     */
    private void showGradePopup(View view) {
        if (gradePopup == null) {
            return;
        }
        setWindowAlpha(0.5f);
        gradePopup.showAtLocation(layoutRoot, Gravity.CENTER, 0, 80);
    }

    private void submitApply(String path) {
        // An empty path is how the upload callback reports failure here. The button is turned back
        // on so the user can try again.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "截图上传失败,申请失败！", Toast.LENGTH_SHORT).show();
            submitButton.setEnabled(true);
            submitButton.setSelected(true);
            return;
        }
        // The stored path gets a leading "/", and the pay time is sent as seconds.
        InterfaceManager.getInstance().getApiInterface().agentSubscribeApply(user.getId(), user.getToken(),
                type, tag, etName.getText().toString(), etAccount.getText().toString(),
                etBank.getText().toString(), "/" + path, payTimestamp,
                userToken, randomStr, serviceId, amount, discountStr).enqueue(new SubmitCallback(this));
    }

    private void pickImage() {
        // Both pickers use request code 1000, which onActivityResult matches.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("scale", true);
        intent.putExtra("crop", true);
        startActivityForResult(intent, 1000);
    }

    private void pickImageLegacy() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("scale", true);
        intent.putExtra("crop", true);
        startActivityForResult(intent, 1000);
    }

    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The picker only offers times between startDate and endDate, opening at the current time.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 1, 2, 17, 35, 44);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 1, 2, 17, 35, 44);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This is the same pattern onConfirm parses back into seconds, so the two must
                // change together.
                String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).toString();
                tvPayTime.setText(timeStr);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.GRAY)//标题文字颜色
                .setOutSideCancelable(true)//点击屏幕空白处是否消失
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setDate(calendar)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字
                .build();
    }

    /**
     * onConfirm disables the button while the upload runs. Picking a pay time is one of the
     * places that turns it back on.
     */
    private void onPayTimeClick(View view) {
        submitButton.setEnabled(true);
        submitButton.setSelected(true);
        // The guard stops a second tap from calling show while the picker is already open.
        if (timePicker != null && !timePicker.isShowing()) {
            timePicker.show();
        }
    }

    public void showGradeList(List<AntAgentDeclare.JXBean> grades) {
        // A null or empty list leaves gradePopup null, so the grade selector does nothing.
        if (grades != null && grades.size() >= 1) {
            View inflate = thisActivity.getLayoutInflater().inflate(R.layout.layout_popupwindow, null, false);
            // Each call builds a new popup that replaces the previous one.
            gradePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RecyclerView recyclerView = inflate.findViewById(R.id.rv_grade);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(thisActivity,
                    RecyclerView.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setAdapter(new GradeAdapter(grades));
            // Outside touches and focus let a tap outside dismiss the popup, and its dismiss
            // listener undoes the dimming.
            gradePopup.setOutsideTouchable(true);
            gradePopup.setFocusable(true);
            gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    public void setWindowAlpha(float alpha) {
        Window window = thisActivity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are set to MATCH_PARENT along with the alpha.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = alpha;
        window.setAttributes(params);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        tvPayTime.setOnClickListener(this::onPayTimeClick);
        // The grade popup opens from the iv_select view, not from tvGrade.
        findViewById(R.id.iv_select).setOnClickListener(this::showGradePopup);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提交转账信息");
        thisActivity = this;
        type = getIntent().getStringExtra("type");
        randomStr = getIntent().getStringExtra("randomStr");
        userToken = getIntent().getStringExtra("user_token");
        serviceId = getIntent().getStringExtra("service_id");
        tag = getIntent().getStringExtra("tag");
        discountStr = getIntent().getStringExtra("disCountStr");
        // Only type "8" shows the grade section and requests the grade list.
        if ("8".equals(type)) {
            layoutRoot.setVisibility(View.VISIBLE);
            loadGradeList();
        } else {
            layoutRoot.setVisibility(View.GONE);
        }
        etAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String hint = s.toString();
                if (hint.equals("")) {
                    etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initTimePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request 1000 is handled, so a cancelled pick keeps the
        // earlier imagePath.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            if (selectedImage == null) {
                return;
            }
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor != null) {
                // The path is read from the DATA column of the first row. The preview is decoded
                // with a 100dp target for both sides.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imagePath = cursor.getString(columnIndex);
                int px = BitmapUtils.dpToPx(this, 100f);
                imagePreview.setImageBitmap(BitmapUtils.decodeSampledBitmap(imagePath,
                        px, px));
                cursor.close();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initViews, which uses layoutRoot and etAmount, and before
        // setBackClickListener, which uses tvPayTime.
        setContentView(R.layout.activity_subscribe_transfer);
        etName = (EditText) findViewById(R.id.et_name);
        etAccount = (EditText) findViewById(R.id.et_account);
        etBank = (EditText) findViewById(R.id.et_bank);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        submitButton = (Button) findViewById(R.id.submit_button);
        imagePreview = (ImageView) findViewById(R.id.image_preview);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
        tvGrade = (TextView) findViewById(R.id.tv_grade);
        etAmount = (EditText) findViewById(R.id.et_amount);
        initViews();
        setBackClickListener();
    }


    /**
     * The button is disabled just before the upload so repeated taps cannot start a second one.
     * Checks run in screen order, and the first one that fails shows a toast and stops.
     */
    public void onConfirm(View view) {
        if (TextUtils.isEmpty(etName.getText())) {
            Toast.makeText(this, etName.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etAccount.getText())) {
            Toast.makeText(this, etAccount.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etBank.getText())) {
            Toast.makeText(this, etBank.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        String grade = tvGrade.getText().toString();
        // Grade and amount are only required for types 8, 10 and 12, checked against type as it
        // stands after any grade pick.
        if ((type.equals("8") || type.equals("10") || type.equals("12")) && TextUtils.isEmpty(grade)) {
            AppDialogs.showToast(thisActivity, "请选择认购级别");
            return;
        }
        amount = etAmount.getText().toString();
        // For example, "0.00" parses to 0 and is rejected just like an empty field.
        if ((type.equals("8") || type.equals("10") || type.equals("12")) && (TextUtils.isEmpty(amount) || Float.valueOf(amount) == 0)) {
            AppDialogs.showToast(thisActivity, "请输入转账金额");
            return;
        }
        if (TextUtils.isEmpty(tvPayTime.getText().toString())) {
            Toast.makeText(this, "请选择支付时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            Toast.makeText(this, "请上传截图", Toast.LENGTH_SHORT).show();
            return;
        }


        try {
            // If parsing throws, the trace is printed and payTimestamp keeps its earlier value,
            // which is "" the first time.
            payTimestamp = String.valueOf(TimeUtil.parseToSeconds(tvPayTime.getText().toString(), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        submitButton.setEnabled(false);
        submitButton.setSelected(false);
        // The upload callback receives the stored path and passes it to submitApply.
        CosUpload.getInstance().uploadImg("uploads/merchant/", imagePath, path -> submitApply((String) path));
    }

    public void onUpload(View view) {
        // Android 13 and above ask for the media read permissions, and older versions ask for the
        // storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(this::pickImage, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            runWithPermissions(this::pickImageLegacy, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Lists grades by their content text. Tapping one fills tvGrade, sets type to that grade's
     * code for submission and dismisses the popup, whose listener restores the window alpha.
     */
    public class GradeAdapter extends RecyclerView.Adapter {
        private List<AntAgentDeclare.JXBean> grades;

        public GradeAdapter(List<AntAgentDeclare.JXBean> grades) {
            this.grades = grades;
        }

        @Override
        public int getItemCount() {
            return grades.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            final AntAgentDeclare.JXBean item = grades.get(position);
            GradeViewHolder holder = (GradeViewHolder) viewHolder;
            holder.tvGradeItem.setText(item.getContent());
            holder.tvGradeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvGrade.setText(item.getContent());
                    type = String.valueOf(item.getCode());
                    gradePopup.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_grade_item, parent, false);
            return new GradeViewHolder(view);
        }

        class GradeViewHolder extends RecyclerView.ViewHolder {
            TextView tvGradeItem;

            public GradeViewHolder(@NonNull View itemView) {
                super(itemView);
                tvGradeItem = itemView.findViewById(R.id.tv_grade_item);
            }
        }
    }
}
