/*
 * Agency-invitation and expert-evaluation endpoints of the server stand-in (ApiDomain.serviceUrl):
 * the More tab's agency screen and badge, and the evaluate center with its badge.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class AgencyEndpoints {

    private AgencyEndpoints() {
    }

    /** GET token: data = the caller's open invitations [{organID, organName, createdDate}] (ret 20000 when none). */
    static Reply invitations(Req req, Store store) {
        return agencies(req, store, "invited");
    }

    /** GET token: data = the agencies the caller has joined [{organID, organName, createdDate}] (ret 20000 when none). */
    static Reply organs(Req req, Store store) {
        return agencies(req, store, "joined");
    }

    /** POST token, organID: the caller's open invitation from that agency becomes joined. */
    static Reply accept(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long organID = req.longParam("organID", -1);
        for (JsonElement e : store.array("agencyInvitations")) {
            JsonObject inv = e.getAsJsonObject();
            if (inv.get("expertID").getAsLong() == Store.userId(self) && inv.get("organID").getAsLong() == organID
                    && "invited".equals(Store.str(inv, "status", null))) {
                inv.addProperty("status", "joined");
                inv.addProperty("acceptedDate", System.currentTimeMillis());
                return Reply.ok(agencyJson(inv));
            }
        }
        return Reply.fail("没有该机构的邀请");
    }

    /**
     * JSON POST to .../detail/{expertId}: data = {credit: {average, totalEvaluates, goodRate,
     * goods, mediums, bads, labels {label: count}, servedCompanies}} over the expert's evaluations.
     */
    static Reply evaluateDetail(Req req, Store store) {
        long expertId;
        try {
            expertId = Long.parseLong(req.path.substring(req.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return Reply.fail("专家不存在");
        }
        if (store.accountByUserId(expertId) == null) {
            return Reply.fail("专家不存在");
        }
        List<JsonObject> list = evaluations(store, expertId);
        int goods = 0;
        int mediums = 0;
        int bads = 0;
        int points = 0;
        JsonObject labels = new JsonObject();
        for (JsonElement l : store.array("evaluateLabels")) {
            labels.addProperty(l.getAsString(), 0);
        }
        for (JsonObject ev : list) {
            goods += ev.get("good").getAsInt();
            mediums += ev.get("medium").getAsInt();
            bads += ev.get("bad").getAsInt();
            points += ev.get("service_quality").getAsInt() + ev.get("service_attitude").getAsInt();
            for (JsonElement l : ev.getAsJsonArray("labels")) {
                String name = l.getAsString();
                labels.addProperty(name, (labels.has(name) ? labels.get(name).getAsInt() : 0) + 1);
            }
        }
        int total = list.size();
        JsonObject credit = new JsonObject();
        credit.addProperty("average", total == 0 ? "0" : String.format(Locale.ROOT, "%.1f", (double) points / total));
        credit.addProperty("totalEvaluates", String.valueOf(total));
        credit.addProperty("goodRate", total == 0 ? "0%" : (goods * 100 / total) + "%");
        credit.addProperty("goods", goods);
        credit.addProperty("mediums", mediums);
        credit.addProperty("bads", bads);
        credit.add("labels", labels);
        credit.addProperty("servedCompanies", String.valueOf(servedCompanies(list)));
        JsonObject data = new JsonObject();
        data.add("credit", credit);
        return Reply.ok(data);
    }

    /**
     * JSON POST expert_id, optional good/medium/bad = 1, eva_time {$gt: seconds}, pageNum (from
     * 1), pageSize: data = {list, total, pageNum, pageSize}, newest evaluation first.
     */
    static Reply evaluateSearch(Req req, Store store) {
        long expertId = req.longParam("expert_id", -1);
        if (store.accountByUserId(expertId) == null) {
            return Reply.fail("专家不存在");
        }
        long after = -1;
        JsonObject body = req.jsonObject();
        if (body != null && body.has("eva_time") && body.get("eva_time").isJsonObject()
                && body.getAsJsonObject("eva_time").has("$gt")) {
            after = body.getAsJsonObject("eva_time").get("$gt").getAsLong();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ev : evaluations(store, expertId)) {
            boolean kindOk = true;
            for (String kind : new String[]{"good", "medium", "bad"}) {
                if (req.longParam(kind, 0) == 1 && ev.get(kind).getAsInt() != 1) {
                    kindOk = false;
                }
            }
            if (kindOk && ev.get("eva_time").getAsLong() > after) {
                found.add(ev);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject ev) -> ev.get("eva_time").getAsLong()).reversed());
        int pageNum = (int) Math.max(1, req.longParam("pageNum", 1));
        int pageSize = (int) Math.max(1, req.longParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            page.add(found.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", found.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        return Reply.list(data);
    }

    /** GET token, expert_id: data = {servedCompanies}, the companies named in the expert's evaluations. */
    static Reply servedCompanies(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long expertId = req.longParam("expert_id", Store.userId(self));
        if (store.accountByUserId(expertId) == null) {
            return Reply.fail("专家不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("servedCompanies", String.valueOf(servedCompanies(evaluations(store, expertId))));
        return Reply.ok(data);
    }

    private static Reply agencies(Req req, Store store, String status) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("agencyInvitations")) {
            JsonObject inv = e.getAsJsonObject();
            if (inv.get("expertID").getAsLong() == Store.userId(self) && status.equals(Store.str(inv, "status", null))) {
                list.add(agencyJson(inv));
            }
        }
        // an empty list is answered with ret 20000, as the agency screen's listeners expect
        return list.size() == 0 ? Reply.envelope(20000, "暂无数据", list) : Reply.ok(list);
    }

    private static JsonObject agencyJson(JsonObject inv) {
        JsonObject o = new JsonObject();
        o.add("organID", inv.get("organID"));
        o.add("organName", inv.get("organName"));
        o.add("createdDate", inv.get("createdDate"));
        return o;
    }

    private static List<JsonObject> evaluations(Store store, long expertId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            if (ev.get("expert_id").getAsLong() == expertId) {
                list.add(ev);
            }
        }
        return list;
    }

    private static int servedCompanies(List<JsonObject> list) {
        Set<String> names = new HashSet<>();
        for (JsonObject ev : list) {
            names.add(Store.str(ev, "organ_name", ""));
        }
        return names.size();
    }
}
