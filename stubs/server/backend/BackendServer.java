// Stands in for the app's backend (jyycs/...): NanoHTTPD on 127.0.0.1, state seeded from /backend/seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import static fi.iki.elonen.NanoHTTPD.MIME_PLAINTEXT;
import static fi.iki.elonen.NanoHTTPD.getMimeTypeForFile;
import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;

public class BackendServer {
    private static final String[] GROWER_KEYS = {"yzid", "zypq", "zycz", "zydz", "ynxm", "lxdh", "hkch", "sfzh", "khyh", "yhzh", "jtzz", "zyynzz"};
    private final JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final NanoHTTPD http;
    private int nextId = 100;

    private BackendServer(int port) throws IOException {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return BackendServer.this.serve(session);
            }
        };
        db = JSON.parseObject(new String(read(BackendServer.class.getResourceAsStream("/backend/seed.json")), "UTF-8"));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return s;
    }

    public void stop() {
        http.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getListeningPort() + "/jyycs/";
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("jyycs.baseurl=" + s.baseUrl());
        Thread.currentThread().join();
    }

    private synchronized Response serve(IHTTPSession session) {
        String uri = session.getUri();
        String name = uri.substring(uri.lastIndexOf('/') + 1);
        try {
            if (uri.contains("/files/")) {
                byte[] b = files.get(name);
                InputStream in = b == null ? BackendServer.class.getResourceAsStream("/backend/img/" + name) : null;
                if (b == null && in == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no such file");
                if (b == null) b = read(in);
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(name), new ByteArrayInputStream(b), b.length);
            }
            String ct = session.getHeaders().get("content-type");
            if (ct != null && ct.startsWith("multipart/") && !ct.contains("charset")) {
                session.getHeaders().put("content-type", ct + "; charset=UTF-8");
            }
            Map<String, String> tmp = new HashMap<>();
            if (session.getMethod() == Method.POST) {
                session.parseBody(tmp);
            }
            Map<String, String> p = new HashMap<>();
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                p.put(e.getKey(), e.getValue().get(0));
            }
            Map<String, List<String>> up = new HashMap<>();
            for (Map.Entry<String, String> e : tmp.entrySet()) {
                String field = e.getKey().replaceAll("\\d+$", "");
                byte[] b = read(new FileInputStream(new File(e.getValue())));
                String f = "u" + (++nextId) + (b.length > 1 && b[1] == 'P' ? ".png" : ".jpg");
                files.put(f, b);
                if (!up.containsKey(field)) up.put(field, new ArrayList<String>());
                up.get(field).add(f);
            }
            Object out = answer(name, p, up);
            if (out == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no such endpoint");
            return newFixedLengthResponse(Response.Status.OK, out instanceof String ? "text/plain; charset=UTF-8" : "application/json; charset=UTF-8", out.toString());
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private Object answer(String name, Map<String, String> p, Map<String, List<String>> up) {
        switch (name) {
            case "apploginIn": return login(p);
            case "queryYuyuexinxi": return yuyueList(p);
            case "saveYuyue": return saveYuyue(p);
            case "queryAddress": return address(p);
            case "queryYanzhanList": return list(null, db.getJSONArray("yanzhan"), "id", "yzmc");
            case "queryPianquList": return pianqu(p);
            case "queryCunzuList": return cunzu(p);
            case "queryYangnongList": return p.get("yjyid") == null ? fail("缺少参数yjyid") : list(null, where("yannong", "yjyid", p.get("yjyid")), "id", "ynxm", "lxdh", "zycz");
            case "saveYannong": return saveYannong(p, up, false);
            case "updateYannong": return saveYannong(p, up, true);
            case "queryYangnongfushuList": return fushu(p);
            case "uploadTouXiang": return avatar(p, up);
            case "queryZhibaoshuju": return zhibao(p);
            case "queryZhibaoshujuOne": return zhibaoOne(p);
            case "queryRiChangList": return richang(p);
            case "queryRiChangXiaoXiangList": return xiaoxiang(p);
            case "saveDikuai": return saveWork(p, up, true, "dkid", "dxid", "xxid", "dkmc");
            case "saveYouJifeiDuiWu": return saveWork(p, up, false, null, "dxid", "xxid", "sfwc");
            case "saveBingHaiFangKong": return saveWork(p, up, false, "dkid", "xxid", "zxxid", "ywbh");
            default: return null;
        }
    }

    private JSONObject login(Map<String, String> p) {
        for (JSONObject u : where("users", "account", p.get("nmbbyzk"))) {
            if (!u.getString("password").equals(p.get("nmbzkgcc"))) continue;
            JSONObject yn = find("yannong", "id", u.get("ynid"));
            JSONObject yjy = find("yanjiyuan", "id", u.containsKey("yjyid") ? u.get("yjyid") : yn.get("yjyid"));
            JSONObject r = ok("登录成功").fluentPut("user", pick(u, "userid", "username", "userflag").fluentPut("usertx", url(u.getString("usertx"))));
            r.put("yanjiyuan", pick(yjy, "id", "yjyxm"));
            r.put("yanzhan", pick(find("yanzhan", "id", yjy.get("yzid")), "id", "yzmc"));
            if (yn != null) r.put("yannong", pick(yn, "id", "ynxm", "lxdh", "zycz"));
            return r;
        }
        return fail("账号或密码错误").fluentPut("user", new JSONObject().fluentPut("username", ""));
    }

    private JSONObject yuyueList(Map<String, String> p) {
        String miss = need(p, "useType", "ryid");
        if (miss != null) return fail(miss);
        List<JSONObject> rows = where("yuyue", "1".equals(p.get("useType")) ? "yyrid" : "clrid", p.get("ryid"));
        Collections.reverse(rows);
        JSONArray data = new JSONArray();
        for (JSONObject y : rows) {
            data.add(y.clone().fluentPut("renark", y.getString("remark"))
                    .fluentPut("yybt", y.getString("yyrxm") + "的" + db.getJSONArray("yylx").getString(y.getIntValue("yylx") - 1) + "预约"));
        }
        return list(data, null).fluentPut("total", data.size());
    }

    private String saveYuyue(Map<String, String> p) {
        if (need(p, "yylx", "yyrid", "yyrxm", "clrid", "yyrq") != null || find("yannong", "id", p.get("yyrid")) == null
                || !p.get("yylx").matches("[1-9]|1[01]")) return "0";
        db.getJSONArray("yuyue").add(new JSONObject().fluentPutAll(p).fluentPut("id", ++nextId));
        return String.valueOf(nextId);
    }

    private JSONObject address(Map<String, String> p) {
        String miss = need(p, "adCode", "addressType");
        if (miss != null) return fail(miss);
        JSONObject node = findCode(db.getJSONObject("address"), p.get("adCode"));
        if (node == null) return fail("无此地址");
        JSONArray data = new JSONArray();
        for (Object o : node.getJSONArray("children")) {
            data.add(new JSONObject().fluentPut("adCode", ((JSONObject) o).getString("code") + "#" + p.get("addressType"))
                    .fluentPut("adName", ((JSONObject) o).getString("name")));
        }
        return list(data, null);
    }

    private JSONObject findCode(JSONObject node, String code) {
        if (node.getString("code").equals(code)) return node.containsKey("children") ? node : null;
        for (Object c : node.containsKey("children") ? node.getJSONArray("children") : new JSONArray()) {
            JSONObject f = findCode((JSONObject) c, code);
            if (f != null) return f;
        }
        return null;
    }

    private JSONObject pianqu(Map<String, String> p) {
        if (p.get("yzid") == null) return fail("缺少参数yzid");
        JSONObject yz = find("yanzhan", "id", p.get("yzid"));
        return yz == null ? fail("无此烟站") : list(null, yz.getJSONArray("pianqu"), "id", "pqmc");
    }

    private JSONObject cunzu(Map<String, String> p) {
        if (p.get("pqid") == null) return fail("缺少参数pqid");
        for (Object yz : db.getJSONArray("yanzhan")) {
            for (Object pq : ((JSONObject) yz).getJSONArray("pianqu")) {
                if (String.valueOf(((JSONObject) pq).get("id")).equals(p.get("pqid"))) return list(null, ((JSONObject) pq).getJSONArray("cunzu"), "id", "czmc");
            }
        }
        return fail("无此片区");
    }

    private JSONObject saveYannong(Map<String, String> p, Map<String, List<String>> up, boolean update) {
        JSONObject in = params(p);
        if (in == null) return fail("params格式错误");
        String miss = need(in, update ? "ynid" : "id", "ynxm", "lxdh", "zycz");
        if (miss != null) return fail(miss);
        if (!up.containsKey("sfzzm") || !up.containsKey("sfzfm")) return fail("请上传身份证照片");
        JSONObject yn = update ? find("yannong", "id", in.get("ynid")) : new JSONObject();
        if (yn == null) return fail("无此烟农");
        if (!update) {
            if (find("yanjiyuan", "id", in.get("id")) == null) return fail("无此烟技员");
            yn.put("id", ++nextId);
            yn.put("yjyid", in.get("id"));
            yn.put("plots", new JSONArray());
            db.getJSONArray("yannong").add(yn);
        }
        for (String k : GROWER_KEYS) if (in.containsKey(k)) yn.put(k, in.get(k));
        yn.put("sfzzm", up.get("sfzzm").get(0));
        yn.put("sfzfm", up.get("sfzfm").get(0));
        return ok("保存成功");
    }

    private JSONObject fushu(Map<String, String> p) {
        String miss = need(p, "ynid", "xxlx", "sjnf");
        if (miss != null) return fail(miss);
        if ("4".equals(p.get("xxlx"))) {
            JSONArray data = new JSONArray();
            JSONObject yn = find("yannong", "id", p.get("ynid"));
            if (yn != null) {
                data.add(yn.clone().fluentRemove("plots").fluentPut("sfzzm", url(yn.getString("sfzzm"))).fluentPut("sfzfm", url(yn.getString("sfzfm"))));
            }
            return list(data, null).fluentPut("total", data.size());
        }
        for (JSONObject f : where("fushu", "ynid", p.get("ynid"))) {
            if (f.getString("xxlx").equals(p.get("xxlx")) && f.getString("sjnf").equals(p.get("sjnf"))) {
                return list(f.getJSONArray("data"), null).fluentPut("total", f.get("total"));
            }
        }
        return list(new JSONArray(), null).fluentPut("total", 0);
    }

    private JSONObject avatar(Map<String, String> p, Map<String, List<String>> up) {
        JSONObject u = find("users", "userid", p.get("userid"));
        if (u == null || !up.containsKey("portrait")) return fail(u == null ? "无此用户" : "请上传头像");
        u.put("usertx", up.get("portrait").get(0));
        return ok("上传成功").fluentPut("portraiturl", url(u.getString("usertx")));
    }

    private JSONObject zhibao(Map<String, String> p) {
        String miss = need(p, "ssszzq", "bchlx", "ssbw");
        if (miss != null) return fail(miss);
        JSONArray data = new JSONArray();
        for (Object o : db.getJSONArray("zhibao")) {
            JSONObject z = (JSONObject) o;
            if ((p.get("bchlx").isEmpty() || p.get("bchlx").equals(z.getString("bchlx")))
                    && (p.get("ssszzq").isEmpty() || z.getJSONArray("ssszzq").contains(p.get("ssszzq")))
                    && (p.get("ssbw").isEmpty() || z.getJSONArray("ssbw").contains(p.get("ssbw")))) {
                JSONObject d = pick(z, "id", "bchbt", "bhms");
                StringBuilder remark = new StringBuilder();
                for (Object t : z.getJSONArray("tupian")) remark.append(remark.length() > 0 ? "#" : "").append(url((String) t));
                d.put("remark", remark.toString());
                data.add(d);
            }
        }
        return list(data, null);
    }

    private JSONObject zhibaoOne(Map<String, String> p) {
        JSONObject z = find("zhibao", "id", p.get("zbid"));
        if (z == null) return fail(p.get("zbid") == null ? "缺少参数zbid" : "无此记录");
        JSONArray tupian = new JSONArray();
        for (Object t : z.getJSONArray("tupian")) tupian.add(new JSONObject().fluentPut("tpdz", url((String) t)));
        return ok("").fluentPut("zhibaoshuju", pick(z, "bchbt", "updatetime", "bhms", "bhyl", "fsgl", "whzz", "fzff")).fluentPut("tupian", tupian);
    }

    private JSONObject richang(Map<String, String> p) {
        String miss = need(p, "yzid", "yjyid");
        if (miss != null) return fail(miss);
        List<JSONObject> growers = new ArrayList<>();
        for (JSONObject yn : where("yannong", "yjyid", p.get("yjyid"))) {
            if (yn.getString("yzid").equals(p.get("yzid"))) growers.add(yn);
        }
        JSONArray data = new JSONArray();
        for (Object s : db.getJSONArray("richang")) {
            JSONObject stage = pick((JSONObject) s, "id", "dxmc", "dasjfw");
            JSONArray items = new JSONArray();
            int min = 2, max = 0;
            for (Object o : ((JSONObject) s).getJSONArray("data")) {
                JSONObject item = (JSONObject) o;
                int done = 0, total = 0;
                for (JSONObject yn : growers) {
                    for (JSONObject plot : plots(yn, item.getIntValue("id"))) {
                        for (int x = 1; x <= item.getJSONArray("zx").size(); x++, total++) {
                            if (record(yn.get("id"), plot.get("dkid"), item.get("id"), x) != null) done++;
                        }
                    }
                }
                int w = done == 0 ? 0 : done < total ? 1 : 2;
                min = Math.min(min, w);
                max = Math.max(max, w);
                items.add(pick(item, "id", "xxmc").fluentPut("wczt", w));
            }
            data.add(stage.fluentPut("wczt", max == 0 ? 0 : min == 2 ? 2 : 1).fluentPut("data", items));
        }
        return list(data, null);
    }

    private JSONObject xiaoxiang(Map<String, String> p) {
        String miss = need(p, "ynid", "yjyid", "rcxxid");
        if (miss != null) return fail(miss);
        for (Object s : db.getJSONArray("richang")) {
            for (Object o : ((JSONObject) s).getJSONArray("data")) {
                JSONObject item = (JSONObject) o;
                if (!item.getString("id").equals(p.get("rcxxid"))) continue;
                JSONArray data = new JSONArray();
                for (JSONObject yn : where("yannong", "id", p.get("ynid"))) {
                    if (!yn.getString("yjyid").equals(p.get("yjyid"))) continue;
                    List<JSONObject> groups = new ArrayList<>(plots(yn, item.getIntValue("id")));
                    if (item.getIntValue("id") == 1) groups.add(new JSONObject().fluentPut("dkid", 0).fluentPut("dkmc", "新地块"));
                    for (JSONObject plot : groups) {
                        JSONArray subs = new JSONArray();
                        for (int x = 1; x <= item.getJSONArray("zx").size(); x++) {
                            JSONObject rec = record(yn.get("id"), plot.get("dkid"), item.get("id"), x);
                            subs.add(new JSONObject().fluentPut("xxid", x).fluentPut("xxmc", item.getJSONArray("zx").get(x - 1))
                                    .fluentPut("zgms", rec == null ? ((JSONObject) s).getString("dasjfw") : rec.getString("time"))
                                    .fluentPut("img", rec == null ? "" : url(rec.getString("img"))).fluentPut("cscs", rec == null ? 0 : 2));
                        }
                        data.add(pick(plot, "dkid", "dkmc").fluentPut("data", subs));
                    }
                }
                return list(data, null);
            }
        }
        return fail("无此工作项");
    }

    // saveDikuai: dxid = work type, xxid = sub-item, an unknown dkid adds the plot; saveYouJifeiDuiWu: no plot;
    // saveBingHaiFangKong: xxid = work type, zxxid = sub-item
    private JSONObject saveWork(Map<String, String> p, Map<String, List<String>> up, boolean land, String plotKey, String typeKey, String subKey, String flagKey) {
        JSONObject in = params(p);
        if (in == null) return fail("params格式错误");
        String miss = need(in, "ynid", typeKey, subKey, flagKey, plotKey);
        if (miss != null) return fail(miss);
        JSONObject yn = find("yannong", "id", in.get("ynid"));
        if (yn == null) return fail("无此烟农");
        Object dkid = 0;
        if (plotKey != null) {
            JSONObject plot = null;
            for (Object o : yn.getJSONArray("plots")) if (((JSONObject) o).getString("dkid").equals(in.getString("dkid"))) plot = (JSONObject) o;
            if (plot == null && !land) return fail("无此地块");
            if (plot == null) yn.getJSONArray("plots").add(plot = new JSONObject().fluentPut("dkid", ++nextId));
            dkid = plot.get("dkid");
            if (land) plot.fluentPutAll(in).put("dkid", dkid);
        }
        List<String> pics = new ArrayList<>();
        for (List<String> l : up.values()) pics.addAll(l);
        JSONObject rec = new JSONObject().fluentPut("ynid", yn.get("id")).fluentPut("dkid", dkid).fluentPut("gzlx", in.get(typeKey))
                .fluentPut("xxid", Math.max(1, in.getIntValue(subKey))).fluentPut("img", pics.isEmpty() ? "" : pics.get(0))
                .fluentPut("files", pics).fluentPut("params", in)
                .fluentPut("time", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        db.getJSONArray("records").add(rec);
        return ok("保存成功");
    }

    private List<JSONObject> plots(JSONObject yn, int type) {
        List<JSONObject> l = new ArrayList<>();
        if (type == 2) l.add(new JSONObject().fluentPut("dkid", 0).fluentPut("dkmc", "全部地块"));
        else for (Object o : yn.getJSONArray("plots")) l.add((JSONObject) o);
        return l;
    }

    private JSONObject record(Object ynid, Object dkid, Object type, int xx) {
        JSONObject last = null;
        for (Object o : db.getJSONArray("records")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("ynid").equals(String.valueOf(ynid)) && r.getString("dkid").equals(String.valueOf(dkid))
                    && r.getString("gzlx").equals(String.valueOf(type)) && r.getIntValue("xxid") == xx) last = r;
        }
        return last;
    }

    private JSONObject params(Map<String, String> p) {
        try {
            return JSON.parseObject(p.get("params"));
        } catch (Exception e) {
            return null;
        }
    }

    private static String need(Map<String, ?> m, String... keys) {
        for (String k : keys) if (k != null && m.get(k) == null) return "缺少参数" + k;
        return null;
    }

    private List<JSONObject> where(String table, String key, Object val) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : db.getJSONArray(table)) {
            if (String.valueOf(((JSONObject) o).get(key)).equals(String.valueOf(val))) l.add((JSONObject) o);
        }
        return l;
    }

    private JSONObject find(String table, String key, Object val) {
        List<JSONObject> l = where(table, key, val);
        return val == null || l.isEmpty() ? null : l.get(0);
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject r = new JSONObject();
        for (String k : keys) r.put(k, o.get(k));
        return r;
    }

    // {success, msg, data}: rows as given, or picked from src
    private static JSONObject list(JSONArray rows, List<?> src, String... keys) {
        if (rows == null) {
            rows = new JSONArray();
            for (Object o : src) rows.add(pick((JSONObject) o, keys));
        }
        return ok("").fluentPut("data", rows);
    }

    private static JSONObject ok(String msg) {
        return new JSONObject().fluentPut("success", true).fluentPut("msg", msg);
    }

    private static JSONObject fail(String msg) {
        return new JSONObject().fluentPut("success", false).fluentPut("msg", msg);
    }

    private String url(String f) {
        return f == null || f.isEmpty() ? "" : baseUrl() + "files/" + f;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
