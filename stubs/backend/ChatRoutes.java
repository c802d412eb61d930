// Part of the backend stand-in (see BackendServer): the chat cards' requests.
package backend;

import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.TIMServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat requests: a merchant sending goods cards into a chat, and the order cards' buttons (remind
 * the seller, confirm re-binding). Cards go through Tencent's IM server (its stand-in TIMServer),
 * as the real backend sends them through Tencent's REST API: custom data {"msgType",
 * "jsonContent"} where jsonContent is a JSON string (the business ids are in ChatMessageParser).
 */
class ChatRoutes {
    private final BackendServer server;
    private final Market market;

    ChatRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
    }

    void register() {
        // Each goods must be the sender's own; one card per goods, in the order given.
        server.route("postMerSendGoodsMsg", call -> {
            Account account = call.requireAccount();
            String toUserId = call.param("toUserId");
            if (toUserId.isEmpty() || toUserId.equals(account.uid)) {
                throw new BackendServer.ApiError(500, "聊天对象不存在");
            }
            List<Double> ids = BackendServer.GSON.fromJson(call.param("goodsId"), new TypeToken<List<Double>>() { }.getType());
            if (ids == null || ids.isEmpty()) {
                throw new BackendServer.ApiError(500, "请选择一个商品");
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Double id : ids) {
                Map<String, Object> goods = goods(String.valueOf(id.longValue()));
                if (!account.uid.equals(str(goods, "merId"))) {
                    throw new BackendServer.ApiError(500, "只能发送自己的商品");
                }
                chosen.add(goods);
            }
            for (Map<String, Object> goods : chosen) {
                sendGoodsCard(account.uid, toUserId, goods);
            }
            return null;
        });
        // The buyer reminds the seller of a paid order waiting for the account (as postOrderBuyRemindSellSend).
        server.route("postBuyRemindSellSend", call -> {
            Map<String, Object> order = buyersOrder(call);
            if (num(order, "payState") != 1 || num(order, "state") != 1) {
                throw new BackendServer.ApiError(500, "订单不是待发货状态");
            }
            order.put("remindTime", now());
            return null;
        });
        // The buyer confirms the account was re-bound to them.
        server.route("postOrderBuyCheckAcc", call -> {
            Map<String, Object> order = buyersOrder(call);
            if (num(order, "payState") != 1) {
                throw new BackendServer.ApiError(500, "订单未支付");
            }
            order.put("checkAccTime", now());
            return null;
        });
    }

    /** A goods card (301) from one user to another: the goods' id, title, price and images. */
    private void sendGoodsCard(String from, String to, Map<String, Object> goods) throws BackendServer.ApiError {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsId", str(goods, "id"));
        content.put("goodsTitle", str(goods, "goodsTitle"));
        content.put("price", goods.containsKey("orderFee") ? str(goods, "orderFee") : str(goods, "orderPrice"));
        content.put("imgs", str(goods, "imgs"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msgType", "301");
        data.put("jsonContent", BackendServer.GSON.toJson(content));
        try {
            TIMServer.getInstance().sendCustomMessage(from, to, BackendServer.GSON.toJson(data));
        } catch (IllegalStateException e) {
            throw new BackendServer.ApiError(500, "对方已将你拉黑，消息发送失败");
        }
    }

    /**
     * A trade card only its receiver sees: msgType, the order's payId when there is one, and the
     * content as the JSON string jsonContent.
     */
    static void sendCard(String from, String to, String msgType, String payId, Map<String, Object> content) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msgType", msgType);
        if (payId != null) {
            data.put("payId", payId);
        }
        data.put("jsonContent", BackendServer.GSON.toJson(content));
        try {
            TIMServer.getInstance().sendCustomMessage(from, to, BackendServer.GSON.toJson(data), false);
        } catch (IllegalStateException e) {
            // the IM server refused it; the trade goes on without the card
        }
    }

    private Map<String, Object> goods(String id) throws BackendServer.ApiError {
        Map<String, Object> goods = market.goods.get(id);
        if (goods == null) {
            throw new BackendServer.ApiError(500, "商品不存在");
        }
        return goods;
    }

    /** The order named by "id" (its payId or orderId), which the caller must have bought. */
    private Map<String, Object> buyersOrder(BackendServer.Call call) throws BackendServer.ApiError {
        Account account = call.requireAccount();
        String id = call.param("id");
        for (Map<String, Object> order : market.orders.values()) {
            if (id.equals(str(order, "payId")) || id.equals(str(order, "orderId"))) {
                if (!account.uid.equals(str(order, "buyerId"))) {
                    throw new BackendServer.ApiError(500, "只有买家可以操作该订单");
                }
                return order;
            }
        }
        throw new BackendServer.ApiError(500, "订单不存在");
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
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
