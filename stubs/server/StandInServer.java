/*
 * Answers the app's HTTP calls from memory: start binds the port (0 picks a free one, read back by
 * getPort, so start must come first), and handle sends /files/ paths to sendFile, captcha/getcode
 * to a random four-digit code saved under commitKey and drawn as a PNG, and everything else to
 * answer, which reads the body as flat JSON and returns ok or fail maps written out by json, or
 * 404 for unknown paths. Users come from the comma-separated seed file and from registration,
 * whose tokens alone feed memberInfo and applyWelfare; the public code maps and needVerify let
 * tests read codes and switch verification.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 替身后端：代替 App 的后端 API；不重建后端，只是 App 的任务（注册、找回密码、预约、下载）所调接口的小替身。
 * 只用 JDK，只绑定 127.0.0.1，状态在内存里。启动：
 * java stubs/server/StandInServer.java --port 8080 --files DIR --seed stubs/server/users.txt [--verify]
 */
public class StandInServer {

    static final class User {
        static final AtomicInteger IDS = new AtomicInteger(10001);
        final String userId = String.valueOf(IDS.getAndIncrement()), username, mobile;
        volatile String password;

        User(String name, String pw, String phone) {
            username = name; password = pw; mobile = phone;
        }
    }

    /** user/regCheck 的回答：注册是否需要网页验证 */
    public volatile boolean needVerify;
    /** commitKey -> 当前图形验证码 */
    public final Map<String, String> captchaCodes = new ConcurrentHashMap<>();
    /** 手机号 -> 最后发出的短信/语音验证码 */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private final Map<String, User> users = new ConcurrentHashMap<>(), tokens = new ConcurrentHashMap<>();
    private final int port;
    private final File filesDir;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer(int port, File filesDir, File seedFile) throws IOException {
        this.port = port;
        this.filesDir = filesDir;
        for (String line : Files.readAllLines(seedFile.toPath(), UTF_8)) {
            String[] f = line.trim().split(",", -1);
            if (f.length > 1 && !f[0].isEmpty()) users.put(f[0], new User(f[0], f[1], f.length > 2 ? f[2] : ""));
        }
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool = Executors.newCachedThreadPool());
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/files/")) {
            sendFile(ex, path.substring(7));
        } else if (path.equals("/appapi/captcha/getcode")) {
            String code = digits(4);
            captchaCodes.put(v(q, "commitKey"), code);
            System.out.println("[图形验证码] commitKey=" + v(q, "commitKey") + " 验证码 " + code);
            send(ex, 200, "image/png", png(code));
        } else {
            Object answer = answer(path, q, parse(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            byte[] body = json(answer == null ? fail("接口不存在") : answer).getBytes(UTF_8);
            send(ex, answer == null ? 404 : 200, "application/json;charset=utf-8", body);
        }
    }

    private Object answer(String path, Map<String, String> q, Map<String, String> b) {
        User user = users.get(v(b, "username")), owner = tokens.get(v(b, "token"));
        String mobile = v(b, "mobile"), code = captchaCodes.get(v(q, "commitKey")), password = v(b, "password");
        switch (path) {
            case "/appapi/user/regCheck":
                return ok(obj("check", needVerify));
            case "/appapi/user/appreg/username/new":
                String name = v(b, "username").trim();
                if (name.isEmpty()) return fail("用户名不能为空");
                if (password.isEmpty()) return fail("密码不能为空");
                if (needVerify && v(b, "ticket").isEmpty()) return fail("请先完成安全验证");
                User u = new User(name, password, "");
                if (users.putIfAbsent(name, u) != null) return fail("用户名已被注册");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return ok(obj("token", token, "userId", u.userId, "username", u.username));
            case "/appapi/user/memberInfo":
                if (owner == null) return fail("登录已失效，请重新登录");
                return ok(obj("userId", owner.userId, "username", owner.username, "mobile", owner.mobile));
            case "/appapi/captcha/verify":
                if (code == null || !code.equals(v(b, "code"))) return fail("图形验证码错误");
                if (user == null) return fail("用户不存在");
                return obj("code", 0, "message", "验证成功", "mobile", user.mobile);
            case "/appapi/sms/app/getcode":
            case "/appapi/sms/app/sendVoiceVerifyCode":
                if (mobile.isEmpty()) return fail("手机号不能为空");
                smsCodes.put(mobile, code = digits(6));
                System.out.println((path.endsWith("getcode") ? "[短信] " : "[语音] ") + mobile + " type=" + v(q, "type") + " 验证码 " + code);
                return obj("code", 0, "message", "发送成功");
            case "/appapi/user/password/update":
                if (user == null) return fail("用户不存在");
                if (mobile.isEmpty() || !mobile.equals(user.mobile)) return fail("手机号与账号不符");
                if (!v(b, "code").equals(smsCodes.get(mobile))) return fail("短信验证码错误");
                if (password.isEmpty()) return fail("密码不能为空");
                user.password = password;
                return ok(null);
            case "/api/activity/applyWelfare":
                if (owner == null) return fail("登录已失效，请重新登录");
                return v(b, "gameId").isEmpty() ? fail("缺少游戏ID") : ok(10);
            default:
                return null;
        }
    }

    /** 文件下载；Range: bytes=N- 答 206 和余下部分 */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        File f = new File(filesDir, name);
        if (name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean part = range != null && range.matches("bytes=\\d+-");
        long len = f.length(), from = part ? Long.parseLong(range.substring(6, range.length() - 1)) : 0;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (part) ex.getResponseHeaders().set("Content-Range", from < len ? "bytes " + from + "-" + (len - 1) + "/" + len : "bytes */" + len);
        if (part && from >= len) {
            ex.sendResponseHeaders(416, -1);
            return;
        }
        ex.sendResponseHeaders(part ? 206 : 200, len == 0 ? -1 : len - from);
        try (InputStream in = new FileInputStream(f); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(from);
            in.transferTo(out);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String digits(int n) {
        return String.format("%0" + n + "d", ThreadLocalRandom.current().nextInt((int) Math.pow(10, n)));
    }

    /** 3x5 点阵数字（15 位，从左上起）；验证码图片不用字体，由实心方块画出 */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7252, 0x7BEF, 0x7BCF};

    private static byte[] png(String code) throws IOException {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF0F0F0));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x203080));
        for (int i = 0; i < 4; i++) {
            for (int c = 0; c < 15; c++) {
                if ((DIGITS[code.charAt(i) - '0'] >> (14 - c) & 1) == 1) g.fillRect(8 + i * 24 + c % 3 * 6, 5 + c / 3 * 6, 6, 6);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String v(Map<String, String> m, String key) {
        return m.getOrDefault(key, "");
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object ok(Object data) {
        return obj("code", 0, "message", "成功", "data", data);
    }

    private static Object fail(String message) {
        return obj("code", 1, "message", message);
    }

    private static String json(Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        if (!(v instanceof Map)) return "\"" + v.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        StringBuilder sb = new StringBuilder();
        ((Map<?, ?>) v).forEach((k, x) -> sb.append(sb.length() == 0 ? "{" : ",").append(json(k)).append(':').append(json(x)));
        return sb.length() == 0 ? "{}" : sb.append('}').toString();
    }

    private static final Pattern PAIR = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))"),
            ESC = Pattern.compile("\\\\(u....|.)");

    /** 读扁平 JSON 对象，值（字符串、数字、布尔）都成字符串；null 不收 */
    private static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Matcher x = PAIR.matcher(s); x.find(); ) {
            if (x.group(2) != null || !"null".equals(x.group(3))) m.put(unescape(x.group(1)), x.group(2) != null ? unescape(x.group(2)) : x.group(3));
        }
        return m;
    }

    private static String unescape(String s) {
        return ESC.matcher(s).replaceAll(r -> {
            String e = r.group(1);
            return Matcher.quoteReplacement(e.length() == 5 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16)) : e.equals("n") ? "\n" : e);
        });
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        File files = new File("."), seed = new File("stubs/server/users.txt");
        boolean verify = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--files" -> files = new File(args[++i]);
                case "--seed" -> seed = new File(args[++i]);
                case "--verify" -> verify = true;
                default -> throw new IllegalArgumentException("未知参数: " + args[i]);
            }
        }
        StandInServer server = new StandInServer(port, files, seed);
        server.needVerify = verify;
        server.start();
        System.out.println("StandInServer: http://127.0.0.1:" + server.getPort() + "/ 文件目录 " + files.getAbsolutePath());
    }
}
