// Stand-in for the IDE host's API: the IDE's proxy settings, read from the http.proxy* system properties.
package oracle.ide.webbrowser;

public final class ProxyOptions {
    private ProxyOptions() {
    }

    public static ProxyOptions getProxyOptions() {
        return new ProxyOptions();
    }

    public boolean getUseProxy() {
        return !System.getProperty("http.proxyHost", "").isEmpty();
    }

    public String getProxyHost() {
        return System.getProperty("http.proxyHost");
    }

    public String getProxyPort() {
        return System.getProperty("http.proxyPort", "80");
    }

    public boolean getUseProxyAuthentication() {
        return !System.getProperty("http.proxyUser", "").isEmpty();
    }

    public String getProxyUserName() {
        return System.getProperty("http.proxyUser");
    }

    public char[] getProxyPassword() {
        return System.getProperty("http.proxyPassword", "").toCharArray();
    }
}
