/*
 * Paged list of the user's orders. initData hides the footer, attaches an empty list and adapter,
 * and requests page 1 with 10 rows per page. The package-visible fields (list, adapter, footer,
 * page number) and loadOrders are what the response, scroll and item-click listener classes can
 * use to add rows and fetch further pages.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.fragment.TakeOrderFragment;
import com.evlarel.model.MineOrderInfo;

import adapter.MineOrderAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineOrderActivity extends BaseActivity {

    static final String TAG = TakeOrderFragment.class.getSimpleName();
    private ImageView backButton;
    private TextView titleView;
    private TextView rightTitleView;

    // View
    ListView orderListView;
    /**
     * Inflated with no parent and attached as the list footer in initData, hidden until a listener
     * shows it.
     */
    LinearLayout footerView;

    // Data
    ArrayList<MineOrderInfo> orderList;
    MineOrderAdapter orderAdapter;
    private int pageSize = 10;
    /**
     * Starts at 1 and is package-visible so a listener can move it on before calling loadOrders
     * again. pageSize stays at 10.
     */
    int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mineorder);

        initViews();
        initData();
        bindListeners();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ivBack_base_title);
        titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        rightTitleView = (TextView) findViewById(R.id.tvRight_base_title);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.footer, null);
        orderListView = (ListView) findViewById(R.id.lvContent_activity_mineorder);
    }

    private void initData() {
        titleView.setText("我的订单");
        rightTitleView.setVisibility(View.INVISIBLE);
        // The footer is added before setAdapter, an order older ListView versions require.
        orderListView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);

        orderList = new ArrayList<MineOrderInfo>();
        // The adapter wraps the same list instance, so rows added to orderList show after the
        // adapter is notified.
        orderAdapter = new MineOrderAdapter(this, orderList);
        orderListView.setAdapter(orderAdapter);
        loadOrders();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new MineOrderBackListener(this));
        orderListView.setOnScrollListener(new MineOrderScrollListener(this));
        orderListView.setOnItemClickListener(new MineOrderItemClickListener(this));
    }

    final void loadOrders() {
        Map<String, String> params = new HashMap<String, String>();
        // The user_distribution_id value here comes from getToken(). send_status is always the
        // fixed value 3.
        params.put("user_distribution_id", ServerApplication.getInstance().getToken());
        params.put("limit", pageSize + "");
        params.put("page", pageNumber + "");
        params.put("send_status", 3 + "");
        params.put("signature", AppConfig.accessToken);
        Log.i("asdfasdfasdfasdf", params.toString());

        // Each call posts one page. The response listener receives the result, and errors go to
        // the error listener.
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.userDistributionOrderListUrl,
                new MineOrderResponseListener(this), new MineOrderErrorListener(this), params);

        ServerApplication.requestQueue.add(jsonObjectRequest);
    }
}
