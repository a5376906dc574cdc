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
        // safety-liability (安责) tasks, shared by the six service types; list, sign-in, sign records
        // and review records hand requests that are not about a safety task on to EnvEndpoints
        ROUTES.put("/insure_service/search", SafetyEndpoints::search);
        ROUTES.put("/insure_service/show", SafetyEndpoints::insureServiceShow);
        ROUTES.put("/service_task/show", SafetyEndpoints::serviceTaskShow);
        ROUTES.put("/service_task/sign_create", SafetyEndpoints::signCreate);
        ROUTES.put("/task/sign_create", SafetyEndpoints::signCreate);
        ROUTES.put("/report/scene_sign_show", SafetyEndpoints::sceneSignShow);
        ROUTES.put("/report/scene_sign_out_show", SafetyEndpoints::sceneSignOutShow);
        ROUTES.put("/examine_record/record_list", SafetyEndpoints::recordList);
        ROUTES.put("/csr_validate/verification", SafetyEndpoints::verification);
        ROUTES.put("/task_company/show", SafetyEndpoints::taskCompanyShow);
        ROUTES.put("/task_company/create", SafetyEndpoints::taskCompanyCreate);
        ROUTES.put("/safety_assess_report/has_write", SafetyEndpoints::hasWrite);
        ROUTES.put("/safety_assess_report/service_departure", SafetyEndpoints::serviceDeparture);
        ROUTES.put("/safety_assess_report/report_submit", SafetyEndpoints::reportSubmit);
        ROUTES.put("/safety_assess_report/plane_layout_show", SafetyEndpoints::planeLayoutShow);
        ROUTES.put("/safety_assess_report/plane_layout_save", SafetyEndpoints::planeLayoutSave);
        ROUTES.put("/safety_assess_report/analysis_show", SafetyEndpoints::analysisShow);
        ROUTES.put("/safety_assess_report/analysis_save", SafetyEndpoints::analysisSave);
        ROUTES.put("/safety_assess_report/problem_list", SafetyEndpoints::problemList);
        ROUTES.put("/safety_assess_report/problem_delete", SafetyEndpoints::problemDelete);
        ROUTES.put("/safety_assess_report/problem_attachments", SafetyEndpoints::problemAttachments);
        ROUTES.put("/safety_assess_report/problem_attachments_save", SafetyEndpoints::problemAttachmentsSave);
        ROUTES.put("/safety_assess_report/conclusion_show", SafetyEndpoints::conclusionShow);
        ROUTES.put("/safety_assess_report/conclusion_save", SafetyEndpoints::conclusionSave);
        ROUTES.put("/dangerous_chemicals/search", SafetyEndpoints::chemicalSearch);
        ROUTES.put("/dangerous_chemicals/show", SafetyEndpoints::chemicalShow);
        ROUTES.put("/dangerous_chemicals/create", SafetyEndpoints::chemicalCreate);
        ROUTES.put("/dangerous_chemicals/update", SafetyEndpoints::chemicalUpdate);
        ROUTES.put("/dangerous_chemicals/delete", SafetyEndpoints::chemicalDelete);
        ROUTES.put("/dangerous_chemicals/check_show", SafetyEndpoints::chemicalCheckShow);
        ROUTES.put("/dangerous_chemicals/conserve", SafetyEndpoints::chemicalConserve);
        ROUTES.put("/safety_form/form_list", SafetyEndpoints::formList);
        ROUTES.put("/safety_form_item/new_classify_list", SafetyEndpoints::classifyList);
        ROUTES.put("/safety_form_item/new_item_list", SafetyEndpoints::itemList);
        ROUTES.put("/safety_form_item/create", SafetyEndpoints::formItemCreate);
        ROUTES.put("/safety_form_item/edit", SafetyEndpoints::formItemEdit);
        ROUTES.put("/safety_form_item/show", SafetyEndpoints::formItemShow);
        ROUTES.put("/safety_form_item/delete", SafetyEndpoints::formItemDelete);
        ROUTES.put("/return_visit_sign/search", SafetyEndpoints::visitSearch);
        ROUTES.put("/return_visit_sign/create", SafetyEndpoints::visitCreate);
        for (String page : new String[]{"/details.basicInfo", "/details.sketchMap", "/details.storagePlace",
                "/details.securityAssessment", "/details.mainRisk", "/details.problem", "/details.SafetyRectification"}) {
            ROUTES.put(page, SafetyEndpoints::reportPage);
        }
        // 安责 标准化, 电气检测, 集中服务, 入场培训: result submit and read-back, companies, check-in QR code
        ROUTES.put("/service_task/service_result_create", SafetyTrainingEndpoints::resultCreate);
        ROUTES.put("/service_task/result_details", SafetyTrainingEndpoints::resultDetails);
        ROUTES.put("/service_task/company_relation", SafetyTrainingEndpoints::companyRelation);
        ROUTES.put("/insure_service/get_service_remark", SafetyTrainingEndpoints::serviceRemark);
        ROUTES.put("/files/qrcode/*", SafetyTrainingEndpoints::qrCode);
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
        ROUTES.put("/gov_report/get_safe_situation", GovEndpoints.SECTIONS::safeSituation);
        ROUTES.put("/gov_report/save_safe_situation", GovEndpoints.SECTIONS::saveSafeSituation);
        ROUTES.put("/gov_report/scene_task_list", GovEndpoints.SECTIONS::dangerList);
        ROUTES.put("/gov_report/scene_task_show", GovEndpoints.SECTIONS::dangerShow);
        ROUTES.put("/gov_report/add_scene_task", GovEndpoints.SECTIONS::dangerSave);
        ROUTES.put("/gov_report/edit_scene_task", GovEndpoints.SECTIONS::dangerSave);
        ROUTES.put("/gov_report/del_scene_task", GovEndpoints.SECTIONS::dangerDelete);
        ROUTES.put("/gov_report/main_risk_list", GovEndpoints.SECTIONS::riskList);
        ROUTES.put("/gov_report/main_risk_show", GovEndpoints.SECTIONS::riskShow);
        ROUTES.put("/gov_report/add_main_risk", GovEndpoints.SECTIONS::riskSave);
        ROUTES.put("/gov_report/edit_main_risk", GovEndpoints.SECTIONS::riskSave);
        ROUTES.put("/gov_report/del_main_risk", GovEndpoints.SECTIONS::riskDelete);
        ROUTES.put("/gov_report/get_service_remark", GovEndpoints.SECTIONS::remark);
        ROUTES.put("/gov_report/get_management_suggest", GovEndpoints.SECTIONS::suggest);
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
            ROUTES.put(host + " /report/get_safe_situation", OrganEndpoints.SECTIONS::safeSituation);
            ROUTES.put(host + " /report/save_safe_situation", OrganEndpoints.SECTIONS::saveSafeSituation);
            ROUTES.put(host + " /report/scene_task_list", OrganEndpoints.SECTIONS::dangerList);
            ROUTES.put(host + " /report/scene_task_show", OrganEndpoints.SECTIONS::dangerShow);
            ROUTES.put(host + " /report/save_scene_task", OrganEndpoints.SECTIONS::dangerSave);
            ROUTES.put(host + " /report/del_scene_task", OrganEndpoints.SECTIONS::dangerDelete);
            ROUTES.put(host + " /report/main_risk_list", OrganEndpoints.SECTIONS::riskList);
            ROUTES.put(host + " /report/main_risk_show", OrganEndpoints.SECTIONS::riskShow);
            ROUTES.put(host + " /report/edit_main_risk", OrganEndpoints.SECTIONS::riskSave);
            ROUTES.put(host + " /report/del_main_risk", OrganEndpoints.SECTIONS::riskDelete);
            ROUTES.put(host + " /report/management_suggest_show", OrganEndpoints.SECTIONS::suggest);
            ROUTES.put(host + " /service_task/qrcode", OrganEndpoints::qrCode);
        }
        // 安责 现场风控 on site: the hub's task, company introduction, the submit chain (other tasks go on)
        ROUTES.put("/task/expert_task_show", FkExecuteEndpoints::expertTaskShow);
        ROUTES.put("/company_introduction/from_list", FkExecuteEndpoints::fromList);
        ROUTES.put("/company_introduction/create", FkExecuteEndpoints::introductionCreate);
        ROUTES.put("/risk/create", FkExecuteEndpoints::riskCreate);
        ROUTES.put("/scene_hidden/fill_tabulation", FkExecuteEndpoints::fillTabulation);
        ROUTES.put("/report/report_create", FkExecuteEndpoints::reportCreate);
        // 安责 现场风控 report: edit in process, send for review, finished report sections (other tasks go on)
        ROUTES.put("/report/has_write", FkReportEndpoints::hasWrite);
        ROUTES.put("/report/safe_situation_show", FkReportEndpoints::safeSituationShow);
        ROUTES.put("/report/edit_safe_situation", FkReportEndpoints::editSafeSituation);
        ROUTES.put("/report/main_risk_list", FkReportEndpoints::mainRiskList);
        ROUTES.put("/report/main_risk_show", FkReportEndpoints::mainRiskShow);
        ROUTES.put("/report/add_main_risk", FkReportEndpoints::addMainRisk);
        ROUTES.put("/report/edit_main_risk", FkReportEndpoints::editMainRisk);
        ROUTES.put("/report/del_main_risk", FkReportEndpoints::delMainRisk);
        ROUTES.put("/report/scene_task_list", FkReportEndpoints::sceneTaskList);
        ROUTES.put("/report/scene_task_show", FkReportEndpoints::sceneTaskShow);
        ROUTES.put("/report/add_scene_task", FkReportEndpoints::addSceneTask);
        ROUTES.put("/report/edit_scene_task", FkReportEndpoints::editSceneTask);
        ROUTES.put("/report/del_scene_task", FkReportEndpoints::delSceneTask);
        ROUTES.put("/report/report_submit", FkReportEndpoints::reportSubmit);
        ROUTES.put("/report/management_suggest_show", FkReportEndpoints::managementSuggestShow);
        ROUTES.put("/credit/company_evaluate", FkReportEndpoints::companyEvaluate);
        // check forms and hidden-danger feedback (shared by the risk-control modules)
        ROUTES.put("/extra/form/search", FormEndpoints::search);
        ROUTES.put("/extra/form/show", FormEndpoints::show);
        ROUTES.put("/feedback/create", FormEndpoints::feedbackCreate);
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
        // the older expert screens (com.cs.thirdparty.activity): certification, task lists, forms
        ROUTES.put("/base/thirdparty/user/verify/detail", LegacyEndpoints::verifyDetail);
        ROUTES.put("/task/sum", LegacyEndpoints::taskSum);
        ROUTES.put("/task/evaluate_list", LegacyEndpoints::evaluateList);
        ROUTES.put("/task/risk_check_list", LegacyEndpoints::riskCheckList);
        ROUTES.put("/task/check_forms", LegacyEndpoints::checkForms);
        ROUTES.put("/task/form_items", LegacyEndpoints::formItems);
        ROUTES.put("/task/evaluated_form", LegacyEndpoints::evaluatedForm);
        ROUTES.put("/task/fill_tabulation", LegacyEndpoints::fillTabulation);
        ROUTES.put("/task/display", LegacyEndpoints::taskDisplay);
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
