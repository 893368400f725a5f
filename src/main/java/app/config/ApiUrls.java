/*
 * Holds every server endpoint as a constant, built once from a single root address when the class
 * first loads. Each endpoint is the root followed by a relative path, so the root must end with a
 * slash. The upload folder is the prefix to which the server's relative image paths are appended.
 */
package app.config;

/**
 * 服务器接口地址。根地址取自系统属性 evlarel.server，图片等相对路径接在 uploadUrl 之后。
 */
public class ApiUrls {
    /**
     * Read from the system property at class load, so later changes to the property have no
     * effect. Without the property, the local default is used.
     */
    public static final String baseUrl = System.getProperty("evlarel.server", "http://localhost:8080/");
    /**
     * Relative image paths are appended directly, so a logo path a/b.png becomes the root followed
     * by upload/a/b.png.
     */
    public static final String uploadUrl = baseUrl + "upload/";

    // 签名、登录与账号
    public static final String signatureKeyUrl = baseUrl + "api/signature/key";
    /**
     * FirstActivity calls signatureKeyUrl first and sends the signature derived from its answer
     * with the login and info calls.
     */
    public static final String distributionLoginUrl = baseUrl + "api/distribution/login";
    public static final String distributionInfoUrl = baseUrl + "api/distribution/info";
    public static final String distributionUpdateUrl = baseUrl + "api/distribution/update";
    public static final String updatePwdVerifyUrl = baseUrl + "api/distribution/password/verify";
    public static final String distributionFindPasswordUrl = baseUrl + "api/distribution/password/find";

    // 订单
    public static final String distributionGrabOrderListUrl = baseUrl + "api/order/grab/list";
    public static final String distributionGrabOrderUrl = baseUrl + "api/order/grab";
    public static final String distributionOrderDetailUrl = baseUrl + "api/order/detail";
    public static final String userDistributionOrderListUrl = baseUrl + "api/order/mine/list";
    public static final String userDistributionTakeOrderUrl = baseUrl + "api/order/take";
    public static final String userDistributionCancelOrderUrl = baseUrl + "api/order/cancel";
    public static final String userDistributionConfirmOrderUrl = baseUrl + "api/order/confirm";

    // 财务
    public static final String customerIncomeListUrl = baseUrl + "api/finance/income/list";
    public static final String customerCashListUrl = baseUrl + "api/finance/cash/list";
    public static final String customerCashCardListUrl = baseUrl + "api/finance/card/list";
    public static final String allCardListUrl = baseUrl + "api/finance/bank/list";
    public static final String phoneVerifyCodeUrl = baseUrl + "api/finance/card/verify";
    public static final String addCardUrl = baseUrl + "api/finance/card/add";
    public static final String cashVerifyUrl = baseUrl + "api/finance/cash/verify";
    public static final String customerCashSubmitUrl = baseUrl + "api/finance/cash/submit";
    public static final String cashDetailUrl = baseUrl + "api/finance/cash/detail";

    // 聊天
    public static final String chatTokenUrl = baseUrl + "api/chat/token";
    public static final String chatUserInfoUrl = baseUrl + "api/chat/user";
    /**
     * ConversationActivity posts group_id and the signature here to get a group's title.
     */
    public static final String groupChatInfoUrl = baseUrl + "api/chat/group";
    public static final String sendRongYunMessageUrl = baseUrl + "api/chat/notice";
}
