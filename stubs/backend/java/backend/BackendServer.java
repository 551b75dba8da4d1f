package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's own backend server (http://203.0.113.10:8901/mclz/api/...), which can't be
 * had. It listens on 127.0.0.1:8901; the JVM's http proxy setting sends the app's requests here, so
 * request lines are absolute-form and routing uses the URI's path. Every POST answers
 * {"code":0,"msg":"success","data":...}, an error {"code":500,"msg":...}, and a call that needs a
 * login without a live JSESSIONID session {"code":401,"msg":"请先登录"}. State lives in memory,
 * seeded from /backend/data.json; files (uploads, generated seed pictures, the APK) are served by
 * GET under /mclz/files/, live streams under /mclz/live/.
 */
public class BackendServer implements HttpHandler {

    public static final String HOST = "http://203.0.113.10:8901";
    public static final String FILES = HOST + "/mclz/files/";
    /** Where the JVM's http proxy setting sends the app's requests (8901 unless set otherwise). */
    public static final int PORT = Integer.getInteger("http.proxyPort", 8901);
    private static final String[] DAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] SLOTS = {"早餐", "午餐", "晚餐"};
    private static BackendServer running;

    /** The in-memory data; replaced by {@link #reset()}. */
    public Store store;
    /** The last SMS code issued per phone (removed once used). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** JSESSIONID value to userId. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** Served files by name (uploads, generated pictures, the APK). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** URLs of uploaded files, in upload order. */
    public final List<String> uploads = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();

    /** Starts the server once per JVM and returns the running one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer backend = new BackendServer();
            backend.reset();
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                server.createContext("/", backend);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on " + PORT, e);
            }
            running = backend;
        }
        return running;
    }

    /** Reloads the seed data and forgets codes, sessions and files. */
    public synchronized void reset() {
        smsCodes.clear();
        sessions.clear();
        files.clear();
        uploads.clear();
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        Store st = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        store = st;
        for (Store.Region p : st.regions) {
            p.type = 1;
            p.parentId = "0";
            p.pids = "0";
            for (Store.Region c : p.children) {
                c.type = 2;
                c.parentId = p.id;
                c.pids = "0," + p.id;
                for (Store.Region d : c.children) {
                    d.type = 3;
                    d.parentId = c.id;
                    d.pids = c.pids + "," + c.id;
                }
            }
        }
        for (Store.ManageType t : st.manageTypes) {
            t.typeLevel = 1;
            t.typeIcon = url(t.typeIcon);
            for (Store.ManageType c : t.childList) {
                c.typeLevel = 2;
                c.typePid = Integer.parseInt(t.manageTypeId);
                c.typeIcon = url(c.typeIcon);
            }
        }
        for (Store.Shop s : st.shops) {
            placeShop(s, s.countyId);
            s.orgAttr = st.manageType(s.manageType).typePid;
            s.orgPic = url(s.orgPic);
            s.mapIcon = url(s.mapIcon);
            s.createTime = "2024-01-01 08:00:00";
            for (Store.Pic pic : s.orgPicList) {
                pic.orgPicId = st.nextId++;
                pic.orgId = s.orgId;
                pic.picUrl = url(pic.picUrl);
            }
            for (Store.Video v : s.orgVideoList) {
                v.videoPic = url(v.videoPic);
                v.videoUrl = HOST + "/mclz/live/" + v.videoId + ".m3u8";
            }
            for (Store.Vr vr : s.vrList) {
                vr.orgId = String.valueOf(s.orgId);
                vr.picUrl = url(vr.picUrl);
            }
        }
        for (Store.Comment c : st.comments) {
            c.userPicture = url(c.userPicture);
        }
        for (Store.Shop s : st.shops) {
            st.rescore(s);
        }
        for (Store.News n : st.news) {
            n.informationPicture = url(n.informationPicture);
        }
        for (Store.Banner b : st.banners) {
            b.pollingPicture = url(b.pollingPicture);
        }
        for (Store.User u : st.users) {
            u.userPicture = url(u.userPicture);
        }
        for (Store.Food f : st.foods) {
            f.foodPic = url(f.foodPic);
        }
        byte[] apk = "PK\3\4 stand-in apk".getBytes(StandardCharsets.ISO_8859_1);
        files.put(st.version.apkUrl, apk);
        JsonObject apkUrl = new JsonObject();
        apkUrl.addProperty("url", FILES + st.version.apkUrl);
        apkUrl.addProperty("fileSize", String.valueOf(apk.length));
        st.version.apkUrl = gson.toJson(apkUrl);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] reply;
        int status = 200;
        String type = "application/json;charset=utf-8";
        synchronized (this) {
            try {
                if ("GET".equals(ex.getRequestMethod())) {
                    serveGet(ex, path);
                    return;
                }
                byte[] body = readAll(ex.getRequestBody());
                Object data;
                if (!path.startsWith("/mclz/api/")) {
                    throw new Fail(404, "接口不存在");
                } else if (path.equals("/mclz/api/file/upload")) {
                    data = upload(body, ex.getRequestHeaders().getFirst("Content-Type"));
                } else {
                    JsonElement json = body.length == 0 ? null
                            : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    JsonObject b = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                    data = route(ex, path.substring("/mclz/api".length()), b);
                }
                reply = envelope(0, "success", data);
            } catch (Fail f) {
                status = f.code == 404 ? 404 : 200;
                reply = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = envelope(500, "服务器内部错误", null);
            }
        }
        send(ex, status, type, reply);
    }

    private Object route(HttpExchange ex, String p, JsonObject b) {
        Store st = store;
        switch (p) {
            // ---- accounts ----
            case "/app/getLoginSmsCode": {
                String phone = need(b, "phone", "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return null;
            }
            case "/app/register": {
                String mobile = need(b, "mobile", "请输入手机号");
                if (st.userBy(mobile, true) != null) {
                    throw new Fail("该手机号已注册");
                }
                checkCode(mobile, s(b, "msgCode"));
                Store.User u = new Store.User();
                u.userId = st.nextId++;
                u.userAccount = mobile;
                u.mobile = mobile;
                u.password = need(b, "password", "请输入密码");
                u.userName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                u.createTime = now();
                st.users.add(u);
                st.message(u.userId, "系统消息", "欢迎使用，注册成功。", now());
                smsCodes.remove(mobile);
                return null;
            }
            case "/app/loginByAccount": {
                String account = need(b, "userAccount", "请输入账号");
                String pwd = need(b, "password", "请输入密码");
                Store.User u = st.userBy(account, true);
                if (u == null) {
                    throw new Fail("用户不存在");
                }
                if (!pwd.equals(u.password)) {
                    throw new Fail("密码错误");
                }
                return login(ex, u);
            }
            case "/app/loginBySmsCode": {
                String phone = need(b, "phone", "请输入手机号");
                checkCode(phone, s(b, "smsCode"));
                Store.User u = st.userBy(phone, false);
                if (u == null) {
                    throw new Fail("该手机号未注册");
                }
                smsCodes.remove(phone);
                return login(ex, u);
            }
            case "/app/resetPassword": {
                String phone = need(b, "phone", "请输入手机号");
                Store.User u = st.userBy(phone, false);
                if (u == null) {
                    throw new Fail("该手机号未注册");
                }
                checkCode(phone, s(b, "msgCode"));
                u.password = need(b, "newPassword", "请输入新密码");
                u.pdFlag = 0;
                smsCodes.remove(phone);
                return null;
            }
            case "/app/password": {
                Store.User u = user(ex);
                if (!String.valueOf(u.password).equals(s(b, "oldPassword"))) {
                    throw new Fail("原密码错误");
                }
                u.password = need(b, "newPassword", "请输入新密码");
                u.pdFlag = 0;
                return null;
            }
            case "/app/updateUserPhone": {
                Store.User u = user(ex);
                String phone;
                if (b.has("newPhone")) {
                    phone = need(b, "newPhone", "请输入新手机号");
                    if (!String.valueOf(s(b, "oldPhone")).equals(u.mobile)) {
                        throw new Fail("原手机号不正确");
                    }
                    checkCode(phone, s(b, "msgCode"));
                    smsCodes.remove(phone);
                } else {
                    phone = need(b, "phone", "请输入新手机号");
                }
                Store.User other = st.userBy(phone, true);
                if (other != null && other != u) {
                    throw new Fail("该手机号已被注册");
                }
                u.mobile = phone;
                return null;
            }
            case "/app/updateUserName":
                user(ex).userName = need(b, "value", "请输入昵称");
                return null;
            case "/app/updateUserPicture":
                user(ex).userPicture = need(b, "value", "请上传头像");
                return null;

            // ---- regions, types, dictionaries ----
            case "/app/sysregion/getCityRegionByName": {
                String name = need(b, "value", "请输入城市名称");
                for (Store.Region c : st.cities()) {
                    if (c.name.equals(name) || c.name.startsWith(name)) {
                        return c;
                    }
                }
                throw new Fail("暂未开通该城市");
            }
            case "/app/sysregion/listCityRegion": {
                String kw = s(b, "value");
                List<Store.Region> list = new ArrayList<>();
                for (Store.Region c : st.cities()) {
                    if (empty(kw) || c.name.contains(kw) || c.initials.equalsIgnoreCase(kw)) {
                        list.add(c);
                    }
                }
                Collections.sort(list, (x, y) -> x.initials.compareTo(y.initials));
                return list;
            }
            case "/app/sysregion/listChildrenRegion": {
                Store.Region r = st.region(s(b, "id"));
                return r == null ? new ArrayList<>() : r.children;
            }
            case "/app/sysregion/listSysRegion":
                return st.regions;
            case "/app/basebusinessdistrict/listBusinessDistrictByRegionId": {
                String id = s(b, "id");
                JsonObject circles = new JsonObject();
                JsonArray districts = new JsonArray();
                JsonArray malls = new JsonArray();
                for (Store.District d : st.districts) {
                    String county = String.valueOf(d.countyId);
                    if (county.equals(id) || st.region(county).parentId.equals(id)) {
                        (d.districtType == 2 ? malls : districts).add(gson.toJsonTree(d));
                    }
                }
                circles.add("listDistrict", districts);
                circles.add("listMall", malls);
                return circles;
            }
            case "/app/basemanagetype/listManageTypeTree":
                return st.manageTypes;
            case "/app/sysdict/getAllDict":
                return st.dicts;

            // ---- home: banners, news, update ----
            case "/app/tpolling/listTPolling": {
                String region = s(b, "regionId");
                List<Store.Banner> list = new ArrayList<>();
                for (Store.Banner bn : st.banners) {
                    if (empty(region) || Arrays.asList(bn.cityIds.split(",")).contains(region)) {
                        list.add(bn);
                    }
                }
                Collections.sort(list, (x, y) -> x.pollingSort - y.pollingSort);
                return page(list, b);
            }
            case "/app/tinformation/listAppInformation": {
                String region = s(b, "regionId");
                int type = i(b, "informationType", -1);
                List<JsonObject> list = new ArrayList<>();
                for (Store.News n : st.news) {
                    if ((empty(region) || region.equals(n.regionId)) && (type == -1 || type == n.informationType)) {
                        list.add(newsJson(n));
                    }
                }
                Collections.sort(list, (x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
                return page(list, b);
            }
            case "/app/tinformation/getTInformation":
                return newsJson(news(b));
            case "/app/tinformation/readInformation":
                news(b).informationRead++;
                return null;
            case "/app/tinformcomment/listTInformComment": {
                int id = i(b, "id", 0);
                List<JsonObject> list = new ArrayList<>();
                for (Store.NewsComment c : st.newsComments) {
                    if (c.informationId == id) {
                        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
                        Store.User u = st.user(c.userId);
                        if (u != null) {
                            o.addProperty("userName", u.userName);
                            o.addProperty("userPicture", u.userPicture);
                        }
                        list.add(0, o);
                    }
                }
                return page(list, b);
            }
            case "/app/tinformcomment/saveTInformComment": {
                Store.User u = user(ex);
                Store.News n = st.news(i(b, "informationId", 0));
                if (n == null) {
                    throw new Fail("资讯不存在");
                }
                Store.NewsComment c = new Store.NewsComment();
                c.commentId = st.nextId++;
                c.informationId = n.informationId;
                c.userId = u.userId;
                c.incognito = i(b, "incognito", 0);
                c.commentContent = need(b, "commentContent", "请输入评论内容");
                c.createTime = now();
                st.newsComments.add(c);
                n.informationComment++;
                return null;
            }
            case "/sys/manager/tandroidupdate/getLastUpdate":
                return st.version;

            // ---- shops ----
            case "/app/baseorg/listAppOrg": {
                String region = s(b, "regionId");
                String circle = s(b, "businessDistrict");
                String type = s(b, "manageType");
                String name = s(b, "orgName");
                List<JsonObject> list = new ArrayList<>();
                for (Store.Shop s : st.shops) {
                    if (s.settleIn == 2 && inRegion(s, region) && (empty(circle) || circle.equals(s.businessDistrict))
                            && (empty(type) || isType(s, type)) && (empty(name) || s.orgName.contains(name))) {
                        list.add(shopJson(s, null));
                    }
                }
                return page(list, b);
            }
            case "/app/baseorg/listAppHomeOrg": {
                String region = s(b, "regionId");
                String types = s(b, "manageTypes");
                String states = s(b, "orgStates");
                List<JsonObject> list = new ArrayList<>();
                for (Store.Shop s : st.shops) {
                    if (s.settleIn != 2 || !inRegion(s, region)) {
                        continue;
                    }
                    boolean typeOk = types == null;
                    for (String t : types == null ? new String[0] : types.split(",")) {
                        typeOk |= isType(s, t);
                    }
                    if (typeOk && (states == null || Arrays.asList(states.split(",")).contains(String.valueOf(s.orgState)))) {
                        list.add(shopJson(s, null));
                    }
                }
                return page(list, b);
            }
            case "/app/baseorg/listSelectOrg": {
                List<JsonObject> list = new ArrayList<>();
                for (Store.Shop s : st.shops) {
                    if (s.settleIn == 2 && inRegion(s, s(b, "regionId"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("orgId", String.valueOf(s.orgId));
                        o.addProperty("orgName", s.orgName);
                        list.add(o);
                    }
                }
                return list;
            }
            case "/app/baseorg/getCompanyOrg": {
                Store.Shop s = shop(i(b, "id", 0));
                s.readNum++;
                return shopJson(s, me(ex));
            }
            case "/app/tuserorgrecord/saveTUserOrgRecord": {
                Store.User u = user(ex);
                Store.Shop s = shop(i(b, "orgId", 0));
                for (Iterator<Store.Visit> it = st.visits.iterator(); it.hasNext(); ) {
                    Store.Visit v = it.next();
                    if (v.userId == u.userId && v.orgId == s.orgId) {
                        it.remove();
                    }
                }
                Store.Visit v = new Store.Visit();
                v.userId = u.userId;
                v.orgId = s.orgId;
                v.createTime = now();
                st.visits.add(v);
                return null;
            }
            case "/app/tuserorgrecord/getTUserOrgRecordPage": {
                Store.User u = user(ex);
                List<JsonObject> list = new ArrayList<>();
                for (Store.Visit v : st.visits) {
                    Store.Shop s = st.shop(v.orgId);
                    if (v.userId == u.userId && s != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("orgId", String.valueOf(s.orgId));
                        o.addProperty("orgName", s.orgName);
                        o.addProperty("orgPicUrl", s.orgPic);
                        o.addProperty("orgScore", s.orgScore);
                        o.addProperty("address", s.orgAddress);
                        o.addProperty("createTime", v.createTime);
                        list.add(0, o);
                    }
                }
                return page(list, b);
            }
            case "/app/tuserorgrecord/getSuggCommentLookNumberByUser": {
                Store.User u = user(ex);
                JsonObject o = new JsonObject();
                o.addProperty("commentNumber", mine(u, st.comments, c -> c.userId).size());
                o.addProperty("suggNumber", mine(u, st.suggests, sg -> sg.userId).size());
                o.addProperty("lookNumber", mine(u, st.visits, v -> v.userId).size());
                return o;
            }
            case "/app/baseorgvideo/checkVideoUrl": {
                int id = i(b, "id", 0);
                for (Store.Shop s : st.shops) {
                    for (Store.Video v : s.orgVideoList) {
                        if (v.videoId == id) {
                            JsonObject o = new JsonObject();
                            o.addProperty("code", v.videoState == 1 ? 10 : 20);
                            o.addProperty("data", v.videoState == 1 ? v.videoUrl : "设备离线");
                            return o;
                        }
                    }
                }
                throw new Fail("视频不存在");
            }
            case "/app/tfood/getFoodDetail": {
                Store.Shop s = shop(i(b, "orgId", 0));
                String day = s(b, "dayOfWeek");
                int slot = i(b, "timeSlot", 0);
                JsonArray list = new JsonArray();
                for (Store.Food f : st.foods) {
                    if (f.orgId.equals(String.valueOf(s.orgId)) && f.timeSlot == slot) {
                        JsonObject o = gson.toJsonTree(f).getAsJsonObject();
                        o.addProperty("dayOfWeek", i(b, "dayOfWeek", 0));
                        list.add(o);
                    }
                }
                int d = i(b, "dayOfWeek", 0);
                JsonObject o = new JsonObject();
                o.addProperty("orgName", s.orgName);
                o.addProperty("dayOfWeek", d >= 1 && d <= 7 ? DAYS[d - 1] : day);
                o.addProperty("timeSlot", slot >= 1 && slot <= 3 ? SLOTS[slot - 1] : s(b, "timeSlot"));
                o.add("list", list);
                return o;
            }

            // ---- comments ----
            case "/app/tevalitem/listTEvalItem":
                return st.evalItems;
            case "/app/torgcomment/listTOrgComment": {
                int orgId = i(b, "orgId", 0);
                List<JsonObject> list = new ArrayList<>();
                for (Store.Comment c : sortedComments()) {
                    if (c.orgId == orgId) {
                        list.add(commentJson(c));
                    }
                }
                return page(list, b);
            }
            case "/app/torgcomment/getCommentListOfUser":
            case "/app/torgcomment/myOrgComment": {
                Store.User u = user(ex);
                boolean ofMyShops = p.endsWith("myOrgComment");
                List<JsonObject> list = new ArrayList<>();
                for (Store.Comment c : sortedComments()) {
                    Store.Shop s = st.shop(c.orgId);
                    if (ofMyShops ? s != null && s.userId == u.userId : c.userId == u.userId) {
                        list.add(commentJson(c));
                    }
                }
                return page(list, b);
            }
            case "/app/torgcomment/getCommentById": {
                Store.Comment c = ownComment(user(ex), i(b, "id", 0));
                JsonObject o = commentJson(c);
                o.addProperty("orgId", String.valueOf(c.orgId));
                o.addProperty("orgScore", st.shop(c.orgId).orgScore);
                return o;
            }
            case "/app/torgcomment/saveTOrgComment": {
                Store.User u = user(ex);
                Store.Shop s = shop(i(b, "orgId", 0));
                Store.Comment c = new Store.Comment();
                c.orgCommentId = st.nextId++;
                c.orgId = s.orgId;
                c.userId = u.userId;
                c.createTime = now();
                rate(c, b);
                st.comments.add(c);
                st.rescore(s);
                return null;
            }
            case "/app/torgcomment/updateTOrgComment": {
                Store.Comment c = ownComment(user(ex), i(b, "orgCommentId", 0));
                rate(c, b);
                c.updateTime = now();
                st.rescore(st.shop(c.orgId));
                return null;
            }
            case "/app/torgcomment/deleteTOrgComments": {
                Store.User u = user(ex);
                List<Store.Comment> gone = new ArrayList<>();
                for (String id : ids(b)) {
                    gone.add(ownComment(u, Integer.parseInt(id)));
                }
                for (Store.Comment c : gone) {
                    st.comments.remove(c);
                    st.rescore(st.shop(c.orgId));
                }
                return null;
            }

            // ---- complaints, messages ----
            case "/app/tsuggest/saveTSuggest": {
                Store.User u = user(ex);
                Store.Suggest sg = new Store.Suggest();
                sg.suggId = String.valueOf(st.nextId++);
                sg.userId = u.userId;
                sg.suggTitle = need(b, "suggTitle", "请输入标题");
                sg.suggContent = need(b, "suggContent", "请输入内容");
                sg.suggName = s(b, "suggName");
                sg.suggPhone = s(b, "suggPhone");
                sg.suggPic = s(b, "suggPic");
                sg.suggOrgId = s(b, "suggOrgId");
                sg.suggState = "1";
                sg.stateValue = "待处理";
                sg.createTime = now();
                st.suggests.add(sg);
                return null;
            }
            case "/app/tsuggest/getSuggestListOfUser": {
                List<JsonObject> list = new ArrayList<>();
                for (Store.Suggest sg : mine(user(ex), st.suggests, x -> x.userId)) {
                    JsonObject o = gson.toJsonTree(sg).getAsJsonObject();
                    o.remove("userId");
                    Store.Shop s = sg.suggOrgId == null ? null : st.shop(i(o, "suggOrgId", 0));
                    if (s != null) {
                        o.addProperty("orgName", s.orgName);
                    }
                    list.add(0, o);
                }
                return page(list, b);
            }
            case "/app/sysinformrecord/getInformRecordByUserId": {
                List<Store.Message> list = mine(user(ex), st.messages, m -> m.userId);
                Collections.reverse(list);
                return page(list, b);
            }

            // ---- applications to enter ----
            case "/app/baseorg/applyForEnter": {
                Store.User u = user(ex);
                Store.Shop s;
                int orgId = i(b, "orgId", 0);
                if (orgId == 0) {
                    s = new Store.Shop();
                    s.orgId = st.nextId++;
                    s.userId = u.userId;
                    s.orgState = 4;
                    s.createTime = now();
                    st.shops.add(s);
                } else {
                    s = ownShop(u, orgId);
                }
                s.orgName = need(b, "orgName", "请输入餐厅名称");
                s.provinceId = s(b, "provinceId");
                s.cityId = s(b, "cityId");
                s.countyId = s(b, "countyId");
                s.streetId = s(b, "streetId");
                if (store.region(s.provinceId) == null || store.region(s.cityId) == null) {
                    throw new Fail("请选择所在区域");
                }
                s.manageType = s(b, "manageType");
                s.orgAttr = i(b, "orgAttr", 0);
                s.orgTelephone = s(b, "orgTelephone");
                s.orgAddress = s(b, "orgAddress");
                s.orgLatitude = b.has("orgLatitude") ? b.get("orgLatitude").getAsDouble() : 0;
                s.orgLongitude = b.has("orgLongitude") ? b.get("orgLongitude").getAsDouble() : 0;
                s.orgPic = s(b, "orgPic");
                s.openStartTime1 = s(b, "openStartTime1");
                s.openEndTime1 = s(b, "openEndTime1");
                s.openStartTime2 = s(b, "openStartTime2");
                s.openEndTime2 = s(b, "openEndTime2");
                s.orgPicList = new ArrayList<>();
                if (b.has("orgPicList") && b.get("orgPicList").isJsonArray()) {
                    for (Store.Pic pic : gson.fromJson(b.get("orgPicList"), Store.Pic[].class)) {
                        pic.orgPicId = st.nextId++;
                        pic.orgId = s.orgId;
                        s.orgPicList.add(pic);
                    }
                }
                s.settleIn = 3;
                s.applyAnswer = null;
                s.applyAnswerTime = null;
                s.updateTime = now();
                st.message(u.userId, "入驻申请", "您的入驻申请“" + s.orgName + "”已提交，请等待审核。", now());
                return null;
            }
            case "/app/baseorg/applyEnterOrgList": {
                Store.User u = user(ex);
                List<JsonObject> list = new ArrayList<>();
                for (Store.Shop s : st.shops) {
                    if (s.userId == u.userId) {
                        list.add(shopJson(s, u));
                    }
                }
                return list;
            }
            case "/app/baseorg/applyFormReturn":
                return shopJson(ownShop(user(ex), i(b, "id", 0)), null);
            case "/app/baseorg/deleteBaseOrgs": {
                Store.User u = user(ex);
                List<Store.Shop> gone = new ArrayList<>();
                for (String id : ids(b)) {
                    gone.add(ownShop(u, Integer.parseInt(id)));
                }
                for (Store.Shop s : gone) {
                    st.shops.remove(s);
                    st.message(u.userId, "入驻申请", "您的入驻申请“" + s.orgName + "”已撤销。", now());
                }
                return null;
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---- helpers for the routes ----

    private JsonObject login(HttpExchange ex, Store.User u) {
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(sid, u.userId);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/; HttpOnly");
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        return o;
    }

    /** The user named by the JSESSIONID cookie, or null. */
    private Store.User me(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        for (String header : cookies == null ? new ArrayList<String>() : cookies) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                    return store.user(sessions.get(kv[1]));
                }
            }
        }
        return null;
    }

    private Store.User user(HttpExchange ex) {
        Store.User u = me(ex);
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    private void checkCode(String phone, String code) {
        if (empty(code)) {
            throw new Fail("请输入验证码");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
    }

    /** Sets a seeded shop's region ids from its district. */
    private void placeShop(Store.Shop s, String regionId) {
        Store.Region r = store.region(regionId);
        if (r == null) {
            throw new Fail("请选择所在区域");
        }
        Store.Region city = r.type == 3 ? store.region(r.parentId) : r;
        s.countyId = r.type == 3 ? r.id : null;
        s.cityId = city.id;
        s.provinceId = city.parentId;
    }

    private boolean inRegion(Store.Shop s, String region) {
        return empty(region) || region.equals(s.countyId) || region.equals(s.cityId) || region.equals(s.provinceId);
    }

    /** A parent type id matches its children too. */
    private boolean isType(Store.Shop s, String typeId) {
        Store.ManageType t = store.manageType(s.manageType);
        return typeId.equals(s.manageType) || t != null && typeId.equals(String.valueOf(t.typePid));
    }

    private Store.Shop shop(int orgId) {
        Store.Shop s = store.shop(orgId);
        if (s == null) {
            throw new Fail("餐厅不存在");
        }
        return s;
    }

    private Store.Shop ownShop(Store.User u, int orgId) {
        Store.Shop s = store.shop(orgId);
        if (s == null || s.userId != u.userId) {
            throw new Fail("入驻申请不存在");
        }
        return s;
    }

    private Store.News news(JsonObject b) {
        Store.News n = store.news(i(b, "id", 0));
        if (n == null) {
            throw new Fail("资讯不存在");
        }
        return n;
    }

    private Store.Comment ownComment(Store.User u, int id) {
        Store.Comment c = store.comment(id);
        if (c == null) {
            throw new Fail("评论不存在");
        }
        if (c.userId != u.userId) {
            throw new Fail("只能操作自己的评论");
        }
        return c;
    }

    /** Content and item ratings of a comment; its score is the mean item score. */
    private void rate(Store.Comment c, JsonObject b) {
        c.commentContent = need(b, "commentContent", "请输入评价内容");
        c.userRates = new ArrayList<>();
        float sum = 0;
        if (b.has("userRates") && b.get("userRates").isJsonArray()) {
            c.userRates.addAll(Arrays.asList(gson.fromJson(b.get("userRates"), Store.EvalItem[].class)));
        }
        for (Store.EvalItem item : c.userRates) {
            sum += item.itemScore;
        }
        c.commentScore = c.userRates.isEmpty() ? 0 : Math.round(sum / c.userRates.size() * 10) / 10f;
    }

    private List<Store.Comment> sortedComments() {
        List<Store.Comment> list = new ArrayList<>(store.comments);
        Collections.sort(list, (x, y) -> y.orgCommentId - x.orgCommentId);
        return list;
    }

    private interface Owner<T> {
        int of(T t);
    }

    private <T> List<T> mine(Store.User u, List<T> all, Owner<T> owner) {
        List<T> list = new ArrayList<>();
        for (T t : all) {
            if (owner.of(t) == u.userId) {
                list.add(t);
            }
        }
        return list;
    }

    /** A shop as DinnerRoomBean / ShopDetailBean / JoinShopBean, with the derived names. */
    private JsonObject shopJson(Store.Shop s, Store.User viewer) {
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        o.remove("userId");
        Store.ManageType t = store.manageType(s.manageType);
        if (t != null) {
            o.addProperty("manageName", t.typeName);
            o.addProperty("typeIcon", t.typeIcon);
        }
        Store.Region county = store.region(s.countyId);
        Store.Region city = store.region(s.cityId);
        Store.Region province = store.region(s.provinceId);
        o.addProperty("cityName", city.name);
        o.addProperty("districtName", county == null ? null : county.name);
        o.addProperty("regionName", province.name + city.name + (county == null ? "" : county.name));
        if (!s.vrList.isEmpty()) {
            o.addProperty("isVr", "1");
        }
        o.addProperty("authorityFlag", viewer != null ? 1 : 3);
        return o;
    }

    private JsonObject newsJson(Store.News n) {
        JsonObject o = gson.toJsonTree(n).getAsJsonObject();
        o.addProperty("informationTypeName", store.dictValue("informationtype", String.valueOf(n.informationType)));
        return o;
    }

    private JsonObject commentJson(Store.Comment c) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        Store.User u = store.user(c.userId);
        if (u != null) {
            o.addProperty("userName", u.userName);
            o.addProperty("userPicture", u.userPicture);
        }
        Store.Shop s = store.shop(c.orgId);
        if (s != null) {
            o.addProperty("orgName", s.orgName);
            o.addProperty("orgPicUrl", s.orgPic);
            o.addProperty("address", s.orgAddress);
        }
        return o;
    }

    /** A page {"pageNum","pageSize","total","pages","list"}; pageSize 0 (or none) means all. */
    private JsonObject page(List<?> all, JsonObject b) {
        int size = i(b, "pageSize", 0);
        int num = Math.max(1, i(b, "pageNum", 1));
        int from = size <= 0 ? 0 : Math.min(all.size(), (num - 1) * size);
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", size <= 0 ? 1 : num);
        o.addProperty("pageSize", size <= 0 ? all.size() : size);
        o.addProperty("total", all.size());
        o.addProperty("pages", size <= 0 ? (all.isEmpty() ? 0 : 1) : (all.size() + size - 1) / size);
        o.add("list", gson.toJsonTree(all.subList(from, to)));
        return o;
    }

    private static String s(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject b, String key, String msg) {
        String v = s(b, key);
        if (empty(v)) {
            throw new Fail(msg);
        }
        return v;
    }

    private static int i(JsonObject b, String key, int def) {
        String v = s(b, key);
        try {
            return v == null ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The "id" key as a list: a JSON array, or a comma-joined string. */
    private static List<String> ids(JsonObject b) {
        List<String> list = new ArrayList<>();
        JsonElement e = b.get("id");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        } else if (!empty(s(b, "id"))) {
            list.addAll(Arrays.asList(s(b, "id").split(",")));
        }
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- files ----

    /** The served URL of a seed picture, generating a solid PNG for it the first time. */
    private String url(String name) {
        if (empty(name)) {
            return name;
        }
        if (!files.containsKey(name)) {
            int[] colors = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x90A4AE};
            files.put(name, png(64, 64, colors[Math.abs(name.hashCode()) % colors.length]));
        }
        return FILES + name;
    }

    /** Stores the multipart part "file" and answers UploadBean {"url","fileSize"}. */
    private JsonObject upload(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Fail("请选择文件");
        }
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = null;
        String fileName = null;
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0 && data == null) {
            int headStart = pos + delim.length;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                data = Arrays.copyOfRange(body, headEnd + 4, next);
                int f = head.indexOf("filename=\"");
                fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
            }
            pos = next + 2;
        }
        if (data == null) {
            throw new Fail("请选择文件");
        }
        int dot = fileName.lastIndexOf('.');
        String name = "u" + store.nextId++ + (dot < 0 ? ".png" : fileName.substring(dot).toLowerCase());
        files.put(name, data);
        uploads.add(FILES + name);
        JsonObject o = new JsonObject();
        o.addProperty("url", FILES + name);
        o.addProperty("fileSize", String.valueOf(data.length));
        return o;
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/mclz/files/") && files.containsKey(path.substring(12))) {
            String name = path.substring(12);
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                    ? "image/jpeg" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            send(ex, 200, type, files.get(name));
        } else if (path.startsWith("/mclz/live/")) {
            String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nlive.ts\n";
            send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A solid RGB PNG of the given size. */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + 3 * w) + 1 + 3 * x;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- transport ----

    private byte[] envelope(int code, String msg, Object data) {
        String json = "{\"code\":" + code + ",\"msg\":" + gson.toJson(msg) + ",\"data\":"
                + (data == null ? "null" : gson.toJson(data)) + "}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream os = ex.getResponseBody();
        os.write(data);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** An error reply: code 500 (or 401 / 404) with a message the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(500, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
