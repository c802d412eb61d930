// Part of the backend stand-in (see BackendServer): the help centre, messages, merchant services and H5 pages.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service requests: the help centre (problem categories, their problems, keyword search), the
 * user's messages (server.market.messages, the fields of UserQryMsgListRecordBean plus uid and
 * read) and their unread count, the merchant services (packages per mealType, the deposit, opening
 * a service from the balance or through a channel, kept until paid; the games account recycling
 * covers), and the H5 pages.
 */
public class ServiceRoutes {
    /** Message kinds (msgType): 1 system notice, 2 trade. */
    static final int MSG_SYSTEM = 1;
    static final int MSG_TRADE = 2;

    private final BackendServer server;
    private final Market market;
    /** Pays for the services and deposits as for goods, settling through postQryPayResult. */
    private final BuyingRoutes buying;
    /** Help categories: id, title. */
    private final List<Map<String, Object>> problemTitles = new ArrayList<>();
    /** Help problems: id, titleId, title, url. */
    private final List<Map<String, Object>> problems = new ArrayList<>();
    /** Service packages per mealType (1 account big seller, 2 rent big seller, 3 cover merchant). */
    private final Map<String, List<Map<String, Object>>> meals = new LinkedHashMap<>();
    /** Deposit each mealType asks before its service opens. */
    private final Map<String, String> deposits = new LinkedHashMap<>();
    /** The mealTypes whose deposit each user (uid) has paid. */
    private final Map<String, Set<String>> depositPaid = new ConcurrentHashMap<>();

    ServiceRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
        this.buying = new BuyingRoutes(server);
        problemTitle("1", "账号交易", new String[] {"如何购买账号", "购买后如何换绑"});
        problemTitle("2", "资金问题", new String[] {"余额如何提现", "提现多久到账"});
        problemTitle("3", "售后服务", new String[] {"如何申请售后", "账号被找回怎么办"});
        meal("1", "500.00", new String[][] {{"1", "99.00"}, {"12", "999.00"}});
        meal("2", "300.00", new String[][] {{"1", "59.00"}, {"12", "599.00"}});
        meal("3", "0.00", new String[][] {{"12", "1999.00"}});
    }

    private void problemTitle(String id, String title, String[] questions) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("title", title);
        problemTitles.add(record);
        for (String question : questions) {
            Map<String, Object> problem = new LinkedHashMap<>();
            String problemId = String.valueOf(problems.size() + 1);
            problem.put("id", problemId);
            problem.put("titleId", id);
            problem.put("title", question);
            problem.put("url", "h5/problem?id=" + problemId);
            problems.add(problem);
        }
    }

    private void meal(String mealType, String deposit, String[][] monthsAndAmts) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] monthAndAmt : monthsAndAmts) {
            Map<String, Object> meal = new LinkedHashMap<>();
            meal.put("id", mealType + "-" + monthAndAmt[0]);
            meal.put("mealType", mealType);
            meal.put("month", monthAndAmt[0]);
            meal.put("amt", monthAndAmt[1]);
            list.add(meal);
        }
        meals.put(mealType, list);
        deposits.put(mealType, deposit);
    }

    /**
     * Writes a message for the user uid: msgType 1 system / 2 trade; msgSubType names the screen the
     * message opens (20 rent order sold, 21-23 after-sales, 24 awaiting payment, 25/27/28 purchase
     * order, 26 evaluation) with thirdId; goodsImgs as the goods keeps them. Orders and after-sales
     * call this when their records change state.
     */
    public static Map<String, Object> addMessage(Market market, String uid, int msgType, int msgSubType, String thirdId,
                                                 String payId, String title, String content, String goodsImgs) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", market.newId());
        message.put("uid", uid);
        message.put("msgType", msgType);
        message.put("msgSubType", msgSubType);
        message.put("thirdId", thirdId);
        message.put("payId", payId);
        message.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        message.put("title", title);
        message.put("content", content);
        message.put("goodsImgs", goodsImgs == null ? "" : goodsImgs);
        message.put("read", false);
        market.messages.add(message);
        return message;
    }

    /**
     * The bridge calls (object "android") each H5 page makes, by its name under h5/: only those of
     * the screens that open it (the agreements' screens add no bridge; WebViewActivity opens the
     * notices, the help problems and game details; NewWebViewActivity the recycling, compensation
     * and safety pages; both the complaints page).
     */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"privacyAgreement", "userAgreement", "merchantOpeningAgreement",
                "merchantCommitment", "accountTransferAgreement", "virtualItemRentalAgreement", "sellerDefaultCompensationClause"}) {
            PAGES.put(name, "");
        }
        for (String name : new String[] {"signedNotice", "signedGuide", "signedSafety", "signedComplain"}) {
            PAGES.put(name, "android.getTitle(document.title)");
        }
        PAGES.put("problem", "android.getTitle(document.title); android.makingPhoneCalls('4000000000')");
        // Selling to a recycler asks for a real name and a bound phone (an account from a WeChat login has none).
        PAGES.put("accountRecovery", "android.getToken(); android.kaitongyewu(); android.zhangHaoHuiShouDaMaiJia('1');"
                + " android.zhuangrangxieyi('1'); android.qumaihao(); android.goAuthentication(); android.goBindingPhone(); android.goBack()");
        PAGES.put("accountCompensation", "android.getToken(); android.zhangHaoHuiShouDaMaiJia('3'); android.zhuangrangxieyi('3'); android.goBack()");
        PAGES.put("gameDetails", "android.getToken(); android.goToConfirmOrder('{id}', '{id}'); android.qumaihao(); android.goBack()");
        // The recycler pays the accepted quote or talks to the seller; the seller waits for the recycler.
        PAGES.put("recycleDetails", "android.getToken(); android.goToConfirmOrder('{id}', '{id}'); android.chatWithOther('{merId}');"
                + " android.onTransaction('{id}', '1'); android.waitingForPaymentFromTheRecycler('{id}', '{id}'); android.goBack()");
    }

    /** The H5 page at h5/name: each bridge call the page makes is a button; null when none is kept. */
    static String h5Page(String name, String id, Market market) {
        String calls = PAGES.get(name);
        if (calls == null) {
            return null;
        }
        Map<String, Object> goods = id == null ? null : market.goods.get(id);
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append("</title></head><body>");
        for (String each : calls.isEmpty() ? new String[0] : calls.split(";")) {
            // Confirming an order from a page is paying a recycling quote: only a quote's page offers it.
            if (each.contains("goToConfirmOrder") && (id == null || !market.quotes.containsKey(id))) {
                continue;
            }
            String call = each.trim().replace("{id}", id == null ? "" : id.replace("'", ""))
                    .replace("{merId}", goods == null ? "" : String.valueOf(goods.get("merId")));
            page.append("<button onclick=\"").append(call).append("\">").append(call).append("</button>");
        }
        return page.append("</body></html>").toString();
    }

    void register() {
        server.route("postQryProblemTitle", call -> problemTitles);
        server.route("postQryProblemList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> problem : problems) {
                if (problem.get("titleId").equals(call.param("id"))) {
                    list.add(page(problem));
                }
            }
            return list;
        });
        server.route("postQryProblemInfo", call -> {
            String keywords = call.param("keywords").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> problem : problems) {
                if (((String) problem.get("title")).contains(keywords)) {
                    found.add(page(problem));
                }
            }
            return page(found, call);
        });
        server.route("postUserQryMsgCount", call -> {
            Account account = call.requireAccount();
            int unread = 0;
            for (Map<String, Object> message : market.messages) {
                if (account.uid.equals(message.get("uid")) && !(Boolean) message.get("read")) {
                    unread++;
                }
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("unReadCount", unread);
            return count;
        });
        // A page of the user's messages of one kind, newest first; the page shown is read.
        server.route("postUserQryMsgList", call -> {
            Account account = call.requireAccount();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> message : market.messages) {
                if (account.uid.equals(message.get("uid"))
                        && String.valueOf(message.get("msgType")).equals(call.param("msgType"))) {
                    mine.add(0, message);
                }
            }
            Map<String, Object> page = page(mine, call);
            for (Object message : (List<?>) page.get("record")) {
                ((Map<String, Object>) message).put("read", true);
            }
            return page;
        });
        // The games account recycling covers: every game the market keeps.
        server.route("postQryAllAccGame", call -> {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> game : market.games.values()) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("gameId", game.get("gameId"));
                record.put("gameName", game.get("gameName"));
                record.put("gameIcon", server.baseUrl() + game.get("gameIcon"));
                games.add(record);
            }
            return page(games, call);
        });
        server.route("postQryMealInfo", call -> {
            Account account = call.requireAccount();
            String mealType = call.param("mealType");
            List<Map<String, Object>> list = meals.get(mealType);
            if (list == null) {
                throw new BackendServer.ApiError(500, "业务不存在");
            }
            String nonPay = nonPayDeposit(account, mealType).toPlainString();
            List<Map<String, Object>> mealData = new ArrayList<>();
            for (Map<String, Object> meal : list) {
                Map<String, Object> copy = new LinkedHashMap<>(meal);
                copy.put("nonPayDepositAmt", nonPay);
                mealData.add(copy);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("mealData", mealData);
            info.put("openState", opened(account, mealType) ? 1 : 0);
            return info;
        });
        server.route("postUserOpenSrv", call -> {
            Account account = call.requireAccount();
            Map<String, Object> meal = null;
            for (List<Map<String, Object>> list : meals.values()) {
                for (Map<String, Object> each : list) {
                    if (each.get("id").equals(call.param("mealId"))) {
                        meal = each;
                    }
                }
            }
            if (meal == null) {
                throw new BackendServer.ApiError(500, "套餐不存在");
            }
            String mealType = (String) meal.get("mealType");
            if (nonPayDeposit(account, mealType).signum() > 0) {
                throw new BackendServer.ApiError(500, "请先缴纳保证金");
            }
            return buying.pay(call, account, Map.of("paid", (Runnable) () -> open(account, mealType)), "service", new BigDecimal((String) meal.get("amt")));
        });
        server.route("postOrderPayDepositAmt", call -> {
            Account account = call.requireAccount();
            String mealType = call.param("mealType");
            if (!deposits.containsKey(mealType)) {
                throw new BackendServer.ApiError(500, "业务不存在");
            }
            BigDecimal nonPay = nonPayDeposit(account, mealType);
            if (nonPay.signum() == 0) {
                throw new BackendServer.ApiError(500, "保证金已缴纳");
            }
            return buying.pay(call, account, Map.of("paid", (Runnable) () -> depositPaid.computeIfAbsent(account.uid, uid -> ConcurrentHashMap.newKeySet()).add(mealType)),
                    "service", nonPay);
        });
    }

    /** A problem as the app reads it (QryProblemListBean), its url on this server. */
    private Map<String, Object> page(Map<String, Object> problem) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("title", problem.get("title"));
        record.put("url", server.baseUrl() + problem.get("url"));
        return record;
    }

    /** Page current (from 1) of size records: record, size (records on this page), pages. */
    private static Map<String, Object> page(List<Map<String, Object>> all, BackendServer.Call call) {
        int size = Math.max(1, parse(call.param("size"), 10));
        int current = Math.max(1, parse(call.param("current"), 1));
        int from = Math.min(all.size(), (current - 1) * size);
        List<Map<String, Object>> record = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("record", record);
        page.put("size", record.size());
        page.put("current", current);
        page.put("pages", Math.max(1, (all.size() + size - 1) / size));
        return page;
    }

    private static int parse(String text, int otherwise) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private BigDecimal nonPayDeposit(Account account, String mealType) {
        return depositPaid.getOrDefault(account.uid, Set.of()).contains(mealType) ? BigDecimal.ZERO.setScale(2)
                : new BigDecimal(deposits.get(mealType)).setScale(2, RoundingMode.HALF_UP);
    }

    private static boolean opened(Account account, String mealType) {
        switch (mealType) {
            case "1": return account.accBigSeller == 1;
            case "2": return account.hireBigSeller == 1;
            default: return account.permCoverMer == 1;
        }
    }

    private static void open(Account account, String mealType) {
        switch (mealType) {
            case "1": account.accBigSeller = 1; break;
            case "2": account.hireBigSeller = 1; break;
            default: account.permCoverMer = 1;
        }
    }
}
