// Part of the backend stand-in (see BackendServer): SMS codes, logins and my info.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** SMS codes, logging in by phone or WeChat, fast login, binding a phone, and my info (the user centre is WalletRoutes'). */
class LoginRoutes {
    private final BackendServer server;
    private final Accounts accounts;

    LoginRoutes(BackendServer server) {
        this.server = server;
        this.accounts = server.accounts;
    }

    void register() {
        server.route("postSendSms", call -> {
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(500, "手机号格式不正确");
            }
            accounts.issueSmsCode(phone);
            return null;
        });
        server.route("postLogin", call -> {
            String phone = call.param("mobile");
            if (!accounts.useSmsCode(phone, call.param("smsCode"))) {
                throw new BackendServer.ApiError(500, "验证码错误");
            }
            Account account = accounts.forPhone(phone);
            return login(account);
        });
        // The WeChat code stands for the WeChat user: the same code finds the same account.
        server.route("postAuthThirdLogin", call -> {
            if (call.param("param").isEmpty()) {
                throw new BackendServer.ApiError(500, "授权失败");
            }
            return login(accounts.forWx(call.param("param")));
        });
        server.route("postUserFastLogin", call -> {
            Account account = call.requireAccount();
            return account.banned ? account.user(2) : account.user(1);
        });
        server.route("postBindPhone", call -> {
            Account account = call.requireAccount();
            String phone = call.param("phone");
            if (!accounts.useSmsCode(phone, call.param("smsCode"))) {
                throw new BackendServer.ApiError(500, "验证码错误");
            }
            if (accounts.byPhone(phone) != null && accounts.byPhone(phone) != account) {
                throw new BackendServer.ApiError(500, "该手机号已绑定其他账号");
            }
            accounts.bindPhone(account, phone);
            return null;
        });
        server.route("postQryMyInfo", call -> {
            Account account = call.requireAccount();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("bindPhone", account.phone.isEmpty() ? 0 : 1);
            info.put("amt", account.balance);
            info.put("permCoverMer", account.permCoverMer);
            info.put("videoState", account.videoCheck);
            info.put("videoAuthFail", account.videoAuthFail);
            info.put("failSteps", account.videoFailSteps);
            return info;
        });
    }

    /** A banned account gets no token: the app shows "disabled" with the time. */
    private Map<String, Object> login(Account account) {
        if (account.banned) {
            return account.user(2);
        }
        accounts.newToken(account);
        return account.user(1);
    }
}
