// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// the grab-order hall, grabbing, order details, a courier's orders, pickup, cancel and delivery.
package stubserver;

import app.config.ApiUrls;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Req;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.db;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;
import static stubserver.StubServer.page;

/**
 * Moves orders through send_status: 0 open in the hall, 1 grabbed, 2 picked up and 3 delivered.
 * grab claims an open order unless the shop designated another courier, and it adds a
 * distribution_orders row. move checks the owner and the current status before each step. Cancel
 * clears the courier and removes that distribution_orders row. Delivery records an income and adds
 * send_price to the courier's money, total_money and total_order. hall returns full order rows
 * with the shop joined as Shop, while mine flattens the order, shop and distribution row under
 * column prefixes.
 */
final class OrderApi {

    static void routes() {
        on(ApiUrls.distributionGrabOrderListUrl, true, OrderApi::hall);
        on(ApiUrls.distributionGrabOrderUrl, true, OrderApi::grab);
        on(ApiUrls.distributionOrderDetailUrl, true, OrderApi::details);
        on(ApiUrls.userDistributionOrderListUrl, true, OrderApi::mine);
        on(ApiUrls.userDistributionTakeOrderUrl, true, r -> move(r, "1", "2", "取货成功"));
        on(ApiUrls.userDistributionCancelOrderUrl, true, r -> move(r, "1", "0", "订单已取消，已退回抢单大厅"));
        on(ApiUrls.userDistributionConfirmOrderUrl, true, r -> move(r, "2", "3", "订单已送达"));
    }

    /**
     * Open orders (send_status 0): business_type 0 = all; sorted by pay time (order_by_time) or by
     * send_price, ASC or DESC; with user_distribution_id only those the shop designated to that courier.
     */
    static Map<String, Object> hall(Req r) {
        String type = r.value("business_type");
        String designee = r.fields.get("user_distribution_id");
        List<Map<String, String>> orders = new ArrayList<>();
        for (Map<String, String> o : db.table("orders")) {
            if (o.get("send_status").equals("0") && (type.isEmpty() || type.equals("0") || type.equals(o.get("business_type")))
                    && (designee == null || designee.trim().equals(o.get("user_distribution_id")))) {
                orders.add(o);
            }
        }
        sort(orders, r.value("order_by_time"), Comparator.comparing(o -> o.get("pay_time")));
        sort(orders, r.value("send_price"), Comparator.comparing(o -> new BigDecimal(o.get("send_price"))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> o : orders) {
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.put("Shop", db.row("shops", o.get("shop_id")));
            rows.add(row);
        }
        return page(r, rows);
    }

    private static void sort(List<Map<String, String>> rows, String direction, Comparator<Map<String, String>> by) {
        if (direction.equalsIgnoreCase("ASC")) {
            rows.sort(by);
        } else if (direction.equalsIgnoreCase("DESC")) {
            rows.sort(by.reversed());
        }
    }

    static Map<String, Object> grab(Req r) {
        Map<String, String> c = db.row("couriers", r.value("user_distribution_id"));
        Map<String, String> o = db.find("orders", "order_sn", r.value("order_sn"));
        if (c == null || o == null) {
            return answer(404, "订单不存在");
        }
        if (!o.get("send_status").equals("0")) {
            return answer(400, "手慢了，该订单已被其他配送员抢走");
        }
        if (!o.get("user_distribution_id").isEmpty() && !o.get("user_distribution_id").equals(c.get("id"))) {
            return answer(400, "该订单已由商家指定给其他配送员");
        }
        String now = Store.now();
        o.put("send_status", "1");
        o.put("user_distribution_id", c.get("id"));
        o.put("modified_time", now);
        db.insert("distribution_orders", Store.row("user_distribution_id", c.get("id"), "order_sn", o.get("order_sn"),
                "created_time", now, "modified_time", now));
        return answer(200, "抢单成功");
    }

    static Map<String, Object> details(Req r) {
        Map<String, String> o = db.find("orders", "order_sn", r.value("order_sn"));
        if (o == null) {
            return answer(404, "订单不存在");
        }
        Map<String, Object> details = new LinkedHashMap<>(o);
        details.put("Shop", db.row("shops", o.get("shop_id")));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, String> g : db.table("order_goods")) {
            if (g.get("order_id").equals(o.get("id"))) {
                Map<String, Object> line = new LinkedHashMap<>(g);
                line.put("goodsInfo", db.row("goods", g.get("goods_id")));
                goods.add(line);
            }
        }
        details.put("OrderGoods", goods);
        return ok("获取成功", details);
    }

    /** A courier's orders in one send_status (1 grabbed, 2 picked up, 3 delivered), latest change first. */
    static Map<String, Object> mine(Req r) {
        List<Map<String, String>> orders = new ArrayList<>();
        for (Map<String, String> o : db.table("orders")) {
            if (o.get("user_distribution_id").equals(r.value("user_distribution_id")) && o.get("send_status").equals(r.value("send_status"))) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparing((Map<String, String> o) -> o.get("modified_time")).reversed());
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> o : orders) {
            Map<String, String> row = new LinkedHashMap<>();
            prefix(row, "order_table_", o);
            row.put("order_table_add_address", o.get("user_address"));
            row.put("order_table_add_phone", o.get("user_phone"));
            row.put("order_table_add_name", o.get("user_name"));
            row.put("order_table_is_is_delete", o.get("is_delete"));
            prefix(row, "shop_table_", db.row("shops", o.get("shop_id")));
            prefix(row, "user_distribution_order_table_", db.find("distribution_orders", "order_sn", o.get("order_sn")));
            rows.add(row);
        }
        return page(r, rows);
    }

    /** Copies a joined row's columns as prefix + column. */
    static void prefix(Map<String, String> into, String prefix, Map<String, String> row) {
        row.forEach((k, v) -> into.put(prefix + k, v));
    }

    /**
     * One step of the courier's own order, from send_status `from` to `to`: 1 -> 2 pickup; 1 -> 0 cancel
     * (back to the hall, no courier); 2 -> 3 delivery, which pays send_price to the courier as income.
     */
    static Map<String, Object> move(Req r, String from, String to, String msg) {
        Map<String, String> c = db.row("couriers", r.value("user_distribution_id"));
        Map<String, String> o = db.find("orders", "order_sn", r.value("order_sn"));
        if (c == null || o == null) {
            return answer(404, "订单不存在");
        }
        if (!o.get("user_distribution_id").equals(c.get("id")) || !o.get("send_status").equals(from)) {
            return answer(400, "订单状态已变化，无法操作");
        }
        String now = Store.now();
        o.put("send_status", to);
        o.put("modified_time", now);
        if (to.equals("0")) {
            o.put("user_distribution_id", "");
            db.table("distribution_orders").remove(db.find("distribution_orders", "order_sn", o.get("order_sn")));
        } else if (to.equals("2")) {
            o.put("send_start_time", now);
        } else {
            o.put("send_complete_time", now);
            BigDecimal price = new BigDecimal(o.get("send_price"));
            db.insert("incomes", Store.row("object_id", c.get("id"), "order_sn", o.get("order_sn"),
                    "money", Store.money(price), "created_time", now));
            c.put("money", Store.money(new BigDecimal(c.get("money")).add(price)));
            c.put("total_money", Store.money(new BigDecimal(c.get("total_money")).add(price)));
            c.put("total_order", String.valueOf(Integer.parseInt(c.get("total_order")) + 1));
        }
        return answer(200, msg);
    }
}
