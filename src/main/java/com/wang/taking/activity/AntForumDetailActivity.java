/*
 * Shows one forum post (author, time, decoded text, images, like and comment counts, comments) and
 * lets the user like it or send a comment. onCreate binds views, shows a loading dialog and sets
 * up both lists and the input listeners. onResume then fetches the post named by the "postId"
 * intent extra, so the detail reloads each time the screen comes back. The like row and the send
 * label both go through onViewClicked to network calls. bindDetail seeds isLike and likesCount,
 * doPraise adjusts them locally, and the input listener keeps content as the encoded text that
 * sendComment posts.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.PostCommentAdapter;
import com.wang.taking.adapter.PostImgAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ForumListBean;
import com.wang.taking.entity.PostDtailBean;
import com.wang.taking.entity.ResponseEntity;
import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.view.RoundImageView;

import codec.ContentEncoder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntForumDetailActivity extends BaseActivity {
    @BindView(R.id.ant_detail_posterIcon)
    RoundImageView posterIcon;
    @BindView(R.id.ant_detail_tvNickName)
    TextView tvNickName;
    @BindView(R.id.ant_detail_tvData)
    TextView tvDate;
    @BindView(R.id.ant_detail_tvContent)
    TextView tvContent;
    @BindView(R.id.ant_detail_recyclerView)
    RecyclerView imgRecyclerView;
    @BindView(R.id.ant_detail_tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.ant_detail_tvPraiseCount)
    TextView tvPraiseCount;
    @BindView(R.id.ant_detail_imgPraise)
    ImageView imgPraise;
    @BindView(R.id.ant_detail_commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.ant_detail_etImg)
    ImageView etImg;
    @BindView(R.id.ant_detail_etContent)
    EditText etContent;
    @BindView(R.id.ant_detail_tvSend)
    TextView tvSend;
    @BindView(R.id.ant_detail_llPraise)
    LinearLayout llPraise;
    /**
     * Read from the "postId" intent extra in init and sent with every request on this screen.
     */
    private String postId;
    private PostImgAdapter imgAdapter;
    private PostCommentAdapter commentAdapter;
    /**
     * Holds the trimmed comment after ContentEncoder.encode, or "" when the box is blank;
     * sendComment returns without a request while it is empty.
     */
    private String content = "";
    private AlertDialog loadingDialog;
    /**
     * 0 means not liked and any other value means liked; set only by bindDetail.
     */
    private int isLike = 0;
    /**
     * Seeded from the server in bindDetail, then moved by one after each like call so the label
     * updates without a reload.
     */
    private int likesCount = 0;

    private void init() {
        initView();
        // Gives initial focus to the date label so the comment box starts unfocused, and its focus
        // listener leaves etImg visible.
        tvDate.setFocusable(true);
        tvDate.setFocusableInTouchMode(true);
        tvDate.requestFocus();
        postId = getIntent().getStringExtra("postId");
        // Both lists stack vertically with nested scrolling off, so they move with the enclosing
        // page instead of scrolling on their own.
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        imgRecyclerView.setNestedScrollingEnabled(false);
        imgAdapter = new PostImgAdapter(this);
        imgRecyclerView.setAdapter(imgAdapter);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new PostCommentAdapter(this);
        commentRecyclerView.setAdapter(commentAdapter);
        initListeners();

    }

    private void bindDetail(PostDtailBean dtailBean) {
        ForumListBean.PosterBean user = dtailBean.getUser();
        String avatar = user.getAvatar();
        // The avatar value is appended to a fixed host prefix; Glide shows default_img until the
        // image loads.
        String iconUrl = "https://oss-assets.example" + avatar;
        Glide.with(this).load(iconUrl).placeholder(R.mipmap.default_img).into(posterIcon);
        tvNickName.setText(user.getNickname());
        tvDate.setText(dtailBean.getAdd_time());
        // Post text arrives encoded and is decoded only when non-empty; for empty text tvContent
        // keeps what it already showed.
        if (!TextUtils.isEmpty(dtailBean.getContent())) {
            String content = ContentEncoder.decode(dtailBean.getContent());
            tvContent.setText(content);
        }
        isLike = dtailBean.getIs_like();
        // For example, is_like 0 leaves imgPraise unselected and 1 (or any non-zero value) selects
        // it.
        if (isLike == 0) {//未点赞
            imgPraise.setSelected(false);
        } else {
            imgPraise.setSelected(true);
        }

        List<ForumListBean.PostImgBean> imgs = dtailBean.getImgs();
        // Adapters only receive non-empty lists; an empty list leaves whatever the adapter already
        // held.
        if (imgs.size() >= 1) imgAdapter.setBeans(imgs);

        // Each load replaces likesCount with the server's figure, discarding earlier local
        // adjustments from doPraise.
        likesCount = Integer.valueOf(dtailBean.getLikes_count());
        tvCommentCount.setText(String.format("评论 %s", dtailBean.getComments_count()));
        tvPraiseCount.setText(String.format("赞 %s", likesCount + ""));

        List<PostDtailBean.PostCommentBean> comments = dtailBean.getComments();
        if (comments.size() >= 1) commentAdapter.setComments(comments);
    }

    private void initListeners() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged on each edit. Without a user id, every keystroke
                // reports status "601" to DateUtils.
                if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
                    tvSend.setClickable(false);
                    content = "";
                    tvSend.setTextColor(getCompatColor(R.color.praise_normal));
                    DateUtils.dispatchAction(AntForumDetailActivity.this, "601", "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a box of spaces count as empty: "  hi " becomes "hi", which
                // enables send and stores its encoded form, while "   " disables send and clears
                // content.
                String text = s.toString().trim();
                if (text.length() >= 1) {
                    tvSend.setClickable(true);
                    tvSend.setTextColor(getCompatColor(R.color.praise_select));
                    content = ContentEncoder.encode(text);

                } else {
                    tvSend.setClickable(false);
                    content = "";
                    tvSend.setTextColor(getCompatColor(R.color.praise_normal));
                }
            }
        });

        // Hides etImg while the box is being edited and shows it again once focus leaves, as after
        // clearFocus in a successful send.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etImg.setVisibility(View.GONE);
                } else {
                    etImg.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and the binding must exist before init
        // touches the views.
        setContentView(R.layout.ant_forum_detail_layout);
        ButterKnife.bind(this);
        loadingDialog = createLoadingDialog();
        // Dismissed by either callback of loadDetail, which runs from onResume after onCreate
        // finishes.
        loadingDialog.show();
        init();
        initData();


    }

    /**
     * The view id picks the action; an empty comment still reaches sendComment but stops at its
     * content check.
     */
    @OnClick({R.id.ant_detail_llPraise, R.id.ant_detail_tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ant_detail_llPraise:
                doPraise();
                break;
            case R.id.ant_detail_tvSend:
                sendComment();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes counts and comments; a sent comment is not added
        // locally and only appears on the next load.
        loadDetail();
    }

    private void loadDetail() {
        // The user id and token identify the caller and postId selects the post.
        apiService.getPostDetailData(userInfo.getId(), userInfo.getToken(), postId).enqueue(new Callback<ResponseEntity<PostDtailBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<PostDtailBean>> call, Throwable t) {
                // The dialog is dismissed in both callbacks so it never stays up; on later resumes
                // it is already hidden.
                loadingDialog.dismiss();
                ToastUtil.show(AntForumDetailActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(Call<ResponseEntity<PostDtailBean>> call, Response<ResponseEntity<PostDtailBean>> response) {
                loadingDialog.dismiss();
                ResponseEntity<PostDtailBean> responseEntity = response.body();
                // A null body, as Retrofit gives for a non-2xx HTTP reply, is dropped with no
                // message.
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    // Only status "200" counts as success; any other status goes with its info to
                    // DateUtils.dispatchAction.
                    if ("200".equals(status)) {
                        PostDtailBean dtailBean = responseEntity.getData();
                        bindDetail(dtailBean);
                    } else {
                        DateUtils.dispatchAction(AntForumDetailActivity.this, status, responseEntity.getInfo());
                    }
                }
            }
        });
    }

    private void doPraise() {
        // The same request toggles the like, and the reply's info says which way it went.
        apiService.doPraisePost(userInfo.getId(), userInfo.getToken(), postId).enqueue(new Callback<ResponseEntity<Object>>() {
            @Override
            public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
                ResponseEntity<Object> responseEntity = response.body();
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    String info = responseEntity.getInfo();
                    if ("200".equals(status)) {
                        // For example, with likesCount 5, "praise" makes it 6 and selects the
                        // icon, while "unpraise" makes it 4 and clears it; any other info leaves
                        // both unchanged.
                        if ("praise".equals(info)) {//点赞成功
                            imgPraise.setSelected(true);
                            likesCount++;
                        } else if ("unpraise".equals(info)) {//取消点赞成功
                            imgPraise.setSelected(false);
                            likesCount--;
                        }
                        // The label is rewritten on every "200" reply, even when info matched
                        // neither case.
                        tvPraiseCount.setText(String.format("赞 %s", likesCount + ""));
                    } else {
                        DateUtils.dispatchAction(AntForumDetailActivity.this, status, info);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
                ToastUtil.show(AntForumDetailActivity.this, "网络连接失败");
            }
        });
    }

    private void sendComment() {
        // Blank input leaves content "", so nothing is sent.
        if (TextUtils.isEmpty(content)) return;
        String replacedContent = content;
        apiService.sendPostComment(userInfo.getId(), userInfo.getToken(), postId, replacedContent).enqueue(new Callback<ResponseEntity<Object>>() {
            @Override
            public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
                ResponseEntity<Object> responseEntity = response.body();
                if (responseEntity != null) {
                    // The server's info is shown both on success and on a rejected comment.
                    ToastUtil.show(AntForumDetailActivity.this, responseEntity.getInfo());
                    if ("200".equals(responseEntity.getStatus())) {
                        // Clearing the text fires afterTextChanged, which empties content and
                        // disables send, so tapping again cannot resend the same comment.
                        etContent.setText("");
                        etContent.setHint("写评论...");
                        // Dropping focus makes the focus listener show etImg again.
                        etContent.clearFocus();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
                ToastUtil.show(AntForumDetailActivity.this, "网络连接失败");
            }
        });
    }
}
