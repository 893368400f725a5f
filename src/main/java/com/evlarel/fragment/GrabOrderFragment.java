/*
 * Shows a pull-to-refresh list of orders loaded page by page from the server, with two drop-down
 * menus that pick the order type and the sort. onCreateView runs initViews, initData and
 * bindListeners in that order, and initData requests the first page through loadOrders.
 * Package-visible fields such as currentPage, businessType, orderByTime, sendPrice,
 * filterByDistribution and the two open flags are shared with the listener classes, and loadOrders
 * turns them into request parameters. showDropDown and hideDropDown track the open panel and its
 * button in currentScroll and currentButton.
 */
package com.evlarel.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import adapter.GrabOrderAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import com.evlarel.model.GrabOrderInfo;
import com.evlarel.model.StringPair;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.evlarel.weight.DropDownButtonView;
import com.evlarel.weight.DropDownItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class GrabOrderFragment extends Fragment 
{

  static final String TAG = GrabOrderFragment.class.getSimpleName();

  private ImageView backView;

  private TextView titleView;

  private TextView rightTextView;

  private ImageView rightImageView;

  /**
   * Hosts the order list and drives pull-to-refresh through the handler set in bindListeners.
   */
  PtrClassicFrameLayout ptrFrame;

  ListView orderListView;

  /**
   * Inflated without a parent in initViews, then added to the list and hidden in initData.
   */
  LinearLayout footerView;

  /**
   * Header buttons that open the order-type and sort menus; a button is checked while its panel is
   * open.
   */
  DropDownButtonView allOrderButton;

  DropDownButtonView recommendOrderButton;

  private View maskView;

  /**
   * Panel holding the order-type menu, hidden until showDropDown makes it visible.
   */
  ScrollView allOrderScroll;

  private LinearLayout allOrderContainer;

  ScrollView recommendOrderScroll;

  private LinearLayout recommendOrderContainer;

  /**
   * Panel of the open drop-down, or null when none is open; showDropDown closes it before opening
   * another one.
   */
  private ScrollView currentScroll;

  /**
   * Button of the most recently opened drop-down; hideDropDown unchecks it but keeps the
   * reference.
   */
  private DropDownButtonView currentButton;

  private Animation dropInAnimation;

  private Animation dropOutAnimation;

  private Animation maskOutAnimation;

  /**
   * Order list handed to the adapter in initData.
   */
  ArrayList<GrabOrderInfo> orders;

  GrabOrderAdapter orderAdapter;

  /**
   * Order-type choices as (index, name) pairs built from AppConfig.orderTypeNames in initData.
   */
  private List<StringPair> allOrderItems = new ArrayList();

  /**
   * Sort choices as (index, name) pairs built from AppConfig.sortTypeNames in initData.
   */
  private List<StringPair> recommendOrderItems = new ArrayList();

  /**
   * Open flags for the two menus; hideDropDown clears both of them.
   */
  boolean isAllOrderOpen = false;

  boolean isRecommendOrderOpen = false;

  /**
   * Sent as page in loadOrders and starts at 1.
   */
  int currentPage = 1;

  /**
   * Sent as limit, so each request asks for up to 10 orders.
   */
  private int pageSize = 10;

  /**
   * Filter values sent by loadOrders; by default they ask for business type 0 with empty
   * order_by_time and send_price.
   */
  int businessType = 0;

  String orderByTime = "";

  String sendPrice = "";

  /**
   * When true, loadOrders adds the application's token as user_distribution_id.
   */
  boolean filterByDistribution = false;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates the layout without a parent, then runs the three steps in order, because initData
   * uses the views found by initViews and bindListeners needs the adapter that initData creates.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
{
    View view = inflater.inflate(R.layout.fragment_grab_order, null);
    initViews(view);
    initData();
    bindListeners();
    return view;
  }

  /**
   * Looks up the title bar, the list, the menus and the mask by id and inflates the list footer;
   * it only stores references.
   */
  @SuppressLint("CutPasteId")
private void initViews(View view)
  {
    this.backView = 
      ((ImageView)view.findViewById(R.id.ivBack_base_title));
    this.titleView = 
      ((TextView)view.findViewById(R.id.tvTitle_base_title));
    this.rightTextView = 
      ((TextView)view.findViewById(R.id.tvRight_base_title));

    this.rightImageView = ((ImageView)view.findViewById(R.id.ivRight_base_title));
    this.ptrFrame = 
      ((PtrClassicFrameLayout)view.findViewById(R.id.ptrClassicFrameLayout_fragment_grab_order));
    this.orderListView = ((ListView)view.findViewById(R.id.lvOrderContent_fragment_grab_order));

    // Inflated from the activity's inflater, because the footer is not part of the fragment
    // layout.
    this.footerView = ((LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.footer, null)); 
    this.allOrderButton = ((DropDownButtonView)view.findViewById(R.id.ddbAllOrder_fragment_grab_order));
    this.recommendOrderButton = 
      ((DropDownButtonView)view.findViewById(R.id.ddbRecommendOrder_fragment_grab_order));
    this.maskView = view.findViewById(R.id.viewMask_fragment_grab_order);
    this.allOrderScroll = 
      ((ScrollView)view.findViewById(R.id.slAllOrderPart_fragment_grab_order));
    this.allOrderContainer = 
      ((LinearLayout)view.findViewById(R.id.llAllOrderPart_fragment_grab_order));

    this.recommendOrderScroll = 
      ((ScrollView)view.findViewById(R.id.slRecommendOrderPart_fragment_grab_order));
    this.recommendOrderContainer = 
      ((LinearLayout)view.findViewById(R.id.llRecommendOrderPart_fragment_grab_order));
  }

  private void initData()
  {

    int i;

    // The footer is added before setAdapter, which older ListView versions require.
    this.orderListView.addFooterView(this.footerView);
    this.footerView.setVisibility(View.GONE);

    this.backView.setVisibility(View.INVISIBLE);
    this.titleView.setText("首页");

    this.rightTextView.setVisibility(View.GONE);
    this.rightImageView.setVisibility(View.VISIBLE);

    this.rightImageView.setImageResource(R.drawable.scan_img);

    this.ptrFrame.setLastUpdateTimeRelateObject(this);

    // Sets a pull resistance of 1.7 and a refresh threshold of 1.2 times the header height, and
    // the close durations that follow are 200 and 1000 ms.
    this.ptrFrame.setResistance(1.7F);
    this.ptrFrame.setRatioOfHeaderHeightToRefresh(1.2F);

    this.ptrFrame.setDurationToClose(200);
    this.ptrFrame.setDurationToCloseHeader(1000);

    // Refresh fires on release rather than while the user is still pulling, and the header stays
    // shown while the refresh runs.
    this.ptrFrame.setPullToRefresh(false);
    this.ptrFrame.setKeepHeaderWhenRefresh(true);

    this.orders = new ArrayList<GrabOrderInfo>();
    this.orderAdapter = new GrabOrderAdapter(getActivity(), this.orders);
    this.orderListView.setAdapter(this.orderAdapter);

    this.allOrderScroll.setVisibility(View.GONE);
    this.recommendOrderScroll.setVisibility(View.GONE);

    this.maskView.setVisibility(View.GONE);

    // Both buttons start unchecked with their default labels and an empty type text.
    this.allOrderButton.setTypeText("");
    this.allOrderButton.setText("全部订单");

    this.allOrderButton.setChecked(false);

    this.recommendOrderButton.setTypeText("");
    this.recommendOrderButton.setText("默认排序");

    this.recommendOrderButton.setChecked(false);

    i = 0;

    // Each pair holds the index as a string and the display name, so index 0 gives ("0",
    // orderTypeNames[0]); the menus match the current choice by the name.
    while (i < AppConfig.orderTypeNames.length) {
      this.allOrderItems.add(new StringPair(i + "", AppConfig.orderTypeNames[i]));
      i++;
    }

    for (i = 0; i < AppConfig.sortTypeNames.length; i++) {
      this.recommendOrderItems.add(new StringPair(i + "", AppConfig.sortTypeNames[i]));
    }

    // The animations are loaded once here and reused for every open and close.
    this.dropInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dropdown_in);
    this.dropOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dropdown_out);
    this.maskOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dropdown_mask_out);

    // Runs before bindListeners; the response listeners travel with the request, and Volley
    // delivers the reply later on the main thread.
    loadOrders();
  }

  /**
   * Attaches one listener object per control, each holding this fragment so that it can read and
   * change the shared fields.
   */
  private void bindListeners()
  {
    this.ptrFrame.setLastUpdateTimeRelateObject(this);
    this.ptrFrame
      .setPtrHandler(new GrabOrderRefreshHandler(this));

    this.orderListView
      .setOnScrollListener(new GrabOrderScrollListener(this));

    this.orderListView
      .setOnItemClickListener(new GrabOrderItemClickListener(this));

    this.orderAdapter
      .setListener(new GrabOrderActionListener(this));

    this.maskView.setOnClickListener(new GrabOrderMaskClickListener(this));

    this.allOrderButton.setOnClickListener(new GrabOrderCategoryClickListener(this));

    this.recommendOrderButton.setOnClickListener(new GrabOrderRecommendClickListener(this));

  }

  /**
   * Switches the open drop-down to the given panel and button: a panel that is already open slides
   * out and hides, and its button is unchecked, then the mask and the new panel appear and the new
   * button is checked. A type of "All" or "Recommend" rebuilds that menu with curValue
   * highlighted; any other type shows the panel without refilling it.
   */
  final void showDropDown(ScrollView scroll, DropDownButtonView button, String curValue, String type)
  {
    if (this.currentScroll != null) {
      this.currentScroll.clearAnimation();
      this.currentScroll.startAnimation(this.dropOutAnimation);
      this.currentScroll.setVisibility(View.GONE);
    }
    if (this.currentButton != null) {
      this.currentButton.setChecked(false);
    }
    this.currentButton = button;
    this.currentScroll = scroll;
    this.maskView.clearAnimation();
    this.maskView.setVisibility(View.VISIBLE);
    this.currentScroll.clearAnimation();
    this.currentScroll.startAnimation(this.dropInAnimation);
    this.currentScroll.setVisibility(View.VISIBLE);
    this.currentButton.setChecked(true);

    if (type.equals("All"))
      fillAllOrderMenu(curValue);
    else if (type.equals("Recommend")) {
      fillRecommendOrderMenu(curValue);
    }
  }

  /**
   * Resets both panels, the mask, both buttons and both open flags, whichever one was open.
   */
  final void hideDropDown() {
    this.isAllOrderOpen = false;
    this.isRecommendOrderOpen = false;
    // Hidden first, so the closing animations started below are not cleared; a hidden view still
    // plays an animation started on it.
    hideAllDropDowns();
    if (this.currentScroll != null) {
      this.currentScroll.clearAnimation();
      this.currentScroll.startAnimation(this.dropOutAnimation);
      this.maskView.clearAnimation();
      this.maskView.startAnimation(this.maskOutAnimation);
    }
    if (this.currentButton != null) {
      this.currentButton.setChecked(false);
    }
    // Clearing currentScroll makes the next showDropDown skip its closing step, and keeps a second
    // hide from replaying the out animations.
    this.currentScroll = null;
  }

  /**
   * Forces both menus and the mask hidden and unchecked and drops their animations; it leaves the
   * open flags and currentScroll as they are.
   */
  final void hideAllDropDowns()
  {
    this.allOrderButton.setChecked(false);
    this.recommendOrderButton.setChecked(false);

    this.allOrderScroll.setVisibility(View.GONE);
    this.recommendOrderScroll.setVisibility(View.GONE);
    this.maskView.setVisibility(View.GONE);

    this.allOrderScroll.clearAnimation();
    this.recommendOrderScroll.clearAnimation();
    this.maskView.clearAnimation();
  }

  /**
   * Rebuilds the order-type menu from allOrderItems, placing a divider before every item except
   * the first, so three items give item, divider, item, divider, item. An item whose name equals
   * curValue is drawn as selected.
   */
  private void fillAllOrderMenu(String curValue) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());

    // The queues start empty, so each poll returns null and every view is inflated fresh.
    Queue<View> dividerQueue = new LinkedList();
    Queue<DropDownItemView> itemsQueue = new LinkedList();

    this.allOrderContainer.removeAllViews();
    View item = null;
    DropDownItemView itemView = null;
    boolean isFirst = true;
    for (StringPair input : this.allOrderItems) {
      if (isFirst) {
        isFirst = false;
      } else {
        item = dividerQueue.poll();
        if (item == null) {
          item = inflater.inflate(R.layout.dropdowm_list_dividing, null);
        }
        this.allOrderContainer.addView(item);
        item = null;
      }

      itemView = itemsQueue.poll();
      if (itemView == null) {
        item = inflater.inflate(R.layout.dropdowm_list_item, null);
        // The inflated root is what goes into the container, while the DropDownItemView inside it
        // gets the text, the tag and the listener.
        itemView = ((DropDownItemView)item.findViewById(R.id.ddivType_dropdown_list_item));
      }

      if (curValue.equals(input.second))
        itemView.setItem(input.second, true);
      else {
        itemView.setItem(input.second, false);
      }
      // Each item carries its StringPair as tag and gets its own GrabOrderTabClickListener.
      itemView.setTag(input);

      itemView.setOnClickListener(new GrabOrderTabClickListener(this));

      this.allOrderContainer.addView(item);
      item = null;
    }
  }

  /**
   * Works like fillAllOrderMenu but for the sort choices, and puts a GrabOrderSortListener on each
   * item.
   */
  private void fillRecommendOrderMenu(String curValue) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());

    Queue<View> dividerQueue = new LinkedList();
    Queue<DropDownItemView> itemsQueue = new LinkedList();

    this.recommendOrderContainer.removeAllViews();
    View item = null;
    DropDownItemView itemView = null;
    boolean isFirst = true;
    for (StringPair input : this.recommendOrderItems) {
      if (isFirst) {
        isFirst = false;
      } else {
        item = dividerQueue.poll();
        if (item == null) {
          item = inflater.inflate(R.layout.dropdowm_list_dividing, null);
        }
        this.recommendOrderContainer.addView(item);
        item = null;
      }

      itemView = itemsQueue.poll();
      if (itemView == null) {
        item = inflater.inflate(R.layout.dropdowm_list_item, null);
        itemView = ((DropDownItemView)item.findViewById(R.id.ddivType_dropdown_list_item));
      }

      if (curValue.equals(input.second))
        itemView.setItem(input.second, true);
      else {
        itemView.setItem(input.second, false);
      }
      itemView.setTag(input);

      itemView.setOnClickListener(new GrabOrderSortListener(this));

      this.recommendOrderContainer.addView(item);
      item = null;
    }
  }

  /**
   * Builds the list request from the filter fields and adds it to the shared request queue, where
   * GrabOrderSuccessListener or GrabOrderErrorListener receives the result. With the defaults the
   * body holds business_type 0, limit 10, page 1, empty order_by_time and send_price, plus the
   * signature.
   */
  final void loadOrders()
  {
    Map<String,String> parameter = new HashMap();
    parameter.put("business_type", businessType + "");
    parameter.put("limit", pageSize + "");
    parameter.put("page", currentPage + "");
    parameter.put("order_by_time", orderByTime);
    parameter.put("send_price", sendPrice);
    if (filterByDistribution) {
      parameter.put("user_distribution_id", ServerApplication.getInstance().getToken());
    }
    parameter.put("signature", AppConfig.accessToken);
    // The signature is left out of the log.
    Map<String,String> loggedParameter = new HashMap<String,String>(parameter);
    loggedParameter.remove("signature");
    Log.i("asdfasdfasdfasdf", loggedParameter.toString());
    JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionGrabOrderListUrl, new GrabOrderSuccessListener(this), new GrabOrderErrorListener(this), parameter);

    ServerApplication.requestQueue.add(request);
  }

  /**
   * Posts the order_sn, the application's token as user_distribution_id and the signature to the
   * grab-order URL; the reply goes to GrabOrderMessageSuccessListener or
   * GrabOrderMessageErrorListener.
   */
  final void grabOrder(String orderSn)
  {
    Map<String,String> parameter = new HashMap();
    parameter.put("order_sn", orderSn);
    parameter.put("user_distribution_id", ServerApplication.getInstance().getToken());
    parameter.put("signature", AppConfig.accessToken);

    JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionGrabOrderUrl, new GrabOrderMessageSuccessListener(this), new GrabOrderMessageErrorListener(this), parameter);

    ServerApplication.requestQueue.add(request);
  }

}
