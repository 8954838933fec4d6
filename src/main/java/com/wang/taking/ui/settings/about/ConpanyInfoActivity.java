/*
 * Builds the company detail page at runtime from the serialized "list" extra. Each bean adds one
 * horizontal row to the container, with a title followed by content. The last bean always becomes
 * a plain text row. Earlier beans are drawn by type: type 0 as text (expandable for business
 * scope, one line per "-" piece for philosophy), and any other type as images. Images open
 * ShowPicturesActivity with a URL list and a start index; honors images share the imageUrls field,
 * other image rows share a local list.
 */
package com.wang.taking.ui.settings.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AboutYsBean;
import com.wang.taking.ui.good.view.ShowPicturesActivity;
import com.wang.taking.view.ExpandableTextView;

import java.util.ArrayList;

public class ConpanyInfoActivity extends BaseActivity {
    /**
     * Holds AboutYsBean.CompanyInfoBean items in display order.
     */
    private ArrayList infoList;
    LinearLayout container;
    /**
     * Reused per type-0 row and reset to null after each so no row shares a view.
     */
    TextView contentView;

    /**
     * Full image URLs handed to the picture viewer for honors images. The single-image branch
     * appends to it, and a grid tap replaces its contents.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    private void init() {
        Bundle bundle = getIntent().getExtras();
        infoList = (ArrayList) bundle.getSerializable("list");

        // An empty or missing list leaves the container with no rows.
        if (infoList == null || infoList.size() < 1) {
            return;
        }

        final ArrayList<String> imgUrlList = new ArrayList<>();

        for (int i = 0; i < infoList.size(); i++) {
            AboutYsBean.CompanyInfoBean infoBean = (AboutYsBean.CompanyInfoBean) infoList.get(i);
            // The last bean skips the type check. For a list of 5, indexes 0–3 go through the type
            // branches and index 4 becomes a title-plus-text row.
            if (i == infoList.size() - 1) {
                String title = infoBean.getTitle();

                LinearLayout linearLayout = new LinearLayout(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                // A 20-pixel top padding separates consecutive rows.
                linearLayout.setPadding(0, 20, 0, 0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView titleTextView = new TextView(this);
                titleTextView.setTextSize(14);
                titleTextView.setPadding(0, 0, 10, 0);
                titleTextView.setText(title);
                linearLayout.addView(titleTextView);

                contentView = new TextView(this);
                String content = infoBean.getContent();
                contentView.setTextSize(14);
                contentView.setText(content);
                linearLayout.addView(contentView);

                container.addView(linearLayout);
            } else {
                int type = infoBean.getType();
                String title = infoBean.getTitle();

                LinearLayout linearLayout = new LinearLayout(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                linearLayout.setPadding(0, 20, 0, 0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView titleTextView = new TextView(this);
                titleTextView.setTextSize(14);
                titleTextView.setPadding(0, 0, 10, 0);
                titleTextView.setText(title);
                linearLayout.addView(titleTextView);

                if (type == 0) {
                    contentView = new TextView(this);

                    // At this point the title view has not been laid out, so getWidth() returns 0
                    // and the width passed is the full screenWidth.
                    if ("经营范围:".equals(title)) {
                        View view = getLayoutInflater().inflate(R.layout.main_mall_product_item4, null);

                        ExpandableTextView content = (ExpandableTextView) view.findViewById(R.id.expandable_text);

                        content.setText(infoBean.getContent());
                        content.setTextWithWidth(infoBean.getContent(), screenWidth -
                                titleTextView.getWidth(), 0);

                        linearLayout.addView(view);

                    } else if ("企业理念:".equals(title)) {
                        String[] content;

                        // Each "-" piece gets its own line. For example, "a-b-c" gives
                        // "a\nb\nc\n", which trim() turns into "a\nb\nc".
                        content = infoBean.getContent().split("-");

                        if (content != null && content.length >= 1) {
                            StringBuffer buffer = new StringBuffer();
                            for (String str : content) {
                                buffer.append(str);
                                buffer.append("\n");
                            }

                            contentView.setText(String.format("%s", buffer.toString().trim()));
                            linearLayout.addView(contentView);
                        }

                    } else {
                        // Only this plain branch sets text size 14. The philosophy row keeps the
                        // TextView default size.
                        contentView.setTextSize(14);
                        contentView.setText(infoBean.getContent());
                        linearLayout.addView(contentView);
                    }

                    contentView = null;
                } else {
                    String content = infoBean.getContent();

                    if ("企业荣誉:".equals(title)) {
                        // With a comma the honors become a 3-column grid, so "a.png,b.png" gives
                        // two cells. Without one, a single 250×200 image is shown.
                        if (content.contains(",")) {
                            String[] imgUrls = infoBean.getContent().split(",");

                            // Nested scrolling is off so the grid scrolls with the page.
                            RecyclerView recyclerView = new RecyclerView(this);
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                            recyclerView.setAdapter(new PicturesAdapter(this, imgUrls));

                            linearLayout.addView(recyclerView);
                        } else {
                            ImageView imageView3 = new ImageView(this);
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(250, 200);
                            imageView3.setLayoutParams(params3);
                            imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Added to the shared imageUrls, and the tap always opens it at
                            // position 0.
                            imageUrls.add(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + content);
                            Glide.with(this).
                                    load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + infoBean.getContent()).into
                                    (imageView3);
                            linearLayout.addView(imageView3);

                            imageView3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ConpanyInfoActivity.this, ShowPicturesActivity.class);
                                    intent.putStringArrayListExtra("urls", imageUrls);
                                    intent.putExtra("pos", 0);
                                    startActivity(intent);
                                }
                            });
                        }

                    } else {
                        // Each such image adds to imgUrlList, which is shared by all rows of this
                        // kind. A tap on any of them opens the full list at the tapped image.
                        final ImageView imageView2 = new ImageView(this);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(220, 340);
                        imageView2.setLayoutParams(params2);
                        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Taken before the add, so it equals this image's index. The third such
                        // row gets imgPos 2 and opens the viewer there.
                        final int imgPos = imgUrlList.size();
                        imgUrlList.add(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + infoBean.getContent());
                        Glide.with(this).
                                load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + infoBean.getContent()).into
                                (imageView2);
                        linearLayout.addView(imageView2);

                        imageView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ConpanyInfoActivity.this, ShowPicturesActivity.class);
                                intent.putStringArrayListExtra("urls", imgUrlList);
                                intent.putExtra("pos", imgPos);
                                startActivity(intent);
                            }
                        });
                    }
                }

                container.addView(linearLayout);
            }
        }

    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("企业详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_info);
        super.onCreate(savedInstanceState);

        // The container must be bound before init, which appends every row to it.
        container = (LinearLayout) findViewById(R.id.container);

        init();
        initViews();
        setBackClickListener();
    }

    /**
     * Holds raw image paths and prefixes the image host only when binding or building the viewer
     * list.
     */
    class PicturesAdapter extends RecyclerView.Adapter {
        private Context context;
        private String[] imageUrls;

        public PicturesAdapter(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @Override
        public int getItemCount() {
            // A null array shows zero cells.
            return imageUrls == null ? 0 : imageUrls.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PictureViewHolder pictureHolder = (PictureViewHolder) holder;
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + imageUrls[position])
                    .into(pictureHolder.imageView);
            // The lambda captures the bound position, which becomes the viewer's start index.
            pictureHolder.imageView.setOnClickListener(view -> onImageClick(position, view));
        }

        // 用全部图片地址刷新页面的图片列表后打开大图浏览
        private void onImageClick(int pos, View v) {
            // Clearing first means any URL the single-image branch added earlier is dropped, so
            // the list holds only this grid's images.
            ConpanyInfoActivity.this.imageUrls.clear();

            // Here imageUrls is the adapter's own array, which hides the activity field, hence the
            // qualified name on the target list.
            for (String url : imageUrls) {
                ConpanyInfoActivity.this.imageUrls.add(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + url);
            }

            Intent intent = new Intent(ConpanyInfoActivity.this, ShowPicturesActivity.class);
            intent.putStringArrayListExtra("urls", ConpanyInfoActivity.this.imageUrls);
            intent.putExtra("pos", pos);
            ConpanyInfoActivity.this.startActivity(intent);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_company_pictures, parent, false);
            return new PictureViewHolder(itemView);
        }

        class PictureViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public PictureViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.picture);
            }
        }
    }
}
