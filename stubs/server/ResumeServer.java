/*
 * Stand-in for the online résumé program's server: answers the HttpApi paths the program calls,
 * from the codes and users it keeps in memory. It stands for the SMS gateway too (a login code is
 * printed on its console instead of being sent) and for the billing service (every user stays
 * unpaid). A small HTTP server on this machine (127.0.0.1).
 *
 * Alone:    java -cp target/classes server.ResumeServer [port]     (8080 by default)
 * In tests: ResumeServer.start(0, console) takes a free port; url() is the base for RxhttpUtil.init.
 */
package server;

import com.hx.lib_common.config.HttpApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ResumeServer {

    private final HttpServer http;
    private final PrintStream console;
    private final Random random = new Random();
    /** The last code issued to each phone; a login uses it up. */
    private final Map<String, String> codes = new HashMap<>();
    /** The users' phones; a user's id is its place in this list, counted from 1. */
    private final List<String> phones = new ArrayList<>();

    private ResumeServer(int port, PrintStream console) throws IOException {
        this.console = console;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ResumeServer start(int port, PrintStream console) throws IOException {
        return new ResumeServer(port, console);
    }

    public static void main(String[] args) throws IOException {
        ResumeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.out);
        System.out.println("resume server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        console.println(exchange.getRequestMethod() + " " + path + " " + form);
        String body;
        if (path.equals(HttpApi.WHETHER_OPEN)) {
            body = answer(1, "ok");
        } else if (path.equals(HttpApi.GET_CODE)) {
            body = sendCode(params.get("phone"));
        } else if (path.equals(HttpApi.APP_USER_LOGIN)) {
            body = login(params.get("phone"), params.get("code"));
        } else if (path.equals(HttpApi.GET_APPUSER)) {
            body = user(params.get("id"));
        } else if (path.equals(HttpApi.USER_VIP)) {
            body = "{\"code\":1,\"vip\":0}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String sendCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return answer(0, "请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        console.println("code for " + phone + ": " + code);
        return answer(1, "验证码已发送");
    }

    private String login(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return answer(0, "验证码错误");
        }
        codes.remove(phone);
        if (!phones.contains(phone)) {
            phones.add(phone);
        }
        return withUser(phones.indexOf(phone) + 1, "登录成功");
    }

    private String user(String id) {
        int index = id == null || !id.matches("\\d{1,9}") ? 0 : Integer.parseInt(id);
        if (index < 1 || index > phones.size()) {
            return answer(0, "用户不存在");
        }
        return withUser(index, "ok");
    }

    /** The user's number is counted from 100001; vip is 0, unpaid. */
    private String withUser(int id, String result) {
        String user = "{\"id\":" + id + ",\"userTelephone\":" + quote(phones.get(id - 1))
                + ",\"userNumber\":" + (100000 + id) + ",\"vip\":0}";
        return "{\"code\":1,\"result\":" + quote(result) + ",\"user\":" + user + "}";
    }

    private static String answer(int code, String result) {
        return "{\"code\":" + code + ",\"result\":" + quote(result) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
