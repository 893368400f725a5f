// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// income and cash (withdrawal) records, banks, bound cards, binding a card and withdrawing.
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
 * Lists a courier's incomes, cash records and bound cards. Each list keeps the rows matching
 * object_id and type, sorts them newest first by created_time and then by id, and flattens joined
 * rows under column prefixes before page() returns them. bind and withdraw take decrypted fields
 * and use up a one-time text code through db.useCode. The code is checked after the other checks,
 * so an earlier rejection leaves it usable. withdraw accepts a positive amount with at most two
 * decimals that does not exceed the balance. It then lowers the courier's money and adds a cash
 * row with status 0.
 */
final class FinanceApi {
    private static final String[] CARD = {"object_id", "type", "account_type_id", "account", "truename", "id_card_number",
            "bank_address", "phone"};

    static void routes() {
        on(ApiUrls.customerIncomeListUrl, true, FinanceApi::incomes);
        on(ApiUrls.customerCashListUrl, true, FinanceApi::cashes);
        on(ApiUrls.cashDetailUrl, true, FinanceApi::cashDetail);
        on(ApiUrls.customerCashCardListUrl, true, FinanceApi::cards);
        on(ApiUrls.allCardListUrl, true, r -> ok("获取成功", enabledBanks()));
        on(ApiUrls.phoneVerifyCodeUrl, true, r -> AccountApi.sendCode(r, "card"));
        on(ApiUrls.addCardUrl, true, r -> bind(r.decrypted()));
        on(ApiUrls.cashVerifyUrl, true, r -> AccountApi.sendCode(r, "cash"));
        on(ApiUrls.customerCashSubmitUrl, true, r -> withdraw(r.decrypted()));
    }

    /** The rows of a table that belong to object_id and type, newest first. */
    private static List<Map<String, String>> owned(String table, Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : db.table(table)) {
            if (row.get("object_id").equals(r.value("object_id")) && row.get("type").equals(r.value("type"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Map<String, String> row) -> row.get("created_time"))
                .thenComparing(row -> Integer.parseInt(row.get("id"))).reversed());
        return rows;
    }

    static Map<String, Object> incomes(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> income : owned("incomes", r)) {
            Map<String, String> row = new LinkedHashMap<>();
            Map<String, String> order = db.find("orders", "order_sn", income.get("order_sn"));
            OrderApi.prefix(row, "shop_table_", db.row("shops", order.get("shop_id")));
            OrderApi.prefix(row, "income_table_", income);
            rows.add(row);
        }
        return page(r, rows);
    }

    private static Map<String, String> cashRow(Map<String, String> cash) {
        Map<String, String> row = new LinkedHashMap<>();
        OrderApi.prefix(row, "cash_table_", cash);
        OrderApi.prefix(row, "account_type_table_", db.row("banks", cash.get("account_type_id")));
        return row;
    }

    static Map<String, Object> cashes(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        owned("cashes", r).forEach(cash -> rows.add(cashRow(cash)));
        return page(r, rows);
    }

    static Map<String, Object> cashDetail(Req r) {
        Map<String, String> cash = db.row("cashes", r.value("cash_id"));
        return cash == null ? answer(404, "提现记录不存在") : ok("获取成功", cashRow(cash));
    }

    /** data is the list itself here (BindingBankPageInfo), each card with its bank as AccountType. */
    static Map<String, Object> cards(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> card : owned("cards", r)) {
            Map<String, Object> row = new LinkedHashMap<>(card);
            row.put("AccountType", db.row("banks", card.get("account_type_id")));
            rows.add(row);
        }
        return ok("获取成功", rows);
    }

    private static List<Map<String, String>> enabledBanks() {
        List<Map<String, String>> banks = new ArrayList<>();
        for (Map<String, String> bank : db.table("banks")) {
            if (bank.get("is_enabled").equals("1")) {
                banks.add(bank);
            }
        }
        return banks;
    }

    /** Every field arrives RSA-encrypted; verify_code must be the code sent to phone for a card. */
    static Map<String, Object> bind(Req r) {
        if (db.row("couriers", r.value("object_id")) == null) {
            return answer(404, "配送员不存在");
        }
        Map<String, String> bank = db.row("banks", r.value("account_type_id"));
        if (bank == null || !bank.get("is_enabled").equals("1")) {
            return answer(400, "请选择银行");
        }
        Map<String, String> card = new LinkedHashMap<>();
        for (String field : CARD) {
            if (r.value(field).isEmpty()) {
                return answer(400, "请填写完整的银行卡信息");
            }
            card.put(field, r.value(field));
        }
        if (!db.useCode(r.value("phone"), "card", r.value("verify_code"))) {
            return answer(400, "验证码错误");
        }
        card.remove("phone");
        card.put("created_time", Store.now());
        db.insert("cards", card);
        return answer(200, "绑定成功");
    }

    /**
     * Every field arrives RSA-encrypted. Checks the card, the login password, the amount against
     * the balance and the code sent to phone for cash; takes the amount from the balance and adds
     * a cash record waiting for review (status 0, is_verify 0).
     */
    static Map<String, Object> withdraw(Req r) {
        Map<String, String> c = db.row("couriers", r.value("object_id"));
        if (c == null) {
            return answer(404, "配送员不存在");
        }
        Map<String, String> card = null;
        for (Map<String, String> own : owned("cards", r)) {
            if (own.get("account").equals(r.value("account")) && own.get("account_type_id").equals(r.value("account_type_id"))) {
                card = own;
            }
        }
        if (card == null) {
            return answer(400, "银行卡未绑定");
        }
        if (!c.get("password").equals(r.value("password"))) {
            return answer(400, "登录密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.value("money"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return answer(400, "请输入正确的提现金额");
        }
        BigDecimal balance = new BigDecimal(c.get("money"));
        if (amount.compareTo(balance) > 0) {
            return answer(400, "提现金额超出可用余额");
        }
        if (!db.useCode(r.value("phone"), "cash", r.value("verify_code"))) {
            return answer(400, "验证码错误");
        }
        c.put("money", Store.money(balance.subtract(amount)));
        String now = Store.now();
        db.insert("cashes", Store.row("type", r.value("type"), "object_id", c.get("id"), "object_name", card.get("truename"),
                "money", Store.money(amount), "account_type_id", card.get("account_type_id"), "account", card.get("account"),
                "created_time", now, "modified_time", now, "is_verify", "0", "status", "0"));
        return answer(200, "提现申请已提交，请等待审核");
    }
}
