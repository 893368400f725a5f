// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// its state in memory. Tables of rows (column -> string) loaded from /stubserver/seed.json, the
// text-message codes sent, uploaded files, chat read marks and location sharing.
package stubserver;

import app.util.Md5Util;
import app.util.RsaUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Holds every table in memory, rebuilt by load() from the seed resource. Each row is its table's
 * seed defaults overlaid with its own values, and a row without an id gets one more than the
 * largest id already in the table. After loading, order_goods lines and orders fill any missing
 * columns from goods and customers. pay_price becomes send_price plus price times count for each
 * line, and every order that is not open gets a distribution_orders row. Text codes are printed to
 * the console and removed on their first matching use. decrypt returns its input when decryption
 * throws, and load() never clears signatures.
 */
final class Store {
    private static final Type ROWS = new TypeToken<List<LinkedHashMap<String, String>>>() {}.getType();
    private static final Type ROW = new TypeToken<LinkedHashMap<String, String>>() {}.getType();
    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private JsonObject defaults;
    /** phone + "/" + purpose -> the code last sent for it */
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** uploaded files by their path under upload/ */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** user + "/" + conversation -> id of the last message that user has read there */
    final Map<String, Integer> read = new HashMap<>();
    /** conversation -> users sharing their location there */
    final Map<String, Set<String>> sharing = new HashMap<>();
    /** md5 of every signature key handed out; kept across reset() */
    final Set<String> signatures = new HashSet<>();

    Store() {
        load();
    }

    /** (Re)loads every table from the seed; a row is its table's defaults overlaid with the seed row. */
    void load() {
        tables.clear();
        codes.clear();
        lastCodes.clear();
        uploads.clear();
        read.clear();
        sharing.clear();
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        defaults = seed.getAsJsonObject("defaults");
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            if (!t.getKey().equals("defaults")) {
                for (Map<String, String> r : gson.<List<Map<String, String>>>fromJson(t.getValue(), ROWS)) {
                    insert(t.getKey(), r);
                }
            }
        }
        // what an order takes from its customer, goods and courier
        for (Map<String, String> g : table("order_goods")) {
            Map<String, String> goods = row("goods", g.get("goods_id"));
            g.putIfAbsent("goods_name", goods.get("goods_name"));
            g.putIfAbsent("goods_price", goods.get("sale_price"));
        }
        for (Map<String, String> o : table("orders")) {
            Map<String, String> user = row("customers", o.get("user_id"));
            o.putIfAbsent("user_name", user.get("name"));
            o.putIfAbsent("user_phone", user.get("phone"));
            o.putIfAbsent("user_address", user.get("address"));
            o.putIfAbsent("order_type", o.get("business_type"));
            o.putIfAbsent("created_time", o.get("pay_time"));
            o.putIfAbsent("modified_time", o.get("pay_time"));
            BigDecimal pay = new BigDecimal(o.get("send_price"));
            for (Map<String, String> g : table("order_goods")) {
                if (g.get("order_id").equals(o.get("id"))) {
                    pay = pay.add(new BigDecimal(g.get("goods_price")).multiply(new BigDecimal(g.get("goods_num"))));
                }
            }
            o.putIfAbsent("pay_price", money(pay));
            if (!o.get("send_status").equals("0")) {
                insert("distribution_orders", row("user_distribution_id", o.get("user_distribution_id"),
                        "order_sn", o.get("order_sn"), "created_time", o.get("pay_time"), "modified_time", o.get("modified_time")));
            }
        }
    }

    List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of table whose column equals value, or null. */
    Map<String, String> find(String table, String column, String value) {
        for (Map<String, String> r : table(table)) {
            if (value.equals(r.get(column))) {
                return r;
            }
        }
        return null;
    }

    Map<String, String> row(String table, String id) {
        return find(table, "id", id);
    }

    /** Adds a row over the table's defaults, with the next free id when it has none. */
    Map<String, String> insert(String table, Map<String, String> values) {
        Map<String, String> r = defaults.has(table) ? gson.fromJson(defaults.get(table), ROW) : new LinkedHashMap<>();
        if (!values.containsKey("id")) {
            int next = 1;
            for (Map<String, String> old : table(table)) {
                next = Math.max(next, Integer.parseInt(old.get("id")) + 1);
            }
            r.put("id", String.valueOf(next));
        }
        r.putAll(values);
        table(table).add(r);
        return r;
    }

    static Map<String, String> row(String... columnsAndValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            r.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return r;
    }

    /** An uploaded file, or else a seed image, by its path under upload/; null when there is none. */
    byte[] file(String path) throws IOException {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/upload/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    String newSignatureKey() {
        String key = UUID.randomUUID().toString().replace("-", "");
        signatures.add(Md5Util.md5(key));
        return key;
    }

    /** Sends a fresh 6-digit code to phone for one purpose: the console stands for the phone network. */
    void sendCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + purpose, code);
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** True when code is the one sent to phone for that purpose; a code serves once. */
    boolean useCode(String phone, String purpose, String code) {
        return !code.isEmpty() && codes.remove(phone + "/" + purpose, code);
    }

    /** A value the app encrypted with AppConfig.rsaPublicKey; a value that isn't one is taken as it is. */
    static String decrypt(String value) {
        try {
            return RsaUtil.decryptByPrivateKey(value);
        } catch (Exception e) {
            return value;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
