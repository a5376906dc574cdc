/*
 * Shared-module endpoints of the server stand-in: hidden-danger classifications, industry types,
 * company search and detail, grid levels, accident types, and the change of an account's phone
 * (SMS code, then the change). Lists page with "page" (from 1) and "count" where the app sends
 * them.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class CommonEndpoints {

    /** ret GridSelector reads as "this grid has no children": the tapped grid is the answer. */
    static final int RET_NO_CHILDREN = 20000;

    private CommonEndpoints() {
    }

    /** GET token, page, count: data = the page of classifications, a bare array. */
    static Reply classifySearch(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        return Reply.ok(array(page(req, select(store.array("classifies"), c -> true))));
    }

    /** GET token[, q, page, count]: data = {list} of the industry types whose name or parent name holds q. */
    static Reply industryTypes(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String q = req.param("q");
        List<JsonObject> found = select(store.array("industryTypes"), t -> q == null
                || Store.str(t, "typeName", "").contains(q) || Store.str(t, "parentName", "").contains(q));
        JsonObject data = new JsonObject();
        data.add("list", array(req.param("page") == null ? found : page(req, found)));
        return Reply.ok(data);
    }

    /** GET token, name, page, count: data = bare array of {tyc_id, name, base} of the companies whose name holds name. */
    static Reply companySearch(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String name = req.param("name");
        if (name == null) {
            return Reply.fail("请输入企业名称");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(req, select(store.array("tycCompanies"), c -> Store.str(c, "name", "").contains(name)))) {
            JsonObject row = new JsonObject();
            row.add("tyc_id", c.get("tyc_id"));
            row.add("name", c.get("name"));
            row.add("base", c.get("base"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** GET token, tyc_id: data = the whole company record. */
    static Reply companyShow(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        long id = req.longParam("tyc_id", 0);
        List<JsonObject> found = select(store.array("tycCompanies"), c -> c.get("tyc_id").getAsLong() == id);
        return found.isEmpty() ? Reply.fail("企业不存在") : Reply.ok(found.get(0).deepCopy());
    }

    /**
     * GET [gridID], oneLevel: data = [{id, name}] of the grids under gridID (the top grids without
     * one); ret 20000 when the grid has none.
     */
    static Reply gridSub(Req req, Store store) {
        long parent = req.longParam("gridID", 0);
        if (parent != 0 && select(store.array("grids"), g -> g.get("id").getAsLong() == parent).isEmpty()) {
            return Reply.fail("网格不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : select(store.array("grids"), g -> g.get("parentID").getAsLong() == parent)) {
            JsonObject row = new JsonObject();
            row.add("id", g.get("id"));
            row.add("name", g.get("name"));
            list.add(row);
        }
        return list.size() == 0 ? Reply.envelope(RET_NO_CHILDREN, "没有下级网格", null) : Reply.ok(list);
    }

    /** GET token[, keyword]: data = {list} of the accident types whose name holds keyword. */
    static Reply accidentTypes(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String keyword = req.param("keyword");
        JsonObject data = new JsonObject();
        data.add("list", array(select(store.array("accidentTypes"),
                t -> keyword == null || Store.str(t, "dictValue", "").contains(keyword))));
        return Reply.list(data);
    }

    /** POST phone: sends a code for changing to this phone, which no account may hold. */
    static Reply sendChangePhoneCode(Req req, Store store) {
        String phone = req.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail("请输入正确手机号");
        }
        if (store.accountByLogin(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        store.newSmsCode(phone);
        return Reply.ok("验证码已发送", null);
    }

    /** POST phone, token, code: gives the token's account the phone when the code sent to it matches. */
    static Reply changePhone(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        String phone = req.param("phone");
        String code = req.param("code");
        if (phone == null || code == null || !code.equals(store.smsCodes.get(phone))) {
            return Reply.fail("验证码错误");
        }
        if (store.accountByLogin(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        store.smsCodes.remove(phone);
        acc.getAsJsonObject("user").addProperty("phone", phone);
        return Reply.ok("修改成功", null);
    }

    private static List<JsonObject> select(JsonArray all, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> page(Req req, List<JsonObject> all) {
        int count = (int) Math.max(1, req.longParam("count", 20));
        int from = (int) Math.min(all.size(), (Math.max(1, req.longParam("page", 1)) - 1) * count);
        return all.subList(from, Math.min(all.size(), from + count));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(r.deepCopy());
        }
        return out;
    }
}
