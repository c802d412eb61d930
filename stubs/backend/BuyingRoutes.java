// Part of the backend stand-in (see BackendServer): buying, renting and paying.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Buying and renting: the confirm-order queries, the fee configuration, the payment channels and
 * paying. Paying makes an order (server.market.orders, the fields of UserQryMyBuyProGoodsRecordBean
 * plus buyerId and payState 0 unpaid / 1 paid; state 1 to be delivered, 4 renting, 0 cancelled)
 * from a goods record of server.market.goods (goodsType 1 sale / 3 rent, goodsState 1 on sale /
 * 2 sold) and a payment (server.market.payments). From the balance it is paid at once: the total
 * leaves Account.balance with a bill. Through a channel it stays unpaid until the channel reports
 * the payment paid (payState "2"); the next postQryPayResult then settles the order. A goods whose
 * seller accepted a recycling quote (server.market.quotes) is its recycler's to pay, at the quote.
 */
class BuyingRoutes {
    /** The buyer's rebinding service fee, as a share of the price. */
    static final BigDecimal CHANGE_BIND_RATE = new BigDecimal("0.03");
    static final BigDecimal SELL_PLATE_RATE = new BigDecimal("0.05");
    static final BigDecimal SINCERE_SELL_FEE = new BigDecimal("10.00");
    /** Bill kind of a payment from the balance, as BillingDetailsAdapter names it (订单支付). */
    static final int TRANS_ORDER_PAY = 5;
    /** How long each rent package lasts: hireType 5 overnight (22:00 to 09:00), 2 ten hours, 3 a day, 4 a week. */
    private static final Map<String, Integer> PACKAGE_HOURS = new LinkedHashMap<>();
    private static final Map<String, String> PACKAGE_PRICES = new LinkedHashMap<>();

    static {
        PACKAGE_HOURS.put("5", 11);
        PACKAGE_PRICES.put("5", "eveningHirePrice");
        PACKAGE_HOURS.put("2", 10);
        PACKAGE_PRICES.put("2", "tenHourPrice");
        PACKAGE_HOURS.put("3", 24);
        PACKAGE_PRICES.put("3", "dayHirePrice");
        PACKAGE_HOURS.put("4", 168);
        PACKAGE_PRICES.put("4", "weekHirePrice");
    }

    private final BackendServer server;
    private final Market market;

    BuyingRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
    }

    void register() {
        server.route("postOrderConfirmOrderQry", call -> {
            Map<String, Object> goods = goodsToOrder(call, 1);
            Map<String, Object> confirm = seller(goods);
            BigDecimal price = amount(goods.get("price"));
            confirm.put("orderAmt", price.toPlainString());
            confirm.put("changeBindAmt", changeBindAmt(price).toPlainString());
            confirm.put("openMerPerm", number(goods.get("merPermCo")));
            // 1 only for a seller's permanent cover, 0 for none or a timed one
            Map<String, Object> sellerCover = coverWithId(text(goods.get("permCoverId")));
            confirm.put("sellBuyPerm", sellerCover == null ? 0 : sellerCover.get("foreverState"));
            return confirm;
        });
        server.route("postOrderHireOrderConfirmQry", call -> {
            Map<String, Object> goods = goodsToOrder(call, 3);
            Map<String, Object> confirm = seller(goods);
            confirm.put("startHireLen", String.valueOf(number(goods.get("startHireLen"))));
            confirm.put("hourPrice", amount(goods.get("price")).toPlainString());
            for (String key : PACKAGE_PRICES.values()) {
                confirm.put(key, amount(goods.get(key)).toPlainString());
            }
            return confirm;
        });
        server.route("postQryFeeConf", call -> {
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("sellPlateRate", SELL_PLATE_RATE.doubleValue());
            conf.put("permCovers", permCovers());
            return conf;
        });
        // Alipay in its app (jumpType 1), Alipay by scanning a QR code (3), the ChinaUMS plugin (4).
        server.route("postQrySupportChannel", call -> {
            List<Map<String, Object>> channels = new ArrayList<>();
            channels.add(channel(2, 11));
            channels.add(channel(2, 31));
            channels.add(channel(3, 99));
            return channels;
        });
        // Account recycling: the quote the seller accepted, as its seller and its recycler see it.
        server.route("postAccRecvConfirm", call -> {
            Account account = call.requireAccount();
            Map<String, Object> goods = market.goods.get(call.param("id"));
            Map<String, Object> quote = market.quotes.get(call.param("id"));
            if (goods == null || quote == null || !(account.uid.equals(goods.get("merId")) || account.uid.equals(quote.get("recvUid")))) {
                throw new BackendServer.ApiError(500, "回收报价不存在");
            }
            Account recycler = server.accounts.byUid((String) quote.get("recvUid"));
            BigDecimal amount = amount(quote.get("recvQuoteAmt"));
            Map<String, Object> confirm = new LinkedHashMap<>();
            confirm.put("gameName", text(goods.get("gameName")));
            confirm.put("areaName", text(goods.get("gameAreaName")));
            confirm.put("confs", goods.getOrDefault("confVals", new ArrayList<>()));
            confirm.put("goodsImg", text(goods.get("imgs")));
            confirm.put("pubAccUserHeadImg", text(goods.get("merCover")));
            confirm.put("pubAccUserNickName", text(goods.get("merName")));
            confirm.put("recvAccUserHeadImg", recycler.headImg);
            confirm.put("recvAccUserNickName", recycler.nickName);
            confirm.put("quoteNum", quote.get("quoteNum"));
            confirm.put("recvQuoteAmt", amount.toPlainString());
            confirm.put("bindFee", changeBindAmt(amount).toPlainString());
            confirm.put("plateFee", recyclePlateFee(amount).toPlainString());
            confirm.put("permFee", recyclePermFee(amount).toPlainString());
            return confirm;
        });
        server.route("postAccRecvCancelAcceptQuote", call -> {
            Account seller = call.requireAccount();
            Map<String, Object> goods = market.goods.get(call.param("id"));
            if (goods == null || !seller.uid.equals(goods.get("merId")) || market.quotes.remove(call.param("id")) == null) {
                throw new BackendServer.ApiError(500, "回收报价不存在");
            }
            return null;
        });
        server.route("postOrderPay", call -> {
            Account buyer = call.requireAccount();
            Map<String, Object> quote = market.quotes.get(call.param("goodsId"));
            Map<String, Object> quoted = market.goods.get(call.param("goodsId"));
            if (quote != null && quoted != null) {
                // The recycler pays the accepted quote, the platform's fee and the permanent cover.
                Map<String, Object> goods = goodsToOrder(call.param("goodsId"), buyer, (int) number(quoted.get("goodsType")));
                if (!buyer.uid.equals(quote.get("recvUid"))) {
                    throw new BackendServer.ApiError(500, "回收报价不存在");
                }
                BigDecimal amount = amount(quote.get("recvQuoteAmt"));
                BigDecimal total = amount.add(recyclePlateFee(amount)).add(call.param("buyPerm").isEmpty() ? BigDecimal.ZERO : recyclePermFee(amount));
                return pay(call, buyer, newOrder(buyer, goods, amount, total), "order", total);
            }
            Map<String, Object> goods = goodsToOrder(call.param("goodsId"), buyer, 1);
            BigDecimal price = amount(goods.get("price"));
            BigDecimal total = price.add(changeBindAmt(price));
            if (!call.param("buyPerm").isEmpty()) {
                total = total.add(price.multiply(BigDecimal.valueOf(cover(call.param("buyPerm")))).setScale(2, RoundingMode.HALF_DOWN));
            }
            Map<String, Object> order = newOrder(buyer, goods, price, total);
            order.put("buyPerm", call.param("buyPerm"));
            return pay(call, buyer, order, "order", total);
        });
        server.route("postOrderHirePay", call -> {
            Account buyer = call.requireAccount();
            Map<String, Object> goods = goodsToOrder(call.param("goodsId"), buyer, 3);
            if (rented(goods)) {
                throw new BackendServer.ApiError(500, "商品正在租用中");
            }
            String hireType = call.param("hireType");
            int hours;
            BigDecimal total;
            if ("1".equals(hireType)) {
                hours = (int) number(call.param("hireHour"));
                if (hours < number(goods.get("startHireLen"))) {
                    throw new BackendServer.ApiError(500, "最低" + number(goods.get("startHireLen")) + "小时起租");
                }
                total = amount(goods.get("price")).multiply(BigDecimal.valueOf(hours)).setScale(2, RoundingMode.HALF_DOWN);
            } else if (PACKAGE_HOURS.containsKey(hireType) && amount(goods.get(PACKAGE_PRICES.get(hireType))).signum() > 0) {
                hours = PACKAGE_HOURS.get(hireType);
                total = amount(goods.get(PACKAGE_PRICES.get(hireType)));
            } else {
                throw new BackendServer.ApiError(500, "该租赁套餐不可用");
            }
            Map<String, Object> order = newOrder(buyer, goods, total, total);
            order.put("hireHour", hours);
            order.put("hireType", hireType);
            return pay(call, buyer, order, "hire", total);
        });
        // The sincere-sell fee of one's own goods (orderId is the goods id).
        server.route("postSellBuySincereSev", call -> {
            Account seller = call.requireAccount();
            Map<String, Object> goods = market.goods.get(call.param("orderId"));
            if (goods == null || !seller.uid.equals(goods.get("merId"))) {
                throw new BackendServer.ApiError(500, "商品不存在");
            }
            if (number(goods.get("sincereSell")) == 1) {
                throw new BackendServer.ApiError(500, "诚心卖服务费已支付");
            }
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("goodsId", goods.get("id"));
            return pay(call, seller, fee, "sincere", SINCERE_SELL_FEE);
        });
        server.route("postQryPayResult", call -> {
            Map<String, Object> payment = payment(call);
            // Recharges are the wallet's to credit; what was paid here is settled once.
            if ("2".equals(payment.get("payState")) && payment.get("settled") == null && !"recharge".equals(payment.get("kind"))) {
                settle(payment);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : new String[] {"payId", "jumpType", "payParam", "payState"}) {
                result.put(key, payment.get(key));
            }
            return result;
        });
        // The app gave up on a channel payment: it is closed ("4") and its order cancelled.
        server.route("postRebackPayResult", call -> {
            Map<String, Object> payment = payment(call);
            if ("1".equals(payment.get("payState"))) {
                payment.put("payState", "4");
                Map<String, Object> order = market.orders.get(text(payment.get("payId")));
                if (order != null) {
                    order.put("state", 0);
                }
            }
            return null;
        });
    }

    /** The covers a buyer (and a seller) may buy: their fee is a share of the price. */
    private static List<Map<String, Object>> permCovers() {
        List<Map<String, Object>> covers = new ArrayList<>();
        covers.add(cover(1, 30, "包赔30天", 0.02, 0));
        covers.add(cover(2, 0, "永久包赔", 0.05, 1));
        return covers;
    }

    private static Map<String, Object> cover(int id, int validDays, String desc, double feeRate, int foreverState) {
        Map<String, Object> cover = new LinkedHashMap<>();
        cover.put("id", id);
        cover.put("validDays", validDays);
        cover.put("desc", desc);
        cover.put("feeRate", feeRate);
        cover.put("foreverState", foreverState);
        cover.put("permType", "1");
        return cover;
    }

    /** The fee rate of the cover with this id. */
    private static double cover(String id) throws BackendServer.ApiError {
        Map<String, Object> cover = coverWithId(id);
        if (cover == null) {
            throw new BackendServer.ApiError(500, "包赔服务不存在");
        }
        return (Double) cover.get("feeRate");
    }

    /** The cover with this id, or null. */
    private static Map<String, Object> coverWithId(String id) {
        for (Map<String, Object> cover : permCovers()) {
            if (String.valueOf(cover.get("id")).equals(id)) {
                return cover;
            }
        }
        return null;
    }

    private static Map<String, Object> channel(int payType, int paySubType) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("payType", payType);
        channel.put("paySubType", paySubType);
        channel.put("payBalance", "");
        return channel;
    }

    private Map<String, Object> goodsToOrder(BackendServer.Call call, int goodsType) throws BackendServer.ApiError {
        return goodsToOrder(call.param("id"), call.requireAccount(), goodsType);
    }

    /** Goods of this type on sale that someone else published. */
    private Map<String, Object> goodsToOrder(String id, Account buyer, int goodsType) throws BackendServer.ApiError {
        Map<String, Object> goods = market.goods.get(id);
        if (goods == null || number(goods.get("goodsType")) != goodsType) {
            throw new BackendServer.ApiError(500, "商品不存在");
        }
        if (number(goods.get("goodsState")) == 2) {
            throw new BackendServer.ApiError(500, "商品已售出");
        }
        if (number(goods.get("goodsState")) != 1) {
            throw new BackendServer.ApiError(500, "商品已下架");
        }
        if (buyer.uid.equals(goods.get("merId"))) {
            throw new BackendServer.ApiError(500, "不能购买自己的商品");
        }
        return goods;
    }

    /** The goods and its seller as the confirm screens show them. */
    private static Map<String, Object> seller(Map<String, Object> goods) {
        Map<String, Object> confirm = new LinkedHashMap<>();
        confirm.put("headImg", text(goods.get("merCover")));
        confirm.put("merName", text(goods.get("merName")));
        confirm.put("imgs", text(goods.get("imgs")));
        confirm.put("goodsTitle", text(goods.get("goodsTitle")));
        return confirm;
    }

    /** Whether a paid rent of the goods has not ended yet. */
    private boolean rented(Map<String, Object> goods) {
        for (Map<String, Object> order : market.orders.values()) {
            if (goods.get("id").equals(order.get("goodsId")) && number(order.get("payState")) == 1
                    && number(order.get("state")) == 4 && number(order.get("hireEnd")) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> newOrder(Account buyer, Map<String, Object> goods, BigDecimal goodsAmt, BigDecimal orderAmt) {
        Map<String, Object> order = new LinkedHashMap<>();
        String id = market.newId();
        order.put("id", id);
        order.put("payId", id);
        order.put("orderId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("goodsId", goods.get("id"));
        order.put("merId", goods.get("merId"));
        order.put("merName", text(goods.get("merName")));
        order.put("merHeadImg", text(goods.get("merCover")));
        order.put("otherNickName", buyer.nickName);
        order.put("otherHeadImg", buyer.headImg);
        order.put("goodsImg", text(goods.get("imgs")));
        order.put("goodsTitle", text(goods.get("goodsTitle")));
        order.put("gameLabels", goods.getOrDefault("gameLabels", new ArrayList<>()));
        order.put("goodsAmt", goodsAmt.toPlainString());
        order.put("orderAmt", orderAmt.toPlainString());
        BigDecimal rate = goods.get("sellPlateRate") == null ? SELL_PLATE_RATE : new BigDecimal(text(goods.get("sellPlateRate")));
        order.put("profitAmt", goodsAmt.subtract(goodsAmt.multiply(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.put("hireHour", 0);
        order.put("orderTime", now());
        order.put("orderType", goods.get("goodsType"));
        order.put("state", 1);
        order.put("hasAfSale", 0);
        order.put("hasEvaluate", 0);
        order.put("buyerId", buyer.uid);
        order.put("payState", 0);
        return order;
    }

    /**
     * Pays for what (an order, a fee, or a merchant service whose "paid" runs once it is paid) from
     * the balance when balancePay is "1", or opens a payment through the channel paySubType names.
     */
    Map<String, Object> pay(BackendServer.Call call, Account payer, Map<String, Object> what, String kind,
                                    BigDecimal total) throws BackendServer.ApiError {
        boolean balance = "1".equals(call.param("balancePay"));
        int jumpType = 0;
        if (!balance) {
            switch (call.param("paySubType")) {
                case "11": jumpType = 1; break;
                case "31": jumpType = 3; break;
                case "99": jumpType = 4; break;
                default: throw new BackendServer.ApiError(500, "不支持的支付方式");
            }
        }
        Map<String, Object> payment = new LinkedHashMap<>();
        String payId = what.containsKey("payId") ? (String) what.get("payId") : market.newId();
        payment.put("id", payId);
        payment.put("payId", payId);
        payment.put("jumpType", jumpType);
        payment.put("payParam", jumpType == 3 ? "https://qr.alipay.com/" + payId
                : jumpType == 0 ? "" : "pay_id=" + payId + "&total_amount=" + total.toPlainString());
        payment.put("payState", "1");
        payment.put("uid", payer.uid);
        payment.put("amount", total.toPlainString());
        payment.put("kind", kind);
        payment.put("goodsId", what.get("goodsId"));
        payment.put("paid", what.get("paid"));
        synchronized (payer) {
            if (balance) {
                BigDecimal after = new BigDecimal(payer.balance).subtract(total);
                if (after.signum() < 0) {
                    throw new BackendServer.ApiError(500, "您的余额不足");
                }
                payer.balance = after.setScale(2, RoundingMode.HALF_UP).toPlainString();
                bill(market, payer, total);
                payment.put("payState", "2");
            }
            if (what.containsKey("payId")) {
                market.orders.put(payId, what);
            }
            market.payments.put(payId, payment);
            if (balance) {
                settle(payment);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : new String[] {"payId", "jumpType", "payParam", "payState"}) {
            result.put(key, payment.get(key));
        }
        return result;
    }

    /** A paid payment: its order is paid and its goods sold (a rent starts), or the goods sells sincerely. */
    private void settle(Map<String, Object> payment) {
        payment.put("settled", true);
        if ("service".equals(payment.get("kind"))) {
            ((Runnable) payment.get("paid")).run();
            return;
        }
        Map<String, Object> goods = market.goods.get(text(payment.get("goodsId")));
        if ("sincere".equals(payment.get("kind"))) {
            if (goods != null) {
                goods.put("sincereSell", 1);
            }
            return;
        }
        Map<String, Object> order = market.orders.get(text(payment.get("payId")));
        order.put("payState", 1);
        if ("hire".equals(payment.get("kind"))) {
            long start = System.currentTimeMillis();
            order.put("state", 4);
            order.put("hireStart", start);
            order.put("hireEnd", start + number(order.get("hireHour")) * 3_600_000L);
        } else if (goods != null) {
            goods.put("goodsState", 2);
            // the seller is asked in the chat to confirm the account and password of the sale
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("account", text(goods.get("gameAcc")));
            account.put("accountPwd", text(goods.get("gamePwd")));
            ChatRoutes.sendCard(text(order.get("buyerId")), text(order.get("merId")), "502", text(order.get("payId")), account);
        }
    }

    /** The caller's payment named by id. */
    private Map<String, Object> payment(BackendServer.Call call) throws BackendServer.ApiError {
        Account account = call.requireAccount();
        Map<String, Object> payment = market.payments.get(call.param("id"));
        if (payment == null || !account.uid.equals(payment.get("uid"))) {
            throw new BackendServer.ApiError(500, "支付单不存在");
        }
        return payment;
    }

    static void bill(Market market, Account account, BigDecimal paid) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", market.newId());
        bill.put("uid", account.uid);
        bill.put("accType", "1");
        bill.put("transType", TRANS_ORDER_PAY);
        bill.put("transTime", now());
        bill.put("transAmt", paid.toPlainString());
        bill.put("afterAmt", account.balance);
        bill.put("inoutFlag", 2);
        market.bills.put((String) bill.get("id"), bill);
    }

    /** The recycler's platform fee, 10% of the quote, as the confirm screen adds it. */
    private static BigDecimal recyclePlateFee(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_DOWN);
    }

    /** The recycler's permanent cover, at the rate of the permanent cover (永久包赔). */
    private static BigDecimal recyclePermFee(BigDecimal amount) throws BackendServer.ApiError {
        return amount.multiply(BigDecimal.valueOf(cover("2"))).setScale(2, RoundingMode.HALF_DOWN);
    }

    private static BigDecimal changeBindAmt(BigDecimal price) {
        return price.multiply(CHANGE_BIND_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    /** An amount kept as text or number, as "0.00"; none is zero. */
    private static BigDecimal amount(Object value) {
        try {
            return new BigDecimal(text(value)).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
