/*
 * Drives the courier's finance screens end to end against StubServer's seed data. It covers
 * balances, paged income and withdrawal lists, bank cards, binding a card, withdrawing, and
 * withdrawal records with their details and progress. The static helpers build each path from a
 * fresh login, so every test opens its own screens starting from the launcher. Other helpers page
 * lists through their loading footer, repeat a page while offline, fetch the SMS code the server
 * issued, and scan the logs for the phone or the access token. After each writing action the test
 * reads StubServer rows to see what was stored, or that nothing was sent.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.activity.BankActivity;
import com.evlarel.activity.BankChooseActivity;
import com.evlarel.activity.BindingCardActivity;
import com.evlarel.activity.MainActivity;
import com.evlarel.activity.MineFinancialActivity;
import com.evlarel.activity.WithdrawActivity;
import com.evlarel.activity.WithdrawDetailsActivity;
import com.evlarel.activity.WithdrawProgressActivity;
import com.evlarel.activity.WithdrawRecordingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.config.AppConfig;

import stubserver.StubServer;

/** My finance, bank cards, binding a card, withdrawing and the withdrawal records, from login on. */
public class FinanceTest extends AppTest {

    /** 我的 tab → 我的财务. */
    static ActivityController<MineFinancialActivity> openFinance() {
        // Each call logs in again, so every caller gets a new main screen and a new finance
        // screen.
        MainActivity main = login();
        click(main, R.id.btnMine_activity_main);
        click(main, R.id.btnMoney_fragment_mine);
        return open(main, MineFinancialActivity.class);
    }

    static MineFinancialActivity finance() {
        return openFinance().get();
    }

    /** 我的财务 → 提现: the bank cards, once the courier's cards are listed. */
    static ActivityController<BankActivity> bank(Activity finance) {
        click(finance, R.id.tvExtract_activity_minefinancial);
        ActivityController<BankActivity> bank = open(finance, BankActivity.class);
        // The card list is filled asynchronously, and 2 is the courier's seed card count, so
        // returning earlier could hand back an empty list.
        waitUntil("cards", () -> cards(bank.get()).getChildCount() == 2);
        return bank;
    }

    static LinearLayout cards(Activity bank) {
        return (LinearLayout) bank.findViewById(R.id.llBankItemContent_activity_bank);
    }

    static View footer(ListView list) {
        // The footer is the adapter's last item, so a list of n rows has a count of n + 1.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /** Waits for list to hold n rows besides its footer, and the footer to be hidden. */
    static void waitRows(ListView list, int n) {
        // Both conditions must hold, because the count alone would also match while the footer
        // still shows loading for the next page.
        waitUntil(n + " rows", () -> list.getAdapter().getCount() - 1 == n && footer(list).getVisibility() == View.GONE);
    }

    /** Pages 1 and 2 of the twelve seed rows, and a third, empty page that keeps them. */
    static void pageThrough(ListView list) {
        // Pages hold 10 rows: 10 at first, then 12 after one scroll, with the footer shown while
        // page 2 loads. A third scroll gets an empty page, and after settle the list must still
        // hold 12.
        waitRows(list, 10);
        scrollToEnd(list);
        assertEquals(View.VISIBLE, footer(list).getVisibility());
        waitRows(list, 12);
        scrollToEnd(list);
        settle();
        waitRows(list, 12);
    }

    /**
     * A later page fails with a network error, and a tap on the loading footer meanwhile opens
     * nothing; scrolling to the end again shows that page.
     */
    static void retryFailedPage(ListView list) {
        waitRows(list, 10);
        // While offline the scroll's page request fails. A tap on the footer meanwhile must start
        // nothing, and the footer hides once the error arrives.
        offline(() -> {
            scrollToEnd(list);
            list.performItemClick(footer(list), 10, 10);
            assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
            waitUntil("the error", () -> footer(list).getVisibility() == View.GONE);
        });
        // Back online, the same scroll asks for the failed page again and reaches 12 rows.
        scrollToEnd(list);
        waitRows(list, 12);
    }

    /** No request logged since the last clear shows the courier's phone or the signature. */
    static void noSecretLogged() {
        // Only messages under this tag are checked; each must contain neither the phone number nor
        // the access token.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("asdfasdfasdfasdf")) {
            assertFalse(item.msg, item.msg.contains(PHONE) || item.msg.contains(AppConfig.accessToken));
        }
    }

    static <T extends Activity> T tapRow(ListView list, int i, Class<T> cls) {
        // Each row view is built fresh and passed as the clicked view, and the position doubles as
        // the row id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return next((Activity) list.getContext(), cls);
    }

    static int drawn(Activity a, int id) {
        // getCreatedFromResId gives the drawable resource an ImageView shows, so step icons can be
        // compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps 获取验证码 and waits for the countdown; returns the code sent. */
    static String getCode(Activity a, int button) {
        click(a, button);
        Button b = (Button) a.findViewById(button);
        // A disabled button whose text is digits followed by the countdown suffix means the code
        // request was answered and the timer has started.
        waitUntil("countdown", () -> !b.isEnabled() && b.getText().toString().matches("\\d+s后重新获取"));
        // The code is read from the server's record for PHONE, so the test can type it back
        // without an SMS.
        return StubServer.lastCode(PHONE);
    }

    /** Taps button and waits for the toast msg. */
    static void tapFor(Activity a, int button, String msg) {
        click(a, button);
        waitForToast(msg);
    }

    @Test
    public void myFinanceShowsBalanceAndPagesIncomeAndOutcome() {
        MineFinancialActivity finance = finance();
        assertEquals("我的财务", text(finance, R.id.tvTitle_base_title));
        // The seed balances are shown with two decimals after the currency sign.
        assertEquals("￥128.50", text(finance, R.id.tvExtractMoney_activity_minefinancial));
        assertEquals("￥356.00", text(finance, R.id.tvIncome_activity_minefinancial));

        ListView income = (ListView) finance.findViewById(R.id.lvContent_fragment_incomedetails);
        pageThrough(income);
        // Row 11, the last of the twelve, arrived with page 2.
        assertEquals("￥4.00", cell(income, 0, R.id.tvMoney_fragment_income_item));
        assertEquals("2024-05-12 12:40:00", cell(income, 0, R.id.tvTimes_fragment_income_item));
        assertEquals("￥6.50", cell(income, 11, R.id.tvMoney_fragment_income_item));
        assertFalse(cell(income, 0, R.id.tvShopName_fragment_income_item).isEmpty());

        // The outcome tab swaps which list is visible, so only one of the two ListViews is shown
        // at a time.
        click(finance, R.id.tvOutcomeDetails_activity_minefinancial);
        ListView outcome = (ListView) finance.findViewById(R.id.lvContent_fragment_outcomedetails);
        assertTrue(outcome.isShown());
        assertFalse(income.isShown());
        pageThrough(outcome);
        // Rows 0, 2 and 3 carry different seed statuses, and each maps to its own label: applied,
        // succeeded and refused.
        assertEquals("中国农业银行(6228480012345678901)", cell(outcome, 0, R.id.tvOutWhere_fragment_outcome_item));
        assertEquals("+25.00", cell(outcome, 0, R.id.tvMoney_fragment_outcome_item));
        assertEquals("提现申请", cell(outcome, 0, R.id.tvStatus_fragment_outcome_item));
        assertEquals("提现成功", cell(outcome, 2, R.id.tvStatus_fragment_outcome_item));
        assertEquals("提现拒绝", cell(outcome, 3, R.id.tvStatus_fragment_outcome_item));
    }

    @Test
    public void myFinanceLoadsAFailedPageOnTheNextScroll() {
        MineFinancialActivity finance = finance();
        retryFailedPage((ListView) finance.findViewById(R.id.lvContent_fragment_incomedetails));
        click(finance, R.id.tvOutcomeDetails_activity_minefinancial);
        retryFailedPage((ListView) finance.findViewById(R.id.lvContent_fragment_outcomedetails));
    }

    @Test
    public void myFinanceShowsOneListAfterRotation() {
        ActivityController<MineFinancialActivity> ctl = openFinance();
        click(ctl.get(), R.id.tvOutcomeDetails_activity_minefinancial);
        // recreate rebuilds the activity as a rotation would. The container must then hold two
        // children, not a second copy of each, with the income list shown again and its first page
        // reloaded.
        ctl.recreate();
        FrameLayout content = (FrameLayout) ctl.get().findViewById(R.id.flContent_activity_minefinancial);
        assertEquals(2, content.getChildCount());
        assertTrue(ctl.get().findViewById(R.id.lvContent_fragment_incomedetails).isShown());
        assertFalse(ctl.get().findViewById(R.id.lvContent_fragment_outcomedetails).isShown());
        waitRows((ListView) ctl.get().findViewById(R.id.lvContent_fragment_incomedetails), 10);
    }

    @Test
    public void bankCardsListTheCouriersCards() {
        BankActivity bank = bank(finance()).get();
        View row = cards(bank).getChildAt(0);
        assertEquals("李明", ((TextView) row.findViewById(R.id.tvBankUser_bindingbank_item)).getText().toString());
        assertEquals("中国农业银行  尾号:8901", ((TextView) row.findViewById(R.id.tvBankName_bindingbank_item)).getText().toString());
        row = cards(bank).getChildAt(1);
        assertEquals("中国工商银行  尾号:3445", ((TextView) row.findViewById(R.id.tvBankName_bindingbank_item)).getText().toString());
    }

    @Test
    public void bindACard() {
        ActivityController<BankActivity> bank = bank(finance());
        click(bank.get(), R.id.tvAddBank_activity_bank);
        ActivityController<BindingCardActivity> ctl = open(bank.get(), BindingCardActivity.class);
        BindingCardActivity binding = ctl.get();
        assertEquals(PHONE, text(binding, R.id.tvPhoneNum_activity_bindingcard));

        // each empty field shows its toast, and nothing is sent
        int add = R.id.btnAddCard_activity_bindingcard;
        tapFor(binding, add, "请输入真实姓名");
        type(binding, R.id.etCardUser_activity_bindingcard, "李明");
        tapFor(binding, add, "请输入银行卡号");
        type(binding, R.id.etCardNum_activity_bindingcard, "6217000010087654321");
        tapFor(binding, add, "请选择所在银行");

        // The bank is chosen through BankChooseActivity for a result; the test builds that screen
        // from the recorded intent, taps row 1 and passes its result back by hand.
        click(binding, R.id.tvBankName_activity_bindingcard);
        ShadowActivity.IntentForResult asked = shadowOf(binding).getNextStartedActivityForResult();
        BankChooseActivity choose = Robolectric.buildActivity(BankChooseActivity.class, asked.intent).setup().get();
        assertEquals("选择银行", text(choose, R.id.tvTitle_base_title));
        ListView banks = (ListView) choose.findViewById(R.id.lvContent_activity_bankchoose);
        // The four banks come from the server; row 1 is the bank the binding screen shows
        // afterwards.
        waitUntil("banks", () -> banks.getAdapter().getCount() == 4);
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertTrue(choose.isFinishing());
        shadowOf(binding).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("中国建设银行", text(binding, R.id.tvBankName_activity_bindingcard));

        tapFor(binding, add, "请输入所在开户行全称");
        type(binding, R.id.etBankName_activity_bindingcard, "中国建设银行杭州文二路支行");
        tapFor(binding, add, "请输入您的身份证号");
        type(binding, R.id.etIdCardNum_activity_bindingcard, "330106199806181234");
        tapFor(binding, add, "请输入短信验证码");
        // settle gives any stray request time to arrive; cards still holding its 3 seed rows shows
        // that the rejected taps sent nothing.
        settle();
        assertEquals(3, StubServer.rows("cards").size());

        String code = getCode(binding, R.id.btnGetVerify_activity_bindingcard);
        // The code picked always differs from the real one, so the server rejects it and the
        // screen stays open.
        type(binding, R.id.etVerifyNum_activity_bindingcard, code.equals("000000") ? "000001" : "000000");
        tapFor(binding, add, "验证码错误");
        assertFalse(binding.isFinishing());
        type(binding, R.id.etVerifyNum_activity_bindingcard, code);
        tapFor(binding, add, "绑定成功");
        assertTrue(binding.isFinishing());
        // The finished binding screen is torn down. Pausing and resuming the bank screen then gets
        // it to list 3 cards, the new one first and ending in 4321.
        ctl.pause().stop().destroy();

        bank.pause().resume();
        waitUntil("the new card", () -> cards(bank.get()).getChildCount() == 3);
        TextView name = (TextView) cards(bank.get()).getChildAt(0).findViewById(R.id.tvBankName_bindingbank_item);
        assertEquals("中国建设银行  尾号:4321", name.getText().toString());
    }

    @Test
    public void withdrawToACard() {
        MineFinancialActivity finance = finance();
        BankActivity bank = bank(finance).get();
        // Card row 1 opens the withdraw form filled from that card's data, together with the
        // 128.50 balance.
        assertTrue(cards(bank).getChildAt(1).performClick());
        ActivityController<WithdrawActivity> ctl = open(bank, WithdrawActivity.class);
        WithdrawActivity withdraw = ctl.get();
        assertEquals("中国工商银行", text(withdraw, R.id.tvBankName_activity_withdraw));
        assertEquals("李明", text(withdraw, R.id.tvCardUser_activity_withdraw));
        assertEquals("6222020200112233445", text(withdraw, R.id.tvCardNum_activity_withdraw));
        assertEquals("128.50元", text(withdraw, R.id.tvCanGrabMoney_activity_withdraw));

        // each empty field shows its toast, and nothing is sent
        int go = R.id.btnGrabMoney_activity_withdraw;
        tapFor(withdraw, go, "请输入申请提现金额");
        type(withdraw, R.id.etGrabMoney_activity_withdraw, "200");
        tapFor(withdraw, go, "请输入短信验证码");
        ShadowLog.clear();
        type(withdraw, R.id.etVerify_activity_withdraw, getCode(withdraw, R.id.btnGetVerify_activity_withdraw));
        noSecretLogged();
        tapFor(withdraw, go, "请输入登录密码");
        // With fields missing no withdrawal is stored, and cashes keeps its 12 seed rows.
        settle();
        assertEquals(12, StubServer.rows("cashes").size());

        type(withdraw, R.id.etPassword_activity_withdraw, PASSWORD);
        // 200 is above the 128.50 balance and is refused, so the screen stays open. 28.50 is
        // accepted, and the server's balance becomes 100.00, since 128.50 - 28.50 = 100.00.
        tapFor(withdraw, go, "提现金额超出可用余额");
        assertFalse(withdraw.isFinishing());
        type(withdraw, R.id.etGrabMoney_activity_withdraw, "28.50");
        tapFor(withdraw, go, "提现申请已提交，请等待审核");
        assertTrue(withdraw.isFinishing());
        ctl.pause().stop().destroy();
        assertEquals("100.00", StubServer.row("couriers", "1").get("money"));

        // The finance screen, still alive below the bank screen, shows the new withdrawal first
        // once its outcome tab is opened.
        click(finance, R.id.tvOutcomeDetails_activity_minefinancial);
        ListView outcome = (ListView) finance.findViewById(R.id.lvContent_fragment_outcomedetails);
        waitRows(outcome, 10);
        assertEquals("+28.50", cell(outcome, 0, R.id.tvMoney_fragment_outcome_item));
        assertEquals("提现申请", cell(outcome, 0, R.id.tvStatus_fragment_outcome_item));

        // The same withdrawal heads the records list, with the card shown by its last four digits.
        click(bank, R.id.tvWithdraw_activity_bank);
        ListView records = (ListView) next(bank, WithdrawRecordingActivity.class)
                .findViewById(R.id.lvContent_activity_withdrawecording);
        waitRows(records, 10);
        assertEquals("中国工商银行(尾号:3445)", cell(records, 0, R.id.tvBankUser_withdrawrecording_item));
        assertEquals("+28.50", cell(records, 0, R.id.tvMoney_withdrawrecording_item));
    }

    /** 银行卡 → 提现记录. */
    static ListView records() {
        BankActivity bank = bank(finance()).get();
        click(bank, R.id.tvWithdraw_activity_bank);
        return (ListView) next(bank, WithdrawRecordingActivity.class).findViewById(R.id.lvContent_activity_withdrawecording);
    }

    @Test
    public void withdrawalRecordsPageWithMonthsAndOpenDetailsAndProgress() {
        ListView records = records();
        pageThrough(records);
        // A month header appears only on the first row of each month: row 1 hides it, and row 6
        // shows the next month.
        assertEquals("2024年05月", cell(records, 0, R.id.tvYear_withdrawrecording_item));
        assertEquals(View.GONE, records.getAdapter().getView(1, null, records)
                .findViewById(R.id.tvYear_withdrawrecording_item).getVisibility());
        assertEquals("2024年04月", cell(records, 6, R.id.tvYear_withdrawrecording_item));
        assertEquals("中国农业银行(尾号:8901)", cell(records, 0, R.id.tvBankUser_withdrawrecording_item));
        assertEquals("提现申请", cell(records, 0, R.id.tvStatus_withdrawrecording_item));

        ShadowLog.clear();
        // The details are loaded by a request. Waiting for the amount shows they arrived, and the
        // logs since the clear must not contain the phone or the token.
        WithdrawDetailsActivity details = tapRow(records, 0, WithdrawDetailsActivity.class);
        waitUntil("details", () -> text(details, R.id.tvMoney_activity_withdrawdetails).equals("25.00元"));
        noSecretLogged();
        assertEquals("中国农业银行", text(details, R.id.tvBankName_activity_withdrawdetails));
        assertEquals("(李明)", text(details, R.id.tvBankUser_activity_withdrawdetails));
        assertEquals("6228480012345678901", text(details, R.id.tvBankNum_activity_withdrawdetails));
        assertEquals("中国农业银行(8901)    李明", text(details, R.id.tvWithdrawPlace_activity_withdrawdetails));
        assertEquals("2024-05-16 18:00:00", text(details, R.id.tvWithdrawTime_activity_withdrawdetails));
        assertEquals("正在审核提现申请", text(details, R.id.tvWithdrawProgress_activity_withdrawdetails));

        click(details, R.id.tvCheckProgress_activity_withdrawdetails);
        WithdrawProgressActivity progress = next(details, WithdrawProgressActivity.class);
        assertEquals("提现进度", text(progress, R.id.tvTitle_base_title));
        // Steps are shown by drawables: for this pending record the first step shows honggou and
        // the second baigou.
        assertEquals(R.drawable.honggou, drawn(progress, R.id.ivProgressF_activity_withdrawprogress));
        assertEquals(R.drawable.baigou, drawn(progress, R.id.ivProgressS_activity_withdrawprogress));
    }

    @Test
    public void eachStatusShowsItsProgress() {
        ListView records = records();
        waitRows(records, 10);
        // rows 1, 2, 3: approved and sent to the bank, paid, refused
        String[] shown = {"申请提现成功，正在提交银行处理", "提现成功", "提现被拒绝"};
        // last holds the third step's label for rows 1 to 3; only row 1, still being handled by
        // the bank, leaves its third icon as baigou.
        String[] last = {"提现到帐", "提现成功", "提现被拒绝"};
        for (int i = 1; i <= 3; i++) {
            WithdrawDetailsActivity details = tapRow(records, i, WithdrawDetailsActivity.class);
            String want = shown[i - 1];
            // want is copied into a local on each pass because the lambda can only capture an
            // effectively final value.
            waitUntil(want, () -> text(details, R.id.tvWithdrawProgress_activity_withdrawdetails).equals(want));
            click(details, R.id.tvCheckProgress_activity_withdrawdetails);
            WithdrawProgressActivity progress = next(details, WithdrawProgressActivity.class);
            assertEquals(R.drawable.honggou, drawn(progress, R.id.ivProgressS_activity_withdrawprogress));
            assertEquals(i == 1 ? R.drawable.baigou : R.drawable.honggou, drawn(progress, R.id.ivProgressT_activity_withdrawprogress));
            assertEquals(last[i - 1], text(progress, R.id.tvProgressT_activity_withdrawprogress));
        }
    }

    @Test
    public void withdrawalRecordsWhenARequestFails() {
        ListView records = records();
        retryFailedPage(records);

        // details that failed to load have no progress to show
        WithdrawDetailsActivity[] details = new WithdrawDetailsActivity[1];
        // tapRow runs inside offline so the details request fails, and settle lets the error be
        // delivered before the app goes back online.
        offline(() -> {
            details[0] = tapRow(records, 0, WithdrawDetailsActivity.class);
            settle();
        });
        click(details[0], R.id.tvCheckProgress_activity_withdrawdetails);
        assertNull(shadowOf(details[0]).getNextStartedActivity());
    }
}
