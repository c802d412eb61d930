// Part of the backend stand-in (see BackendServer): the environment-detection and WeChat trusteeship servers.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The two servers the environment-detection and WeChat trusteeship libraries talk to (another
 * company's user server and trusteeship service), answered here: the detection rules the channel
 * sends (EnvDao), the detection results it keeps, and trusteeship sign-ins (WechatBusService): the
 * first query asks the owner to verify, the query after the scan confirmation completes the login.
 * Their answers carry "success" (BackendServer.serve). The state is static so that tests can set
 * the rules: one stand-in runs per process.
 */
public class EnvRoutes {
    /** Rule lists by code, as EnvDao reads them: root, inject, virtual, hardware, emulator, cheating. */
    public static final Map<String, List<String>> RULES = new ConcurrentHashMap<>();
    /** Detection results posted, in order. */
    public static final List<Map<String, String>> RESULTS = Collections.synchronizedList(new ArrayList<>());
    /** Trusteeship logins by serial number. */
    public static final Map<String, Map<String, Object>> TRUSTEESHIPS = new ConcurrentHashMap<>();

    static {
        RULES.put("root", Arrays.asList("/system/xbin/su", "/sbin/su", "com.topjohnwu.magisk", "eu.chainfire.supersu"));
        RULES.put("inject", Arrays.asList("de.robv.android.xposed.installer", "frida-agent", "libsubstrate.so"));
        RULES.put("virtual", Arrays.asList("com.lbe.parallel", "io.va.exposed", "com.excelliance.dualaid"));
        RULES.put("hardware", Arrays.asList("goldfish", "vbox86", "nox"));
        RULES.put("emulator", Arrays.asList("/dev/qemu_pipe", "/system/bin/nox-prop", "com.bluestacks.home"));
        RULES.put("cheating", Arrays.asList("org.sbtools.gamehack", "com.cih.game_cih", "cn.mc.sq"));
    }

    private final BackendServer server;

    EnvRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("mobile/plugin/anon/channelListRule", call -> {
            List<Map<String, Object>> rules = new ArrayList<>();
            RULES.forEach((code, eventRules) -> {
                Map<String, Object> rule = new LinkedHashMap<>();
                rule.put("code", code);
                rule.put("eventRules", eventRules);
                rules.add(rule);
            });
            return rules;
        });
        // Kept whatever it finds; any finding makes the environment abnormal.
        server.route("mobile/plugin/anon/channel/detection/result", call -> {
            RESULTS.add(call.params);
            List<String> found = new ArrayList<>();
            for (String key : Arrays.asList("rootResult", "injectResult", "virtualResult", "emulatorResult", "cheatingResult")) {
                String value = call.param(key);
                if (!value.isEmpty() && !value.equals("[]")) {
                    found.add(value);
                }
            }
            if (!found.isEmpty()) {
                throw new BackendServer.ApiError(403, "当前环境异常：" + String.join(" ", found));
            }
            return null;
        });

        server.route("trustee/login", call -> {
            if (call.param("businessNo").isEmpty()) {
                throw new BackendServer.ApiError(500, "渠道号缺失");
            }
            String goodsId = call.param("goodsId");
            if (!server.market.goods.containsKey(goodsId)) {
                throw new BackendServer.ApiError(500, "商品不存在");
            }
            Map<String, Object> trusteeship = new ConcurrentHashMap<>();
            trusteeship.put("serialNo", UUID.randomUUID().toString().replace("-", ""));
            trusteeship.put("goodsId", goodsId);
            trusteeship.put("authType", call.param("authType"));
            trusteeship.put("confirmed", false);
            trusteeship.put("queries", 0);
            TRUSTEESHIPS.put((String) trusteeship.get("serialNo"), trusteeship);
            return trusteeship.get("serialNo");
        });
        server.route("trustee/queryVerifyResult", call -> {
            Map<String, Object> trusteeship = trusteeship(call.param("serialNo"));
            trusteeship.put("queries", (int) trusteeship.get("queries") + 1);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("serialNo", trusteeship.get("serialNo"));
            if ((boolean) trusteeship.get("confirmed")) {
                TRUSTEESHIPS.remove(trusteeship.get("serialNo"));
                model.put("type", 0);
                model.put("status", 1);
                return model;
            }
            // The owner verifies the sign-in.
            model.put("type", 1);
            if ("QR_CODE".equals(trusteeship.get("authType"))) {
                model.put("codeType", 1);
                model.put("qrCode", "https://login.weixin.qq.com/l/" + trusteeship.get("serialNo"));
                model.put("content", "请用账号绑定的微信扫码确认登录");
            } else {
                String phone = String.valueOf(server.market.goods.get(trusteeship.get("goodsId")).getOrDefault("connectMobile", ""));
                model.put("codeType", 0);
                model.put("content", phone.length() == 11
                        ? "验证短信已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7) + "，请按短信提示完成验证"
                        : "验证短信已发送至账号绑定的手机，请按短信提示完成验证");
            }
            return model;
        });
        server.route("trustee/scanConfirm", call -> {
            trusteeship(call.param("serialNo")).put("confirmed", true);
            return null;
        });
    }

    private static Map<String, Object> trusteeship(String serialNo) throws BackendServer.ApiError {
        Map<String, Object> trusteeship = TRUSTEESHIPS.get(serialNo);
        if (trusteeship == null) {
            throw new BackendServer.ApiError(500, "序列号不存在");
        }
        return trusteeship;
    }
}
