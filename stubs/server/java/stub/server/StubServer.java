/*
 * Server stand-in for the app's back-end: one HTTP server on loopback (JDK com.sun.net.httpserver).
 * The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so
 * requests carry absolute URIs for the app's host names; they are dispatched on the path (a
 * "host path" key wins where two hosts share a path). Every answer is computed from the request
 * and the in-memory store seeded from data.json.
 *
 * Run: java -cp ...:gson.jar -Dport=8090 [-Ddata=stubs/server/data.json] stub.server.StubServer
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: computes the answer from the request and the store. */
    interface Handler {
        Reply handle(Req req, Store store);
    }

    /** The endpoint table: path (or "host path") to handler. */
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        // account, session and certification info (ApiDomain.serviceUrl)
        ROUTES.put("/base/account/login", AccountEndpoints::login);
        ROUTES.put("/base/account/profile", AccountEndpoints::profile);
        ROUTES.put("/base/account/password/modify", AccountEndpoints::modifyPassword);
        ROUTES.put("/base/account/password/forgot", AccountEndpoints::forgotPassword);
        ROUTES.put("/base/account/password/reset", AccountEndpoints::resetPassword);
        ROUTES.put("/base/account/checkPhone", AccountEndpoints::checkPhone);
        ROUTES.put("/base/sms/registThirdPartyUser", AccountEndpoints::sendRegisterCode);
        ROUTES.put("/base/account/register", AccountEndpoints::register);
        ROUTES.put("/base/thirdparty/user/verify/info", AccountEndpoints::verifyInfo);
        ROUTES.put("/base/thirdparty/user/baseInfo/update", AccountEndpoints::updateBaseInfo);
        ROUTES.put("/base/thirdparty/user/verify", AccountEndpoints::submitVerify);
        ROUTES.put("/base/thirdparty/certification/types", AccountEndpoints::certificationTypes);
        ROUTES.put("/extra/dictval/search", AccountEndpoints::dictvalSearch);
        // home, messages, push, upgrade
        ROUTES.put("/base/app/expert/menu", HomeEndpoints::expertMenu);
        ROUTES.put("/adviser_tips/checked_adviser_qualification", HomeEndpoints::adviserQualification);
        ROUTES.put("/message/message/list", HomeEndpoints::messageList);
        ROUTES.put("/message/message/delete", HomeEndpoints::messageDelete);
        ROUTES.put("/push/regist", HomeEndpoints::pushRegister);
        ROUTES.put("/base/app/version/upgrade", HomeEndpoints::versionUpgrade);
        // agency invitations and the expert's evaluations (ApiDomain.serviceUrl)
        ROUTES.put("/base/user/expert/invitations", AgencyEndpoints::invitations);
        ROUTES.put("/base/user/expert/organs", AgencyEndpoints::organs);
        ROUTES.put("/base/user/expert/accept", AgencyEndpoints::accept);
        ROUTES.put("/credit/expert/evaluate/detail/*", AgencyEndpoints::evaluateDetail);
        ROUTES.put("/credit/expert/evaluate/search", AgencyEndpoints::evaluateSearch);
        ROUTES.put("/base/thirdparty/user/verifyInfo", AgencyEndpoints::servedCompanies);
        // safety adviser and safety forum (module domains)
        ROUTES.put("/adviser_bind_company/service_company_list", AdviserEndpoints::serviceCompanyList);
        ROUTES.put("/adviser_bind_company/show", AdviserEndpoints::customerShow);
        ROUTES.put("/dict/adviser_dict", AdviserEndpoints::adviserDict);
        ROUTES.put("/service_records/search", AdviserEndpoints::recordSearch);
        ROUTES.put("/service_records/show", AdviserEndpoints::recordShow);
        ROUTES.put("/service_records/manual_create", AdviserEndpoints::recordCreate);
        ROUTES.put("/service_records/update", AdviserEndpoints::recordUpdate);
        ROUTES.put("/question/search", AdviserEndpoints::questionSearch);
        ROUTES.put("/question/show", AdviserEndpoints::questionShow);
        ROUTES.put("/answer/search", AdviserEndpoints::answerSearch);
        ROUTES.put("/answer/create", AdviserEndpoints::answerCreate);
        ROUTES.put("/answer/update", AdviserEndpoints::answerUpdate);
        // files (insuranceUrl and the module domains); GET of a stored path is the fallback below
        ROUTES.put("/upload", FileEndpoints::upload);
        // rental-house (lease) tasks (the lease module's domain)
        ROUTES.put("/insure_service/search", RentalEndpoints::search);
        ROUTES.put("/task/sign_create", RentalEndpoints::signCreate);
        ROUTES.put("/task/show", RentalEndpoints::show);
        ROUTES.put("/task/app_show", RentalEndpoints::appShow);
        ROUTES.put("/report/report_create", RentalEndpoints::reportCreate);
        ROUTES.put("/report/report_submit", RentalEndpoints::reportSubmit);
        ROUTES.put("/task/final_form_show", RentalEndpoints::finalFormShow);
        ROUTES.put("/report/save_form_item", RentalEndpoints::saveFormItem);
        ROUTES.put("/report/scene_task_list", RentalEndpoints::sceneTaskList);
        ROUTES.put("/report/add_scene_task", RentalEndpoints::saveSceneTask);
        ROUTES.put("/report/edit_scene_task", RentalEndpoints::saveSceneTask);
        ROUTES.put("/report/del_scene_task", RentalEndpoints::delSceneTask);
        ROUTES.put("/report/scene_task_show", RentalEndpoints::sceneTaskShow);
        ROUTES.put("/report/get_service_remark", RentalEndpoints::getServiceRemark);
        ROUTES.put("/report/save_service_remark", RentalEndpoints::saveServiceRemark);
        ROUTES.put("/task/scene_sign_show", RentalEndpoints::signShow);
        ROUTES.put("/task/scene_sign_out_show", RentalEndpoints::signOutShow);
        ROUTES.put("/examine_record/record_list", RentalEndpoints::recordList);
        // shared modules: classify, industry, company search, grid levels, accident types, phone change
        ROUTES.put("/extra/classify/search", CommonEndpoints::classifySearch);
        ROUTES.put("/extra/industryType/show", CommonEndpoints::industryTypes);
        ROUTES.put("/insur_organ/get_company_list_tyc", CommonEndpoints::companySearch);
        ROUTES.put("/insur_organ/company_show_tyc", CommonEndpoints::companyShow);
        ROUTES.put("/base/grid/sub", CommonEndpoints::gridSub);
        ROUTES.put("/accident_type/search", CommonEndpoints::accidentTypes);
        ROUTES.put("/base/sms/changePhone", CommonEndpoints::sendChangePhoneCode);
        ROUTES.put("/base/account/changePhone", CommonEndpoints::changePhone);
    }

    private static volatile Store lastStore;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("port", "8090"));
        start(port);
        System.out.println("[stub server] listening on 127.0.0.1:" + port);
    }

    /** Loads the seed and starts a server on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(int port) throws IOException {
        Store store = Store.load();
        lastStore = store;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> serve(ex, store));
        server.start();
        return server;
    }

    /** The last SMS code (register or forgot password) sent to a phone or account by the last started server. */
    public static String smsCode(String phoneOrAccount) {
        Store store = lastStore;
        if (store == null) {
            return null;
        }
        synchronized (store) {
            return store.smsCodes.get(phoneOrAccount);
        }
    }

    private static void serve(HttpExchange ex, Store store) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            synchronized (store) {
                reply = dispatch(req, store);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.envelope(500, "server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Reply dispatch(Req req, Store store) {
        Handler h = ROUTES.get(req.host + " " + req.path);
        if (h == null) {
            h = ROUTES.get(req.path);
        }
        if (h == null && req.path.lastIndexOf('/') > 0) {
            // a path that ends in an id, e.g. /credit/expert/evaluate/detail/1001
            h = ROUTES.get(req.path.substring(0, req.path.lastIndexOf('/')) + "/*");
        }
        if (h != null) {
            return h.handle(req, store);
        }
        if ("GET".equals(req.method) || "HEAD".equals(req.method)) {
            Store.StoredFile f = store.files.get(req.path);
            if (f != null) {
                return Reply.bytes(f.contentType, f.bytes);
            }
        }
        System.out.println("[stub server] no endpoint: " + req.method + " " + req.host + req.path);
        return Reply.notFound(req.method + " " + req.host + req.path);
    }
}
