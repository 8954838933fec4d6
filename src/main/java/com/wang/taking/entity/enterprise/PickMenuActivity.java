/*
 * Runs a restaurant ordering screen. init reads the restaurant, merchant, order and table ids from
 * the launching intent, builds the category list, dish list and cart bar, and then asks
 * PickMenuViewModel for the first data. Public methods such as setCategoryData, setMenuData,
 * setData, addCartSuccess, addDish and subtractDish take loaded results and update the adapters
 * and the two cart lists, stayList and hasList. Totals are recomputed from those lists into
 * total_num and total_price, then shown on the bottom bar and, once the cart dialog has been
 * opened, in that dialog too. The callbacks depend on the binding, view model and adapters that
 * init creates.
 */
package com.wang.taking.entity.enterprise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.wang.taking.R;
import com.wang.taking.activity.DishDetailActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseDialog;
import com.wang.taking.databinding.ActivityPickMenuBinding;
import com.wang.taking.entity.enterprise.vo.DishesVo;
import com.wang.taking.ui.enterprise.adapter.RestaurantCategoryAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesCheckoutAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesMoreAdapter;
import com.wang.taking.ui.enterprise.view.RestaurantCheckoutActivity;
import com.wang.taking.ui.enterprise.view.RestaurantOrderDetailActivity;
import com.wang.taking.ui.enterprise.viewmodel.PickMenuViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 点餐页面
 */
public class PickMenuActivity extends BaseActivity<PickMenuViewModel> {
    /**
     * Intent extra keys shared by both startTarget overloads and init; the restaurant travels as a
     * Parcelable and is read back with getParcelableExtra.
     */
    private static final String KEY_RESTAURANT_OBJ = "key_restaurant_obj";
    private static final String KEY_ORDER_ID = "KEY_order_id";
    private static final String KEY_ORDER_TABLE_ID = "KEY_order_table_id";
    private static final String KEY_MER_ID = "key_restaurant_mer_id";
    private ActivityPickMenuBinding binding;
    private RestaurantCategoryAdapter categoryAdapter;
    private RestaurantDishesMoreAdapter dishesMoreAdapter;
    private PickMenuViewModel viewModel;
    private Restaurant restaurant;
    private Integer merId;
    private Integer categoryId;
    private Integer orderId;
    private Dishes dish;
    private String pId;
    private RestaurantDishesCheckoutAdapter checkoutAdapter;
    private RestaurantDishesCheckoutAdapter orderAdapter;
    /**
     * -1 means no table was passed in, which makes initView hide the table views; setCategoryData
     * adopts a table id from the response only while this is 0 or below.
     */
    private Integer orderTableId = -1;
    private String keyword = "";

    private List<DishesVo> orderList = new ArrayList<>();
    /**
     * A single timestamp shared by the dish-list and cart-dialog click handlers, so one 800 ms
     * debounce covers both; because it starts at creation time, taps in the first 800 ms are
     * ignored.
     */
    private long lastClickTime = System.currentTimeMillis();

    private EditText edt_remark;
    private TextView tv_total_num;
    private TextView tv_total_price;

    /**
     * These cached results are what showShopCartDialog displays when the dialog opens.
     */
    double total_price = 0;
    int total_num = 0;
    /**
     * stayList backs the editable cart list, and checkout submits only when it is non-empty;
     * hasList backs the second list, which has no click handlers here. Both are null until setData
     * assigns them, so the totals and the dialog need setData to have run first.
     */
    List<Dishes> stayList;
    List<Dishes> hasList;

    /**
     * Sums num over items whose status is 1 in both lists, and every other status counts as 0; an
     * empty list reduces to an empty Optional and adds nothing. Example: stay [status 1 num 2,
     * status 0 num 5] and has [status 1 num 1] give 3.
     */
    private void calculateNum() {
        total_num = 0;
        Optional<Integer> reduce = stayList.stream().map(it -> it.getStatus() == 1 ? it.getNum() : 0).reduce(Integer::sum);
        reduce.ifPresent(integer -> {
            total_num += integer;
        });

        Optional<Integer> reduce2 = hasList.stream().map(it -> it.getStatus() == 1 ? it.getNum() : 0).reduce(Integer::sum);
        reduce2.ifPresent(integer -> {
            total_num += integer;
        });

        binding.tvTotalNum.setText(String.valueOf(total_num));

    }

    /**
     * Adds price times num for status-1 items; the price is stored as a string and parsed per
     * item, so a non-numeric price throws NumberFormatException.
     */
    private void calculatePrice() {
        total_price = 0;
        Optional<Double> reduce = stayList.stream().map(it -> it.getStatus() == 1 ? Double.parseDouble(it.getProductMsg().getPrice()) * it.getNum() : 0).reduce(Double::sum);
        reduce.ifPresent(sum -> total_price += sum);

        Optional<Double> reduce2 = hasList.stream().map(it -> it.getStatus() == 1 ? Double.parseDouble(it.getProductMsg().getPrice()) * it.getNum() : 0).reduce(Double::sum);
        reduce2.ifPresent(sum -> total_price += sum);
        // Rounds to two decimals to hide double error: 3 × 3.3 is 9.899999999999999, × 100 rounds
        // to 990, and / 100.0 gives 9.9.
        total_price = Math.round(total_price * 100) / 100.0;

        binding.tvTotalPrice.setText("￥" + total_price);
    }

    /**
     * Hands only the dishes flagged isAdd from the current dish list to the checkout screen; it
     * needs a restaurant and an order id above 0, and otherwise shows a toast.
     */
    private void checkout() {
        if (restaurant != null && orderId > 0) {
            RestaurantCheckoutActivity.startCheckout(this, (ArrayList<Dishes>) dishesMoreAdapter.getData().stream().filter(Dishes::isAdd).collect(Collectors.toList()), orderTableId, merId, orderId, restaurant.getMerName());
        } else {
            ToastUtils.showShort("请先预订包房再点餐");
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        if (orderTableId == -1) {
            binding.tableOrderLayout.setVisibility(View.GONE);
            binding.tableOrderBar.setVisibility(View.GONE);
        }
        binding.tvTotalPrice.setText("¥ 0");
        binding.tvTotalNum.setText("0");
        RecyclerView rvType = binding.rvCategory;
        RecyclerViewUtils.setLinearLayout(rvType, LinearLayoutManager.VERTICAL);
        categoryAdapter = new RestaurantCategoryAdapter();
        // Marks only the tapped category as selected, records its pId and category id, hides the
        // add button when pId is "1", reloads dishes with the current keyword, then redraws every
        // row so the old highlight clears.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击选中当前项
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                this.categoryAdapter.getData().get(i).setSelected(i == position);
            }
            //设置类型id
            pId = categoryAdapter.getData().get(position).getPid();
            if (pId.equals("1")) {
                dishesMoreAdapter.setAddHidden(true);
            } else {
                dishesMoreAdapter.setAddHidden(false);
            }
            //设置分类id,当前分类id
            categoryId = categoryAdapter.getData().get(position).getStoreCategoryId();
            //根据分类id,来更新列表
            viewModel.loadDishes(merId, categoryAdapter.getData().get(position).getStoreCategoryId(), keyword);
            categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.getItemCount());
        });
        rvType.setAdapter(categoryAdapter);

        RecyclerView rvTabInfo = binding.rvDishes;
        RecyclerViewUtils.setLinearLayout(rvTabInfo, LinearLayoutManager.VERTICAL);
        RecyclerViewUtils.addDivider(rvTabInfo);
        dishesMoreAdapter = new RestaurantDishesMoreAdapter();
        dishesMoreAdapter.addChildClickViewIds(R.id.img_add, R.id.tv_share, R.id.tv_like, R.id.tv_sell_out);
        // After the debounce, the tapped dish is stored in the dish field. Add goes to the cart
        // with the current table id, share only shows a toast, and like flips the collect state.
        // tv_sell_out has no branch, so it only updates the dish and the timestamp.
        dishesMoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 800) {
                return;
            }
            lastClickTime = currentTime;
            dish = dishesMoreAdapter.getItem(position);
            if (view.getId() == R.id.img_add) {
                // 直接加入购物车
                viewModel.addToCart(dish, orderTableId);
            } else if (view.getId() == R.id.tv_share) {
                ToastUtils.showShort("暂未对外开放订餐，不可分享，静待开放！");
                return;
            } else if (view.getId() == R.id.tv_like) {
                // An isCollect of 0 sends collectType 1; any other value, such as 1, sends 0.
                int collectType = dish.getIsCollect() == 0 ? 1 : 0;
                viewModel.toggleCollect(dish.getProductId(), 1, dish.getMerId(), collectType);
            }
        });
        dishesMoreAdapter.setOnItemClickListener((adapter, view, position) -> DishDetailActivity.start(activity, dishesMoreAdapter.getItem(position)));
        rvTabInfo.setAdapter(dishesMoreAdapter);
        binding.btnFinish.setOnClickListener(v -> {
            // orderId defaults to -1 when no extra was passed, which is non-zero, so the detail
            // screen opens in that case too; the screen always finishes afterwards.
            if (orderId != 0) {
                RestaurantOrderDetailActivity.start(this, merId, orderId);
            }
            finish();
        });

        binding.shopCartButton.setOnClickListener(v -> showShopCartDialog());
        binding.shopCartView.setOnClickListener(v -> showShopCartDialog());
        binding.bottomBar.setOnClickListener(v -> {

        });
    }

    /**
     * With order id 0, the screen closes instead of showing a cart. Otherwise a new bottom sheet
     * is built on each call, and its total and remark views are kept in fields so updateTotal can
     * refresh them later.
     */
    private void showShopCartDialog() {
        if (orderId == 0) {
            finish();
            return;
        }

        BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.dialog_shopcart)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.ActionSheetDialogStyle)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(true)
                .create();
        edt_remark = (EditText) dialog.findViewById(R.id.edt_remark);
        tv_total_num = (TextView) dialog.findViewById(R.id.tv_total_num);
        tv_total_price = (TextView) dialog.findViewById(R.id.tv_total_price);
        // An empty cart just closes the screen; otherwise the order is submitted with the typed
        // remark and the table id.
        dialog.findViewById(R.id.tv_check_out).setOnClickListener(v -> {
            if (stayList.size() == 0) {
                finish();
            } else {
                viewModel.submitOrder(orderTableId, edt_remark.getText().toString());
            }
        });
        RecyclerView rvTabInfo = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        RecyclerViewUtils.setLinearLayout(rvTabInfo, LinearLayoutManager.VERTICAL);
        // 添加适配器代码
        checkoutAdapter = new RestaurantDishesCheckoutAdapter();
        checkoutAdapter.addChildClickViewIds(R.id.tv_subtract, R.id.tv_add);
        // Shares the 800 ms debounce with the dish list. The position passed on indexes
        // checkoutAdapter, which was given stayList, and that is the index addDish and
        // subtractDish read.
        checkoutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 800) {
                return;
            }
            lastClickTime = currentTime;
            Dishes item = checkoutAdapter.getData().get(position);
            if (view.getId() == R.id.tv_add) {
                viewModel.increaseDish(item, orderTableId, position);
            } else if (view.getId() == R.id.tv_subtract) {
                viewModel.decreaseDish(item, orderTableId, position);
            }
        });
        rvTabInfo.setAdapter(checkoutAdapter);

        checkoutAdapter.setList(stayList);


        RecyclerView recyclerViewOrder = (RecyclerView) dialog.findViewById(R.id.recycler_view_order);
        RecyclerViewUtils.setLinearLayout(recyclerViewOrder, LinearLayoutManager.VERTICAL);

        orderAdapter = new RestaurantDishesCheckoutAdapter(false);
        recyclerViewOrder.setAdapter(orderAdapter);

        orderAdapter.setList(hasList);

        // These are the cached totals last computed by setData or updateTotal.
        tv_total_num.setText("" + total_num);
        tv_total_price.setText("￥" + total_price);

        dialog.show();


    }

    /**
     * Carries the restaurant, the order id and the restaurant's own table id; mContext is used
     * only to build the intent.
     */
    public static void startTarget(Activity mContext, Restaurant restaurant, Integer orderId) {
        Intent intent = new Intent(mContext, PickMenuActivity.class);
        intent.putExtra(KEY_RESTAURANT_OBJ, restaurant);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_ORDER_TABLE_ID, restaurant.getOrderTableId());

        ActivityUtils.startActivity(intent);
    }

    /**
     * Passes only a merchant id and an order id, so init falls back to table id -1 and the table
     * views are hidden.
     */
    public static void startTarget(Activity mContext, Integer merId, Integer orderId) {
        Intent intent = new Intent(mContext, PickMenuActivity.class);
        intent.putExtra(KEY_MER_ID, merId);
        intent.putExtra(KEY_ORDER_ID, orderId);

        ActivityUtils.startActivity(intent);
    }

    /**
     * Refreshes the bottom bar through the calculate methods; the dialog labels are updated only
     * after a dialog has been opened and has set those fields.
     */
    private void updateTotal() {
        calculateNum();
        calculatePrice();
        if (tv_total_num != null) {
            tv_total_num.setText("" + total_num);
            tv_total_price.setText("￥" + total_price);
        }
    }


    /**
     * Reloads with whatever category and keyword are current.
     */
    public void loadMenu() {
        viewModel.loadDishes(merId, categoryId, keyword);
    }

    /**
     * Opens the order detail for the current merchant and order, then closes this screen.
     */
    public void submitSuccess() {
        RestaurantOrderDetailActivity.start(this, merId, orderId);
        finish();
    }

    /**
     * 加菜成功后更新列表
     */
    @SuppressLint("SetTextI18n")
    public void addCartSuccess(DishesVo vo) {
        // Looks for the product in stayList; a hit adds 1 to its count, and a miss inserts a new
        // status-1 entry with count 1 at the front, so calculateNum and calculatePrice count it.
        // The product message copies the price so calculatePrice can parse it.
        boolean isHave = false;

        for (int i = 0; i < this.stayList.size(); i++) {
            Dishes dishesMo = this.stayList.get(i);
            // The match compares strings, so vo id "11" matches the Integer 11.
            if (vo.getProductId().equals(dishesMo.getProductId().toString())) {
                dishesMo.setNum(dishesMo.getNum() + 1);
                this.stayList.set(i, dishesMo);
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            Dishes dishesMo = new Dishes();
            // Integer.valueOf throws NumberFormatException if the product id is not numeric.
            dishesMo.setProductId(Integer.valueOf(vo.getProductId()));
            dishesMo.setNum(1);
            dishesMo.setStatus(1);
            dishesMo.setProductId(Integer.valueOf(vo.getProductId()));
            dishesMo.setStoreName(vo.getStoreName());

            Dishes.ProductMsgDTO productMsgDTO = new Dishes.ProductMsgDTO();
            productMsgDTO.setPrice(vo.getPrice());
            productMsgDTO.setImage(vo.getImage());
            productMsgDTO.setStoreName(vo.getStoreName());
            productMsgDTO.setProductId(Integer.valueOf(vo.getProductId()));

            dishesMo.setProductMsg(productMsgDTO);

            this.stayList.add(0, dishesMo);
        }
        updateTotal();

    }

    @Override
    protected void onResume() {
        // The cart is refreshed every time the screen returns to the front, for example after
        // coming back from the detail or checkout screens.
        super.onResume();
        viewModel.refreshCart(orderTableId);
    }

    /**
     * 购物车中菜品数量加一
     */
    public void addDish(int position) {
        // position indexes stayList, which is the list the checkout adapter shows; the count goes
        // up in place and the row is rebound.
        Dishes dishesMo = this.stayList.get(position);
        dishesMo.setNum(dishesMo.getNum() + 1);
        this.checkoutAdapter.setData(position, dishesMo);
        updateTotal();
    }

    /**
     * 购物车中菜品数量减一，减到零时移除
     */
    public void subtractDish(int position) {
        // A count of 1 drops to 0, which removes the item from both the list and the adapter; a
        // count of 3 becomes 2 and the row is rebound.
        Dishes dishesMo = this.stayList.get(position);
        if (dishesMo.getNum() - 1 <= 0) {
            this.stayList.remove(position);
            this.checkoutAdapter.remove(dishesMo);
        } else {
            dishesMo.setNum(dishesMo.getNum() - 1);
            this.checkoutAdapter.setData(position, dishesMo);
        }
        updateTotal();
    }

    public void setCategoryData(CategoryEntity categoryEntity) {
        // The response's table id is taken only when none above 0 is already set, such as the -1
        // from a merchant-only launch.
        if (orderTableId <= 0 && categoryEntity.getTableMsg() != null) {
            orderTableId = categoryEntity.getTableMsg().getOrderTableId();
        }
        categoryAdapter.setList(categoryEntity.getCategories());
        if (CollectionUtils.isNotEmpty(categoryAdapter.getData())) {
            //默认第一个分类选中
            Category category = categoryAdapter.getData().get(0);
            category.setSelected(true);
            categoryAdapter.setData(0, category);
        }
        CollectionUtils.isNotEmpty(categoryEntity.getTableArr());
        if (categoryEntity.getTableMsg() != null) {
            binding.tvTableName.setText(categoryEntity.getTableMsg().getTableName());
        }

        // Without any category nothing more is loaded. The first category is the
        // default, and dishes load with an empty keyword.
        if (CollectionUtils.isEmpty(categoryAdapter.getData())) {
            return;
        }
        pId = categoryAdapter.getData().get(0).getPid();

        categoryId = categoryEntity.getCategories().get(0).getStoreCategoryId();
        // Applies the same rule as a category tap: pId "1" hides the add button.
        if (pId.equals("1")) {
            dishesMoreAdapter.setAddHidden(true);
        } else {
            dishesMoreAdapter.setAddHidden(false);
        }
        viewModel.loadDishes(merId, categoryId, "");
    }

    public void setMenuData(List<Dishes> records) {
        dishesMoreAdapter.setList(records);
    }

    /**
     * Replaces both lists by reference, clears orderList, and recomputes the bar totals.
     */
    public void setData(List<Dishes> stayList, List<Dishes> hasList) {
        orderList.clear();

        this.stayList = stayList;
        this.hasList = hasList;

        calculateNum();
        calculatePrice();
    }

        /**
         * Each call builds a new view model and stores it in the field; init calls it once before
         * anything uses viewModel.
         */
        public PickMenuViewModel getViewModel() {
        viewModel = new PickMenuViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_menu;
    }

    @Override
    public void init() {
        binding = (ActivityPickMenuBinding) getBinding();
        // 创建 ViewModel
        getViewModel();
        // 返回按钮
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        // 获取传入的 restaurant 订单信息等数据
        restaurant = getIntent().getParcelableExtra(KEY_RESTAURANT_OBJ);
        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        // A passed restaurant supplies the merchant id; otherwise the extra is used, defaulting to
        // 0.
        merId = restaurant == null ? getIntent().getIntExtra(KEY_MER_ID, 0) : restaurant.getMerId();
        orderTableId = getIntent().getIntExtra(KEY_ORDER_TABLE_ID, -1);

        // 初始化控件操作
        initView();
        // 界面已经初始化完毕了，开始进行加载数据
        viewModel.loadInitialData(merId, orderId, orderTableId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only stores false in the field that isStatusBarForImage returns.
        setStatusBarForImage(false);
    }


    private String viewDataBinding;

    public String getViewDataBinding() {
        return viewDataBinding;
    }

    public void setViewDataBinding(String viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
    }

    private boolean statusBarForImage;

    public boolean isStatusBarForImage() {
        return statusBarForImage;
    }

    public void setStatusBarForImage(boolean statusBarForImage) {
        this.statusBarForImage = statusBarForImage;
    }
}
