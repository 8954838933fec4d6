/*
 * Shows a list of games and a notice text, both fetched from the server. onCreate binds the views
 * and calls initView, which wires the RecyclerView adapter and the click handlers. It then fires
 * two independent asynchronous requests, one for the list and one for the notice. The list
 * response replaces gameInfos, which the item click listener also reads to open MyWebViewActivity
 * with the tapped game's url and title. Network failures show a toast, and non-200 statuses are
 * handed to DateUtils.dispatchAction with the server's info text.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.GameAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.GameInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.web.MyWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameActivity extends BaseActivity {

    TextView noticeText;
    RecyclerView gameList;

    ImageView backButton;

    private GameAdapter adapter;
    /**
     * Starts empty and is swapped for the server's list on a 200 response; the click listener
     * indexes into whatever list is held here at tap time.
     */
    private List<GameInfo> gameInfos = new ArrayList<>();

    /**
     * The user's id and token plus the fixed string "50" go to getGameList; the result arrives on
     * the Retrofit callback, not as a return value.
     */
    private void loadGameList(){
        apiService.getGameList(user.getId(), user.getToken(), "50")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtil.show(GameActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // A response with no body is dropped silently. Any status other than "200"
                        // goes to DateUtils with the server's info text.
                        if(response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if(status.equals("200")) {
                                // Assigning the field, rather than filling the old list, keeps the
                                // list the click listener reads the same object that is passed to
                                // the adapter.
                                gameInfos = (List) ((ResponseEntity) response.body()).getData();
                                // adapter is only created in initView, so initView must run before
                                // this callback fires or this call would hit a null adapter.
                                adapter.setData(gameInfos);
                            } else {
                                DateUtils.dispatchAction(GameActivity.this, status, ((ResponseEntity)response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Fetched in parallel with the game list; the two callbacks share no state and may complete in
     * either order.
     */
    private void loadGameNotice(){
        apiService.getGameNotice(user.getId(), user.getToken())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtil.show(GameActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if(response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if(status.equals("200")) {
                                // The notice is whatever string form the response data has,
                                // written straight into the text view.
                                noticeText.setText(((ResponseEntity)response.body()).getData().toString());
                            } else {
                                DateUtils.dispatchAction(GameActivity.this, status, ((ResponseEntity)response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        gameList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GameAdapter(this);
        gameList.setAdapter(adapter);
        // position comes from the adapter and is used as an index into gameInfos, so the adapter's
        // rows must follow the same order as that list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(GameActivity.this, MyWebViewActivity.class)
                .putExtra("url", gameInfos.get(position).getAdd_url())
                .putExtra("title", gameInfos.get(position).getGame_name()));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // the layout brings its own back button
        showTitleBar(false);

        noticeText = findViewById(R.id.tv_notice);
        gameList = findViewById(R.id.rv_game_list);
        backButton = findViewById(R.id.iv_back);

        // initView runs before the two loads so the adapter and listeners exist when the responses
        // come back.
        initView();
        loadGameList();
        loadGameNotice();
    }
}
