/*
 * Picks one of three fixed sets of backend host URLs from the ENVIRONMENT config value and builds
 * request URLs from it. UrlSet declares one getter per host, and its default methods map each
 * business module's API domain onto one of those hosts, so a module's domain follows whatever host
 * its mapping names. currentUrls reads the config through AppUtils on every call and returns a new
 * set instance each time. buildUrl and getUpgradeUrl append a path to that set's service URL.
 */
package app.config;

import app.util.AppUtils;

import com.cs.thirdparty.app.App;

public class ServerUrls {

    /**
     * Implemented by the three environment sets below, none of which overrides the domain
     * defaults. Every module therefore resolves to the host its default names, in each
     * environment.
     */
    public interface UrlSet {
        // 云服务
        String getServiceUrl();
        String getLeaseUrl();
        String getInsuranceUrl();
        String getApiUrl();
        String getApiServiceUrl();
        String getApiServiceAltUrl();
        String getCharmingUrl();
        String getCarrierUrl();
        String getConstructUrl();

        // The API domain of each business module, one of the hosts above
        default String getLiabilityDomain() { return getInsuranceUrl(); }
        default String getRentalDomain() { return getLeaseUrl(); }
        default String getAdviserDomain() { return getApiUrl(); }
        default String getSafetyQaDomain() { return getCharmingUrl(); }
        default String getRoadDomain() { return getCarrierUrl(); }
        default String getConstructionDomain() { return getConstructUrl(); }
        /**
         * Institution and government domains go through the two apiService getters; in every set
         * shown both return the same string, but a set can give them different values.
         */
        default String getInstitutionDomain() { return getApiServiceUrl(); }
        default String getGovernmentDomain() { return getApiServiceAltUrl(); }
    }

    /**
     * Unlike the other two sets, the service and insurance hosts come from the private-network
     * address fields. getServiceUrl returns localUrl, and getInsuranceUrl returns localUrlPort,
     * which is the same host on port 86. Every other host here matches ExternalTestUrls.
     */
    public static class InternalTestUrls implements UrlSet {
        
        public InternalTestUrls() {

        }
        /**
         * Returned by getServiceUrl, so buildUrl and getUpgradeUrl use this host when ENVIRONMENT
         * selects the internal test set.
         */
        public String localUrl = "http://192.168.1.200";

        /**
         * Returned by getInsuranceUrl, and through it by getLiabilityDomain.
         */
        public String localUrlPort = "http://192.168.1.200:86";

        public String leaseUrl = "http://lease.test.backend.example";

        public String apiUrl = "http://api.test.backend.example";

        public String apiServiceUrl = "http://api.service.test.backend.example";

        public String apiServiceAltUrl = "http://api.service.test.backend.example";

        public String charmingUrl = "http://charming.test.backend.example";

        public String carrierUrl = "http://carrier.test.backend.example";
        /**
         * No UrlSet getter returns this, so only code holding the concrete class can read it.
         */
        public String entServiceUrl="http://ent.service.test.backend.example";
        public String constructUrl="http://construct.test.backend.example";

        @Override
        public String getConstructUrl() {
            return constructUrl;
        }

        @Override
        public String getServiceUrl() {
            return localUrl;
        }

        @Override
        public String getLeaseUrl() {
            return leaseUrl;
        }

        @Override
        public String getInsuranceUrl() {
            return localUrlPort;
        }

        @Override
        public String getApiUrl() {
            return apiUrl;
        }

        @Override
        public String getApiServiceUrl() {
            return apiServiceUrl;
        }

        @Override
        public String getApiServiceAltUrl() {
            return apiServiceAltUrl;
        }

        @Override
        public String getCharmingUrl() {
            return charmingUrl;
        }

        @Override
        public String getCarrierUrl() {
            return carrierUrl;
        }

    }

    /**
     * 外部测试服务器
     */
    public static class ExternalTestUrls implements UrlSet {
        /**
         * Here, unlike InternalTestUrls, the service and insurance hosts are their own named test
         * hosts.
         */
        public String serviceUrl = "http://service.test.backend.example";

        public String insuranceUrl = "http://insurance.test.backend.example";

        public String leaseUrl = "http://lease.test.backend.example";

        public String apiUrl = "http://api.test.backend.example";

        public String apiServiceUrl = "http://api.service.test.backend.example";

        public String apiServiceAltUrl = "http://api.service.test.backend.example";

        public String charmingUrl = "http://charming.test.backend.example";

        public String carrierUrl = "http://carrier.test.backend.example";
        public String entServiceUrl="http://ent.service.test.backend.example";

        public String constructUrl="http://construct.test.backend.example";

        @Override
        public String getConstructUrl() {
            return constructUrl;
        }

        @Override
        public String getServiceUrl() {
            return serviceUrl;
        }

        @Override
        public String getLeaseUrl() {
            return leaseUrl;
        }

        @Override
        public String getInsuranceUrl() {
            return insuranceUrl;
        }

        @Override
        public String getApiUrl() {
            return apiUrl;
        }

        @Override
        public String getApiServiceUrl() {
            return apiServiceUrl;
        }

        @Override
        public String getApiServiceAltUrl() {
            return apiServiceAltUrl;
        }

        @Override
        public String getCharmingUrl() {
            return charmingUrl;
        }

        @Override
        public String getCarrierUrl() {
            return carrierUrl;
        }

    }

    /**
     * 线上服务器
     */
    public static class ReleaseUrls implements UrlSet {
        public String serviceUrl = "http://service.backend.example";

        public String insuranceUrl = "http://insurance.backend.example";

        public String leaseUrl = "http://lease.backend.example";

        public String apiUrl = "http://api.backend.example";

        public String apiServiceUrl = "http://api.service.backend.example";

        /**
         * Same string as apiServiceUrl, so the institution and government domains match in release
         * too.
         */
        public String apiServiceAltUrl = "http://api.service.backend.example";

        public String charmingUrl = "http://charming.backend.example";

        public String carrierUrl = "http://carrier.backend.example";

        public String entServiceUrl="http://ent.service.backend.example";

        public String constructUrl="http://construct.backend.example";

        @Override
        public String getConstructUrl() {
            return constructUrl;
        }

        @Override
        public String getServiceUrl() {
            return serviceUrl;
        }

        @Override
        public String getLeaseUrl() {
            return leaseUrl;
        }

        @Override
        public String getInsuranceUrl() {
            return insuranceUrl;
        }

        @Override
        public String getApiUrl() {
            return apiUrl;
        }

        @Override
        public String getApiServiceUrl() {
            return apiServiceUrl;
        }

        @Override
        public String getApiServiceAltUrl() {
            return apiServiceAltUrl;
        }

        @Override
        public String getCharmingUrl() {
            return charmingUrl;
        }

        @Override
        public String getCarrierUrl() {
            return carrierUrl;
        }

    }

    /**
     * 一般服务
     */
    public static String buildUrl(String subPath) {
        // The two strings are joined with nothing between them, so subPath needs its own leading
        // slash, as upgradePath has. For example, "/a" in release gives the release service host
        // followed by "/a".
        return currentUrls().getServiceUrl() +subPath;
    }

    /**
     * 升级API
     */
    public static String upgradePath = "/base/app/version/upgrade";

    /**
     * Called on every URL build rather than cached, so a changed ENVIRONMENT value takes effect on
     * the next call.
     */
    public static UrlSet currentUrls() {
        String environment = AppUtils.getConfigValue(App.getInstance().getApplicationContext(), "ENVIRONMENT");

        // Starting value for the fallback: any ENVIRONMENT value other than the three cases below
        // leaves the internal test set in place.
        UrlSet urls = new InternalTestUrls();

        // String switch matches exactly and is case-sensitive, so "Release" is not "release" and
        // falls back to the internal test set.
        switch (environment) {
            case "internal_test":
                urls = new InternalTestUrls();
                break;
            case "external_test":
                urls = new ExternalTestUrls();
                break;
            case "release":
                urls = new ReleaseUrls();
                break;
        }
        return urls;

    }

    /**
     * 获取升级URL
     */
    public static String getUpgradeUrl() {
        // Gives the same result as buildUrl(upgradePath).
        return currentUrls().getServiceUrl() + upgradePath;
    }

}
