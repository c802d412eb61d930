// Part of the backend stand-in (see BackendServer): the profile, authentication and app versions.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Profile requests: the profile and its texts and images, the real-name check, the video
 * certification (ID card photos, then the video), changing the phone, and the app's latest version
 * with its installer, which a loopback file host (started with the first version check) serves.
 */
public class ProfileRoutes {
    /** The latest released version: the app's own (its manifest says 2.1.2) until a newer one is put out. */
    public static volatile String latestVersion = "2.1.2";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private final BackendServer server;
    /** applyNo → the video certification application (uid, certFrontImg, certBackImg, videoUrl, …). */
    private final Map<String, Map<String, String>> applications = new ConcurrentHashMap<>();
    /** uid → the account's latest applyNo. */
    private final Map<String, String> latestApply = new ConcurrentHashMap<>();
    private final byte[] installer = new byte[256 * 1024];
    private HttpServer files;

    ProfileRoutes(BackendServer server) {
        this.server = server;
        // The installer is 256 KiB of pseudo-random bytes from a fixed seed, so every run serves
        // the same bytes. They are not a valid Android package, unlike a real release installer,
        // even though serveFile labels them with the package-archive content type.
        new Random(1).nextBytes(installer);
    }

    void register() {
        server.route("postUserQryMyProfile", call -> {
            Account account = call.requireAccount();
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("headImg", account.headImg);
            profile.put("nickName", account.nickName);
            profile.put("realName", account.realName);
            profile.put("certNo", account.certNo);
            profile.put("certState", account.realCheck);
            profile.put("recvState", account.recvAccNo.isEmpty() ? 0 : 1);
            profile.put("storeIntrod", account.storeIntrod);
            profile.put("storeIntrodState", account.storeIntrod.isEmpty() ? 0 : 1);
            profile.put("ownerIntrod", account.ownerIntrod);
            profile.put("ownerIntrodState", account.ownerIntrod.isEmpty() ? 0 : 1);
            profile.put("storeBackImg", account.storeBackImg);
            profile.put("storeBackImgState", account.storeBackImg.isEmpty() ? 0 : 1);
            return profile;
        });
        // Only the fields sent change; a request with none of them changes nothing and is refused.
        server.route("postUpdateNickOrHead", call -> {
            Account account = call.requireAccount();
            Map<String, String> params = call.params;
            if (!params.containsKey("nickName") && !params.containsKey("headImg") && !params.containsKey("storeBackImg")
                    && !params.containsKey("storeIntrod") && !params.containsKey("ownerIntrod")) {
                throw new BackendServer.ApiError(500, "没有要修改的内容");
            }
            String nickName = call.param("nickName").trim();
            if (params.containsKey("nickName") && (nickName.isEmpty() || nickName.length() > 16)) {
                throw new BackendServer.ApiError(500, "昵称须为1-16个字");
            }
            if (call.param("storeIntrod").length() > 100 || call.param("ownerIntrod").length() > 100) {
                throw new BackendServer.ApiError(500, "介绍不能超过100字");
            }
            if (params.containsKey("nickName")) {
                account.nickName = nickName;
            }
            if (params.containsKey("headImg")) {
                account.headImg = call.param("headImg");
            }
            if (params.containsKey("storeBackImg")) {
                account.storeBackImg = call.param("storeBackImg");
            }
            if (params.containsKey("storeIntrod")) {
                account.storeIntrod = call.param("storeIntrod");
            }
            if (params.containsKey("ownerIntrod")) {
                account.ownerIntrod = call.param("ownerIntrod");
            }
            return null;
        });
        server.route("postRealCheck", call -> {
            Account account = call.requireAccount();
            if (account.realCheck == 1) {
                throw new BackendServer.ApiError(500, "已实名认证");
            }
            String realName = call.param("realName").trim();
            String certNo = call.param("certNo").trim().toUpperCase();
            if (realName.isEmpty() || realName.length() > 20) {
                throw new BackendServer.ApiError(500, "请输入真实姓名");
            }
            if (!validIdNumber(certNo)) {
                throw new BackendServer.ApiError(500, "身份证号码格式错误");
            }
            account.realName = realName;
            account.certNo = certNo;
            account.realCheck = 1;
            return null;
        });
        // Step one of the video certification: both sides of the ID card start an application.
        server.route("postUserCertCheck", call -> {
            Account account = call.requireAccount();
            if (call.param("certFrontImg").isEmpty() || call.param("certBackImg").isEmpty()) {
                throw new BackendServer.ApiError(500, "请上传身份证正面和反面");
            }
            String applyNo = "AP" + server.market.newId();
            // A redo after a review starts from the previous application: the steps it doesn't
            // send again stay as they were.
            Map<String, String> previous = applications.get(latestApply.getOrDefault(account.uid, ""));
            Map<String, String> application = new ConcurrentHashMap<>(previous == null ? Map.of() : previous);
            application.put("uid", account.uid);
            application.put("certFrontImg", call.param("certFrontImg"));
            application.put("certBackImg", call.param("certBackImg"));
            applications.put(applyNo, application);
            latestApply.put(account.uid, applyNo);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("applyNo", applyNo);
            return result;
        });
        // The last step: what is sent completes the application (a repeated step sends only its
        // own part); once it holds every part the account's video check is under review (1).
        server.route("postSubmitVideoCheck", call -> {
            Account account = call.requireAccount();
            String applyNo = call.param("applyNo").isEmpty() ? latestApply.get(account.uid) : call.param("applyNo");
            Map<String, String> application = applyNo == null ? null : applications.get(applyNo);
            if (application == null || !account.uid.equals(application.get("uid"))) {
                throw new BackendServer.ApiError(500, "请先上传身份证信息");
            }
            String phone = call.param("emergencyPhone");
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(500, "紧急联系人手机号格式错误");
            }
            for (String key : new String[]{"videoUrl", "emergencyPhone", "videoExtraImg"}) {
                if (!call.param(key).isEmpty()) {
                    application.put(key, call.param(key));
                }
            }
            if (!application.containsKey("videoExtraImg") || !application.containsKey("emergencyPhone")) {
                throw new BackendServer.ApiError(500, "请上传信息截图并填写紧急联系人");
            }
            if (!application.containsKey("videoUrl")) {
                throw new BackendServer.ApiError(500, "请上传认证视频");
            }
            account.videoCheck = 1;
            return null;
        });
        server.route("postChangeMobile", call -> {
            Account account = call.requireAccount();
            String phone = call.param("newPhone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new BackendServer.ApiError(500, "手机号格式错误");
            }
            if (phone.equals(account.phone)) {
                throw new BackendServer.ApiError(500, "新手机号与当前手机号相同");
            }
            if (!server.accounts.useSmsCode(phone, call.param("smsCode"))) {
                throw new BackendServer.ApiError(500, "验证码错误");
            }
            if (server.accounts.byPhone(phone) != null) {
                throw new BackendServer.ApiError(500, "该手机号已注册");
            }
            server.accounts.bindPhone(account, phone);
            return null;
        });
        server.route("postVersionCheckVer", call -> {
            Map<String, Object> version = new LinkedHashMap<>();
            String latest = latestVersion;
            version.put("version", latest);
            version.put("remark", "1.修复已知问题\n2.优化视频认证体验");
            version.put("forceUpdate", 1);
            version.put("downloadUrl", fileHost() + "/tanwanmao-" + latest + ".apk");
            return version;
        });
    }

    /** 18 characters: 17 digits with a real birth date, then the ISO 7064 MOD 11-2 check code. */
    static boolean validIdNumber(String certNo) {
        if (!certNo.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(certNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (certNo.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return certNo.charAt(17) == ID_CHECK_CODES.charAt(sum % 11);
    }

    private synchronized String fileHost() throws BackendServer.ApiError {
        if (files == null) {
            try {
                files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new BackendServer.ApiError(500, "下载服务不可用");
            }
            files.createContext("/", this::serveFile);
            files.start();
        }
        return "http://127.0.0.1:" + files.getAddress().getPort();
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/tanwanmao-" + latestVersion + ".apk")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, installer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(installer);
        }
    }
}
