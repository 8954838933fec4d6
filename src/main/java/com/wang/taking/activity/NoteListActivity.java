/*
 * Lists entries of one kind chosen by the "type" extra. Each of the values 1 to 4 pairs one
 * adapter with one API request, and the matching show method casts listAdapter back to that same
 * adapter class, so a branch in initViews, its loader and its show method must be changed
 * together. Each request sends the user's id and token with the type, dismisses the loading dialog
 * on any result and shows a toast on network failure. initViews runs on every onResume, so the
 * list gets a fresh adapter and is fetched again whenever the screen returns to the foreground.
 */
package com.wang.taking.activity;

import adapter.CashNoteAdapter;
import adapter.NoNoteAdapter;
import adapter.NoteListAdapter;
import adapter.NoteListAdapter2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteListActivity extends BaseActivity {
    ListView noteListView;
    private ConstraintLayout emptyView;

    /**
     * The "type" extra; it is also sent as a request parameter and passed to each adapter.
     */
    private String listType;
    private List notes = new ArrayList();
    /**
     * Holds whichever adapter initViews created for listType; it stays null when the type is not 1
     * to 4, and then no request is made.
     */
    private ArrayAdapter listAdapter;
    private AlertDialog loadingDialog;

    private void loadCashTypes() {
        // user, inherited from BaseActivity, supplies the id and token for every request in this
        // class.
        InterfaceManager.getInstance().getApiInterface()
                .getCashTypeData(user.getId(), user.getToken(), listType)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(NoteListActivity.this, "网络连接失败");
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        // Dismisses the loading dialog and fills the cash list on the UI thread.
                        runOnUiThread(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            showCashTypes((ResponseEntity) response.body());
                        });
                    }

                });
    }

    // 加载不选项
    private void loadNoTypes() {
        InterfaceManager.getInstance().getApiInterface()
                .getNoTypeData(user.getId(), user.getToken(), listType)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(NoteListActivity.this, "网络连接失败");
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            showNoTypes((ResponseEntity) response.body());
                        });
                    }

                });
    }

    private void loadNoteTypes() {
        InterfaceManager.getInstance().getApiInterface()
                .getNoteTypeData(user.getId(), user.getToken(), listType)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(NoteListActivity.this, "网络连接失败");
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showNoteTypes((ResponseEntity) response.body());
                    }

                });
    }

    // 加载支付方式的备注列表
    private void loadPayTypes() {
        InterfaceManager.getInstance().getApiInterface()
                .getPayTypeData(user.getId(), user.getToken(), listType)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(NoteListActivity.this, "网络连接失败");
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            showPayTypes((ResponseEntity) response.body());
                        });
                    }

                });
    }

    private void reloadData() {
        super.setBackClickListener();
    }

    private void showCashTypes(ResponseEntity response) {
        // A missing body returns quietly; the caller has already dismissed the loading dialog.
        if (response == null) {
            return;
        }
        String statusCode = response.getStatus();
        // The status is compared as the string "200", and on success the list contents are
        // replaced rather than appended to. Any other status goes to DateUtils.dispatchAction
        // along with the server's info text.
        if ("200".equals(statusCode)) {
            List data = (List) response.getData();
            ((CashNoteAdapter) listAdapter).clear();
            ((CashNoteAdapter) listAdapter).addAll(data);
            ((CashNoteAdapter) listAdapter).notifyDataSetChanged();
        } else {
            DateUtils.dispatchAction(NoteListActivity.this, statusCode, response.getInfo());
        }
    }

    private void showNoTypes(ResponseEntity response) {
        // Same flow as showCashTypes, for the adapter created for type 4.
        if (response == null) {
            return;
        }
        String statusCode = response.getStatus();
        if ("200".equals(statusCode)) {
            List data = (List) response.getData();
            ((NoNoteAdapter) listAdapter).clear();
            ((NoNoteAdapter) listAdapter).addAll(data);
            ((NoNoteAdapter) listAdapter).notifyDataSetChanged();
        } else {
            DateUtils.dispatchAction(NoteListActivity.this, statusCode, response.getInfo());
        }
    }

    private void showNoteTypes(ResponseEntity response) {
        if (response == null) {
            return;
        }
        String statusCode = response.getStatus();
        if ("200".equals(statusCode)) {
            List data = (List) response.getData();
            ((NoteListAdapter) listAdapter).clear();
            ((NoteListAdapter) listAdapter).addAll(data);
            ((NoteListAdapter) listAdapter).notifyDataSetChanged();
            // Only this list type toggles the empty placeholder: an empty result hides the list
            // and shows emptyView, and a non-empty one does the reverse.
            noteListView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            DateUtils.dispatchAction(NoteListActivity.this, statusCode, response.getInfo());
        }
    }

    private void showPayTypes(ResponseEntity response) {
        if (response == null) {
            return;
        }
        String statusCode = response.getStatus();
        // Same flow as showCashTypes, for the adapter created for type 2.
        if ("200".equals(statusCode)) {
            List data = (List) response.getData();
            ((NoteListAdapter2) listAdapter).clear();
            ((NoteListAdapter2) listAdapter).addAll(data);
            ((NoteListAdapter2) listAdapter).notifyDataSetChanged();
        } else {
            DateUtils.dispatchAction(NoteListActivity.this, statusCode, response.getInfo());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        listType = intent.getStringExtra("type");
        String type_name = intent.getStringExtra("name");
        setTitleText(type_name);
        // Null only if getLoadingDialog returned null in onCreate; each loader dismisses it when
        // its request finishes.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Type 1 uses NoteListAdapter, 2 uses NoteListAdapter2, 3 uses CashNoteAdapter and 4 uses
        // NoNoteAdapter; the show method for each casts listAdapter to that same class.
        if ("1".equals(listType)) {
            listAdapter = new NoteListAdapter(this, user, listType);
            noteListView.setAdapter((NoteListAdapter) listAdapter);
            loadNoteTypes();
        } else if ("2".equals(listType)) {
            listAdapter = new NoteListAdapter2(this, user, listType);
            noteListView.setAdapter((NoteListAdapter2) listAdapter);
            loadPayTypes();
        } else if ("3".equals(listType)) {
            listAdapter = new CashNoteAdapter(this, user, listType);
            noteListView.setAdapter((CashNoteAdapter) listAdapter);
            loadCashTypes();
        } else if ("4".equals(listType)) {
            listAdapter = new NoNoteAdapter(this, user, listType);
            noteListView.setAdapter((NoNoteAdapter) listAdapter);
            loadNoTypes();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the loading dialog are bound here because initViews, called from onResume,
        // needs them, and onResume follows onCreate.
        setContentView(R.layout.activity_note_list);
        noteListView = findViewById(R.id.lv_notes);
        emptyView = findViewById(R.id.w_empty);
        loadingDialog = getLoadingDialog();
        notes.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a new adapter and requests the list again on each resume, so the list is
        // refreshed every time the screen is shown.
        initViews();
        reloadData();
    }
}
