// Part of the backend stand-in (see BackendServer): publishing and managing goods.
package backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishing goods for sale or rent and managing one's own goods. A game record carries its
 * servers under "srvs" ({srvId, srvName}) and its basic parameters under "params" (the fields of
 * QryGameParamBean). A goods record is written under every name the app's beans read the same
 * thing by (goodsId/orderId, imgs/goodsImgs, price/goodsPrice/pubPrice/orderFee/orderPrice,
 * labels/gameLabels, confs/confVals, goodsContent/goodsDesc). goodsType 1 is a sale, 3 a rent;
 * goodsState 1 is on sale, 0 off shelf, 2 sold.
 */
class PublishRoutes {
    /** The platform's share of a sale and of a rent. */
    static final String SELL_PLATE_RATE = "0.05";
    static final String HIRE_PLATE_RATE = "0.20";

    private final BackendServer server;
    private final Market market;

    PublishRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
    }

    void register() {
        server.route("postQryGameSrv", call -> game(call.param("id")).getOrDefault("srvs", new ArrayList<>()));
        server.route("postQryGameParam", call -> game(call.param("id")).getOrDefault("params", new ArrayList<>()));
        server.route("postHirePubCheck", call -> {
            call.requireAccount();
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("hirePlateRate", HIRE_PLATE_RATE);
            return check;
        });
        server.route("postSubmitSellOrder", call -> {
            Account account = call.requireAccount();
            Map<String, Object> goods = newGoods(account, 1);
            fillSale(goods, call);
            // The sincere-sell fee is paid at the cashier; until then the goods has no label.
            goods.put("sincereSell", 0);
            goods.put("sincereSellApplied", "1".equals(call.param("sincereSell")) ? 1 : 0);
            market.goods.put((String) goods.get("id"), goods);
            return idOf(goods);
        });
        server.route("postUserUpdatePubGoods", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("goodsId"));
            fillSale(goods, call);
            return goods.get("id");
        });
        // After the cashier: the goods the sincere-sell fee was paid for.
        server.route("postSellQryOrderId", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("id"));
            if (!Integer.valueOf(1).equals(goods.get("sincereSell"))) {
                throw new BackendServer.ApiError(500, "诚心卖服务费未支付");
            }
            return idOf(goods);
        });
        server.route("postHireSubmit", call -> {
            Account account = call.requireAccount();
            Map<String, Object> goods = call.param("goodsId").isEmpty() ? newGoods(account, 3) : ownGoods(call, call.param("goodsId"));
            fillHire(goods, call);
            market.goods.put((String) goods.get("id"), goods);
            return idOf(goods);
        });
        server.route("postUserQryPubGoodsDetail", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String key : Arrays.asList("goodsTitle", "goodsContent", "imgs", "gameId", "gameName", "gameAreaId",
                    "gameAreaName", "confs", "gameAcc", "gamePwd", "price", "startHireLen", "tenHourPrice", "dayHirePrice",
                    "weekHirePrice", "eveningHirePrice", "connectMobile", "connectQq", "connectWx", "tradeStartTime",
                    "tradeEndTime", "sincereSell")) {
                detail.put(key, goods.get(key));
            }
            return detail;
        });
        server.route("postQrySaleOrOffGoodsCount", call -> {
            Account account = call.requireAccount();
            int all = 0;
            int[] byState = new int[3];
            for (Map<String, Object> goods : market.goods.values()) {
                if (account.uid.equals(goods.get("merId"))) {
                    all++;
                    byState[(Integer) goods.get("goodsState")]++;
                }
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("allNum", all);
            count.put("onLineGoodsNum", byState[1]);
            count.put("offGoodsNum", byState[0]);
            count.put("saleGoodsNum", byState[2]);
            return count;
        });
        // qryType: "" all, "1" on sale, "2" off shelf, "3" sold; keywords match title or game.
        server.route("postUserQrySaleOrOffGoods", call -> {
            Account account = call.requireAccount();
            Integer state = stateOfQryType(call.param("qryType"));
            String keywords = call.param("keywords");
            List<Map<String, Object>> mine = new ArrayList<>();
            List<Map<String, Object>> all = Market.sorted(market.goods);
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> goods = all.get(i);
                if (account.uid.equals(goods.get("merId")) && (state == null || state.equals(goods.get("goodsState")))
                        && (keywords.isEmpty() || String.valueOf(goods.get("goodsTitle")).contains(keywords)
                        || String.valueOf(goods.get("gameName")).contains(keywords))) {
                    mine.add(goods);
                }
            }
            int size = intParam(call, "size", 10);
            int from = Math.min(mine.size(), (intParam(call, "current", 1) - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("record", mine.subList(from, Math.min(mine.size(), from + size)));
            page.put("total", mine.size());
            return page;
        });
        server.route("postOffAccRecv", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("id"));
            if (!Integer.valueOf(1).equals(goods.get("goodsState"))) {
                throw new BackendServer.ApiError(500, "商品不在售");
            }
            goods.put("goodsState", 0);
            return null;
        });
        server.route("postUserReLineGoods", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("id"));
            if (!Integer.valueOf(0).equals(goods.get("goodsState"))) {
                throw new BackendServer.ApiError(500, "商品未下架");
            }
            if (!Integer.valueOf(0).equals(goods.get("offSubState"))) {
                throw new BackendServer.ApiError(500, "商品因违反规则被下架，不可再次上架");
            }
            goods.put("goodsState", 1);
            return null;
        });
        server.route("postUserDelOffGoods", call -> {
            Map<String, Object> goods = ownGoods(call, call.param("id"));
            if (Integer.valueOf(1).equals(goods.get("goodsState"))) {
                throw new BackendServer.ApiError(500, "请先下架商品");
            }
            market.goods.remove(goods.get("id"));
            return null;
        });
    }

    private Map<String, Object> game(String id) throws BackendServer.ApiError {
        Map<String, Object> game = market.games.get(id);
        if (game == null) {
            throw new BackendServer.ApiError(500, "游戏不存在");
        }
        return game;
    }

    private Map<String, Object> newGoods(Account account, int goodsType) {
        Map<String, Object> goods = new LinkedHashMap<>();
        String id = market.newId();
        goods.put("id", id);
        goods.put("goodsId", id);
        goods.put("orderId", id);
        goods.put("merId", account.uid);
        goods.put("merName", account.nickName);
        goods.put("merCover", account.headImg);
        goods.put("merPermCo", account.permCoverMer);
        goods.put("goodsType", goodsType);
        goods.put("orderType", goodsType);
        goods.put("goodsState", 1);
        goods.put("offSubState", 0);
        goods.put("sincereSell", 0);
        goods.put("sellPlateRate", Double.valueOf(goodsType == 3 ? HIRE_PLATE_RATE : SELL_PLATE_RATE));
        goods.put("pubTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        goods.put("viewNum", "0");
        goods.put("userWants", "0");
        return goods;
    }

    /** The caller's own goods, or a failure. */
    private Map<String, Object> ownGoods(BackendServer.Call call, String id) throws BackendServer.ApiError {
        Account account = call.requireAccount();
        Map<String, Object> goods = market.goods.get(id);
        if (goods == null || !account.uid.equals(goods.get("merId"))) {
            throw new BackendServer.ApiError(500, "商品不存在");
        }
        return goods;
    }

    /** The fields both a sale and a rent carry, checked as the app's forms check them. */
    private void fillCommon(Map<String, Object> goods, BackendServer.Call call) throws BackendServer.ApiError {
        String title = require(call, "goodsTitle", "请输入标题");
        String content = require(call, "goodsContent", "请输入内容");
        String imgs = require(call, "imgs", "请选择图片");
        Map<String, Object> game = game(call.param("gameId"));
        Map<String, Object> srv = null;
        for (Object s : (List<?>) game.getOrDefault("srvs", new ArrayList<>())) {
            Map<?, ?> candidate = (Map<?, ?>) s;
            if (String.valueOf(candidate.get("srvId")).equals(call.param("gameAreaId"))) {
                srv = new LinkedHashMap<>();
                srv.put("srvName", candidate.get("srvName"));
            }
        }
        if (srv == null) {
            throw new BackendServer.ApiError(500, "请输选择游戏区服");
        }
        List<Map<String, Object>> confs = call.param("confs").isEmpty() ? new ArrayList<>()
                : BackendServer.GSON.fromJson(call.param("confs"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Object p : (List<?>) game.getOrDefault("params", new ArrayList<>())) {
            Map<?, ?> param = (Map<?, ?>) p;
            if (Boolean.TRUE.equals(param.get("require")) && !answered(confs, String.valueOf(param.get("enName")))) {
                throw new BackendServer.ApiError(500, "请完成必填项填写");
            }
        }
        String gameAcc = require(call, "gameAcc", "请输入游戏账号");
        String gamePwd = require(call, "gamePwd", "请输入游戏密码");
        List<Map<String, Object>> confVals = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (Map<String, Object> conf : confs) {
            Map<String, Object> confVal = new LinkedHashMap<>();
            confVal.put("cnName", conf.get("cnName"));
            confVal.put("value", conf.get("value"));
            confVals.add(confVal);
            for (Object value : (List<?>) conf.getOrDefault("value", new ArrayList<>())) {
                labels.add(String.valueOf(value));
            }
        }
        goods.put("goodsTitle", title);
        goods.put("goodsContent", content);
        goods.put("goodsDesc", content);
        goods.put("imgs", imgs);
        goods.put("goodsImgs", imgs);
        goods.put("gameId", game.get("gameId"));
        goods.put("gameName", game.get("gameName"));
        goods.put("gameIcon", server.baseUrl() + game.get("gameIcon"));
        goods.put("gameAreaId", call.param("gameAreaId"));
        goods.put("gameAreaName", srv.get("srvName"));
        goods.put("confs", confs);
        goods.put("confVals", confVals);
        goods.put("labels", labels);
        goods.put("gameLabels", labels);
        goods.put("gameAcc", gameAcc);
        goods.put("gamePwd", gamePwd);
    }

    private void fillSale(Map<String, Object> goods, BackendServer.Call call) throws BackendServer.ApiError {
        fillCommon(goods, call);
        String price = amount(call.param("price"), "请输入商品价格");
        putPrice(goods, price);
        goods.put("permCoverId", call.param("permCoverId"));
        goods.put("selectPer", call.param("selectPer"));
        goods.put("pushAddress", call.param("pushAddress"));
        goods.put("connectMobile", call.param("connectMobile"));
        goods.put("connectQq", call.param("connectQq"));
        goods.put("connectWx", call.param("connectWx"));
        goods.put("tradeStartTime", call.param("tradeStartTime"));
        goods.put("tradeEndTime", call.param("tradeEndTime"));
    }

    private void fillHire(Map<String, Object> goods, BackendServer.Call call) throws BackendServer.ApiError {
        fillCommon(goods, call);
        String startHireLen = call.param("startHireLen");
        if (!startHireLen.matches("[1-9]\\d*")) {
            throw new BackendServer.ApiError(500, "请输入起租时长");
        }
        goods.put("startHireLen", Integer.parseInt(startHireLen));
        // The hourly rent is the goods' price in lists; the others are the longer rents.
        putPrice(goods, amount(call.param("price"), "请输入时租价格"));
        goods.put("tenHourPrice", amount(call.param("tenHourPrice"), "请输入10小时价格"));
        goods.put("dayHirePrice", amount(call.param("dayHirePrice"), "请输入日租价格"));
        goods.put("weekHirePrice", amount(call.param("weekHirePrice"), "请输入周租价格"));
        goods.put("eveningHirePrice", amount(call.param("eveningHirePrice"), "请输入包夜价格"));
    }

    private static void putPrice(Map<String, Object> goods, String price) {
        for (String key : Arrays.asList("price", "goodsPrice", "pubPrice", "orderFee", "orderPrice")) {
            goods.put(key, price);
        }
    }

    private static Map<String, Object> idOf(Map<String, Object> goods) {
        Map<String, Object> id = new LinkedHashMap<>();
        id.put("id", goods.get("id"));
        return id;
    }

    private static String require(BackendServer.Call call, String key, String message) throws BackendServer.ApiError {
        String value = call.param(key).trim();
        if (value.isEmpty()) {
            throw new BackendServer.ApiError(500, message);
        }
        return value;
    }

    /** A positive amount with at most two decimals, as "0.00". */
    private static String amount(String text, String message) throws BackendServer.ApiError {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() > 0 && value.scale() <= 2) {
                return value.setScale(2).toPlainString();
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.ApiError(500, message);
    }

    private static boolean answered(List<Map<String, Object>> confs, String enName) {
        for (Map<String, Object> conf : confs) {
            if (enName.equals(conf.get("enName"))) {
                for (Object value : (List<?>) conf.getOrDefault("value", new ArrayList<>())) {
                    if (!String.valueOf(value).trim().isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Integer stateOfQryType(String qryType) {
        switch (qryType) {
            case "1": return 1;
            case "2": return 0;
            case "3": return 2;
            default: return null;
        }
    }

    private static int intParam(BackendServer.Call call, String key, int fallback) {
        try {
            return Integer.parseInt(call.param(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
