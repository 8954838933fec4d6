/*
 * Shows the donation projects as a divided vertical list and opens DonationActivity for the tapped
 * one. onCreate sets self and the loading dialog before init, because init shows the dialog, wires
 * the adapter and starts the request. The request runs on the io scheduler and is observed on the
 * main thread. A 200 status with at least one project fills the adapter, while an empty list swaps
 * the list for the empty text.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.DonationProjectAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BaseDonationInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class AntProjectActivity extends BaseActivity{

    RecyclerView donationList;
    TextView emptyText;

    private AntProjectActivity self;
    private DonationProjectAdapter projectAdapter;
    /**
     * Projects from the last 200 response; null until then, and the click listener indexes into
     * it.
     */
    ArrayList projects = null;
    private AlertDialog loadingDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_project);
        donationList=(RecyclerView)findViewById(R.id.rv_donation);
        emptyText=(TextView)findViewById(R.id.empty_text);

        // Both must be set before init, which shows the dialog and passes self to the list setup.
        self = this;
        loadingDialog = getLoadingDialog();
        init();
        setBackClickListener();
    }

    protected void onPause() {
        super.onPause();
    }

    private void init() {
        super.initViews();
        setTitleText("蚁善轩");
        loadingDialog.show();
        donationList.setLayoutManager(new LinearLayoutManager(self));
        donationList.addItemDecoration(new DividerItemDecoration(self, DividerItemDecoration.VERTICAL));
        projectAdapter = new DonationProjectAdapter(self);
        donationList.setAdapter(projectAdapter);
        loadDonationProjects();
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions outside the current list are ignored.
                if(position<0 || position>=projects.size()){
                    return;
                }
                BaseDonationInfo.SetFirmInfo info= (BaseDonationInfo.SetFirmInfo) projects.get(position);
                Intent intent = new Intent(self, DonationActivity.class);
                // The id goes out as a string under "projectId", with the title under "title".
                intent.putExtra("projectId",String.valueOf(info.getId()));
                intent.putExtra("title",info.getTitle());
                startActivity(intent);
            }
        });


    }

    private void loadDonationProjects(){
        apiInterface.getDonationList(user.getId(),user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(){
                    public void handleEntity(ResponseEntity entity) {
                        // Dismisses the dialog first, so it closes for any delivered response,
                        // including a null one.
                        loadingDialog.dismiss();
                        if(entity==null){
                            return;
                        }
                        String status=entity.getStatus();
                        if("200".equals(status)){
                            projects = (ArrayList)entity.getData();
                            // At least one project shows the list; an empty result shows the empty
                            // text instead and leaves the adapter unchanged.
                            if(projects.size()>=1) {
                                donationList.setVisibility(View.VISIBLE);
                                emptyText.setVisibility(View.GONE);
                                projectAdapter.setItems(projects);
                            }else{
                                donationList.setVisibility(View.GONE);
                                emptyText.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // A non-200 status passes the status and info to
                            // DateUtils.dispatchAction instead of touching the list.
                            DateUtils.dispatchAction(self,status,entity.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also closes the dialog before the toast, so it does not
                        // stay open after an error.
                        loadingDialog.dismiss();
                        AppDialogs.showToast(self,"网络连接失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to ResponseEntity and handled like a response.
                        handleEntity((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the base class's disposables collection.
                        disposables.add(d);
                    }
                });
    }
}
