// Part of the backend stand-in (see BackendServer): the wallet, recharges, withdrawals and bills.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wallet requests: the balance (Account.balance), recharges through a payment channel, withdrawals
 * to the bound Alipay account with the system config's minimum and fee, and the bills that record
 * every change of the balance (Market.bills).
 */
class WalletRoutes {
    /** The system config: smallest withdrawal, and the fee as a share of the amount. */
    static final BigDecimal WITHDRAW_MIN_AMT = new BigDecimal("10.00");
    static final BigDecimal WITHDRAW_FEE = new BigDecimal("0.01");

    /** Bill kinds, as BillingDetailsAdapter names them. */
    static final int TRANS_RECHARGE = 1;
    static final int TRANS_WITHDRAW = 2;
    static final int TRANS_ORDER_INCOME = 3;

    private final BackendServer server;
    private final Market market;
    /** Withdrawal applications (withdrawAmt, withdrawFee, recvAccNo, withdrawState 1 in review, createTime). */
    private final Map<String, Map<String, Object>> withdrawals = new ConcurrentHashMap<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
    }

    void register() {
        // The user centre as LoginRoutes answers it, plus the wallet's receiving account and the
        // order counts of the my tab; recharges a channel has reported paid are credited first.
        server.route("postQryUserCenter", call -> {
            Account account = call.requireAccount();
            settleRecharges(account);
            Map<String, Object> center = new LinkedHashMap<>();
            center.put("mobile", account.phone);
            center.put("bindPhone", account.phone.isEmpty() ? 0 : 1);
            center.put("accBigSeller", account.accBigSeller);
            center.put("hireBigSeller", account.hireBigSeller);
            center.put("permCoverMer", account.permCoverMer);
            center.put("videoCheck", account.videoCheck);
            center.put("videoCheckFailReason", account.videoAuthFail);
            center.put("failSteps", account.videoFailSteps);
            center.put("realCheck", account.realCheck);
            center.put("balance", account.balance);
            center.put("freezeAmt", "0.00");
            center.put("depositAmt", "0.00");
            center.put("recvAccSet", account.recvAccNo.isEmpty() ? 0 : 1);
            center.put("recvAccName", account.recvAccName);
            center.put("recvAccNo", account.recvAccNo);
            center.put("buyOrderNums", paidOrders(account, "buyerId", false));
            center.put("buyOrderAfNums", paidOrders(account, "buyerId", true));
            center.put("saleOrderNums", paidOrders(account, "merId", false));
            center.put("saleOrderAfNums", paidOrders(account, "merId", true));
            return center;
        });
        server.route("postCommonQrySysConfig", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("withdrawMinAmt", WITHDRAW_MIN_AMT.doubleValue());
            config.put("withdrawFee", WITHDRAW_FEE.doubleValue());
            config.put("showMypack", 1);
            return config;
        });
        server.route("postUserRecharge", call -> {
            Account account = call.requireAccount();
            BigDecimal amount = amount(call.param("rechargeAmt"));
            if (amount.signum() <= 0) {
                throw new BackendServer.ApiError(500, "充值金额不能为零");
            }
            int jumpType;
            switch (call.param("paySubType")) {
                case "11": jumpType = 1; break;
                case "31": jumpType = 3; break;
                case "99": jumpType = 4; break;
                default: throw new BackendServer.ApiError(500, "不支持的支付方式");
            }
            String payId = market.newId();
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("id", payId);
            payment.put("payId", payId);
            payment.put("jumpType", jumpType);
            payment.put("payParam", jumpType == 3 ? "https://qr.alipay.com/" + payId : "pay_id=" + payId + "&total_amount=" + amount.toPlainString());
            payment.put("payState", "1");
            payment.put("uid", account.uid);
            payment.put("amount", amount.toPlainString());
            payment.put("kind", "recharge");
            market.payments.put(payId, payment);
            Map<String, Object> recharge = new LinkedHashMap<>();
            recharge.put("payId", payId);
            recharge.put("jumpType", jumpType);
            recharge.put("payParam", payment.get("payParam"));
            return recharge;
        });
        server.route("postAddAliAcc", call -> {
            Account account = call.requireAccount();
            if (call.param("realName").isEmpty() || call.param("aliRecvAcc").isEmpty() || call.param("qrImg").isEmpty()) {
                throw new BackendServer.ApiError(500, "请填写完整的收款账号信息");
            }
            if (!server.accounts.useSmsCode(account.phone, call.param("smsCode"))) {
                throw new BackendServer.ApiError(500, "验证码错误");
            }
            account.recvAccName = call.param("realName");
            account.recvAccNo = call.param("aliRecvAcc");
            account.recvQrImg = call.param("qrImg");
            return null;
        });
        server.route("postUserUnBindAliAcc", call -> {
            Account account = call.requireAccount();
            if (account.recvAccNo.isEmpty()) {
                throw new BackendServer.ApiError(500, "未绑定收款账号");
            }
            account.recvAccName = "";
            account.recvAccNo = "";
            account.recvQrImg = "";
            return null;
        });
        // A seller is whoever has had income from a sale.
        server.route("postUserQryWithdrawConf", call -> {
            Account account = call.requireAccount();
            boolean sold = bills(account, "").stream().anyMatch(bill -> Integer.valueOf(TRANS_ORDER_INCOME).equals(bill.get("transType")));
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("saleRecord", sold ? 1 : 0);
            return conf;
        });
        // The amount and its fee leave the balance at once; the withdrawal then waits for review.
        server.route("postUserWithdraw", call -> {
            Account account = call.requireAccount();
            BigDecimal amount = amount(call.param("withdrawAmt"));
            if (account.recvAccNo.isEmpty()) {
                throw new BackendServer.ApiError(500, "请先绑定收款账号");
            }
            if (amount.compareTo(WITHDRAW_MIN_AMT) < 0) {
                throw new BackendServer.ApiError(500, "最低单次金额为¥" + WITHDRAW_MIN_AMT.toPlainString());
            }
            BigDecimal fee = amount.multiply(WITHDRAW_FEE).setScale(2, RoundingMode.UP);
            BigDecimal total = amount.add(fee);
            synchronized (account) {
                if (total.compareTo(new BigDecimal(account.balance)) > 0) {
                    throw new BackendServer.ApiError(500, "余额不足（含手续费¥" + fee.toPlainString() + "）");
                }
                Map<String, Object> withdrawal = new LinkedHashMap<>();
                withdrawal.put("id", market.newId());
                withdrawal.put("uid", account.uid);
                withdrawal.put("withdrawAmt", amount.toPlainString());
                withdrawal.put("withdrawFee", fee.toPlainString());
                withdrawal.put("recvAccNo", account.recvAccNo);
                withdrawal.put("withdrawState", 1);
                withdrawal.put("createTime", now());
                withdrawals.put((String) withdrawal.get("id"), withdrawal);
                change(account, TRANS_WITHDRAW, total.negate());
            }
            return null;
        });
        server.route("postUserQryWithdrawRecord", call -> {
            Account account = call.requireAccount();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> withdrawal : Market.sorted(withdrawals)) {
                if (account.uid.equals(withdrawal.get("uid"))) {
                    mine.add(0, withdrawal);
                }
            }
            return page(mine, call);
        });
        server.route("postQryWalletDetail", call -> {
            Account account = call.requireAccount();
            settleRecharges(account);
            return page(bills(account, call.param("accType")), call);
        });
    }

    /**
     * Credits each recharge of the account that its channel reports paid, once; done whenever the
     * wallet is looked at, as the backend learns of the payment from the channel.
     */
    private void settleRecharges(Account account) {
        synchronized (account) {
            for (Map<String, Object> payment : Market.sorted(market.payments)) {
                if ("recharge".equals(payment.get("kind")) && account.uid.equals(payment.get("uid"))
                        && "2".equals(payment.get("payState")) && payment.get("credited") == null) {
                    payment.put("credited", true);
                    change(account, TRANS_RECHARGE, new BigDecimal((String) payment.get("amount")));
                }
            }
        }
    }

    /** The paid orders the account bought or sold (party: buyerId or merId), or those in after-sales. */
    private long paidOrders(Account account, String party, boolean afterSale) {
        return market.orders.values().stream().filter(order -> account.uid.equals(order.get(party))
                && "1".equals(String.valueOf(order.get("payState")))
                && (!afterSale || "1".equals(String.valueOf(order.get("hasAfSale"))))).count();
    }

    /** Moves the balance by delta and writes the bill for it. */
    private void change(Account account, int transType, BigDecimal delta) {
        BigDecimal after = new BigDecimal(account.balance).add(delta).setScale(2, RoundingMode.HALF_UP);
        account.balance = after.toPlainString();
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", market.newId());
        bill.put("uid", account.uid);
        bill.put("accType", "1");
        bill.put("transType", transType);
        bill.put("transTime", now());
        bill.put("transAmt", delta.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
        bill.put("afterAmt", account.balance);
        bill.put("inoutFlag", delta.signum() >= 0 ? 1 : 2);
        market.bills.put((String) bill.get("id"), bill);
    }

    /** The account's bills, newest first; accType "" means all of them. */
    private List<Map<String, Object>> bills(Account account, String accType) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> bill : Market.sorted(market.bills)) {
            if (account.uid.equals(bill.get("uid")) && (accType.isEmpty() || accType.equals(bill.get("accType")))) {
                mine.add(0, bill);
            }
        }
        return mine;
    }

    /** One page (current from 1, size rows) as {record, total}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, BackendServer.Call call) throws BackendServer.ApiError {
        int current = number(call.param("current"), 1);
        int size = number(call.param("size"), 10);
        int from = Math.min((current - 1) * size, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("record", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        page.put("total", all.size());
        return page;
    }

    private static int number(String text, int orElse) throws BackendServer.ApiError {
        if (text.isEmpty()) {
            return orElse;
        }
        try {
            int value = (int) Double.parseDouble(text);
            if (value < 1) {
                throw new NumberFormatException();
            }
            return value;
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(500, "分页参数错误");
        }
    }

    private static BigDecimal amount(String text) throws BackendServer.ApiError {
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(500, "金额格式不正确");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
