/*
 * Builds full request URLs for the app's backend hosts by appending a path to a base URL taken
 * from a DomainConfig. getEnvironment picks the config, and the static helpers call it on every
 * use, so each call works on a freshly built config instance. DomainConfig declares nine base-host
 * getters and derives the module domains from them through default methods. The production, test
 * and local classes differ only in the host strings they hold. resolveDomain is separate: it hands
 * a service URL to whatever ApiDomainProvider the component ServiceManager has registered.
 */
package app.api.domain;

import com.cs.basemodule.support.ApiDomainProvider;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ApiDomain {

    /**
     * Looks up the registered ApiDomainProvider on each call and returns its answer for
     * serviceUrl; no config from this class is involved.
     */
    public static String resolveDomain(String serviceUrl) {
        return ServiceManager.get(ApiDomainProvider.class).getApiDomain(serviceUrl);
    }

    public static String entServiceUrl(String path) {
        return getEnvironment().getEntServiceUrl() + path;
    }

    public static String insuranceUrl(String path) {
        return getEnvironment().getInsuranceUrl() + path;
    }

    public static String apiUrl(String path) {
        return getEnvironment().getApiUrl() + path;
    }

    public static String serviceUrl(String path) {
        return getEnvironment().getServiceUrl() + path;
    }

    /**
     * Each environment implements this contract; the nine abstract getters return base URLs
     * without a trailing slash, and the helpers above concatenate paths onto them.
     */
    public interface DomainConfig {
        String getConstructUrl();

        String getLeaseUrl();

        String getServiceApiUrl();

        String getApiUrl();

        String getServiceApiGatewayUrl();

        String getInsuranceUrl();

        String getServiceUrl();

        String getCarrierUrl();

        String getEntServiceUrl();

        // The API domain of each business module, the same hosts as ServerUrls' module domains
        default String getTaskDomain() { return getInsuranceUrl(); }
        /**
         * Each module domain is only an alias for one base getter, so overriding a base getter in
         * an implementation also moves every module domain built on it; getBaseUrl and
         * getGridServerUrl both resolve to the service URL.
         */
        default String getFilterDomain() { return getCarrierUrl(); }
        default String getDetailDomain() { return getLeaseUrl(); }
        default String getAssignDomain() { return getConstructUrl(); }
        default String getCommentDomain() { return getServiceApiUrl(); }
        default String getShareDomain() { return getServiceApiGatewayUrl(); }
        default String getBaseUrl() { return getServiceUrl(); }
        default String getGridServerUrl() { return getServiceUrl(); }
    }

    /**
     * Holds the production hosts. The fields are public and mutable and the getters read them at
     * call time, but getEnvironment builds a new instance on each call, so an assignment to one
     * instance is not seen by later calls.
     */
    public static class ProdDomainConfig implements DomainConfig {
        public String serviceUrl = "http://service.corp.example";
        public String insuranceUrl = "http://insurance.corp.example";
        public String leaseUrl = "http://lease.corp.example";
        public String apiUrl = "http://api.corp.example";
        public String serviceApiUrl = "http://api.service.corp.example";
        /**
         * Holds the same host as serviceApiUrl, so getCommentDomain and getShareDomain return the
         * same URL here.
         */
        public String serviceApiGatewayUrl = "http://api.service.corp.example";
        public String charmingUrl = "http://charming.corp.example";
        public String carrierUrl = "http://carrier.corp.example";
        public String entServiceUrl = "http://ent.service.corp.example";
        public String constructUrl = "http://construct.corp.example";


        @Override
        public String getServiceUrl() {
            return this.serviceUrl;
        }

        @Override
        public String getInsuranceUrl() {
            return this.insuranceUrl;
        }

        @Override
        public String getLeaseUrl() {
            return this.leaseUrl;
        }

        @Override
        public String getApiUrl() {
            return this.apiUrl;
        }

        @Override
        public String getServiceApiUrl() {
            return this.serviceApiUrl;
        }

        @Override
        public String getServiceApiGatewayUrl() {
            return this.serviceApiGatewayUrl;
        }

        @Override
        public String getConstructUrl() {
            return this.constructUrl;
        }

        @Override
        public String getCarrierUrl() {
            return this.carrierUrl;
        }

        @Override
        public String getEntServiceUrl() {
            return this.entServiceUrl;
        }
    }

    /**
     * Test hosts, laid out exactly like ProdDomainConfig with a test subdomain in each URL.
     */
    public static class TestDomainConfig implements DomainConfig {
        public String serviceUrl = "http://service.test.corp.example";
        public String insuranceUrl = "http://insurance.test.corp.example";
        public String leaseUrl = "http://lease.test.corp.example";
        public String apiUrl = "http://api.test.corp.example";
        public String serviceApiUrl = "http://api.service.test.corp.example";
        public String serviceApiGatewayUrl = "http://api.service.test.corp.example";
        public String charmingUrl = "http://charming.test.corp.example";
        public String carrierUrl = "http://carrier.test.corp.example";
        public String entServiceUrl = "http://ent.service.test.corp.example";
        public String constructUrl = "http://construct.test.corp.example";


        @Override
        public String getServiceUrl() {
            return this.serviceUrl;
        }

        @Override
        public String getInsuranceUrl() {
            return this.insuranceUrl;
        }

        @Override
        public String getLeaseUrl() {
            return this.leaseUrl;
        }

        @Override
        public String getApiUrl() {
            return this.apiUrl;
        }

        @Override
        public String getServiceApiUrl() {
            return this.serviceApiUrl;
        }

        @Override
        public String getServiceApiGatewayUrl() {
            return this.serviceApiGatewayUrl;
        }

        @Override
        public String getConstructUrl() {
            return this.constructUrl;
        }

        @Override
        public String getCarrierUrl() {
            return this.carrierUrl;
        }

        @Override
        public String getEntServiceUrl() {
            return this.entServiceUrl;
        }
    }

    /**
     * Local setup: only the service and insurance URLs point at the LAN address, and the rest
     * reuse the test hosts.
     */
    public static class LocalDomainConfig implements DomainConfig {
        public String localUrl = "http://192.168.1.200";
        public String localPortUrl = "http://192.168.1.200:86";

        public String leaseUrl = "http://lease.test.corp.example";
        public String apiUrl = "http://api.test.corp.example";
        public String serviceApiUrl = "http://api.service.test.corp.example";
        public String serviceApiGatewayUrl = "http://api.service.test.corp.example";
        public String charmingUrl = "http://charming.test.corp.example";
        public String carrierUrl = "http://carrier.test.corp.example";
        public String entServiceUrl = "http://ent.service.test.corp.example";
        public String constructUrl = "http://construct.test.corp.example";


        @Override
        public String getServiceUrl() {
            return this.localUrl;
        }

        /**
         * Insurance traffic goes to port 86 of the local host, so getTaskDomain, which aliases
         * getInsuranceUrl, also resolves there.
         */
        @Override
        public String getInsuranceUrl() {
            return this.localPortUrl;
        }


        @Override
        public String getLeaseUrl() {
            return this.leaseUrl;
        }

        @Override
        public String getApiUrl() {
            return this.apiUrl;
        }

        @Override
        public String getServiceApiUrl() {
            return this.serviceApiUrl;
        }

        @Override
        public String getServiceApiGatewayUrl() {
            return this.serviceApiGatewayUrl;
        }

        @Override
        public String getConstructUrl() {
            return this.constructUrl;
        }

        @Override
        public String getCarrierUrl() {
            return this.carrierUrl;
        }

        @Override
        public String getEntServiceUrl() {
            return this.entServiceUrl;
        }
    }

    /**
     * Chooses the environment by matching buildType against the switch cases; with the value
     * "_release" it returns a new ProdDomainConfig, and config is returned only when no case
     * matches.
     */
    public static DomainConfig getEnvironment() {
        DomainConfig config = new LocalDomainConfig();
        // 编译时确定的构建类型
        String buildType = "_release";
        switch (buildType) {
            case "_release":
                return new ProdDomainConfig();
        }
        return config;
    }
}
