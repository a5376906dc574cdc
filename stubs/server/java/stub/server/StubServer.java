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
        // env-liability (环责) tasks; the list, sign-in, report submit and review records hand
        // requests that are not about an env task on to RentalEndpoints
        ROUTES.put("/insure_service/search", EnvEndpoints::search);
        ROUTES.put("/task/sign_create", EnvEndpoints::signCreate);
        ROUTES.put("/report/report_submit", EnvEndpoints::reportSubmit);
        ROUTES.put("/examine_record/record_list", EnvEndpoints::recordList);
        ROUTES.put("/task/expert_task_show", EnvEndpoints::expertTaskShow);
        ROUTES.put("/report/scene_sign_show", EnvEndpoints::sceneSignShow);
        ROUTES.put("/report/scene_sign_out_show", EnvEndpoints::sceneSignOutShow);
        ROUTES.put("/env_task_company/show_company_info", EnvEndpoints::companyInfo);
        ROUTES.put("/env_task_company/item_list", EnvEndpoints::companyInfo);
        ROUTES.put("/env_task_company/add_company_info", EnvEndpoints::addCompanyInfo);
        ROUTES.put("/env_task/task_item_list", EnvEndpoints::taskItemList);
        ROUTES.put("/env_task/add_env_item", EnvEndpoints::addEnvItem);
        ROUTES.put("/env_task/report_create", EnvEndpoints::reportCreate);
        ROUTES.put("/env_task/has_write", EnvEndpoints::hasWrite);
        ROUTES.put("/env_task/show_company_question", EnvEndpoints::showCompanyQuestion);
        ROUTES.put("/env_task/update_company_question", EnvEndpoints::updateCompanyQuestion);
        ROUTES.put("/env_task/show_company_suggest", EnvEndpoints::showCompanySuggest);
        ROUTES.put("/env_task/update_company_suggest", EnvEndpoints::updateCompanySuggest);
        // construction (建工安责) tasks: the module's domain as the home menu and as the message centre
        // name it (shared paths keyed by host); report pages on the ent service
        for (String host : new String[]{"construct.test.backend.example", "construct.corp.example"}) {
            ROUTES.put(host + " /service_task/search", ConstructEndpoints::search);
            ROUTES.put(host + " /service_task/sign_create", ConstructEndpoints::signCreate);
            ROUTES.put(host + " /service_task/show", ConstructEndpoints::show);
            ROUTES.put(host + " /service_task/sign_out", ConstructEndpoints::signOut);
            ROUTES.put(host + " /service_task/result_details", ConstructEndpoints::resultDetails);
            ROUTES.put(host + " /service_task/company_relation", ConstructEndpoints::companyRelation);
            ROUTES.put(host + " /report/has_write", ConstructEndpoints::hasWrite);
            ROUTES.put(host + " /report/get_content", ConstructEndpoints::getContent);
            ROUTES.put(host + " /report/save_content", ConstructEndpoints::saveContent);
            ROUTES.put(host + " /report/report_create", ConstructEndpoints::reportCreate);
            ROUTES.put(host + " /report/report_submit", ConstructEndpoints::reportSubmit);
            ROUTES.put(host + " /examine_record/record_list", ConstructEndpoints::recordList);
            ROUTES.put(host + " /task_item/form_record_list", ConstructEndpoints::formRecordList);
            ROUTES.put(host + " /task_item/item_record_list", ConstructEndpoints::itemRecordList);
            ROUTES.put(host + " /task_item/involve_update", ConstructEndpoints::involveUpdate);
            ROUTES.put(host + " /task_item/item_record_save", ConstructEndpoints::itemRecordSave);
            ROUTES.put(host + " /form/form_list", ConstructEndpoints::formList);
        }
        ROUTES.put("/construct/report/*", ConstructEndpoints::reportPage);
        // carrier risk-assessment tasks (the carrier module's host names; shared paths keyed by host)
        for (String host : CarrierEndpoints.HOSTS) {
            ROUTES.put(host + " /task/search", CarrierEndpoints::search);
            ROUTES.put(host + " /task/expert_task_show", CarrierEndpoints::taskShow);
            ROUTES.put(host + " /task/sign_create", CarrierEndpoints::signCreate);
            ROUTES.put(host + " /report/scene_sign_show", CarrierEndpoints::signShow);
            ROUTES.put(host + " /report/scene_sign_out_show", CarrierEndpoints::signOutShow);
            ROUTES.put(host + " /form/company_introduction_list", CarrierEndpoints::companyIntroductionList);
            ROUTES.put(host + " /report/safe_situation_show", CarrierEndpoints::safeSituationShow);
            ROUTES.put(host + " /report/edit_safe_situation", CarrierEndpoints::editSafeSituation);
            ROUTES.put(host + " /report/main_risk_list", CarrierEndpoints::mainRiskList);
            ROUTES.put(host + " /form/form_item_list", CarrierEndpoints::formItemList);
            ROUTES.put(host + " /early_warning_record/get_early_warning_status", CarrierEndpoints::warningStatus);
            ROUTES.put(host + " /car_warning/get_company_warning", CarrierEndpoints::companyWarning);
            ROUTES.put(host + " /early_warning_record/add_early_warning", CarrierEndpoints::addWarningRecord);
            ROUTES.put(host + " /report/batch_add_risk", CarrierEndpoints::batchAddRisk);
            ROUTES.put(host + " /report/report_create", CarrierEndpoints::reportCreate);
            ROUTES.put(host + " /report/has_write", CarrierEndpoints::hasWrite);
            ROUTES.put(host + " /report/examine_show", CarrierEndpoints::examineShow);
            ROUTES.put(host + " /report/add_main_risk", CarrierEndpoints::saveMainRisk);
            ROUTES.put(host + " /report/edit_main_risk", CarrierEndpoints::saveMainRisk);
            ROUTES.put(host + " /report/del_main_risk", CarrierEndpoints::delMainRisk);
            ROUTES.put(host + " /report/del_accident_type", CarrierEndpoints::delAccidentType);
            ROUTES.put(host + " /report/main_risk_show", CarrierEndpoints::mainRiskShow);
            ROUTES.put(host + " /report/management_suggest_show", CarrierEndpoints::suggestShow);
            ROUTES.put(host + " /report/save_management_suggest", CarrierEndpoints::saveSuggest);
            ROUTES.put(host + " /report/get_service_remark", CarrierEndpoints::getServiceRemark);
            ROUTES.put(host + " /report/save_service_remark", CarrierEndpoints::saveServiceRemark);
            ROUTES.put(host + " /report/report_submit", CarrierEndpoints::reportSubmit);
        }
        // government (政府) tasks
        ROUTES.put("/gov_service_task/search", GovEndpoints::search);
        ROUTES.put("/gov_service_task/sign_create", GovEndpoints::signCreate);
        ROUTES.put("/gov_service_task/sign_out", GovEndpoints::signOut);
        ROUTES.put("/gov_service_task/show", GovEndpoints::show);
        ROUTES.put("/gov_service_task/service_result_desc", GovEndpoints::resultDesc);
        ROUTES.put("/gov_examine_record/record_list", GovEndpoints::recordList);
        ROUTES.put("/gov_company_introduction/from_list", GovEndpoints::companyIntroductionList);
        ROUTES.put("/gov_company_introduction/create", GovEndpoints::companyIntroductionCreate);
        ROUTES.put("/gov_main_risk/create", GovEndpoints::mainRiskCreate);
        ROUTES.put("/gov_scene_task/create", GovEndpoints::sceneTaskCreate);
        ROUTES.put("/gov_report/report_create", GovEndpoints::reportCreate);
        ROUTES.put("/gov_report/has_write", GovEndpoints::hasWrite);
        // organ (机构) tasks: the module's host names (shared paths keyed by host)
        for (String host : OrganEndpoints.HOSTS) {
            ROUTES.put(host + " /service_task/search", OrganEndpoints::search);
            ROUTES.put(host + " /service_task/sign_create", OrganEndpoints::signCreate);
            ROUTES.put(host + " /service_task/show", OrganEndpoints::show);
            ROUTES.put(host + " /service_task/service_result_create", OrganEndpoints::resultCreate);
            ROUTES.put(host + " /service_task/service_result_desc", OrganEndpoints::resultDesc);
            ROUTES.put(host + " /company_introduction/from_list", OrganEndpoints::companyIntroductionList);
            ROUTES.put(host + " /company_introduction/create", OrganEndpoints::companyIntroductionCreate);
            ROUTES.put(host + " /main_risk/create", OrganEndpoints::mainRiskCreate);
            ROUTES.put(host + " /scene_task/create", OrganEndpoints::sceneTaskCreate);
            ROUTES.put(host + " /report/report_create", OrganEndpoints::reportCreate);
            ROUTES.put(host + " /report/has_write", OrganEndpoints::hasWrite);
            ROUTES.put(host + " /report/get_service_remark", OrganEndpoints::getServiceRemark);
            ROUTES.put(host + " /report/save_service_remark", OrganEndpoints::saveServiceRemark);
            ROUTES.put(host + " /report/report_submit", OrganEndpoints::reportSubmit);
            ROUTES.put(host + " /examine_record/record_list", OrganEndpoints::recordList);
        }
        // shared modules: classify, industry, company search, grid levels, accident types, phone change
        ROUTES.put("/extra/classify/search", CommonEndpoints::classifySearch);
        ROUTES.put("/classify/search", CommonEndpoints::classifySearch);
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
