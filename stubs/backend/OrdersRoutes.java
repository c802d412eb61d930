// Part of the backend stand-in (see BackendServer): orders, after-sales and evaluations.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Orders requests: the buyer's and the seller's order lists, order details, the seller confirming
 * the account, the buyer confirming receipt, reminding or cancelling; after-sales cases with
 * their negotiation records; evaluations.
 *
 * An order (server.market.orders) holds the fields of UserQryMyBuyProGoodsRecordBean plus
 * buyerId, payState (0 unpaid, 1 paid) and, once evaluated, star / evaluateDesc / evaTime /
 * buyerHeadImg / buyerNickName.
 * state: 0 cancelled, 1 to be delivered, 2 to be received, 3 completed, 4 renting. An order with
 * hireHour > 0 is a rental.
 */
class OrdersRoutes {
    private final BackendServer server;
    private final Market market;
    /** After-sales cases by id: the order's payId, buyer, seller, reason, dealState and talk records. */
    private final Map<String, Map<String, Object>> afSales = new ConcurrentHashMap<>();

    /** The after-sales reasons offered (the "afsale" reason configuration). */
    private static final List<String> AFSALE_REASONS = Arrays.asList("账号被找回", "账号信息与描述不符", "账号无法登录", "其他");

    OrdersRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
    }

    void register() {
        server.route("postUserQryMyBuyProGoods", call -> {
            String uid = call.requireAccount().uid;
            return page(call, o -> uid.equals(str(o, "buyerId")));
        });
        server.route("postUserQryMySellProGoods", call -> {
            String uid = call.requireAccount().uid;
            return page(call, o -> uid.equals(str(o, "merId")));
        });
        server.route("postOrderPayDetail", call -> {
            Map<String, Object> order = visibleOrder(call, call.param("id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("payInfo", order);
            return detail;
        });
        server.route("postOrderSellUserConfirmAcc", call -> {
            Map<String, Object> order = order(call.param("payId"));
            if (!call.requireAccount().uid.equals(str(order, "merId"))) {
                throw new BackendServer.ApiError(500, "只有卖家可以确认账密");
            }
            if (num(order, "payState") != 1 || num(order, "state") != 1) {
                throw new BackendServer.ApiError(500, "订单不是待发货状态");
            }
            if (call.param("gameAccount").isEmpty() || call.param("gamePwd").isEmpty()) {
                throw new BackendServer.ApiError(500, "请输入账号和密码");
            }
            order.put("gameAccount", call.param("gameAccount"));
            order.put("gamePwd", call.param("gamePwd"));
            order.put("bindPhone", call.param("phone"));
            order.put("state", 2);
            // the buyer is told in the trade messages; it opens the order
            ServiceRoutes.addMessage(server.market, str(order, "buyerId"), 2, 25, str(order, "payId"), str(order, "payId"),
                    "卖家已发货", "卖家已提交账号密码，请确认收货", str(order, "goodsImg"));
            return null;
        });
        server.route("postOrderConFirmRecv", call -> {
            Map<String, Object> order = buyersOrder(call, call.param("payId"));
            if (num(order, "state") != 2) {
                throw new BackendServer.ApiError(500, "订单不是待收货状态");
            }
            order.put("state", 3);
            return null;
        });
        server.route("postOrderBuyRemindSellSend", call -> {
            Map<String, Object> order = buyersOrder(call, call.param("id"));
            if (num(order, "payState") != 1 || num(order, "state") != 1) {
                throw new BackendServer.ApiError(500, "订单不是待发货状态");
            }
            order.put("remindTime", now());
            return null;
        });
        server.route("postOrderCancenOrder", call -> {
            Map<String, Object> order = buyersOrder(call, call.param("id"));
            if (num(order, "payState") != 0 || num(order, "state") != 1) {
                throw new BackendServer.ApiError(500, "订单已支付，无法取消");
            }
            order.put("state", 0);
            return null;
        });

        server.route("postCommonQryReasonConf", call -> {
            if (!"afsale".equals(call.param("keyName"))) {
                throw new BackendServer.ApiError(500, "没有该配置");
            }
            List<Map<String, Object>> reasons = new ArrayList<>();
            for (int i = 0; i < AFSALE_REASONS.size(); i++) {
                Map<String, Object> reason = new LinkedHashMap<>();
                reason.put("reasonId", String.valueOf(i + 1));
                reason.put("reason", AFSALE_REASONS.get(i));
                reasons.add(reason);
            }
            return reasons;
        });
        server.route("postOrderAfSaleSubmit", call -> {
            Account account = call.requireAccount();
            Map<String, Object> order = buyersOrder(call, call.param("payId"));
            if (call.param("reasonId").isEmpty() || call.param("reason").isEmpty()) {
                throw new BackendServer.ApiError(500, "请选择申请原因");
            }
            if (num(order, "payState") != 1 || num(order, "state") == 0) {
                throw new BackendServer.ApiError(500, "该订单不能申请售后");
            }
            if (num(order, "hasAfSale") == 1) {
                throw new BackendServer.ApiError(500, "该订单已申请售后");
            }
            Map<String, Object> afSale = new LinkedHashMap<>();
            String id = market.newId();
            afSale.put("id", id);
            afSale.put("afSaleId", id);
            afSale.put("payId", str(order, "payId"));
            afSale.put("buyerId", account.uid);
            afSale.put("merId", str(order, "merId"));
            afSale.put("reasonId", call.param("reasonId"));
            afSale.put("reason", call.param("reason"));
            afSale.put("applyDesc", call.param("applyDesc"));
            afSale.put("imgs", call.param("imgs"));
            afSale.put("applyTime", now());
            afSale.put("dealState", 1);
            afSale.put("refundAmt", "0.00");
            List<Map<String, Object>> talk = new ArrayList<>();
            talk.add(talk(account, 1, call.param("reason") + " " + call.param("applyDesc"), call.param("imgs")));
            afSale.put("talk", talk);
            afSales.put(id, afSale);
            order.put("hasAfSale", 1);
            order.put("afSaleId", id);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", id);
            return answer;
        });
        server.route("postOrderQryBuyAfsaleList", call -> {
            String uid = call.requireAccount().uid;
            return afSalePage(call, a -> uid.equals(a.get("buyerId")));
        });
        server.route("postOrderqrySellAfsaleList", call -> {
            String uid = call.requireAccount().uid;
            return afSalePage(call, a -> uid.equals(a.get("merId")));
        });
        server.route("postOrderQryAfSaleDetail", call -> afSaleView(visibleAfSale(call, call.param("id"))));
        server.route("postOrderCancelAfSale", call -> {
            Map<String, Object> afSale = visibleAfSale(call, call.param("id"));
            if (!call.requireAccount().uid.equals(afSale.get("buyerId"))) {
                throw new BackendServer.ApiError(500, "只有买家可以撤销售后");
            }
            if (num(afSale, "dealState") != 1) {
                throw new BackendServer.ApiError(500, "售后已处理，无法撤销");
            }
            afSale.put("dealState", 0);
            return null;
        });
        server.route("postOrderQryAfsaleTalkRecord", call -> visibleAfSale(call, call.param("id")).get("talk"));
        server.route("postOrderSubmitAfsaleSupple", call -> {
            Account account = call.requireAccount();
            Map<String, Object> afSale = visibleAfSale(call, call.param("afSaleId"));
            if (num(afSale, "dealState") != 1) {
                throw new BackendServer.ApiError(500, "售后已结束");
            }
            if (call.param("applyDesc").isEmpty()) {
                throw new BackendServer.ApiError(500, "请输入补充说明");
            }
            int userType = account.uid.equals(afSale.get("buyerId")) ? 1 : 2;
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> talk = (List<Map<String, Object>>) afSale.get("talk");
            talk.add(talk(account, userType, call.param("applyDesc"), call.param("imgs")));
            return null;
        });

        server.route("postSubmitGoodsEvaluate", call -> {
            Map<String, Object> order = buyersOrder(call, call.param("payId"));
            int star;
            try {
                star = Integer.parseInt(call.param("star"));
            } catch (NumberFormatException e) {
                star = 0;
            }
            if (star < 1 || star > 5) {
                throw new BackendServer.ApiError(500, "请选择评分");
            }
            if (num(order, "state") != 3) {
                throw new BackendServer.ApiError(500, "订单完成后才能评价");
            }
            if (num(order, "hasEvaluate") == 1) {
                throw new BackendServer.ApiError(500, "该订单已评价");
            }
            order.put("star", String.valueOf(star));
            order.put("evaluateDesc", call.param("desc"));
            order.put("evaTime", now());
            order.put("buyerHeadImg", call.requireAccount().headImg);
            order.put("buyerNickName", call.requireAccount().nickName);
            order.put("hasEvaluate", 1);
            return null;
        });
        server.route("postOrderQryPayGoodsEva", call -> {
            Map<String, Object> order = visibleOrder(call, call.param("id"));
            Map<String, Object> eva = new LinkedHashMap<>();
            eva.put("saleUserHeadImg", order.get("merHeadImg"));
            eva.put("saleUserNickName", order.get("merName"));
            eva.put("payAmt", order.get("orderAmt"));
            eva.put("goodsImgs", order.get("goodsImg"));
            eva.put("goodsTitle", order.get("goodsTitle"));
            eva.put("labels", order.get("gameLabels"));
            List<Map<String, Object>> evaluateList = new ArrayList<>();
            if (num(order, "hasEvaluate") == 1) {
                Map<String, Object> evaluation = new LinkedHashMap<>();
                evaluation.put("headImg", order.get("buyerHeadImg"));
                evaluation.put("nickName", order.get("buyerNickName"));
                evaluation.put("evaTime", order.get("evaTime"));
                evaluation.put("evaluateDesc", order.get("evaluateDesc"));
                evaluation.put("star", order.get("star"));
                evaluateList.add(evaluation);
            }
            eva.put("evaluateList", evaluateList);
            return eva;
        });
    }

    /** One page of the orders that pass the filter, narrowed by the request's qryType/qryState/qryHireState. */
    private Map<String, Object> page(BackendServer.Call call, Predicate<Map<String, Object>> mine) {
        boolean rent = "2".equals(call.param("qryType"));
        String qryState = rent ? call.param("qryHireState") : call.param("qryState");
        String keyWord = call.param("keyWord");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : Market.sorted(market.orders)) {
            if (!mine.test(order) || (num(order, "hireHour") > 0) != rent) {
                continue;
            }
            if (!qryState.isEmpty() && !qryState.equals(String.valueOf(num(order, "state")))) {
                continue;
            }
            if (!keyWord.isEmpty() && !str(order, "goodsTitle").contains(keyWord)) {
                continue;
            }
            found.add(0, order);
        }
        return slice(call, found);
    }

    /** One page of the cases that pass the filter: qryState "1" in progress, "2" finished or withdrawn. */
    private Map<String, Object> afSalePage(BackendServer.Call call, Predicate<Map<String, Object>> mine) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> afSale : Market.sorted(afSales)) {
            boolean open = num(afSale, "dealState") == 1;
            if (mine.test(afSale) && ("1".equals(call.param("qryState")) == open || call.param("qryState").isEmpty())) {
                found.add(0, afSaleView(afSale));
            }
        }
        return slice(call, found);
    }

    private static Map<String, Object> slice(BackendServer.Call call, List<Map<String, Object>> found) {
        int size = Math.max(1, parse(call.param("size"), 10));
        int current = Math.max(1, parse(call.param("current"), 1));
        int from = Math.min(found.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("record", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        page.put("pages", (found.size() + size - 1) / size);
        page.put("total", found.size());
        return page;
    }

    /** A case as the app reads it: its own fields and those of its order. */
    private Map<String, Object> afSaleView(Map<String, Object> afSale) {
        Map<String, Object> view = new LinkedHashMap<>(afSale);
        view.remove("talk");
        Map<String, Object> order = findOrder(str(afSale, "payId"));
        if (order != null) {
            view.put("goodsTitle", order.get("goodsTitle"));
            view.put("goodsImg", order.get("goodsImg"));
            view.put("goodsAmt", order.get("goodsAmt"));
            view.put("orderAmt", order.get("orderAmt"));
            view.put("merName", order.get("merName"));
            view.put("merCover", order.get("merHeadImg"));
        }
        return view;
    }

    private Map<String, Object> talk(Account account, int userType, String desc, String imgs) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("headImg", account.headImg);
        record.put("submitTime", now());
        record.put("submitDesc", desc);
        record.put("userType", userType);
        record.put("imgs", imgs.isEmpty() ? null : imgs);
        return record;
    }

    /** The order with this pay id or order number, or null. */
    private Map<String, Object> findOrder(String id) {
        for (Map<String, Object> order : market.orders.values()) {
            if (id.equals(str(order, "payId")) || id.equals(str(order, "orderId"))) {
                return order;
            }
        }
        return null;
    }

    private Map<String, Object> order(String id) throws BackendServer.ApiError {
        Map<String, Object> order = findOrder(id);
        if (order == null) {
            throw new BackendServer.ApiError(500, "订单不存在");
        }
        return order;
    }

    /** An order the caller bought or sold. */
    private Map<String, Object> visibleOrder(BackendServer.Call call, String id) throws BackendServer.ApiError {
        String uid = call.requireAccount().uid;
        Map<String, Object> order = order(id);
        if (!uid.equals(str(order, "buyerId")) && !uid.equals(str(order, "merId"))) {
            throw new BackendServer.ApiError(500, "订单不存在");
        }
        return order;
    }

    /** An order the caller bought. */
    private Map<String, Object> buyersOrder(BackendServer.Call call, String id) throws BackendServer.ApiError {
        Map<String, Object> order = visibleOrder(call, id);
        if (!call.requireAccount().uid.equals(str(order, "buyerId"))) {
            throw new BackendServer.ApiError(500, "只有买家可以操作该订单");
        }
        return order;
    }

    /** A case the caller is the buyer or the seller of. */
    private Map<String, Object> visibleAfSale(BackendServer.Call call, String id) throws BackendServer.ApiError {
        String uid = call.requireAccount().uid;
        Map<String, Object> afSale = afSales.get(id);
        if (afSale == null || (!uid.equals(afSale.get("buyerId")) && !uid.equals(afSale.get("merId")))) {
            throw new BackendServer.ApiError(500, "售后不存在");
        }
        return afSale;
    }

    private static String str(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** A number field, whether kept as a number or as text. */
    private static int num(Map<String, Object> record, String key) {
        Object value = record.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : (int) parse(String.valueOf(value), 0);
    }

    private static int parse(String text, int fallback) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
