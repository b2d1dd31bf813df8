/*
 * Reads and writes the system-info part of the tracker's document: user and session ids, session
 * times, product, JDK, operating system, edition, role and build values. Each value is stored
 * under its own string key. getInstance creates that part if it is absent, so every adapter it
 * returns shares the same stored values. Strings go through putString and the session times
 * through putLong.
 */
package oracle.ideimpl.usages;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

class UserSystemInfo extends HashStructureAdapter {

    private static final String DATA_KEY = "system-info";
    /**
     * UsagesTrackerImpl reads this id back to build log file names.
     */
    private static final String USER_ID = "guid";
    private static final String SESSION_ID = "session-id";
    private static final String PRODUCT_NAME_KEY = "product-name";
    private static final String PRODUCT_VERSION_KEY = "product-version";
    private static final String JDK_VERSION_KEY = "jdk-version";

    private static final String OPERATING_SYSTEM_KEY = "operating-system";

    private static final String PRODUCT_EDITION_KEY = "product-edition";
    private static final String USER_ROLE_KEY = "user-role";

    private static final String BUILD_LABEL_KEY = "build-label";
    private static final String DEV_BUILD_KEY = "dev-build";

    private static final String SESSION_START_KEY = "session-start-time";
    /**
     * Only the shutdown hook sets this, so files written during the session carry no end time.
     */
    private static final String SESSION_END_KEY = "session-end-time";
    
    
    private UserSystemInfo(HashStructure hashStructure) {
        super(hashStructure);
    }

    static UserSystemInfo getInstance(HashStructure hash) {
        return new UserSystemInfo(hash.getOrCreateHashStructure(DATA_KEY));
    }

    void setUserId(String userId) {
        _hash.putString(USER_ID, userId);
    }

    String getUserId() {
        return _hash.getString(USER_ID);
    }

    void setSessionId(String sessionId) {
        _hash.putString(SESSION_ID, sessionId);
    }

    void setProductName(String product) {
        _hash.putString(PRODUCT_NAME_KEY, product);
    }

    void setProductVersion(String productVersion) {
        _hash.putString(PRODUCT_VERSION_KEY, productVersion);
    }

    void setJdkVersion(String jdkVersion) {
        _hash.putString(JDK_VERSION_KEY, jdkVersion);
    }

    void setOS(String operatingSystem) {
        _hash.putString(OPERATING_SYSTEM_KEY, operatingSystem);
    }

    void setProductEdition(String edition) {
        _hash.putString(PRODUCT_EDITION_KEY, edition);
    }

    void setRole(String role) {
        _hash.putString(USER_ROLE_KEY, role);
    }

    void setBuildLabel(String buildLabel) {
        _hash.putString(BUILD_LABEL_KEY, buildLabel);
    }

    void setDevBuild(String build) {
        _hash.putString(DEV_BUILD_KEY, build);
    }

    void setSessionStarted(Long date) {
        _hash.putLong(SESSION_START_KEY, date);
    }

    void setSessionEnded(Long date) {
        _hash.putLong(SESSION_END_KEY, date);
    }
}
