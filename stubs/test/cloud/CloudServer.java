/*
 * Each request is handled under the instance lock, the same lock the test-facing methods take, so
 * requests and reads from a test reach the lists and maps one at a time. handle logs the request
 * URI and merges the query string and a URL-encoded form body into one map. The body is read
 * second, so its value wins when a name is repeated. handle then passes the path after
 * /BoLangLantern/ to answer. The switch in answer can return data, which is sent with code 200, or
 * throw Refusal, whose code and text are sent instead; both go out with HTTP status 200. It can
 * also return the NOT_FOUND marker, which handle turns into a bare HTTP 404 with no body.
 */
package cloud;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the lamp maker's cloud service, the BoLangLantern server named by
 * com.sylatia.bolang.network.request.Request (HOST1/HOST2), which cannot be reached here. It
 * serves every endpoint of Request on 127.0.0.1 (a free port), takes the query and form parameters
 * Request names and answers in the app's envelope {"code","message","data"}: code "200" with the
 * data, or the service's error code (302 unknown account, 303 wrong password, 304 missing code, 307 wrong
 * code, 308 already registered, 317 wrong old password, 404 unbind failed, 406 unknown device)
 * with its text. Accounts, codes, bindings and records live in memory while it runs. Verification
 * codes and mailed passwords are printed, not sent; code(phone) and mailed(email) hand them to a
 * test. Devices are known to the service by address, with their cloud sub_id: addDevice, or
 * address=subId arguments to main. Point the app at url() with -Dbolang.cloud=URL.
 */
public class CloudServer {
    private static final String PATH = "/BoLangLantern/";
    private static final Object NOT_FOUND = new Object();

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<User> users = new ArrayList<>();
    private final List<Device> bindings = new ArrayList<>();
    private final Map<String, Integer> knownDevices = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> mailed = new HashMap<>();
    private final List<String> records = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private long nextUserId = 1;
    private long nextDeviceId = 1;

    /** The JSON of UserInfo; the password is not sent. */
    static class User {
        long user_id;
        String user_name;
        String user_phone;
        String user_email;
        transient String pwd;
    }

    /** The JSON of CloudDeviceInfo. */
    static class Device {
        long device_id;
        String device_address;
        String device_name;
        int sub_id;
        int version;
        transient long user_id;
    }

    static class Refusal extends Exception {
        final String code;

        Refusal(String code, String text) {
            super(text);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        CloudServer cloud = new CloudServer();
        for (String arg : args) {
            String[] kv = arg.split("=");
            cloud.addDevice(kv[0], Integer.parseInt(kv[1]));
        }
        System.out.println("cloud stand-in at " + cloud.url());
    }

    public CloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addDevice(String address, int subId) {
        knownDevices.put(address, subId);
    }

    private int versionCode = 1;
    private int versionStatus;
    private String versionUrl = "";

    /** Sets the app version the service answers (code 1, status 0 and no url until set). */
    public synchronized void version(int code, int status, String url) {
        versionCode = code;
        versionStatus = status;
        versionUrl = url;
    }

    /** The last password mailed to this address, or null. */
    public synchronized String mailed(String email) {
        return mailed.get(email);
    }

    /** The URLs of the calls it has taken, in order. */
    public synchronized List<String> urls() {
        return new ArrayList<>(urls);
    }

    /** The last verification code made for this phone, or null. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        urls.add(exchange.getRequestURI().toString());
        // The parameters of the query and of a form body, as a servlet's getParameter reads them.
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), form}) {
            if (raw == null || raw.isEmpty()) {
                continue;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data = answer(exchange.getRequestURI().getPath().substring(PATH.length()), q);
            if (data == NOT_FOUND) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            envelope.put("code", "200");
            envelope.put("message", "success");
            envelope.put("data", data);
        } catch (Refusal r) {
            envelope.put("code", r.code);
            envelope.put("message", r.getMessage());
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> q) throws Refusal {
        String phone = q.getOrDefault("user_phone", "");
        String email = q.getOrDefault("user_email", "");
        switch (path) {
            case "User/obtainVCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("cloud: verification code for " + phone + ": " + code);
                return new HashMap<>();
            }
            case "User/register": {
                if (account(phone, email) != null) {
                    throw new Refusal("308", "user already exists");
                }
                if (!phone.isEmpty()) {
                    checkCode(phone, q.getOrDefault("vCode", ""));
                }
                User user = new User();
                user.user_id = nextUserId++;
                user.user_name = phone.isEmpty() ? email : phone;
                user.user_phone = phone;
                user.user_email = email;
                user.pwd = q.get("user_pwd");
                users.add(user);
                return user;
            }
            case "User/login": {
                User user = existing(account(phone, email));
                if (!user.pwd.equals(q.get("user_pwd"))) {
                    throw new Refusal("303", "incorrect user or password");
                }
                return user;
            }
            case "User/forgotPwd": {
                User user = existing(account(phone, email));
                if (!phone.isEmpty()) {
                    checkCode(phone, q.getOrDefault("vCode", ""));
                } else {
                    user.pwd = String.format("%08d", random.nextInt(100000000));
                    mailed.put(email, user.pwd);
                    System.out.println("cloud: new password mailed to " + email + ": " + user.pwd);
                }
                return new HashMap<>();
            }
            case "User/resetPwd": {
                User user = existing(account(phone, ""));
                user.pwd = q.get("newUserPwd");
                return user;
            }
            case "User/changePwd": {
                User user = existing(user(q));
                if (!user.pwd.equals(q.get("oldUserPwd"))) {
                    throw new Refusal("317", "old password error");
                }
                user.pwd = q.get("newUserPwd");
                return new HashMap<>();
            }
            case "Bind/allbind": {
                long uid = existing(user(q)).user_id;
                List<Device> list = new ArrayList<>();
                for (Device d : bindings) {
                    if (d.user_id == uid) {
                        list.add(d);
                    }
                }
                return list;
            }
            case "Bind/newBind":
                return bind(q);
            case "Bind/bind": {
                Device d = bind(q);
                Map<String, Object> deviceInfo = new LinkedHashMap<>();
                deviceInfo.put("device_id", d.device_id);
                deviceInfo.put("device_address", d.device_address);
                deviceInfo.put("version", d.version);
                return deviceInfo;
            }
            case "Bind/unbind": {
                long uid = existing(user(q)).user_id;
                long id = Long.parseLong(q.get("device_id"));
                if (!bindings.removeIf(d -> d.user_id == uid && d.device_id == id)) {
                    throw new Refusal("404", "disassociation failed");
                }
                return new HashMap<>();
            }
            case "Record/uploadRecord":
            case "TouristsRecord/uploadTouristsRecord":
                records.add(path + " " + q);
                System.out.println("cloud: record " + path + " " + q);
                return new HashMap<>();
            case "Version/getVersion": {
                Map<String, Object> version = new LinkedHashMap<>();
                version.put("version_type", Integer.parseInt(q.get("version_type")));
                version.put("version_update_status", versionStatus);
                version.put("version_code", versionCode);
                version.put("version_name", "1.0");
                version.put("version_content", "");
                version.put("version_url", versionUrl);
                version.put("version_size", 0);
                return version;
            }
            default:
                return NOT_FOUND;
        }
    }

    private User account(String phone, String email) {
        for (User u : users) {
            if ((!phone.isEmpty() && phone.equals(u.user_phone)) || (!email.isEmpty() && email.equals(u.user_email))) {
                return u;
            }
        }
        return null;
    }

    private User user(Map<String, String> q) {
        long uid = Long.parseLong(q.get("user_id"));
        for (User u : users) {
            if (u.user_id == uid) {
                return u;
            }
        }
        return null;
    }

    private User existing(User user) throws Refusal {
        if (user == null) {
            throw new Refusal("302", "user does not exist");
        }
        return user;
    }

    private void checkCode(String phone, String vCode) throws Refusal {
        if (vCode.isEmpty()) {
            throw new Refusal("304", "verification code is empty");
        }
        if (!vCode.equals(codes.get(phone))) {
            throw new Refusal("307", "verification code error");
        }
        codes.remove(phone);
    }

    /** Binds a device the service knows to the account; a device already bound there is kept. */
    private Device bind(Map<String, String> q) throws Refusal {
        long uid = existing(user(q)).user_id;
        String address = q.get("device_address");
        Integer subId = knownDevices.get(address);
        if (subId == null) {
            throw new Refusal("406", "unknown device");
        }
        for (Device d : bindings) {
            if (d.user_id == uid && d.device_address.equals(address)) {
                return d;
            }
        }
        Device d = new Device();
        d.device_id = nextDeviceId++;
        d.device_address = address;
        d.device_name = q.getOrDefault("device_name", "");
        d.sub_id = subId;
        d.version = Integer.parseInt(q.getOrDefault("version", "1"));
        d.user_id = uid;
        bindings.add(d);
        return d;
    }
}
